/*
 * Sends HTTP requests to a second web service and returns the response body as a string, or null
 * when the address is empty or any exception occurs. getUrl joins the base address from serverUrl
 * with an endpoint name such as the constants below. For GET requests with arguments, the query
 * string comes from static state set earlier through setUrlArgument.
 */
package com.lansania.utility;

import android.content.Context;

import java.net.URI;

import javax.net.ssl.SSLPeerUnverifiedException;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.util.EntityUtils;

public class ServerCommTurnkey {


	/**
	 * Holds the last response of a GET sent with arguments and is shared by all callers.
	 */
	static HttpEntity httpEntity;
	static String res = "";
	private static final boolean shouldSendLogs = true;

    public static final String LOCATION = "location";

    public static final String AUTH="auth";
    public static final String AUTHCAMP="MBLogin";
    public static final String RESNEWUSER="MBRegistration";
    public static final String MBFILLINGSAVE="MBFilling_Save1";
    public static final String STEELSAVE="Steel_Save";
    public static final String STAGEWISESAVE="UpdateItem";
    public static final String MBITEM="MBItem_all";
    public static final String MBITEMTurnkey="GetAllDetailsFromItemRowID";
    public static final String MBSUBITEM="MBSubItemCode_all";
    public static final String MBSUBITEMBYNM="MBSubItem_ForItem";

    public static final String MBPROJECTAGGREMENT="MBProjectAgrrementAgency_ForUer";


    static Context _context;
    /**
     * Builds a new client per call with 60000 ms connection and socket timeouts. A null or empty
     * address returns null before any client is created.
     */
    public static String serverCommunication(String address, String urlArguments, String method) {
		try {

			if (address == null || address.length() == 0) {
				return null;
			}

			BasicHttpParams httpParameters = new BasicHttpParams();
			int timeoutConnection = 60000;
			HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
			int timeoutSocket = 60000;
			HttpConnectionParams.setSoTimeout(httpParameters, timeoutSocket);
			HttpClient httpclient = new DefaultHttpClient(httpParameters);
			// instantiates httpclient to make request
			HttpResponse response = null;
			if (method == "POST") {
				HttpPost httpPost = new HttpPost();
				httpPost.setURI(new URI(address));
				
				// A JSON body and headers are attached only when urlArguments is non-null.
				// Otherwise the POST carries no entity.
				if (urlArguments != null) {
					StringEntity input = new StringEntity(urlArguments, "UTF-8");
					httpPost.setEntity(input);

					httpPost.setHeader("Accept", "application/json");
					httpPost.setHeader("Content-type", "application/json");
				}
				
				response = httpclient.execute(httpPost);
				System.out.println("" +response);
				
			} else if (method == "GET") {
				HttpGet httpGet = new HttpGet();
				httpGet.setURI(new URI(address));

				if (urlArguments != null) {
				    // A "?" is inserted before the stored setUrlArgument text, so
				    // "GetAllDetailsFromItemRowID" with stored "id=5" becomes
				    // "GetAllDetailsFromItemRowID?id=5". The urlArguments parameter only selects
				    // this branch.
				    address +="?"+getUrlArgument(); ;
					HttpGet httpget = new HttpGet(address);
					HttpResponse response1 = httpclient.execute(httpget);
					httpEntity = response1.getEntity();
					res = EntityUtils.toString(httpEntity);

				    return res;
				}
				response = httpclient.execute(httpGet);

            }

			// If method matches neither branch, response is null, and the resulting exception is
			// caught and yields null.
			return EntityUtils.toString(response.getEntity());

		} catch (SSLPeerUnverifiedException e) {

			e.printStackTrace();
			if (shouldSendLogs)
				Utility.sendLogsToLogger(Utility.getStackTrace(e));
		} catch (Exception e) {
			e.printStackTrace();
			if (shouldSendLogs)
				Utility.sendLogsToLogger(Utility.getStackTrace(e));
		}
		
		return null;
	}

	// Load Url
	public static String serverUrl() {
		// A non-empty "server_url" preference replaces the default base address.
		String server_url = Utility.getPreferenceForKey(DataManager.getInstance().getAppContext(), "server_url");
		if (server_url == null || server_url.equals("")) {
		  server_url = "https://api.example/turnkey/turnkeyproject.asmx/";
		}
		return server_url;
	}

	static String url = "";

	// Set Url
	public static String getUrl(String key) {
		// Stores the key and returns the base address followed by the key.
		url=key;

		return (serverUrl() + url);
	}

	static String urlValue="";
	/**
	 * Sets the query text used by the next GET that has arguments.
	 */
	public static Void setUrlArgument(String value) {
		urlValue=value;

		return null;
	}

	public static String getUrlArgument() {


		return urlValue;
	}

}
