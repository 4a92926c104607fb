/*
 * Static factories that each build a new plain Paint from antialiasing, colour, style, stroke
 * width and alpha. Each longer overload repeats the shorter one's setters and adds text size, then
 * typeface.
 */
package com.jaldevia.android.app.ui.canvas;

import android.graphics.Paint;
import android.graphics.Typeface;

public class QPaint extends Paint {
	
	public static Paint build(boolean isAntiAliasFlag, int color, Style style, float width, int alpha){
		Paint paint = new Paint();
		paint.setAntiAlias(isAntiAliasFlag);
		paint.setColor(color);
		paint.setStyle(style);
		paint.setStrokeWidth(width);
		// This runs after setColor because setColor also sets the alpha channel. This call
		// replaces it, so the alpha argument wins over any alpha packed into color.
		paint.setAlpha(alpha);
		return paint;
	}
	
	public static Paint build(boolean isAntiAliasFlag, int color, Style style, float width, int alpha, int textsize){
		Paint paint = new Paint();
		paint.setAntiAlias(isAntiAliasFlag);
		paint.setColor(color);
		paint.setStyle(style);
		paint.setStrokeWidth(width);
		paint.setAlpha(alpha);
		paint.setTextSize(textsize);
		return paint;
	}
	
	public static Paint build(boolean isAntiAliasFlag, int color, Style style, float width, int alpha, int textsize, Typeface typeFace){
		Paint paint = new Paint();
		paint.setAntiAlias(isAntiAliasFlag);
		paint.setColor(color);
		paint.setStyle(style);
		paint.setStrokeWidth(width);
		paint.setAlpha(alpha);
		paint.setTextSize(textsize);
		paint.setTypeface(typeFace);
		return paint;
	}

}
