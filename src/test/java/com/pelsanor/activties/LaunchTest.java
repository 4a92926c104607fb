/*
 * Drives the real launch path under Robolectric and checks what the user sees: the splash image
 * and question loading, the main screen's top bar and result panel, and when the ad bar is or is
 * not added.
 */
package com.pelsanor.activties;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import cn.domob.android.ads.DomobAdView;

import com.jaldevia.android.app.ui.QButton;
import com.jaldevia.android.app.ui.QResultView;
import com.jaldevia.android.app.ui.QToolbar;
import com.jaldevia.android.app.util.UiUtils;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

	@Test
	public void splashShowsStartImageAndLoadsQuestions() {
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		View content = splash.findViewById(android.R.id.content);
		View image = ((android.view.ViewGroup) content).getChildAt(0);
		assertEquals(R.drawable.tz_t_bg_start, shadowOf(image.getBackground()).getCreatedFromResId());
		// The splash loads all 61 question texts into a static list that later screens read; the
		// last entry is the question61 string.
		assertEquals(61, SplashActivity.questions.size());
		assertEquals(splash.getString(R.string.question61), SplashActivity.questions.get(60));
		assertFalse(splash.isFinishing());
		// After two seconds of main-looper time, the splash has finished itself.
		ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
		assertTrue(splash.isFinishing());
	}

	@Test
	public void mainScreenShowsTopBarAndResultPanelThenAdBar() {
		DefaultActivity main = App.launch();
		QToolbar topbar = main.getTopbar();
		// The top bar is the status bar height times 1.4, and the check that it is positive rules
		// out a bar laid out at zero height.
		assertEquals((int) (UiUtils.statusBarHeight(main) * 1.4f), topbar.getHeight());
		assertTrue(topbar.getHeight() > 0);
		assertEquals("中医体质测试", ((QButton) topbar.getChildAt(0)).getText().toString());
		assertEquals("♂男", ((QButton) topbar.getChildAt(1)).getText().toString());
		assertEquals("♀女", ((QButton) topbar.getChildAt(2)).getText().toString());
		assertEquals(R.drawable.tz_t_bg, shadowOf(main.getParentLayout().getBackground()).getCreatedFromResId());
		assertTrue(main.getContentView().getChildAt(0) instanceof QResultView);
		// Before the delayed step runs, the root already holds two children.
		assertEquals(2, main.getParentLayout().getChildCount());

		// After three seconds, the second child of the root is the ad view, laid out with a real
		// height, and the result panel is still shown.
		ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
		assertTrue(main.getParentLayout().getChildAt(1) instanceof DomobAdView);
		assertTrue(main.getParentLayout().getChildAt(1).getHeight() > 0);
		assertTrue(main.getContentView().getChildAt(0) instanceof QResultView);
	}

	@Test
	public void noAdBarWithoutNetwork() {
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo down = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
				ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.DISCONNECTED);
		// Marking mobile data as down before launch leaves no connected network, so even after six
		// seconds the root keeps its two children and no ad view appears.
		shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, down);
		DefaultActivity main = App.launch();
		ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
		assertEquals(2, main.getParentLayout().getChildCount());
	}

	@Test
	@Config(qualifiers = "w600dp-h1000dp")
	public void noAdBarOnScreenTallerThan960() {
		DefaultActivity main = App.launch();
		ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
		assertEquals(2, main.getParentLayout().getChildCount());
	}
}
