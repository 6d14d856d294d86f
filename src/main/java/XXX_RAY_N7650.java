/*
 * Ties the MIDlet lifecycle to SoundManager: start loads once and plays slot 0, pause stops,
 * destroy releases.
 */
import javax.microedition.midlet.MIDlet;

public class XXX_RAY_N7650 extends MIDlet {
	public static boolean soundEnabled = true;

	protected void startApp() {
		if (SoundManager.sounds == null)
			SoundManager.loadSounds();
		SoundManager.playSound(0);
	}

	protected void pauseApp() {
		SoundManager.stopAll();
	}

	protected void destroyApp(boolean unconditional) {
		SoundManager.releaseAll();
	}
}
