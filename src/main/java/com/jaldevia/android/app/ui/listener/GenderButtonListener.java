/*
 * Click handler for a gender button. It records the chosen gender in the TransManager singleton,
 * shows the button's message and lowers the button in its toolbar. It then swaps the activity's
 * content area to the cached radar view for "n", or to the cached list view, reset to the gender,
 * for any other value.
 */
package com.jaldevia.android.app.ui.listener;

import android.content.Context;
import android.view.View;

import com.pelsanor.activties.DefaultActivity;
import com.jaldevia.android.app.trans.TransManager;
import com.jaldevia.android.app.ui.QButton;
import com.jaldevia.android.app.util.UiUtils;

public class GenderButtonListener implements View.OnClickListener {
	
	private QButton source;
	
	private String gender;
	
	private Context context;
	
	private String message;
	
	public GenderButtonListener(QButton source, String gender, Context context, String msg){
		super();
		this.source = source;
		this.gender = gender;
		this.context = context;
		this.message = msg;
	}

	@Override
	public void onClick(View v) {
		TransManager.getInstance().setGender(gender);
		UiUtils.toast(context, message);
		
		if(this.source.getParentToolbar() != null){
			this.source.getParentToolbar().downToolButton(this.source);
		}
		// The clicked view's context must be a DefaultActivity, or this cast throws
		// ClassCastException.
		DefaultActivity activity = (DefaultActivity)v.getContext();
		if("n".equalsIgnoreCase(this.gender)){
			// Clearing the content first detaches the cached view shown before. Android's addView
			// rejects a child that still has a parent, so that view could not be added back later.
			activity.getContentView().removeAllViews();
			activity.getContentView().addView(activity.getCachedRadarView());
		}else {
			if(activity != null && activity.getCachedListView()!=null)
			    activity.getCachedListView().resetGender(this.gender);
			activity.getContentView().removeAllViews();
			activity.getContentView().addView(activity.getCachedListView());
			if(activity.getToolTest() != null){
				QButton button = activity.getToolTest();
				// The test tool button is lowered so the bottom bar matches the list view just
				// shown.
				activity.getBottombar().downToolButton(button);
			}
			
		}
	}

}
