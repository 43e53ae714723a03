/*
 * Receives AppLovin reward callbacks for the rewarded ad that MainActivity.displayAd shows; only a
 * failed validation request has any effect, and every other callback is ignored.
 */
package com.selrevik.basketball;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdRewardListener;

import java.util.Map;

class AdRewardListener implements AppLovinAdRewardListener
{
    final MainActivity mainActivity;

    AdRewardListener(MainActivity mainActivity)
    {
        this.mainActivity = mainActivity;
    }
    @Override
    public void userOverQuota(AppLovinAd ad, Map response)
    {
    }

    @Override
    public void userRewardRejected(AppLovinAd ad, Map response)
    {
    }

    @Override
    public void userRewardVerified(AppLovinAd ad, Map response)
    {
    }

    @Override
    public void validationRequestFailed(AppLovinAd ad, int errorCode)
    {
        // AdDisplayListener.adHidden reads this flag and then skips the onAdClosed message to
        // Unity.
        MainActivity.isfail = true;
    }

    @Override
    public void userDeclinedToViewAd(AppLovinAd ad)
    {
    }


}
