package com.pelsanor.activties;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the app on its host (README's start command): SplashActivity, then after 2 s the
 * DefaultActivity it opens, and prints what the screen shows, again 3 s later.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void start() {
		DefaultActivity main = App.launch();
		System.out.println("== DefaultActivity");
		print(main.getParentLayout(), "");
		ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
		System.out.println("== 3 s later");
		print(main.getParentLayout(), "");
		System.out.println("== the result panel draws");
		System.out.println(App.drawnTexts(main.getContentView().getChildAt(0)));
	}

	private static void print(View view, String indent) {
		System.out.println(indent + view.getClass().getSimpleName() + " " + view.getWidth() + "x"
				+ view.getHeight() + (view instanceof TextView ? " " + ((TextView) view).getText() : ""));
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i), indent + "  ");
			}
		}
	}
}
