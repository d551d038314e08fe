/*
 * Stand-in for Google Mobile Ads' full-screen ad: fetches and shows nothing, and logs each request
 * and each show of a requested ad under the tag "Ads".
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public final class InterstitialAd {
	private String adUnitId;
	private boolean loaded;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void loadAd(AdRequest request) {
		Log.i("Ads", "interstitial request " + adUnitId);
		loaded = true;
	}

	public void show() {
		if (loaded)
			Log.i("Ads", "interstitial shown " + adUnitId);
		loaded = false;
	}
}
