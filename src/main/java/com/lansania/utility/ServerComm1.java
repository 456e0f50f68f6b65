/*
 * Sends HTTP requests to a web service through the Apache HTTP client and returns the response
 * body as a string, or null when the address is empty or any exception occurs. Callers build the
 * full address with getUrl, which appends an endpoint name, such as one of the constants here, to
 * the base address from serverUrl. For GET requests with arguments, the query text comes from
 * static state set by setUrlArgument, so that call must come before serverCommunication. The
 * static fields are shared by every caller, so concurrent requests overwrite each other's stored
 * values.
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

public class ServerComm1 {


	/**
	 * Together with res, this holds the last response of a GET sent with arguments, and each such
	 * call overwrites it.
	 */
	static HttpEntity httpEntity;
	static String res = "";
	/**
	 * Since this is constant true, every caught exception's stack trace is also passed to
	 * Utility.sendLogsToLogger.
	 */
	private static final boolean shouldSendLogs = true;


    /**
     * Endpoint names that getUrl appends to the base address to form request addresses.
     */
    public static final String LOCATION = "location";

    public static final String AUTH="auth";
    public static final String AUTHCAMP="MBLogin";
    public static final String RESNEWUSER="MBRegistration";
    public static final String MBFILLINGSAVE="MBFilling_Save";
    public static final String MBITEM="MBItem_all";
    public static final String MBSUBITEM="MBSubItemCode_all";
    public static final String MBPROJECTAGGREMENT="MBProjectAgrrementAgency_ForUer";

    public static final String SALES_SUPER_DASHBOARD="SalesSupervisorDash";
    public static final String LEAD_ALLOCATION="leadAllocation";
    public static final String CSMDASH="CSMDash";
    public static final String MASTER="Master";
    public static final String SALES_DASHBOARD="salesDashBoard";
    public static final String DIRECT_LEADWEB="directLeadSalesWeb";
    public static final String DIRECT_LEAD="directLeadSales";
    public static final String DIRECT_COMPLAINT="directLeadSurvey";
    public static final String PINCODE="directLeadAreaList";
    public static final String SALES_TASKS="leadDetailSales";
    public static final String SALES_SCH_MEETING="leadUpdateSales";
    public static final String INSTALLATION_TASKS="leadDetailInstallationAlloc";
    public static final String INSTALLATION_PENDING_TASKS="pendingInstallation";
    public static final String INSTALLATION_HO_PENDING_TASKS="handOverInstallation";
    public static final String INSTALLATION_STATUS_UPDATE="leadUpdateInstallation";
    public static final String SALES_MEETINGS="meetingsSales";
    public static final String SALES_MEETING_UPDATE="updateSalesMeetings";
    public static final String ALL_SALES_CREW="GetSalesExecutive";
    public static final String ALL_SERVICE_CREW="GetSurveyExecutive";
    public static final String ALL_INSTALLER_CREW="GetInstalationExecutive";
    public static final String SERVICE_UPDATE="UpdateService";
    public static final String SURVEY_UPDATE="UpdateSurvey";
    public static final String COMPLAINT_UPDATE="UpdateComplain";
    public static final String SUP_UNALLOC_SALES_LEADS="unallocatedLeadSalesSupervisor";
    public static final String SUP_UNALLOC_INSTALLER_LEADS="unallocatedInstallationCSM";
    public static final String SUP_UNALLOC_SURVEY_LEADS="unallocatedSurveysCSM";
    public static final String SUP_UNALLOC_SERVICE_REQS="unallocatedServiceCSM";
    public static final String SUP_UNALLOC_COMPLAINTS="unallocatedComplainCSM";
    public static final String SURVEY_TASKS="getDetailSurveyor";
    public static final String SURVEY_PENDING_TASKS="pendingSurvey";
	public static final String SERVICES_TASKS="getDetailService";
	public static final String COMPLAINTS_TASKS="getDetailComplain";

    public static final String ATTENDENCE="attendense";
    public static final String AttendeseTeam="campAttandance";


    static Context _context;
    /**
     * Each call builds a new DefaultHttpClient whose connection and socket timeouts are both 60000
     * ms. A null or empty address returns null before any client is created.
     */
    public static String serverCommunication(String address, String urlArguments, String method) {
		try {

			if (address == null || address.length() == 0)
				return null;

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
				
				// The JSON body and its Accept and Content-type headers are set only when
				// urlArguments is non-null. Otherwise the POST goes out with no entity and no
				// headers.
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
				    // The urlArguments value itself is not sent here; being non-null only selects
				    // this branch. The stored setUrlArgument text is appended directly with no
				    // separator, so an address ending in "MBItem_all" plus the stored "id=5"
				    // becomes "MBItem_allid=5".
				    address +=getUrlArgument(); ;

					HttpGet httpget = new HttpGet(address);
					HttpResponse response1 = httpclient.execute(httpget);
					// The body is kept in the static httpEntity and res before being returned.
					httpEntity = response1.getEntity();
					res = EntityUtils.toString(httpEntity);

				    return res;
				}
				// Without arguments, the plain address is fetched.
				response = httpclient.execute(httpGet);

            }

			// If method is neither "POST" nor "GET", response stays null and getEntity throws, so
			// the generic catch turns it into a null return.
			return EntityUtils.toString(response.getEntity());

		} catch (SSLPeerUnverifiedException e) {

			// An SSL peer verification failure is handled like any other exception: it is printed,
			// logged, and followed by a null return.
			e.printStackTrace();
			if (shouldSendLogs)
				Utility.sendLogsToLogger(Utility.getStackTrace(e));
		} catch (Exception e) {
			e.printStackTrace();
			if (shouldSendLogs)
				Utility.sendLogsToLogger(Utility.getStackTrace(e));
		}
		
		// Reached only after one of the catches above.
		return null;
	}

	// Load Url
	public static String serverUrl() {
		// A stored "server_url" preference overrides the built-in base address. A null or empty
		// value falls back to the default, which ends in "/" so endpoint names can be appended
		// directly.
		String server_url = Utility.getPreferenceForKey(DataManager.getInstance().getAppContext(), "server_url");
		if (server_url == null || server_url.equals("")) {
		  server_url = "https://api.example/communityhallrating/MyService.asmx/";
		}
		return server_url;
	}

	static String url = "";

	// Set Url
	public static String getUrl(String key) {
		// Records the key in the static url field and returns the base address followed by the
		// key, for example the base address plus "MBLogin".
		url=key;

		return (serverUrl() + url);
	}

	static String urlValue="";
	/**
	 * Stores the query text that the GET branch of serverCommunication appends, and returns null
	 * to satisfy the Void return type.
	 */
	public static Void setUrlArgument(String value) {
		urlValue=value;

		return null;
	}

	public static String getUrlArgument() {


		return urlValue;
	}

}
