/*
 * Serializable value object holding a phone number, an IMEI, a software version and one result
 * string. The constructor sets all four, and each setter replaces one without checking for null or
 * format.
 */
package com.jaldevia.android.app.model;

import java.io.Serializable;

/**
 * 中医体质测试记录
 */
public class Record implements Serializable {
	
	/**
	 * Kept fixed so that serialized instances stay readable after compatible changes to the class.
	 */
	private static final long serialVersionUID = 1413038230665786889L;
	//手机号码
	private String tel;
	
	//手机imei
	private String imei;
	
	//软件版本
	private String softver;
	
	//九种体质转化结果(ABCDEFGHI)
	private String record;

	public Record(String tel, String imei, String softver, String record) {
		super();
		this.tel = tel;
		this.imei = imei;
		this.softver = softver;
		this.record = record;
	}

	public String getTel() {
		return tel;
	}

	public void setTel(String tel) {
		this.tel = tel;
	}

	public String getImei() {
		return imei;
	}

	public void setImei(String imei) {
		this.imei = imei;
	}

	public String getSoftver() {
		return softver;
	}

	public void setSoftver(String softver) {
		this.softver = softver;
	}

	public String getRecord() {
		return record;
	}

	public void setRecord(String record) {
		this.record = record;
	}
	
	
}
