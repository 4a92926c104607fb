/*
 * Backs a list of questionnaire rows, showing the first STEP questions, each with its 1-based
 * number. Only one row is expanded at a time: the row whose position equals currentPosition gets
 * larger text and a visible bar of five answer buttons, while every other row gets smaller text
 * and a hidden bar. focus and foldAll only change currentPosition, so the change appears once
 * getView runs again. A button press passes the question number and a choice from 1 to 5 to
 * TransManager.getInstance().answer.
 */
package com.jaldevia.android.app.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelsanor.activties.R;
import com.jaldevia.android.app.trans.TransManager;

import java.util.List;

/**
 * The adapter for question list.
 */
public class QuestionAdapter extends BaseAdapter
{

	private static final int STEP = 61;
	private int currentPosition;
	private int lastPosition;
	private LayoutInflater mInflater;
	private List<String> questionList;
	/**
	 * This slice is what the adapter serves: getCount and getItem read it, and questionList is
	 * used only to create it.
	 */
	private List<String> currentGroup;
	private Context ctx;
	private int gender = 1;

	public QuestionAdapter(Context context, List<String> questions,
			int currentPosition)
	{
		this.ctx = context;
		mInflater = LayoutInflater.from(context);
		this.questionList = questions;
		// STEP is the 61 questions of the questionnaire; a shorter list makes subList throw
		// IndexOutOfBoundsException. The group is a view backed by questionList.
		this.currentGroup = questionList.subList(0, STEP);
		this.currentPosition = currentPosition;
		this.lastPosition = STEP;
	}


	/**
	 * Expands the row at this 0-based position on the next getView pass. A value outside the row
	 * range leaves every row folded.
	 */
	public void focus(int posistion)
	{
		currentPosition = posistion;
	}

	/**
	 * -1 matches no position, so every row is drawn folded.
	 */
	public void foldAll()
	{
		currentPosition = -1;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.widget.Adapter#getCount()
	 */
	public int getCount()
	{
		return currentGroup.size();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.widget.Adapter#getItem(int)
	 */
	public Object getItem(int position)
	{
		return currentGroup.get(position);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.widget.Adapter#getItemId(int)
	 */
	public long getItemId(int position)
	{
		return position;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.widget.Adapter#getView(int, android.view.View,
	 * android.view.ViewGroup)
	 */
	public View getView(int position, View convertView, ViewGroup parent)
	{
		ViewHolder holder;
		// Only a newly inflated row looks up its views; a recycled row reuses the ViewHolder
		// stored in its tag.
		if (convertView == null)
		{
			holder = new ViewHolder();
			convertView = mInflater.inflate(R.layout.listline, null);
			holder.surveyTextView = (TextView) convertView.findViewById(R.id.SuervyNumber);
			holder.questionTextView = (TextView) convertView.findViewById(R.id.textView);
			holder.buttonBarLayout= (LinearLayout) convertView.findViewById(R.id.LinearLayoutAnswer);
			holder.chooseBtn1= (Button) convertView.findViewById(R.id.choiseButton01);
			holder.chooseBtn2= (Button) convertView.findViewById(R.id.choiseButton02);
			holder.chooseBtn3= (Button) convertView.findViewById(R.id.choiseButton03);
			holder.chooseBtn4= (Button) convertView.findViewById(R.id.choiseButton04);
			holder.chooseBtn5= (Button) convertView.findViewById(R.id.choiseButton05); 
			convertView.setTag(holder);
		}
		else
		{
			holder = (ViewHolder) convertView.getTag();
		}

		// Listeners are set again on every call because a recycled row's buttons would otherwise
		// still report the question of the row they last showed. For example, position 0 shows
		// number 1, and its third button calls onChooseButtonClick(1, 3).
		final int idx = position+1;
		holder.chooseBtn1.setOnClickListener(new View.OnClickListener(){
			public void onClick(View v) {
				onChooseButtonClick(idx, 1);
			}});
		holder.chooseBtn2.setOnClickListener(new View.OnClickListener(){
			public void onClick(View v) {
				onChooseButtonClick(idx, 2);
			}});
		holder.chooseBtn3.setOnClickListener(new View.OnClickListener(){
			public void onClick(View v) {
				onChooseButtonClick(idx, 3);
			}});
		holder.chooseBtn4.setOnClickListener(new View.OnClickListener(){
			public void onClick(View v) {
				onChooseButtonClick(idx, 4);
			}});
		holder.chooseBtn5.setOnClickListener(new View.OnClickListener(){
			public void onClick(View v) {
				onChooseButtonClick(idx, 5);
			}});

		holder.surveyTextView.setText(String.valueOf(idx));

		String questionChoose = "";
		// The choice is shown in brackets after the question text only when getQuestionsChoose
		// returns a non-empty string for the same 1-based number.
		if (getQuestionsChoose(position+1).equals("") == false){
			questionChoose = "["+getQuestionsChoose(position+1)+"]";
		}
		
		holder.questionTextView.setText((String) getItem(position)+questionChoose);

		// Both branches set text size and bar visibility, so a recycled row never keeps the
		// expanded look of the row it showed before.
		if (currentPosition == position)
		{
			holder.questionTextView.setTextSize(20);
			holder.buttonBarLayout.setVisibility(View.VISIBLE);
		}
		else
		{
			holder.questionTextView.setTextSize(16);
			holder.buttonBarLayout.setVisibility(View.GONE);
		}

		return convertView;
	}
	
	public void openDialog() {

	}

	/**
	 * Gets the 1-based question number and the choice 1..5 and records it, as QSelectButton does.
	 */
	public void onChooseButtonClick(int position, int choose) {
		TransManager.getInstance().answer(position, choose);
	}

	
	/**
	 * Returns an empty string for every number, so getView appends no bracketed choice.
	 */
	public String getQuestionsChoose(int position){

		return "";
	}

	/**
	 * 
	 * A 'ViewHolder' class is used here to reduce the usage of
	 * 'findViewById(int)' method.
	 * 
	 */
	public final class ViewHolder
	{

		public TextView surveyTextView;
		public TextView questionTextView;

		/**
		 * Contains the five answer buttons; getView makes it visible only for the focused row.
		 */
		public LinearLayout buttonBarLayout;
		public Button chooseBtn1;
		public Button chooseBtn2;
		public Button chooseBtn3;
		public Button chooseBtn4;
		public Button chooseBtn5;

	}
}
