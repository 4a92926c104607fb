/*
 * Drives the launched main activity under Robolectric and checks the questionnaire flow from start
 * to finish. Each test gets a fresh activity from the @Before method. Helpers reach the top-bar
 * buttons, the questionnaire inside the cached list view, each question's answer row, and the
 * number of saved score rows. Tests pick a gender through the top bar, answer questions and
 * submit, then check the toasts, the TransManager state, the saved scores and which view the
 * content area shows. Gender must be chosen before submitting: without it, a submit only shows a
 * toast and saves nothing.
 */
package com.pelsanor.activties;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;

import com.jaldevia.android.app.db.DBAdapter;
import com.jaldevia.android.app.model.TizhiModel;
import com.jaldevia.android.app.trans.TransManager;
import com.jaldevia.android.app.ui.QButton;
import com.jaldevia.android.app.ui.QResultView;
import com.jaldevia.android.app.util.DBUtils;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScreenTest {

	/**
	 * Replaced before every test, so views and helpers always refer to the current activity.
	 */
	private DefaultActivity main;

	@Before
	public void launch() {
		main = App.launch();
	}

	/**
	 * Index 0 opens the result view, 1 picks male and 2 picks female, going by the tests below.
	 */
	private QButton topButton(int index) {
		return (QButton) main.getTopbar().getChildAt(index);
	}

	/** The 61 question items and, last, 提交. */
	private ViewGroup questionnaire() {
		return (ViewGroup) main.getCachedListView().getChildAt(0);
	}

	/** The answer buttons of question number n. */
	private ViewGroup answers(int n) {
		// Questions are 1-based, so question 10 is child 9; each item's answer buttons are in its
		// second child.
		return (ViewGroup) ((ViewGroup) questionnaire().getChildAt(n - 1)).getChildAt(1);
	}

	private void submit() {
		// The 61 questions fill children 0 to 60, so child 61 is the submit item.
		questionnaire().getChildAt(61).performClick();
	}

	private int savedScoreRows() throws Exception {
		DBAdapter dba = new DBAdapter(main).open();
		// Counts what getLastScoreRecord returns, so zero means no submission was stored.
		Cursor cursor = dba.getLastScoreRecord();
		int rows = cursor.getCount();
		cursor.close();
		dba.close();
		return rows;
	}

	@Test
	public void genderShowsQuestionnaireWithoutTheOtherSexQuestion() {
		topButton(1).performClick();
		assertEquals("男", ShadowToast.getTextOfLatestToast());
		assertEquals("m", TransManager.getInstance().getGender());
		assertSame(main.getCachedListView(), main.getContentView().getChildAt(0));
		// 61 questions plus submit; children 40 and 41 are the two gender-specific questions, and
		// only one of them is visible at a time.
		assertEquals(62, questionnaire().getChildCount());
		assertEquals(5, answers(1).getChildCount());
		assertEquals(View.GONE, questionnaire().getChildAt(40).getVisibility());
		assertEquals(View.VISIBLE, questionnaire().getChildAt(41).getVisibility());

		topButton(2).performClick();
		assertEquals("女", ShadowToast.getTextOfLatestToast());
		assertEquals("f", TransManager.getInstance().getGender());
		assertEquals(View.VISIBLE, questionnaire().getChildAt(40).getVisibility());
		assertEquals(View.GONE, questionnaire().getChildAt(41).getVisibility());
	}

	@Test
	public void answerRecordsValueAndMarksOnlyThatButton() {
		topButton(2).performClick();
		// An unanswered question holds 2; after clicking button index 4 it holds 5, and question
		// 11 stays at its default.
		assertEquals(2, TransManager.getInstance().getQuestionValue(10));
		answers(10).getChildAt(4).performClick();
		assertEquals(5, TransManager.getInstance().getQuestionValue(10));
		assertEquals(2, TransManager.getInstance().getQuestionValue(11));
		for (int i = 0; i < 5; i++) {
			int drawable = i == 4 ? R.drawable.selbtnfoc : R.drawable.selbtn;
			assertEquals(drawable, shadowOf(answers(10).getChildAt(i).getBackground()).getCreatedFromResId());
		}
	}

	@Test
	public void submitScoresSavesAndShowsNewRadar() throws Exception {
		topButton(1).performClick();
		submit();
		assertEquals(1, savedScoreRows());
		TizhiModel[] saved = DBUtils.getLastScoreRecord(main)[0];
		// With male selected and only default answers, the first score is 68.75 and the other
		// eight are 25.
		assertEquals(68.75f, saved[0].getScore(), 0.001f);
		for (int i = 1; i < 9; i++) {
			assertEquals(25f, saved[i].getScore(), 0.001f);
		}
		View shown = main.getContentView().getChildAt(0);
		assertTrue(shown instanceof QResultView);
		// Submitting builds a new result view rather than reusing the cached radar view.
		assertNotSame(main.getCachedRadarView(), shown);
		assertTrue(App.drawnTexts(shown).contains("你是平和质"));
	}

	@Test
	public void titleShowsRadarOfNewestResult() throws Exception {
		topButton(2).performClick();
		submit();
		Thread.sleep(5);
		topButton(2).performClick();
		// Raising question 9 to 5 is expected to lift the second type's score from 25 to 34 in the
		// newer record.
		answers(9).getChildAt(4).performClick();
		submit();

		topButton(0).performClick();
		assertEquals("我的体质", ShadowToast.getTextOfLatestToast());
		assertSame(main.getCachedRadarView(), main.getContentView().getChildAt(0));
		List<String> texts = App.drawnTexts(main.getCachedRadarView());
		assertTrue(texts.contains("气虚质/34"));
		assertFalse(texts.contains("气虚质/25"));
		assertTrue(texts.contains("阳虚质/25"));
		// Either order of the two types is accepted.
		assertTrue(texts.contains("你是平和质,气虚质") || texts.contains("你是气虚质,平和质"));
		assertTrue(texts.contains("《中医体质分类与判定》是中华中医药学会"));
	}

	@Test
	public void submitAfterTitleAsksForGenderAndSavesNothing() throws Exception {
		topButton(0).performClick();
		submit();
		assertEquals("请先选择性别", ShadowToast.getTextOfLatestToast());
		// Nothing is saved, and the content area keeps the radar view opened by the title button.
		assertEquals(0, savedScoreRows());
		assertSame(main.getCachedRadarView(), main.getContentView().getChildAt(0));
	}
}
