/*
 * Keeps login state in one private preferences file: the user as a JSON string, read back with
 * Gson, and a boolean login flag. A lazily created shared instance is reached through getInstance.
 * Every method opens the file through getSharedPref with the given context.
 */
package com.lansania.database;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import com.lansania.entities.EOLoginUser;
import com.google.gson.Gson;

public class PreferenceDataBase {

	public static final String LOGIN_DATA = "LoginUserData";
	public static final String IS_LOGIN = "IsLogin";
	private static PreferenceDataBase autoLogin;

	/**
	 * Checks again inside the lock so two threads can't both create the instance.
	 */
	public static PreferenceDataBase getInstance() {
		if (autoLogin == null) {
			synchronized (PreferenceDataBase.class) {
				if (autoLogin == null) {
					autoLogin = new PreferenceDataBase();
				}
			}
		}
		return autoLogin;
	}

	// Global sharedPreferences
	public SharedPreferences getSharedPref(Context context) {
		SharedPreferences sharedPref = context.getSharedPreferences(
				"FENESTA_MCRM", Context.MODE_PRIVATE);
		return sharedPref;
	}

	// store login user data
	public void storeLoginUser(Context context, String loginData,
			boolean islogin) {
		Editor edit = getSharedPref(context).edit();
		// A null loginData keeps the stored JSON and still updates the flag. For example,
		// storeLoginUser(ctx, null, false) logs out but keeps the user data.
		if (loginData != null)
			edit.putString(LOGIN_DATA, loginData);
		edit.putBoolean(IS_LOGIN, islogin);
		edit.commit();
	}

	// get loginuser details
	public EOLoginUser getLoginUser(Context context) {
		SharedPreferences pref = getSharedPref(context);
		// With nothing stored, "{}" parses to an EOLoginUser with default fields rather than null.
		String loginDetails = pref.getString(LOGIN_DATA, "{}");
		return new Gson().fromJson(loginDetails, EOLoginUser.class);
	}

	// to check the login state
	public boolean isLogin(Context context) {
		return getSharedPref(context).getBoolean(IS_LOGIN, false);
	}

	// to clear all sharedprefrences
	public void crearAll(Context context) {
		Editor edit = getSharedPref(context).edit();
		// Drops the shared instance as well, so the next getInstance builds a new one.
		autoLogin = null;
		edit.clear();
		edit.commit();
	}

	// to clear all keys in SharedPreference
	public void clearSharedPreferences(Context context) {
		Editor edit;
		SharedPreferences pref = getSharedPref(context);
		edit = pref.edit();
		edit.clear().commit();
	}

	public boolean hasDataInSharedPrefrence(Context context,String key) {
		boolean hasData;
		SharedPreferences pref = getSharedPref(context);
		// Only string values count, and a missing key gives false.
		String loadData=pref.getString(key,null);
		if(loadData == null){
			hasData=false;
		}else{
			hasData=true;
		}
		return hasData;
	}

}
