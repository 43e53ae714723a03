/*
 * The Store built in MainActivity.onCreate calls this when a purchase is ready to be consumed. It
 * starts the asynchronous consume with the helper and completion listener that the library hands
 * in, so the library's listener, not this class, sees the outcome.
 */
package com.selrevik.basketball;

import android.util.Log;

import com.doodlemobile.gamecenter.billing.util.IabHelper;
import com.doodlemobile.gamecenter.billing.util.Purchase;
import com.doodlemobile.gamecenter.fullscreen.Resources;

class InAppBillingConsumeListener implements Resources.InAppBillingStartConsumeListener {
    final MainActivity mainActivity;

    InAppBillingConsumeListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onInAppBillingStartConsume(IabHelper mHelper, Purchase purchase,
                                           IabHelper.OnConsumeFinishedListener mConsumeFinishedListener) {
        Log.e("InAppBillingStartConsume", "Starting Consume, but connect server first.");

        try
        {
            // The consume starts only when all three arguments are non-null; otherwise it is not
            // started and the three values are logged instead.
            if (mHelper != null && purchase != null && mConsumeFinishedListener != null) {
                mHelper.consumeAsync(purchase, mConsumeFinishedListener);

            } else {
                Log.e("DoodleStore", "StartConsumeListener failed, mHelper = " + mHelper + ", purchase = " + purchase + ", mConsumeFinishedlistener = " + mConsumeFinishedListener);
            }
        }
        catch (IllegalStateException e)
        {
            // An IllegalStateException from consumeAsync is printed and not rethrown, so the
            // callback returns normally.
            e.printStackTrace();

        }

    }
}
