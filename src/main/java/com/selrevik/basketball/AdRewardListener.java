package com.selrevik.basketball;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdRewardListener;

import java.util.Map;

/**
 * Only a failed validation has an effect. The other reward callbacks do nothing.
 */
class AdRewardListener implements AppLovinAdRewardListener
{
    final MainActivity mainActivity;

    AdRewardListener(MainActivity mainActivity)
    {
        this.mainActivity = mainActivity;
    }
    @Override
    public void userOverQuota(AppLovinAd arg0, Map arg1)
    {
    }

    @Override
    public void userRewardRejected(AppLovinAd arg0, Map arg1)
    {
    }

    @Override
    public void userRewardVerified(AppLovinAd arg0, Map arg1)
    {
    }

    @Override
    public void validationRequestFailed(AppLovinAd arg0, int arg1)
    {
        // Sets the shared static flag that AdDisplayListener reads to stop sending onAdClosed. It
        // is not cleared here.
        MainActivity.isfail = true;
    }

    @Override
    public void userDeclinedToViewAd(AppLovinAd arg0)
    {
    }


}
