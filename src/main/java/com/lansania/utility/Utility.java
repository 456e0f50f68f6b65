/*
 * Static helpers for connectivity, confirmation dialogs, the soft keyboard, unwrapping server
 * answers, preferences, dip conversion and error logging. The only shared state is appContext,
 * which isInternetAvailable reads.
 */
package com.lansania.utility;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.preference.PreferenceManager;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import org.json.JSONObject;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Shared helpers. appContext is set by each activity when it starts, so the helpers that take no
 * context use the activity in front.
 */
public class Utility {

    /**
     * Must be assigned before isInternetAvailable is called, since that passes it straight to
     * isOnline.
     */
    public static Context appContext;

    public static boolean isOnline(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        // No active network gives false, and so does a network that exists but is not yet
        // connected.
        return netInfo != null && netInfo.isConnected();
    }

    public static boolean isInternetAvailable() {
        return isOnline(appContext);
    }

    public static void showConfirmationDialog(Context context, String title, String message,
                                              String positive, String negative,
                                              DialogInterface.OnClickListener onPositive,
                                              DialogInterface.OnClickListener onNegative) {
        // The dialog cannot be dismissed by back or an outside tap, so one of the two buttons must
        // close it. A null listener just dismisses.
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(positive, onPositive)
                .setNegativeButton(negative, onNegative)
                .show();
    }

    public static void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        // With nothing focused, the decor view supplies the window token, so the keyboard can
        // still be hidden.
        if (view == null)
            view = activity.getWindow().getDecorView();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * The answer holds one top-level key ("Body", "cargo"); this returns the JSON text of its
     * value, or null when the answer is not such an object.
     */
    public static String getResponseData(String response) {
        try {
            JSONObject json = new JSONObject(response);
            // Only the first key the iterator yields is used. For example, {"Body":{"a":1}} gives
            // {"a":1}, and a string value comes back without quotes. Invalid JSON, or an empty
            // object with no key, ends in the catch and returns null.
            return json.get(json.keys().next()).toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    // the value SettingPreference stores under key, "" when unset
    public static String getPreferenceForKey(Context context, String key) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, "");
    }

    public static int getPxFromDip(Context context, int dip) {
        // Scales by screen density. For example, 10 dip at density 2.0 gives 20 px, and the int
        // cast drops any fraction.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip,
                context.getResources().getDisplayMetrics());
    }

    public static void sendLogsToLogger(String logs) {
        // Written at error level under the tag Logger, which is the tag the crash test searches.
        Log.e("Logger", logs);
    }

    public static String getStackTrace(Throwable throwable) {
        StringWriter writer = new StringWriter();
        // Captures the whole trace text, cause chain included, exactly as printStackTrace would
        // print it.
        throwable.printStackTrace(new PrintWriter(writer));
        return writer.toString();
    }
}
