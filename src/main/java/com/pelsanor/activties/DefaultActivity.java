/*
 * Builds the quiz's main screen, then swaps in a version with an ad bar once a network is
 * available. onCreate measures the screen twice, once without and once with ad space, and builds
 * the view tree from the first model. loadUI fills every view field and showUI installs
 * parentLayout, so loadUI must run first. From onStart a handler polls every three seconds. The
 * first time the network is valid and the screen height is at most 960, it rebuilds the whole tree
 * from the ad model. The isShowAdView flag, shared by onCreate, the poll and loadUI, keeps that
 * swap from repeating.
 */
package com.pelsanor.activties;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;

import cn.domob.android.ads.DomobAdView;

import com.alibaba.fastjson.JSON;
import com.jaldevia.android.app.ui.QButton;
import com.jaldevia.android.app.ui.QDisplay;
import com.jaldevia.android.app.ui.QDisplayFactory;
import com.jaldevia.android.app.ui.QFrame;
import com.jaldevia.android.app.ui.QList;
import com.jaldevia.android.app.ui.QPanel;
import com.jaldevia.android.app.ui.QResultView;
import com.jaldevia.android.app.ui.QSettingsView;
import com.jaldevia.android.app.ui.QToolbar;
import com.jaldevia.android.app.ui.adapter.QuestionAdapter;
import com.jaldevia.android.app.ui.listener.GenderButtonListener;
import com.jaldevia.android.app.ui.listener.ToolButtonListener;
import com.jaldevia.android.app.util.CommUtils;
import com.jaldevia.android.app.util.UiUtils;

public class DefaultActivity extends Activity {

	private static final String TAG = DefaultActivity.class.getSimpleName();

	private QDisplay qdisp;

	/**
	 * Same screen measured with room reserved for the ad bar; it is logged in onCreate and
	 * otherwise read only when the poll rebuilds the UI.
	 */
	private QDisplay qdispWithAd;

	private DomobAdView adView;

	private QFrame parentLayout;

	private QToolbar topbar;

	private QToolbar bottombar;

	private QPanel contentView;

	private QList cacheListView;

	private QResultView radarView;

	private QSettingsView settingsView;

	private QButton toolMy;

	private QButton toolTest;

	private Handler adViewCheckHanlder;

