package matrices;

import matrices.exceptions.InvalidMatrixFormatException;

/**
 * Holds the values of a matrix, multiplies one part of a product and prints itself.
 */
public class Matrix {

	private final double[][] values;

	public Matrix(double[][] values) {
		this.values = values;
	}

	/**
	 * Computes part position of amount of this x other: the inner dimension n is cut into amount
	 * slices, and each cell is summed over (position-1)*n/amount inclusive to position*n/amount
	 * exclusive, so the parts of all positions add up to the whole product.
	 */
	public Matrix multiply(Matrix other, int amount, int position)
			throws InvalidMatrixFormatException {
		int n = columnCount();
		if (n != other.values.length) {
			throw new InvalidMatrixFormatException("Column count " + n
					+ " does not match row count " + other.values.length + "!");
		}
		int from = (int) ((long) (position - 1) * n / amount);
		int to = (int) ((long) position * n / amount);
		double[][] result = new double[values.length][other.columnCount()];
		for (int row = 0; row < result.length; row++) {
			for (int column = 0; column < result[row].length; column++) {
				for (int k = from; k < to; k++) {
					result[row][column] += values[row][k] * other.values[k][column];
				}
			}
		}
		return new Matrix(result);
	}

	private int columnCount() {
		return values.length == 0 ? 0 : values[0].length;
	}

	public String printMatrix() {
		StringBuilder sb = new StringBuilder();
		for (int row = 0; row < values.length; row++) {
			if (row > 0)
				sb.append('\n');
			for (int column = 0; column < values[row].length; column++) {
				if (column > 0)
					sb.append(';');
				sb.append(values[row][column]);
			}
		}
		return sb.toString();
	}
}
