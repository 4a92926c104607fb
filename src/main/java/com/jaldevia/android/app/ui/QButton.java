/*
 * TextView styled as a toolbar button that switches between two backgrounds. A non-static button
 * with a parent reports each click to QToolbar.downToolButton. Static buttons ignore clicks and
 * keep their background through up() and down().
 */
package com.jaldevia.android.app.ui;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelsanor.activties.R;

/**
 * 按钮.
 */
public class QButton extends TextView {

	private QToolbar parent;
	private boolean isStatic;// 是否静态按钮

	public QButton(Context context, String title, int height, int width,
			boolean isStatic) {
		super(context);
		this.isStatic = isStatic;
		this.setText(title);
		this.setTextColor(0xffffffff);
		// LinearLayout.LayoutParams takes width first, so the height argument becomes the layout
		// width and the width argument becomes the layout height.
		this.setLayoutParams(new LinearLayout.LayoutParams(height, width));
		this.setBackgroundResource(R.drawable.btnbg);
		this.setGravity(Gravity.CENTER);
		this.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View thisView) {
				// parent is read at click time, so setParent may be called after construction.
				if (!QButton.this.isStatic && parent != null) {
					parent.downToolButton(QButton.this);
				}
			}
		});
	}
	
	public void setStatic(boolean isStatic) {
		this.isStatic = isStatic;
	}

	public void setParent(QToolbar parent) {
		this.parent = parent;
	}

	public QToolbar getParentToolbar() {
		return this.parent;
	}

	public void up() {
		if (!isStatic) {
			this.setBackgroundResource(R.drawable.btnbg);
		}
	}

	public void down() {
		if (!isStatic) {
			this.setBackgroundResource(R.drawable.btnbgblur);
		}
	}
}
