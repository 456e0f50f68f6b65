/*
 * Records one steel work entry and posts it to the server. onCreateView fills a header with the
 * project, agreement and agency of the logged-in user, starts a GPS poll and requests the item
 * list. Items whose ITEMID is "5" fill the first spinner. Choosing one stores itemId and requests
 * its sub-items for the second spinner. The user enters location, length, up to three multipliers,
 * a value from a fixed list and a description. Touching the total field computes the total, and
 * saving posts everything to "Steel_Save" with the polled coordinates. Each request builder
 * overwrites the shared urlstr and hands it to ServerComm.setUrlArgument.
 */
package com.lansania.user;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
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

import com.lansania.adapters.LeadDetailRow;
import com.lansania.adapters.SpinnerStringAdapter;
import com.lansania.components.SLAlertDialog;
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
 * Overrides the request and response hooks of BaseFragment. The item and sub-item response
 * handlers call the base class before doing their own parsing.
 */
public class SteelFargment extends BaseFragment {
    private View rootView;
    public GPSTracker gps;
    private Spinner spinner, spinnersub, spinerDia;
    /**
     * urlstr holds the query string of whichever request was built last. getRequestParamstr,
     * getRequestParamstralt and getRequestParam each replace it, so its value depends on the order
     * in which requests were started.
     */
    private String urlstr, urlstr1, urlstr2, urlstr3;
    /**
     * ITEMID of the item chosen in the first spinner. It stays empty until a selection matches an
     * item. It is sent both with the sub-item request and with the save.
     */
    private String itemId = "";
    /**
     * UNIT of the chosen sub-item, with every space removed. The sub-item spinner listener sets it
     * again on each selection.
     */
    private String unit = "";
    private int sliderId;
    /**
     * The complete item list from the last item response, including items that the spinner does
     * not show. The item spinner listener searches it by name.
     */
    ArrayList<EOLeadInfo> customerListAS;
    /**
     * The sub-item list from the last sub-item response. The sub-item spinner listener searches it
     * by SUBITEMCODE.
     */
    ArrayList<EOLeadInfoSubItem> customerListsubitem;
    /**
     * Nothing writes these fields. The totals shown on screen are computed from the text fields
     * instead.
     */
    public double length = 0,breath = 0,depth =0,sn=1, sn1=1, sn2=1;
    private ArrayList aList = new ArrayList();
    /**
     * Both response handlers rebuild this list. After an item response it holds the items with
     * ITEMID "5"; after a sub-item response it holds every sub-item.
     */
    private ArrayList<EOListObject> listObjects;
    private ArrayList<String> listarray, listzone;
    private ProgressDialog pDialog;
    private LinearLayout ld_layout,OuterLayout,OuterLayout1;
    private EditText custLocationNameEdit;
    private EditText lengthEditText;
    private EditText qtysubEditText;
    private EditText totalEditText,mDiscription,snEditText,snEditText1,snEditText2;
    private EOLeadInfo lead;
    ArrayAdapter<HashMap<String, String>> ad;
    private String[] spinnerArray;
    private EOLeadInfo leadInfo;
    private EODirectLeadSpinners leadSpinners;
    public Context _context;
    private Context context;
    /**
     * The GPS poll writes these. They stay 0 until a fix arrives, and a save made before then
     * sends 0.0 for both.
     */
    double latitude = 0, longitude = 0;

    private Handler handler;

