/*
 * Checks the parts of a 2x4 by 4x2 product against the whole product, and checks that unequal
 * inner dimensions are rejected.
 */
package matrices;

import static org.junit.Assert.*;

import org.junit.Test;

import matrices.exceptions.InvalidMatrixFormatException;

public class MatrixTest {

	private final Matrix left = new Matrix(new double[][] { { 1, 2, 3, 4 }, { 5, 6, 7, 8 } });
	private final Matrix right = new Matrix(new double[][] { { 1, 0 }, { 2, 1 }, { 0, 3 }, { 1, 1 } });

	@Test
	public void multipliesWholeAndParts() throws Exception {
		assertEquals("9.0;15.0\n25.0;35.0", left.multiply(right, 1, 1).printMatrix());
		// With amount 3 and n = 4, part 1 sums k from 0 up to 4/3 = 1 only, so row 0 gives 1*1 = 1
		// and 1*0 = 0.
		assertEquals("1.0;0.0\n5.0;0.0", left.multiply(right, 3, 1).printMatrix());
		assertEquals("4.0;2.0\n12.0;6.0", left.multiply(right, 3, 2).printMatrix());
		assertEquals("4.0;13.0\n8.0;29.0", left.multiply(right, 3, 3).printMatrix());
	}

	@Test
	public void rejectsMismatchedDimensions() {
		assertThrows(InvalidMatrixFormatException.class, () -> left.multiply(left, 1, 1));
	}
}
