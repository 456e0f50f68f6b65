/*
 * Alert dialog with a message and an OK button, plus a red cancel button in confirmation mode,
 * reacting through overridable onDefault and onConfirmation. In confirmation mode OK does not
 * dismiss, so the dialog stays open until onConfirmation dismisses it or the user presses cancel.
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

public class SLAlertDialogLocationOn extends AlertDialog implements View.OnClickListener {

	private boolean isConfirmation = false;
	private Context context;
	private static final int STARTLOC=446;

	public SLAlertDialogLocationOn(Context context) {
		super(context);
	}

	public SLAlertDialogLocationOn(Context context, boolean isConfirmation) {
		super(context);
		this.isConfirmation = isConfirmation;
	}

	/**
	 * Must call super.show first, because the message text view exists only after onCreate has
	 * run.
	 */
	public SLAlertDialogLocationOn show(String message) {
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
		
		// Together with the empty onBackPressed, this leaves the buttons as the only way to close
		// the dialog.
		setCanceledOnTouchOutside(false);

		Button okBtn = (Button) findViewById(R.id.okBtn);
		
		Drawables.setGreenBtn(getContext(), okBtn);

		Button cancelBtn = (Button) findViewById(R.id.cancelBtn);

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
		if (isConfirmation) {
			if (v.getId() == R.id.cancelBtn) {
				dismiss();
			} else {
				// The dialog stays showing after this call unless onConfirmation dismisses it.
				onConfirmation();
			}
		} else {
			// In plain mode OK runs onDefault, then always closes the dialog.
			onDefault();
			dismiss();
		}

	}

	public void onDefault() {
	}

	public void onConfirmation() {
	}

	@Override
	public void onBackPressed() {
	}
}
