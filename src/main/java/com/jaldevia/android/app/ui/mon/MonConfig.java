/*
 * Holds one screen profile's pixel sizes and derives two heights once, in the constructor. The
 * frame height is the space below the status bar. The content height is what remains after the ad,
 * top and bottom bars. No value changes afterwards.
 */
package com.jaldevia.android.app.ui.mon;

public class MonConfig implements QMonConf {
    
	private int width;
	
	private int height;
	
	private int sysStatusBarHeight;
	
	private int adBarHeight;
	
	private int topBarHeight;
	
	private int bottomBarHeight;
	
	private int frameHeight;
	
	private int contentHeight;
	
	public MonConfig(int width, int height, int sysStatusBarHeight, int adBarHeight, int topBarHeight, int bottomBarHeight){
		this.width = width;
		this.height = height;
		this.sysStatusBarHeight = sysStatusBarHeight;
		this.adBarHeight = adBarHeight;
		this.topBarHeight = topBarHeight;
		this.bottomBarHeight = bottomBarHeight;
		
		this.frameHeight = this.height - this.sysStatusBarHeight;
		// Example: 480 x 854 with bars 38, 74, 48 and 64 gives a frame of 854 - 38 = 816 and
		// content of 816 - 74 - 48 - 64 = 630.
		this.contentHeight = this.frameHeight - this.adBarHeight - this.topBarHeight - this.bottomBarHeight;
	}

	@Override
	public int getWidth() {
		return width;
	}

	@Override
	public int getHeight() {
		return height;
	}

	@Override
	public int getSysStatusBarHeight() {
		return sysStatusBarHeight;
	}

	@Override
	public int getAdBarHeight() {
		return adBarHeight;
	}

	@Override
	public int getTopBarHeight() {
		return topBarHeight;
	}

	@Override
	public int getBottomBarHeight() {
		return bottomBarHeight;
	}

	@Override
	public int getFrameHeight() {
		return frameHeight;
	}

	@Override
	public int getContentHeight(){
		return contentHeight;
	}
	
	@Override
	public boolean isSuite(int _height, int _width) {
		// Only an exact match in both dimensions counts.
		return (this.height == _height && this.width == _width);
	}
}
