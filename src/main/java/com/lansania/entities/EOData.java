/*
 * Top-level reply wrapper whose fields Gson fills from four named JSON keys. A key missing from
 * the reply leaves its field null, so callers check the one they expect.
 */
package com.lansania.entities;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class EOData {

    @SerializedName("GetDetailResult")
    private EOCustomerDetail detailResult;

    /**
     * Same type as detailResult; only the JSON key tells the two apart.
     */
    @SerializedName("GetInstalledResult")
    private EOCustomerDetail installedResult;

    /**
     * A list of EOCustomer, returned as the stored reference, so changes made by callers show
     * here.
     */
    @SerializedName("GetListResult")
    private ArrayList<EOCustomer> listResult;

    @SerializedName("GetEnquiryResult")
    private EOCustomerEnquiry customerEnquiry;

    public EOCustomerEnquiry getCustomerEnquiry() {
        return customerEnquiry;
    }

    public void setCustomerEnquiry(EOCustomerEnquiry customerEnquiry) {
        this.customerEnquiry = customerEnquiry;
    }

    public ArrayList<EOCustomer> getListResult() {
        return listResult;
    }

    public void setListResult(ArrayList<EOCustomer> listResult) {
        this.listResult = listResult;
    }

    public EOCustomerDetail getDetailResult() {
        return detailResult;
    }

    public void setDetailResult(EOCustomerDetail detailResult) {
        this.detailResult = detailResult;
    }

    public EOCustomerDetail getInstalledResult() {
        return installedResult;
    }

    public void setInstalledResult(EOCustomerDetail installedResult) {
        this.installedResult = installedResult;
    }
}
