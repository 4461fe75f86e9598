/*
 * Holds one offer's fields as the offer-list reply supplies them: id, texts, package, size, reward
 * and download URL. The adapter and banner read them for display, and the package name is checked
 * against installed apps.
 */
package com.nd.dianjin.utility;

/**
 * One offer: an app to download, install and be rewarded for.
 */
public class AppInfo {

	/**
	 * Server id; a tapped row copies it to OfferAppAdapter.installedAppId.
	 */
	private int id;
	private String name;
	private String desc;
	private String packageName;
	/**
	 * The list displays this value divided by 1024 as KB.
	 */
	private long size;
	private float money;
	private String downloadUrl;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDesc() {
		return desc;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public String getPackageName() {
		return packageName;
	}

	public void setPackageName(String packageName) {
		this.packageName = packageName;
	}

	public long getSize() {
		return size;
	}

	public void setSize(long size) {
		this.size = size;
	}

	/**
	 * M coins rewarded for installing the app
	 */
	public float getMoney() {
		return money;
	}

	public void setMoney(float money) {
		this.money = money;
	}

	public String getDownloadUrl() {
		return downloadUrl;
	}

	public void setDownloadUrl(String downloadUrl) {
		this.downloadUrl = downloadUrl;
	}
}
