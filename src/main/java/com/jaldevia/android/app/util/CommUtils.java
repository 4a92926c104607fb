/*
 * Network helpers: a connectivity check and three HTTP exchanges with fixed endpoints. Two form
 * POSTs upload a record or a set of scores, and one GET fetches a tip text. Each exchange builds a
 * new DefaultHttpClient, catches every Throwable, logs it and reports failure as false or null, so
 * callers never see an exception from the request itself. On status 200 the response body is read
 * and logged.
 */
package com.jaldevia.android.app.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.NetworkInfo.State;
import android.util.Log;

import com.jaldevia.android.app.model.Record;
import com.jaldevia.android.app.model.TizhiModel;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.protocol.HTTP;
import org.json.JSONObject;

public final class CommUtils {
	
	public static final String RM_SCORE_SERVER = "http://api.example/st.php";
	
	public static final String RM_RECORD_SERVER = "http://api.example/tt.php";
	
	public static final String RM_TIPS_SERVER = "http://api.example/tips.php";
	
	private CommUtils(){}
	
	/**
	 * Wi-Fi is checked first, and mobile only when Wi-Fi is not CONNECTED. A null NetworkInfo for
	 * a type counts as not connected, so a device with neither connection returns false.
	 */
	public static boolean isNetWorkValid(Context context) {
		ConnectivityManager conn = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo wifiInfo = conn.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		State netstatus = wifiInfo != null ? wifiInfo.getState() : null;
		if (netstatus != State.CONNECTED) {
			NetworkInfo mobileInfo = conn.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
			netstatus = mobileInfo != null ? mobileInfo.getState() : null;
			if (netstatus != State.CONNECTED) {
				return false;
			}
		}
		return true;
		
	}
	
	/**
	 * Posts the record's imei, tel, softver and record fields as a UTF-8 form. A null record
	 * throws inside the try and yields false.
	 */
	public static boolean saveRecordToRemote(Record rd){
		boolean isSuc = false;
		try {
	    HttpClient httpclient = new DefaultHttpClient();
	    // 提交的参数
        List<NameValuePair> params = new ArrayList<NameValuePair>(); 
        params.add(new BasicNameValuePair("imei", rd.getImei())); 
        params.add(new BasicNameValuePair("tel", rd.getTel()));
        params.add(new BasicNameValuePair("softver", rd.getSoftver()));
        params.add(new BasicNameValuePair("record", rd.getRecord()));
        // 表单内提交一个参数。表单的提交和URL用GET提交是一样的拼接跟在后面
        UrlEncodedFormEntity entity = new UrlEncodedFormEntity(params,HTTP.UTF_8); 
        // 创建一个POST提交
        HttpPost httppost = new HttpPost(RM_RECORD_SERVER);
        // 将实体的参数添加到POST提交中
        httppost.setEntity(entity);
        // 执行提交得到一个HTTP响应
        HttpResponse httpresponse = httpclient.execute(httppost);
        // 判断是否请求成功
        if (httpresponse.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
            // 获取返回的数据
            BufferedReader br = new BufferedReader(new InputStreamReader(httpresponse.getEntity().getContent()));
            String line = null;
            StringBuilder jsonStringBuffer = new StringBuilder();
            // readLine strips line terminators, so a multi-line body is joined into one line
            // before logging.
            while ((line = br.readLine()) != null) {
            	jsonStringBuffer.append(line);
            }
            Log.i(CommUtils.class.getName(), jsonStringBuffer.toString());
        }
        // This is reached whenever execute returns, so a non-200 status still counts as success;
        // only a thrown error makes the result false.
        isSuc = true;
		}catch (Throwable t) {
			isSuc = false;
			Log.e(CommUtils.class.getSimpleName(), "Connect Remote Http DB Server Error: " + t.getMessage(), t);
		}
		return isSuc;
	}

