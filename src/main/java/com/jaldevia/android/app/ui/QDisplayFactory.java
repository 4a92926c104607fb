/*
 * Derives a QDisplay from the device metrics, the status bar height and whether an ad is shown.
 * The public static scales and ad sizes are mutable, so changing them changes every later call.
 */
package com.jaldevia.android.app.ui;

import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.Display;

/**
 * 各种尺寸计算工厂类.
 */
public class QDisplayFactory {
	public static float TOP_SCALE = 1.4f;
	public static float BOT_SCALE = 1.6f;
	public static int AD_H = 50;// 广告条高度
	public static int AD_W = 320;// 广告条宽度

	/**
	 * @param display  .
	 * @param appRect
	 *            应用视图坐标
	 * @param statusBarHeight
	 *            状态栏高度
	 * @param isShowAdView
	 *            是否显示广告
	 * @return QDisplay
	 */
	public static QDisplay create(Display display, Rect appRect, int statusBarHeight, boolean isShowAdView) {
		final QDisplay qdisplay;
		DisplayMetrics dm = new DisplayMetrics();
		display.getMetrics(dm);
		final float density = dm.density;
		final int _sysWidth = dm.widthPixels;
		final int _sysHeight = dm.heightPixels;
		
		final int _sysStatusBarHeight = statusBarHeight;// 状态栏高度
		
		int _appAdHeight = QDisplayFactory.calcAdHeight2(density, _sysHeight, isShowAdView);
		// Status bar height times TOP_SCALE, truncated; e.g. 50 px gives 70.
		final int _appTopBarHeight = (int) ((float)statusBarHeight * QDisplayFactory.TOP_SCALE);
		final int _appFrameHeight = _sysHeight - _sysStatusBarHeight;
		// Example: heightPixels 1280, status bar 50, density 2, with an ad. Frame is 1230, ad 100,
		// top bar 70, so content is 1230 - 100 - 70 = 1060.
		final int _appContentHeight = _appFrameHeight - _appAdHeight - _appTopBarHeight + 0;// 最后一项为了抵消底部栏
		
		qdisplay = new QDisplay();
		qdisplay.setStatusbarHeight(_sysStatusBarHeight);
		qdisplay.setWidth(_sysWidth);
		qdisplay.setHeight(_sysHeight);
		qdisplay.setAdbarHeight(_appAdHeight);
		qdisplay.setTopbarHeight(_appTopBarHeight);
		qdisplay.setBottombarHeight(0);
		qdisplay.setContentHeight(_appContentHeight);
		qdisplay.setFrameHeight(_appFrameHeight);
		
		return qdisplay;
	}

	public static int calcAdHeight(int _sysHeight, boolean isShowAdView) {
		// Uses raw pixel height with ads on: 481 to 799 gives 50, 800 or more gives 74, and 480 or
		// less gives 0.
		return isShowAdView ? (_sysHeight < 800 && _sysHeight > 480 ? 50 : (_sysHeight > 480 ? 74
				: 0))
				: 0;
	}
	
	public static int calcAdHeight2(float density, int _sysHeight, boolean isShowAdView){
		// AD_H times density, truncated; e.g. density 1.5 gives 75.
		return isShowAdView? (int) (AD_H * density): 0;
	}
}
