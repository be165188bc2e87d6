/*
 * Static holder for a SoundPool, its id map and an AudioManager, all of which other code must
 * assign before playSound runs.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import java.util.HashMap;

public final class SoundManager
{
	public static SoundPool soundPool;
	public static HashMap<Integer, Integer> soundIds;
	public static AudioManager audioManager;
	public static Context context;
	public static SoundManager instance;
		
	private SoundManager(){}
	
	public static synchronized SoundManager getInstance()
	{
		if (instance == null) {
			instance = new SoundManager();
		}
		return instance;
	}
	
	@SuppressWarnings({ "deprecation", "cast" })
	public static void playSound(int index, float speed)
	{
		// Casting one operand forces float division, e.g. level 5 of 15 gives 0.33; an unmapped
		// index fails when unboxing null.
		float volume = (float) audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) / audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);

		soundPool.play(soundIds.get(index).intValue(), volume, volume, 1, 0, speed);
	}
}
