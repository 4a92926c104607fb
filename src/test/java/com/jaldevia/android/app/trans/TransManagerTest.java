/*
 * Runs the analysis against a fresh app database and checks that each type named in its text was
 * stored in t_record with the same rounded score.
 */
package com.jaldevia.android.app.trans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;

import com.jaldevia.android.app.db.DBAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TransManagerTest {

	@Test
	public void analysisStoresOneRowPerEnabledTypeAndReturnsThem() throws Exception {
		Context ctx = RuntimeEnvironment.getApplication();
		String result = TransManager.getInstance().analysis(ctx);

		DBAdapter dba = new DBAdapter(ctx).open();
		Cursor cursor = dba.getAllRecord();
		// Splitting with limit -1 keeps a trailing empty piece, so the number of pieces minus one
		// equals the number of "分] " entries in the text.
		assertEquals(result.split("分] ", -1).length - 1, cursor.getCount());
		while (cursor.moveToNext()) {
			String row = cursor.getString(0) + "[" + Math.round(cursor.getFloat(1)) + "分] ";
			assertTrue(row + " in " + result, result.contains(row));
		}
		cursor.close();
		dba.close();
	}
}
