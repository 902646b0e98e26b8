// Stand-in for the Chartboost SDK, which no registry serves; no ad network is here, so an
// interstitial is only logged.
package com.chartboost.sdk;

import android.util.Log;

public class Chartboost {
	public void showInterstitial() {
		Log.i("Chartboost", "showInterstitial");
	}
}
