/*
 * Base for fragments hosted by ChoiseActivity. It supplies view builders for a bold sub-header, a
 * full-width bottom button and a thin spacer, plus a last-known-location lookup. Most remaining
 * methods are empty callbacks for subclasses to override. onActivityResult is overridden with an
 * empty body, so results reaching a fragment are dropped unless a subclass handles them.
 */
package com.lansania.fenestamcrm;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.location.Location;
import android.location.LocationManager;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lansania.components.SLViewComp;
import com.lansania.utility.Drawables;
import com.lansania.utility.Utility;

import java.io.Serializable;

public class BaseFragment extends Fragment implements Serializable{



    /**
     * Throws ClassCastException unless the fragment is hosted by ChoiseActivity.
     */
    protected ChoiseActivity getHostActivity() {
        return (ChoiseActivity) getActivity();
    }

    /**
     * Same styling as the activity version, except that the title text is forced to black; the
     * header must already carry LinearLayout.LayoutParams because they are cast here.
     */
    protected void createSubHeader(LinearLayout header,String title) {
        header.setBackgroundColor(Color.WHITE);
        LinearLayout.LayoutParams lp1=(LinearLayout.LayoutParams) header.getLayoutParams();
        lp1.setMargins(0, 0, 0, 5);
        header.setPadding(10, 10, 10, 10);
        header.setGravity(Gravity.CENTER);
        TextView tit=SLViewComp.getTextView(title);
        tit.setTypeface(Typeface.DEFAULT_BOLD);
        tit.setTextSize(TypedValue.COMPLEX_UNIT_SP, getResources().getInteger(R.integer.font3));
        tit.setTextColor(Color.BLACK);
        header.addView(tit);
    }

    protected void onFinishedTransaction(String result) {
    }

    protected void onServerTransaction() {
    }

    /**
     * Builds a full-width button whose height is 50 passed through Utility.getPxFromDip, with 10
     * px top and bottom margins, the default button styling and the given listener. It uses
     * getActivity(), so call it only while the fragment is attached.
     */
    protected View createBottomButton(String label, View.OnClickListener listener) {
        Button success=SLViewComp.getButton(label);
        LinearLayout.LayoutParams lp=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,Utility.getPxFromDip(getActivity(),50));
        lp.setMargins(0, 10, 0, 10);
        success.setLayoutParams(lp);
        Drawables.setDefaultBtn(getActivity(), success);
        success.setOnClickListener(listener);
        return success;
    }
	
	protected View getHorizonView(){
		View v=new View(getActivity());
		// A transparent gap, 5 px high and full width, used as a spacer between views.
		v.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 5));
		v.setBackgroundColor(Color.TRANSPARENT);
		return v;
	}
	protected BaseFragment getFragmentContext() {
		return BaseFragment.this;
	}
	/**
	 * Prefers the last GPS fix and falls back to the last network fix, returning null when neither
	 * provider has one. No fresh reading is requested, and getLastKnownLocation throws
	 * SecurityException without location permission.
	 */
	public Location getBestLocation(Context _context) {
		LocationManager locationManager = (LocationManager) _context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
		Location gpslocation = locationManager
		.getLastKnownLocation(LocationManager.GPS_PROVIDER);
		if (gpslocation != null) {
		    return gpslocation;
		} else {
		    Location networkLocation =
		    locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
		    return networkLocation;
		}
	}
	public void refreshData(Object dir){
		
	}
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent imageReturnedIntent) {
    }


    protected void onFinishedTransactionArea(String result) {
    }
    protected void onFinishedTransactionAreaAlternate(String result) {
    }

    protected void onFinishedTransactionOnItem(String result) {
    }

    protected void onServerTransactionsubitem() {
    }

    protected void onFinishedTransactionsubitem(String result) {
    }


    protected void onServerTransactionsubitemOnItem() {
    }

    protected void onServerTransactionsubitemByNm() {
    }

    protected void onFinishedTransactionsubitemByNm(String result) {
    }
}
