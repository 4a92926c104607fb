/*
 * Checks the screen layout sizes: the preset configuration chosen for a screen size, and the
 * heights derived for the top bar, ad bar and content.
 */
package com.jaldevia.android.app.ui;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Rect;

import com.jaldevia.android.app.ui.mon.QMonConf;
import com.jaldevia.android.app.ui.mon.QMonConfFactory;
import com.jaldevia.android.app.util.UiUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QDisplayFactoryTest {

	@Test
	public void monConfMatchesHeightAndWidthElseFirst() {
		QMonConf conf = QMonConfFactory.load(800, 480);
		assertEquals(762, conf.getFrameHeight());
		assertEquals(576, conf.getContentHeight());
		// 1920 × 1080 matches no preset, so load falls back to the first one, whose height is 640.
		assertEquals(640, QMonConfFactory.load(1920, 1080).getHeight());
	}

	@Test
	public void displayLeavesRoomForTopBarAndAdBar() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		int statusBar = UiUtils.statusBarHeight(activity);
		QDisplay withAd = QDisplayFactory.create(UiUtils.getDefaultDisplay(activity), new Rect(), statusBar, true);
		QDisplay withoutAd = QDisplayFactory.create(UiUtils.getDefaultDisplay(activity), new Rect(), statusBar, false);
		assertEquals(470, withAd.getHeight());
		assertEquals(470 - statusBar, withAd.getFrameHeight());
		// The top bar height is the status bar height times 1.4, truncated toward zero.
		assertEquals((int) (statusBar * 1.4f), withAd.getTopbarHeight());
		assertEquals(50, withAd.getAdbarHeight());
		assertEquals(withAd.getFrameHeight() - 50 - withAd.getTopbarHeight(), withAd.getContentHeight());
		// Without an ad, the content gets the 50 pixels the ad bar would have taken.
		assertEquals(withAd.getContentHeight() + 50, withoutAd.getContentHeight());
	}

	@Test
	public void adHeightByScreenHeight() {
		// A height of 480 or less gets no ad bar, 481 gets 50 and 800 gets 74, and false turns the
		// bar off at any height.
		assertEquals(0, QDisplayFactory.calcAdHeight(480, true));
		assertEquals(50, QDisplayFactory.calcAdHeight(481, true));
		assertEquals(74, QDisplayFactory.calcAdHeight(800, true));
		assertEquals(0, QDisplayFactory.calcAdHeight(800, false));
	}
}
