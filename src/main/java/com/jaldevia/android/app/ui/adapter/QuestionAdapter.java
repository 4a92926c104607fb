/*
 * Serves the question list held in SplashActivity.questions, returning it for gender codes "M" or
 * "F" in any letter case and null for anything else, including null.
 */
package com.jaldevia.android.app.ui.adapter;

import com.pelsanor.activties.SplashActivity;

import java.util.List;

public class QuestionAdapter implements QListAdapter {
	
	/**
	 * The static reference is read once, when the adapter is built, so a later reassignment of
	 * SplashActivity.questions does not reach this instance.
	 */
	private List<?> questions = SplashActivity.questions;

	@Override
	public List<?> getList() {
		return questions;
	}

	@Override
	public List<?> getList(String gender) {
		if(gender !=null && gender.equalsIgnoreCase("M")){ 
			return this.questions;
		}else if(gender !=null && gender.equalsIgnoreCase("F")){ 
			return this.questions;
		}
		return null;
	}

}
