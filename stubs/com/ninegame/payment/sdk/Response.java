/* Stand-in for the 9Game payment SDK (com.ninegame.payment.sdk), which no registry serves:
 * an answer of the SDK, 100 for an acknowledged init, 101 for a paid order. */
package com.ninegame.payment.sdk;

public class Response {
	private final int type;
	private String message;

	public Response(int type) {
		this.type = type;
	}

	public int getType() {
		return type;
	}

	public void setMessage(String message) {
		this.message = message;
	}
}
