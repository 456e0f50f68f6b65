/*
 * Static factories for views built on the shared application context, plus helpers that show an
 * SLAlertDialog or a short toast. The views come back without a parent, so callers must add them
 * to a layout. Utility.appContext must be set before any factory is called.
 */
package com.lansania.components;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lansania.utility.Utility;

public class SLViewComp {
	
	/**
	 * Full width, wrap height and a white background. The orientation keeps the LinearLayout
	 * default, horizontal.
	 */
	public static LinearLayout getLinearLayout() {
		LinearLayout ll=new LinearLayout(Utility.appContext);
		ViewGroup.LayoutParams lp=new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		ll.setLayoutParams(lp);
		ll.setBackgroundColor(Color.WHITE);
		return ll;
	}
	
	public static TextView getTextView(String text) {
		TextView txt=new TextView(Utility.appContext);
		ViewGroup.LayoutParams lp=new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		txt.setLayoutParams(lp);
		txt.setText(text);
		return txt;
	}
	
	public static CheckBox getCheckBox() {
		CheckBox check=new CheckBox(Utility.appContext);
		return check;
	}
	
	/**
	 * Only the text and a bold typeface are set; layout params are left to the parent it is added
	 * to.
	 */
	public static Button getButton(String text) {
		Button btn=new Button(Utility.appContext);
		btn.setText(text);
		
		btn.setTypeface(Typeface.DEFAULT_BOLD);
	
		return btn;
	}

	/**
	 * Plain, non-confirmation dialog whose OK button just closes it.
	 */
	public static void showAlert(Context context,String msg){
		SLAlertDialog alert=new SLAlertDialog(context);
		alert.show(msg);
	}
	public static void showToast(Context context,String msg){
		Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
	}
}
