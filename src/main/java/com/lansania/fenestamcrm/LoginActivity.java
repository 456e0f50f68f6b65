/*
 * Login screen for the app. On creation it shows a full-screen form and sends a HEAD request to
 * the API base address in the background. A 200 answer leads to an app-version check against the
 * server; any other outcome shows a dialog that closes the activity. Location polling starts in
 * parallel. Signing in validates the fields, sends a login request through SLAsync, checks the
 * role and project in the reply, and asks the user to pick the project. The reply is kept in
 * serverData1, and moveToHomePage re-reads it, stores the user in DataManager and opens
 * ChoiseActivity.
 */
package com.lansania.fenestamcrm;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.location.LocationManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.lansania.components.SLAlertDialog;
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

import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends Activity {
	public static final int PERMISSION_ALL = 50066;
	public static class Config {
		/**
		 * Base address for both the reachability probe and the version-check URL; it is a
		 * non-final public static, so other code can change it at runtime.
		 */
		public static String API_BASE_URL = "http://api.example/";

	}
	/**
	 * Path appended to API_BASE_URL in checkAppVersion, followed by the appVersion query
	 * parameter.
	 */
	private static final String VERSION_CHECK_URL = "communityhallrating/MyService.asmx/App_Version_Check";

	private EditText emailEditText, passwordEditText;
	public GPSTracker gps;
	/**
	 * Stay at 0 until GPSTracker or locationHelperClass supplies a fix;
	 * fetchLocationCheckBackgound treats a latitude of 0.0 as no fix yet.
	 */
	public double latitude = 0, longitude = 0;
	/**
	 * Created in onCreate and cleared in onDestroy, so pending location polls stop when the
	 * activity does.
	 */
	Handler handler;
	private ProgressDialog pDialog;
	JSONArray contacts = null;
	private static String url = "http://api.androidhive.info/contacts/";
	/**
	 * Index picked in the project dialog; projectNames holds one entry, so only 0 can be picked.
	 */
	private int selectedProject;
	private locationHelperClass locationHelper;
	/**
	 * Filled by onFinishedTransaction with the single Project name from the login reply and shown
	 * by showSelectYearAlertDialog.
	 */
	private String[] projectNames;

	String[] PERMISSIONS = { android.Manifest.permission.ACCESS_COARSE_LOCATION,
			android.Manifest.permission.ACCESS_FINE_LOCATION };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		Utility.appContext = this;
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_login);
		// Starts the reachability probe off the main thread; its result decides between the
		// version check and an error dialog that closes the activity.
		new CheckApiAvailabilityTask().execute();

		// Clears DataManager before a new login, then gives it the application context, which
		// outlives this activity.
		DataManager.flush();
		handler = new Handler();
		DataManager.getInstance().setAppContext(getApplicationContext());
		LinearLayout mainContainer = (LinearLayout) findViewById(R.id.loginPanel);

		// Gives the login panel a translucent black rectangle, with Konstant.ALPHA as the alpha,
		// and a white edge via Drawables.getRectShape.
		mainContainer.setBackgroundDrawable(Drawables.getRectShape(Color.argb(Konstant.ALPHA, 0, 0, 0), Color.WHITE, 0, 5));

		emailEditText = (EditText) this.findViewById(R.id.emailEditdda);
		passwordEditText = (EditText) this.findViewById(R.id.passwordEditdda);
		Button forgot = (Button) this.findViewById(R.id.forgotPassTxt);

		// The forgot-password text changes between fontColor and selectedColor as its state
		// changes.
		ColorStateList csl = Drawables.getColorState(this, R.color.fontColor, R.color.selectedColor);
		forgot.setTextColor(csl);

		Button signinBtn = (Button) findViewById(R.id.signinBtn);
		Button registerBtn = (Button) findViewById(R.id.registerBtn);


		// Takes a first fix from GPSTracker; any exception is ignored, which leaves latitude and
		// longitude at 0, and setup goes on.
		try {
			gps = new GPSTracker(this);
			latitude = gps.getLatitude();
			longitude = gps.getLongitude();
		} catch (Exception e) {

		}
		// Only the sign-in button gets a click listener here; the register and forgot buttons are
		// only styled.
		signinBtn.setOnClickListener(onSignInBtnClickListener);
		Drawables.setDefaultBtn(this, signinBtn);
		Drawables.setDefaultBtn(this, registerBtn);

		setBackgroundImage();
		fetchLocation();


	}
	/**
	 * Runs isApiAvailable on a worker thread, because Android refuses network I/O on the main
	 * thread, and hands the boolean back on the main thread.
	 */
	private class CheckApiAvailabilityTask extends AsyncTask<Void, Void, Boolean> {

		@Override
		protected Boolean doInBackground(Void... voids) {
			return isApiAvailable();
		}

		@Override
		protected void onPostExecute(Boolean isAvailable) {
			// True only for an HTTP 200 answer; any other code or exception leads to the error
			// dialog.
			if (isAvailable) {
				// API is reachable, proceed with your normal operations
				checkAppVersion();
			} else {
				// API is not reachable, show an error dialog
				showErrorDialog("Unable to connect to Server. Please reinstall update from the playstore or Try later");
			}
		}
	}

	/**
	 * The dialog cannot be cancelled and its only button finishes this activity, so the login form
	 * is not usable when the server cannot be reached.
	 */
	private void showErrorDialog(String message) {
		new AlertDialog.Builder(this)
				.setTitle("API Error")
				.setMessage(message)
				.setPositiveButton("OK", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						finish(); // Close the app
					}
				})
				.setCancelable(false) // Make sure the dialog stays until the user acts
				.show();
	}

	/**
	 * Sends a HEAD request to the bare base URL with a 5 second connect timeout. It returns true
	 * only for 200, so a 404 or 500 counts as unavailable, and any exception (for example a failed
	 * host lookup) also returns false.
	 */
	private boolean isApiAvailable() {

		try {
			String urlString = Config.API_BASE_URL;
			Log.d("NetworkCheck", "Checking URL: " + urlString);

			URL url = new URL(urlString);
			HttpURLConnection urlc = (HttpURLConnection) url.openConnection();
			urlc.setRequestMethod("HEAD");
			urlc.setConnectTimeout(5000); // 5 seconds

			urlc.connect();
			int responseCode = urlc.getResponseCode();
			urlc.disconnect();
			Log.d("NetworkCheck", "Response Code: " + responseCode);
			return (responseCode == HttpURLConnection.HTTP_OK);
		} catch (Exception e) {
			Log.e("NetworkCheck", "Error while checking API availability: " + e.getMessage());
			return false;
		}
	}

	/**
	 * Sends the installed versionName as appVersion; for example, versionName 1.4 gives the base
	 * URL plus the path plus ?appVersion=1.4.
	 */
	private void checkAppVersion() {
		String currentVersion = getCurrentVersion();
		if (currentVersion == null) {
			showToast("Current app version not found!");
			return;
		}

		String url = Config.API_BASE_URL + VERSION_CHECK_URL + "?appVersion=" + currentVersion;
		// A new queue is made for each check, and both callbacks stop it once the single request
		// ends.
		RequestQueue queue = Volley.newRequestQueue(this);

		JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url, null,
				new Response.Listener<JSONObject>() {
					@Override
					public void onResponse(JSONObject response) {
						queue.stop();
						handleResponse(response);
					}
				}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				queue.stop();
				handleNetworkError(error);
			}
		});

		// 10 second timeout with one retry; with a backoff multiplier of 1.0 Volley doubles the
		// timeout, so the attempts wait 10 s and then 20 s.
		jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1.0f));
		queue.add(jsonObjectRequest);
	}

	/**
	 * Reads only Status. 201 shows the update dialog, 200 does nothing, and 202, 204 and 500 are
	 * only logged. A missing Status throws JSONException and shows the parse-error toast; any
	 * other value, for example 400, shows the unexpected-response toast.
	 */
	private void handleResponse(JSONObject response) {
		try {
			int status = response.getInt("Status");
			switch (status) {
				case 200:
					break;
				case 201:
					showUpdateDialog();
					break;
				case 202:
					// For 202, ExceptionMessage must also be present; without it getString throws
					// and the parse-error toast is shown.
					Log.i("AppVersionCheck", "Status 202: " + response.getString("ExceptionMessage"));
					break;
				case 204:
					Log.i("AppVersionCheck", "Status 204: App Version not found.");
					break;
				case 500:
					Log.w("AppVersionCheck", "Server error (500).");
					break;
				default:
					showToast("Unexpected response from server.");
					break;
			}
		} catch (JSONException e) {
			e.printStackTrace();
			showToast("Error parsing response.");
		}
	}

	/**
	 * networkResponse is null when no HTTP reply arrived, for example on a timeout or with no
	 * connection, so the status-code toast appears only when the server actually answered.
	 */
	private void handleNetworkError(VolleyError error) {
		error.printStackTrace();
		if (error.networkResponse != null) {
			int statusCode = error.networkResponse.statusCode; // Get status code here.
			String errorData = new String(error.networkResponse.data);
			showToast("Error: " + statusCode + " - " + getErrorMessage(statusCode));
		} else {
			showToast("Network error occurred. Please check your connection and try again.");
		}
	}

	/**
	 * Only 500 has its own text; for example, 404 produces "Error: 404 - An unexpected error
	 * occurred."
	 */
	private String getErrorMessage(int statusCode) {
		switch (statusCode) {
			case 500:
				return "Server is currently unavailable.";
			default:
				return "An unexpected error occurred.";
		}
	}

	private void showToast(String message) {
		Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
	}

	/**
	 * The dialog cannot be cancelled and both buttons finish this activity, so once an update is
	 * announced the login screen is left either way.
	 */
	private void showUpdateDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("An Update is Available");
		builder.setMessage(" If you have any issues with the app, please update or reinstall it from the Google Play Store.")
				.setPositiveButton("Update", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int id) {
						Intent intent = new Intent(Intent.ACTION_VIEW);
						intent.setData(Uri.parse("market://details?id=com.lansania.fenestamcrm"));
						// The market: scheme needs a store app to handle it; without one,
						// ActivityNotFoundException is caught and the web address of the same
						// listing is opened instead.
						try {
							startActivity(intent);
							finish();
						} catch (ActivityNotFoundException anfe) {
							intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.lansania.fenestamcrm"));
							startActivity(intent);
							finish();
						}
					}
				})
				.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int id) {
						finish();
					}
				});
		builder.setCancelable(false);
		builder.show();

	}

	/**
	 * Below API 23 (M), or when context or permissions is null, it returns true without checking,
	 * since runtime permissions start at M. Otherwise it returns false at the first permission not
	 * granted; an empty array returns true.
	 */
	public static boolean hasPermissions(Context context, String... permissions) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null && permissions != null) {
			for (String permission : permissions) {
				if (ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
					return false;
				}
			}
		}
		return true;
	}


	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Drops pending location-poll runnables so they do not run against a destroyed activity.
		handler.removeCallbacksAndMessages(null);
	}

	/**
	 * Creates the helper once; the polling loop below reads coordinates from it.
	 */
	public void fetchLocation() {
		locationHelper = new locationHelperClass(this);
		fetchLocationCheckBackgound();
	}

	/**
	 * Reads coordinates and, if any location provider is on, schedules a re-read 100 ms later that
	 * repeats until latitude is nonzero. If both providers are off, it instead shows a dialog that
	 * opens location settings, and no poll is scheduled.
	 */
	public void fetchLocationCheckBackgound() {
		latitude = locationHelper.getLatitude();
		longitude = locationHelper.getLongitude();
		if (isLocationServiceEnabled()) {
			latitude = locationHelper.getLatitude();
			longitude = locationHelper.getLongitude();

			// Poll again until a location fix is available
			handler.postDelayed(new Runnable() {
				@Override
				public void run() {
					latitude = locationHelper.getLatitude();
					longitude = locationHelper.getLongitude();
					// Compares the text form with "0.0", so only a latitude of exactly zero counts
					// as no fix; for example, 12.97 ends the loop, while 0.0 calls
					// fetchLocationCheckBackgound again, which schedules another 100 ms poll.
					if (String.valueOf(latitude).equals("0.0")) {
						fetchLocationCheckBackgound();
					}
				}
			}, 100);

		} else {
			try {
				new AlertDialog.Builder(this)
						.setTitle("Please TURN ON your location!!")
						.setPositiveButton("Ok",
								new DialogInterface.OnClickListener() {
									public void onClick(
											DialogInterface dialog,
											int JavaWhichButtonWasClicked) {
										dialog.dismiss();
										Intent intent = new Intent(
												Settings.ACTION_LOCATION_SOURCE_SETTINGS);
										startActivity(intent);
									}
								}).show();
			} catch (Exception e) {
			}
		}
	}

	/**
	 * True if either the GPS or the network provider is enabled; a provider query that throws
	 * counts as disabled.
	 */
	public boolean isLocationServiceEnabled() {
		LocationManager locationManager = (LocationManager) LoginActivity.this
				.getSystemService(Context.LOCATION_SERVICE);
		boolean gps_enabled = false, network_enabled = false;

		try {
			gps_enabled = locationManager
					.isProviderEnabled(LocationManager.GPS_PROVIDER);
		} catch (Exception ex) {
		}

		try {
			network_enabled = locationManager
					.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
		} catch (Exception ex) {
		}

		if (!gps_enabled && !network_enabled) {
			return false;
		} else {
			return true;
		}
	}

	private String getCurrentVersion() {
		PackageManager packageManager = getPackageManager();
		PackageInfo packageInfo = null;
		try {
			packageInfo = packageManager.getPackageInfo(getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return packageInfo.versionName;
	}


	/**
	 * The click goes straight to onServerTransaction, which does its own blank-field check.
	 */
	private View.OnClickListener onSignInBtnClickListener = new View.OnClickListener() {
		public void onClick(View v) {
			onServerTransaction();
		}
	};

	/**
	 * Adds a full-size, center-cropped image at index 0 of the window's decor view, so it is drawn
	 * beneath the existing content; a NullPointerException during setup is ignored and the screen
	 * shows no image.
	 */
	private void setBackgroundImage() {

		try {
			ImageView v = new ImageView(getContext());

			v.setAdjustViewBounds(true);
			v.setScaleType(ImageView.ScaleType.CENTER_CROP);


			v.setLayoutParams(new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.MATCH_PARENT));
			v.setImageResource(R.drawable.test);

			ViewGroup viewGroup = (ViewGroup) getWindow().getDecorView();
			viewGroup.addView(v, 0);
		} catch (NullPointerException ex) {

		}

	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.login, menu);
		return true;
	}
	private String urlstr;
	/**
	 * Shows an alert and returns null if either field is empty. Otherwise it puts the URL-encoded
	 * query string on ServerComm and returns the EORequest as Gson JSON, with Username and
	 * Password in objectHash; for example, user "a b" gives username=a%20b.
	 */
	private String getRequestParam() {
		EORequest request;

		if (emailEditText.getText().toString().length() > 0 && passwordEditText.getText().toString().length() > 0) {
			request = new EORequest("Login?");
			urlstr = "username="+Uri.encode(emailEditText.getText().toString())+"&password="+Uri.encode(passwordEditText.getText().toString());
			ServerComm.setUrlArgument(urlstr);
			request.objectHash.put("Username", emailEditText.getText().toString());
			request.objectHash.put("Password", passwordEditText.getText().toString());
		} else {
			new SLAlertDialog(this.getContext()).show("username or password must be entered");
			return null;
		}
		Gson gson = new Gson();
		return gson.toJson(request);
	}
	String serverData1;
	/**
	 * Checks trimmed text, so input that is only spaces is rejected here before getRequestParam,
	 * whose own check does not trim.
	 */
	protected void onServerTransaction() {
		try {
			if (emailEditText.getText().toString().trim().length()<1 || passwordEditText.getText().toString().trim().length()<1)
			{
				new SLAlertDialog(this.getContext()).show("Any Field should not be blank.");
			return;
			}
			SLAsync fpTask = new SLAsync(this.getContext(), new SLAsyncTask.SLAsyncTaskListener() {
				public void onFinishTransaction(Object result) throws Exception {
					onFinishedTransaction(String.valueOf(result));
				}
			},urlstr);
			// Passes the MBLogin endpoint and the JSON body. The result reaches
			// onFinishedTransaction through String.valueOf, so a null result becomes the text
			// "null", which fails JSON parsing there and shows the error alert.
			fpTask.execute(new String[]{ServerComm.getUrl("MBLogin"),getRequestParam()});
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * Accepts only a Body.User_Role equal to the string "1"; for example, "2" gets the
	 * not-authorized alert. Body.Project must not be empty. A missing key throws and shows the
	 * generic error alert. The raw reply is copied into the field of the same name for
	 * moveToHomePage.
	 */
	protected void onFinishedTransaction(String serverData1) {
		try {


			JSONObject jsonObject = new JSONObject(serverData1);
			JSONObject body = jsonObject.getJSONObject("Body");
			String userRole = body.getString("User_Role");

			if (!userRole.equals("1")) {
				new SLAlertDialog(getContext()).show("Login Information is correct but you are not authorized for app");
				return; // Stop further processing
			}

			String projectName = body.getString("Project");
			if (projectName == null || projectName.isEmpty()) {
				new SLAlertDialog(getContext()).show("No project available for this user");
				return; // Stop further processing if no projects are available
			}

			// A one-element list, so the project dialog offers exactly the project named in the
			// reply.
			projectNames = new String[1];
			projectNames[0] = projectName;

			// Store the server data to use in moveToHomePage
			this.serverData1 = serverData1;

			// Show the project selection dialog
			showSelectYearAlertDialog(this, 0);

		} catch (Exception e) {
			e.printStackTrace();
			new SLAlertDialog(getContext()).show("An error occurred while processing the response.");
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		if (id == R.id.action_settings) {
			// Opens SettingPreference; the method returns true for every item, marking each one as
			// handled.
			startActivityForResult(new Intent(this, SettingPreference.class), 123);

		}
		return true;
	}

	private Context getContext() {
		return this;
	}

	/**
	 * Wraps this activity in the Holo light dialog theme without an action bar, for the project
	 * dialog.
	 */
	private ContextThemeWrapper setTheme()
	{
		ContextThemeWrapper w = new ContextThemeWrapper(this, android.R.style.Theme_Holo_Light_Dialog_NoActionBar);
		return w;
	}
	/**
	 * Hides the keyboard, then shows a single-choice list that cannot be cancelled and has nothing
	 * preselected (-1). Tapping the entry records its index, closes the dialog and goes on to
	 * moveToHomePage.
	 */
	private void showSelectYearAlertDialog(Context context, int styleTag) {
		Utility.hideKeyboard(this);

		if (projectNames == null || projectNames.length == 0) {
			new SLAlertDialog(this.getContext()).show("No projects available.");
			return;
		}

		AlertDialog.Builder builder = new AlertDialog.Builder(setTheme())
				.setCancelable(false);
		builder.setTitle("Select Project");
		builder.setSingleChoiceItems(projectNames, -1, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				selectedProject = which;
				dialog.dismiss();
				moveToHomePage(); // Continue to the home screen after project selection
			}
		});
		builder.show();
	}
	/**
	 * Runs 100 ms later on a new Handler, not the field, so onDestroy does not cancel it. It
	 * re-parses the stored reply, requires Body, ProjectCode and User_Role, and stores the
	 * Gson-mapped EOVLoginUser in DataManager. It then opens ChoiseActivity unless ProjectCode is
	 * 0.
	 */
	protected void moveToHomePage() {
		new Handler().postDelayed(new Runnable() {
			public void run() {
				try {
					// Check if serverData1 is null or empty
					if (serverData1 == null || serverData1.isEmpty()) {
						new SLAlertDialog(getContext()).show("No server data found.");
						return;
					}

					// Parse the JSON response
					JSONObject jsonResponse = new JSONObject(serverData1);

					// Check if "Body" is present
					if (!jsonResponse.has("Body")) {
						new SLAlertDialog(getContext()).show("Body data is missing.");
						return;
					}

					JSONObject body = jsonResponse.getJSONObject("Body");

					// Check if "ProjectCode" and "User_Role" are present
					if (!body.has("ProjectCode") || !body.has("User_Role")) {
						new SLAlertDialog(getContext()).show("Required fields are missing.");
						return;
					}

					// getInt throws if ProjectCode cannot be read as a number, which ends in the
					// generic error alert.
					int projectCode = body.getInt("ProjectCode");
					String userRole = body.getString("User_Role");
					EOVLoginUser loginResult = new Gson().fromJson(Utility.getResponseData(serverData1), EOVLoginUser.class);

					// The user is stored before ProjectCode is checked, so it stays in DataManager
					// even when access is refused.
					DataManager.getInstance().setloginUserDirector(loginResult);


					System.out.println("User Role: " + userRole + "/ Project Code: " + projectCode);

					if (projectCode != 0) {  // projectCode 0 means unauthorized
						// Proceed to the ChoiseActivity
						Intent in = new Intent(getContext(), ChoiseActivity.class);
						startActivity(in);
					} else {
						new SLAlertDialog(getContext()).show("You are not authorized user.");
					}
				} catch (Exception e) {
					e.printStackTrace();
					new SLAlertDialog(getContext()).show("An error occurred while processing your request.");
				}
			}
		}, 100);
	}
}
