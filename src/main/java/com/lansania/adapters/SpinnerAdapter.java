/*
 * Adapter that shows either a string array or a list of login users as bold, padded text views,
 * one per position. The constructor used decides the source. When the string array is set,
 * getView, getCount and getItem all read it; otherwise they read the user list.
 */
package com.lansania.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lansania.entities.EOLoginUser;
import com.lansania.fenestamcrm.R;

import java.util.List;

public class SpinnerAdapter extends BaseAdapter {
	private List<EOLoginUser> userObjects;
	private String[] stringObjects;
	private int resource;
	private Context context;

	public SpinnerAdapter(Context context, int resource,
			List<EOLoginUser> userObjects) {
		this.resource = resource;
		this.userObjects = userObjects;
		this.context = context;
	}
	public SpinnerAdapter(Context context, int resource,
			String[] stringObjects) {
		this.resource = resource;
		this.stringObjects = stringObjects;
		this.context = context;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled convertView is reused as it is. Font, padding and size are set only on newly
		// created views, since a recycled view already carries them.
		TextView summaryView = (TextView) ((convertView == null) ? new TextView(
				context) : convertView);
		String txt = "";
		if (convertView == null) {
			summaryView.setTypeface(Typeface.DEFAULT_BOLD);
			summaryView.setPadding(5, 12, 5, 12);
			summaryView.setTextSize(TypedValue.COMPLEX_UNIT_SP,
					context.getResources().getInteger(R.integer.font3));

		}
		if(stringObjects!=null){
			txt=(String) getItem(position);
			// The tag holds the whole item, so callers can read the chosen string or user back
			// from the view.
			summaryView.setTag(getItem(position));
		}else{
			// Users are shown by first name only.
			txt = ((EOLoginUser) getItem(position)).getFirstName();
			summaryView.setTag(getItem(position));
		}
		summaryView.setText(txt);

		return summaryView;
	}

	@Override
	public int getCount() {
		if(stringObjects!=null){
			return stringObjects.length;
		}
		return userObjects.size();
	}
	@Override
	public Object getItem(int position) {
		if(stringObjects!=null){
			return stringObjects[position];
		}
		return userObjects.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Every position reports id 0, so ids can't tell items apart.
		return 0;
	}

}
