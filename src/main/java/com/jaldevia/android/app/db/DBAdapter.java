/*
 * Stores test results in a local SQLite database opened through DatabaseHelper and reads them back
 * as Cursors. A caller builds the adapter, calls open(), then inserts or queries, and finally
 * calls close(). Every insert and query uses the db field, which only open() assigns. t_record
 * takes a type name with one score; tcm_score_record takes device details with nine scores. Both
 * stamp each row with the current time in epoch milliseconds.
 */
package com.jaldevia.android.app.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.Calendar;

public class DBAdapter {
	private DatabaseHelper dbHelper;
	private SQLiteDatabase db;

	public DBAdapter(Context context) {
		dbHelper = new DatabaseHelper(context, "tcmtestdb", null, 2);
	}

	/**
	 * Returns this so creation and opening can be chained, e.g. new DBAdapter(ctx).open().
	 */
	public DBAdapter open() throws Exception {
		db = dbHelper.getWritableDatabase();
		return this;
	}

	public void close() throws Exception {
		dbHelper.close();
	}

	public long insert(String tizhi, float score){
		ContentValues cv = new ContentValues();
		cv.put("tizhi", tizhi);
		cv.put("score", score);
		cv.put("r_date", Calendar.getInstance().getTime().getTime());
		// Returns the new row id, or -1 when SQLiteDatabase.insert fails.
		return db.insert("t_record", null, cv);
	}
	
	public Cursor getAllRecord() {
		return this.getRecordsByRow();
	}
	
	private Cursor getRecordsByRow() {
		String sql = "select tizhi,score,r_date from t_record order by r_date desc";
		return db.rawQuery(sql, null);
	}
	
	/**
	 * Returns every score row, newest first, so the latest record is the first row. The caller
	 * must close the cursor.
	 */
	public Cursor getLastScoreRecord(){
		String sql = "select * from tcm_score_record order by create_date desc";
		Cursor c = db.rawQuery(sql, null);
		return c;
	}
	
	public long saveScoreRecord(String tel, String softver, String imei,float phz_a, float qxz_b, float yxz_c, float yixz_d, float tsz_e, float srz_f, float xyz_g, float qyz_h, float tbz_i){
		ContentValues cv = new ContentValues();
		cv.put("tel", tel);
		cv.put("imei", imei);
		cv.put("softver", softver);
		cv.put("phz_a", phz_a);
		cv.put("qxz_b", qxz_b);
		cv.put("yxz_c", yxz_c);
		cv.put("yixz_d", yixz_d);
		cv.put("tsz_e", tsz_e);
		cv.put("srz_f", srz_f);
		cv.put("xyz_g", xyz_g);
		cv.put("qyz_h", qyz_h);
		cv.put("tbz_i", tbz_i);
		cv.put("create_date", Calendar.getInstance().getTime().getTime());
		return db.insert("tcm_score_record", null, cv);
	}
}
