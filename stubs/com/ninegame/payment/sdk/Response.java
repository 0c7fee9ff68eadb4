/* Stand-in for the 9Game payment SDK (com.ninegame.payment.sdk), which no registry serves:
 * an answer of the SDK, 100 for an acknowledged init, 101 for a paid order. */
package com.ninegame.payment.sdk;

public class Response {
	private final int type;

	public Response(int type) {
		this.type = type;
	}

	public int getType() {
		return type;
	}

	/** The stand-in sends no answer back to a store, so the message is not kept. */
	public void setMessage(String message) {
	}
}
