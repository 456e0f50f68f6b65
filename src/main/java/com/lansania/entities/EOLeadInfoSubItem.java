/*
 * Holds one lead record at item and sub-item level, with the same customer, address, contact and
 * per-product fields as EOLeadInfo plus item, sub-item, code and unit fields, and none of the
 * project or turnkey fields. Every member is a plain field with a getter and setter that store and
 * return values unchanged. The only behaviour is the int installation-address flag, which also
 * decides whether the installation address is returned. Gson binding is shown by the
 * @SerializedName annotations, so field names and annotation keys define the JSON shape.
 */
package com.lansania.entities;

import com.google.gson.annotations.SerializedName;

public class EOLeadInfoSubItem extends EOObject {
    /**
     * int id defaults to 0 when absent from input.
     */
    private int customerId;

    /**
     * These two, and listProperty below, start as empty strings, so getters return an empty string
     * until set, unless null is stored explicitly.
     */
    private String customerName = "";
    private String billingAddress = "";
    /**
     * Int flag where only 1 counts as same; the default 0 and any other number read as different.
     */
    private int isInstallationAddressSame;
    private String installationAddress;
    private String contactNumber;
    private String enquiryNumber;
    /**
     * Holds a value apart from enquiryNumber; the two are never synced.
     */
    private String enquiryNo;
    private String listCustomerType;

    /**
     * The JSON key comes from the annotation, not from the field name challenges.
     */
    @SerializedName("chllengesBeingFaced")
    private String challenges;
    private String agentRemark;
    private String listProperty = "";
    private String propertyType;
    private String contactNo;
    /**
     * Annotation key matches the field name, fixing it even if a naming policy would rename
     * fields.
     */
    @SerializedName("customerContactNumber")
    private String customerContactNumber;
    private String custRefferedBy;
    private String salesPersonRemark;
    private String numberOfApertures;
    private String meetingScheduledOn;
    private boolean isAddressVerified;
    private String salesPerson;
    private String surveyPerson;
    private String warrantyStatus;
    private String Remark;
    private String amountCharged;
    private String Windows;
    private String casement;
    private String doors;
    private String slider;
    private String villa;
    /**
     * Lowercase customerType is served by getCustType/setCustType; the capitalised CustomerType by
     * getCustomerType/setCustomerType.
     */
    private String customerType;
    private String CustomerType;
    private String orderNo;


    /**
     * Per-product done and order values kept as Strings, with no consistency enforced between
     * them.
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
     * Item and sub-item identifiers, descriptions, code and unit, all Strings with matching
     * uppercase accessor names.
     */
    private String ITEM;
    private String SUBITEM;
    private String SUBITEMCODE;
    private String UNIT;
    private String ITEMID;
    private String SUBITEMID;
    /**
     * Separate from the lowercase doors field; only getDoorsF/setDoorsF touch it.
     */
    private String Doors;

    public String getUNIT() {
        return UNIT;
    }

    public void setUNIT(String UNIT) {
        this.UNIT = UNIT;
    }

    public String getSUBITEMCODE() {
        return SUBITEMCODE;
    }

    public void setSUBITEMCODE(String SUBITEMCODE) {
        this.SUBITEMCODE = SUBITEMCODE;
    }

    public String getSUBITEM() {
        return SUBITEM;
    }

    public void setSUBITEM(String SUBITEM) {
        this.SUBITEM = SUBITEM;
    }

    public String getSUBITEMID() {
        return SUBITEMID;
    }

    public void setSUBITEMID(String SUBITEMID) {
        this.SUBITEMID = SUBITEMID;
    }

    public String getITEM() {
        return ITEM;
    }

    public void setITEM(String ITEM) {
        this.ITEM = ITEM;
    }

    public String getITEMID() {
        return ITEMID;
    }

    public void setITEMID(String ITEMID) {
        this.ITEMID = ITEMID;
    }

    public String getDoorsF() {
        return Doors;
    }

    /**
     * The parameter doors hides the lowercase field, so the assignment sets Doors and leaves doors
     * as it was.
     */
    public void setDoorsF(String doors) {
        Doors = doors;
    }

    public String getCasement_done() {
        return casement_done;
    }

    public void setCasement_done(String casement_done) {
        this.casement_done = casement_done;
    }

