/*
 * Loads each resource in soundPaths into a tone-format Sound, kept in sounds at the same index,
 * then plays, stops, releases and sets gain through that array. loadSounds must run first, since
 * playSound, stopSound, releaseSound and setVolume index sounds without checking the array itself.
 * sourceStream and soundBuffer are shared scratch fields that are reset to null after each
 * resource.
 */
import com.nokia.mid.sound.Sound;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

public final class SoundManager {
	public static Sound[] sounds;
	public static final String[] soundPaths = { "/sound/3.ott" };
	/**
	 * Entry i is the loop count passed to play for sounds[i].
	 */
	public static final int[] loopCounts = { 1 };
	public static InputStream sourceStream = null;
	public static ByteArrayOutputStream soundBuffer = null;

	public static final void loadSounds() {
		try {
			try {
				sounds = new Sound[soundPaths.length];
			} catch (Exception e) {
				e.printStackTrace();
			}
			for (int i = 0; i < soundPaths.length; i++) {

				try {
					if (sourceStream == null)
						sourceStream = new Object().getClass()
								.getResourceAsStream(soundPaths[i]);
				} catch (Exception e) {
					e.printStackTrace();
				}

				if (soundBuffer == null)
					soundBuffer = new ByteArrayOutputStream();
				try {
					while (true) {
						// A missing resource leaves sourceStream null, so read throws; the catch
						// below then leaves sounds[i] null.
						int b = sourceStream.read();
						if (b == -1)
							break;
						soundBuffer.write(b);
					}
					sounds[i] = new Sound(soundBuffer.toByteArray(),
							Sound.FORMAT_TONE);
				} catch (Exception ex) {
					 System.out.println(" sound not loaded... " + ex); 
				} finally {
					// Nulling both fields makes the next iteration open a new stream and buffer
					// instead of appending to the old bytes.
					try {
						soundBuffer.close();
						soundBuffer = null;
					} catch (Exception e) {
					}

					try {
						sourceStream.close();
						sourceStream = null;
					} catch (Exception e) {
					}
				}
			}
		} catch (Exception e) {
			System.out.println(" changes " + e);
		}
	}

	public static final void playSound(int soundIndex) {
		if (XXX_RAY_N7650.soundEnabled) {
			// Only a loaded sound whose state reports 1 is started, and stopAll runs first so it
			// does not overlap another sound.
			if (sounds[soundIndex] != null && sounds[soundIndex].getState() == 1) {
				stopAll();
				try {
					sounds[soundIndex].play(loopCounts[soundIndex]);
				} catch (Exception e) {
					 System.out.println("......sound............." + e); 
				}
			}
		}
	}

	public static final void stopSound(int index) {
		if (sounds[index] != null) {
			try {
				sounds[index].stop();

			} catch (Exception ex) {
				 System.out.println(" exception in stoping the sound... " +
                                 index); 
			}
		}
	}

	public static final void stopAll() {

		if (sounds != null) {
			for (int j = 0; j < sounds.length; j++)

				stopSound(j);
		}
	}

	public static final void releaseSound(int j) {
		if (sounds[j] != null) {
			try {
				// The checks run in sequence, so stop can change the state the next check reads;
				// the slot is cleared only if no call throws.
				if (sounds[j].getState() == 0) {
					sounds[j].stop();
				}

				if (sounds[j].getState() == 1) {
					sounds[j].release();
				}

				if ((sounds[j].getState() == 200)
						|| (sounds[j].getState() == 100)) {
					sounds[j].release();
				}
				sounds[j] = null;
                
			} catch (Exception ex) {
                 System.out.println(" exception in removing the sound... " + j); 
                        
			}
		}
	}

	public static final void releaseAll() {
		if (sounds != null) {
			stopAll();
			for (int j = 0; j < sounds.length; j++)
				releaseSound(j);
		}
	}

	public static final void setVolume(int volume) {
		// Map a 0-100 percentage onto the 0-255 gain range.
		int soundVolume = 255 * volume / 100;
		for (int j = 0; j < sounds.length; j++) {
			if (sounds[j] != null) {
				sounds[j].setGain(soundVolume);
			}
		}
	}

}
