/*
 * Checks the constitution scoring on known answer sheets: the score of each type, the clamping of
 * results, the thresholds that mark a type as present, and the text built from the judged types.
 */
package com.jaldevia.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.jaldevia.android.app.model.Questions;
import com.jaldevia.android.app.model.TizhiModel;
import com.jaldevia.android.app.util.QuestionUtils;

import org.junit.Test;

public class TcmTizhiCalculaterTest {

	/**
	 * Builds a sheet with the given gender and all 61 questions set to one value, where 0 means
	 * every question is unanswered.
	 */
	private static Questions answered(String gender, int value) {
		Questions questions = new Questions();
		questions.setGender(gender);
		for (int i = 1; i <= 61; i++) {
			QuestionUtils.setQuestion(questions, i, value);
		}
		return questions;
	}

	@Test
	public void allAnswersAtTwoJudgePinghezhi() {
		TizhiModel[] tizhis = TcmTizhiCalculater.calculate(answered("m", 2));
		// With every answer 2, type A's direct item gives 2 and each of its seven reversed items
		// gives 4, so a total of 30 within a range of 8..40 gives (30 − 8) / 32 × 100 = 68.75;
		// every other type scores (2 − 1) / 4 × 100 = 25.
		assertEquals(68.75f, tizhis[0].getScore(), 0.001f);
		for (int i = 1; i < 9; i++) {
			assertEquals(25f, tizhis[i].getScore(), 0.001f);
		}
		// Only 平和质 passes its threshold; 68.75 rounds to 69, and each entry ends with a space.
		assertEquals("平和质[69分] ", TcmTizhiCalculater.convTizhiToString(tizhis));
	}

	@Test
	public void firstItemCountsDirectAndTheOtherSevenReversed() {
		assertEquals(87.5f, TcmTizhiCalculater.typeAScore(answered("m", 1)), 0.001f);
		assertEquals(12.5f, TcmTizhiCalculater.typeAScore(answered("m", 5)), 0.001f);
		Questions questions = answered("m", 2);
		questions.setQ03(5);
		// Q03 is one of type A's reversed items, so answering 5 turns its 4 into 1 and the total
		// of 30 into 27: (27 − 8) / 32 × 100 = 59.375.
		assertEquals(59.375f, TcmTizhiCalculater.typeAScore(questions), 0.001f);
		// Q03 counts direct for 气虚质.
		assertEquals(34.375f, TcmTizhiCalculater.typeBScore(questions), 0.001f);
	}

	@Test
	public void shireScoresQ41ForWomenAndQ42ForMen() {
		Questions questions = answered("f", 2);
		questions.setQ41(5);
		questions.setQ42(1);
		assertEquals(37.5f, TcmTizhiCalculater.typeFScore(questions), 0.001f);
		questions.setGender("m");
		assertEquals(20.833f, TcmTizhiCalculater.typeFScore(questions), 0.001f);
	}

	@Test
	public void scoresAreClampedTo0And70() {
		TizhiModel[] high = TcmTizhiCalculater.calculate(answered("m", 5));
		assertEquals(12.5f, high[0].getScore(), 0.001f);
		assertEquals(70f, high[1].getScore(), 0.001f);
		TizhiModel[] unanswered = TcmTizhiCalculater.calculate(answered("m", 0));
		assertEquals(70f, unanswered[0].getScore(), 0.001f);
		assertEquals(0f, unanswered[8].getScore(), 0.001f);
	}

	@Test
	public void typeAWantsAtLeast60AndNoOtherAbove40() {
		assertTrue(TcmTizhiCalculater.isTypeA(60, new float[]{40, 40}));
		assertFalse(TcmTizhiCalculater.isTypeA(59.9f, new float[]{0, 0}));
		assertFalse(TcmTizhiCalculater.isTypeA(70, new float[]{0, 40.1f}));
	}

	@Test
	public void otherTypesFrom30() {
		assertTrue(TcmTizhiCalculater.isTypeOther(30));
		assertTrue(TcmTizhiCalculater.isTypeOther(45));
		assertFalse(TcmTizhiCalculater.isTypeOther(29.9f));
	}

	@Test
	public void judgeReadsScoresByCode() {
		TizhiModel[] tizhis = TcmTizhiCalculater.createTizhiModel();
		// arrayToMap returns the same model objects keyed by code, so a score set through the map
		// is what judge then reads from the array.
		TcmTizhiCalculater.arrayToMap(tizhis).get("tbz").setScore(45);
		TcmTizhiCalculater.arrayToMap(tizhis).get("phz").setScore(65);
		TcmTizhiCalculater.judge(tizhis);
		assertTrue(tizhis[8].isEnabled());
		assertFalse(tizhis[0].isEnabled());
		assertFalse(tizhis[1].isEnabled());
	}
}
