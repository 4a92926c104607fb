/*
 * A horizontal, centred row of QSelectButtons. addSelect links each button back to this bar,
 * stores it and adds it as a child. downSelectButton puts the given button into its down state and
 * every other button up. selectFirstButton only highlights the first button and sends no answer.
 */
package com.jaldevia.android.app.ui;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class QSelectbar extends LinearLayout {

	private List<QSelectButton> selects=new ArrayList<QSelectButton>();
	
	public QSelectbar(Context context,int width,int height) {
		super(context);
		
		this.setOrientation(HORIZONTAL);
		setLayoutParams(
				new LinearLayout.LayoutParams(width,height));
		this.setGravity(Gravity.CENTER);
		this.setPadding(0, 0, 0, 0);
		
		// selects is still empty here, so buttons appear only through addSelect.
		for(QSelectButton sel:selects){
			this.addView(sel);
		}
	}
	
	public void addSelect(QSelectButton button){
		button.setParent(this);
		this.selects.add(button);
		this.addView(button);
	}
	
	public void downSelectButton(QSelectButton button){
		for(QSelectButton sel:selects){
			if(!sel.equals(button)){
				sel.up();
			}else{
				sel.down();
			}
		}
	}
	
	public void selectFirstButton(){
		if(selects!=null&&!selects.isEmpty()){
			selects.get(0).down();
		}
	}
}
