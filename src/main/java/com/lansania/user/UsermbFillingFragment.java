/*
 * Runs a measurement-entry form. The user picks an item and a sub-item from two spinners filled
 * from the server, enters a description, up to three counts and length, breadth and depth, and
 * saves the record with the device's latitude and longitude. onCreateView asks for the item list
 * of the logged-in user's project. Its response fills the item spinner; picking an item stores
 * itemId and fetches that item's sub-items, and picking a sub-item fills the unit field. Touching
 * the total field multiplies the entered values into a two-decimal total, and editing any of them
 * blanks it again. The logged-in user held by DataManager supplies the header rows and the project
 * code and registration id sent with every request.
 */
package com.lansania.user;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.lansania.adapters.LeadDetailRow;
import com.lansania.adapters.SpinnerStringAdapter;
import com.lansania.components.SLAlertDialog;
import com.lansania.components.SLProgressBar;
import com.lansania.components.SLViewComp;
import com.lansania.entities.EODirectLeadSpinners;
import com.lansania.entities.EOLeadInfo;
import com.lansania.entities.EOLeadInfoSubItem;
import com.lansania.entities.EOListObject;
import com.lansania.fenestamcrm.BaseFragment;
import com.lansania.fenestamcrm.EOVLoginUser;
import com.lansania.fenestamcrm.R;
import com.lansania.gps.GPSTracker;
import com.lansania.postparams.EORequest;
import com.lansania.utility.DataManager;
import com.lansania.utility.Drawables;
import com.lansania.utility.Konstant;
import com.lansania.utility.SLAsync;
import com.lansania.utility.SLAsyncTask;
import com.lansania.utility.ServerComm;
import com.lansania.utility.Utility;
import com.lansania.utility.locationHelperClass;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONStringer;

/**
 * Listens for location updates itself, so onLocationChanged writes straight into the latitude and
 * longitude fields that the save request reads.
 */
