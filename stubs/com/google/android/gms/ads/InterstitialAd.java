// Stand-in for the ads SDK's InterstitialAd, which no registry here serves: no network and no ad
// service. loadAd finishes on the main looper, the ad counts as loaded and the listener hears
// onAdLoaded; show() logs the ad unit that it shows.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class InterstitialAd {

	private String adUnitId;
	private AdListener adListener;
	private boolean loaded;

	/**
	 * The context is dropped here, whereas the real class uses it to load and present the ad.
	 */
	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setAdListener(AdListener adListener) {
		this.adListener = adListener;
	}

	public void loadAd(AdRequest adRequest) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {

			@Override
			public void run() {
				loaded = true;
				if (adListener != null) {
					adListener.onAdLoaded();
				}
			}
		});
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void show() {
		Log.i("InterstitialAd", "show " + adUnitId);
	}
}