	/**
	 * A null score array returns false without any request. arrayToMap runs before the try, so an
	 * exception from it reaches the caller.
	 */
	public static boolean saveScoreToRemote(PhoneInfo pi, TizhiModel[] tzs){
		boolean isSuc = false;
		if(tzs != null){
			Map<String, TizhiModel> map = DBUtils.arrayToMap(tzs);
			try {
				HttpClient httpclient = new DefaultHttpClient();
				// 提交的参数
				List<NameValuePair> params = new ArrayList<NameValuePair>();
				// A null PhoneInfo throws here and, being inside the try, makes the method return
				// false.
				params.add(new BasicNameValuePair("imei", pi.getImei()));
				params.add(new BasicNameValuePair("tel", pi.getPhoneNumber()));
				params.add(new BasicNameValuePair("softver", pi
						.getSoftVersion()));
				// Each score is sent only when its key is in the map, so an absent key drops its
				// letter field. For example, a map holding just "qxz" sends imei, tel, softver and
				// b with that score.
				if(map.get("phz") != null)
				    params.add(new BasicNameValuePair("a", String.valueOf(map.get("phz").getScore())));
				if(map.get("qxz") != null)
				    params.add(new BasicNameValuePair("b", String.valueOf(map.get("qxz").getScore())));
				if(map.get("yxz") != null)
				    params.add(new BasicNameValuePair("c", String.valueOf(map.get("yxz").getScore())));
				if(map.get("yixz") != null)
				    params.add(new BasicNameValuePair("d", String.valueOf(map.get("yixz").getScore())));
				if(map.get("tsz") != null)
				    params.add(new BasicNameValuePair("e", String.valueOf(map.get("tsz").getScore())));
				if(map.get("srz") != null)
				    params.add(new BasicNameValuePair("f", String.valueOf(map.get("srz").getScore())));
				if(map.get("xyz") != null)
				    params.add(new BasicNameValuePair("g", String.valueOf(map.get("xyz").getScore())));
				if(map.get("qyz") != null)
				    params.add(new BasicNameValuePair("h", String.valueOf(map.get("qyz").getScore())));
				if(map.get("tbz") != null)
				    params.add(new BasicNameValuePair("i", String.valueOf(map.get("tbz").getScore())));
				// 表单内提交一个参数。表单的提交和URL用GET提交是一样的拼接跟在后面
				UrlEncodedFormEntity entity = new UrlEncodedFormEntity(params,HTTP.UTF_8); 
				// 创建一个POST提交
				HttpPost httppost = new HttpPost(RM_SCORE_SERVER);
				// 将实体的参数添加到POST提交中
				httppost.setEntity(entity);
				// 执行提交得到一个HTTP响应
				HttpResponse httpresponse = httpclient.execute(httppost);
				// 判断是否请求成功
				if (httpresponse.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
					// 获取返回的数据
					BufferedReader br = new BufferedReader(new InputStreamReader(
							httpresponse.getEntity().getContent()));
					String line = null;
					StringBuilder jsonStringBuffer = new StringBuilder();
					while ((line = br.readLine()) != null) {
						jsonStringBuffer.append(line);
					}
					Log.i(CommUtils.class.getName(), jsonStringBuffer.toString());
				}
				// As in saveRecordToRemote, any completed exchange returns true whatever the
				// status.
				isSuc = true;
			} catch (Throwable t) {
				isSuc = false;
				Log.e(CommUtils.class.getSimpleName(),"Connect Remote Http DB Server Error: " + t.getMessage(),t);
			}
		}
		return isSuc;
	}
	
	/**
	 * Returns the "msg" string of the JSON body on status 200. It returns null for any other
	 * status, for a network failure, or for a body that is not JSON with a "msg" field.
	 */
	public static String getWeekTips(){
		String str = null;
		try {
	    HttpClient httpclient = new DefaultHttpClient();
        // 创建一个GET请求
        HttpGet httpget = new HttpGet(RM_TIPS_SERVER);
        HttpResponse httpresponse = httpclient.execute(httpget);
        // 判断是否请求成功
        if (httpresponse.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
            // 获取返回的数据
            BufferedReader br = new BufferedReader(new InputStreamReader(httpresponse.getEntity().getContent()));
            String line = null;
            StringBuilder jsonStringBuffer = new StringBuilder();
            while ((line = br.readLine()) != null) {
            	jsonStringBuffer.append(line);
            }
            // Parsing happens before the log call, so a body that fails to parse is not logged;
            // the error path logs the exception instead.
            JSONObject node = new JSONObject(jsonStringBuffer.toString());
            str = node.getString("msg");
            
            Log.i(CommUtils.class.getName(), jsonStringBuffer.toString());
        }
		}catch (Throwable t) {
			str = null;
			Log.e(CommUtils.class.getSimpleName(), "Connect Remote Http DB Server Error: " + t.getMessage(), t);
		}
		return str;
	}
}
