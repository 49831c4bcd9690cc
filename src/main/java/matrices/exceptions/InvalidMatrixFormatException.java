/*
 * Checked exception that ValueImporter throws for any header, row, value or read problem; each
 * constructor passes its message and cause straight to Exception.
 */
package matrices.exceptions;

public class InvalidMatrixFormatException extends Exception {
	
	private static final long serialVersionUID = 4831153311611617780L;

	public InvalidMatrixFormatException(){
		super();
	}
	
	public InvalidMatrixFormatException(String message){
		super(message);
	}
	
	public InvalidMatrixFormatException(Throwable throwable){
		super(throwable);
	}
	
	public InvalidMatrixFormatException(String message,Throwable throwable){
		super(message,throwable);
	}
}
