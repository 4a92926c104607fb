/*
 * Scrollable questionnaire with one QListItem per adapter entry, followed by a submit button wired
 * to SubmitButtonListener. Items are numbered from 1 in list order. One gender-specific question
 * is hidden according to TransManager's current gender, either when the list is built or later
 * through resetGender.
 */
package com.jaldevia.android.app.ui;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.jaldevia.android.app.trans.TransManager;
import com.jaldevia.android.app.ui.adapter.QListAdapter;
import com.jaldevia.android.app.ui.listener.SubmitButtonListener;

import java.util.List;

/**
 * 自定义列表项.
 */
@SuppressWarnings("all")
public class QList extends ScrollView implements Scalable {

	private QListAdapter adapter;
	private float scale;
	private QListItem[] listItem;
	
	@SuppressWarnings("deprecation")
	public QList(Context context, QListAdapter adapter, int width, int height,
			float scale) {
		super(context);

		this.scale = scale;
		this.adapter = adapter;
		this.setLayoutParams(new FrameLayout.LayoutParams(width, height));
		this.setForegroundGravity(Gravity.TOP);
		this.setPadding(0, 0, 0, 0);

		LinearLayout surface = new LinearLayout(context);
		surface.setOrientation(LinearLayout.VERTICAL);
		// Applies to the scroll view itself and replaces the width-by-height params set above with
		// fill-parent in both directions.
		this.setLayoutParams(new FrameLayout.LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));
		
		int idx = 1;
		List list = this.adapter.getList();
		String gender = TransManager.getInstance().getGender();
		// One slot larger than the list, so listItem[n] holds question n and slot 0 stays null.
		this.listItem = new QListItem[list.size() + 1];
		for (Object obj : list) {
			QListItem item = new QListItem(context, String.valueOf(obj
					.toString()), idx, this.scale);
			// Male hides item 41 and female hides item 42; any other gender value shows both.
			if(gender != null && gender.equalsIgnoreCase("M") && idx == 41){
				item.setVisibility(View.GONE);
			}
			if(gender != null && gender.equalsIgnoreCase("F") && idx == 42){
				item.setVisibility(View.GONE);
			}
			this.listItem[idx] = item;
			surface.addView(item);
			idx++;
		}

		Button submit = new Button(context);
		submit.setText("提交");
		submit.setLayoutParams(new FrameLayout.LayoutParams(
				LayoutParams.FILL_PARENT, scale(32)));
		submit.setGravity(Gravity.CENTER);
		submit.setOnClickListener(new SubmitButtonListener());// 关联动作.
		surface.addView(submit);
		this.addView(surface);
	}
	
	/**
	 * Needs at least 42 items and a non-null gender. Any other value leaves visibility unchanged.
	 */
	public void resetGender(String gender){
		if(gender.equalsIgnoreCase("F")){
			this.listItem[41].setVisibility(View.VISIBLE);
			this.listItem[42].setVisibility(View.GONE);
		}else if(gender.equalsIgnoreCase("M")){
			this.listItem[41].setVisibility(View.GONE);
			this.listItem[42].setVisibility(View.VISIBLE);
		}
	}

	@Override
	public int scale(int base) {
		// Truncates the result; e.g. scale 1.5 turns the submit height of 32 into 48.
		return (int) (this.scale * base);
	}

}
