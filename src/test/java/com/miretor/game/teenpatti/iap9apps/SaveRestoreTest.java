/*
 * Robolectric tests of what Start keeps across pause and resume: the table state in GameRenderer,
 * the art and sound chosen for the current screen, and the partner bonus, which is paid only once.
 * registerSounds gives ShadowMediaPlayer a 1000 ms entry for both sound resources, keyed by the
 * app package and resource id, so the shadow can create and play them. The first test pauses one
 * Start and builds another, so the table reaches the second instance through what Start stores and
 * through the static M fields, not through the object itself.
 */
package com.miretor.game.teenpatti.iap9apps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Color;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class SaveRestoreTest {

	@Before
	public void registerSounds() {
		for (int sound : new int[] { R.raw.teenpatti, R.drawable.bgsound })
			ShadowMediaPlayer.addMediaInfo(
					DataSource.toDataSource("android.resource://com.miretor.game.teenpatti.iap9apps/" + sound),
					new ShadowMediaPlayer.MediaInfo(1000, 0));
	}

	@Test
	public void tableSurvivesPauseAndResume() {
		ActivityController<Start> first = Robolectric.buildActivity(Start.class).setup();
		GameRenderer table = first.get().renderer;
		// The values cover each kind of saved field: floats with fractions, nested Card and Player
		// fields, Dealer fields, the last shuffle slot, the package string and a long beyond the
		// int range.
		table.mMoney[0] = 750;
		table.mMoney[1] = 1250.5f;
		table.mPlayer[2].CB.CardNo = 17;
		table.mPlayer[2].CB.x = 40.5f;
		table.mPlayer[2].CB.win = true;
		table.mPlayer[2].AMoney = 300;
		table.mDealer.CurrentPos = 3;
		table.mDealer.skip = true;
		table.cardShuffle[51] = 12;
		table.packages = "com.miretor.game.ludo";
		table.LoanTime = 1234567890123L;
		M.GameScreen = 4;
		first.pause();

		GameRenderer back = Robolectric.buildActivity(Start.class).setup().get().renderer;
		// A table saved on screen 4 comes back on screen 9, the same screen that Back from 4 leads
		// to.
		assertEquals(9, M.GameScreen);
		assertEquals(750, back.mMoney[0], 0);
		assertEquals(1250.5f, back.mMoney[1], 0);
		assertEquals(17, back.mPlayer[2].CB.CardNo);
		assertEquals(40.5f, back.mPlayer[2].CB.x, 0);
		assertTrue(back.mPlayer[2].CB.win);
		assertEquals(300, back.mPlayer[2].AMoney);
		assertEquals(3, back.mDealer.CurrentPos);
		assertTrue(back.mDealer.skip);
		assertEquals(12, back.cardShuffle[51]);
		assertEquals("com.miretor.game.ludo", back.packages);
		assertEquals(1234567890123L, back.LoanTime);
	}

	@Test
	public void resumeLoadsEachScreensArtAndSound() {
		ActivityController<Start> controller = Robolectric.buildActivity(Start.class).setup();
		Start start = controller.get();
		// Screen 1 loads the red add.jpg. Screen 2 loads the blue splash.jpg and plays teenpatti
		// on Start's own mp. Screen 3 stops that player and loops bgsound through M.mp.
		M.GameScreen = 1;
		controller.pause().resume();
		assertTrue(isRed(start.renderer.mTex_Logo.getPixel(0, 0)));

		M.GameScreen = 2;
		controller.pause().resume();
		assertFalse(isRed(start.renderer.mTex_Logo.getPixel(0, 0)));
		assertTrue(start.mp.isPlaying());
		assertEquals(R.raw.teenpatti, shadowOf(start.mp).getSourceResId());

		M.GameScreen = 3;
		controller.pause().resume();
		assertFalse(start.mp.isPlaying());
		assertTrue(M.mp.isPlaying());
		assertEquals(R.drawable.bgsound, shadowOf(M.mp).getSourceResId());

		// Pausing releases M.mp and sets it to null.
		controller.pause();
		assertNull(M.mp);
	}

	@Test
	public void partnerAppPaysItsBonusOnce() {
		install("com.miretor.game.ludo");
		// Only packages listed in M.Package count, so com.example.other adds nothing and the bonus
		// comes to 200.
		install("com.example.other");
		ActivityController<Start> controller = Robolectric.buildActivity(Start.class).setup();
		GameRenderer table = controller.get().renderer;
		assertEquals(200, table.mMoney[0], 0);

		// Resuming runs the check again, but the bonus is not paid a second time.
		controller.pause().resume();
		assertEquals(200, table.mMoney[0], 0);
	}

	/** add.jpg is red, splash.jpg blue. */
	private static boolean isRed(int pixel) {
		return Color.red(pixel) > Color.blue(pixel);
	}

	private static void install(String packageName) {
		PackageInfo info = new PackageInfo();
		info.packageName = packageName;
		info.applicationInfo = new ApplicationInfo();
		info.applicationInfo.packageName = packageName;
		// Registers the package with the shadow PackageManager, so that Start's lookup finds it
		// installed.
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
	}
}
