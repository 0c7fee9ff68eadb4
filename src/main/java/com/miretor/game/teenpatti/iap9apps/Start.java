/*
 * Runs the card game: it builds a full-screen GL view driven by a GameRenderer, starts the payment
 * SDK, and feeds purchase results into static flags on GameRenderer and into the private
 * preferences file "X". On the way out, the lifecycle callbacks save the renderer's whole game
 * state to that file through pause(). On the way in, resume() reads it back using the same key
 * names. The shared screen number M.GameScreen decides back-key behaviour, what is restored, and
 * which image or sound is loaded. Dialog helpers change money, loan time or the screen number when
 * the player answers.
 */
package com.miretor.game.teenpatti.iap9apps;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.ninegame.payment.sdk.Response;
import com.ninegame.payment.sdk.SDKCallbackListener;
import com.ninegame.payment.sdk.SDKCore;
import com.ninegame.payment.sdk.SDKError;

import java.util.List;
import java.util.Timer;

/**
 * Serves as the listener for purchases started by the btn_pay methods; SDK initialisation in
 * onCreate uses its own anonymous listener instead.
 */
public class Start extends Activity implements SDKCallbackListener {
	/**
	 * Set in onCreate before anything else. onDestroy clears it only while it still points to this
	 * instance, so a newer Start keeps its context. getContext can return null after that.
	 */
	private static Context CONTEXT;
	/**
	 * Only read by onErrorResponse, which sends to it just when it is not null.
	 */
	private Handler handler;
	boolean isFromAD;

	/**
	 * Built in onCreate before onResume can run, so pause and resume use it without a null check.
	 */
	GameRenderer renderer = null;
	/**
	 * Keeps the popUp code so that the dialog's Yes listener and showLoanNotice, which run later,
	 * know which prompt was shown. A second popUp call before the click overwrites it.
	 */
	int mMessage = 0;
	
	String msg;
	
	/**
	 * Marks the 150 pack as the only pending purchase so onSuccessful knows which pack to grant,
	 * then opens the SDK payment with this activity as listener. A failure from pay is only
	 * printed and the flag stays set.
	 */
	public void btn_pay150() {
		Log.e("btn_pay150","btn_pay150");
		GameRenderer.pay150 = true;
		GameRenderer.pay350 = GameRenderer.pay500 = GameRenderer.pay1000 = false;
		Intent intent = new Intent();
		intent.putExtra("app_name" , "Teen Patti Square");
		intent.putExtra("product_id" , "22ddaf2401d14de9959c7253cd9b8f9a");
		 try {
		 SDKCore.pay(this, intent, this);
		 } catch (Exception e) {
		 e.printStackTrace();
		 }
		
	}
	/**
	 * Same flow as btn_pay150 for the 350 pack; clearing the other three flags keeps at most one
	 * pack flag true.
	 */
	public void btn_pay350() {
		Log.e("btn_pay350","btn_pay350");
		GameRenderer.pay350 = true;
		GameRenderer.pay150 = GameRenderer.pay500 = GameRenderer.pay1000 = false;
		Intent intent = new Intent();
		intent.putExtra("app_name" , "Teen Patti Square");
		intent.putExtra("product_id" , "6ebff79cab44446db93b88f0eb2393b1");
		 try {
		 SDKCore.pay(this, intent, this);
		 } catch (Exception e) {
		 e.printStackTrace();
		 }
		
	}
	/**
	 * Same flow for the 500 pack, again leaving only its own flag true.
	 */
	public void btn_pay500() {
		Log.e("btn_pay500","btn_pay500");
		GameRenderer.pay500 = true;
		GameRenderer.pay150 = GameRenderer.pay350 = GameRenderer.pay1000 = false;
		Intent intent = new Intent();
		intent.putExtra("app_name" , "Teen Patti Square");
		intent.putExtra("product_id" , "fc2066a822aa42fabd381636cc6189f0");
		try {
		SDKCore.pay(this, intent, this);
		} catch (Exception e) {
		 e.printStackTrace();
		 }
		
	}
	/**
	 * Same flow for the 1000 pack, again leaving only its own flag true.
	 */
	public void btn_pay1000() {
		Log.e("btn_pay1000","btn_pay1000");
		GameRenderer.pay1000 = true;
		GameRenderer.pay150 = GameRenderer.pay350 = GameRenderer.pay500 = false;
		Intent intent = new Intent();
		intent.putExtra("app_name" , "Teen Patti Square");
		intent.putExtra("product_id" , "b07a5b295ba448b598af58b4bb2a42da");
		try {
		SDKCore.pay(this, intent, this);
		} catch (Exception e) {
		 e.printStackTrace();
		 }
		
	}
	
	
	void showUpdateToast() {
		Log.e("FFFFFFFFFFFFFFFFFFFFFFFFFFFF", "ssssssssssssssssssssssssssssss");
		// Posting to the UI thread lets this be called from a thread other than the UI thread.
		runOnUiThread(new Runnable() {

			public void run() {
				Toast.makeText(Start.this,
						"Updated your score of  on the Leaderboards",
						Toast.LENGTH_SHORT).show();
			}
		});
		
	}

