/*
 * Hosts the libGDX game in a full-screen Android activity and carries out its ad requests through
 * IActivityRequestHandler. onCreate builds the game view with this activity as the handler,
 * creates both ads in setupAds, then lays the banner over the bottom of the game view. Later
 * requests are posted to the UI thread, where each ad is shown and then reloaded.
 */
package com.talvatia;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class AndroidLauncher extends AndroidApplication implements IActivityRequestHandler {
	private final String BANNER_AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
	private final String INTERSTIAL_AD_UNIT_ID = "ca-app-pub-0000000000000000/1111111111";
	private AdView mAdView;
	private InterstitialAd mInterstitialAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
		// Window features must be requested before any content is set, so this comes ahead of
		// setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
		View gameView = initializeForView(new LinkUp(this), config);
		// Must run before the banner is added to the layout, because mAdView is created here.
		setupAds();

		RelativeLayout layout = new RelativeLayout(this);
		layout.addView(gameView, RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.MATCH_PARENT);

		RelativeLayout.LayoutParams bannerParam = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		// The banner overlaps the bottom edge of the full-size game view instead of shrinking it.
		bannerParam.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		layout.addView(mAdView, bannerParam);
		setContentView(layout);
	}

	/**
	 * The banner starts hidden, and no banner request is sent until showBannerAd. The interstitial
	 * is requested now so it can be ready when it is first shown.
	 */
	public void setupAds() {
		mAdView = new AdView(this);
		mAdView.setVisibility(View.INVISIBLE);
		mAdView.setBackgroundColor(Color.TRANSPARENT);
		mAdView.setAdUnitId(BANNER_AD_UNIT_ID);
		mAdView.setAdSize(AdSize.SMART_BANNER);

		mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId(INTERSTIAL_AD_UNIT_ID);

		AdRequest.Builder builder = new AdRequest.Builder();
		AdRequest ad = builder.build();

		mInterstitialAd.loadAd(ad);
	}

	public void showBannerAd() {
		// Posted with runOnUiThread because Android views may only be changed on the UI thread.
		runOnUiThread(new Runnable() {
			public void run() {
				mAdView.setVisibility(View.VISIBLE);
				AdRequest.Builder builder = new AdRequest.Builder();

				AdRequest ad = builder.build();

				mAdView.loadAd(ad);
			}
		});
	}

	public void showInterstitialAd() {
		runOnUiThread(new Runnable() {
			public void run() {
				mInterstitialAd.show();
				// Requesting again right after show keeps the next interstitial loading for the
				// following call.
				AdRequest.Builder builder = new AdRequest.Builder();

				AdRequest ad = builder.build();

				mInterstitialAd.loadAd(ad);
			}
		});
	}

	public void hideBannerAd() {
		runOnUiThread(new Runnable() {
			public void run() {
				mAdView.setVisibility(View.INVISIBLE);
			}
		});
	}

	@Override
	public void showAds(boolean show) {
		showBannerAd();
	}

	@Override
	public void showBigAds(boolean show) {
		showInterstitialAd();
	}
}