    @Override
    public View onCreateView(LayoutInflater inflator, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflator.inflate(R.layout.fragment_steel, container, false);
        // This handler runs the location poll. Because it is created in onCreateView, its
        // runnables run on the main thread; onDestroyView removes them.
        handler = new Handler();
        ld_layout = (LinearLayout) rootView.findViewById(R.id.scrollID_mb);

        _context = container.getContext();
        gps = new GPSTracker(_context);
        // The poll and the header rows need only rootView and the GPS tracker, so they start
        // before the remaining views are looked up.
        fetchLocationCheckBackgound();
        showLeadDetails();

        Button saveBtn = (Button) rootView.findViewById(R.id.mbSaveBtn);
        OuterLayout = rootView.findViewById(R.id.outerLayout);
        OuterLayout1 = rootView.findViewById(R.id.outerLayout1);

        LinearLayout leadDetailInfoLayout = (LinearLayout) rootView
                .findViewById(R.id.layout_1);
        leadDetailInfoLayout.setBackgroundDrawable(Drawables
                .getRectShape(Color.argb(Konstant.ALPHA, 30, 0, 0), 0, 0, 4));

        LinearLayout PlanTypeInfoLayout = (LinearLayout) rootView
                .findViewById(R.id.layout_2);
        PlanTypeInfoLayout.setBackgroundDrawable(Drawables.getRectShape(
                Color.argb(Konstant.ALPHA, 30, 0, 0), 0, 0, 4));
        LinearLayout PlanTypeqtyInfoLayout = (LinearLayout) rootView
                .findViewById(R.id.layout_11);
        PlanTypeqtyInfoLayout.setBackgroundDrawable(Drawables.getRectShape(
                Color.argb(Konstant.ALPHA, 30, 0, 0), 0, 0, 4));

        LinearLayout descriptionInfoLayout = (LinearLayout) rootView
                .findViewById(R.id.layout_3);
        descriptionInfoLayout.setBackgroundDrawable(Drawables.getRectShape(
                Color.argb(Konstant.ALPHA, 30, 0, 0), 0, 0, 4));
        LinearLayout prospectInfoLayout = (LinearLayout) rootView
                .findViewById(R.id.layout_4);
        prospectInfoLayout.setBackgroundDrawable(Drawables.getRectShape(
                Color.argb(Konstant.ALPHA, 30, 0, 0), 0, 0, 4));
        LinearLayout remarkInfoLayout1 = (LinearLayout) rootView
                .findViewById(R.id.layout_5);
        remarkInfoLayout1.setBackgroundDrawable(Drawables.getRectShape(
                Color.argb(Konstant.ALPHA, 30, 0, 0), 0, 0, 4));
        LinearLayout custdisInfoLayout1 = (LinearLayout) rootView
                .findViewById(R.id.layout_8);
        custdisInfoLayout1.setBackgroundDrawable(Drawables.getRectShape(
                Color.argb(Konstant.ALPHA, 30, 0, 0), 0, 0, 4));
        LinearLayout custdisInfoLayout2 = (LinearLayout) rootView
                .findViewById(R.id.layout_10);
        custdisInfoLayout2.setBackgroundDrawable(Drawables.getRectShape(
                Color.argb(Konstant.ALPHA, 30, 0, 0), 0, 0, 4));

        custLocationNameEdit = (EditText) rootView
                .findViewById(R.id.custLocationNameEdit);

        lengthEditText = (EditText) rootView.findViewById(R.id.qtyLengthEdit5);

        snEditText = (EditText) rootView.findViewById(R.id.snEdit);
        snEditText1 = (EditText) rootView.findViewById(R.id.snEdit1);
        mDiscription = (EditText) rootView.findViewById(R.id.discriptionEdit);

        snEditText2 = (EditText) rootView.findViewById(R.id.snEdit2);

        totalEditText = (EditText) rootView.findViewById(R.id.qtyTotEdit5);
        // The total is recomputed each time a touch on the total field begins, and editing an input
        // blanks it, so a shown total always reflects the current inputs.
        totalEditText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only the start of a touch recomputes the total. Every path returns false, so the
                // EditText still handles the touch normally and gains focus and a cursor.
                if (event.getAction() != MotionEvent.ACTION_DOWN)
                    return false;
                double total = 0;
                try {
                    double len;

                    // A blank or "-" length shows an alert and an error mark but does not return
                    // here; the parse below is what stops the calculation.
                    if (lengthEditText.getText().toString().equals("")) {
                        new SLAlertDialog(getActivity()).show("Length Field should not be blank.");
                                lengthEditText
                                .setError("Length Field should not be blank");
                    } else if (lengthEditText.getText().toString().equals("-")) {
                        new SLAlertDialog(getActivity()).show("Length Field should not be blank.");
                        lengthEditText
                                .setError("Length Field should not be blank");
                    }
                    // An empty multiplier field counts as 1. For example, length 2.5, first
                    // multiplier 4 and the other two left empty give 2.5 * 4 * 1 * 1 = 10.0.
                    double p = 1.0, q = 1.0, r = 1.0;
                    // A blank or "-" length fails to parse and leaves the total blank
                    len = Double.parseDouble(lengthEditText.getText()
                            .toString());
                    if (snEditText.getText().toString().length() > 0) {
                        p = Double.parseDouble(snEditText.getText().toString());
                    } else {
                        p = 1.0;
                    }
                    if (snEditText1.getText().toString().length() > 0) {
                        q = Double.parseDouble(snEditText1.getText().toString());
                    } else {
                        q = 1.0;
                    }
                    if (snEditText2.getText().toString().length() > 0) {
                        r = Double.parseDouble(snEditText2.getText().toString());
                    } else {
                        r = 1.0;
                    }
                    // Multiplying by 100, rounding to a long and dividing by 100.0 keeps two
                    // decimals. For example, 2.333 * 3 = 6.999 becomes 699.9, rounds to 700 and is
                    // shown as "7.0".
                    long round = Math.round((len * p * q * r) * 100);
                    Double totWithRound = round / 100.0;
                    total = totWithRound;


                } catch (Exception e) {
                    // Any text that does not parse as a double, in the length or in a multiplier,
                    // ends up here and blanks the total. Only a blank or "-" length also gets an
                    // alert.
                    e.printStackTrace();
                    totalEditText.setText("");
                    return false;
                }
                totalEditText.setText(total + "");
                return false;
            }
        });

        // All four inputs share the watcher that blanks the total. This forces the user to touch
        // the total field again before the save check accepts it.
        lengthEditText.addTextChangedListener(mTextEditorWatcher);
        snEditText.addTextChangedListener(mTextEditorWatcher);
        snEditText1.addTextChangedListener(mTextEditorWatcher);
        snEditText2.addTextChangedListener(mTextEditorWatcher);

        try {

            spinner = (Spinner) rootView.findViewById(R.id.spinnerItem);
            spinnersub = (Spinner) rootView.findViewById(R.id.qtySubITEMEdit1);
            spinerDia = (Spinner) rootView.findViewById(R.id.diaEdit1);
            // These eight values are the only choices for the Dia spinner. Its selection is sent
            // as "Dia" in both the query string and the request body.
            ArrayList<String> al = new ArrayList<>();
            al.add("8");
            al.add("10");
            al.add("12");
            al.add("16");
            al.add("20");
            al.add("25");
            al.add("28");
            al.add("32");
            SpinnerStringAdapter dataAdapter = new SpinnerStringAdapter(getActivity(), R.layout.layout_spinner,
                    al);
            spinerDia.setAdapter(dataAdapter);

            // The item request starts before the item spinner listener is attached just below. The
            // spinner is filled only when the response handler sets its adapter.
            onServerTransactionaltere();
            spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view,
                                           int position, long id) {
                    ArrayList<String> lables = new ArrayList<>();
                    listObjects = new ArrayList();
                    // The selected label is matched against every item case-insensitively, and the
                    // first match wins. With duplicate names, the first entry in customerListAS
                    // decides itemId. If nothing matches, itemId and the sub-item spinner stay as
                    // they were.
                    for (EOLeadInfo item : customerListAS) {
                    EOListObject eoo = new EOListObject();

                    lables.add(item.getITEM());
                        System.out.println(item.getITEMID());
                    if (item
                        .getITEM()
                        .equalsIgnoreCase(
                            spinner.getSelectedItem()
                            .toString())) {
                        // itemId must be set before the sub-item request, because
                        // getRequestParamstralt reads it to build ItemId.
                        itemId = item.getITEMID();
                        onServerTransactionsubitem();
                        break;
                    }
                }
            }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
            // Setting a new sub-item adapter fires this listener for the first entry, so unit
            // follows every reload.
            spinnersub.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view,
                                           int position, long id) {
                    // Sub-items are matched by SUBITEMCODE, case-insensitively, and the first
                    // match sets unit. If nothing matches, unit keeps its previous value.
                    for (EOLeadInfoSubItem subItem : customerListsubitem) {
                        EOListObject eoo = new EOListObject();

                        System.out.println(subItem.getITEMID()+ "+" + subItem.getUNIT());

                        if (subItem
                                .getSUBITEMCODE()
                                .equalsIgnoreCase(
                                        spinnersub.getSelectedItem()
                                                .toString())) {
                            unit = subItem
                                    .getUNIT();
                            // All spaces are removed, not only those at the ends, so a UNIT of "A
                            // B " becomes "AB".
                            unit = unit.replace(" ", "");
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

        Drawables.setGreenBtn(getActivity(), saveBtn);
        // The click only starts the save. Validation and the request happen in
        // onServerTransaction.
        saveBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onServerTransaction();


            }
        });

        return rootView;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        handler.removeCallbacksAndMessages(null);
    }

    // Polls the GPS until a non-zero latitude is available
    public void fetchLocationCheckBackgound() {
        // The poll re-posts itself every 100 ms until a fix arrives or the view is destroyed.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                latitude = gps.getLatitude();
                longitude = gps.getLongitude();

                // The latitude is compared as text, so only an exact 0.0 counts as no fix. A real
                // latitude of exactly 0.0 keeps the poll running, while any other value, negative
                // ones included, stops it.
                if (String.valueOf(latitude).equals("0.0")) {
                    fetchLocationCheckBackgound();
                }
            }
        }, 100);
    }
    private final TextWatcher mTextEditorWatcher = new TextWatcher() {
        public void beforeTextChanged(CharSequence s, int start,
                                      int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start,
                                  int before, int count) {
        }

        // The total field does not use this watcher, so blanking it here does not trigger the
        // watcher again.
        public void afterTextChanged(Editable s) {
            totalEditText.setText("");
        }
    };
    /**
     * afterTextChanged multiplies the length by b and d, and nothing in this watcher changes them
     * from 1.0, so the total equals the parsed length. A blank length makes parseDouble throw.
     */
    private final TextWatcher mTextEditorWatcherIns = new TextWatcher() {
        double tot = 0.0;
        double l =1.0,b=1.0,d=1.0;
        public void beforeTextChanged(CharSequence s, int start,
                                      int count, int after) {


        }

        public void onTextChanged(CharSequence s, int start,
                                  int before, int count) {
        }

        public void afterTextChanged(Editable s) {
            if (lengthEditText.getText().toString() != null) {
                l = Double.parseDouble(lengthEditText.getText().toString());
            }
            tot = l*d*b;
            totalEditText.setText("" + tot);


        }
    };

    /**
     * Builds three header rows from the login user held by DataManager. Any exception while
     * reading them is printed and leaves the header empty, because rows are shown only after all
     * three are built.
     */
    protected void showLeadDetails() {
        try {
            String Project = DataManager
                    .getInstance().getLoginUserDirector().getPROJECT();
            String Agreementt = DataManager
                    .getInstance().getLoginUserDirector().getAGREEMENTT();
            String Agency = DataManager
                    .getInstance().getLoginUserDirector().getAGENCY();

            System.out.println( Project+"/"+Agreementt+"/"+Agency);
            ArrayList<LeadDetailRow> rows = new ArrayList<LeadDetailRow>();
            rows.add(new LeadDetailRow(1, "Project Name*  ",DataManager
                .getInstance().getLoginUserDirector().getPROJECT()));
            rows.add(new LeadDetailRow(2, "Agreement No.*",DataManager
                    .getInstance().getLoginUserDirector().getAGREEMENTT()));
            rows.add(new LeadDetailRow(3, "Agency Name*  ",DataManager
                    .getInstance().getLoginUserDirector().getAGENCY()));

            // The rows are shown in the order given by LeadDetailRow's natural ordering, not
            // necessarily the order in which they were added.
            Collections.sort(rows);
            loadDetailList(rows);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Inflates one row view per entry, gives it a rounded background and appends it to the header
     * layout.
     */
    private void loadDetailList(ArrayList<LeadDetailRow> rows) {
        LinearLayout linearLayout = (LinearLayout) rootView
                .findViewById(R.id.leadDetailLayoutmb);

        for (LeadDetailRow row : rows) {
            View v = LayoutInflater.from(getActivity()).inflate(
                    R.layout.layout_lead_detail, linearLayout, false);
            // title
            View outerLayout = v
                    .findViewById(R.id.outerLayout);
            outerLayout.setBackgroundDrawable(Drawables.getRectShape(
                    Color.argb(Konstant.ALPHA, 30, 0, 0), 0, 0, 6));
            LinearLayout innerLayout = (LinearLayout) v
                    .findViewById(R.id.innerLayout);
            innerLayout.setVisibility(View.VISIBLE);

            // header
            TextView txt1 = (TextView) v.findViewById(R.id.text1);
            TextView txt2 = (TextView) v.findViewById(R.id.text2);
            txt1.setText(row.header);
            txt2.setText(String.valueOf(row.value));
            linearLayout.addView(v);
        }

    }

    /**
     * Builds two forms of the save data. The query string goes to ServerComm.setUrlArgument and
     * the JSON request body is returned. In the query string only Location and Description are
     * encoded.
     */
    private String getRequestParam() {
        EORequest request = new EORequest("Login?");

        try {

            // Only Location and Description are URL-encoded. All other values go into the query
            // string as typed.
            String Location = Uri.encode(custLocationNameEdit.getText().toString());
            String discription = Uri.encode(mDiscription.getText().toString());

            urlstr = "Location="
                    + Location
                    + "&"
                    + "Numbers="
                    + snEditText.getText().toString()
                    + "&"
                    + "Numbers1="
                    + snEditText1.getText().toString()
                    + "&"
                    + "Numbers2="
                    + snEditText2.getText().toString()
                    + "&"
                    + "Length="
                    + lengthEditText.getText().toString()
                    + "&"
                    + "TotalWorkDone="
                    + totalEditText.getText().toString()
                    + "&"
                    + "itmeid="
                    + itemId
                    + "&"
                     + "subitemcode="
                    + spinnersub.getSelectedItem().toString()
                    + "&"
                    + "CreatedBy="
                    + DataManager.getInstance()
                    .getLoginUserDirector()
                    .getREGISTRATION_ID()
                    + "&"
                    + "Description="
                    + discription
                    + "&"
                    + "Longitude="
                    + longitude
                    + "&"
                    + "Latitude="
                    + latitude
                    + "&"
                     + "projectcode="
                    + DataManager.getInstance()
                    .getLoginUserDirector()
                    .getPROJECTCODE()
                    .toString()
                    + "&"+ "Dia="+ spinerDia
                    .getSelectedItem().toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // If building the query string threw, urlstr still holds the query of the previous
        // request, and that older value is what gets set here.
        ServerComm.setUrlArgument(urlstr);

        // The body carries the raw texts, including the unencoded description. The sub-item is
        // stored under "subitmeid" here, but under "subitemcode" in the query string.
        request.objectHash.put("Location", custLocationNameEdit.getText().toString());
        request.objectHash.put("Numbers", snEditText.getText().toString());
        request.objectHash.put("Numbers1", snEditText1.getText().toString());
        request.objectHash.put("Numbers2", snEditText2.getText().toString());
        request.objectHash.put("Length", lengthEditText.getText().toString());
        request.objectHash.put("TotalWorkDone", totalEditText.getText().toString());
        request.objectHash.put("itmeid", itemId);
        request.objectHash.put("subitmeid", spinnersub.getSelectedItem().toString());
        request.objectHash.put("CreatedBy", DataManager
                .getInstance().getLoginUserDirector().getREGISTRATION_ID().toString());
        request.objectHash.put("Description", "" + mDiscription.getText().toString());
        request.objectHash.put("projectcode",
                DataManager.getInstance().getLoginUserDirector()
                        .getPROJECTCODE().toString());
        request.objectHash.put("Longitude", ""+longitude);
        request.objectHash.put("Latitude", ""+latitude);
        request.objectHash.put("Dia", spinerDia.getSelectedItem().toString());
        Gson gson = new Gson();
        return gson.toJson(request);
    }

    @Override
    protected void onServerTransaction() {
        // A save needs a sub-item, and length, total and location to be non-blank after trimming.
        // Multipliers and description may be empty.
        if(spinnersub.getSelectedItem() != null && lengthEditText.getText().toString().trim().length() >= 1 && totalEditText.getText().toString().trim().length() >= 1 && custLocationNameEdit.getText().toString().trim().length() >= 1 && totalEditText.getText().toString().trim().length() >= 0){
            // Java evaluates the constructor call before the array passed to execute. So SLAsync
            // receives urlstr as it was before getRequestParam rebuilds it, while ServerComm gets
            // the rebuilt value. A null result becomes the text "null", which fails JSON parsing
            // and shows the failure alert.
            SLAsync async = new SLAsync(getActivity(),
                    new SLAsyncTask.SLAsyncTaskListener() {
                        @Override
                        public void onFinishTransaction(Object result)
                                throws Exception {
                            onFinishedTransaction(String.valueOf(result));
                        }
                    }, urlstr);
            async.execute(new String[]{ServerComm.getUrl("Steel_Save"),
                    getRequestParam()});
        }else {
            new SLAlertDialog(getActivity()).show("Any Field should not be blank.");
        }


    }


    @Override
    protected void onFinishedTransaction(String responseText) {
        try {
            // The first step reads "cargo" as an array and is skipped by an exception whenever it
            // is not one. That happens for a plain value such as 1, and in that case the login
            // user is left unchanged.
            JSONObject json = new JSONObject(responseText);
            HashMap myMap = new HashMap();
            String ky = json.getString("cargo");
            JSONArray jarray = json.getJSONArray("cargo");
            for (int i = 0; i < jarray.length(); i++) {
                JSONObject product;
                product = jarray.getJSONObject(i);
                myMap.put("cargo", product.toString());
                JSONStringer listObject = new JSONStringer()
                        .object().key("cargo").value(product)
                        .endObject();
                System.out.println(listObject);
                // Each array element replaces responseText with {"cargo": element}, so only the
                // last element is kept. An empty array leaves responseText as it was.
                responseText = listObject.toString();
            }

            // The response replaces the login user in DataManager. PROJECTCODE and REGISTRATION_ID
            // are read from that user by every later request and save.
            EOVLoginUser lUser = new Gson().fromJson(Utility.getResponseData(responseText), EOVLoginUser.class);
            DataManager
                    .getInstance().setloginUserDirector(lUser);
            System.out.println(DataManager
                    .getInstance().getLoginUserDirector().getUSER_ROLE() + "/ds");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Success requires "cargo" to parse as the integer 1. {"cargo":1} or {"cargo":"1"}
        // succeed; any other number, or a cargo rewritten above into an object, ends in the
        // failure alert below.
        try {
            JSONObject jObject = null;
            jObject = new JSONObject(responseText);
            int documentId = Integer.parseInt(jObject.getString("cargo"));
            if (documentId == 1) {
                SLViewComp.showAlert(getActivity(), "You successfully added new record");
                // Only the measurement fields and the description are cleared. Location and both
                // spinner choices stay, so the next entry reuses them. Clearing these fields also
                // triggers the watcher that blanks the total.
                snEditText.setText("");
                snEditText1.setText("");
                snEditText2.setText("");
                lengthEditText.setText("");
                totalEditText.setText("");
                mDiscription.setText("");
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        SLViewComp.showAlert(getActivity(), "Record could not be saved");


    }
    /**
     * Builds the item-list request from the project code alone, both as the query string and as
     * the body entry "projectcode".
     */
    private String getRequestParamstr() {
        EORequest request = new EORequest("Login?");

        try {
            urlstr = "projectcode="
                    +  DataManager
                    .getInstance().getLoginUserDirector()
                    .getPROJECTCODE()
                    .toString();
            ServerComm.setUrlArgument(urlstr);

            request.objectHash.put("projectcode",
                    DataManager.getInstance().getLoginUserDirector()
                            .getPROJECTCODE().toString());
        } catch (Exception e) {
            e.printStackTrace();
        }


        Gson gson = new Gson();
        return gson.toJson(request);
    }

    /**
     * Posts the item-list request to "MBItem_all". The response goes to onFinishedTransactionArea.
     */
    protected void onServerTransactionaltere() {
        SLAsync async = new SLAsync(getActivity(),
                new SLAsyncTask.SLAsyncTaskListener() {
                    @Override
                    public void onFinishTransaction(Object result)
                            throws Exception {
                        onFinishedTransactionArea(String.valueOf(result));
                    }
                }, urlstr);
        async.execute(new String[]{ServerComm.getUrl("MBItem_all"),
                getRequestParamstr()});
    }

    @Override
    protected void onFinishedTransactionArea(String responseText) {
        // This calls the base class's onFinishedTransaction, not onFinishedTransactionArea, before
        // the list is parsed here.
        super.onFinishedTransaction(responseText);

        customerListAS = new Gson().fromJson(Utility.getResponseData(responseText),  new TypeToken<List<EOLeadInfo>>() {
        }.getType());
        System.out.println(customerListAS);
        // An empty item list makes get(0) throw, so the spinner and the two outer layouts are left
        // untouched.
        String chk = customerListAS.get(0).getITEM();
        ArrayList<String> lables = new ArrayList<String>();
        listObjects = new ArrayList();

        for (EOLeadInfo item : customerListAS) {
            // Only items whose ITEMID is "5" become spinner labels. The others stay in
            // customerListAS and can still match by name in the item spinner listener.
            if (item.getITEMID().toString().equals("5")) {
                EOListObject eoo = new EOListObject();


            lables.add(item.getITEM());
            eoo.setRowObject(item);
            listObjects.add(eoo);

        }
        }

        // If at least one item matched, OuterLayout is shown and OuterLayout1 is hidden; if none
        // matched, the reverse.
        if (listObjects.size() > 0){
            OuterLayout1.setVisibility(View.GONE);
            OuterLayout.setVisibility(View.VISIBLE);
        }else {
            OuterLayout1.setVisibility(View.VISIBLE);
            OuterLayout.setVisibility(View.GONE);
        }


        System.out.println(customerListAS.get(0).getITEM() + "/" + chk + "/"
                + listObjects);
        SpinnerStringAdapter dataAdapterArea = new SpinnerStringAdapter(
                getActivity(), R.layout.layout_spinner, lables);
        // A new adapter makes the spinner select its first entry. That fires the item listener,
        // which sets itemId and requests that item's sub-items.
        spinner.setAdapter(dataAdapterArea);
    }
    /**
     * This is the parameter for the sub-item request. It depends on itemId holding the selected
     * ITEMID, and it overwrites urlstr.
     */
    private String getRequestParamstralt() {
        EORequest request = new EORequest("Login?");

        try {
            urlstr = "projectcode="
                    +  DataManager
                    .getInstance().getLoginUserDirector()
                    .getPROJECTCODE()
                    .toString()+"&ItemId="+itemId;
            ServerComm.setUrlArgument(urlstr);

            request.objectHash.put("projectcode",
                    DataManager.getInstance().getLoginUserDirector()
                            .getPROJECTCODE().toString());
            request.objectHash.put("ItemId", itemId);
        } catch (Exception e) {
            e.printStackTrace();
        }


        Gson gson = new Gson();
        return gson.toJson(request);
    }

    @Override
    protected void onServerTransactionsubitem() {
        // Posts the sub-item request to "MBSubItemCode_all" for the current itemId. Each item
        // selection starts a new request.
        SLAsync async = new SLAsync(getActivity(),
                new SLAsyncTask.SLAsyncTaskListener() {
                    @Override
                    public void onFinishTransaction(Object result)
                            throws Exception {
                        onFinishedTransactionsubitem(String.valueOf(result));
                    }
                }, urlstr);
        async.execute(new String[]{ServerComm.getUrl("MBSubItemCode_all"),
                getRequestParamstralt()});
    }

    @Override
    protected void onFinishedTransactionsubitem(String responseText) {
        super.onFinishedTransactionsubitem(responseText);

        // Every sub-item becomes a label, with no filtering. An empty list makes get(0) throw
        // before the sub-item spinner is replaced.
        customerListsubitem = new Gson().fromJson(Utility.getResponseData(responseText),  new TypeToken<List<EOLeadInfoSubItem>>() {
        }.getType());
        System.out.println(customerListsubitem);
        String chk = customerListsubitem.get(0).getSUBITEMCODE();
        ArrayList<String> lables = new ArrayList<String>();
        listObjects = new ArrayList();

        for (EOLeadInfoSubItem LeadInfo1 : customerListsubitem) {
            EOListObject eoo = new EOListObject();


            lables.add(LeadInfo1.getSUBITEMCODE());
            eoo.setRowObject(LeadInfo1);
            listObjects.add(eoo);

        }


        System.out.println(customerListsubitem.get(0).getITEM() + "/" + chk + "/"
                + listObjects);
        SpinnerStringAdapter dataAdapterArea = new SpinnerStringAdapter(
                getActivity(), R.layout.layout_spinner, lables);
        spinnersub.setAdapter(dataAdapterArea);
    }
    /**
     * Returns len * break1 * depth1 * sn rounded to two decimals. For example, 1.234 * 2 * 1 * 1 =
     * 2.468, which becomes 246.8, rounds to 247, and gives 2.47. A non-positive argument counts
     * as 1.
     */
    public double calculationValue(double len ,double break1,double depth1,double sn){
        if(len<=0){
            len=1;
        }
        if(break1<=0){
            break1=1;
        }
        if(depth1<=0){
            depth1=1;
        }
        if (sn<=0){
            sn=1;
        }

        // Math.round returns a long, so a product above about 9.2e16 clamps to Long.MAX_VALUE
        // before the division by 100.0.
        long rounded = Math.round((len*break1*depth1*sn)*100);
        Double value = (rounded/100.0);


        return value ;
    }

}
