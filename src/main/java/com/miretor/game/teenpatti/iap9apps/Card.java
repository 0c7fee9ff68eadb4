/*
 * Plain data with no behavior; each Player owns three of these, as CA, CB and CC.
 */
package com.miretor.game.teenpatti.iap9apps;

/** A card on the table: its number in the deck, where it is, how it moves and whether it wins. */
public class Card {
	int CardNo;
	float x, y, vx, vy;
	boolean win;
}
