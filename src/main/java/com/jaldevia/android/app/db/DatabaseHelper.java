package com.jaldevia.android.app.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabase.CursorFactory;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Creates the two tables DBAdapter uses: t_record for each judged type, tcm_score_record for the
 * nine scores of each test. Dates are epoch milliseconds.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

	public DatabaseHelper(Context context, String name, CursorFactory factory, int version) {
		super(context, name, factory, version);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("create table t_record (tizhi text, score real, r_date integer)");
		db.execSQL("create table tcm_score_record (id integer primary key autoincrement,"
				+ " tel text, imei text, softver text, phz_a real, qxz_b real, yxz_c real,"
				+ " yixz_d real, tsz_e real, srz_f real, xyz_g real, qyz_h real, tbz_i real,"
				+ " create_date integer)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Version 2 is the first schema this program knows, so there is nothing to upgrade from.
	}
}
