/*
 * Writes text to a temporary file and passes its file URI to the importer, then checks either the
 * parsed values or the exact message of each rejection.
 */
package matrices;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

import matrices.exceptions.InvalidMatrixFormatException;

public class ValueImporterTest {

	/**
	 * Each call makes a new file that is removed only when the JVM exits, so files from one run
	 * remain until then.
	 */
	private static double[][] read(String content) throws Exception {
		File file = File.createTempFile("matrix", ".csv");
		file.deleteOnExit();
		Files.writeString(file.toPath(), content);
		return ValueImporter.importMatrixValues(file.toURI().toString());
	}

	private static void assertInvalid(String content, String message) {
		assertEquals(message, assertThrows(InvalidMatrixFormatException.class,
				() -> read(content)).getMessage());
	}

	@Test
	public void readsMatrix() throws Exception {
		assertArrayEquals(new double[][] { { 1, 2.5, -3 }, { 4, 5, 6 } },
				read("2;3\n1;2.5;-3\n4;5;6\n"));
	}

	@Test
	public void rejectsInvalidFiles() throws Exception {
		// The header must be split by a semicolon, like the value rows, so a comma there is
		// rejected.
		assertInvalid("2,3\n1;2;3\n", "First line has to be: <rowCount>, <columnCount>");
		assertInvalid("-1;3\n", "Row and column count must not be negative!");
		assertInvalid("1;2\n1;2\n3;4\n", "Row count is higher than specified!");
		assertInvalid("2;2\n1;2\n", "Row count is less than specified!");
		assertInvalid("1;2\n1;2;3\n", "All rows must have the specified column count!");
		assertInvalid("1;2\n1;x\n", "Values have to be doubles.");
		// A missing file gives the same exception type with a read-failure message, not an I/O
		// exception.
		assertEquals("Could not read data files. Stopping...",
				assertThrows(InvalidMatrixFormatException.class, () -> ValueImporter
						.importMatrixValues("file:/no/such/matrix.csv")).getMessage());
	}
}
