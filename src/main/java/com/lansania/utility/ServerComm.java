/*
 * Sends blocking HTTP requests with the Apache HttpClient and returns the response body as a
 * string. It also has helpers that build endpoint URLs. serverCommunication takes an address, an
 * argument string and a method name. POST sends the argument as a JSON body, and GET appends the
 * query stored by setUrlArgument. getUrl appends an endpoint key to serverUrl(), which reads a
 * preference through DataManager's application context. URL parts and the last GET body sit in
 * static fields shared by all callers.
 */
package com.lansania.utility;

import android.content.Context;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URISyntaxException;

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

/**
 * HTTP communication with the server.
 */

public class ServerComm {

    /**
     * Endpoint names that getUrl appends to the server base URL.
     */
    public final static String AUTH = "auth";
    public final static String AUTHCAMP = "MBLogin";
    public final static String RESNEWUSER = "MBRegistration";
    public final static String MBITEM = "MBItem_all";
    public final static String STAGEWISESAVE = "UpdateItem";
    public final static String MBFILLINGSAVE = "MBFilling_Save1";
    public final static String STEELSAVE = "Steel_Save";
    public final static String MBPROJECTAGGREMENT = "MBProjectAgrrementAgency_ForUer";
    public final static String MBSUBITEM = "MBSubItemCode_all";
    public final static String LOCATION = "location";
    public final static String MBSUBITEMBYNM = "MBSubItem_ForItem";

    /**
     * Static state shared across calls and threads: the last GET entity, the last key passed to
     * getUrl, the last GET-with-arguments body, and the stored query string.
     */
    static HttpEntity httpEntity;

    static String url = "";
    static String res = "";
    static String urlValue = "";
    static Context _context;

    private static final boolean shouldSendLogs = true;

    /**
     * Returns null at once for a null or empty address. Otherwise the result is the body text of
     * the response.
     */
    public static String serverCommunication(String address, String urlArguments, String method) {
        String res = null;

        //nothing to do without a url
        if (address == null || address.length() == 0)
            return res;

        //Create an HTTP client
        BasicHttpParams httpParams = new BasicHttpParams();
        // Connect and read timeouts of 60000 ms, that is 60 seconds each.
        HttpConnectionParams.setConnectionTimeout(httpParams, 60000);
        HttpConnectionParams.setSoTimeout(httpParams, 60000);
        HttpClient httpclient = new DefaultHttpClient(httpParams);
        HttpResponse response = null;

        //POST request
        if (method == "POST") {
            HttpPost httppost = new HttpPost();

            try {
                httppost.setURI(new URI(address));
            } catch (URISyntaxException e1) {
                e1.printStackTrace();
            }

            // The body and the JSON headers are set only when arguments exist, so a POST with null
            // arguments goes out with neither.
            if (urlArguments != null) {
                StringEntity se = null;
                try {
                    se = new StringEntity(urlArguments, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                httppost.setEntity(se);
                httppost.setHeader("Accept", "application/json");
                httppost.setHeader("Content-type", "application/json");
            }
            try {
                //Execute HTTP Post Request
                response = httpclient.execute(httppost);
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Prints the response object, or null if execute threw, to standard output.
            System.out.println("" + response);
        } else if (method == "GET") {
            HttpGet httpget1 = new HttpGet();
            try {
                httpget1.setURI(new URI(address));
            } catch (URISyntaxException e1) {
                e1.printStackTrace();
            }
            //with arguments, send a GET using the stored url argument
            if (urlArguments != null) {
                // The contents of urlArguments are not sent; the query comes from setUrlArgument.
                // For an address A and a stored argument "id=5", the request goes to "A?id=5".
                address = address + "?" + getUrlArgument();
                HttpGet httpget = new HttpGet(address);

                try {
                    response = httpclient.execute(httpget);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // The body is stored in the static res and returned at once, so this path skips
                // the shared read below. If execute threw, response is null here and getEntity
                // throws.
                httpEntity = response.getEntity();
                try {
                    ServerComm.res = EntityUtils.toString(httpEntity);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return ServerComm.res;
            }
            try {
                //Execute HTTP Get Request
                response = httpclient.execute(httpget1);
            } catch (IOException e) {
                e.printStackTrace();
            }

        }

        //Generate response
        HttpEntity entity = response.getEntity();
        // If execute threw, response is still null and getEntity throws. SLAsync and SLAsyncTask
        // catch that in doInBackground and return null.
        try {
            //Read server response
            res = EntityUtils.toString(entity);

        } catch (IOException e) {
            e.printStackTrace();
        }

        return res;
    }

    /**
     * The base URL comes from the "server_url" preference and falls back to a built-in address
     * when that preference is missing or empty. DataManager's app context must be set first.
     */
    public static String serverUrl() {
        //get the server url from preference
        String server_url = Utility.getPreferenceForKey(DataManager.getInstance().getAppContext(), "server_url");
        //return default if not found
        if (server_url == null || server_url.equals(""))
            server_url = "http://api.example/communityhallrating/MyService.asmx/";
        return server_url;
    }

    /**
     * Records the key in the static url field and returns the base URL with the key appended, for
     * example serverUrl() + "MBLogin".
     */
    public static String getUrl(String key) {
        url = key;
        return serverUrl() + url;
    }


    /**
     * Stores the query string for the next GET that has non-null arguments. It always returns
     * null, and the value is overwritten by the next call from any caller.
     */
    public static Void setUrlArgument(String value) {
        urlValue = value;
        return null;
    }

    public static String getUrlArgument() {
        return urlValue;
    }



}
