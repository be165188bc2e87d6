/*
 * Prepares the Android side of the game and then renders through GL callbacks. onCreate fills
 * SoundManager's static context, audio manager, pool and id map before anything can play a sound,
 * then installs this activity as the view's renderer. The GL thread calls onSurfaceCreated to load
 * textures and the menu, onSurfaceChanged on each resize, and onDrawFrame every frame; menuSystem
 * is the state those callbacks share.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import android.opengl.GLSurfaceView;
import android.os.Bundle;

import java.util.HashMap;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Starts the game: connects SoundManager to Android and shows a GL view that this activity
 * renders with the menu system.
 */
public final class GameActivity extends Activity implements GLSurfaceView.Renderer {
	MenuSystem menuSystem = new MenuSystem();
	
	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Sound ids are mapped into soundIds by whoever loads a sound.
		SoundManager.context = this;
		SoundManager.audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		// At most 4 streams can sound at once.
		SoundManager.soundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 0);
		SoundManager.soundIds = new HashMap<Integer, Integer>();
		
		GLSurfaceView view = new GLSurfaceView(this);
		view.setRenderer(this);
		setContentView(view);
	}
	
	public final void onSurfaceCreated(GL10 gl, EGLConfig config) {
		gl.glEnable(GL10.GL_TEXTURE_2D);
		menuSystem.loadBaseTextures(gl, this);
		menuSystem.loadMenu(gl, this, false);
	}
	
	public final void onSurfaceChanged(GL10 gl, int width, int height) {
		// The viewport always covers the whole surface, so the fixed 720x1200 layout below is
		// stretched and its aspect ratio is not kept.
		gl.glViewport(0, 0, width, height);
		gl.glMatrixMode(GL10.GL_PROJECTION);
		gl.glLoadIdentity();
		// The 720x1200 layout with y running down, as the sprites put v = 0 at y = 0.
		gl.glOrthof(0.0f, 720.0f, 1200.0f, 0.0f, -1.0f, 1.0f);
		gl.glMatrixMode(GL10.GL_MODELVIEW);
		gl.glLoadIdentity();
	}
	
	public final void onDrawFrame(GL10 gl) {
		// Only the color buffer is cleared, since nothing here uses depth.
		gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
		menuSystem.menuConfig.background.drawAt(gl, 0.0f, 0.0f);
	}
}
