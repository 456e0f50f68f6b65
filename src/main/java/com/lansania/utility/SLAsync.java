/*
 * Runs a GET request off the main thread and passes the raw body to a listener once it passes
 * error checks. doInBackground calls ServerComm with input[0] as the address and input[1] as the
 * arguments, or returns the no-network code. onPostExecute dismisses the progress dialog, alerts
 * on a missing network, then parses the body as an ARResponse and shows any server error or alert
 * text. The listener type is the one nested in SLAsyncTask. afterResponse and afterSuccessPopup
 * are empty hooks for subclasses.
 */
package com.lansania.utility;

import android.content.Context;
import android.os.AsyncTask;

import com.lansania.components.SLAlertDialog;
import com.lansania.components.SLProgressBar;
import com.lansania.components.SLViewComp;
import com.lansania.entities.ARResponse;
import com.google.gson.Gson;

public class SLAsync extends AsyncTask<String, String, Object> {
    private SLAsyncTask.SLAsyncTaskListener taskListener;
    private Context context;
    private SLProgressBar progressAlertDialog = null;
    private String url;
    //Creating a constructor

    public SLAsync(Context context, SLAsyncTask.SLAsyncTaskListener taskListener, String url) {
        this.context = context;
        this.taskListener = taskListener;
    }

    private void showProgressDialog(Context context) {
        progressAlertDialog = new SLProgressBar(context);
        progressAlertDialog.show();
    }

    @Override
    protected void onPreExecute() {
        showProgressDialog(context);
    }

    @Override
    protected Object doInBackground(String... input) {
        try {
            boolean isInternetAvailable = Utility.isInternetAvailable();
            // For GET, ServerComm builds the query from the value stored with setUrlArgument and
            // only checks input[1] for null. The caller therefore has to store the argument before
            // calling execute.
            if (isInternetAvailable) {
                return ServerComm.serverCommunication(input[0], input[1], "GET");
            } else
                return Konstant.ERROR_NO_NETWORK;
        } catch (Exception e) {
            e.printStackTrace();
            // Logs the request address and arguments with the stack trace. The method then falls
            // through to return null.
            Utility.sendLogsToLogger(input[0] + "?" + input[1] + "\n" + Utility.getStackTrace(e));
        }
        // Reached only after a caught exception. The null result later shows the "Server
        // Connection Failed" alert.
        return null;
    }

    @Override
    protected void onPostExecute(Object result) {
        if (progressAlertDialog != null) {
            progressAlertDialog.dismiss();
        }
        // The no-network code arrives as a boxed Integer, while a normal body is a String, so the
        // type check separates the two.
        if (result instanceof Integer) {
            if (((int) result == Konstant.ERROR_NO_NETWORK)) {
                SLViewComp.showAlert(context, "Network Connection Failed!");
                return;
            }
        }
        // Exceptions from JSON parsing or from the listener are caught here and logged, and the
        // listener is not run after a parse failure.
        try {
            boolean isNoerrorProcess = isNoErrorInCommunication(result);
            if (isNoerrorProcess) {
                if (taskListener != null) {
                    taskListener.onFinishTransaction(result);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Utility.sendLogsToLogger(Utility.getStackTrace(e));
        }
    }

    // ===========================================================
    // Detecting Errors
    // ===========================================================

    private boolean isNoErrorInCommunication(Object result) {
        // Both a null result and an empty body count as a failed connection here. SLAsyncTask
        // checks only for null.
        if (result == null || String.valueOf(result).isEmpty()) {
            SLAlertDialog sl_alert = new SLAlertDialog(context);
            sl_alert.show("Server Connection Failed! Try Again Later.");
            afterResponse(false);
            return false;
        }
        Gson gson = new Gson();
        // The whole body must be JSON that maps onto ARResponse, and Gson throws on text it cannot
        // parse.
        ARResponse response = gson.fromJson(String.valueOf(result), ARResponse.class);
        if (response.getError() != null && response.getError().isError()) {
            SLAlertDialog sl_alert = new SLAlertDialog(context);
            sl_alert.show(response.getError().getDescription());
            afterResponse(false);
            return false;
        }
        // An alert is not a failure: the dialog is shown, afterResponse(true) runs, and true is
        // returned, so the listener still gets the result. Pressing the dialog's default button
        // later calls afterSuccessPopup(false).
        if (response.getAlert() != null && response.getAlert().isAlert()) {
            SLAlertDialog sl_alert = new SLAlertDialog(context) {
                @Override
                public void onDefault() {
                    super.onDefault();
                    SLAsync.this.afterSuccessPopup(false);
                }
            };
            sl_alert.show(response.getAlert().getDescription());
            afterResponse(true);
        }
        return true;
    }

    /**
     * Empty hook, called with false on each failure path and with true when a server alert is
     * shown.
     */
    public void afterResponse(boolean isSuccess) {

    }

    public void afterSuccessPopup(boolean bool) {

    }

    public interface SLAsyncTaskListener {
        void onFinishTransaction(Object obj) throws Exception;
    }
}
