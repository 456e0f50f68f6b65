/*
 * Splash screen that applies a custom font from the assets. When online, it opens LoginActivity
 * after 5 seconds, or sooner through the start button; when offline, it offers the network
 * settings or closes. The activityStarted flag stops the start button and the timer from both
 * opening LoginActivity, and onDestroy drops the pending timer.
 */
package com.lansania.fenestamcrm;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.lansania.utility.Utility;

public class Splash extends Activity {
	Intent in;
	/**
	 * Set when the start button opens LoginActivity, so the delayed runnable skips a second
	 * launch.
	 */
	private boolean activityStarted = false;
	private final Handler handler = new Handler();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		Utility.appContext = this;
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.splash_screen_dda);
		//Load the custom typeface
		setupFonts();

		//Grab a reference to the button
		Button startApp = (Button) findViewById(R.id.start_app);
		// Offline devices get no timed launch; the start-button listener is still set below, so it
		// can still open LoginActivity.
		if(Utility.isOnline(Splash.this))
		{
			handler.postDelayed(new Runnable() {
				public void run() {
					if (!activityStarted) {
						Intent intent = new Intent(Splash.this.getApplicationContext(),LoginActivity.class);
						startActivity(intent);

						finish();
					}
				}
			}, 5000);
		}
		else
		{
			Utility.showConfirmationDialog(Splash.this, getString(R.string.error),
					getString(R.string.error5),
					getString(R.string.enablenetwork),
					getString(R.string.cancel),
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int id) {

							// Opens the general settings screen on top of the splash, which stays
							// open behind it.
							Intent yesIntent = new Intent(Settings.ACTION_SETTINGS);

							startActivity(yesIntent);
						}
					},
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int id) {
							finish();
						}
					});
		}
		

		startApp.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				if (!activityStarted)
				{
				in = new Intent(Splash.this.getApplicationContext(), LoginActivity.class);
				activityStarted = true;

				//Start the LoginActivity
				startActivity(in);
				finish();
				}
				

			}
		});
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		handler.removeCallbacksAndMessages(null);
	}

	/**
	 * Each of the four TextView ids must exist in splash_screen_dda, since every lookup result is
	 * used directly, and the font file must be present in assets.
	 */
	void setupFonts(){

		//Load the font from the Assets folder
		Typeface customFont = Typeface.createFromAsset(getAssets(), "fonts/gothic_c.TTF");
		//Apply the font to the Title text view
		TextView tvTitle = (TextView) findViewById(R.id.SplashTitle);
		tvTitle.setTypeface(customFont);
		//Apply the font to the SubTitle text view
		TextView tvSubTitle = (TextView) findViewById(R.id.SplashSubTitle);
		tvSubTitle.setTypeface(customFont);

		TextView tvSubTitle1 = (TextView) findViewById(R.id.SplashSubTitle1);
		tvSubTitle1.setTypeface(customFont);

		//Apply the font to the footerLine4 text view
		TextView tv4 = (TextView) findViewById(R.id.footerLine4);
		tv4.setTypeface(customFont);

	}
	/**
	 * Takes a View, so a layout can use it as an onClick handler; unlike the button listener, it
	 * leaves the splash open and sets activityStarted to false.
	 */
	public void startMainActivity(View view){
		Intent intent = new Intent(Splash.this, LoginActivity.class);
		startActivity(intent);
		activityStarted = false;

	}
	}
