package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * Builds one quad with its vertex and texture-coordinate buffers, sized for an image padded up to
 * power-of-two texture dimensions.
 */
public final class TextureQuad
{
	float scaleX;
	float scaleY;
	float width;
	float height;
	float [] vertices;
	float [] texCoords;
	int [] textureId;
	FloatBuffer vertexBuffer;
	FloatBuffer texCoordBuffer;
	
	/**
	 * Parameters come height first, then width.
	 */
	public TextureQuad(int height, int width)
	{
		this.textureId = new int[1];
		this.scaleX = 1.0f;
		this.scaleY = 1.0f;
		this.width = (float) width;
		this.height = (float) height;
		
		this.vertices = new float[8];
		this.vertices[0] = 0.0f;
		this.vertices[1] = this.width;
		this.vertices[2] = this.height;
		this.vertices[3] = this.width;
		this.vertices[4] = this.height;
		this.vertices[5] = 0.0f;
		this.vertices[6] = 0.0f;
		this.vertices[7] = 0.0f;

		// Rounds up to the smallest power of two that is at least the width, e.g. 100 becomes 128;
		// widths of 1 or less stay 1.
		int texWidth = 1;
		while (texWidth < this.width) 
		{
			texWidth *= 2;
		}

		int texHeight = 1;
		while (texHeight < this.height) 
		{
			texHeight *= 2;
		}
		
		// Samples only the image part of the padded texture: 100 / 128 gives 0.78125.
		this.scaleX = this.width / texWidth;
		this.scaleY = this.height / texHeight;
		this.texCoords = new float[8];
		this.texCoords[0] = 0.0f;
		this.texCoords[1] = this.scaleX;
		this.texCoords[2] = this.scaleY;
		this.texCoords[3] = this.scaleX;
		this.texCoords[4] = this.scaleY;
		this.texCoords[5] = 0.0f;
		this.texCoords[6] = 0.0f;
		this.texCoords[7] = 0.0f;
		
		// Direct buffer in native byte order, 4 bytes per float, so GL can read it.
		ByteBuffer byteBuffer = ByteBuffer.allocateDirect(this.vertices.length * 4);
		byteBuffer.order(ByteOrder.nativeOrder());
		this.vertexBuffer = byteBuffer.asFloatBuffer();
		this.vertexBuffer.put(this.vertices);
		((Buffer) this.vertexBuffer).position(0);
		
		byteBuffer = ByteBuffer.allocateDirect(this.texCoords.length * 4);
		byteBuffer.order(ByteOrder.nativeOrder());
		this.texCoordBuffer = byteBuffer.asFloatBuffer();
		this.texCoordBuffer.put(this.texCoords);
		((Buffer) this.texCoordBuffer).position(0);
	}
}
