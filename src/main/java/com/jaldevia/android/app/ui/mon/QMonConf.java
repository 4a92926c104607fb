package com.jaldevia.android.app.ui.mon;

public interface QMonConf {
	
	/**
	 * 以下尺寸都为px
	 * 获取屏幕的宽度
	 */
	int getWidth();
	
	/**
	 * 获取屏幕的高度
	 */
	int getHeight();
	
	/**
	 * 获取系统状态栏的高度
	 */
	int getSysStatusBarHeight();
	
	/**
	 * 获取广告栏的高度
	 */
	int getAdBarHeight();
	
	/**
	 * 获取顶部工具栏的高度
	 */
	int getTopBarHeight();
	
	/**
	 * 获取底部工具栏的高度
	 */
	int getBottomBarHeight();

	/**
	 * 获取APP界面的有效高度：即屏幕高度 减去 系统状态栏高度
	 */
	int getFrameHeight();
	
	/**
	 * 获取内容区域的有效高度：即APP界面有效高度 减去 广告栏、顶部工具栏与底部工具栏的高度
	 */
	int getContentHeight();
	
	/**
	 * 方法用于判断当前屏幕是否满足该配置
	 */
	boolean isSuite(int _height, int _width);
}
