// Stand-in for the AppLovin ad network (not rebuilt here): preload makes one rewarded ad ready;
// show plays it at once (displayed, reward verified, hidden) and uses it up.
package com.applovin.adview;

import android.content.Context;
import android.util.Log;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdRewardListener;

import java.util.Collections;

public class AppLovinIncentivizedInterstitial {

	private AppLovinAd ad;

	public static AppLovinIncentivizedInterstitial create(Context context) {
		return new AppLovinIncentivizedInterstitial();
	}

	public void preload(AppLovinAdLoadListener loadListener) {
		ad = new AppLovinAd();
		// The load listener is called at once here; the real SDK loads over the network and calls
		// back later.
		if (loadListener != null)
			loadListener.adReceived(ad);
	}

	public boolean isAdReadyToDisplay() {
		return ad != null;
	}

	public void show(AppLovinAdRewardListener rewardListener, AppLovinAdDisplayListener displayListener) {
		AppLovinAd shown = ad;
		if (shown == null)
			return;
		ad = null;
		Log.i("AppLovin", "rewarded ad shown");
		displayListener.adDisplayed(shown);
		rewardListener.userRewardVerified(shown, Collections.emptyMap());
		displayListener.adHidden(shown);
	}
}
