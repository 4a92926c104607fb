package com.pelsanor.activties;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import com.jaldevia.android.app.trans.TransManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

/**
 * Starts the app as its launcher does: SplashActivity, then the DefaultActivity it opens after 2 s.
 */
final class App {

	private App() {
	}

	static DefaultActivity launch() {
		// A new process starts with a new answer sheet.
		ReflectionHelpers.setStaticField(TransManager.class, "instance", null);
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
		Intent next = shadowOf(splash).getNextStartedActivity();
		assertEquals(DefaultActivity.class.getName(), next.getComponent().getClassName());
		DefaultActivity main = Robolectric.buildActivity(DefaultActivity.class, next).setup().get();
		ShadowLooper.idleMainLooper();
		return main;
	}

	/**
	 * The texts that the view draws, in order.
	 */
	static List<String> drawnTexts(View view) {
		final List<String> texts = new ArrayList<String>();
		Canvas canvas = new Canvas(Bitmap.createBitmap(320, 480, Bitmap.Config.ARGB_8888)) {
			@Override
			public void drawText(String text, float x, float y, Paint paint) {
				texts.add(text);
				super.drawText(text, x, y, paint);
			}
		};
		view.draw(canvas);
		return texts;
	}
}