public class UsermbFillingFragment extends BaseFragment implements
		LocationListener {
	/**
	 * Context of the view container, taken in onCreateView and passed to each GPSTracker built
	 * here.
	 */
	public Context _context;
	private Context context;
	private View rootView;
	private EODirectLeadSpinners leadSpinners;
	private EditText qtyUnitEditText, custLocationNameEdit, lengthEditText,
			breathEditText, depthEditText, totalEditText;
	private EditText qtysubEditText,snEditText,snEditText1,snEditText2;
	private int sliderId;
	/**
	 * urlstr is overwritten by every request builder with the query string it also hands to
	 * ServerComm.setUrlArgument, so it holds whichever request was built last.
	 */
	private String urlstr, urlstr1, urlstr2,urlstr3;
	private SLProgressBar progressAlertDialog = null;
	private Handler handler;
	private Spinner spinner;
	private String itemId = "";
	/**
	 * UNIT of the sub-item last matched in the sub-item spinner, copied into the unit field.
	 */
	private String unit = "";
	private ProgressDialog pDialog;
	private LinearLayout ld_layout;
	private EOLeadInfo lead;

	public double length = 0.0;
	public double breath = 0.0;
	public double depth = 0.0;
	public double sn = 1;
	public double sn1 = 1;
	public double sn2 = 1;
	/**
	 * Used only when the best provider is the passive one, as the minimum time and distance
	 * between updates.
	 */
	private static final int MINIMUM_DISTANCE = 10; // in Meters
	private static final int MINIMUM_TIME = 10000; // in Milliseconds
	/**
	 * Both start at 0.0, are set first by GPSTracker in onCreateView, then replaced by
	 * locationHelperClass in onViewCreated, and are sent with each save.
	 */
	double latitude=0.0;
	double longitude=0.0;
	/**
	 * Request codes passed to requestPermissions and matched again in onRequestPermissionsResult.
	 */
	private static final int MY_PERMISSION_ACCESS_FINE_LOCATION = 12;
	private static final int MY_PERMISSION_ACCESS_COARSE_LOCATION = 11;
	private ArrayList<String> listarray, listzone;
	private ArrayList aList=new ArrayList();
	public GPSTracker gps;

	ArrayAdapter<HashMap<String, String>> ad;

	protected LocationManager mLocationManager;
	protected LocationListener mLocationListener;
	private String[] spinnerArray;
	private String mProviderName;
	private EOLeadInfo leadInfo;
	/**
	 * Rows from the item-list response; the item spinner shows their ITEM text, and the selection
	 * listener searches them by that text to recover the id.
	 */
	ArrayList<EOLeadInfo> customerListAS;
	/**
	 * Rows from the sub-item response; the sub-item spinner shows their SUBITEMCODE, and its
	 * listener searches them by that code to recover the unit.
	 */
	ArrayList<EOLeadInfoSubItem> customerListsubitem;
private Spinner spinnersub;

/**
 * Rebuilt by each list response and by each item selection, so it only ever reflects the most
 * recent list.
 */
private ArrayList<EOListObject> listObjects;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_mbfilling_final,
				container, false);
		// Handler bound to the thread that creates the view, which is the UI thread here.
		handler = new Handler();
		ld_layout = (LinearLayout) rootView.findViewById(R.id.scrollID_mb);
		_context = container.getContext();
		// A failure while reading the GPS is only printed, so coordinates stay 0.0 and the form
		// still builds.
		try {
			gps = new GPSTracker(_context);
			latitude=gps.getLatitude();
			longitude=gps.getLongitude();
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Adds the project, agreement and agency header rows before the input widgets are wired
		// up.
		showLeadDetails();

		// Save button. The nine section layouts below all get the same translucent
		// rounded-rectangle background.
		Button btn = (Button) rootView.findViewById(R.id.mbSaveBtn);

		((LinearLayout) rootView.findViewById(R.id.layout_1))
				.setBackgroundDrawable(Drawables.getRectShape(
						Color.argb(Konstant.ALPHA, 30, 0, 0), 0, 0, 4));
		((LinearLayout) rootView.findViewById(R.id.layout_2))
				.setBackgroundDrawable(Drawables.getRectShape(
						Color.argb(Konstant.ALPHA, 30, 0, 0), 0, 0, 4));
		((LinearLayout) rootView.findViewById(R.id.layout_3))
				.setBackgroundDrawable(Drawables.getRectShape(
						Color.argb(Konstant.ALPHA, 30, 0, 0), 0, 0, 4));
		((LinearLayout) rootView.findViewById(R.id.layout_4))
				.setBackgroundDrawable(Drawables.getRectShape(
						Color.argb(Konstant.ALPHA, 30, 0, 0), 0, 0, 4));
		((LinearLayout) rootView.findViewById(R.id.layout_5))
				.setBackgroundDrawable(Drawables.getRectShape(
						Color.argb(Konstant.ALPHA, 30, 0, 0), 0, 0, 4));

		((LinearLayout) rootView.findViewById(R.id.layout_6))
				.setBackgroundDrawable(Drawables.getRectShape(
						Color.argb(Konstant.ALPHA, 30, 0, 0), 0, 0, 4));
		((LinearLayout) rootView.findViewById(R.id.layout_7))
				.setBackgroundDrawable(Drawables.getRectShape(
						Color.argb(Konstant.ALPHA, 30, 0, 0), 0, 0, 4));
		((LinearLayout) rootView.findViewById(R.id.layout_8))
				.setBackgroundDrawable(Drawables.getRectShape(
						Color.argb(Konstant.ALPHA, 30, 0, 0), 0, 0, 4));
		((LinearLayout) rootView.findViewById(R.id.layout_9))
				.setBackgroundDrawable(Drawables.getRectShape(
						Color.argb(Konstant.ALPHA, 30, 0, 0), 0, 0, 4));

		custLocationNameEdit = (EditText) rootView
				.findViewById(R.id.custLocationNameEdit);

		// The six inputs whose product makes the total; each also gets the watcher that blanks the
		// total.
		lengthEditText = (EditText) rootView.findViewById(R.id.qtyLengthEdit5);
		breathEditText = (EditText) rootView.findViewById(R.id.qtyBreathEdit5);
		depthEditText = (EditText) rootView.findViewById(R.id.qtyDepthEdit5);
		snEditText = (EditText) rootView.findViewById(R.id.snEdit);
		snEditText1 = (EditText) rootView.findViewById(R.id.snEdit1);
		snEditText2 = (EditText) rootView.findViewById(R.id.snEdit2);
		totalEditText = (EditText) rootView.findViewById(R.id.qtyTotEdit5);
		// Recalculates the total work done each time a touch on the total field begins
		totalEditText.setOnTouchListener(new View.OnTouchListener() {

					public boolean onTouch(View v, MotionEvent event) {
						// Only the start of a touch triggers the calculation. Returning false
						// leaves the event unconsumed, so the field still gets focus and cursor
						// handling.
						if (event.getAction() != MotionEvent.ACTION_DOWN)
							return false;
						// Stays 0.0 when breadth or depth is not positive, so the total field then
						// shows 0.0. A field that fails to parse leaves the total field blank.
						double tot1 = 0.0;
						try {
							// Marks the first count field as blank or "-", but the calculation
							// still runs. A "-" there fails to parse and ends in the catch below,
							// which blanks the total.
							if (snEditText.getText()
									.toString().equals("")||snEditText
									.getText().toString()
									.equals("-")) {
								snEditText.setError("Length Field should not be blank");
							}
							// Length set to blank or "-", and breadth, depth and the three counts
							// left empty, become 1 so they drop out of the product instead of
							// zeroing it.
							double l1, b1, d1,s,s1,s2;
							if (lengthEditText
									.getText().toString()
									.equals("")||lengthEditText
									.getText().toString()
									.equals("-")) {
								l1 = 1;
							} else {
								l1 = Double.parseDouble(lengthEditText
										.getText().toString());
							}
							if (breathEditText.getText()
									.toString().length() > 0) {
								b1 = Double.parseDouble(breathEditText
										.getText().toString());
							} else {
								b1 = 1;
							}
							if (depthEditText.getText()
									.toString().length() > 0) {
								d1 = Double.parseDouble(depthEditText
										.getText().toString());
							} else {
								d1 = 1;
							}
							if (snEditText.getText().toString().length() > 0) {
								
								s = Double.parseDouble(snEditText
										.getText().toString());
							} else {
								s = 1;
							}
							if (snEditText1.getText().toString().length() > 0) {
								
								s1 = Double.parseDouble(snEditText1
										.getText().toString());
							} else {
								s1 = 1;
							}
							if (snEditText2.getText().toString().length() > 0) {
								
								s2 = Double.parseDouble(snEditText2
										.getText().toString());
							} else {
								s2 = 1;
							}
							
							
							
							// Only breadth and depth are checked for non-positive values; a zero
							// or negative length or count still goes into the product.
							if (b1 <= 0 || d1 <= 0) {
								SLAlertDialog dlg = new SLAlertDialog(
										getActivity());
								dlg.show("Any Field should not be blank.");
							} else {
								// Multiplies by 100, rounds to a whole number and divides by 100
								// to keep two decimals. Example: length 2.5, breadth 1.2, depth
								// 0.3, count 2, other counts empty gives 1.8, then 180 after
								// scaling, 180 after rounding, so 1.8. A product of 1.234 gives
								// 123.4, rounds to 123 and shows 1.23.
								long tot = Math.round(l1 * b1 * d1 *s*s1*s2* 100);
								tot1 = tot;
								tot1 = tot1 / 100;
							}

						} catch (Exception e) {
							e.printStackTrace();
							totalEditText.setText("");
							return false;
						}
						// Double formatting gives text such as "1.8" or "0.0"; this is the text
						// sent as TotalWorkDone.
						totalEditText.setText("" + tot1);
						return false;
					}
				});

		// Editing a dimension or count blanks the total, so a stale total is never saved.
		lengthEditText.addTextChangedListener(mTextEditorWatcher);
		breathEditText.addTextChangedListener(mTextEditorWatcher);
		depthEditText.addTextChangedListener(mTextEditorWatcher);
		snEditText.addTextChangedListener(mTextEditorWatcher);
		snEditText1.addTextChangedListener(mTextEditorWatcher);
		snEditText2.addTextChangedListener(mTextEditorWatcher);

		// Filled from the chosen sub-item's UNIT and cleared whenever a new sub-item list arrives.
		qtyUnitEditText = (EditText) rootView.findViewById(R.id.qtyUnitEdit5);

		try {
			
			spinner = (Spinner) rootView.findViewById(R.id.spinnerItem);
			spinnersub = (Spinner) rootView.findViewById(R.id.qtySubITEMEdit1);
			// Starts the asynchronous item-list request. Its response sets the item spinner's
			// adapter after these listeners are attached, and setting the adapter normally makes
			// the spinner report its first item, which loads that item's sub-items.
			onServerTransactionaltere();

			spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
				@Override
				public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
					ArrayList<String> list = new ArrayList<String>();
					
					EOListObject listObject;
					listObjects = new ArrayList<EOListObject>();

					// Searches for the first row whose ITEM text matches the selection, ignoring
					// case. With duplicate names the first row's id wins, and a match triggers the
					// sub-item request.
					for (EOLeadInfo rowObject : customerListAS) {
						listObject = new EOListObject();
						list.add(rowObject.getITEM());
						System.out.println(rowObject.getITEMID());
						if (rowObject.getITEM().equalsIgnoreCase(spinner.getSelectedItem().toString())) {
							// itemId holds the chosen item id. It is sent as ItemId for the sub-item
							// request and as itmeid when saving.
							itemId = rowObject.getITEMID();
							onServerTransactionsubitem();
							break;
						}
					}
				}

				@Override
				public void onNothingSelected(AdapterView<?> parent) {

				}
			});
			
			spinnersub.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
				@Override
				public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
					EOListObject listObject;

					// Searches by SUBITEMCODE, ignoring case. The first match sets both the unit
					// field and the unit field value, then stops.
					for (EOLeadInfoSubItem rowObject : customerListsubitem) {
						listObject = new EOListObject();
						System.out.println(rowObject.getITEMID()+"+"+rowObject.getUNIT());
						if (rowObject.getSUBITEMCODE().equalsIgnoreCase(spinnersub.getSelectedItem().toString())) {
							unit = rowObject.getUNIT();
							qtyUnitEditText.setText(unit);
							break;
						}
					}
				}
				
				@Override
				public void onNothingSelected(AdapterView<?> parent) {
					
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
		Drawables.setGreenBtn(getActivity(), btn);
		// Each tap validates and, if the required fields are filled, sends a new save request;
		// several taps send several requests.
		btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onServerTransaction();
			}
		});
		return rootView;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// Replaces the coordinates taken in onCreateView with those from locationHelperClass,
		// since onViewCreated runs after onCreateView.
		locationHelperClass locationHelper = new locationHelperClass(
				getContext());
		latitude=locationHelper.getLatitude();
		longitude=locationHelper.getLongitude();
		
	}
	
	private void requestLocationUpdates() {
		mLocationManager = (LocationManager) getActivity().getSystemService(
				Context.LOCATION_SERVICE);

		Criteria criteria = new Criteria();

		// Asks for the best enabled provider with no criteria set; the result is null when none is
		// enabled.
		mProviderName = mLocationManager.getBestProvider(criteria, true);

		// Permissions are requested only when neither fine nor coarse access is held, and each
		// missing one is requested separately with its own code.
		if (ContextCompat
				.checkSelfPermission(
						getActivity(),
						Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
				&& ContextCompat
						.checkSelfPermission(
								getActivity(),
								Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

			if (ContextCompat.checkSelfPermission(getActivity(),
					Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
				ActivityCompat.requestPermissions(getActivity(),
						new String[] { Manifest.permission.ACCESS_COARSE_LOCATION },
						MY_PERMISSION_ACCESS_COARSE_LOCATION);
			}

			if (ContextCompat.checkSelfPermission(getActivity(),
					Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
				ActivityCompat.requestPermissions(getActivity(),
						new String[] { Manifest.permission.ACCESS_FINE_LOCATION },
						MY_PERMISSION_ACCESS_FINE_LOCATION);
			}
		}

		else {

			String providr = mProviderName;

			// With no enabled provider the system location settings screen is opened, but GPS
			// updates are still requested on the next step.
			if (mProviderName == null || mProviderName.equals("")) {
				Intent intent = new Intent(
						Settings.ACTION_LOCATION_SOURCE_SETTINGS);
				startActivity(intent);
			}

			// GPS updates are asked for with zero minimum time and distance, so every fix reaches
			// onLocationChanged.
			mLocationManager.requestLocationUpdates(
					LocationManager.GPS_PROVIDER, 0, 0, this);

			switch (providr) {
			case LocationManager.GPS_PROVIDER:
				break;

			case LocationManager.PASSIVE_PROVIDER:
				mLocationManager.requestLocationUpdates(mProviderName,
						MINIMUM_TIME, MINIMUM_DISTANCE, this);

				Location location = mLocationManager
						.getLastKnownLocation(mProviderName);

				break;
			case LocationManager.NETWORK_PROVIDER:
				break;
			}
		}
	}
	

	@Override
	public void onRequestPermissionsResult(int requestCode,
			String[] permissions, int[] grantResults) {

		switch (requestCode) {

		case MY_PERMISSION_ACCESS_COARSE_LOCATION: {
			if (grantResults.length > 0
					&& grantResults[0] == PackageManager.PERMISSION_GRANTED) {
			}
			return;
		}

		case MY_PERMISSION_ACCESS_FINE_LOCATION: {
			if (grantResults.length > 0
					&& grantResults[0] == PackageManager.PERMISSION_GRANTED) {
			}
			return;
		}

		}
	}
	
	public void fetchLocationCheckBackgound() {

		// Each call, including each Retry, creates a new progress bar in progressAlertDialog; the
		// dialog buttons dismiss only the latest one.
		showProgressDialog(getActivity());

		gps = new GPSTracker(_context);

		latitude = gps.getLatitude();
		longitude = gps.getLongitude();

		// Compares the text form of the latitude, so only a value of exactly 0.0 counts as no fix.
		if (String.valueOf(latitude).equals("0.0")) {

			AlertDialog.Builder builder = new AlertDialog.Builder(
					getActivity());
			builder.setMessage(
					"Enable to fetch your location, Please try again!!")
					.setCancelable(false)
					.setPositiveButton("Retry",
							new DialogInterface.OnClickListener() {
								public void onClick(
										DialogInterface dialog, int id) {
									progressAlertDialog.dismiss();
									// Retry calls this method again, which reads a fresh
									// GPSTracker and shows the dialog again while the latitude is
									// still 0.0.
									fetchLocationCheckBackgound();
								}
							})
					.setNegativeButton("cancel",
							new DialogInterface.OnClickListener() {

								public void onClick(
										DialogInterface dialog, int id) {

									progressAlertDialog.dismiss();
									dialog.cancel();
									// Cancel closes the whole hosting activity, not just this
									// fragment.
									getActivity().finish();

								}
							});
			final AlertDialog alert = builder.create();
			alert.show();
		}

	}

	@Override
	public void onLocationChanged(Location location) {
		// Replaces the stored position only while the latitude is 0.0 or below 1; once a latitude
		// of 1 or more is held, later fixes are ignored. A stored 0.5 would be overwritten on
		// every update.
		if (latitude == 0.0 || latitude < 1) {

			latitude = location.getLatitude();
			longitude = location.getLongitude();

		}
	}

	@Override
	public void onStatusChanged(String provider, int status, Bundle extras) {

	}

	@Override
	public void onProviderEnabled(String provider) {

	}

	@Override
	public void onProviderDisabled(String provider) {

	}

	private void showProgressDialog(final Context context) {
		// Stored in the field so the location dialog's buttons can dismiss it later.
		progressAlertDialog = new SLProgressBar(context);

		progressAlertDialog.show();

	}

	@Override
	public void onResume() {
		super.onResume();
	}

	/**
	 * Builds three header rows from the logged-in user held by DataManager. Any exception while
	 * reading the user is printed and no rows are added.
	 */
	protected void showLeadDetails() {
		ArrayList<LeadDetailRow> list = null;
		try {
	
			String sProject=DataManager.getInstance().getLoginUserDirector().getPROJECT();              
	        String sAgreementt=DataManager.getInstance().getLoginUserDirector().getAGREEMENTT();   
	        String sAgency=DataManager.getInstance().getLoginUserDirector().getAGENCY();
	        
	        System.out.println(sProject+"/"+sAgreementt+"/"+sAgency);
	        list = new ArrayList<LeadDetailRow>();
			
			 list.add(new com.lansania.adapters.LeadDetailRow(1,   "Project Name*  ",
					 (DataManager.getInstance().getLoginUserDirector().getPROJECT())));
			 list.add(new com.lansania.adapters.LeadDetailRow(2,   "Agreement No.*",
					 (DataManager.getInstance().getLoginUserDirector().getAGREEMENTT())));
			 list.add(new com.lansania.adapters.LeadDetailRow(3,   "Agency Name*  ",
					 (DataManager.getInstance().getLoginUserDirector().getAGENCY())));
			
			
			// Orders the rows by LeadDetailRow's own ordering before they are inflated.
			Collections.sort(list);
			loadDetailList(list);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Builds the save request in two forms from the same fields: a query string stored in urlstr
	 * and passed to ServerComm, and a JSON body returned to the caller. The sub-item travels as
	 * subitemcode in the query string but as subitmeid in the JSON body.
	 */
	private String getRequestParam() {
		EORequest eoRequest = new EORequest("Login?");

		// Only the unit, description and sub-item code are URL-encoded. The same encoded text
		// also goes into the JSON map.
		String measuredUnit = Uri.encode(qtyUnitEditText.getText().toString());
		String workdescription = Uri.encode(custLocationNameEdit.getText().toString());
		// Requires a selected sub-item, which onServerTransaction checks before this method runs.
		String subitmeid = Uri.encode(spinnersub.getSelectedItem().toString());
		try {
			// Field text other than the three encoded values goes into the query string as typed.
			urlstr = "Location=" + workdescription + "&Numbers="
					+ snEditText.getText().toString()+"&Numbers1="
							+ snEditText1.getText().toString()+"&Numbers2="
							+ snEditText2.getText().toString() +"&Length="
					+ lengthEditText.getText().toString() + "&Breadth="
					+ breathEditText.getText().toString() + "&Depth="
					+ depthEditText.getText().toString() + "&TotalWorkDone="
					+ totalEditText.getText().toString() + "&itmeid="
					+ itemId + "&subitemcode=" + subitmeid
					+ "&CreatedBy="
					+ DataManager.getInstance().getLoginUserDirector()
							.getREGISTRATION_ID() + "&RegistrationID="
					+ DataManager.getInstance().getLoginUserDirector()
							.getREGISTRATION_ID() + "&Longitude=" + longitude
					+ "&Latitude=" + latitude + "&projectcode="
					+ DataManager.getInstance().getLoginUserDirector()
							.getPROJECTCODE().toString() + "&unit="
					+ measuredUnit;

		} catch (Exception e) {
			e.printStackTrace();
		}
		ServerComm.setUrlArgument(urlstr);

		eoRequest.objectHash.put("Location", workdescription);
		eoRequest.objectHash.put("Numbers", snEditText.getText().toString());
		eoRequest.objectHash.put("Numbers1", snEditText1.getText().toString());
		eoRequest.objectHash.put("Numbers2", snEditText2.getText().toString());
		eoRequest.objectHash
				.put("Length", lengthEditText.getText().toString());
		eoRequest.objectHash.put("Breadth", breathEditText.getText().toString());
		eoRequest.objectHash.put("Depth", depthEditText.getText().toString());
		eoRequest.objectHash.put("TotalWorkDone", totalEditText.getText()
				.toString());

		eoRequest.objectHash.put("itmeid", itemId);

		eoRequest.objectHash.put("subitmeid", subitmeid);

		eoRequest.objectHash.put("CreatedBy", DataManager.getInstance()
				.getLoginUserDirector().getREGISTRATION_ID().toString());

		eoRequest.objectHash.put("RegistrationID", DataManager.getInstance()
				.getLoginUserDirector().getREGISTRATION_ID().toString());

		eoRequest.objectHash.put("projectcode", DataManager.getInstance()
				.getLoginUserDirector().getPROJECTCODE().toString());

		eoRequest.objectHash.put("Longitude", "" + longitude);

		eoRequest.objectHash.put("Latitude", "" + latitude);
		
		eoRequest.objectHash.put("unit", measuredUnit);
		// Gson serializes the whole EORequest, including the objectHash map filled above.
		Gson gsonRequest = new Gson();
		String jsonRequest = gsonRequest.toJson(eoRequest);
		return jsonRequest;
	}

	@Override
	protected void onServerTransaction() { // hit to server
		// Only the first four conditions can fail, since a trimmed length is never negative. The
		// unit field may therefore be empty.
		if (spinnersub.getSelectedItem() != null
				&& snEditText.getText().toString().trim().length() >= 1
				&& totalEditText.getText().toString().trim().length() >= 1
				&& custLocationNameEdit.getText().toString().trim().length() >= 1
				&& totalEditText.getText().toString().trim().length() >= 0
				&& qtyUnitEditText.getText().toString().trim().length() >= 0) {

			// The listener passes the response, turned to a string, to onFinishedTransaction.
			SLAsync asyncTranction = new SLAsync(getActivity(),
					new SLAsyncTask.SLAsyncTaskListener() {

						public void onFinishTransaction(Object result)
								throws Exception {

							String res = String.valueOf(result);
							onFinishedTransaction(res);
						}

					}, urlstr);// constructor of SLAsnc

			// getRequestParam runs here as an argument, so the request reflects the field values
			// at the moment of the tap.
			asyncTranction.execute(ServerComm.getUrl("MBFilling_Save1"),
					getRequestParam());
		} else {
			SLAlertDialog dlg = new SLAlertDialog(getActivity());

			dlg.show("Any Field should not be blank.");
			return;
		}

	}

	@Override
	protected void onFinishedTransaction(String result) { // response of hit
		// If "cargo" is an array, result is rewritten as an object whose cargo is the last
		// element, and the second parse then fails to read an integer. If "cargo" is a plain
		// string such as "1", getJSONArray throws, result stays unchanged and the second parse can
		// read it.
		try {
			JSONObject jsonObject = new JSONObject(result);

			jsonObject.getString("cargo");
			JSONArray jarray = jsonObject.getJSONArray("cargo");
			for (int i = 0; i < jarray.length(); i++) {

				JSONObject object = jarray.getJSONObject(i);
				HashMap<String, String> map = new HashMap<String, String>();
				map.put("cargo", object.toString());

				JSONStringer contacts = new JSONStringer().object()
						.key("cargo").value(object).endObject();

				System.out.println(contacts);
				String s = contacts.toString();

				result = s;
			}
			EOVLoginUser eoLoginUser;
			eoLoginUser = new Gson().fromJson(
					Utility.getResponseData(result), EOVLoginUser.class);
			// Stores the parsed object as the logged-in user that the request builders and header
			// rows read their project code and registration id from.
			DataManager.getInstance().setloginUserDirector(eoLoginUser);
			System.out.println(DataManager.getInstance().getLoginUserDirector()
					.getUSER_ROLE() + "/ds");

		} catch (Exception e) {
			e.printStackTrace();
		}

		// When this parse fails, for example because "cargo" is not an integer string, or cargo is
		// not 1, the failure is shown and the form is left as it was.
		try {
			JSONObject jsonObject = new JSONObject(result);
			String cargo = jsonObject.getString("cargo");
			int rid= Integer.parseInt(cargo);
			if( rid==1){
				SLViewComp.showAlert(getActivity(),
						"You successfully added new record");
				// Clears only the counts, dimensions and total; the item, sub-item, unit and
				// description stay so the next entry can reuse them.
				snEditText.setText("");
				snEditText1.setText("");
				snEditText2.setText("");
				lengthEditText.setText("");
				breathEditText.setText("");
				depthEditText.setText("");
				totalEditText.setText("");
				return;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Reached when cargo is not 1 or when the response cannot be parsed as shown above.
		SLViewComp.showAlert(getActivity(), "Record could not be saved");

	}

	/**
	 * Builds the item-list request, whose only parameter is the project code, in both query-string
	 * and JSON form.
	 */
	private String getRequestParamstr() {
		EORequest eoRequest = new EORequest("Login?");

		try {
			urlstr = "projectcode="
					+ DataManager.getInstance().getLoginUserDirector()
							.getPROJECTCODE().toString();
			ServerComm.setUrlArgument(urlstr);
			eoRequest.objectHash.put("projectcode", DataManager.getInstance()
					.getLoginUserDirector().getPROJECTCODE().toString());

		} catch (Exception e) {
			e.printStackTrace();
		}
		Gson gsonRequest = new Gson();
		String jsonRequest = gsonRequest.toJson(eoRequest);
		return jsonRequest;
	}

	/**
	 * Asks for every item of the logged-in user's project; the listener passes the response to
	 * onFinishedTransactionArea.
	 */
	protected void onServerTransactionaltere() {

		SLAsync asyncTranction = new SLAsync(getActivity(),
				new SLAsyncTask.SLAsyncTaskListener() {

					public void onFinishTransaction(Object result)
							throws Exception {
						String res = String.valueOf(result);
						onFinishedTransactionArea(res);
					}

				}, urlstr);// constructor of SLAsnc

		asyncTranction.execute(ServerComm.getUrl("MBItem_all"),
				getRequestParamstr());

	}

	@Override
	protected void onFinishedTransactionArea(String result) {
		super.onFinishedTransaction(result);
		customerListAS = new Gson().fromJson(
				Utility.getResponseData(result),
				new TypeToken<List<EOLeadInfo>>() {
				}.getType());
		System.out.println(customerListAS);

		String firstItem = customerListAS.get(0).getITEM();

		ArrayList<String> list = new ArrayList<String>();

		EOListObject listObject;
		listObjects = new ArrayList<EOListObject>();
		
		for (EOLeadInfo rowObject : customerListAS) {
			listObject = new EOListObject();
			list.add(rowObject.getITEM());

			listObject.setRowObject(rowObject);
			listObjects.add(listObject);
		}
		System.out.println(customerListAS.get(0).getITEM() + "/" + firstItem + "/"
				+ listObjects);

		SpinnerStringAdapter adapter = new SpinnerStringAdapter(getActivity(),
				R.layout.layout_spinner, list);

		spinner.setAdapter(adapter);

	}

	/**
	 * Builds the sub-item request from the project code and the item id chosen in the item
	 * spinner.
	 */
	private String getRequestParamstralt() {
		EORequest eoRequest = new EORequest("Login?");

		try {
			// itemId is empty until an item has matched in the spinner listener.
			urlstr = "projectcode="
					+ DataManager.getInstance().getLoginUserDirector()
							.getPROJECTCODE().toString() + "&ItemId=" + itemId;
			ServerComm.setUrlArgument(urlstr);
			eoRequest.objectHash.put("projectcode", DataManager.getInstance()
					.getLoginUserDirector().getPROJECTCODE().toString());
			eoRequest.objectHash.put("ItemId", itemId);

		} catch (Exception e) {
			e.printStackTrace();
		}
		Gson gsonRequest = new Gson();
		String jsonRequest = gsonRequest.toJson(eoRequest);
		return jsonRequest;
	}

	@Override
	protected void onServerTransactionsubitem() {// 2nd dependent spinner

		SLAsync asyncTranction = new SLAsync(getActivity(),
				new SLAsyncTask.SLAsyncTaskListener() {

					public void onFinishTransaction(Object result)
							throws Exception {

						String res = String.valueOf(result);
						onFinishedTransactionsubitem(res);
					}

				}, urlstr);// constructor of SLAsnc

		asyncTranction.execute(ServerComm.getUrl("MBSubItemCode_all"),
				getRequestParamstralt());
	}

	@Override
	protected void onFinishedTransactionsubitem(String result) {
		super.onFinishedTransactionsubitem(result);

		customerListsubitem = new Gson().fromJson(
				Utility.getResponseData(result),
				new TypeToken<List<EOLeadInfoSubItem>>() {
				}.getType());
		System.out.println(customerListsubitem);
		// Clears the old sub-item list and unit first, so a previous item's sub-item cannot stay
		// selected while the new list is parsed.
		spinnersub.setAdapter(null);
		qtyUnitEditText.setText("");

		// An empty sub-item list throws here, leaving the sub-item spinner and unit empty.
		String firstSubItemCode = customerListsubitem.get(0).getSUBITEMCODE();

		ArrayList<String> list = new ArrayList<String>();

		EOListObject listObject;
		listObjects = new ArrayList<EOListObject>();

		for (EOLeadInfoSubItem rowObject : customerListsubitem) {
			listObject = new EOListObject();
			list.add(rowObject.getSUBITEMCODE());

			listObject.setRowObject(rowObject);
			listObjects.add(listObject);
		}
		System.out.println(customerListsubitem.get(0).getITEM() + "/" + firstSubItemCode + "/"
				+ listObjects);

		SpinnerStringAdapter adapter = new SpinnerStringAdapter(getActivity(),
				R.layout.layout_spinner, list);
		// Setting the adapter normally makes the spinner report its first sub-item, which fills
		// the unit field.
		spinnersub.setAdapter(adapter);


	}

	/**
	 * Inflates one row per entry and appends it to the header layout; rows are never removed, so
	 * each call adds more.
	 */
	private void loadDetailList(ArrayList<LeadDetailRow> list) {
		LinearLayout _layout = (LinearLayout) rootView
				.findViewById(R.id.leadDetailLayoutmb);
		
		for (LeadDetailRow rowObject : list) {

			View _product = LayoutInflater.from(getActivity())
					.inflate(R.layout.layout_lead_detail, _layout, false);
			_product.findViewById(R.id.outerLayout).setBackgroundDrawable(
					Drawables.getRectShape(Color.argb(Konstant.ALPHA, 30, 0, 0), 0, 0, 6));
			LinearLayout _lay = (LinearLayout) _product
					.findViewById(R.id.innerLayout);
			_lay.setVisibility(View.VISIBLE);
			TextView _header = (TextView) _product.findViewById(R.id.text1);
			TextView _value = (TextView) _product.findViewById(androidx.loader.R.id.text2);

			_header.setText(rowObject.header);
			_value.setText(String.valueOf(rowObject.value));

			_layout.addView(_product);
		}

		
	}

	/**
	 * Attached to the six inputs but not to the total field, so setting the total text does not
	 * trigger it again.
	 */
	private final TextWatcher mTextEditorWatcher = new TextWatcher() {
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {

		}

		public void onTextChanged(CharSequence s, int start, int before,
				int count) {
		}

		public void afterTextChanged(Editable s) {
			totalEditText.setText("");
		}
	};

	private final TextWatcher mTextEditorWatcherIns = new TextWatcher() {
		double l = 1, b = 1, d = 1, tot = 0.0;

		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {
		}

		public void onTextChanged(CharSequence s, int start, int before,
				int count) {
		}

		public void afterTextChanged(Editable s) {

			if (lengthEditText.getText().toString() != null) {
				l = Double.parseDouble(lengthEditText.getText().toString());
			}
			if (breathEditText.getText().toString() != null) {
				b = Double.parseDouble(breathEditText.getText().toString());
			}
			if (depthEditText.getText().toString() != null) {
				d = Double.parseDouble(depthEditText.getText().toString());
			}
			if (l <= 0) {
				l = 1;
			}

			if (b <= 0) {
				b = 1;
			}
			
			if (d <= 0) {
				d = 1;
			}

			tot = l * d * b;
			totalEditText.setText("" + tot);
		}
	};

	public double calculationValue(double l, double b, double d,double s) {
		if (l <= 0) {
			l = 1;
		}

		if (b <= 0) {
			b = 1;
		}

		if (d <= 0) {
			d = 1;
		}


		if (s <= 0) {
			s = 1;
		}
		double tot = Math.round(l * b * d*s );
		tot = tot / 100;
		return tot;

	}
}
