/*
 * Checks how MyHelper.showChartboostAd picks an ad by counting the lines the Chartboost and
 * AdColony stubs log, after the main looper is idled so any work the call posted has run.
 */
package com.telroRix.cards;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.chartboost.sdk.Chartboost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MyHelperTest {
	/**
	 * The expected counts are running totals for the whole test, since the logs are not cleared
	 * between calls.
	 */
	private static void showAd(int interstitials, int videos) {
		MyHelper.showChartboostAd();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(interstitials, ShadowLog.getLogsForTag("Chartboost").size());
		assertEquals(videos, ShadowLog.getLogsForTag("AdColony").size());
	}

	@Test
	public void nothingBeforeInitThenInterstitialsAndVideosAlternate() {
		// Calls before init are counted too: two of them show nothing and leave the count even.
		showAd(0, 0);
		showAd(0, 0);
		MyHelper.init(RuntimeEnvironment.getApplication(), new Chartboost());
		showAd(1, 0);
		// the video is not shown: an interstitial takes its place
		showAd(2, 1);
		showAd(3, 1);
	}
}
