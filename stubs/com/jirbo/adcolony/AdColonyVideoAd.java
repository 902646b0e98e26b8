// Stand-in for the AdColony SDK, which no registry serves; no ad network is here, so a video
// attempt is logged and ends unshown and not canceled, and the listener is told so.
package com.jirbo.adcolony;

import android.util.Log;

public class AdColonyVideoAd extends AdColonyAd {
	private String mZoneId;
	private AdColonyAdListener mListener;

	public AdColonyVideoAd(String zoneId) {
		mZoneId = zoneId;
	}

	public AdColonyVideoAd withListener(AdColonyAdListener listener) {
		mListener = listener;
		return this;
	}

	public void show() {
		Log.i("AdColony", "video " + mZoneId);
		if (mListener != null) {
			// The listener hears at once, inside show, and onAdColonyAdStarted is never called,
			// unlike the real SDK, where these callbacks follow the ad's play.
			mListener.onAdColonyAdAttemptFinished(this);
		}
	}
}
