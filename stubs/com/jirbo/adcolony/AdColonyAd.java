// Stand-in for the AdColony SDK, which no registry serves; no ad network is here, so an ad is
// never shown, and nobody cancels it.
package com.jirbo.adcolony;

public class AdColonyAd {
	public boolean shown() {
		return false;
	}

	public boolean canceled() {
		return false;
	}
}
