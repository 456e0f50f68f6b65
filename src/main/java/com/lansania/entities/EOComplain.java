/*
 * Mutable record of one complaint or service case for a customer, built on EOObject. It holds
 * identity and contact details, the number of openings, done and ordered figures for each product,
 * charges, warranty, sales and survey details, and remarks. Every figure, counts and amounts
 * included, is kept as a String, so nothing here parses, sums or checks it. Only contactNo has a
 * @SerializedName rename. When Gson reads or writes this class, every other field maps by its own
 * name, with or without accessors, because Gson works on fields rather than getters.
 */
package com.lansania.entities;

import com.google.gson.annotations.SerializedName;

public class EOComplain extends EOObject {
   private int customerId;
   private String customerName;
   private String installationAddress;
    private String contactNumber;
    private String numberOfApertures;
    /**
     * Each product has a done string and an order string; comparing them, for example "3" done out
     * of "5" ordered, needs the caller to parse both and to handle null or non-numeric text.
     */
    private String casement_done;
   private String doors_done;
   private String slider_done;
    private String villaTillt_done;
   private String casement_order;
   private String doors_order;
    private String slider_order;
   private String villaTillt_order;
   /**
    * The amount is text, so currency formatting and any decimal handling belong to whoever reads
    * it.
    */
   private String amountCharged;
    private String warrantyStatus;
   private String salesPerson;
   private String meetingScheduledOn;
    private String surveyStatus;
    private String siteStatus;
    private String surveyRemark;
    private String agentRemark;
    private String salesPersonRemark;
    private String engineerRemarks;
    private String enquiryNumber;
    private String orderNo;
    private String customerSatisfactionCode;

    public String getCasement_done() {
        return casement_done;
    }

    public void setCasement_done(String casement_done) {
        this.casement_done = casement_done;
    }

    public void setDoors_done(String doors_done) {
        this.doors_done = doors_done;
    }

    public String getSlider_done() {
        return slider_done;
    }

    public void setSlider_done(String slider_done) {
        this.slider_done = slider_done;
    }

    public String getVillaTillt_done() {
        return villaTillt_done;
    }

    public void setVillaTillt_done(String villaTillt_done) {
        this.villaTillt_done = villaTillt_done;
    }

    public String getCasement_order() {
        return casement_order;
    }

    public void setCasement_order(String casement_order) {
        this.casement_order = casement_order;
    }

    public String getDoors_order() {
        return doors_order;
    }

    public void setDoors_order(String doors_order) {
        this.doors_order = doors_order;
    }

    public String getSlider_order() {
        return slider_order;
    }

    public void setSlider_order(String slider_order) {
        this.slider_order = slider_order;
    }

    public String getVillaTillt_order() {
        return villaTillt_order;
    }

    public void setVillaTillt_order(String villaTillt_order) {
        this.villaTillt_order = villaTillt_order;
    }

    /*general description*/
    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getInstallationAddress() {
        return installationAddress;
    }

    public void setInstallationAddress(String installationAddress) {
        this.installationAddress = installationAddress;
    }

    /**
     * This pair keeps a lowercase c after get and set, so callers must use getcontactNumber and
     * setcontactNumber exactly as spelled.
     */
    public String getcontactNumber() {
        return contactNumber;
    }

    public void setcontactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public String getNumberOfApertures() {
        return numberOfApertures;
    }

    public void setNumberOfApertures(String numberOfApertures) {
        this.numberOfApertures = numberOfApertures;
    }

   /*amount*/
    public String getAmountCharged() {
        return amountCharged;
    }

    public void setAmountCharged(String amountCharged) {
        this.amountCharged = amountCharged;
    }

    public String getWarrantyStatus() {
        return warrantyStatus;
    }

    public void setWarrantyStatus(String warrantyStatus) {
        this.warrantyStatus = warrantyStatus;
    }

    /*sales details*/
    public String getSalesPerson() {
        return salesPerson;
    }

    public void setSalesPerson(String salesPerson) {
        this.salesPerson = salesPerson;
    }

    public String getMeetingScheduledOn() {
        return meetingScheduledOn;
    }

    public void setMeetingScheduledOn(String meetingScheduledOn) {
        this.meetingScheduledOn = meetingScheduledOn;
    }

    /**
     * customerId is an int, so an object built without it reads 0 rather than null.
     */
    public int getCustomerId() {
        return customerId;
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    /**
     * Gson fills contactNo from the JSON key customerContactNumber and writes it back under that
     * key; it is a separate value from contactNumber, which uses its field name as its key.
     */
    @SerializedName("customerContactNumber")
    private String  contactNo;

    public String getContactNo() {
        return contactNo;
    }

    public void setContactNo(String contactNo) {
        this.contactNo = contactNo;
    }

}
