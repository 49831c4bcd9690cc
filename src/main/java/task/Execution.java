/*
 * Command-line entry point that checks two positive integer arguments, imports two matrices from
 * fixed URLs, multiplies them with Matrix.multiply using those arguments and prints the result.
 * Bad arguments throw IllegalArgumentException, while an import failure is printed to standard
 * output and main returns normally.
 */
package task;

import matrices.Matrix;
import matrices.ValueImporter;
import matrices.exceptions.InvalidMatrixFormatException;

/**
 * 
 * Start with args: <amount> <position>
 *
 */
public class Execution {
	public final static String usage = "Usage: <amount> <position>";

	public static void main(String[] args) {

		int amount;
		int position;
		if (args.length != 2)
			throw new IllegalArgumentException(
					"Arguments not sufficient! Usage: <amount> <position>");

		String leftUrl = "http://www.course-host.example/teaching/courses/dslab/lab3/matrices/5x1000.csv";
		String rightUrl = "http://www.course-host.example/teaching/courses/dslab/lab3/matrices/1000x3.csv";

		try {
			amount = Integer.parseInt(args[0]);
			position = Integer.parseInt(args[1]);
		} catch (NumberFormatException nfe) {
			throw new IllegalArgumentException(
					"Arguments not sufficient Usage: <amount> <position>");
		}

		// Requires 1 <= position <= amount: amount 4 with position 4 passes, position 5 fails.
		if (position < 1 || amount < 1 || position > amount) {
			throw new IllegalArgumentException(
					"Arguments not sufficient Usage: <amount> <position>");
		}

		try {
			// Both imports must succeed before any multiplication starts.
			double[][] left = ValueImporter.importMatrixValues(leftUrl);
			double[][] right = ValueImporter.importMatrixValues(rightUrl);

			Matrix ml = new Matrix(left);
			Matrix mr = new Matrix(right);

			Matrix result = ml.multiply(mr, amount, position);
			System.out.println(result.printMatrix());
		} catch (InvalidMatrixFormatException e) {
			System.out.println("Data files not valid. (" + e.getMessage() + ")");
			return;
		}

	}

}
