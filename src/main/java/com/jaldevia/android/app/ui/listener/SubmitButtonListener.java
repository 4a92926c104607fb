/*
 * Handles the submit click. Without a chosen gender it only shows a toast. Otherwise it computes
 * scores through TransManager, stores them locally and then sends them remotely. It then replaces
 * the content area with a fresh result view, whether or not scores were produced or saved.
 */
package com.jaldevia.android.app.ui.listener;

import android.util.Log;
import android.view.View;

import com.pelsanor.activties.DefaultActivity;
import com.jaldevia.android.app.model.TizhiModel;
import com.jaldevia.android.app.trans.TransManager;
import com.jaldevia.android.app.ui.QButton;
import com.jaldevia.android.app.ui.QResultView;
import com.jaldevia.android.app.util.CommUtils;
import com.jaldevia.android.app.util.DBUtils;
import com.jaldevia.android.app.util.UiUtils;

public class SubmitButtonListener implements View.OnClickListener {

	@Override
	public void onClick(View v) {
		if(!TransManager.getInstance().checkGender()){
			UiUtils.toast(v.getContext(), "请先选择性别");
		}else{
			//计算结果
			TizhiModel[] tzs = TransManager.getInstance().analysis();
			if(tzs != null){
				try {
				    //先保存在本地数据库
				    DBUtils.saveLastScoreRecord(v.getContext(), tzs);
				    //再上传到远程数据库
				    CommUtils.saveScoreToRemote(UiUtils.getLocalPhoneInfo(v.getContext()), tzs);
				}catch(Exception e){
					Log.e(SubmitButtonListener.class.getSimpleName(), e.getLocalizedMessage(), e);
				}
			}
			//展示结果
			DefaultActivity da = (DefaultActivity)v.getContext();
			da.getContentView().removeAllViews();
			// A new QResultView is built on each submit, sized to the content area's width and
			// panel height.
			da.getContentView().addView(new QResultView(v.getContext(), da.getContentView().getWidth(), da.getContentView().getPanelHeight()));
			
			if(da.getToolMy() != null){
				QButton button = da.getToolMy();
				da.getBottombar().downToolButton(button);
			}
		}
	}

}
