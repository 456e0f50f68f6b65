/*
 * An AsyncTask that shows an SLProgressBar in onPreExecute and dismisses it in onPostExecute. As
 * written, doInBackground returns null, so the dialog opens and closes with no work between.
 */
package com.lansania.utility;

import android.content.Context;
import android.os.AsyncTask;

import com.lansania.components.SLProgressBar;

public class LocalAsyncTask extends AsyncTask<String, String, Object> {
	private Context context;
	private SLProgressBar progressAlertDialog = null;
	
	
	public LocalAsyncTask(Context context) {
		this.context = context;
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
		
		return null;
    }

	@Override
	protected void onPostExecute(Object result) {
		if(progressAlertDialog != null)
			progressAlertDialog.dismiss();
    }
	
}
