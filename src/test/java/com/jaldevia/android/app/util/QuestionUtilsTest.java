/*
 * Checks that a sheet counts as complete when all but one sex-specific question is answered: code
 * 1 may skip Q41 and code 2 may skip Q42, but neither may skip Q61.
 */
package com.jaldevia.android.app.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.jaldevia.android.app.model.Questions;

import org.junit.Test;

public class QuestionUtilsTest {

	private static Questions answeredBut(int unanswered) {
		Questions questions = new Questions();
		for (int i = 1; i <= 61; i++) {
			// Answers every question with 3 except the chosen one, which is left at 0.
			QuestionUtils.setQuestion(questions, i, i == unanswered ? 0 : 3);
		}
		return questions;
	}

	@Test
	public void eachSexSkipsOnlyTheOtherSexQuestion() {
		assertTrue(QuestionUtils.isQuestionCompleted(answeredBut(41), 1));
		assertFalse(QuestionUtils.isQuestionCompleted(answeredBut(41), 2));
		assertTrue(QuestionUtils.isQuestionCompleted(answeredBut(42), 2));
		assertFalse(QuestionUtils.isQuestionCompleted(answeredBut(42), 1));
		assertFalse(QuestionUtils.isQuestionCompleted(answeredBut(61), 1));
	}
}
