/*
 * A ViewFlipper that remembers a panel width and height given at construction and applies them as
 * FrameLayout parameters. The one-argument constructor leaves both sizes at zero.
 */
package com.jaldevia.android.app.ui;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ViewFlipper;

public class QViewFlipper extends ViewFlipper {
	
	static String TAG=QViewFlipper.class.getSimpleName();
	private int panelWidth;
	private int panelHeight;

	public QViewFlipper(Context context) {
		super(context);
	}
	
	public QViewFlipper(Context context,int width,int height) {
		super(context);
		this.panelWidth=width;
		this.panelHeight=height;
		setLayoutParams(new FrameLayout.LayoutParams(width, height));
	}

	public int getPanelWidth() {
		return panelWidth;
	}

	public int getPanelHeight() {
		return panelHeight;
	}

}
