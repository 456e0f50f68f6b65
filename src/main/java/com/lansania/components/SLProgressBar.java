package com.lansania.components;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * Progress dialog shown while a server call runs.
 */
public class SLProgressBar extends ProgressDialog {

	public SLProgressBar(Context context) {
		super(context);
		setMessage("Please wait...");
		setCancelable(false);
	}
}