	/**
	 * Set to true once the ad layout is installed, so later polls skip the rebuild.
	 */
	private boolean isShowAdView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 无标题
		UiUtils.noTitle(this);
		// 数据准备
		qdisp = getDisplay(false);
		qdispWithAd = getDisplay(true);
		Log.i(TAG, JSON.toJSONString(qdisp));
		Log.i(TAG, JSON.toJSONString(qdispWithAd));
		// 加载用户界面
		isShowAdView = false;
		loadUI(qdisp, isShowAdView);
		showUI();
		// Created here so it exists before onStart first posts to it.
		adViewCheckHanlder = new Handler();
	}

	@Override
	public void onStart() {
		super.onStart();
		checkNetWork();
	}

	/**
	 * Maps screen height to a scale for the question list. Up to 320 gives 1.0, 321 to 480 gives
	 * 1.6, and 481 to 960 gives 2.2. Anything taller keeps the initial 1.0, so a height of 800
	 * yields 2.2 and 1280 yields 1.0.
	 */
	private float checkScale(int height) {
		float ret = 1.0f;
		if (height <= 320) {
			ret = 1.0f;
		}
		if (height > 320 && height <= 480) {
			ret = 1.6f;
		}
		if (height > 480 && height <= 960) {
			ret = 2.2f;
		}
		Log.i(TAG, "height=" + height + ", Scale=" + ret);
		return ret;
	}

	private float density() {
		Display display = UiUtils.getDefaultDisplay(this);
		DisplayMetrics dm = new DisplayMetrics();
		display.getMetrics(dm);
		Log.i(TAG, "Density=" + dm.density);
		return dm.density;
	}

	/**
	 * Each run posts itself again, so polling continues every three seconds even after the ad
	 * layout is shown.
	 */
	private void checkNetWork() {
		adViewCheckHanlder.postDelayed(new Runnable() {
			@Override
			public void run() {
				// 没有网络不显示广告栏
				if (CommUtils.isNetWorkValid(DefaultActivity.this)
						&& !isShowAdView) {
					// 屏幕高度不超过960时才显示广告栏
					if (qdisp.getHeight() <= 960) {
						// 显示带广告的界面
						isShowAdView = true;
						// Builds every view field from scratch; setContentView in showUI then
						// replaces the old tree.
						loadUI(qdispWithAd, isShowAdView);
						showUI();
					}
				}
				checkNetWork();
			}
		}, 3 * 1000);
	}

	/**
	 * The flag goes to the factory, so the same screen yields a model with or without ad bar
	 * height.
	 */
	private QDisplay getDisplay(boolean isShowAdView) {
		Display display = UiUtils.getDefaultDisplay(this);
		Rect rect = UiUtils.getAppRect(this);
		return QDisplayFactory.create(display, rect, UiUtils.statusBarHeight(this), isShowAdView);
	}

	private void showUI() {
		setContentView(parentLayout);
	}

	/**
	 * Children are added to the frame in order: top bar, then the ad view, then the content panel.
	 * The ad view is added only when requested and when the model gives it a positive height. The
	 * list is built and kept for the getters but not attached here.
	 */
	private void loadUI(QDisplay qdisp, boolean isShowAdView) {
		parentLayout = new QFrame(this, qdisp.getWidth(),
				qdisp.getFrameHeight());
		parentLayout.setBackgroundResource(R.drawable.tz_t_bg);
		topbar = createTopBar(qdisp);
		parentLayout.addView(topbar);
		adView = new DomobAdView(this, "YOUR_DOMOB_PUBLISHER_ID",
				"320x50");
		if (isShowAdView) {
			if (qdisp.getAdbarHeight() > 0) {
				parentLayout.addView(adView);
			}
		}
		settingsView = new QSettingsView(this);
		contentView = new QPanel(this, qdisp.getWidth(),
				qdisp.getContentHeight());
		// Sized to the full content height and scaled by checkScale on the total screen height.
		cacheListView = new QList(this, new QuestionAdapter(),
				qdisp.getWidth(), qdisp.getContentHeight(),
				checkScale(qdisp.getHeight()));
		// The result view takes the panel's own width and height rather than the model's content
		// height.
		radarView = new QResultView(this, contentView.getPanelWidth(),
				contentView.getPanelHeight());
		contentView.addView(radarView);
		parentLayout.addView(contentView);
	}

	/**
	 * The title takes half the width and each gender button a quarter, so at width 480 they are
	 * 240, 120 and 120. The title starts pressed with code "n".
	 */
	private QToolbar createTopBar(QDisplay qdisp) {
		QToolbar topbar = new QToolbar(this, qdisp.getWidth(),
				qdisp.getTopbarHeight());
		QButton titleBtn = new QButton(this, "中医体质测试",
				qdisp.getWidth() / 2, qdisp.getTopbarHeight(), true);
		titleBtn.setStatic(true);
		titleBtn.setOnClickListener(new GenderButtonListener(titleBtn, "n",
				this, "我的体质"));
		titleBtn.down();
		topbar.addTool(titleBtn);
		QButton maleBtn = new QButton(this, "♂男", qdisp.getWidth() / 4,
				qdisp.getTopbarHeight(), false);
		maleBtn.setOnClickListener(new GenderButtonListener(maleBtn, "m", this,
				"男"));
		topbar.addTool(maleBtn);
		QButton femaleBtn = new QButton(this, "♀女", qdisp.getWidth() / 4,
				qdisp.getTopbarHeight(), false);
		femaleBtn.setOnClickListener(new GenderButtonListener(femaleBtn, "f",
				this, "女"));
		topbar.addTool(femaleBtn);
		return topbar;
	}

	/**
	 * The first button is two pixels wider than half, so at width 480 the two are 242 and 240.
	 * They carry listener ids 1 and 2, and the first tool starts selected.
	 */
	private QToolbar createToolBar(QDisplay qdisp) {
		QToolbar bottombar = new QToolbar(this, qdisp.getWidth(),
				qdisp.getBottombarHeight());
		toolMy = new QButton(this, "我的体质", qdisp.getWidth() / 2 + 2,
				qdisp.getBottombarHeight(), false);
		toolTest = new QButton(this, "体质测试", qdisp.getWidth() / 2,
				qdisp.getBottombarHeight(), false);
		toolMy.setOnClickListener(new ToolButtonListener(1));
		toolTest.setOnClickListener(new ToolButtonListener(2));
		bottombar.addTool(toolMy);
		bottombar.addTool(toolTest);
		bottombar.selectFirstTool();
		return bottombar;
	}

	public QPanel getContentView() {
		return contentView;
	}

	/**
	 * Returns the same field as getCacheListView; each loadUI replaces it, so callers get the
	 * current instance.
	 */
	public QList getCachedListView() {
		return cacheListView;
	}

	public QResultView getCachedRadarView() {
		return radarView;
	}

	public QFrame getParentLayout() {
		return parentLayout;
	}

	public QList getCacheListView() {
		return cacheListView;
	}

	/**
	 * Returns the same field as getCachedRadarView.
	 */
	public QResultView getRadarView() {
		return radarView;
	}

	public QToolbar getTopbar() {
		return topbar;
	}

	public QToolbar getBottombar() {
		return bottombar;
	}

	public QSettingsView getSettingsView() {
		return settingsView;
	}

	public QButton getToolMy() {
		return toolMy;
	}

	public QButton getToolTest() {
		return toolTest;
	}

}
