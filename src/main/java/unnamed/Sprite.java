package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLUtils;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.opengles.GL10;

/**
 * This sprite holds data about a loaded texture (texture ID) 
 * that can be rendered using textured vertices.
 * 
 * vertices and texCoords are set during init.
 */
public final class Sprite {
	// The single texture this sprite holds
	int[] textureId = new int[1];

	// Texture (u,v) coordinates
	float scaleV=1.0f;
	float scaleU=1.0f;	

	// Quad vertices: (0,h), (w,h), (w,0), (0,0)
	private float[] vertices;
	private float[] texCoords;

	// vertex and texture coordinate buffers
	private FloatBuffer vertexBuffer;
	private FloatBuffer texCoordBuffer;
	
	/**
	 * Requires the texture image to be power-of-two sized, with the content in its top-left width
	 * x height pixels. For example, 304x90 rounds up to 512x128, giving scaleU 0.59375 and scaleV
	 * 0.703125. A size of 0 or less keeps the texture size at 1.
	 */
	public Sprite(int width, int height) {
		// Build a 4-vertex quad
		vertices = new float[]
			{ 0.0f, height, width, height, 
				width, 0, 0, 0 };
		
		// Get the next larger power of 2 of the texture size
		int th = 1, tw = 1;
		while (th < height) { th *= 2; } 
		while (tw < width) { tw *= 2; }	
		scaleV = (float)height / th;	
		scaleU = (float)width / tw;
		
		// texture coordinates in the same order as the vertices
		// u v
		// 0 V
		// U V
		// U 0
		// 0 0
		texCoords = new float[]
			{ 0.0f, scaleV, scaleU, scaleV, 
				scaleU, 0, 0, 0 };		
		
        // TextureMap vertex buffer init
        ByteBuffer vbb = ByteBuffer.allocateDirect(vertices.length * 4);
        // GL reads these arrays through pointers, so they need direct buffers in native byte
        // order, at 4 bytes per float.
        vbb.order(ByteOrder.nativeOrder());
        vertexBuffer = vbb.asFloatBuffer();
        vertexBuffer.put(vertices);
        // put advanced the position, so it is rewound for GL to read from the first value.
        vertexBuffer.position(0);      

        // Texture vertices pointer        
        vbb = ByteBuffer.allocateDirect(texCoords.length * 4);
        vbb.order(ByteOrder.nativeOrder());
        texCoordBuffer = vbb.asFloatBuffer();
        texCoordBuffer.put(texCoords);
        texCoordBuffer.position(0);	
	}

	/**
	 * This draws a mapped sprite at the given position using the
	 * given colour, scaling it along each axis.	 
	 */
	public final void drawTransformed(GL10 gl, float x, float y,
			float r, float g, float b, float a,
			float scaleX, float scaleY) {
		// Now translate and scale the modelview matrix
		gl.glTranslatef(x, y, 0.0f);
		// Translating before scaling keeps corner (0,0) at (x, y) and scales the quad away from
		// it.
		gl.glScalef(scaleX, scaleY, 1.0f);
		
		// Set colour of sprite
		gl.glColor4f(r, g, b, a);

        gl.glBindTexture(GL10.GL_TEXTURE_2D, textureId[0]);
		
        gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
        gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);    
                
        gl.glFrontFace(GL10.GL_CCW);
        gl.glVertexPointer(2, GL10.GL_FLOAT, 0, vertexBuffer);
        gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, texCoordBuffer);
        // Drawing the four vertices as a fan makes two triangles covering the quad.
        gl.glDrawArrays(GL10.GL_TRIANGLE_FAN, 0, 4);
        
        // Disabling the client states keeps later draws from reading these buffers.
        gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);
        gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);		
		
		// Restore modelview matrix
		gl.glScalef(1.0f / (scaleX == 0 ? 1.0f : scaleX), 1.0f / (scaleY == 0 ? 1.0f : scaleY), 1.0f);
		// The transform is undone in reverse order, without a matrix push or pop. A zero factor is
		// inverted as 1 to avoid dividing by zero. The colour set above stays current after
		// return.
		gl.glTranslatef(-x, -y, 0.0f);
	}
	
	/**
	 * Draws at position specified.  
	 */
	public final void drawAt(GL10 gl, float x, float y) {
		drawTransformed(gl, x, y, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f);
	}
	
	/**
	 * This draws the sprite using the defined colour.
	 */
	public final void drawTinted(GL10 gl, float x, float y, float r, float g, float b, float a) {
		drawTransformed(gl, x, y, r, g, b, a, 1.0f, 1.0f);
	}	
	
	/**
	 * This function is used to load the specified drawable image
	 * to the specified textureId, once loaded we can draw it on the
	 * screen.
	 */
	public final void loadTexture(GL10 gl, Context context, int resource) {
        InputStream          is = context.getResources().openRawResource(resource);
         
        Bitmap              bitmap;
         
        try {
			bitmap = BitmapFactory.decodeStream(is);
		} finally {
            try {
				is.close();
			} catch(IOException e) {
			}
		}           		
		
		// Create the texture			
        gl.glGenTextures(1, textureId, 0);
        gl.glBindTexture(GL10.GL_TEXTURE_2D, textureId[0]);
        Log.w("Space Shooter", "texture loaded. Num: " + Integer.toString(textureId[0]) + " id: " + Integer.toString(resource));
        // Only level 0 is uploaded, so the minification filter must not use mipmaps.
        gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_LINEAR);
        gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);
        
        // Target the texture 
        GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, bitmap, 0);
        // The upload has copied the pixels, so the bitmap is freed here.
        bitmap.recycle();
	}

}
