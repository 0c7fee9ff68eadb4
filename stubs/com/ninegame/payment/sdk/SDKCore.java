/* Stand-in for the 9Game billing service (com.ninegame.payment.sdk), which no registry serves and
 * which is not rebuilt here: no store is reached and nothing is charged. initSDK acknowledges (type 100);
 * pay answers unpaid through onErrorResponse, unless a test's own call to setPaid(true) has made it
 * answer paid (type 101). */
package com.ninegame.payment.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public final class SDKCore {
	public static final int INIT_SUCCESS = 100;
	public static final int PAY_SUCCESS = 101;
	public static final int PAY_NOT_PAID = 1;
	private static boolean paid;

	private SDKCore() {
	}

	/** For tests only: whether pay answers paid. */
	public static void setPaid(boolean isPaid) {
		paid = isPaid;
	}

	public static void initSDK(Context context, Intent intent, SDKCallbackListener listener) throws SDKError {
		listener.onSuccessful(INIT_SUCCESS, new Response(INIT_SUCCESS));
	}

	public static void pay(Activity activity, Intent intent, SDKCallbackListener listener) {
		if (paid) {
			listener.onSuccessful(PAY_SUCCESS, new Response(PAY_SUCCESS));
		} else {
			listener.onErrorResponse(new SDKError(PAY_NOT_PAID, "Not paid: " + intent.getStringExtra("product_id")));
		}
	}

	public static void exitSDK(Context context) {
	}
}
