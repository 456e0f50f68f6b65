/*
 * Fragment that forces its activity into landscape, inflates the filling layout and styles its
 * save button green. The button gets no click handler here.
 */
package com.lansania.admin;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.lansania.fenestamcrm.BaseFragment;
import com.lansania.fenestamcrm.R;
import com.lansania.utility.Drawables;

public class MbFillingFragment extends BaseFragment{
	
	private View rootView;
	private int sliderId;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The orientation request is made on each view creation, before the layout is inflated.
		getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		rootView = inflater.inflate(R.layout.fragment_mbfilling, container, false);

		Button saveBtn = (Button)rootView.findViewById(R.id.mbSaveBtn);
		Drawables.setGreenBtn(getActivity(), saveBtn);


		return rootView;
	}
	
	
}
