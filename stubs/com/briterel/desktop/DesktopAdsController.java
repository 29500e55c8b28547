/*
 * DesktopLauncher gives it to MarioBros for its ad calls.
 */
package com.briterel.desktop;

import com.briterel.AdsController;
import com.badlogic.gdx.Gdx;

/**
 * Stand-in for the platform's ads on the desktop: it shows no ad and only logs each call it gets.
 * The interstitial's Runnable runs at once, as if the ad had been closed.
 */
public class DesktopAdsController implements AdsController {

	@Override
	public void showBannerAd() {
		Gdx.app.log("Ads", "showBannerAd");
	}

	@Override
	public void hideBannerAd() {
		Gdx.app.log("Ads", "hideBannerAd");
	}

	@Override
	public void showInterstitialAd(Runnable then) {
		Gdx.app.log("Ads", "showInterstitialAd");
		then.run();
	}

	@Override
	public void tryNew() {
		Gdx.app.log("Ads", "tryNew");
	}
}
