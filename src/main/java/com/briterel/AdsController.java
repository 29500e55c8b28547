/*
 * Declares the banner, interstitial and tryNew calls an implementing class must supply.
 */
package com.briterel;

public interface AdsController {

    public void showBannerAd();
    public void hideBannerAd();
    public void showInterstitialAd(Runnable then);
    public void tryNew();
}
