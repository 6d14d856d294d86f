// Stand-in for the phone's Nokia UI API sound class, which no registry serves: it keeps the
// tone's bytes, its state and its gain, and prints a line in place of the speaker.
package com.nokia.mid.sound;

public class Sound {
	public static final int FORMAT_TONE = 1;
	private final byte[] data;
	private int state = 1;
	private int gain = 255;

	/**
	 * Ignores type, which the real class checks.
	 */
	public Sound(byte[] data, int type) {
		this.data = data;
	}

	public int getState() {
		return state;
	}

	public void play(int loop) {
		state = 0;
		System.out.println("Sound: playing " + data.length + " byte tone, loop " + loop + ", gain " + gain);
	}

	public void stop() {
		if (state == 0)
			state = 1;
	}

	public void release() {
		state = 3;
	}

	public void setGain(int gain) {
		this.gain = gain;
	}

	public int getGain() {
		return gain;
	}
}
