/*
 * A horizontal, centred row of QButtons. addTool links each button back to this bar, stores it and
 * adds it as a child. downToolButton calls down() on the given button and up() on every other one.
 * selectFirstTool calls down() on the first button if there is one.
 */
package com.jaldevia.android.app.ui;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class QToolbar extends LinearLayout {

	private List<QButton> tools=new ArrayList<QButton>();
	
	public QToolbar(Context context,int width,int height) {
		super(context);
		
		this.setOrientation(HORIZONTAL);
		setLayoutParams(
				new LinearLayout.LayoutParams(width,height));
		this.setGravity(Gravity.CENTER);
		this.setPadding(0, 0, 0, 0);
		
		for(QButton tool:tools){
			this.addView(tool);
		}
	}
	
	public void addTool(QButton button){
		button.setParent(this);
		this.tools.add(button);
		this.addView(button);
	}
	
	public void downToolButton(QButton button){
		for(QButton tool:tools){
			if(!tool.equals(button)){
				tool.up();
			}else{
				tool.down();
			}
		}
	}
	
	public void selectFirstTool(){
		if(tools!=null&&!tools.isEmpty()){
			tools.get(0).down();
		}
	}
	
}
