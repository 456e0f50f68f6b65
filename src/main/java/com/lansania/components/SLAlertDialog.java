/*
 * Alert dialog with a message and an OK button, plus a red cancel button in confirmation mode.
 * Subclasses override onDefault or onConfirmation to react to OK. Touching outside and the back
 * key don't close it, so only its buttons do.
 */
package com.lansania.components;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.lansania.fenestamcrm.R;
import com.lansania.utility.Drawables;

public class SLAlertDialog extends AlertDialog implements View.OnClickListener {
	private boolean isConfirmation = false;

	public SLAlertDialog(Context context) {
		super(context);
	}

	public SLAlertDialog(Context context, boolean isConfirmation) {
		super(context);
		this.isConfirmation = isConfirmation;
	}

	/**
	 * show must run first: it triggers onCreate on the first call, and only after that does the
	 * message text view exist.
	 */
	public SLAlertDialog show(String message) {
		super.show();

		((TextView) findViewById(R.id.messageTxt)).setText(message);
		return this;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		View viewAlertDialog = LayoutInflater.from(getContext()).inflate(R.layout.layout_alert_dialog, null);
		viewAlertDialog.setBackgroundDrawable(Drawables.getRectShape(0XFFFFFFFF, 0XFFFFFFFF, 0, 5));
		
		setContentView(viewAlertDialog);
		
		setCanceledOnTouchOutside(false);

		Button okBtn = (Button) findViewById(R.id.okBtn);
		
		Drawables.setGreenBtn(getContext(), okBtn);

		Button cancelBtn = (Button) findViewById(R.id.cancelBtn);

		// The cancel button is made visible and clickable only in confirmation mode.
		if (isConfirmation) {
			Drawables.setRedBtn(getContext(), cancelBtn);
			cancelBtn.setVisibility(View.VISIBLE);
			cancelBtn.setOnClickListener(this);
		}

		okBtn.setOnClickListener(this);

		getWindow().setBackgroundDrawableResource(android.R.color.transparent);
	}
	@Override
	public void onClick(View v) {
		// In confirmation mode OK dismisses before onConfirmation runs; in plain mode onDefault
		// runs before the dismiss.
		if (isConfirmation) {
			if (v.getId() == R.id.cancelBtn) {
				dismiss();
			} else {
				dismiss();
				onConfirmation();
			}
		} else {
			onDefault();
			dismiss();
		}

	}

	public void onDefault() {
	}

	public void onConfirmation() {
	}

	/**
	 * Left empty so the back key can't close the dialog.
	 */
	@Override
	public void onBackPressed() {
	}
}
