/*
 * Vertical, white LinearLayout with no padding and a fixed pixel size that stacks its children
 * from the top. The size is also kept in the width and height fields.
 */
package com.jaldevia.android.app.ui;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;

/**
 * 主显示框架.
 */
public class QFrame extends LinearLayout {

	private int width;
	private int height;

	public QFrame(Context context, int _width, int _height) {
		super(context);
		this.width = _width;
		this.height = _height;
		this.setOrientation(LinearLayout.VERTICAL);
		this.setLayoutParams(new LinearLayout.LayoutParams(_width, _height));
		this.setGravity(Gravity.TOP);
		this.setPadding(0, 0, 0, 0);
		this.setBackgroundColor(0xFFFFFFFF);
	}
}
