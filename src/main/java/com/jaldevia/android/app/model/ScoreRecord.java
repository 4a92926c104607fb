/*
 * Serializable bean whose fields match the columns that DBAdapter.saveScoreRecord writes to
 * tcm_score_record: device details, nine float scores and a creation time. It holds no logic. Each
 * field keeps its Java default (0, 0f or null) until a setter fills it.
 */
package com.jaldevia.android.app.model;

import java.io.Serializable;
import java.util.Date;

public class ScoreRecord implements Serializable {
	private int id;
	private String tel;
	private String imei;
	private String softver;
	/**
	 * The nine scores use the same names and order, a through i, as the saveScoreRecord
	 * parameters.
	 */
	private float phz_a;
	private float qxz_b;
	private float yxz_c;
	private float yixz_d;
	private float tsz_e;
	private float srz_f;
	private float xyz_g;
	private float qyz_h;
	private float tbz_i;
	/**
	 * Held as a Date, while the table stores create_date as epoch milliseconds, so a value read
	 * from a row has to be wrapped, e.g. new Date(millis).
	 */
	private Date create_date;
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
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
	public float getPhz_a() {
		return phz_a;
	}
	public void setPhz_a(float phz_a) {
		this.phz_a = phz_a;
	}
	public float getQxz_b() {
		return qxz_b;
	}
	public void setQxz_b(float qxz_b) {
		this.qxz_b = qxz_b;
	}
	public float getYxz_c() {
		return yxz_c;
	}
	public void setYxz_c(float yxz_c) {
		this.yxz_c = yxz_c;
	}
	public float getYixz_d() {
		return yixz_d;
	}
	public void setYixz_d(float yixz_d) {
		this.yixz_d = yixz_d;
	}
	public float getTsz_e() {
		return tsz_e;
	}
	public void setTsz_e(float tsz_e) {
		this.tsz_e = tsz_e;
	}
	public float getSrz_f() {
		return srz_f;
	}
	public void setSrz_f(float srz_f) {
		this.srz_f = srz_f;
	}
	public float getXyz_g() {
		return xyz_g;
	}
	public void setXyz_g(float xyz_g) {
		this.xyz_g = xyz_g;
	}
	public float getQyz_h() {
		return qyz_h;
	}
	public void setQyz_h(float qyz_h) {
		this.qyz_h = qyz_h;
	}
	public float getTbz_i() {
		return tbz_i;
	}
	public void setTbz_i(float tbz_i) {
		this.tbz_i = tbz_i;
	}
	public Date getCreate_date() {
		return create_date;
	}
	public void setCreate_date(Date create_date) {
		this.create_date = create_date;
	}
}
