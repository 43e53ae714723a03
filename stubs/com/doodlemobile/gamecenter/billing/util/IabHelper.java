// Stand-in for the game center's billing (the store is not rebuilt here): consumes a paid purchase
// on the main looper and then tells the listener.
package com.doodlemobile.gamecenter.billing.util;

import android.os.Handler;
import android.os.Looper;

public class IabHelper {

	public interface OnConsumeFinishedListener {
		void onConsumeFinished(Purchase purchase);
	}

	public void consumeAsync(final Purchase purchase, final OnConsumeFinishedListener listener) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				listener.onConsumeFinished(purchase);
			}
		});
	}
}
