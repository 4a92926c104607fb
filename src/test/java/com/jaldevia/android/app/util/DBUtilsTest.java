package com.jaldevia.android.app.util;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.jaldevia.android.app.TcmTizhiCalculater;
import com.jaldevia.android.app.model.TizhiModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DBUtilsTest {

	private final Context ctx = RuntimeEnvironment.getApplication();

	private void saveScores(float phz) throws InterruptedException {
		TizhiModel[] tizhis = TcmTizhiCalculater.createTizhiModel();
		tizhis[0].setScore(phz);
		DBUtils.saveLastScoreRecord(ctx, tizhis);
		// create_date is in milliseconds: keep each row's apart.
		Thread.sleep(5);
	}

	@Test
	public void lastScoreRecordIsTheNewestTwoWithDefaultsWhenFewer() throws Exception {
		TizhiModel[][] none = DBUtils.getLastScoreRecord(ctx);
		assertEquals(0f, none[0][0].getScore(), 0f);
		assertEquals("tbz", none[1][8].getCode());

		saveScores(10);
		TizhiModel[][] one = DBUtils.getLastScoreRecord(ctx);
		assertEquals(10f, one[0][0].getScore(), 0f);
		assertEquals(0f, one[1][0].getScore(), 0f);

		saveScores(20);
		saveScores(30);
		TizhiModel[][] three = DBUtils.getLastScoreRecord(ctx);
		assertEquals(2, three.length);
		assertEquals(30f, three[0][0].getScore(), 0f);
		assertEquals(20f, three[1][0].getScore(), 0f);
	}
}
