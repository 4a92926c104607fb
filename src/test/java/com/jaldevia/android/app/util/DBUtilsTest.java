/*
 * Checks the database helpers: the newest two score records, padded when fewer exist, and the
 * per-day history read from t_record, each test starting from an empty Robolectric database.
 */
package com.jaldevia.android.app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;

import android.content.Context;

import com.jaldevia.android.app.TcmTizhiCalculater;
import com.jaldevia.android.app.db.DatabaseHelper;
import com.jaldevia.android.app.model.KeyValueObject;
import com.jaldevia.android.app.model.TizhiModel;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DBUtilsTest {

	private final Context ctx = RuntimeEnvironment.getApplication();

	/**
	 * Stores a fresh set of nine models with only the 平和质 score set, so each saved row can be told
	 * apart by that one score.
	 */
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
		// With no rows, both returned arrays hold default models: score 0 and the codes in order,
		// ending with tbz.
		assertEquals(0f, none[0][0].getScore(), 0f);
		assertEquals("tbz", none[1][8].getCode());

		saveScores(10);
		TizhiModel[][] one = DBUtils.getLastScoreRecord(ctx);
		assertEquals(10f, one[0][0].getScore(), 0f);
		assertEquals(0f, one[1][0].getScore(), 0f);

		saveScores(20);
		saveScores(30);
		TizhiModel[][] three = DBUtils.getLastScoreRecord(ctx);
		// Only the two newest rows come back, newest first: of 10, 20 and 30, that is 30 and then
		// 20.
		assertEquals(2, three.length);
		assertEquals(30f, three[0][0].getScore(), 0f);
		assertEquals(20f, three[1][0].getScore(), 0f);
	}

	private void saveRecord(String tizhi, long rDate) {
		ContentValues cv = new ContentValues();
		cv.put("tizhi", tizhi);
		cv.put("score", 50f);
		cv.put("r_date", rDate);
		// Writes straight into t_record through the same database name and version that DBUtils
		// reads.
		new DatabaseHelper(ctx, "tcmtestdb", null, 2).getWritableDatabase().insert("t_record", null, cv);
	}

	@Test
	public void noRecordsGiveNoHistory() {
		assertTrue(DBUtils.getAllRecordList(ctx).isEmpty());
		assertNull(DBUtils.getRecentRecord(ctx));
	}

	@Test
	public void recordsAreGroupedByDayNewestFirst() throws Exception {
		long day = UiUtils.DATE_FORMAT.parse("2026-03-05").getTime();
		// One hour before the parsed midnight falls on the previous day in DATE_FORMAT's time
		// zone, so the three rows span two days.
		saveRecord("气虚质", day - 3600000L);
		saveRecord("平和质", day + 3600000L);
		saveRecord("阳虚质", day + 7200000L);

		List<Map<String, String>> days = DBUtils.getAllRecordList(ctx);
		assertEquals(2, days.size());
		assertEquals("2026-03-05", days.get(0).get("ItemRecordDate"));
		// Within a day the types are joined with commas, newest first, so the row two hours after
		// midnight comes before the one at one hour.
		assertEquals("阳虚质,平和质", days.get(0).get("ItemRecordDateDetail"));
		assertEquals("2026-03-04", days.get(1).get("ItemRecordDate"));
		assertEquals("气虚质", days.get(1).get("ItemRecordDateDetail"));

		KeyValueObject recent = DBUtils.getRecentRecord(ctx);
		assertEquals("2026-03-05", recent.getKey());
		assertEquals("阳虚质,平和质", recent.getValue());
	}
}
