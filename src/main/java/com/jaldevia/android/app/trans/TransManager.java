/*
 * Holds the one shared questionnaire and scores it. getInstance() lazily builds a single instance
 * whose constructor fills every answer with a default. UI code then records choices through
 * answer() and setGender(), and analysis() scores the answers once QuestionUtils reports them
 * complete. Because all callers share one Questions object, answers carry over between screens.
 */
package com.jaldevia.android.app.trans;

import android.content.Context;

import com.jaldevia.android.app.TcmTizhiCalculater;
import com.jaldevia.android.app.model.Questions;
import com.jaldevia.android.app.model.TizhiModel;
import com.jaldevia.android.app.util.QuestionUtils;

/**
 * 中医体质测试工作管理类
 */
public final class TransManager {

	private static TransManager instance = null;
	private Questions questions = new Questions();

	public static TransManager getInstance() {
		if (instance == null) {
			instance = new TransManager();
		}
		return instance;
	}

	private TransManager() {
		preparedQuestions();
	}

	private void preparedQuestions() {
		// === init to prepare question.
		questions.setGender("m");
		// Questions are numbered 1 to 61, and each starts at choice 2, so every item is already
		// answered before the user touches it.
		for (int i = 1; i <= 61; i++) {
			QuestionUtils.setQuestion(questions, i, 2);
		}
	}

	public int getQuestionValue(int index) {
		return QuestionUtils.getQuestionChoose(questions, index);
	}

	public void answer(int idx, int value) {
		QuestionUtils.setQuestion(questions, idx, value);
	}

	public void setGender(String gender) {
		questions.setGender(gender);
	}

	public String getGender() {
		return questions.getGender();
	}

	/**
	 * check the gender is qualified or not
	 * 
	 * @return true : qualified false : not qualified.
	 */
	public boolean checkGender() {
		return questions.getGender() != null
				&& (questions.getGender().equalsIgnoreCase("F") || questions
						.getGender().equalsIgnoreCase("M"));
	}

	@Deprecated
	public String analysis(Context ctx) {
		String tizhi = null;
		// Swaps in QuestionUtils.createTestQuestions(), so this path scores those questions and
		// discards the answers given through answer().
		questions = QuestionUtils.createTestQuestions();
		if (QuestionUtils.isQuestionCompleted(questions,
				convGender(questions.getGender()))) {
			tizhi = QuestionUtils.analyseAndStore(ctx, questions);
		}
		return tizhi;
	}

	public TizhiModel[] analysis() {
		TizhiModel[] tizhis = null;
		if (QuestionUtils.isQuestionCompleted(questions,
				convGender(questions.getGender()))) {
			tizhis = TcmTizhiCalculater.calculate(questions);
		}
		// Null when the answers are incomplete, so callers must check the result.
		return tizhis;
	}

	/**
	 * get question gender
	 * 
	 * @param gender
	 * @return : m=1 f=2
	 */
	private int convGender(String gender) {
		// Case-sensitive: only "m" gives 1, while "M", "f", "F" and null all give 2.
		return "m".equals(gender) ? 1 : 2;
	}
}
