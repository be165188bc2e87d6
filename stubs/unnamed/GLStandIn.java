/*
 * Unlike a real GL10, any method returning a primitive, such as glGetError, throws
 * NullPointerException here, because invoke returns null.
 */
package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

/**
 * Stand-in for the OpenGL ES 1.0 device, which the JVM and Robolectric lack. Its gl records each
 * call as "name[arguments]" and fills glGenTextures' array with fresh non-zero names; every other
 * call does nothing.
 */
public final class GLStandIn implements InvocationHandler {
	final List<String> calls = new ArrayList<String>();
	final GL10 gl = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] { GL10.class }, this);
	int lastName = 0;
	
	public Object invoke(Object proxy, Method method, Object[] args) {
		if (method.getName().equals("glGenTextures")) {
			int[] names = (int[]) args[1];
			for (int i = 0; i < (Integer) args[0]; i++) {
				names[(Integer) args[2] + i] = ++lastName;
			}
		}
		calls.add(method.getName() + (args == null ? "[]" : Arrays.deepToString(args)));
		return null;
	}
}
