/*
 * Checks the question list on the main screen: one row per question, only one row unfolded at a
 * time, answers stored in the shared sheet, and a fling that folds every row.
 */
package com.pelsanor.activties;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.jaldevia.android.app.trans.TransManager;
import com.jaldevia.android.app.ui.QListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class QListViewTest {

	private static int answersShown(QListView list, int position) {
		return list.getChildAt(position).findViewById(R.id.LinearLayoutAnswer).getVisibility();
	}

	@Test
	public void tapUnfoldsOneRowAnswerRecordsAndFlingFoldsAll() {
		DefaultActivity main = App.launch();
		QListView list = new QListView(main, SplashActivity.questions);
		main.setContentView(list);
		ShadowLooper.idleMainLooper();
		assertEquals(61, list.getAdapter().getCount());
		assertEquals(SplashActivity.questions.get(1),
				((android.widget.TextView) list.getChildAt(1).findViewById(R.id.textView)).getText().toString());
		// Row 0 starts unfolded, and rows are numbered from 1, so position 2 shows "3".
		assertEquals(View.VISIBLE, answersShown(list, 0));
		assertEquals("3",
				((android.widget.TextView) list.getChildAt(2).findViewById(R.id.SuervyNumber)).getText().toString());

		list.performItemClick(list.getChildAt(2), 2, 2);
		ShadowLooper.idleMainLooper();
		assertEquals(View.GONE, answersShown(list, 0));
		assertEquals(View.VISIBLE, answersShown(list, 2));

		list.getChildAt(2).findViewById(R.id.choiseButton04).performClick();
		// Button 04 on the row at position 2 records answer 4 for question 3 in TransManager's
		// single sheet.
		assertEquals(4, TransManager.getInstance().getQuestionValue(3));

		// A fling folds every visible row, including the one that was just unfolded.
		list.fling(2000);
		ShadowLooper.idleMainLooper();
		for (int i = 0; i < list.getChildCount(); i++) {
			assertEquals(View.GONE, list.getChildAt(i).findViewById(R.id.LinearLayoutAnswer).getVisibility());
		}
	}
}
