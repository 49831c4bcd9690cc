/*
 * Downloads a semicolon-separated matrix from a URL and returns it as an array of rows. The first
 * line must hold the row count and column count as two integers separated by ";", and each
 * following line is one row. Every header, value or I/O problem surfaces as
 * InvalidMatrixFormatException, and the reader is closed in the finally block.
 */
package matrices;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import matrices.exceptions.InvalidMatrixFormatException;

public class ValueImporter {

	/**
	 * For example, a header "2;3" followed by "1;2;3" and "4;5;6" yields {{1,2,3},{4,5,6}}, while
	 * "0;0" with no further lines yields an empty array.
	 */
	public static double[][] importMatrixValues(String urlString)
			throws InvalidMatrixFormatException {
		URLConnection conn = null;
		BufferedReader br = null;
		try {
			URL url = new URL(urlString);

			conn = url.openConnection();
			conn.setDoInput(true);
			br = new BufferedReader(new InputStreamReader(conn.getInputStream()));

			int rowCount = 0;
			int columnCount = 0;

			String line = br.readLine();

			if (line == null) {
				throw new InvalidMatrixFormatException(
						"First line has to be: <rowCount>, <columnCount>");
			}

			String[] info = line.split(";");
			if (info.length != 2) {
				throw new InvalidMatrixFormatException(
						"First line has to be: <rowCount>, <columnCount>");
			}

			try {
				// Integer.parseInt does not trim, so a header such as "2; 3" is rejected.
				rowCount = Integer.parseInt(info[0]);
				columnCount = Integer.parseInt(info[1]);
			} catch (NumberFormatException nfe) {
				throw new InvalidMatrixFormatException(
						"First line has to be: <rowCount>, <columnCount>");
			}

			if (rowCount < 0 || columnCount < 0) {
				throw new InvalidMatrixFormatException(
						"Row and column count must not be negative!");
			}

			List<double[]> rows = new ArrayList<double[]>();
			double[][] matrix;

			try {
				int row = 0;
				int column = 0;

				while (((line = br.readLine()) != null)) {
					column = 0;
					// The row limit is checked before parsing, so a surplus line fails at once.
					if (row >= rowCount) {
						throw new InvalidMatrixFormatException(
								"Row count is higher than specified!");
					}

					// StringTokenizer drops empty tokens, so "1;;2" counts as two values.
					StringTokenizer st = new StringTokenizer(line, ";");
					if (st.countTokens() != columnCount) {
						throw new InvalidMatrixFormatException(
								"All rows must have the specified column count!");
					}

					double[] values = new double[columnCount];
					while (st.hasMoreTokens()) {
						values[column] = Double.parseDouble(st.nextToken());
						column++;
					}
					rows.add(values);
					row++;
				}
				if (row != rowCount) {
					throw new InvalidMatrixFormatException(
							"Row count is less than specified!");
				}
				// The list holds exactly rowCount rows here, so toArray fills and returns the
				// supplied array.
				matrix = rows.toArray(new double[rowCount][]);
			} catch (NumberFormatException nfe) {
				throw new InvalidMatrixFormatException("Values have to be doubles.");
			}

			return matrix;
		}

		catch (IOException ioe) {
			// A malformed URL is also an IOException, so it ends up here too.
			ioe.printStackTrace();
			throw new InvalidMatrixFormatException(
					"Could not read data files. Stopping...");
		} finally {
			try {
				if(br!=null)
					br.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

	}
}
