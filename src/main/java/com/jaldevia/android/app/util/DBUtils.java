/*
 * Stores and reads constitution score records and date-grouped history through DBAdapter, opening
 * a new adapter on each call. TizhiModel arrays are keyed by code through arrayToMap, so the nine
 * fixed codes line up with the nine score columns in a fixed order. History rows are grouped by
 * the string that createDateString produces, their tizhi values are joined with commas, and the
 * groups are ordered with collectionToDescSortedList. Each database method catches and logs any
 * exception instead of throwing it, so reads fall back to default or partial results.
 */
package com.jaldevia.android.app.util;

import android.content.Context;
import android.database.Cursor;
import android.util.Log;

import com.jaldevia.android.app.TcmTizhiCalculater;
import com.jaldevia.android.app.db.DBAdapter;
import com.jaldevia.android.app.model.KeyValueObject;
import com.jaldevia.android.app.model.TizhiModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class  DBUtils {


	private DBUtils(){}

	/**
	 * Each of the nine codes must be present in tizhis. A missing code makes get return null, the
	 * catch logs the NullPointerException, and saveScoreRecord is never reached. The three leading
	 * strings passed to saveScoreRecord are empty.
	 */
	public static void saveLastScoreRecord(Context ctx, TizhiModel[] tizhis){

		Map<String, TizhiModel> tzMap = arrayToMap(tizhis);

		DBAdapter dba = new DBAdapter(ctx);
		try{
			dba.open();

			float phz_a = tzMap.get("phz").getScore();
			float qxz_b = tzMap.get("qxz").getScore();
			float yxz_c = tzMap.get("yxz").getScore();
			float yixz_d = tzMap.get("yixz").getScore();
			float tsz_e = tzMap.get("tsz").getScore();
			float srz_f = tzMap.get("srz").getScore();
			float xyz_g = tzMap.get("xyz").getScore();
			float qyz_h = tzMap.get("qyz").getScore();
			float tbz_i = tzMap.get("tbz").getScore();

			// Argument order pairs each code with its column letter, a to i, which matches the
			// columns that getLastScoreRecord reads back.
			dba.saveScoreRecord("", "", "",
					phz_a,
					qxz_b,
					yxz_c,
					yixz_d,
					tsz_e,
					srz_f,
					xyz_g,
					qyz_h,
					tbz_i
			);

			dba.close();
		}catch(Exception ex){
			Log.e("DBUtils", ex.getLocalizedMessage(), ex);
		}
	}

	/**
	 * Returns two fresh model arrays from createTizhiModel and overwrites their scores with at
	 * most the first two cursor rows, in cursor order. With one row only tizhis[0] is filled. With
	 * no rows, or on any exception before a row is stored, the arrays keep the values
	 * createTizhiModel gave them.
	 */
	public static TizhiModel[][] getLastScoreRecord(Context ctx){
		TizhiModel[][] tizhis = new TizhiModel[2][];tizhis[0] = TcmTizhiCalculater.createTizhiModel();tizhis[1] = TcmTizhiCalculater.createTizhiModel();
		int idx=0;
		try{
			DBAdapter dba = new DBAdapter(ctx);
			dba.open();
			Cursor cursor = dba.getLastScoreRecord();
			if (cursor.moveToFirst()){
				do{
					// idx picks the array to fill and is advanced here, so the break test below
					// sees how many rows are already stored. After the first row idx is 1 and the
					// loop goes on if another row exists; after the second row it is 2 and the
					// loop stops.
					Map<String, TizhiModel> tzMap = arrayToMap(tizhis[idx++]);
					// 处理数据
					String dateString = createDateString( cursor.getLong(cursor.getColumnIndex("create_date")  ));
					Log.i("DBUtils", "create_date: " + dateString);

					float phz_a = cursor.getFloat(cursor.getColumnIndex("phz_a"));
					float qxz_b = cursor.getFloat(cursor.getColumnIndex("qxz_b"));
					float yxz_c = cursor.getFloat(cursor.getColumnIndex("yxz_c"));
					float yixz_d = cursor.getFloat(cursor.getColumnIndex("yixz_d"));
					float tsz_e = cursor.getFloat(cursor.getColumnIndex("tsz_e"));
					float srz_f = cursor.getFloat(cursor.getColumnIndex("srz_f"));
					float xyz_g = cursor.getFloat(cursor.getColumnIndex("xyz_g"));
					float qyz_h = cursor.getFloat(cursor.getColumnIndex("qyz_h"));
					float tbz_i = cursor.getFloat(cursor.getColumnIndex("tbz_i"));

					tzMap.get("phz").setScore(phz_a);
					tzMap.get("qxz").setScore(qxz_b);
					tzMap.get("yxz").setScore(yxz_c);
					tzMap.get("yixz").setScore(yixz_d);
					tzMap.get("tsz").setScore(tsz_e);
					tzMap.get("srz").setScore(srz_f);
					tzMap.get("xyz").setScore(xyz_g);
					tzMap.get("qyz").setScore(qyz_h);
					tzMap.get("tbz").setScore(tbz_i);

					//在这里最多取两条记录
					if (cursor.moveToNext()==false || idx > 1) break;
				}while (true);
			}
			cursor.close();
			dba.close();

		}catch(Exception ex){
			Log.e("DBUtils", ex.getLocalizedMessage(), ex);
		}
		return tizhis;
	}

	/**
	 * Keys each model by getCode(); when two models share a code, the later one replaces the
	 * earlier. The map holds the same model objects, so setScore through the map changes the
	 * elements of the array.
	 */
	public static Map<String, TizhiModel> arrayToMap(TizhiModel[] tizhis){
		Map<String, TizhiModel> retMap = new HashMap<String, TizhiModel>();
		for (TizhiModel tz : tizhis){
			retMap.put(tz.getCode(), tz);
		}
		return retMap;
	}

	/**
	 * Builds one row per distinct date string, in the order collectionToDescSortedList gives, each
	 * as a map with ItemRecordDate and ItemRecordDateDetail. If reading fails part way, the groups
	 * built before the failure are still returned.
	 */
	public static List<Map<String, String>> getAllRecordList(Context ctx){
		List<Map<String, String>> data = new ArrayList<Map<String, String>>();
		Map<String, KeyValueObject> tempMap = new HashMap<String, KeyValueObject>();

		// 读取数据库获取相关信息
		try{
			DBAdapter dba = new DBAdapter(ctx);
			dba.open();
			Cursor cursor = dba.getAllRecord();

			if (cursor.moveToFirst()){
				do{
					// 处理数据
					String dateString = createDateString( cursor.getLong(cursor.getColumnIndex("r_date")  ));
					Log.i("r_date", dateString);
					// 如果该日期最新的体制记录存储到 tempMap 中
					if ( tempMap.containsKey(dateString)){
						String recordDetail = tempMap.get(dateString).getValue() + "," + cursor.getString(cursor.getColumnIndex("tizhi"));
						KeyValueObject keyValueObject = new KeyValueObject(dateString, recordDetail);
						tempMap.put(dateString, keyValueObject);
					}else{
						tempMap.put(dateString, new KeyValueObject(dateString, cursor.getString(cursor.getColumnIndex("tizhi"))) );
					}
				}while (cursor.moveToNext());
			}
			cursor.close();
			dba.close();

		}catch(Exception ex){
			Log.e("DBUtils", ex.getLocalizedMessage(), ex);
		}

		// 排序
		List<KeyValueObject> list = collectionToDescSortedList(tempMap.values());
		// 显示数据
		for (KeyValueObject obj : list){
			Map<String, String> map = new HashMap<String, String>();
			map.put("ItemRecordDate", String.valueOf(obj.getKey())  );
			map.put("ItemRecordDateDetail", String.valueOf(obj.getValue())  );
			data.add(map);
		}
		return data;
	}

	/**
	 * Groups rows exactly as getAllRecordList does and returns the first entry of the sorted list.
	 * It returns null when the cursor has no rows or when reading fails before any row is grouped.
	 */
	public static KeyValueObject getRecentRecord(Context ctx){
		Map<String, KeyValueObject> tempMap = new HashMap<String, KeyValueObject>();
		// 读取数据库获取相关信息
		try{
			DBAdapter dba = new DBAdapter(ctx);
			dba.open();
			Cursor c = dba.getAllRecord();

			if (c.moveToFirst()){
				do{
					// 处理数据
					String dateString = createDateString( c.getLong(c.getColumnIndex("r_date")  ));
					Log.i("r_date", dateString);
					// 如果该日期最新的体制记录存储到 tempMap 中
					if ( tempMap.containsKey(dateString)){
						String recordDetail = tempMap.get(dateString).getValue() + "," + c.getString(c.getColumnIndex("tizhi"));
						tempMap.put(dateString, new KeyValueObject(dateString, recordDetail) );
					}else{
						tempMap.put(dateString, new KeyValueObject(dateString, c.getString(c.getColumnIndex("tizhi"))) );
					}
				}while (c.moveToNext());
			}
			c.close();
			dba.close();
		}catch(Exception ex){
			Log.e("DBUtils", ex.getLocalizedMessage(), ex);
		}

		// 排序
		List<KeyValueObject> list = collectionToDescSortedList(tempMap.values());

		return list!=null && list.size()>0 ? list.get(0) : null;
	}

	/**
	 * 按降序排序
	 */
	public static List<KeyValueObject> collectionToDescSortedList(Collection<KeyValueObject> array){
		List<KeyValueObject> list = new ArrayList<KeyValueObject>();
		for (KeyValueObject obj : array){
			list.add(obj);
		}
		Collections.sort(list);
		Collections.reverse(list);
		return list;
	}

	/**
	 * Interprets rdate as epoch milliseconds in the default time zone and formats it with
	 * UiUtils.DATE_FORMAT. The grouping in getAllRecordList and getRecentRecord depends on how
	 * fine-grained that format is.
	 */
	public static String createDateString(long rdate){
		GregorianCalendar cal = new GregorianCalendar();
		cal.setTimeInMillis(rdate);
		return UiUtils.DATE_FORMAT.format(cal.getTime());
	}


}
