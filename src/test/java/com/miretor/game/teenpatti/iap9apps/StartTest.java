/*
 * A Robolectric smoke test. After a full launch, Start has passed its renderer to the VortexView,
 * hidden the banner progress, stored the default display's size in M and left GameScreen at 0. The
 * lifecycle then runs on through pause, stop and destroy, and the activity ends destroyed.
 */
package com.miretor.game.teenpatti.iap9apps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.Display;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void launchShowsTheGameAndClosesCleanly() {
		ActivityController<Start> controller = Robolectric.buildActivity(Start.class).setup();
		Start start = controller.get();

		VortexView view = start.findViewById(R.id.vortexview);
		assertSame(start.renderer, view.mRenderer);
		assertEquals(View.INVISIBLE, start.findViewById(R.id.bannerProgress).getVisibility());
		Display display = start.getWindowManager().getDefaultDisplay();
		assertEquals(display.getWidth(), M.ScreenWidth);
		assertEquals(display.getHeight(), M.ScreenHieght);
		assertEquals(0, M.GameScreen);

		controller.pause().stop().destroy();
		assertTrue(start.isDestroyed());
	}
}
