/*
 * Vertical LinearLayout with no padding and a fixed pixel size that stacks content from the top.
 * getPanelWidth and getPanelHeight return the requested size, while View's getWidth and getHeight
 * report the laid-out size.
 */
package com.jaldevia.android.app.ui;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;

/**
 * 内容展现框架.
 */
public class QPanel extends LinearLayout {

	private int width;
	private int height;

	public QPanel(Context context, int _width, int _height) {
		super(context);

		this.width = _width;
		this.height = _height;
		this.setOrientation(LinearLayout.VERTICAL);
		this.setLayoutParams(new LinearLayout.LayoutParams(width, height));
		this.setGravity(Gravity.TOP);
		this.setPadding(0, 0, 0, 0);

	}

	public int getPanelWidth() {
		return width;
	}

	public int getPanelHeight() {
		return height;
	}

}
