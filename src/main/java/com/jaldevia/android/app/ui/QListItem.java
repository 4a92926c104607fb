/*
 * One question row: a numbered text line above a bar of five QSelectButtons that carry answer
 * values 1 to 5 for this question index. On construction it asks TransManager for the stored value
 * and presses the matching button, so a freshly prepared questionnaire shows value 2 selected on
 * every row. Every size is a base pixel value multiplied by scale and truncated.
 */
package com.jaldevia.android.app.ui;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaldevia.android.app.trans.TransManager;

/**
 * 这里是主要是设置每一项<br />
 * 即显示第几个问题项.
 */
public class QListItem extends LinearLayout implements Scalable {

	private float scale;
	private int index;

	public QListItem(Context context, String text, int index, float scale) {
		super(context);
		this.scale = scale;
		this.index = index;
		this.setOrientation(LinearLayout.VERTICAL);
		this.setLayoutParams(new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT, scale(100)));
		this.setGravity(Gravity.TOP);
		// Padding is in fixed pixels and does not follow scale.
		this.setPadding(8, 8, 8, 8);

		// 问题描述部分的配置
		TextView questionView = new TextView(context);
		questionView.setLayoutParams(new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT, scale(52)));
		// Adds the number as a prefix; e.g. index 7 shows "7." before the text.
		questionView.setText(new StringBuilder(String.valueOf(index)).append(".")
				.append(text).toString());
		questionView.setTextColor(0xffffffff);
		questionView.setTextSize(16);
		this.addView(questionView);

		// 问题选项按钮
		QSelectbar buttonBar = new QSelectbar(context,
				LinearLayout.LayoutParams.FILL_PARENT, scale(44));
		QSelectButton selBtn1 = new QSelectButton(context, "没有", scale(28),
				scale(36), this.index, 1);
		QSelectButton selBtn2 = new QSelectButton(context, "很少", scale(28),
				scale(36), this.index, 2);
		QSelectButton selBtn3 = new QSelectButton(context, "有时", scale(28),
				scale(36), this.index, 3);
		QSelectButton selBtn4 = new QSelectButton(context, "经常", scale(28),
				scale(36), this.index, 4);
		QSelectButton selBtn5 = new QSelectButton(context, "总是", scale(28),
				scale(36), this.index, 5);

		int questionValue = TransManager.getInstance().getQuestionValue(index);
		// A value outside 1 to 5 leaves every button up.
		switch (questionValue) {
		case 1:
			selBtn1.down();
			break;
		case 2:
			selBtn2.down();
			break;
		case 3:
			selBtn3.down();
			break;
		case 4:
			selBtn4.down();
			break;
		case 5:
			selBtn5.down();
			break;

		default:
			break;
		}

		buttonBar.addSelect(selBtn1);
		buttonBar.addSelect(selBtn2);
		buttonBar.addSelect(selBtn3);
		buttonBar.addSelect(selBtn4);
		buttonBar.addSelect(selBtn5);
		this.addView(buttonBar);
	}

	@Override
	public int scale(int base) {
		return (int) (scale * base);
	}
}
