/*
 * Shows one ad per call, alternating between a Chartboost interstitial and an AdColony video, with
 * a Chartboost interstitial as the fallback when the video is not shown. The work is posted to a
 * Handler, so init must run first. Until it does, calls show nothing but still advance the
 * alternation.
 */
package com.telroRix.cards;

import android.content.Context;
import android.os.Handler;

import com.chartboost.sdk.Chartboost;
import com.jirbo.adcolony.AdColonyAd;
import com.jirbo.adcolony.AdColonyAdListener;
import com.jirbo.adcolony.AdColonyVideoAd;

public class MyHelper {
    static Chartboost cb = null;
    private static Handler mHandler = null;
    /**
     * Toggles between 0 and 1 on every showChartboostAd call; 1 selects Chartboost and 0 selects
     * AdColony.
     */
    private static int mAdIndex = 0;
    
	public static void init(Context context, Chartboost chartboost) {
		context.getApplicationInfo();
		
		cb = chartboost;
		// The no-argument Handler binds to the Looper of the thread calling init, so the posted ad
		// runnables later run on that thread.
		mHandler = new Handler();
		
	}

	public static void showChartboostAd() {
		// Starting from 0, the first call gives 1 (Chartboost), the second wraps to 0 (AdColony),
		// the third gives 1 again.
		mAdIndex++;
		if (mAdIndex > 1)
			mAdIndex = 0;
		
		// Without init there is no Handler and nothing is posted, yet mAdIndex has already moved
		// on.
		if (mHandler != null) {
			if (mAdIndex == 1) {
				Runnable r = new Runnable() {
					@Override
					public void run() {
						if (cb != null) {
							cb.showInterstitial();
						}
					}
				};
				
				mHandler.post(r);
			}
			else {
				Runnable r = new Runnable() {
					@Override
					public void run() {
						String ZONE_ID = "YOUR_ADCOLONY_ZONE_ID";
						AdColonyVideoAd ad = new AdColonyVideoAd(ZONE_ID).withListener(new AdColonyAdListener() {
		                    @Override
		                    public void onAdColonyAdAttemptFinished(AdColonyAd ad) {
		                    	// fall back to a Chartboost interstitial when the video was not shown
		                    	if (ad.canceled() == false && ad.shown() == false) {
		                    		if (cb != null) {
			        					cb.showInterstitial();
		                    		}
		                    	}
		                    }
		                    // Nothing happens when the video starts; only the finished attempt is
		                    // handled.
		                    @Override
		                    public void onAdColonyAdStarted(AdColonyAd ad) {
		                    }
		                });

		                ad.show(); // This displays the ad
					}
				};
				mHandler.post(r);
			}
		}
	}

	public static void setAdViewVisible(int visibility) {
	}
}
