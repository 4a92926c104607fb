/*
 * Keeps five fixed screen profiles and returns the first whose height and width match exactly.
 * When none matches, it falls back to the 320 x 640 profile at index 0.
 */
package com.jaldevia.android.app.ui.mon;

public final class QMonConfFactory {
	
	private static QMonConf[] CONGIGS = new QMonConf[5];
	
	static{
		CONGIGS[0] = new MonConfig(320, 640, 25, 0, 25, 25);
		CONGIGS[1] = new MonConfig(480, 800, 38, 74, 48, 64);
		CONGIGS[2] = new MonConfig(480, 854, 38, 74, 48, 64);
		CONGIGS[3] = new MonConfig(640, 960, 38, 74, 64, 86);
		CONGIGS[4] = new MonConfig(768, 988, 38, 74, 64, 86);
	}
	
	private QMonConfFactory() {};
	
	public static QMonConf load(int height, int width){
		for(QMonConf conf : CONGIGS){
			if(conf.isSuite(height, width)){
				return conf;
			}
		}
		return CONGIGS[0];
	}
}
