/*
 * Plain data: each seat owns its three Card objects from construction, so CA, CB and CC are never
 * null.
 */
package com.miretor.game.teenpatti.iap9apps;

/** A seat at the table: its three cards, state and money. */
public class Player {
	Card CA = new Card();
	Card CB = new Card();
	Card CC = new Card();
	int State, AMoney, TMoney, ShowPopUP;
}
