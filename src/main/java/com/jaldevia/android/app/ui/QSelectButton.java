/*
 * A white, centred TextView that acts as one answer choice inside a QSelectbar and carries a
 * question index and an answer value. A click sends that pair to TransManager and then asks the
 * parent bar to highlight this button. up() and down() swap the normal and focused background
 * drawables.
 */
package com.jaldevia.android.app.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelsanor.activties.R;
import com.jaldevia.android.app.trans.TransManager;

public class QSelectButton extends TextView {
	
	private static final String TAG=QSelectButton.class.getCanonicalName();
	private int index;
	private int value;
	private QSelectbar parent;

	public QSelectButton(Context context, String text,int height,int width,int index,int value) {
		super(context);
		this.index=index;
		this.value=value;
		setText(text);
		setLayoutParams(
				new LinearLayout.LayoutParams(width,height));
		setTextColor(Color.WHITE);
		setTextSize(14);
		setGravity(Gravity.CENTER);
		setPadding(0, 3, 0, 3);
		setOnClickListener(
			new OnClickListener() {
				
				@Override
				public void onClick(View thisView) {
					// The parent is set by QSelectbar.addSelect. Until then a click only logs an
					// error and records no answer.
					if(parent!=null){
						TransManager.getInstance().answer(QSelectButton.this.index, QSelectButton.this.value);
						parent.downSelectButton(QSelectButton.this);
					}else{
						Log.e(TAG, TAG+".parent is null");
					}
				}
			});
	}
	
	public void setParent(QSelectbar parent){
		this.parent=parent;
	}
	
	public void up(){
		setBackgroundResource(R.drawable.selbtn);
	}
	
	public void down(){
		setBackgroundResource(R.drawable.selbtnfoc);
	}

}
