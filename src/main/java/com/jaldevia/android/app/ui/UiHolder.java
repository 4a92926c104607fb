/*
 * A plain mutable holder with one getter and one setter per field, so other code can share
 * references to the screen's views and the ad view. Every field stays null until its setter is
 * called, and the setters store the given reference without checks. Several parts may share one
 * type: topbar and bottombar are both QToolbar. Callers must therefore use the matching accessor,
 * because a getter returns null for any part that was never set.
 */
package com.jaldevia.android.app.ui;

import cn.domob.android.ads.DomobAdView;

public class UiHolder {
	
	private QDisplay qdisp;
	private QPanel contentView;
	private QFrame parentLayout;
	private QList cacheListView;
	private QResultView radarView;
	private QToolbar topbar;
	private QToolbar bottombar;
	private DomobAdView adView;
	
	public QDisplay getQdisp() {
		return qdisp;
	}
	public void setQdisp(QDisplay qdisp) {
		this.qdisp = qdisp;
	}
	public QPanel getContentView() {
		return contentView;
	}
	public void setContentView(QPanel contentView) {
		this.contentView = contentView;
	}
	public QFrame getParentLayout() {
		return parentLayout;
	}
	public void setParentLayout(QFrame parentLayout) {
		this.parentLayout = parentLayout;
	}
	public QList getCacheListView() {
		return cacheListView;
	}
	public void setCacheListView(QList cacheListView) {
		this.cacheListView = cacheListView;
	}
	public QResultView getRadarView() {
		return radarView;
	}
	public void setRadarView(QResultView radarView) {
		this.radarView = radarView;
	}
	public QToolbar getTopbar() {
		return topbar;
	}
	public void setTopbar(QToolbar topbar) {
		this.topbar = topbar;
	}
	public QToolbar getBottombar() {
		return bottombar;
	}
	public void setBottombar(QToolbar bottombar) {
		this.bottombar = bottombar;
	}
	public DomobAdView getAdView() {
		return adView;
	}
	public void setAdView(DomobAdView adView) {
		this.adView = adView;
	}

}
