/*
 * Static state shared by the whole game: Start and the tests set GameScreen to pick the screen
 * shown and what Back does, ScreenWidth and ScreenHieght take the display size at launch, and mp
 * holds the looping background sound. play always stops and releases any current mp before
 * creating a new one, so only one loop plays at a time.
 */
package com.miretor.game.teenpatti.iap9apps;

import android.content.Context;
import android.media.MediaPlayer;

/** The game's shared state: the screen shown, the display size, the partner apps and the sound. */
public class M {
	public static int GameScreen = 0;
	public static int ScreenWidth;
	public static int ScreenHieght;
	public static int resumeCounter = 0;
	public static boolean setValue = false;
	/** Partner apps: each one installed earns a bonus of 200 chips once (Start.GetPackage). */
	public static String[] Package = { "com.miretor.game.ludo", "com.miretor.game.solitaire" };

	static MediaPlayer mp;
	static MediaPlayer sound3;
	static MediaPlayer sound4;

	/** Plays the sound resId in a loop, in place of the one playing. */
	public static void play(Context context, int resId) {
		stop(context);
		mp = MediaPlayer.create(context, resId);
		mp.setLooping(true);
		mp.start();
	}

	public static void stop(Context context) {
		if (mp != null) {
			mp.stop();
			mp.release();
			// Setting mp to null after release lets stop run twice harmlessly, and lets callers
			// see that no sound is held; SaveRestoreTest checks this after a pause.
			mp = null;
		}
	}

	public static void sound3Pause() {
		if (sound3 != null && sound3.isPlaying())
			sound3.pause();
	}

	public static void sound4Pause() {
		if (sound4 != null && sound4.isPlaying())
			sound4.pause();
	}
}