	void showToastFail() {
		Log.e("FFFFFFFFFFFFFFFFFFFFFFFFFFFF", "tttttttttttttttttttttttttttttttttttttt");
		// Posted to the UI thread for the same reason as showUpdateToast.
		runOnUiThread(new Runnable() {
			public void run() {

				Toast.makeText(Start.this, "Sorry, something went wrong.",
						Toast.LENGTH_SHORT).show();
			}
		});

	}

	
	
	private Timer t;
	private View progressBar;// For initializing the progressbar
	private boolean showAds = true;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		// The context and the starting screen 0 are set before super.onCreate and before the
		// renderer is built.
		CONTEXT = this;
		M.GameScreen = 0;

		super.onCreate(savedInstanceState);
		// The title feature must be requested before setContentView, or the framework throws.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.game);

		
		progressBar = this.findViewById(R.id.bannerProgress);
		progressBar.setVisibility(View.INVISIBLE);
		WindowManager mWinMgr = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
		// Screen size is stored once in M for the rest of the game to read.
		M.ScreenWidth = mWinMgr.getDefaultDisplay().getWidth();
		M.ScreenHieght = mWinMgr.getDefaultDisplay().getHeight();
	

		renderer = new GameRenderer(this);
		// Starts the renderer's cou counter at 0; confirmExit resets it to 0 as well.
		renderer.cou = 0;

		// the GL surface that draws the game through the renderer
		VortexView glSurface = findViewById(R.id.vortexview);
		glSurface.setRenderer(renderer);
		glSurface.showRenderer(renderer);
		
