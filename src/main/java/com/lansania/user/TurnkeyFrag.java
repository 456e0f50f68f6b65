/*
 * A fragment for recording progress on a turnkey work item: it looks up an item by row id, checks
 * that the server marks it available and billable, and shows its details read-only. It then
 * submits the work-up-to-now and previous-bill amounts with the current GPS position. The path is
 * lookup button → onServerTransactionaltere → onFinishedTransactionArea → setData, then save
 * button → onServerTransaction → onFinishedTransaction → reset. A separate chain runs from the
 * item spinner through onServerTransactionsubitem to fill the sub-item spinner, whose selection
 * sets unit. A Handler polls GPSTracker into latitude and longitude, and the request builders
 * share urlstr, which they also pass to ServerComm.setUrlArgument.
 */
package com.lansania.user;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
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
import com.lansania.utility.ServerCommTurnkey;
import com.lansania.utility.Utility;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONStringer;

/**
 * Overrides BaseFragment's transaction hooks; each server call is an SLAsync whose listener
 * forwards the result text to the matching onFinished method on the callback.
 */
public class TurnkeyFrag extends BaseFragment {

    private View rootView;
    /**
     * Rebuilt by onFinishedTransactionsubitem, with one EOListObject wrapping each parsed
     * sub-item.
     */
    private ArrayList<EOListObject> listObjects;
    private Spinner spinner, spinnersub, spinerDia;
    private LinearLayout ld_layout, detailLayout, OuterLayout, OuterLayout1;
    private EOLeadInfo lead;
    /**
     * urlstr holds the query string most recently built by one of the three request builders.
     * itemId is written by the item spinner and read by getRequestParamstralt. unit is written by
     * the sub-item spinner with its spaces removed.
     */
    private String urlstr, urlstr1, urlstr2, urlstr3, itemId = "", unit = "";
    private ProgressDialog pDialog;
    private Context context;
    public GPSTracker gps;
    /**
     * Cut out of the raw lookup response by onFinishedTransactionArea; the last three fill the
     * read-only fields in setData.
     */
    private String available, billable, ProjectName, TotalPercentage, itemDesc;
    /**
     * Parsed from the sub-item response; the sub-item spinner listener searches it by sub-item
     * code.
     */
    ArrayList<EOLeadInfoSubItem> customerListsubitem;
    /**
     * Posts the location polling runnable on the thread that ran onCreateView; its pending
     * callbacks are cleared in onDestroyView.
     */
    private Handler handler;
    private int sliderId;
    private Button sendItemId, actionButton;
    private EODirectLeadSpinners leadSpinners;
    private EditText edit_itemROwId, lengthEditText, qtysubEditText, totalEditText, workuptoNow, WorkUptoPrev, snEditText, mDiscription, snEditText1, snEditText2;
    public Context _context;
    private String[] spinnerArray;
    public double length = 0, breath = 0, depth = 0, sn = 1, sn1 = 1, sn2 = 1;
    ArrayAdapter<HashMap<String, String>> ad;
    ArrayList<EOLeadInfo> customerListAS;
    /**
     * Written by the polling runnable and sent as-is in the update request, so they stay 0.0 until
     * the tracker reports a fix.
     */
    double latitude = 0.0;
    double longitude = 0.0;
    private EOLeadInfo leadInfo;

    private ArrayList aList = new ArrayList();

