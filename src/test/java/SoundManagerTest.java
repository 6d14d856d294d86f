/*
 * Checks SoundManager against the Sound class, with slot 0 loaded afresh from the tone resource
 * before each test; states asserted are 0 after play, 1 when stopped and 3 when released.
 */
import static org.junit.Assert.*;

import com.nokia.mid.sound.Sound;
import java.io.IOException;
import java.io.InputStream;
import org.junit.Before;
import org.junit.Test;
import org.microemu.app.Headless;
import org.microemu.app.util.MIDletResourceLoader;

public class SoundManagerTest {
	@Before
	public void load() {
		// The static flag carries over between tests, so it is switched back on because one test
		// turns it off.
		XXX_RAY_N7650.soundEnabled = true;
		SoundManager.sourceStream = getClass().getResourceAsStream("/sound/3.ott");
		SoundManager.loadSounds();
	}

	@Test
	public void startPlaysTheToneFromTheMidletResources() throws Exception {
		// Running the MIDlet headlessly triggers startApp, and the manager is then read through
		// reflection from the class loaded by the MIDlet resource loader.
		Headless.main(new String[] { "XXX_RAY_N7650" });
		Class manager = Class.forName("SoundManager", true, MIDletResourceLoader.classLoader);
		Object sound = ((Object[]) manager.getField("sounds").get(null))[0];
		assertEquals(0, sound.getClass().getMethod("getState").invoke(sound));
	}

	@Test
	public void loadingFillsTheSlotWithAStoppedSound() {
		assertEquals(1, SoundManager.sounds[0].getState());
		// Loading must clear the stream and the buffer it used.
		assertNull(SoundManager.sourceStream);
		assertNull(SoundManager.soundBuffer);
	}

	@Test
	public void aStreamThatFailsLeavesTheSlotEmpty() {
		SoundManager.sourceStream = new InputStream() {
			public int read() throws IOException {
				throw new IOException("broken");
			}
		};
		SoundManager.loadSounds();
		assertNull(SoundManager.sounds[0]);
	}

	@Test
	public void playsOnlyWhenSoundIsOnAndStopAllStops() {
		XXX_RAY_N7650.soundEnabled = false;
		SoundManager.playSound(0);
		assertEquals(1, SoundManager.sounds[0].getState());
		XXX_RAY_N7650.soundEnabled = true;
		SoundManager.playSound(0);
		assertEquals(0, SoundManager.sounds[0].getState());
		SoundManager.stopAll();
		assertEquals(1, SoundManager.sounds[0].getState());
	}

	@Test
	public void setVolumeMapsPercentOntoGain() {
		SoundManager.setVolume(50);
		// Expects half of 255 rounded down.
		assertEquals(127, SoundManager.sounds[0].getGain());
	}

	@Test
	public void releaseSoundReleasesAPlayingSound() {
		// Playing first makes release act on a sound that is playing.
		SoundManager.playSound(0);
		Sound sound = SoundManager.sounds[0];
		SoundManager.releaseSound(0);
		assertNull(SoundManager.sounds[0]);
		assertEquals(3, sound.getState());
	}
}
