/* Stand-in for the 9Game payment SDK (com.ninegame.payment.sdk), which no registry serves:
 * the listener that initSDK and pay answer through. */
package com.ninegame.payment.sdk;

public interface SDKCallbackListener {
	void onSuccessful(int code, Response response);

	void onErrorResponse(SDKError error);
}
