/*
 * Backs the navigation drawer's ListView with one TextView per MDOMenu, in the order of the list
 * it was given. getItem hands back the MDOMenu itself, and each item id is simply its position.
 */
package com.lansania.adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lansania.fenestamcrm.R;

import java.util.ArrayList;

/**
 * One row per menu entry, showing its displayStr.
 */
public class DrawerAdapter extends BaseAdapter {
	private ArrayList<MDOMenu> menuArray;
	private Context context;

	public DrawerAdapter(Context context, ArrayList<MDOMenu> menuArray) {
		this.context = context;
		this.menuArray = menuArray;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Styling happens only when a new TextView is built, because a recycled view already
		// carries it. Every view, new or reused, then gets its entry's text. The padding is in raw
		// pixels.
		TextView menuView = (TextView) ((convertView == null) ? new TextView(
				context) : convertView);
		if (convertView == null) {
			menuView.setTypeface(Typeface.DEFAULT_BOLD);
			menuView.setPadding(20, 24, 20, 24);
			menuView.setTextColor(Color.WHITE);
			// The resource integer is read as a size in sp.
			menuView.setTextSize(TypedValue.COMPLEX_UNIT_SP,
					context.getResources().getInteger(R.integer.font3));
		}
		menuView.setText(((MDOMenu) getItem(position)).getDisplayStr());
		return menuView;
	}

	@Override
	public int getCount() {
		return menuArray.size();
	}

	@Override
	public Object getItem(int position) {
		return menuArray.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
}
