/*
 * Builds a textured quad of the given pixel size for OpenGL ES, with texture coordinates scaled so
 * only the image part of a power-of-two texture is sampled. Vertices and coordinates are copied
 * into direct native-order buffers ready for GL pointer calls; textureId is left as 0 here.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

public final class TextureQuad
{
	float scaleY;
	float scaleX;
	float height;
	float width;
	float [] vertices;
	float [] texCoords;
	int [] textureId;
	FloatBuffer vertexBuffer;
	FloatBuffer texCoordBuffer;
	
	/**
	 * Parameters come width first, then height.
	 */
	public TextureQuad(int width, int height)
	{
		this.textureId = new int[1];
		this.scaleY = 1.0f;
		this.scaleX = 1.0f;
		this.height = height;
		this.width = width;
		
		// Corners (0,h), (w,h), (w,0), (0,0) in order, drawable as one four-vertex fan.
		this.vertices = new float[8];
		this.vertices[0] = 0.0f;
		this.vertices[1] = this.height;
		this.vertices[2] = this.width;
		this.vertices[3] = this.height;
		this.vertices[4] = this.width;
		this.vertices[5] = 0.0f;
		this.vertices[6] = 0.0f;
		this.vertices[7] = 0.0f;

		// Rounds up to the smallest power of two that is at least the height, e.g. 100 becomes 128;
		// heights of 1 or less stay 1.
		int texHeight = 1;
		while (texHeight < this.height) 
		{
			texHeight *= 2;
		}

		// Same rounding for the width.
		int texWidth = 1;
		while (texWidth < this.width) 
		{
			texWidth *= 2;
		}
		
		// E.g. height 100 in a 128 texture gives scaleY 0.78125, the far edge of the sampled area.
		this.scaleY = this.height / texHeight;
		this.scaleX = this.width / texWidth;
		this.texCoords = new float[8];
		this.texCoords[0] = 0.0f;
		this.texCoords[1] = this.scaleY;
		this.texCoords[2] = this.scaleX;
		this.texCoords[3] = this.scaleY;
		this.texCoords[4] = this.scaleX;
		this.texCoords[5] = 0.0f;
		this.texCoords[6] = 0.0f;
		this.texCoords[7] = 0.0f;
		
		// Four bytes per float; rewinding to 0 lets GL read from the first value.
		ByteBuffer byteBuffer = ByteBuffer.allocateDirect(this.vertices.length * 4);
		byteBuffer.order(ByteOrder.nativeOrder());
		this.vertexBuffer = byteBuffer.asFloatBuffer();
		this.vertexBuffer.put(this.vertices);
		this.vertexBuffer.position(0);
		
		byteBuffer = ByteBuffer.allocateDirect(this.texCoords.length * 4);
		byteBuffer.order(ByteOrder.nativeOrder());
		this.texCoordBuffer = byteBuffer.asFloatBuffer();
		this.texCoordBuffer.put(this.texCoords);
		this.texCoordBuffer.position(0);
	}
}
