// Stand-in for the game center's billing store (the app store is not rebuilt here). There is no
// store to pay, so every purchase is unpaid and grants nothing; only a test's own call to
// setPaying makes it pay. A paid purchase goes to the start-consume listener, and once consumed
// to the goods' onPurchaseSuccess.
package com.doodlemobile.gamecenter.billing;

import android.util.Log;

import com.doodlemobile.gamecenter.billing.util.IabHelper;
import com.doodlemobile.gamecenter.billing.util.Purchase;
import com.doodlemobile.gamecenter.fullscreen.Resources;

public class Store {

	private static boolean paying;

	private final Resources.InAppBillingStartConsumeListener consumeListener;
	private IabHelper helper = new IabHelper();

	public Store(String base64EncodedPublicKey, Resources.InAppBillingStartConsumeListener consumeListener) {
		this.consumeListener = consumeListener;
	}

	/** For tests only: whether the next purchases are paid. */
	public static void setPaying(boolean paid) {
		paying = paid;
	}

	public void purchase(final Goods goods) {
		Log.i("Store", "purchase asked for " + goods.getSku());
		if (!paying || helper == null) {
			Log.i("Store", "purchase of " + goods.getSku() + " unpaid");
			return;
		}
		consumeListener.onInAppBillingStartConsume(helper, new Purchase(goods.getSku()),
				new IabHelper.OnConsumeFinishedListener() {
					@Override
					public void onConsumeFinished(Purchase purchase) {
						goods.onPurchaseSuccess(purchase);
					}
				});
	}

	public void onDestroy() {
		helper = null;
	}
}
