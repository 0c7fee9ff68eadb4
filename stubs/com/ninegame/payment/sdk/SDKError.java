/* Stand-in for the 9Game payment SDK (com.ninegame.payment.sdk), which no registry serves:
 * an error the SDK reports, with its code. */
package com.ninegame.payment.sdk;

public class SDKError extends Exception {
	private final int code;

	public SDKError(int code, String message) {
		super(message);
		this.code = code;
	}

	public int getCode() {
		return code;
	}
}
