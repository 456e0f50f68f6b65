package com.lansania.database;

/**
 * One pending installation status row: the customer, the data to send and where to send it.
 */
public class DBInstallationStatus {
	private String customerId;
	private String data;
	private String url;

	public String getCustomerId() {
		return customerId;
	}

	public void setCustomerId(String customerId) {
		this.customerId = customerId;
	}

	public String getData() {
		return data;
	}

	public void setData(String data) {
		this.data = data;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}
}
