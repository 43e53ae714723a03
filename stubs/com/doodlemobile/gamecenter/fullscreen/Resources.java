// Stand-in for the game center's callback types (the game center is not rebuilt here): the
// listeners that MainActivity hands to Platform and Store.
package com.doodlemobile.gamecenter.fullscreen;

import com.doodlemobile.gamecenter.billing.util.IabHelper;
import com.doodlemobile.gamecenter.billing.util.Purchase;

public class Resources {

	public interface FullScreenCloseListener {
		void onFullSCreenClosed();
	}

	public interface AdmobFullCloseListener {
		void onAdmobFullClosed();
	}

	public interface FullScreenClickListener {
		void onFullScreenClicked();
	}

	public interface GetFullScreenResultListener {
		void onFullScreenResultRecived(String result, int seconds);
	}

	public interface FullScreenTaskBeginListener {
		void onFullScreenTaskBegined();
	}

	public interface GetServerTimeListener {
		void onServerTimeRecived(long servertime);
	}

	public interface InAppBillingStartConsumeListener {
		void onInAppBillingStartConsume(IabHelper mHelper, Purchase purchase,
				IabHelper.OnConsumeFinishedListener mConsumeFinishedListener);
	}
}
