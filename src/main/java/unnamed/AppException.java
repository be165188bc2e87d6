/*
 * Checked exception that bundles an error code and message into an ErrorInfo.
 */
package unnamed;

public final class AppException extends Exception 
{
	private AppException(ErrorInfo info) 
	{
		this(info, null);
	}
	
	private AppException(ErrorInfo info, Exception exception) 
	{
		// The ErrorInfo message becomes the standard exception message; the cause may be null.
		super(info.message, exception);
		this.info = info;
	}
	
	public AppException(int code, String message)
	{
		this(new ErrorInfo(code, message));
	}
	
	public AppException(int code, String message, Exception exception)
	{
		this(new ErrorInfo(code, message), exception);
	}
	
	ErrorInfo info;
}