		 // The SDK is started with an app id and a public key. Its listener only signals its own
		 // handler, except for result type 101.
		 Intent intent = new Intent();
		 intent.putExtra("app_id", "YOUR_APP_ID");
		 String PUBLIC_KEY ="MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCBI/ngVbDdHcyWQ4otWObaJl9ejTi64fmZ0vi8yBnfHbcuuIb0BW64hfNlJaJ3iFG7aIvLQG5bgypaelR4NyDfrZIZHkbLUqJNYGOswtMM9mtI+U8AjTyQCN8dyGLGi3L9kBoKPz0bokg0+n/N+xIuw72q/G5UtQDyxmvfVezXjQIDAQAB";
		 intent.putExtra("public_key", PUBLIC_KEY);
		 try {
		 SDKCore.initSDK(this,intent, new SDKCallbackListener() {
		 // Created here on the UI thread inside onCreate, so its messages are handled there;
		 // handleMessage only logs.
		 Handler handler = new Handler() {
		@Override
		public void handleMessage(Message message) {
			Log.e("ZZZZZZZZZZZZZZZZZZ", "ZZZZZZZZZZZZZZZZZZZZZZ " + message);
		}
		};
		 public void onErrorResponse(SDKError error) {
				handler.sendEmptyMessage(0);
		Log.e("errorerrorerrorerror", "errorerrorerrorerror" +error.getMessage());
		 }
		 @Override
		public void onSuccessful(int code, Response response) {
				Log.e("onSuccessful", "onSuccessful111 ");
			if (response != null) {
				Log.e("onSuccessful", "onSuccessful222 ");
				// Type 100 only signals the handler.
				if (response.getType() == 100) {
					Log.e("onSuccessful", "onSuccessful333 ");
					handler.sendEmptyMessage(0);
				}
				
				// Type 101 marks the payment done and commits it at once under the same key that
				// pause and resume use, then switches to screen 3.
				if (response.getType() == 101) {
					GameRenderer.isPaymentSuccessfull = true;
					
					SharedPreferences prefs = getSharedPreferences("X", 0); 
					prefs.edit().putBoolean("isPaymentSuccessfull", GameRenderer.isPaymentSuccessfull).commit();

					Log.e("onSuccessful", "onSuccessful444 ");
					M.GameScreen = 3;
					response.setMessage("00");
					handler.sendEmptyMessage(0);
				}

			}
		}
		 });
		 } catch (SDKError e) {
		 e.printStackTrace();
		 }
	}

	public static Context getContext() {
		return CONTEXT;
	}

	// Called when the activity is paused or wen we press the home key
	public void onPause() {
		
		// Stops M's playback, saves the game with pause(), and stops the music before handing on
		// to super.
		M.stop(CONTEXT);// stop a game
		pause();// paused the game
		soundPause();
		super.onPause();

	}

	// called when the activity resumes
	@Override
	public void onResume() {

		// Restores the saved state into the renderer built in onCreate before super.onResume runs.
		resume(); // lets resume the game
		super.onResume();
	}
	

	/**
	 * Back is handled entirely by the switch and returns false without calling super. With onKeyUp
	 * also skipping super for back, the default back handling does not close the activity. Volume
	 * keys step the music stream by one; they and every other key are then passed to super.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		boolean consumed = false;
		android.util.Log.d("onKeyDown", "~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~"
				+ M.GameScreen);
		if (keyCode == KeyEvent.KEYCODE_BACK) {

			// Screens 0 to 3 ask before exiting, 4 and 10 go to 9, and 5, 7, 8 and 11 go to 3. Any
			// other screen ignores back.
			switch (M.GameScreen) {
			case 0:
				confirmExit();
				break;
			case 1:
				confirmExit();

				break;

			case 2:
				confirmExit();

				break;
			case 3:
				confirmExit();

				break;
			case 4:
			case 10:
				M.GameScreen=9;
				break;
			case 5:
			case 7:
			case 8:
			case 11:
				M.GameScreen=3;
				break;
			
			
			
				
			}

		}

		else {
			if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
				AudioManager audio = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
				int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
				int cur = audio.getStreamVolume(AudioManager.STREAM_MUSIC);
			
				// Stepping stops at the maximum. Example: with max 15, cur 15 is left alone, while
				// cur 7 becomes 8.
				if (cur<max)
                 {
					cur++;
                audio.setStreamVolume(AudioManager.STREAM_MUSIC, cur, 0);
                 
             }
				android.util.Log.d("   ", "   " + max);
							}
			if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
				AudioManager audio = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
			
				int cur = audio.getStreamVolume(AudioManager.STREAM_MUSIC);
				 // At 0 nothing changes, so the volume never drops below 0.
				 if (cur>0)
	                 {
						cur--;
	                audio.setStreamVolume(AudioManager.STREAM_MUSIC, cur, 0);
	                };
	              
							}
			consumed = super.onKeyDown(keyCode, event);
		}
		return consumed;
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		// Back never reaches super here, matching onKeyDown; every other key uses the default.
		return keyCode == KeyEvent.KEYCODE_BACK ? false : super.onKeyUp(
				keyCode, event);
	}

	@Override
	public void  onDestroy(){
		// Shuts down the SDK and frees the player before super. CONTEXT is cleared only if no
		// newer instance has replaced it.
		SDKCore.exitSDK(this);
		if(mp!=null) mp.release();
		if(CONTEXT==this) CONTEXT=null;
		super.onDestroy();
		
	
	}

	MediaPlayer  mp;
	
	/**
	 * Releases any earlier player first so only one exists, then creates and starts a new one.
	 * soundPause uses stop, so playing again always goes through here.
	 */
	void soundplay(){
		if(mp!=null) mp.release();
		mp=MediaPlayer.create(this,R.raw.teenpatti);
		mp.start();
	}
	void soundPause(){
		if(mp!=null){
			if( mp.isPlaying()){
				
		mp.stop();
	}
		}
	}
	
	/**write the game state to the preferences file*/
	void pause() {
		Log.e("In Pauseeeeeeeeeeeeeeeeeeeeeeeee", "In Pauseeeeeeeeeeeeeeeeeeeeeeeee " +GameRenderer.isPaymentSuccessfull);
		M.resumeCounter = 0;
		SharedPreferences prefs = getSharedPreferences("X", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		// Screen 4 is saved as 9, so coming back after a pause lands on 9, the same screen the
		// back key sends 4 to.
		if (!renderer.isInitialization && M.GameScreen == 4) {
			M.GameScreen=9;
		}
		editor.putInt("screen", M.GameScreen);
		editor.putBoolean("setValue", M.setValue);
		editor.putInt("nooftimegameplay", renderer.nooftimegameplay);
		
		
		// While renderer.isInitialization is true, the stored payment flag is left as it is.
		if(!renderer.isInitialization)
		editor.putBoolean("isPaymentSuccessfull", GameRenderer.isPaymentSuccessfull);
		editor.putBoolean("notshowbar", renderer.notshowbar);
		editor.putBoolean("inGameWInOrLoss", GameRenderer.inGameWInOrLoss);
		editor.putBoolean("IsConse3No", renderer.IsConse3No);
		editor.putBoolean("IsConse2No", renderer.IsConse2No);
		editor.putBoolean("displayShowBtn", renderer.displayShowBtn);
		editor.putBoolean("isReset", renderer.isReset);
		editor.putBoolean("touchOnLR", renderer.touchOnLR);
		
		editor.putInt("gameCount", renderer.gameCount);
		editor.putInt("previousPlayerNo", renderer.previousPlayerNo);
		editor.putInt("previousPlayerBid", renderer.previousPlayerBid);
		editor.putInt("largeNo", renderer.largeNo);
		editor.putInt("smallNo", renderer.smallNo);
		editor.putInt("fst", renderer.fst);
		editor.putInt("snd", renderer.snd);
		editor.putInt("towTimePressedR", renderer.towTimePressedR);
		editor.putInt("towTimePressedL", renderer.towTimePressedL);
		// Arrays are stored one element per key, as name plus index, e.g. tabCard0, tabCard1.
		// resume loops over the same array lengths.
		int i = 0;
		for (i = 0; i < renderer.tabCard.length; i++)
			editor.putBoolean("tabCard" + i, renderer.tabCard[i]);

		for (i = 0; i < renderer.cardShuffle.length; i++)
			editor.putInt("cardShuffle" + i, renderer.cardShuffle[i]);
		for (i = 0; i < renderer.tmpArray.length; i++)
			editor.putInt("tmpArray" + i, renderer.tmpArray[i]);
		for (i = 0; i < renderer.tmpArray2.length; i++)
			editor.putInt("tmpArray2" + i, renderer.tmpArray2[i]);
		for (i = 0; i < renderer.top7.length; i++)
			editor.putInt("top7" + i, renderer.top7[i]);
		for (i = 0; i < renderer.Winer.length; i++)
			editor.putInt("Winer" + i, renderer.Winer[i]);
		editor.putInt("throughCard", renderer.throughCard);
		for (i = 0; i < renderer.mScore.length; i++)
			editor.putInt("mScore" + i, renderer.mScore[i]);
		for (i = 0; i < renderer.mMoney.length; i++)
			editor.putFloat("mMoney" + i, renderer.mMoney[i]);
		editor.putFloat("mBalndleX", renderer.mBalndleX);
		editor.putFloat("mBalndleY", renderer.mBalndleY);
		editor.putFloat("mRaise", renderer.mRaise);
		editor.putString("package" , renderer.packages);
		// Each player's three cards CA, CB and CC are stored field by field with the player index
		// appended, e.g. mPlayerCBx2 for the x of player 2's CB card.
		for (i = 0; i < renderer.mPlayer.length; i++) {
			editor.putInt("mPlayerCACardNo" + i, renderer.mPlayer[i].CA.CardNo);
			editor.putFloat("mPlayerCAx" + i, renderer.mPlayer[i].CA.x);
			editor.putFloat("mPlayerCAy" + i, renderer.mPlayer[i].CA.y);
			editor.putFloat("mPlayerCAvx" + i, renderer.mPlayer[i].CA.vx);
			editor.putFloat("mPlayerCAvy" + i, renderer.mPlayer[i].CA.vy);
			editor.putBoolean("mPlayerCAwin" + i, renderer.mPlayer[i].CA.win);

			editor.putInt("mPlayerCBCardNo" + i, renderer.mPlayer[i].CB.CardNo);
			editor.putFloat("mPlayerCBx" + i, renderer.mPlayer[i].CB.x);
			editor.putFloat("mPlayerCBy" + i, renderer.mPlayer[i].CB.y);
			editor.putFloat("mPlayerCBvx" + i, renderer.mPlayer[i].CB.vx);
			editor.putFloat("mPlayerCBvy" + i, renderer.mPlayer[i].CB.vy);
			editor.putBoolean("mPlayerCBwin" + i, renderer.mPlayer[i].CB.win);

			editor.putInt("mPlayerCCCardNo" + i, renderer.mPlayer[i].CC.CardNo);
			editor.putFloat("mPlayerCCx" + i, renderer.mPlayer[i].CC.x);
			editor.putFloat("mPlayerCCy" + i, renderer.mPlayer[i].CC.y);
			editor.putFloat("mPlayerCCvx" + i, renderer.mPlayer[i].CC.vx);
			editor.putFloat("mPlayerCCvy" + i, renderer.mPlayer[i].CC.vy);
			editor.putBoolean("mPlayerCCwin" + i, renderer.mPlayer[i].CC.win);

			editor.putInt("mPlayerState" + i, renderer.mPlayer[i].State);
			editor.putInt("mPlayerAMoney" + i, renderer.mPlayer[i].AMoney);
			editor.putInt("mPlayerTMoney" + i, renderer.mPlayer[i].TMoney);
			editor.putInt("mPlayerShowPopUP" + i, renderer.mPlayer[i].ShowPopUP);

		}
		editor.putInt("DShowCard", renderer.mDealer.ShowCard);
		editor.putInt("DSmallBlind", renderer.mDealer.SmallBlind);
		editor.putInt("DCurrentPos", renderer.mDealer.CurrentPos);
		editor.putInt("DCurrentBat", renderer.mDealer.CurrentBat);
		editor.putInt("DTableBat", renderer.mDealer.TableBat);
		editor.putInt("DRaiseCount", renderer.mDealer.RaiseCount);
		editor.putInt("DIsgameCoplete", renderer.mDealer.IsgameCoplete);
		editor.putInt("DlastPositon", renderer.mDealer.lastPositon);
		editor.putBoolean("DManyCalculation", renderer.mDealer.ManyCalculation);
		editor.putBoolean("Dskip", renderer.mDealer.skip);
		editor.putBoolean("Dsave", renderer.mDealer.save);
		editor.putLong("LoanTime", renderer.LoanTime);
		editor.commit();
		// The two M sounds are paused only after the commit, so saving is not tied to audio state.
		M.sound3Pause();
		M.sound4Pause();
	}

	// Called in the onResum method
	void resume() {

		M.resumeCounter = 0;
		// lets read the values from the shared file
		SharedPreferences prefs = getSharedPreferences("X", Context.MODE_PRIVATE);
		// During renderer initialization the saved screen is ignored and the current one stays.
		if(!renderer.isInitialization)
		M.GameScreen = prefs.getInt("screen",M.GameScreen);
		// Screen 2 restarts the music through soundplay, since soundPause stopped the player.
		if (M.GameScreen == 2) {
			soundplay();
		}
		
		M.setValue = prefs.getBoolean("setValue", M.setValue);
		// Stored as an int and narrowed back to short here. cardShuffle is narrowed to byte the
		// same way, so values outside those ranges would wrap.
		renderer.nooftimegameplay = (short) prefs.getInt("nooftimegameplay",
				renderer.nooftimegameplay);

		int i = 0;
		for (i = 0; i < renderer.tabCard.length; i++)
			renderer.tabCard[i] = prefs.getBoolean("tabCard" + i,
					renderer.tabCard[i]);

		for (i = 0; i < renderer.cardShuffle.length; i++)
			renderer.cardShuffle[i] = (byte) prefs.getInt("cardShuffle" + i,
					renderer.cardShuffle[i]);
		for (i = 0; i < renderer.tmpArray.length; i++)
			renderer.tmpArray[i] = prefs.getInt("tmpArray" + i,
					renderer.tmpArray[i]);
		for (i = 0; i < renderer.tmpArray2.length; i++)
			renderer.tmpArray2[i] = prefs.getInt("tmpArray2" + i,
					renderer.tmpArray2[i]);
		for (i = 0; i < renderer.top7.length; i++)
			renderer.top7[i] = prefs.getInt("top7" + i, renderer.top7[i]);
		for (i = 0; i < renderer.Winer.length; i++)
			renderer.Winer[i] = prefs.getInt("Winer" + i, renderer.Winer[i]);
		renderer.throughCard = prefs.getInt("throughCard", renderer.throughCard);
		for (i = 0; i < renderer.mScore.length; i++)
			renderer.mScore[i] = prefs.getInt("mScore" + i,
					renderer.mScore[i]);
		for (i = 0; i < renderer.mMoney.length; i++)
			renderer.mMoney[i] = prefs.getFloat("mMoney" + i,
					renderer.mMoney[i]);
		renderer.mBalndleX = prefs.getFloat("mBalndleX", renderer.mBalndleX);
		renderer.mBalndleY = prefs.getFloat("mBalndleY", renderer.mBalndleY);
		renderer.mRaise = prefs.getFloat("mRaise", renderer.mRaise);
		renderer.notshowbar = prefs.getBoolean("notshowbar",
				renderer.notshowbar);
		GameRenderer.inGameWInOrLoss = prefs.getBoolean("inGameWInOrLoss",
				GameRenderer.inGameWInOrLoss);
		renderer.IsConse3No = prefs.getBoolean("IsConse3No", renderer.IsConse3No);
		renderer.IsConse2No = prefs.getBoolean("IsConse2No", renderer.IsConse2No);
		renderer.displayShowBtn = prefs.getBoolean("displayShowBtn",
				renderer.displayShowBtn);
		renderer.isReset = prefs.getBoolean("isReset", renderer.isReset);
		renderer.touchOnLR = prefs.getBoolean("touchOnLR", renderer.touchOnLR);
		renderer.gameCount = prefs.getInt("gameCount", renderer.gameCount);
		
		renderer.previousPlayerNo = prefs.getInt("previousPlayerNo",
				renderer.previousPlayerNo);
		renderer.previousPlayerBid = prefs.getInt("previousPlayerBid",
				renderer.previousPlayerBid);
		renderer.largeNo = prefs.getInt("largeNo",
				renderer.largeNo);
		renderer.smallNo = prefs.getInt("smallNo",
				renderer.smallNo);
		renderer.fst = prefs.getInt("fst", renderer.fst);
		renderer.snd = prefs.getInt("snd", renderer.snd);
		renderer.towTimePressedR = prefs.getInt("towTimePressedR",
				renderer.towTimePressedR);
		renderer.towTimePressedL = prefs.getInt("towTimePressedL",
				renderer.towTimePressedL);
	 renderer.packages =prefs.getString("package", renderer.packages);  
		for (i = 0; i < renderer.mPlayer.length; i++) {
			renderer.mPlayer[i].CA.CardNo = prefs.getInt("mPlayerCACardNo" + i,
					renderer.mPlayer[i].CA.CardNo);
			renderer.mPlayer[i].CA.x = prefs.getFloat("mPlayerCAx" + i,
					renderer.mPlayer[i].CA.x);
			renderer.mPlayer[i].CA.y = prefs.getFloat("mPlayerCAy" + i,
					renderer.mPlayer[i].CA.y);
			renderer.mPlayer[i].CA.vx = prefs.getFloat("mPlayerCAvx" + i,
					renderer.mPlayer[i].CA.vx);
			renderer.mPlayer[i].CA.vy = prefs.getFloat("mPlayerCAvy" + i,
					renderer.mPlayer[i].CA.vy);
			renderer.mPlayer[i].CA.win = prefs.getBoolean("mPlayerCAwin" + i,
					renderer.mPlayer[i].CA.win);

			renderer.mPlayer[i].CB.CardNo = prefs.getInt("mPlayerCBCardNo" + i,
					renderer.mPlayer[i].CB.CardNo);
			renderer.mPlayer[i].CB.x = prefs.getFloat("mPlayerCBx" + i,
					renderer.mPlayer[i].CB.x);
			renderer.mPlayer[i].CB.y = prefs.getFloat("mPlayerCBy" + i,
					renderer.mPlayer[i].CB.y);
			renderer.mPlayer[i].CB.vx = prefs.getFloat("mPlayerCBvx" + i,
					renderer.mPlayer[i].CB.vx);
			renderer.mPlayer[i].CB.vy = prefs.getFloat("mPlayerCBvy" + i,
					renderer.mPlayer[i].CB.vy);
			renderer.mPlayer[i].CB.win = prefs.getBoolean("mPlayerCBwin" + i,
					renderer.mPlayer[i].CB.win);

			renderer.mPlayer[i].CC.CardNo = prefs.getInt("mPlayerCCCardNo" + i,
					renderer.mPlayer[i].CC.CardNo);
			renderer.mPlayer[i].CC.x = prefs.getFloat("mPlayerCCx" + i,
					renderer.mPlayer[i].CC.x);
			renderer.mPlayer[i].CC.y = prefs.getFloat("mPlayerCCy" + i,
					renderer.mPlayer[i].CC.y);
			renderer.mPlayer[i].CC.vx = prefs.getFloat("mPlayerCCvx" + i,
					renderer.mPlayer[i].CC.vx);
			renderer.mPlayer[i].CC.vy = prefs.getFloat("mPlayerCCvy" + i,
					renderer.mPlayer[i].CC.vy);
			renderer.mPlayer[i].CC.win = prefs.getBoolean("mPlayerCCwin" + i,
					renderer.mPlayer[i].CC.win);

			renderer.mPlayer[i].State = prefs.getInt("mPlayerState" + i,
					renderer.mPlayer[i].State);
			renderer.mPlayer[i].AMoney = prefs.getInt("mPlayerAMoney" + i,
					renderer.mPlayer[i].AMoney);
			renderer.mPlayer[i].TMoney = prefs.getInt("mPlayerTMoney" + i,
					renderer.mPlayer[i].TMoney);
			renderer.mPlayer[i].ShowPopUP = prefs.getInt("mPlayerShowPopUP" + i,
					renderer.mPlayer[i].ShowPopUP);
		}
		renderer.mDealer.ShowCard = prefs.getInt("DShowCard",
				renderer.mDealer.ShowCard);
		renderer.mDealer.SmallBlind = prefs.getInt("DSmallBlind",
				renderer.mDealer.SmallBlind);
		renderer.mDealer.CurrentPos = prefs.getInt("DCurrentPos",
				renderer.mDealer.CurrentPos);
		renderer.mDealer.CurrentBat = prefs.getInt("DCurrentBat",
				renderer.mDealer.CurrentBat);
		renderer.mDealer.TableBat = prefs.getInt("DTableBat",
				renderer.mDealer.TableBat);
		renderer.mDealer.RaiseCount = prefs.getInt("DRaiseCount",
				renderer.mDealer.RaiseCount);
		renderer.mDealer.IsgameCoplete = prefs.getInt("DIsgameCoplete",
				renderer.mDealer.IsgameCoplete);
		renderer.mDealer.lastPositon = prefs.getInt("DlastPositon",
				renderer.mDealer.lastPositon);
		renderer.mDealer.ManyCalculation = prefs.getBoolean("DManyCalculation",
				renderer.mDealer.ManyCalculation);
		renderer.mDealer.skip = prefs.getBoolean("Dskip", renderer.mDealer.skip);
		renderer.mDealer.save = prefs.getBoolean("Dsave", renderer.mDealer.save);
		// Payment state is restored under the same isInitialization guard that pause uses.
		if(!renderer.isInitialization)
		GameRenderer.isPaymentSuccessfull =prefs.getBoolean("isPaymentSuccessfull", GameRenderer.isPaymentSuccessfull);
		renderer.LoanTime = prefs.getLong("LoanTime", renderer.LoanTime);
		Log.e("In Resumeeeeeeeeeeeeeee", "In Resumeeeeeeeeeeeeeeeeeeeeeeeeeeeeee " +GameRenderer.isPaymentSuccessfull);
		
		// Screens 1 and 2 reload the logo texture for their own image, and screen 3 restarts the
		// background sound.
		if(M.GameScreen == 1){
			renderer.mTex_Logo = renderer.loadImage("add.jpg");
	}
		if(M.GameScreen == 2){
			renderer.mTex_Logo = renderer.loadImage("splash.jpg");
	}
		if (3 == M.GameScreen) {
			M.play(renderer.mContext, R.drawable.bgsound);
		}
		// Runs last, after the package string has been restored, so apps already rewarded are
		// recognised and not rewarded again.
		GetPackage();
	}
	
	/**
	 * Exit prompt. No only resets renderer.mSel to 0. Yes stops the music, resets cou and the
	 * screen to 0, and finishes the activity.
	 */
	void confirmExit(){
		
		   new AlertDialog.Builder(this)

		  .setIcon(R.drawable.icon).setTitle("Do you want to exit?")
		  .setNegativeButton("No",
		         new DialogInterface.OnClickListener() {
		          

		          public void onClick(

		          DialogInterface dialog,

		          int whichButton) {
		        	  renderer.mSel=0;
		        	  

		          }

		         })
		    .setPositiveButton("Yes",

		         new DialogInterface.OnClickListener() {
		          

		          public void onClick(

		          DialogInterface dialog,

		          int whichButton) {
		        	  soundPause();
		        	  renderer.cou=0;
		        	  M.GameScreen=0;
		          finish();

		          }

		         }).show();
		
	}
	
	/**
	 * Yes switches to screen 26; No leaves everything unchanged.
	 */
	void insufficientchip(){
		
		 new AlertDialog.Builder(this)
		  .setIcon(R.drawable.icon).setTitle("insufficient chip")
		  .setNegativeButton("No",
		         new DialogInterface.OnClickListener() {
		         

		          public void onClick(

		          DialogInterface dialog,

		          int whichButton) {
		        	
		        	  
		        	  

		          }

		         })
		    .setPositiveButton("Yes",

		         new DialogInterface.OnClickListener() {
		          

		          public void onClick(

		          DialogInterface dialog,

		          int whichButton) {
		        	  
		        	  M.GameScreen=26;
		          

		          }

		         }).show();
	}

	/**
	 * Codes 0 to 2 ask a yes/no question whose Yes action is chosen again from mMessage. Codes 3
	 * to 5 show only an OK notice.
	 */
	void popUp(int message) {
		mMessage = message;
		String title = "";
		switch (mMessage) {
		case 0:
			title = "Do you want Free cash?";
			break;
		case 1:
			title = "Do you Want $100 as a loan?";
			break;
		case 2:
			title = "Are you sure you want to refund $100?";
			
			break;

		case 3:
			// Codes 3 to 5 return before the question dialog is built, and showLoanNotice picks
			// its text from the mMessage set above.
			showLoanNotice();
			return;
		
		case 4:
			showLoanNotice();
			return;
		case 5:
			showLoanNotice();
			return;
		}
		// Any code other than 0 to 5 reaches here with an empty title.
		new AlertDialog.Builder(this)
				.setIcon(R.drawable.icon)
				.setTitle(title)
				.setPositiveButton("Yes",
						new DialogInterface.OnClickListener() {

							public void onClick(DialogInterface dialog,
									int which) {
								switch (mMessage) {
								case 0:
									android.util.Log.d("~~~~~~~~~~~~~~~~~~", "~~~~~~~~~~~~~~~~~~~~~~~``");
									break;
								case 1:
									// The loan adds 100 to both mMoney entries and stamps LoanTime
									// with the current time. pause saves LoanTime with the rest of
									// the game.
									renderer.mMoney[0] += 100;
									renderer.mMoney[1] += 100;
									
									renderer.LoanTime=System.currentTimeMillis();
									break;
								case 2:
									// Repaying takes 100 from both entries and clamps each at 0.
									// Example: 60 becomes -40 and then 0.
									renderer.mMoney[0] -= 100;
									renderer.mMoney[1] -= 100;
									if (renderer.mMoney[0] < 0)
										renderer.mMoney[0] = 0;
									if (renderer.mMoney[1] < 0)
										renderer.mMoney[1] = 0;
									break;
								}
							}
						})
				.setNegativeButton("No",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,int which) {
								}
						}).show();
	}
 
	/**
	 * Shows a single OK message chosen from mMessage. Codes other than 3 to 5 leave the title as a
	 * single space.
	 */
	void showLoanNotice() {

		String title = " ";

		switch (mMessage) {
		
		case 3:
			title = "You can take loan once within 24 hours.";
			break;
		
		case 4:
			title = "You dont have sufficient money to pay loan.";
			break;
		case 5:
			title = "No need to pay loan.";
			break;
		}
		new AlertDialog.Builder(this)
				.setIcon(R.drawable.icon)
				.setTitle(title)
				.setPositiveButton("Ok",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,int which) {
								}
						}).show();
	}
	
	
	
	/**
	 * For each installed app whose name appears in M.Package, checks renderer.packages. If the
	 * name is not in it yet, the name is appended and 200 is added to mMoney[0]. Example: with
	 * packages empty and one listed app installed, packages becomes that name and money rises by
	 * 200; the next resume finds it and only logs.
	 */
	void GetPackage() {

		List<ApplicationInfo> packages = getPackageManager().getInstalledApplications(PackageManager.GET_META_DATA);
		for (ApplicationInfo packageInfo : packages) {
			
		
		 for (int j = 0; j <M.Package.length; j++) {
				// The else below binds to the inner if, so apps not in M.Package are skipped. The
				// check is a substring test on the joined string, and break ends the M.Package
				// scan once a match is handled.
				if(M.Package[j].equals(packageInfo.packageName))
				if (renderer.packages.contains(packageInfo.packageName)) {
				android.util.Log.d("~~~~~~~~~~~~~~~","Installed package :" +packageInfo.packageName);
				break;
			} 

			else {
				renderer.packages=renderer.packages +packageInfo.packageName;
				renderer.mMoney[0]+=200;
				android.util.Log.d("~~~~~~~~~~~~~~~"+renderer.packages,"not package :" +packageInfo.packageName);
				break;
			}
			}
		}
	
		}

	@Override
	protected void onStart() {
		super.onStart();
		

	

		Log.e("onStartttttttttttttttttt", "onStarttttttttttttttttttttttttt");
	}

	@Override
	protected void onStop() {
		super.onStop();
		// Stops the music whenever the activity leaves view, as onPause also does.
		soundPause();
		

		Log.e("onStoppppppppppppppppppppppppp", "onStoppppppppppppppppppppppppp");
		
	}

	
	
	
	
		 /**
		  * Errors from btn_pay purchases are logged with message and code.
		  */
		 @Override
		 public void onErrorResponse(SDKError error) {
		 Log.e("onErrorResponse", "onErrorResponse " +error.getMessage()+ error.getCode());
			if (handler != null)
			handler.sendEmptyMessage(0);
		
		 
		 }
		
		 @Override
		public void onSuccessful(int code, Response response) {
				 // For result type 101, sets the success flag of whichever pack btn_pay left true,
				 // saves the general flag and all four pack flags, and moves to screen 3. The pack
				 // flags themselves are not cleared here.
				 if (response.getType() == 101) {
					 if(GameRenderer.pay150){
					GameRenderer.isPaymentSuccessfullpay150 = true;
					 }
					 if(GameRenderer.pay350){
					 Log.e("freeeeee   350not", "buy  sucessfull 350");
					GameRenderer.isPaymentSuccessfullpay350 = true;
					 }
					 if(GameRenderer.pay500){
					 Log.e("freeeeee   50000not", "buy  sucessfull 50000");
					GameRenderer.isPaymentSuccessfullpay500 = true;
					 }
					 if(GameRenderer.pay1000){
					GameRenderer.isPaymentSuccessfullpay1000 = true;
					 }

		SharedPreferences prefs = getSharedPreferences("X", 0); 
		
		SharedPreferences.Editor editor = prefs.edit();
		// The general flag is saved as it stands; this method never changes it.
		editor.putBoolean("isPaymentSuccessfull", GameRenderer.isPaymentSuccessfull);
		editor.putBoolean("GameRenderer.isPaymentSuccessfullpay150", GameRenderer.isPaymentSuccessfullpay150);
		editor.putBoolean("GameRenderer.isPaymentSuccessfullpay350", GameRenderer.isPaymentSuccessfullpay350);
		editor.putBoolean("GameRenderer.isPaymentSuccessfullpay500", GameRenderer.isPaymentSuccessfullpay500);
		editor.putBoolean("GameRenderer.isPaymentSuccessfullpay1000", GameRenderer.isPaymentSuccessfullpay1000);
		editor.commit();
	
				Log.e("onSuccessful", "onSuccessful444 ");
					M.GameScreen = 3;
					
					response.setMessage("00");
				} 			
		};

	}
