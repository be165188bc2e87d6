/*
 * Animates and draws 100 textured, tinted quads as particles with OpenGL ES 1.x. The constructor
 * builds one shared quad and its texture coordinates in direct buffers, then seeds every particle
 * from configs[configIndex]; reset re-seeds them at -1000, -1000. Each draw call both renders and
 * advances the particles, and any particle whose alpha drops below zero respawns at the position
 * passed to draw. All three loops use the index field as their counter, so calls must not overlap.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.opengles.GL10;

public final class ParticleSystem
{
	/**
	 * Fraction of the power-of-two texture that the image fills, used as the far texture
	 * coordinate.
	 */
	float tileWidth;
	float tileHeight;
	/**
	 * Divides every movement step in draw, so larger values slow particles; it must not be zero.
	 */
	float timeScale;
	float drag;
	/**
	 * Respawn point, overwritten from the arguments of each draw call.
	 */
	float targetX;
	float targetY;
	/**
	 * Added to respawn velocities only; the constructor and reset ignore it.
	 */
	float originX;
	float originY;
	/**
	 * Row of colors given to respawned particles; it must stay within 0 to 11.
	 */
	int colorIndex;
	int[] textureIds;
	final int MAX_PARTICLES = 100;
	Particle[] particles;
	EmitterConfig[] configs;
	/**
	 * Must point at a filled configs slot; only slot 0 is created here.
	 */
	public int configIndex;	
	boolean enabled;
	float[][] colors;
	private float [] vertices;
	private float [] texCoords;
	private FloatBuffer vertexBuffer;
	private FloatBuffer texCoordBuffer;
	int index;
	
	@SuppressWarnings("boxing")
	public ParticleSystem(int textureWidth, int textureHeight, int numTextures)
	{	
		this.enabled = true;
		this.timeScale = 1.0f;
		this.drag = 0.0f;
		// Holds 101 slots; the constructor fills all of them, but reset and draw touch only the
		// first 100.
		this.particles = new Particle[MAX_PARTICLES + 1];
		this.configIndex = 0;

		this.colors = new float[][] { 
				{ 1.0f, 0.5f, 0.5f } // red
				, { 1.0f, 0.75f, 0.5f } // orange
				, { 1.0f, 1.0f, 0.5f } // yellow
				, { 0.75f, 1.0f, 0.5f } // yellow-green
				, { 0.5f, 1.0f, 0.5f } // green
				, { 0.5f, 1.0f, 0.75f } // green-blue
				, { 0.5f, 1.0f, 1.0f } // sky blue
				, { 0.5f, 0.75f, 1.0f } // blue
				, { 0.5f, 0.5f, 1.0f } // blue-violet
				, { 0.75f, 0.5f, 1.0f } // violet
				, { 1.0f, 0.5f, 1.0f } // magenta
				, { 1.0f, 0.5f, 0.75f } // red-magenta
		};

		this.textureIds = new int[1];
		this.tileHeight = 1.0f;
		this.tileWidth = 1.0f;
		this.configs = new EmitterConfig[2];
		this.configIndex = 0;
		this.configs[0] = new EmitterConfig();
		this.configs[0].baseLifeStep = 0.005f;
		this.configs[0].speedX = 0.0f;
		this.configs[0].speedY = 0.0f;
		this.configs[0].spreadX = 0.0f;
		this.configs[0].spreadY = 0.0f;
		this.configs[0].accelX = 0.0f;
		this.configs[0].accelY = 0.0f;

		// Corners (0,h), (w,h), (w,0), (0,0) in order, so four vertices draw the whole quad as a
		// triangle fan.
		this.vertices = new float[8];
		this.vertices[0] = 0.0f;
		this.vertices[1] = textureHeight;
		this.vertices[2] = textureWidth;
		this.vertices[3] = textureHeight;
		this.vertices[4] = textureWidth;
		this.vertices[5] = 0.0f;
		this.vertices[6] = 0.0f;
		this.vertices[7] = 0.0f;

		// Rounds each size up to a power of two, e.g. width 100 becomes 128, giving tileWidth
		// 100/128 = 0.78125.
		int texHeight = 1;
		while (texHeight < textureHeight) 
		{
			texHeight *= 2;
		}

		int texWidth = 1;
		while (texWidth < textureWidth) 
		{
			texWidth *= 2;
		}

		this.tileHeight = (float) textureHeight / texHeight;
		this.tileWidth = (float) textureWidth / texWidth;
		this.texCoords = new float[8];
		this.texCoords[0] = 0.0f;
		this.texCoords[1] = this.tileHeight;
		this.texCoords[2] = this.tileWidth;
		this.texCoords[3] = this.tileHeight;
		this.texCoords[4] = this.tileWidth;
		this.texCoords[5] = 0.0f;
		this.texCoords[6] = 0.0f;
		this.texCoords[7] = 0.0f;
		// GL pointer calls need direct, native-order buffers; 4 bytes per float, and position(0)
		// makes GL read from the first value.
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
		
		index = 0;
		while (index <= MAX_PARTICLES) 
		{
			this.particles[index] = new Particle();
			this.particles[index].active = true;
			this.particles[index].alpha = 1.0f;
			
			// Decay per frame lies in [baseLifeStep, baseLifeStep + 0.1); at 0.05 a particle fades
			// from 1 to below zero in about 20 frames.
			this.particles[index].alphaDecay = (float) (Math.random() * 100.)
					/ 1000.0f + configs[configIndex].baseLifeStep;

			this.particles[index].red = colors[0][0];
			this.particles[index].green = colors[0][1];
			this.particles[index].blue = colors[0][2];
			// E.g. speedX 2, spreadX 1, random 0.5: (2*0.5 + 1*2/2) * 10 = 20; with config 0 all
			// speeds are zero.
			this.particles[index].velocityX = (float) (this.configs[this.configIndex].speedX * Math.random()
					+ this.configs[this.configIndex].spreadX * this.configs[this.configIndex].speedX / 2.0f) * 10.0f;
			this.particles[index].velocityY = (float) (this.configs[this.configIndex].speedY * Math.random()
					+ this.configs[this.configIndex].spreadY * this.configs[this.configIndex].speedY / 2.0f) * 10.0f;
			this.particles[index].accelX = this.configs[this.configIndex].accelX;
			this.particles[index].accelY = this.configs[this.configIndex].accelY;
			index++;
		}
	}

	/**
	 * Re-seeds the first 100 particles the same way as the constructor and parks them at -1000,
	 * -1000.
	 */
	@SuppressWarnings("boxing")
	public final void reset()
	{
		index = 0;
		while (index < MAX_PARTICLES)
		{
			this.particles[index].x = -1000.0f;
			this.particles[index].y = -1000.0f;
			this.particles[index].active = true;
			this.particles[index].alpha = 1.0f;
			this.particles[index].alphaDecay = ((float) (Math.random() * 100.) / 1000.0f)
					+ this.configs[this.configIndex].baseLifeStep;
			this.particles[index].red = colors[0][0];
			this.particles[index].green = colors[0][1];
			this.particles[index].blue = colors[0][2];
			this.particles[index].velocityX = (float) (this.configs[this.configIndex].speedX * Math.random()
					+ this.configs[this.configIndex].spreadX * this.configs[this.configIndex].speedX / 2.0f) * 10.0f;
			this.particles[index].velocityY = (float) (this.configs[this.configIndex].speedY * Math.random()
					+ this.configs[this.configIndex].spreadY * this.configs[this.configIndex].speedY / 2.0f) *10.0f;
			this.particles[index].accelX = this.configs[this.configIndex].accelX;
			this.particles[index].accelY = this.configs[this.configIndex].accelY;

			index++;
		}
	}

	/**
	 * Draws each active particle at its current position, then moves it, so a change shows on the
	 * next call.
	 */
	@SuppressWarnings({ "boxing", "cast" })
	public final void draw(GL10 gl, float positionX, float positionY)
	{
		gl.glBindTexture(GL10.GL_TEXTURE_2D, this.textureIds[0]);
		gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
		gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);	
		// Clockwise front faces match the vertex order of the quad.
		gl.glFrontFace(GL10.GL_CW);
		gl.glVertexPointer(2, GL10.GL_FLOAT, 0, this.vertexBuffer);
		gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, this.texCoordBuffer);

		this.targetX = positionX;
		this.targetY = positionY;
		
		index = 0;
		while (index < MAX_PARTICLES)
		{
			if (this.particles[index].active)
			{
				float x = this.particles[index].x;
				float y = this.particles[index].y;

				gl.glColor4f(this.particles[index].red, this.particles[index].green, this.particles[index].blue,
						this.particles[index].alpha);

				// Undoing the translation afterwards leaves the model-view matrix as it was for
				// the next particle.
				gl.glTranslatef(x, y, 0.0f);
				gl.glDrawArrays(GL10.GL_TRIANGLE_FAN, 0, 4);
				gl.glTranslatef(-x, -y, 0.0f);

				// With velocity 20 and timeScale 1, x moves 20 / 1000 = 0.02 per call.
				this.particles[index].x += (this.particles[index].velocityX / (timeScale * 1000.0f));
				this.particles[index].y += (this.particles[index].velocityY / (timeScale * 1000.0f));

				this.particles[index].velocityX += this.particles[index].accelX;
				this.particles[index].velocityY += this.particles[index].accelY;

				this.particles[index].alpha -= this.particles[index].alphaDecay;
				// Respawn: fresh alpha and decay, position at the target, new velocity and the
				// current colorIndex tint.
				if (this.particles[index].alpha < 0.0f)
				{
					this.particles[index].alpha = 1.0f;
					
					this.particles[index].alphaDecay = (float) (Math.random() * 100.) / 1000.0f + this.configs[this.configIndex].baseLifeStep;

					this.particles[index].x = this.targetX;
					this.particles[index].y = this.targetY;
					this.particles[index].spin = 0.0f;
					// Unlike seeding, respawn adds originX and originY to the random velocity.
					this.particles[index].velocityX = originX + (float) (this.configs[this.configIndex].speedX * Math.random() + this.configs[this.configIndex].spreadX * this.configs[this.configIndex].speedX / 2.0f) * 10.0f;
					this.particles[index].velocityY = originY + (float) (this.configs[this.configIndex].speedY * Math.random() + this.configs[this.configIndex].spreadY * this.configs[this.configIndex].speedY / 2.0f) * 10.0f;
					this.particles[index].red = colors[colorIndex][0];
					this.particles[index].green = colors[colorIndex][1];
					this.particles[index].blue = colors[colorIndex][2];
				}
			}
			index++;
		}

		gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);
		gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);	
	}
	
	final class Particle 
	{
		boolean active;

		float x;
		float y;

		float red;
		float green;
		float blue;

		float alpha;
		float alphaDecay;

		float spin;

		float velocityX;
		float velocityY;
		float accelX;
		float accelY;

		Particle()
		{
			this.x = -1000.0f;
			this.y = -1000.0f;
		}
	}
	
	/**
	 * Launch settings: base fade rate, speed and spread per axis, and per-frame acceleration
	 * copied into each particle.
	 */
	public final class EmitterConfig 
	{
		float baseLifeStep;
		float speedX;
		float speedY;
		float spreadX;
		float spreadY;
		float accelX;
		float accelY;

		EmitterConfig()
		{
			this.baseLifeStep = 0.0f;
			this.speedX = 0.0f;
			this.speedY = 0.0f;
			this.spreadX = 0.0f;
			this.spreadY = 0.0f;
			this.accelX = 0.0f;
			this.accelY = 0.0f;
		}
	}
	
}
