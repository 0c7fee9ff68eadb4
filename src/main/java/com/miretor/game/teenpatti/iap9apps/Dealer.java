/*
 * Plain data with no behavior; GameRenderer keeps one in mDealer, and its fields survive a pause
 * and resume with the rest of the table.
 */
package com.miretor.game.teenpatti.iap9apps;

/** The dealer's state of the round: blinds, bets, the seat to play and whether the game is over. */
public class Dealer {
	int ShowCard, SmallBlind, CurrentPos, CurrentBat, TableBat, RaiseCount, IsgameCoplete, lastPositon;
	boolean ManyCalculation, skip, save;
}
