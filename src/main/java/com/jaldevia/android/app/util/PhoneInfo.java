package com.jaldevia.android.app.util;

/**
 * The phone's IMEI and number and this program's version, as sent with each upload. A value that
 * the platform refuses stays empty.
 */
public class PhoneInfo {

	private String imei = "";

	private String phoneNumber = "";

	private String softVersion = "";

	public String getImei() {
		return imei;
	}

	public void setImei(String imei) {
		this.imei = imei;
	}

	public String getPhoneNumber() {
		return phoneNumber;
	}

	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}

	public String getSoftVersion() {
		return softVersion;
	}

	public void setSoftVersion(String softVersion) {
		this.softVersion = softVersion;
	}
}
