/*
 * Buys items through callBilling on a started activity and checks the granted counts, the ads-free
 * flag and the success messages logged under the Unity tag. The billing stub grants nothing unless
 * Store.setPaying(true) has been called, so each paid test turns paying on and the @After hook
 * turns it off again. The last test calls the consume listener directly, with one null argument at
 * a time.
 */
package com.selrevik.basketball;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.doodlemobile.gamecenter.billing.Store;
import com.doodlemobile.gamecenter.billing.util.IabHelper;
import com.doodlemobile.gamecenter.billing.util.Purchase;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** callBilling reaches the store, and only a paid purchase grants its goods. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {

	/**
	 * Runs the main looper after the call so that any work the purchase posted has finished before
	 * the caller checks the counts.
	 */
	private static MainActivity buy(MainActivity activity, int id) {
		activity.callBilling(id);
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	@After
	public void unpaid() {
		// paying is a static field of the stub, so without this reset a paid test would leave
		// every later test paying.
		Store.setPaying(false);
	}

	@Test
	public void unpaidPurchaseGrantsNothing() {
		MainActivity activity = buy(StartTest.start(), 1);
		// With paying off, the stub returns before the consume step, so no count, flag or Unity
		// message changes.
		assertEquals(0, activity.getCoinCount());
		assertFalse(activity.getIsAdFree());
		assertTrue(StartTest.logged("Unity").isEmpty());
	}

	@Test
	public void paidCoinTiersAddCoinsAndOnlyAboveTheCheapestSetAdsFree() {
		Store.setPaying(true);
		MainActivity activity = buy(StartTest.start(), 0);
		// Item 0, sku_199, adds 5000 coins and leaves ads-free off.
		assertEquals(5000, activity.getCoinCount());
		assertFalse(activity.getIsAdFree());
		buy(activity, 1);
		// Item 1, sku_499, adds 13000 more coins (5000 becomes 18000) and turns ads-free on; each
		// paid item logs its sku to Unity in purchase order.
		assertEquals(18000, activity.getCoinCount());
		assertTrue(activity.getIsAdFree());
		assertEquals(List.of("Platform.onPurcaseSuccess(sku_199)", "Platform.onPurcaseSuccess(sku_499)"), StartTest.logged("Unity"));
	}

	@Test
	public void paidGemTierAddsGems() {
		Store.setPaying(true);
		MainActivity activity = buy(StartTest.start(), 9);
		// Item 9, hyper_1999, adds 650 gems and no coins, and turns ads-free on like the larger
		// coin tier.
		assertEquals(650, activity.getGemCount());
		assertEquals(0, activity.getCoinCount());
		assertTrue(activity.getIsAdFree());
		assertEquals(List.of("Platform.onPurcaseSuccess(hyper_1999)"), StartTest.logged("Unity"));
	}

	@Test
	public void paidOfferGrantsPackagesCoinsAndCardsWithoutAdsFree() {
		Store.setPaying(true);
		MainActivity activity = buy(StartTest.start(), 12);
		// Item 12, offer_499, grants three kinds at once (3 packages, 2000 coins and 50 cards)
		// without setting ads-free.
		assertEquals(3, activity.getPackageCount());
		assertEquals(2000, activity.getCoinCount());
		assertEquals(50, activity.getCardCount());
		assertFalse(activity.getIsAdFree());
		assertEquals(List.of("Platform.onPurcaseSuccess(offer_499)"), StartTest.logged("Unity"));
	}

	@Test
	public void consumeListenerConsumesNothingWhenAPartIsMissing() {
		final List<Purchase> consumed = new ArrayList<>();
		IabHelper.OnConsumeFinishedListener finished = new IabHelper.OnConsumeFinishedListener() {
			@Override
			public void onConsumeFinished(Purchase purchase) {
				consumed.add(purchase);
			}
		};
		InAppBillingConsumeListener listener = new InAppBillingConsumeListener(StartTest.start());
		Purchase purchase = new Purchase("sku_199");
		// The three calls leave a different argument null each time: the helper, then the
		// purchase, then the finished listener.
		listener.onInAppBillingStartConsume(null, purchase, finished);
		listener.onInAppBillingStartConsume(new IabHelper(), null, finished);
		listener.onInAppBillingStartConsume(new IabHelper(), purchase, null);
		// Running the looper means any consumption posted to the main thread would show up in the
		// list before it is checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(consumed.isEmpty());
	}
}
