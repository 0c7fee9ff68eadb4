/*
 * Robolectric tests of Start's four pack buttons against the SDKCore stub, whose static paid flag
 * decides whether pay answers paid or unpaid. setUp clears the four static success flags before
 * building Start, because they outlive each instance. unpay resets the stub after each test, so a
 * paid answer never carries into the next one.
 */
package com.miretor.game.teenpatti.iap9apps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ninegame.payment.sdk.SDKCore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PaymentTest {
	private Start start;

	@Before
	public void setUp() {
		GameRenderer.isPaymentSuccessfullpay150 = GameRenderer.isPaymentSuccessfullpay350 = false;
		GameRenderer.isPaymentSuccessfullpay500 = GameRenderer.isPaymentSuccessfullpay1000 = false;
		start = Robolectric.buildActivity(Start.class).setup().get();
	}

	@After
	public void unpay() {
		SDKCore.setPaid(false);
	}

	@Test
	public void unpaidPackMarksNothing() {
		M.GameScreen = 5;
		start.btn_pay150();
		start.btn_pay350();
		start.btn_pay500();
		start.btn_pay1000();

		assertFalse(GameRenderer.isPaymentSuccessfullpay150 || GameRenderer.isPaymentSuccessfullpay350
				|| GameRenderer.isPaymentSuccessfullpay500 || GameRenderer.isPaymentSuccessfullpay1000);
		// An unpaid answer leaves the screen where it was.
		assertEquals(5, M.GameScreen);
	}

	@Test
	public void paidPackMarksThatPackOnly() {
		SDKCore.setPaid(true);
		M.GameScreen = 5;
		start.btn_pay350();

		assertTrue(GameRenderer.isPaymentSuccessfullpay350);
		assertFalse(GameRenderer.isPaymentSuccessfullpay150 || GameRenderer.isPaymentSuccessfullpay500
				|| GameRenderer.isPaymentSuccessfullpay1000);
		// A paid pack is also saved in shared preferences X under its flag's name, and the game
		// goes to screen 3.
		assertTrue(start.getSharedPreferences("X", 0).getBoolean("GameRenderer.isPaymentSuccessfullpay350", false));
		assertEquals(3, M.GameScreen);

		// A second paid pack sets only its own flag and leaves the others unchanged.
		start.btn_pay1000();
		assertTrue(GameRenderer.isPaymentSuccessfullpay1000);
		assertFalse(GameRenderer.isPaymentSuccessfullpay150 || GameRenderer.isPaymentSuccessfullpay500);
	}
}
