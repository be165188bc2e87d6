/*
 * Runs GameActivity under Robolectric. start drives the renderer callbacks by hand and checks that
 * every loaded sprite got its own texture and that a frame draws the background.
 * soundPlaysAtMusicVolume checks that playSound scales by the music stream level.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSoundPool;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {
	@Test
	public void start() throws Exception {
		GameActivity activity = Robolectric.buildActivity(GameActivity.class).setup().get();
		GLStandIn stand = new GLStandIn();
		// Robolectric's GL thread never calls the renderer, so this plays its part.
		activity.onSurfaceCreated(stand.gl, null);
		activity.onSurfaceChanged(stand.gl, 720, 1200);
		// Calls recorded from here on belong to the single frame, so setup calls are left out.
		int before = stand.calls.size();
		activity.onDrawFrame(stand.gl);
		List<String> frame = stand.calls.subList(before, stand.calls.size());
		System.out.println("Textures uploaded: " + stand.lastName);
		System.out.println("Frame: " + frame);
		
		MenuSystem menu = activity.menuSystem;
		Set<Integer> names = new HashSet<Integer>();
		names.add(menu.breakLine.textureId[0]);
		for (Object owner : new Object[] { menu, menu.menuConfig }) {
			for (Field field : owner.getClass().getDeclaredFields()) {
				Object value = field.get(owner);
				// fullScreen has no drawable and is never loaded.
				if (value instanceof Sprite && !field.getName().equals("fullScreen")) {
					names.add(((Sprite) value).textureId[0]);
				} else if (value instanceof Sprite[]) {
					for (Sprite sprite : (Sprite[]) value) {
						names.add(sprite.textureId[0]);
					}
				}
			}
		}
		// lastName equal to the distinct-name count means every generated name landed on exactly
		// one sprite: none shared, none lost.
		assertEquals(69, stand.lastName);
		assertEquals(69, names.size());
		assertFalse(names.contains(0));
		// 3553 is GL_TEXTURE_2D; 6 is GL_TRIANGLE_FAN, drawn here with 4 vertices as one quad.
		assertTrue(frame.contains("glBindTexture[3553, " + menu.menuConfig.background.textureId[0] + "]"));
		assertTrue(frame.contains("glDrawArrays[6, 0, 4]"));
	}
	
	@Test
	public void soundPlaysAtMusicVolume() {
		Robolectric.buildActivity(GameActivity.class).setup();
		// The expected 0.4667 below is 7 divided by 15, the shadow's default maximum, times the
		// 1.0 passed to playSound.
		shadowOf(SoundManager.audioManager).setStreamVolume(7);
		SoundManager.soundIds.put(3, SoundManager.soundPool.load("sounds/hit.ogg", 1));
		
		SoundManager.playSound(3, 1.0f);
		
		// Playbacks are looked up by the path given to load, so this confirms that id 3 was
		// resolved through soundIds.
		List<ShadowSoundPool.Playback> plays = shadowOf(SoundManager.soundPool).getPathPlaybacks("sounds/hit.ogg");
		assertEquals(1, plays.size());
		assertEquals(0.4667f, plays.get(0).leftVolume, 1e-4f);
		assertEquals(0.4667f, plays.get(0).rightVolume, 1e-4f);
	}
}