    private ArrayList<String> listarray;
    private ArrayList<String> listzone;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_trunkey, container, false);
        handler = new Handler();

        detailLayout = (LinearLayout) rootView.findViewById(R.id.all_data_linear);
        ld_layout = (LinearLayout) rootView.findViewById(R.id.scrollID_mb);
        sendItemId = (Button) rootView.findViewById(R.id.show_detail);

        // These three fields are bound early but read only later, when the save request is built
        // and after a successful save clears them.
        totalEditText = (EditText) rootView.findViewById(R.id.workupto5);
        WorkUptoPrev = (EditText) rootView.findViewById(R.id.qtyTotEdit5);
        workuptoNow = (EditText) rootView.findViewById(R.id.edittext);
        // The lookup runs only when the row id text is non-empty. edit_itemROwId is bound further
        // down, which works because the listener fires only after onCreateView has returned.
        sendItemId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!edit_itemROwId.getText().toString().equals("")) {
                    onServerTransactionaltere();
                }
            }
        });

        // The GPS tracker is built from the container's context; polling must start after handler
        // is created above, since fetchLocationCheckBackgound posts to it.
        _context = container.getContext();

        gps = new GPSTracker(_context);
        fetchLocationCheckBackgound();
        actionButton = (Button) rootView.findViewById(R.id.mbSaveBtn);
        OuterLayout = (LinearLayout) rootView.findViewById(R.id.outerLayout);
        OuterLayout1 = (LinearLayout) rootView.findViewById(R.id.outerLayout1);

        LinearLayout layoutOps = (LinearLayout) rootView.findViewById(R.id.layout_1);

        // Each section layout gets the same translucent rounded-rectangle background built from
        // Konstant.ALPHA and the RGB values 30, 0, 0.
        layoutOps.setBackgroundDrawable(Drawables.getRectShape(Color.argb(Konstant.ALPHA, 30, 0, 0), 0, 0, 4));

        LinearLayout layoutOps1 = (LinearLayout) rootView.findViewById(R.id.layout_2);
        layoutOps1.setBackgroundDrawable(Drawables.getRectShape(Color.argb(Konstant.ALPHA, 30, 0, 0), 0, 0, 4));

        LinearLayout layoutOps11 = (LinearLayout) rootView.findViewById(R.id.layout_11);
        layoutOps11.setBackgroundDrawable(Drawables.getRectShape(Color.argb(Konstant.ALPHA, 30, 0, 0), 0, 0, 4));

        LinearLayout layoutOps13 = (LinearLayout) rootView.findViewById(R.id.layout_13);
        layoutOps13.setBackgroundDrawable(Drawables.getRectShape(Color.argb(Konstant.ALPHA, 30, 0, 0), 0, 0, 4));

        LinearLayout layoutOps12 = (LinearLayout) rootView.findViewById(R.id.layout_12);
        layoutOps12.setBackgroundDrawable(Drawables.getRectShape(Color.argb(Konstant.ALPHA, 30, 0, 0), 0, 0, 4));

        LinearLayout layoutOps3 = (LinearLayout) rootView.findViewById(R.id.layout_3);
        layoutOps3.setBackgroundDrawable(Drawables.getRectShape(Color.argb(Konstant.ALPHA, 30, 0, 0), 0, 0, 4));

        LinearLayout layoutOps4 = (LinearLayout) rootView.findViewById(R.id.layout_4);
        layoutOps4.setBackgroundDrawable(Drawables.getRectShape(Color.argb(Konstant.ALPHA, 30, 0, 0), 0, 0, 4));

        LinearLayout layoutOps5 = (LinearLayout) rootView.findViewById(R.id.layout_5);
        layoutOps5.setBackgroundDrawable(Drawables.getRectShape(Color.argb(Konstant.ALPHA, 30, 0, 0), 0, 0, 4));

        LinearLayout layoutOps8 = (LinearLayout) rootView.findViewById(R.id.layout_8);
        layoutOps8.setBackgroundDrawable(Drawables.getRectShape(Color.argb(Konstant.ALPHA, 30, 0, 0), 0, 0, 4));

        LinearLayout layoutOps6 = (LinearLayout) rootView.findViewById(R.id.layout_10);
        layoutOps6.setBackgroundDrawable(Drawables.getRectShape(Color.argb(Konstant.ALPHA, 30, 0, 0), 0, 0, 4));

        edit_itemROwId = (EditText) rootView.findViewById(R.id.custLocationNameEdit);
        lengthEditText = (EditText) rootView.findViewById(R.id.qtyLengthEdit5);

        snEditText = (EditText) rootView.findViewById(R.id.snEdit);
        snEditText1 = (EditText) rootView.findViewById(R.id.snEdit1);
        mDiscription = (EditText) rootView.findViewById(R.id.discriptionEdit);
        snEditText2 = (EditText) rootView.findViewById(R.id.snEdit2);


        // A failure anywhere in the spinner setup is printed, and onCreateView still goes on to
        // wire the save button.
        try {
            spinner = (Spinner) rootView.findViewById(R.id.spinnerItem);
            spinnersub = (Spinner) rootView.findViewById(R.id.qtySubITEMEdit1);
            spinerDia = (Spinner) rootView.findViewById(R.id.diaEdit1);

            // Fixed string choices for spinerDia, shown in this order.
            ArrayList<String> spinarray = new ArrayList<String>();
            spinarray.add("8");
            spinarray.add("10");
            spinarray.add("12");
            spinarray.add("16");
            spinarray.add("20");
            spinarray.add("25");
            spinarray.add("28");
            spinarray.add("32");

            SpinnerStringAdapter adapter_dialog = new SpinnerStringAdapter(getActivity(), R.layout.layout_spinner, spinarray);
            spinerDia.setAdapter(adapter_dialog);

            spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                    ArrayList<String> listarray = new ArrayList<>();

                    // The sub-item response rebuilds this list once it arrives.
                    listObjects = new ArrayList<>();
                    EOListObject leadDetailsObj = null;


                    // The first item whose name matches the selection case-insensitively wins. Its
                    // id goes into itemId, and the loop stops so only one sub-item request is sent.
                    for (EOLeadInfo leadObj : customerListAS) {
                        leadDetailsObj = new EOListObject();

                        listarray.add(leadObj.getITEM());

                        System.out.println(leadObj.getITEMID());
                        // The match compares against the spinner's current item text, not the
                        // position passed to the listener.
                        if (leadObj.getITEM().equalsIgnoreCase(spinner.getSelectedItem().toString())) {
                            itemId = leadObj.getITEMID();
                            onServerTransactionsubitem();
                            break;
                        }
                    }


                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            // The first sub-item whose code matches the selected text case-insensitively sets
            // unit, with spaces stripped: for example "CU M" becomes "CUM". If nothing matches,
            // unit keeps its previous value.
            spinnersub.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    EOListObject leadDetailsObj = null;


                    for (EOLeadInfoSubItem leadObj : customerListsubitem) {
                        leadDetailsObj = new EOListObject();
                        System.out.println(leadObj.getITEMID() + "+" + leadObj.getUNIT());

                        if (leadObj.getSUBITEMCODE().equalsIgnoreCase(spinnersub.getSelectedItem().toString())) {

                            unit = leadObj.getUNIT();
                            unit = unit.replace(" ", "");
                            break;
                        }
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

        } catch (Exception ex) {
            ex.printStackTrace();
        }

        Drawables.setGreenBtn(getActivity(), actionButton);
        // Saving goes through onServerTransaction, which checks the three input fields before any
        // request is sent.
        actionButton.setOnClickListener(new View.OnClickListener() {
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
        // Drops the pending polling runnable so it does not keep reading the tracker after the
        // view is gone.
        handler.removeCallbacksAndMessages(null);
    }

    // Polls the GPS tracker until a non-zero latitude is available
    public void fetchLocationCheckBackgound() {
        // If the tracker never reports a latitude, this keeps rescheduling every 100 ms until
        // onDestroyView. The coordinates sent with an update are whatever was read last,
        // possibly 0.0.
        handler.postDelayed(new Runnable() {
            public void run() {
                latitude = gps.getLatitude();
                longitude = gps.getLongitude();
                // The string test is true only for exactly 0.0; a latitude such as 12.97 stops the
                // polling after that read.
                if (String.valueOf(latitude).equals("0.0")) {
                    fetchLocationCheckBackgound();
                }
            }
        }, 100);
    }

    /**
     * Builds three header/value rows (project, agreement, agency) from the logged-in user in
     * DataManager. It sorts them by LeadDetailRow's natural order, which is set up with keys 1 to
     * 3, and inflates them through loadDetailList. Any exception, such as a missing login user, is
     * printed and no rows are added.
     */
    protected void showLeadDetails() {

        try {
            String pcode = DataManager.getInstance().getLoginUserDirector().getPROJECT();
            String agree = DataManager.getInstance().getLoginUserDirector().getAGREEMENTT();
            String zone = DataManager.getInstance().getLoginUserDirector().getAGENCY();
            System.out.println(pcode + "/" + agree + "/" + zone);
            ArrayList<LeadDetailRow> rowArrayList = new ArrayList<>();
            rowArrayList.add(new LeadDetailRow(1, "Project Name*  ", DataManager.getInstance().getLoginUserDirector().getPROJECT()));
            rowArrayList.add(new LeadDetailRow(2, "Agreement No.*", DataManager.getInstance().getLoginUserDirector().getAGREEMENTT()));
            rowArrayList.add(new LeadDetailRow(3, "Agency Name*  ", DataManager.getInstance().getLoginUserDirector().getAGENCY()));
            Collections.sort(rowArrayList);
            loadDetailList(rowArrayList);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Builds both a query string and a JSON body from the same six values. Row id "A12", now "50"
     * and previous "30" give
     * "ROW_ID=A12&grassuptothisbill_B=50&grassuptopreviousebill_D=30&longitude=…&latitude=…&modifiedby=…".
     * The modifiedby value is the login user's registration id.
     */
    private String getRequestParam() {
        EORequest req = new EORequest("Login?");

        try {

            urlstr = "ROW_ID=" + edit_itemROwId.getText().toString() + "&grassuptothisbill_B=" + workuptoNow.getText().toString() + "&grassuptopreviousebill_D=" + WorkUptoPrev.getText().toString() + "&longitude=" + longitude + "&latitude=" + latitude + "&modifiedby=" + DataManager.getInstance().getLoginUserDirector().getREGISTRATION_ID();

        } catch (Exception e) {
            e.printStackTrace();
        }
        ServerComm.setUrlArgument(urlstr);
        req.objectHash.put("ROW_ID", edit_itemROwId.getText().toString());
        req.objectHash.put("grassuptothisbill_B", workuptoNow.getText().toString());
        req.objectHash.put("grassuptopreviousebill_D", WorkUptoPrev.getText().toString());
        req.objectHash.put("longitude", longitude);
        req.objectHash.put("latitude", latitude);
        req.objectHash.put("modifiedby", DataManager.getInstance().getLoginUserDirector().getREGISTRATION_ID());
        return new Gson().toJson(req);
    }

    @Override
    protected void onServerTransaction() {

        // Each of the three fields needs at least one non-space character after trim: "  " fails
        // and shows the blank-field alert instead of sending.
        if (edit_itemROwId.getText().toString().trim().length() >= 1 && workuptoNow.getText().toString().trim().length() >= 1 && WorkUptoPrev.getText().toString().trim().length() >= 1) {

            SLAsync slAsyncGetData = new SLAsync(getActivity(), new SLAsyncTask.SLAsyncTaskListener() {
                @Override
                public void onFinishTransaction(Object result) throws Exception {

                    onFinishedTransaction(String.valueOf(result));
                }
            }, urlstr);

            // The update goes to the "UpdateItem" URL from ServerCommTurnkey with the JSON body;
            // its result comes back through onFinishedTransaction.
            slAsyncGetData.execute(ServerCommTurnkey.getUrl("UpdateItem"), getRequestParam());

        } else {
            new SLAlertDialog(getActivity()).show("Any Field should not be blank.");
        }

    }

    @Override
    protected void onFinishedTransaction(String response) {


        try {

            // When cargo is a JSON array, each element is rewrapped as {"cargo": element} and the
            // last one replaces response. That object is parsed into EOVLoginUser and replaces the
            // login user in DataManager. If cargo is not an array, getJSONArray throws, the login
            // user is left unchanged and response keeps its original text.
            JSONObject jsonObj = new JSONObject(response);

            String strJarray = jsonObj.getString("cargo");

            JSONArray jsonArray = jsonObj.getJSONArray("cargo");
            for (int index = 0; index < jsonArray.length(); index++) {
                JSONObject object_info = jsonArray.getJSONObject(index);
                Map<String, String> mapJson = new HashMap<String, String>();
                mapJson.put("cargo", object_info.toString());
                String output = new JSONStringer().object().key("cargo").value(object_info).endObject().toString();
                System.out.println(output);
                response = output;
            }

            EOVLoginUser vLoginUser = new Gson().fromJson(Utility.getResponseData(response), EOVLoginUser.class);
            DataManager.getInstance().setloginUserDirector(vLoginUser);
            System.out.println(DataManager.getInstance().getLoginUserDirector().getUSER_ROLE() + "/ds");
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // The success branch runs only when cargo is a plain value that parses as the integer
            // 1. If cargo was an array, the rewrapped object is not a number, parseInt throws,
            // nothing is reset and the failure is shown.
            response = new JSONObject(response).getString("cargo");

            int id = Integer.parseInt(response);
            // On success every input is cleared and the row id field is re-enabled; reset then
            // hides the details and the save button and shows the lookup button again.
            if (id == 1) {
                SLViewComp.showAlert(getActivity(), "You successfully added new record");
                snEditText.setText("");
                snEditText1.setText("");
                snEditText2.setText("");
                lengthEditText.setText("");
                totalEditText.setText("");
                mDiscription.setText("");
                workuptoNow.setText("");
                WorkUptoPrev.setText("");
                edit_itemROwId.setEnabled(true);
                reset();
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached for any cargo other than 1 and for any parse failure, so the form keeps what the
        // user entered.
        SLViewComp.showAlert(getActivity(), "Record could not be saved");


    }

    /**
     * The lookup request carries only the row id, both in the query string and in the JSON body.
     */
    private String getRequestParamstr() {
        EORequest req = new EORequest("Login?");

        try {

            urlstr = "ItemRowID=" + edit_itemROwId.getText().toString();
            ServerComm.setUrlArgument(urlstr);

            req.objectHash.put("ItemRowID", edit_itemROwId.getText().toString());


        } catch (Exception e) {
            e.printStackTrace();
        }
        return new Gson().toJson(req);
    }

    /**
     * Sends the row id lookup to the "GetAllDetailsFromItemRowID" URL; the reply is handled by
     * onFinishedTransactionArea.
     */
    protected void onServerTransactionaltere() {
        SLAsync slAsyncGetData = new SLAsync(getActivity(), new SLAsyncTask.SLAsyncTaskListener() {
            @Override
            public void onFinishTransaction(Object result) throws Exception {


                onFinishedTransactionArea(String.valueOf(result));


            }
        }, urlstr);

        slAsyncGetData.execute(ServerCommTurnkey.getUrl("GetAllDetailsFromItemRowID"), getRequestParamstr());
    }


    @Override
    protected void onFinishedTransactionArea(String response) {


        super.onFinishedTransaction(response);


        // Fields are cut directly out of the raw response text
        available = response.substring(response.indexOf("\"IS_AVAILABLE\":\"") + 16, response.indexOf("\",\"IS_BIILABLE\""));
        if (available.equals("1")) {
            try {

                // The offset 15 skips "IS_BIILABLE":", and the value runs up to the first "}} in
                // the response. Any exception sets "no", which leads to the non-payable alert.
                billable = response.substring(response.indexOf("\"IS_BIILABLE\":\"") + 15, response.indexOf("\"}}"));
            } catch (Exception e) {
                billable = "no";
            }

            if (billable.equals("yes")) {
                // Each value runs from the end of its key to the start of the next expected key.
                // This relies on the order PROJECT_NAME, ITEM_DESC, ITEM_TOTAL, IS_AVAILABLE in
                // the text; the offsets 16, 14 and 13 are the lengths of those key markers.
                ProjectName = response.substring(response.indexOf("\"PROJECT_NAME\":\"") + 16, response.indexOf("\",\"ITEM_DESC\""));
                TotalPercentage = response.substring(response.indexOf("\"ITEM_TOTAL\":\"") + 14, response.indexOf("\",\"IS_AVAILABLE\""));
                itemDesc = response.substring(response.indexOf("\"ITEM_DESC\":\"") + 13, response.indexOf("\",\"ITEM_TOTAL\""));
                // The lookup button is hidden and the row id locked, so the ROW_ID sent on save is
                // the one that was looked up until reset unlocks it.
                sendItemId.setVisibility(View.GONE);
                detailLayout.setVisibility(View.VISIBLE);
                setData();
                edit_itemROwId.setEnabled(false);
            } else {
                new SLAlertDialog(getActivity()).show("Item is Non-payable");
            }
        } else {
            new SLAlertDialog(getActivity()).show("Item does not found");
        }

    }

    /**
     * ProjectName goes into mDiscription, itemDesc into lengthEditText and TotalPercentage into
     * totalEditText. All three are locked against editing, and the save button is revealed only
     * here.
     */
    private void setData() {

        mDiscription.setText(ProjectName);
        lengthEditText.setText(itemDesc);
        totalEditText.setText(TotalPercentage);
        mDiscription.setEnabled(false);
        lengthEditText.setEnabled(false);
        totalEditText.setEnabled(false);
        actionButton.setVisibility(View.VISIBLE);
    }

    /**
     * Builds the sub-item request from the login user's project code and the itemId chosen in the
     * item spinner; a missing login user or project code is printed and leaves urlstr unchanged.
     */
    private String getRequestParamstralt() {
        EORequest req = new EORequest("Login?");

        try {

            // itemId must already hold the selected item id. The item spinner sets it immediately
            // before starting this request.
            urlstr = "projectcode=" + DataManager.getInstance().getLoginUserDirector().getPROJECTCODE().toString() + "&ItemId=" + itemId;
            ServerComm.setUrlArgument(urlstr);

            req.objectHash.put("projectcode", DataManager.getInstance().getLoginUserDirector().getPROJECTCODE().toString());
            req.objectHash.put("ItemId", itemId);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return new Gson().toJson(req);
    }


    @Override
    protected void onServerTransactionsubitem() {


        SLAsync slAsyncGetData = new SLAsync(getActivity(), new SLAsyncTask.SLAsyncTaskListener() {
            @Override
            public void onFinishTransaction(Object result) throws Exception {

                onFinishedTransactionsubitem(String.valueOf(result));
            }
        }, urlstr);

        // This request uses ServerComm.getUrl, while the lookup and update requests use
        // ServerCommTurnkey.getUrl.
        slAsyncGetData.execute(ServerComm.getUrl("MBSubItemCode_all"), getRequestParamstralt());
    }


    @Override
    protected void onFinishedTransactionsubitem(String responseV) {
        super.onFinishedTransactionsubitem(responseV);
        Type listType = new TypeToken<List<EOLeadInfoSubItem>>() {
        }.getType();


        // The response data is parsed as a list of sub-items; an empty list makes get(0) below
        // throw IndexOutOfBoundsException before the spinner is filled.
        customerListsubitem = new Gson().fromJson(Utility.getResponseData(responseV), listType);
        System.out.println(customerListsubitem);
        String code = customerListsubitem.get(0).getSUBITEMCODE();
        ArrayList<String> listarray = new ArrayList<>();
        listObjects = new ArrayList<>();
        EOListObject leadDetailsObj = null;
        for (EOLeadInfoSubItem leadObj : customerListsubitem) {
            leadDetailsObj = new EOListObject();

            listarray.add(leadObj.getSUBITEMCODE());
            leadDetailsObj.setRowObject(leadObj);
            listObjects.add(leadDetailsObj);


        }

        System.out.println(customerListsubitem.get(0).getITEM() + "/" + code + "/" + listObjects);

        // The sub-item spinner lists the codes in response order; its selection listener then
        // resolves unit from customerListsubitem.
        SpinnerStringAdapter adapter_dialog = new SpinnerStringAdapter(getActivity(), R.layout.layout_spinner, listarray);
        spinnersub.setAdapter(adapter_dialog);


    }


    /**
     * Inflates one row per entry and appends it to leadDetailLayoutmb without clearing earlier
     * rows, so a second call adds a second set.
     */
    private void loadDetailList(ArrayList<LeadDetailRow> leadDetails) {
        LinearLayout leadDetailLayout = (LinearLayout) rootView.findViewById(R.id.leadDetailLayoutmb);

        for (LeadDetailRow leadDetail : leadDetails) {

            View viewRow = LayoutInflater.from(getActivity()).inflate(R.layout.layout_lead_detail, leadDetailLayout, false);
            viewRow.findViewById(R.id.outerLayout).setBackgroundDrawable(Drawables.getRectShape(Color.argb(Konstant.ALPHA, 30, 0, 0), 0, 0, 6));
            LinearLayout innerLayout = (LinearLayout) viewRow.findViewById(R.id.innerLayout);
            final TextView text1View = (TextView) viewRow.findViewById(R.id.text1);
            final TextView text2View = (TextView) viewRow.findViewById(androidx.loader.R.id.text2);
            innerLayout.setVisibility(View.VISIBLE);
            text1View.setText(leadDetail.header);
            text2View.setText(String.valueOf(leadDetail.value));
            leadDetailLayout.addView(viewRow);
        }
    }

    /**
     * Non-positive factors are replaced by 1, then the product is rounded to a whole number and
     * divided by 100. For example, 2.5, 4, 0 and 3 become 2.5 × 4 × 1 × 3 = 30, giving 0.3; and
     * 1.234 × 100 × 1 × 1 = 123.4 rounds to 123, giving 1.23.
     */
    public double calculationValue(double l, double b, double h, double s) {

        if (l <= 0) {
            l = 1;
        }
        if (b <= 0) {
            b = 1;
        }
        if (h <= 0) {
            h = 1;
        }
        if (s <= 0) {
            s = 1;
        }

        double area = Math.round((l * b * h * s));
        area = area / 100;
        return area;
    }


    /**
     * Returns the form to its lookup state; the other input fields are cleared by the caller
     * before this runs.
     */
    private void reset() {
        sendItemId.setVisibility(View.VISIBLE);
        detailLayout.setVisibility(View.GONE);
        actionButton.setVisibility(View.GONE);
        edit_itemROwId.setText("");
    }

    /**
     * Breadth and depth stay at 1, so the total written to totalEditText equals the parsed length:
     * "2.5" produces "2.5". Empty text makes parseDouble throw NumberFormatException.
     */
    private final TextWatcher mTextEditorWatcherIns = new TextWatcher() {
        double total = 0;
        double lengthValue = 1;
        double breadthValue = 1;
        double depthValue = 1;

        public void beforeTextChanged(CharSequence s, int start,
                                      int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start,
                                  int before, int count) {


        }

        public void afterTextChanged(Editable s) {

            if (lengthEditText.getText().toString() != null) {
                lengthValue = Double.parseDouble(lengthEditText.getText().toString());
            }

            total = lengthValue * depthValue * breadthValue;
            totalEditText.setText(total + "");

        }
    };

    /**
     * All three callbacks are empty, so attaching this watcher changes nothing.
     */
    private final TextWatcher mTextEditorWatcher = new TextWatcher() {
        public void beforeTextChanged(CharSequence s, int start,
                                      int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start,
                                  int before, int count) {


        }

        public void afterTextChanged(Editable s) {
        }
    };
}