    public String getDoors_done() {
        return doors_done;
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

    public String getCasement() {
        return casement;
    }

    public void setCasement(String casement) {
        this.casement = casement;
    }

    public String getDoors() {
        return doors;
    }

    public void setDoors(String doors) {
        this.doors = doors;
    }

    public String getSlider() {
        return slider;
    }

    public void setSlider(String slider) {
        this.slider = slider;
    }

    public String getVilla() {
        return villa;
    }

    public void setVilla(String villa) {
        this.villa = villa;
    }

    public String getCustType() {
        return customerType;
    }

    public void setCustType(String customerType) {
        this.customerType = customerType;
    }

    public String getCustomerType() {
        return CustomerType;
    }

    /**
     * The parameter hides the lowercase field, so this sets the capitalised CustomerType, not
     * customerType.
     */
    public void setCustomerType(String customerType) {
        CustomerType = customerType;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getBillingAddress() {
        return billingAddress;
    }

    public void setBillingAddress(String billingAddress) {
        this.billingAddress = billingAddress;
    }

    /**
     * Returns true only for a stored 1; a raw int of 5 gives false.
     */
    public boolean isInstallationAddressSame() {
        return isInstallationAddressSame == 1;
    }

    /**
     * Accepts any int unchecked; only 1 later reads as same.
     */
    public void setInstallationAddressSame(int isInstallationAddressSame) {
        this.isInstallationAddressSame = isInstallationAddressSame;
    }

    /**
     * Normalises the boolean to exactly 1 or 0.
     */
    public void setInstallationAddressSame(boolean isSame) {
        if (isSame) {
            this.isInstallationAddressSame = 1;
        } else {
            this.isInstallationAddressSame = 0;
        }
    }

    /**
     * Hides the stored address while the flag is 1 without clearing it, so clearing the flag
     * brings the old value back; Gson, which reads fields, still serialises it.
     */
    public String getInstallationAddress() {
        return isInstallationAddressSame == 1 ? null : installationAddress;
    }

    public void setInstallationAddress(String installationAddress) {
        this.installationAddress = installationAddress;
    }

    public String getcontactNumber() {
        return contactNumber;
    }

    public void setcontactNumber(String contact) {
        this.contactNumber = contact;
    }

    public String getEnquiryNumber() {
        return enquiryNumber;
    }

    public void setEnquiryNumber(String enquiryNumber) {
        this.enquiryNumber = enquiryNumber;
    }

    public String getEnquiryNo() {
        return enquiryNo;
    }

    public void setEnquiryNo(String enquiryNo) {
        this.enquiryNo = enquiryNo;
    }

    public String getChallenges() {
        return challenges;
    }

    public void setChallenges(String challenges) {
        this.challenges = challenges;
    }

    public String getAgentRemark() {
        return agentRemark;
    }

    public void setAgentRemark(String agentRemark) {
        this.agentRemark = agentRemark;
    }

    public String getlistProperty() {
        return listProperty;
    }

    public void setlistProperty(String listProperty) {
        this.listProperty = listProperty;
    }

    public String getPropertyType() {
        return propertyType;
    }

    public void setPropertyType(String propertyType) {
        this.propertyType = propertyType;
    }

    public String getContactNo() {
        return contactNo;
    }

    public void setContactNo(String contactNo) {
        this.contactNo = contactNo;
    }

    public String getcustomerContactNumber() {
        return customerContactNumber;
    }

    public void setcustomerContactNumber(String customerContactNumber) {
        this.customerContactNumber = customerContactNumber;
    }

    public String getCustRefferedBy() {
        return custRefferedBy;
    }

    public void setCustRefferedBy(String custRefferedBy) {
        this.custRefferedBy = custRefferedBy;
    }

    public String getSalesPersonRemark() {
        return salesPersonRemark;
    }

    public void setSalesPersonRemark(String salesPersonRemark) {
        this.salesPersonRemark = salesPersonRemark;
    }

    public int getCustomerId() {
        return customerId;
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public String getNumberOfApertures() {
        return numberOfApertures;
    }

    public void setNumberOfApertures(String numberOfApertures) {
        this.numberOfApertures = numberOfApertures;
    }

    public String getMeetingScheduledOn() {
        return meetingScheduledOn;
    }

    public void setMeetingScheduledOn(String meetingScheduledOn) {
        this.meetingScheduledOn = meetingScheduledOn;
    }

    public boolean isAddressVerified() {
        return isAddressVerified;
    }

    public void setAddressVerified(boolean isAddressVerified) {
        this.isAddressVerified = isAddressVerified;
    }

    public String getSalesPerson() {
        return salesPerson;
    }

    public void setSalesPerson(String salesPerson) {
        this.salesPerson = salesPerson;
    }

    public String getSurveyPerson() {
        return surveyPerson;
    }

    public void setSurveyPerson(String surveyPerson) {
        this.surveyPerson = surveyPerson;
    }

    public String getWarrantyStatus() {
        return warrantyStatus;
    }

    public void setWarrantyStatus(String warrantyStatus) {
        this.warrantyStatus = warrantyStatus;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String Remark) {
        this.Remark = Remark;
    }

    public String getAmountCharged() {
        return amountCharged;
    }

    public void setAmountCharged(String amountCharged) {
        this.amountCharged = amountCharged;
    }

    public String getWindows() {
        return Windows;
    }

    /**
     * The parameter windows and the field Windows are different identifiers, so no this is needed.
     */
    public void setWindows(String windows) {
        Windows = windows;
    }

    public String getlistCustomerType() {
        return listCustomerType;
    }

    /**
     * listCustomerType is independent of both customer-type fields.
     */
    public void setlistCustomerType(String listCustomerType) {
        this.listCustomerType = listCustomerType;
    }
}
