// Stand-in for the AppLovin ad network (not rebuilt here): told how a rewarded ad's reward went.
package com.applovin.sdk;

import java.util.Map;

public interface AppLovinAdRewardListener {

	void userOverQuota(AppLovinAd ad, Map response);

	void userRewardRejected(AppLovinAd ad, Map response);

	void userRewardVerified(AppLovinAd ad, Map response);

	void validationRequestFailed(AppLovinAd ad, int errorCode);

	void userDeclinedToViewAd(AppLovinAd ad);
}
