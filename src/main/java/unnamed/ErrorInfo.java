/*
 * Holds an error code and its message, both final and package-visible.
 */
package unnamed;

public final class ErrorInfo 
{
	public ErrorInfo(int code, String message)
	{
		this.code = code;
		this.message = message;
	}
	
	final int code;
	final String message;
}
