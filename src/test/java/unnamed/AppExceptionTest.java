/*
 * Checks that AppException hands its message and cause to the standard Throwable accessors and
 * keeps its code in info. Without a cause, getCause gives null.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class AppExceptionTest {
	@Test
	public void reportsCodeMessageAndCause() {
		Exception cause = new IllegalStateException("disk full");
		AppException error = new AppException(42, "save failed", cause);
		assertEquals("save failed", error.getMessage());
		assertSame(cause, error.getCause());
		assertEquals(42, error.info.code);
		
		assertNull(new AppException(7, "no cause").getCause());
	}
}
