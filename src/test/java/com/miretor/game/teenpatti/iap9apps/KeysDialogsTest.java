/*
 * Robolectric tests that drive Start's key handling, dialogs and toasts directly and check their
 * effects on shared state. setUp builds a fresh Start for each test. press sends a key-down to
 * onKeyDown, and answer clicks a button on the latest AlertDialog and then idles the main looper,
 * so the work the click posts runs before the asserts. M.GameScreen is static, so a value set here
 * carries into later steps of the same test.
 */
package com.miretor.game.teenpatti.iap9apps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.media.AudioManager;
import android.os.Looper;
import android.view.KeyEvent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class KeysDialogsTest {
	private Start start;

	@Before
	public void setUp() {
		start = Robolectric.buildActivity(Start.class).setup().get();
	}

	@Test
	public void backAsksBeforeExitAndStepsBackInGame() {
		start.renderer.mSel = 2;
		press(KeyEvent.KEYCODE_BACK);
		assertEquals("Do you want to exit?", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
		// Declining the exit question resets mSel from 2 to 0 and keeps the activity open.
		answer(AlertDialog.BUTTON_NEGATIVE);
		assertEquals(0, start.renderer.mSel);
		assertFalse(start.isFinishing());

		M.GameScreen = 3;
		press(KeyEvent.KEYCODE_BACK);
		// Accepting it sets GameScreen to 0 and finishes the activity.
		answer(AlertDialog.BUTTON_POSITIVE);
		assertEquals(0, M.GameScreen);
		assertTrue(start.isFinishing());

		// Back steps between screens without a dialog: 4 goes to 9, and 5 goes to 3.
		M.GameScreen = 4;
		press(KeyEvent.KEYCODE_BACK);
		assertEquals(9, M.GameScreen);
		M.GameScreen = 5;
		press(KeyEvent.KEYCODE_BACK);
		assertEquals(3, M.GameScreen);
	}

	@Test
	public void volumeKeysStepWithinTheStreamsRange() {
		AudioManager audio = (AudioManager) start.getSystemService(Context.AUDIO_SERVICE);
		int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		// Starting one step below the maximum shows that volume up stops at the stream's maximum;
		// the same is checked for volume down at 0.
		audio.setStreamVolume(AudioManager.STREAM_MUSIC, max - 1, 0);
		press(KeyEvent.KEYCODE_VOLUME_UP);
		assertEquals(max, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		press(KeyEvent.KEYCODE_VOLUME_UP);
		assertEquals(max, audio.getStreamVolume(AudioManager.STREAM_MUSIC));

		audio.setStreamVolume(AudioManager.STREAM_MUSIC, 1, 0);
		press(KeyEvent.KEYCODE_VOLUME_DOWN);
		assertEquals(0, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		press(KeyEvent.KEYCODE_VOLUME_DOWN);
		assertEquals(0, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
	}

	@Test
	public void loanAndRefundMoveTheMoney() {
		float[] money = start.renderer.mMoney;
		money[0] = 150;
		money[1] = 50;
		// popUp(1) offers the loan: declining leaves the money and LoanTime unchanged, while
		// accepting adds 100 to seats 0 and 1 (150 to 250, 50 to 150) and sets LoanTime.
		start.popUp(1);
		answer(AlertDialog.BUTTON_NEGATIVE);
		assertEquals(150, money[0], 0);
		assertEquals(0, start.renderer.LoanTime);

		start.popUp(1);
		answer(AlertDialog.BUTTON_POSITIVE);
		assertEquals(250, money[0], 0);
		assertEquals(150, money[1], 0);
		assertTrue(start.renderer.LoanTime > 0);

		// After two accepted popUp(2) answers, seat 0 is 200 lower (250 to 50) and seat 1 ends at
		// 0, not at -50.
		start.popUp(2);
		answer(AlertDialog.BUTTON_POSITIVE);
		start.popUp(2);
		answer(AlertDialog.BUTTON_POSITIVE);
		assertEquals(50, money[0], 0);
		assertEquals(0, money[1], 0);
	}

	@Test
	public void noticesAndInsufficientChip() {
		start.popUp(3);
		assertEquals("You can take loan once within 24 hours.",
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
		answer(AlertDialog.BUTTON_POSITIVE);

		// Accepting the insufficient-chip dialog moves the game to screen 26.
		start.insufficientchip();
		answer(AlertDialog.BUTTON_POSITIVE);
		assertEquals(26, M.GameScreen);
	}

	@Test
	public void toastsShowTheirText() {
		start.showUpdateToast();
		// The assert fixes the exact text, double space included.
		assertEquals("Updated your score of  on the Leaderboards", ShadowToast.getTextOfLatestToast());
		start.showToastFail();
		assertEquals("Sorry, something went wrong.", ShadowToast.getTextOfLatestToast());
	}

	private void press(int keyCode) {
		start.onKeyDown(keyCode, new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
	}

	private static void answer(int button) {
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}
}
