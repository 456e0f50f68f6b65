package com.lansania.adapters;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

/**
 * Strings on the given TextView layout, for the spinners.
 */
public class SpinnerStringAdapter extends ArrayAdapter<String> {

	public SpinnerStringAdapter(Context context, int resource, List<String> objects) {
		super(context, resource, objects);
	}
}
