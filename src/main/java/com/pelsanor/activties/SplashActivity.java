/*
 * Shows a full-screen start image, prepares a shared ad view and the question texts, and after two
 * seconds opens DefaultActivity and finishes itself. The question list is loaded on the main
 * thread inside onCreate, after the delayed switch is posted but before it can run. It is
 * therefore filled before the next screen starts. The ad view and question list sit in public
 * static fields that other classes can read.
 */
package com.pelsanor.activties;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.view.Display;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.domob.android.ads.DomobAdView;

import com.jaldevia.android.app.ui.QButton;
import com.jaldevia.android.app.ui.QDisplay;
import com.jaldevia.android.app.ui.QDisplayFactory;
import com.jaldevia.android.app.ui.QToolbar;
import com.jaldevia.android.app.ui.UiHolder;
import com.jaldevia.android.app.ui.listener.GenderButtonListener;
import com.jaldevia.android.app.ui.listener.ToolButtonListener;
import com.jaldevia.android.app.util.CommUtils;
import com.jaldevia.android.app.util.QuestionUtils;
import com.jaldevia.android.app.util.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class SplashActivity extends Activity {

	private static final String TAG = SplashActivity.class.getCanonicalName();

	public static UiHolder UiHolder;

	/**
	 * Replaced each time this screen is created.
	 */
	public static DomobAdView AdView;

	/**
	 * Question texts in the order of the resource id list, rebuilt by loadQuestions.
	 */
	public static List<String> questions;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 全屏
		UiUtils.fullScream(this);
		// 无标题
		UiUtils.noTitle(this);
		// 显示界面
		LinearLayout image = new LinearLayout(this);
		// Fills the window so the background image covers the whole screen.
		image.setLayoutParams(new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.FILL_PARENT,
				ViewGroup.LayoutParams.FILL_PARENT));
		image.setBackgroundResource(R.drawable.tz_t_bg_start);
		setContentView(image);
		// 初始广告视图
		AdView = new DomobAdView(this, "YOUR_DOMOB_PUBLISHER_ID",
				"320x50");
		AdView.setKeyword("health");
		// 延迟2秒执行
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				// Runs two seconds later on the main thread. Finishing drops the splash from the
				// back stack, so Back does not return to it.
				Intent intent = new Intent();
				intent.setClass(SplashActivity.this, DefaultActivity.class);
				startActivity(intent);
				SplashActivity.this.finish();
			}
		}, 2 * 1000);
		// 加载问题列表
		loadQuestions();
	}

	/**
	 * Unlike DefaultActivity, the ad flag here comes from whether the network is valid at this
	 * moment.
	 */
	private QDisplay getDisplay_2() {
		Display display = UiUtils.getDefaultDisplay(this);
		Rect rect = UiUtils.getAppRect(this);
		return QDisplayFactory.create(display, rect,
				UiUtils.statusBarHeight(this), CommUtils.isNetWorkValid(this));
	}

	/**
	 * Each call replaces the list. Each id is turned back into an int through its string form and
	 * resolved with getString, so texts keep the id order.
	 */
	private void loadQuestions() {
		questions = new ArrayList<String>(61);
		List<Integer> qids = QuestionUtils.getQuestionResourceIdList();
		for (Object id : qids) {
			questions.add(getString(Integer.valueOf(id.toString())));
		}
	}

	/**
	 * Same sizes as DefaultActivity's top bar, but the title has no listener and the male button
	 * starts pressed.
	 */
	private QToolbar createTopBar(QDisplay qdisp) {
		QToolbar topbar = new QToolbar(this, qdisp.getWidth(),
				qdisp.getTopbarHeight());
		QButton titleBtn = new QButton(this, "中医体质测试",
				qdisp.getWidth() / 2, qdisp.getTopbarHeight(), true);
		titleBtn.setStatic(true);
		topbar.addTool(titleBtn);
		QButton maleBtn = new QButton(this, "♂男", qdisp.getWidth() / 4,
				qdisp.getTopbarHeight(), false);
		maleBtn.setOnClickListener(new GenderButtonListener(maleBtn, "m", this,
				"男"));
		maleBtn.down();
		topbar.addTool(maleBtn);
		QButton femaleBtn = new QButton(this, "♀女", qdisp.getWidth() / 4,
				qdisp.getTopbarHeight(), false);
		femaleBtn.setOnClickListener(new GenderButtonListener(femaleBtn, "f",
				this, "女"));
		topbar.addTool(femaleBtn);
		return topbar;
	}

	/**
	 * Three buttons share the width, so at 480 they are 162, 160 and 160 wide, with listener ids
	 * 1, 2 and 3.
	 */
	private QToolbar createToolBar(QDisplay qdisp) {
		QToolbar bottombar = new QToolbar(this, qdisp.getWidth(),
				qdisp.getBottombarHeight());
		QButton toolMy = new QButton(this, "我的", qdisp.getWidth() / 3 + 2,
				qdisp.getBottombarHeight(), false);
		QButton toolTest = new QButton(this, "测试", qdisp.getWidth() / 3,
				qdisp.getBottombarHeight(), false);
		QButton toolMore = new QButton(this, "更多", qdisp.getWidth() / 3,
				qdisp.getBottombarHeight(), false);
		toolMy.setOnClickListener(new ToolButtonListener(1));
		toolTest.setOnClickListener(new ToolButtonListener(2));
		toolMore.setOnClickListener(new ToolButtonListener(3));
		bottombar.addTool(toolMy);
		bottombar.addTool(toolTest);
		bottombar.addTool(toolMore);
		bottombar.selectFirstTool();
		return bottombar;
	}

}
