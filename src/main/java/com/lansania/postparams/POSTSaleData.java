/*
 * Holds one record of string fields and a list of POSTImageData entries, each read through its own
 * getter and written through a setter that assigns the value as given.
 */
package com.lansania.postparams;

import java.util.ArrayList;

public class POSTSaleData {

    /**
     * String fields start as empty strings, so getters return "" rather than null unless a setter
     * stores null.
     */
    private String custId = "";

    private String mkrRemark = "";

    private String nextMetting = "";

    private String siteCondition = "";

    private String siteConditionValue = "";

    private String userId = "";

    /**
     * Has no initializer, so getImageDataList returns null until setImageDataList is called.
     */
    private ArrayList<POSTImageData> imageDataList;

    public String getCustId() {
        return custId;
    }

    public void setCustId(String custId) {
        this.custId = custId;
    }

    public String getMkrRemark() {
        return mkrRemark;
    }

    public void setMkrRemark(String mkrRemark) {
        this.mkrRemark = mkrRemark;
    }

    public String getNextMetting() {
        return nextMetting;
    }

    public void setNextMetting(String nextMetting) {
        this.nextMetting = nextMetting;
    }

    public String getSiteCondition() {
        return siteCondition;
    }

    public void setSiteCondition(String siteCondition) {
        this.siteCondition = siteCondition;
    }

    public String getSiteConditionValue() {
        return siteConditionValue;
    }

    public void setSiteConditionValue(String siteConditionValue) {
        this.siteConditionValue = siteConditionValue;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Returns the stored list itself, so changes the caller makes to it alter this object's data.
     */
    public ArrayList<POSTImageData> getImageDataList() {
        return imageDataList;
    }

    /**
     * Keeps the caller's list reference without copying it.
     */
    public void setImageDataList(ArrayList<POSTImageData> imageDataList) {
        this.imageDataList = imageDataList;
    }
}
