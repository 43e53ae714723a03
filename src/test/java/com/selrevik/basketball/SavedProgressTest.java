/*
 * Each start() builds a new activity over the same preferences file, which Robolectric keeps for
 * the whole test. A second activity therefore reads what the first one wrote.
 */
package com.selrevik.basketball;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Flags and currencies written by one start are read back by the next. */
@RunWith(RobolectricTestRunner.class)
public class SavedProgressTest {

	@Test
	public void flagsAreKeptAcrossRestarts() {
		MainActivity first = StartTest.start();
		assertFalse(first.IsEnterRealGame());
		assertFalse(first.IsShowedRate());
		assertFalse(first.getIsAdFree());
		first.setEnterRealGame();
		first.setShowedRate();
		// setAdsFree takes a value, while the other two setters can only turn their flag on.
		first.setAdsFree(true);

		MainActivity second = StartTest.start();
		assertTrue(second.IsEnterRealGame());
		assertTrue(second.IsShowedRate());
		assertTrue(second.getIsAdFree());
		second.setAdsFree(false);
		// A third start shows that false was written back as well.
		assertFalse(StartTest.start().getIsAdFree());
	}

	@Test
	public void currenciesAddUpAndAreKeptAcrossRestarts() {
		MainActivity first = StartTest.start();
		first.addCoinCount(500);
		first.addCoinCount(-200);
		first.addGemCount(30);
		first.addCardCount(4);
		first.addPackageCount(2);
		first.addPackageCount(1);

		MainActivity second = StartTest.start();
		// 500 minus 200 leaves 300 coins, and the two package adds sum to 3.
		assertEquals(300, second.getCoinCount());
		assertEquals(30, second.getGemCount());
		assertEquals(4, second.getCardCount());
		assertEquals(3, second.getPackageCount());
	}
}
