/*
 * Mutable holder of pixel sizes: the full display, the status bar, and the top bar, ad bar,
 * content area and bottom bar taken from it. QDisplayFactory.create fills it through the setters.
 * The numbers are never checked against each other, so whether content plus bars equals the frame
 * height depends on whoever sets them.
 */
package com.jaldevia.android.app.ui;

public class QDisplay {
	/**
	 * Status bar height in pixels. The seven-argument constructor leaves it at 0.
	 */
	private int statusbarHeight;
	// 宽度
	private int width;
	// 架构高度
	private int height;
	// 框架实际高度
	private int frameHeight;
	// 头部工具栏高度
	private int topbarHeight;
	// 下部广告框高度
	private int adbarHeight;
	// 内容框架高度
	private int contentHeight;
	// 下工具栏高度
	private int bottombarHeight;

	public QDisplay() {
		super();
	}

	/**
	 * Takes every size except the status bar height, which has to be set separately through
	 * setStatusbarHeight.
	 */
	public QDisplay(int width, int height, int frameHeight, int topbarHeight,
			int adbarHeight, int contentHeight, int bottombarHeight) {
		super();
		this.width = width;
		this.height = height;
		this.frameHeight = frameHeight;
		this.topbarHeight = topbarHeight;
		this.adbarHeight = adbarHeight;
		this.contentHeight = contentHeight;
		this.bottombarHeight = bottombarHeight;
	}

	public int getStatusbarHeight() {
		return statusbarHeight;
	}

	public void setStatusbarHeight(int statusbarHeight) {
		this.statusbarHeight = statusbarHeight;
	}

	public int getWidth() {
		return width;
	}

	public void setWidth(int width) {
		this.width = width;
	}

	public int getHeight() {
		return height;
	}

	public void setHeight(int height) {
		this.height = height;
	}

	public int getFrameHeight() {
		return frameHeight;
	}

	public void setFrameHeight(int frameHeight) {
		this.frameHeight = frameHeight;
	}

	public int getTopbarHeight() {
		return topbarHeight;
	}

	public void setTopbarHeight(int topbarHeight) {
		this.topbarHeight = topbarHeight;
	}

	public int getAdbarHeight() {
		return adbarHeight;
	}

	public void setAdbarHeight(int adbarHeight) {
		this.adbarHeight = adbarHeight;
	}

	public int getContentHeight() {
		return contentHeight;
	}

	public void setContentHeight(int contentHeight) {
		this.contentHeight = contentHeight;
	}

	public int getBottombarHeight() {
		return bottombarHeight;
	}

	public void setBottombarHeight(int bottombarHeight) {
		this.bottombarHeight = bottombarHeight;
	}

	@Override
	public String toString() {
		return "QDisplay:{Height:" + height + ", Width:" + width
		 + ", StatusbarHeight:" + statusbarHeight + "}";
	}

}
