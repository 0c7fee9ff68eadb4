/* The game's renderer: it holds the table state that Start saves and restores. Its drawing is a
 * plain stand-in for the game's own, which is not part of this project: it sets the viewport and
 * clears each frame. */
package com.miretor.game.teenpatti.iap9apps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLSurfaceView;

import java.io.IOException;
import java.io.InputStream;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class GameRenderer implements GLSurfaceView.Renderer {
	/**
	 * SEATS sizes mPlayer, Winer, mScore and mMoney, so seat indices run 0 to 4; in the tests, the
	 * partner bonus and the loan both pay into seat 0 of mMoney.
	 */
	static final int SEATS = 5;

	static boolean isPaymentSuccessfull, inGameWInOrLoss;
	static boolean pay150, pay350, pay500, pay1000;
	/**
	 * Start sets one of these per pack when the SDK answers paid, and also stores it in shared
	 * preferences X; being static, they outlive any one Start, so PaymentTest clears them before
	 * each run.
	 */
	static boolean isPaymentSuccessfullpay150, isPaymentSuccessfullpay350, isPaymentSuccessfullpay500,
			isPaymentSuccessfullpay1000;

	Context mContext;
	Bitmap mTex_Logo;
	int cou, mSel;
	/** The stand-in has no loading phase. */
	boolean isInitialization = false;

	short nooftimegameplay;
	boolean notshowbar, IsConse3No, IsConse2No, displayShowBtn, isReset, touchOnLR;
	int gameCount, previousPlayerNo, previousPlayerBid, largeNo, smallNo, fst, snd;
	int towTimePressedR, towTimePressedL, throughCard;
	/**
	 * One slot per card of a 52-card deck; cardShuffle is saved whole, down to index 51.
	 */
	boolean[] tabCard = new boolean[52];
	byte[] cardShuffle = new byte[52];
	int[] tmpArray = new int[3];
	int[] tmpArray2 = new int[3];
	int[] top7 = new int[7];
	int[] Winer = new int[SEATS];
	int[] mScore = new int[SEATS];
	float[] mMoney = new float[SEATS];
	float mBalndleX, mBalndleY, mRaise;
	/** The partner apps whose bonus is paid. */
	String packages = "";
	/**
	 * Stays 0 until a loan is accepted, then holds a value above 0; it is saved with the table as
	 * a long.
	 */
	long LoanTime;
	Player[] mPlayer = new Player[SEATS];
	Dealer mDealer = new Dealer();

	public GameRenderer(Context context) {
		mContext = context;
		// Every seat is filled here, so no mPlayer entry is ever null after construction.
		for (int i = 0; i < mPlayer.length; i++)
			mPlayer[i] = new Player();
	}

	/** The image of asset name, or null when it can't be read. */
	Bitmap loadImage(String name) {
		// Try-with-resources closes the asset stream on both paths; decodeStream returns null for
		// data it cannot decode, so a caller gets null for either failure.
		try (InputStream in = mContext.getAssets().open(name)) {
			return BitmapFactory.decodeStream(in);
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}

	@Override
	public void onSurfaceCreated(GL10 gl, EGLConfig config) {
	}

	@Override
	public void onSurfaceChanged(GL10 gl, int width, int height) {
		gl.glViewport(0, 0, width, height);
	}

	@Override
	public void onDrawFrame(GL10 gl) {
		// Only the color buffer is cleared; no table state is read here.
		gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
	}
}
