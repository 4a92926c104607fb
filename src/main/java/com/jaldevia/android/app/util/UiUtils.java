/*
 * Gathers small Android helpers for the screens: window flags, display and frame sizes, toasts,
 * and the phone details sent with uploads.
 */
package com.jaldevia.android.app.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.Display;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import java.text.SimpleDateFormat;

public final class UiUtils {

	/**
	 * One day: records of the same day share a key.
	 */
	public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd");

	private UiUtils() {
	}

	public static void fullScream(Activity activity) {
		activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
	}

	/**
	 * requestWindowFeature only takes effect before the activity's content is set, so call this
	 * early in onCreate.
	 */
	public static void noTitle(Activity activity) {
		activity.requestWindowFeature(Window.FEATURE_NO_TITLE);
	}

	public static Display getDefaultDisplay(Activity activity) {
		return activity.getWindowManager().getDefaultDisplay();
	}

	public static Rect getAppRect(Activity activity) {
		Rect rect = new Rect();
		// Fills rect with the part of the window that is not covered by system decorations such as
		// the status bar.
		activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
		return rect;
	}

	/**
	 * The system's status bar height in pixels.
	 */
	public static int statusBarHeight(Activity activity) {
		int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
		// getIdentifier returns 0 when the platform has no such dimension, and the height is then
		// returned as 0.
		return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
	}

	public static void toast(Context context, String message) {
		Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
	}

	public static PhoneInfo getLocalPhoneInfo(Context context) {
		PhoneInfo pi = new PhoneInfo();
		TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		// The three lookups share one try, so the first one that throws skips the ones after it,
		// and those keep PhoneInfo's empty strings; a refused IMEI therefore leaves the version
		// set but the number empty.
		try {
			pi.setSoftVersion(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName);
			pi.setImei(tm.getDeviceId());
			pi.setPhoneNumber(tm.getLine1Number());
		} catch (Exception e) {
			Log.w(UiUtils.class.getSimpleName(), "Phone info refused: " + e.getMessage());
		}
		return pi;
	}
}
