/*
 * Holds one request's parameters, and getUrl flattens them into a GET query string. appId and
 * appKey are static, so every request sends the same values and they must be set before the first
 * send. act picks the operation: 1 list, 2 balance, 6 consume. Fields that are never set are still
 * sent, as 0 or 0.0.
 */
package com.nd.dianjin.webservice;

import android.content.Context;
import android.net.Uri;

/**
 * One request to the offer-wall server: the act and its parameters, sent as a GET query.
 */
public class ServiceRequest {

	/**
	 * System property naming the server address, e.g. http://127.0.0.1:8093
	 */
	public static final String SERVER_PROPERTY = "dianjin.server";

	/**
	 * BusinessProcess switches on these values to decide which field of the reply to read.
	 */
	static final short ACT_APP_LIST = 1;
	public static final short ACT_BALANCE = 2;
	public static final short ACT_CONSUME = 6;

	/**
	 * Static, so shared by every request in the process.
	 */
	private static int appId;
	private static String appKey;

	private final String hostPackage;
	private final String packageName;
	private short act;
	private byte encryptionMethod;
	private int installedAppId;
	private String uniquePackage;
	private int startIndex;
	private int pageSize;
	private float amount;

	public ServiceRequest(Context context, String packageName) {
		// hostPackage is always the calling app's package, while packageName is whatever the
		// caller passes; the platform calls pass the same package for both.
		this.hostPackage = context.getPackageName();
		this.packageName = packageName;
	}

	public static int getAppId() {
		return appId;
	}

	public static void setAppId(int appId) {
		ServiceRequest.appId = appId;
	}

	public static String getAppKey() {
		return appKey;
	}

	public static void setAppKey(String appKey) {
		ServiceRequest.appKey = appKey;
	}

	public void setAct(short act) {
		this.act = act;
	}

	short getAct() {
		return act;
	}

	public void setEncryptionMethod(byte encryptionMethod) {
		this.encryptionMethod = encryptionMethod;
	}

	public void setInstalledAppId(int installedAppId) {
		this.installedAppId = installedAppId;
	}

	public void setUniquePackage(String uniquePackage) {
		this.uniquePackage = uniquePackage;
	}

	void setStartIndex(int startIndex) {
		this.startIndex = startIndex;
	}

	int getStartIndex() {
		return startIndex;
	}

	void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	public void setAmount(float amount) {
		this.amount = amount;
	}

	/**
	 * The server address comes from the system property, on loopback when it is not set.
	 */
	String getUrl() {
		return System.getProperty(SERVER_PROPERTY, "http://127.0.0.1:8093") + "/api?act=" + act
				+ "&appId=" + appId + "&appKey=" + Uri.encode(appKey) + "&enc=" + encryptionMethod
				+ "&host=" + Uri.encode(hostPackage) + "&package=" + Uri.encode(packageName)
				+ "&installedAppId=" + installedAppId + "&uniquePackage=" + Uri.encode(uniquePackage)
				+ "&start=" + startIndex + "&size=" + pageSize + "&amount=" + amount;
	}
}
