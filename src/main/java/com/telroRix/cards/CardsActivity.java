/*
 * Hosts the game: on creation it starts the ads helper with a new Chartboost and adds a
 * MyGLSurfaceView, built with the APK path, to the main layout, then passes each pause and resume
 * on to that view.
 */
package com.telroRix.cards;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;

import com.chartboost.sdk.Chartboost;

public class CardsActivity extends Activity {
	private MyGLSurfaceView mGLView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_cards);
		MyHelper.init(this, new Chartboost());
		
		// The native game reads its data from the APK.
		mGLView = new MyGLSurfaceView(this, getApplicationInfo().sourceDir);
		((ViewGroup) findViewById(R.id.main)).addView(mGLView);
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		mGLView.onPause();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		mGLView.onResume();
	}
}
