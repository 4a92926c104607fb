/*
 * Switches the activity's content area to match the bottom-bar tool clicked: the main page shows
 * the cached radar view, test shows the cached list view, and more shows the settings view.
 */
package com.jaldevia.android.app.ui.listener;

import android.view.View;

import com.pelsanor.activties.DefaultActivity;
import com.jaldevia.android.app.ui.QButton;

public class ToolButtonListener implements View.OnClickListener {

	public static final int TOOL_MAINPAGE = 1;
	public static final int TOOL_TEST = 2;
	public static final int TOOL_MORE = 3;
	
	//底部工具条按钮类型
	private int toolIndex;
	
	public ToolButtonListener(int toolIndex){
		super();
		this.toolIndex = toolIndex;
	}
	
	@Override
	public void onClick(View v) {
		DefaultActivity activity = (DefaultActivity)v.getContext();
		activity.getContentView().removeAllViews();
		// The clicked view must be a QButton; it is lowered in the bottom bar before the content
		// is chosen.
		activity.getBottombar().downToolButton((QButton)v);
		
		// An index other than the three constants leaves the content area empty, because it was
		// already cleared.
		if(toolIndex == TOOL_MAINPAGE){
		    activity.getContentView().addView(activity.getCachedRadarView());
		}else if(toolIndex == TOOL_TEST){
			activity.getContentView().addView(activity.getCachedListView());
		}else if(toolIndex == TOOL_MORE){
			activity.getContentView().addView(activity.getSettingsView());
		}
		
		
	}

}
