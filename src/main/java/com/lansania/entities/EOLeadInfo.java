/*
 * Holds one customer lead as a flat set of mostly String fields, each reached through a plain
 * getter and setter, so values are kept exactly as given with no parsing or checks. The
 * @SerializedName annotations show the fields are bound by Gson, which reads and writes fields by
 * reflection, so field names (or annotation keys) are the wire names and accessor names matter
 * only to Java callers. The only logic is the installation-address flag, read both by its boolean
 * accessor and by the installation-address getter. Several fields differ only by letter case or
 * suffix and are separate values, not aliases.
 */
package com.lansania.entities;

import com.google.gson.annotations.SerializedName;

public class EOLeadInfo extends EOObject {
    /**
     * Primitive int, so an unset id reads as 0, never null.
     */
    private int customerId;

    /**
     * customerName, billingAddress and listProperty start as empty strings, so their getters
     * return an empty string rather than null until set, though a setter or Gson can still store
     * null.
     */
    private String customerName = "";
    private String billingAddress = "";
    /**
     * Stored as an int, not a boolean: only the value 1 means the installation address matches
     * billing, and every other value, including the default 0, means it does not.
     */
    private int isInstallationAddressSame;
    private String installationAddress;
    private String contactNumber;
    private String enquiryNumber;
    /**
     * Independent of enquiryNumber; setting one leaves the other unchanged.
     */
    private String enquiryNo;
    /**
     * Separate from both customerType and CustomerType below.
     */
    private String listCustomerType;

    /**
     * Gson maps the JSON key named in the annotation to this field, so the name challenges never
     * appears on the wire.
     */
    @SerializedName("chllengesBeingFaced")
    private String challenges;
    private String agentRemark;
    private String listProperty = "";
    private String propertyType;
    /**
     * contactNo, contactNumber and customerContactNumber are three independent values with their
     * own accessors.
     */
    private String contactNo;
    /**
     * The key equals the field name, so the annotation only pins this key against any field-naming
     * policy the Gson instance applies.
     */
    @SerializedName("customerContactNumber")
    private String customerContactNumber;
    private String custRefferedBy;
    private String salesPersonRemark;
    /**
     * Kept as text, so a caller needing a count must parse it and handle non-numeric values
     * itself; amountCharged is held the same way.
     */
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
     * customerType and CustomerType differ only in case and are two fields:
     * getCustType/setCustType use the lowercase one, getCustomerType/setCustomerType the
     * capitalised one.
     */
    private String customerType;
    private String CustomerType;
    private String orderNo;


    /**
     * Completed (_done) and ordered (_order) values per product, held as Strings; nothing ties
     * them to each other or to casement, doors, slider and villa above.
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
     * Capitalised twin of doors, reached only through getDoorsF/setDoorsF, while getDoors/setDoors
     * use the lowercase field.
     */
    private String Doors;
    private String PROJECTID;
    private String ITEM;
    private String ITEMID;
    private String AGREEMENT;
    private String PROJECT;
    private String AGENCY;
    /**
     * These turnkey fields are public, so callers can write them directly and skip the setters;
     * turnkeyPROJECT_ID uses a lowercase k, and its getter name follows that spelling.
     */
    public String turnkeyPROJECT_ID;
    public String turnKeyItemId,turnKeyPROJECT_NAME,turnKeyITEM_DESC,turnKeyITEM_TOTAL,turnKeyIS_AVAILABLE,turnKeyIS_BIILABLE;

    public String getTurnKeyItemId() {
        return turnKeyItemId;
    }

    public void setTurnKeyItemId(String turnKeyItemId) {
        this.turnKeyItemId = turnKeyItemId;
    }

    public String getTurnkeyPROJECT_ID() {
        return turnkeyPROJECT_ID;
    }

    public void setTurnkeyPROJECT_ID(String turnkeyPROJECT_ID) {
        this.turnkeyPROJECT_ID = turnkeyPROJECT_ID;
    }

    public String getTurnKeyPROJECT_NAME() {
        return turnKeyPROJECT_NAME;
    }

    public void setTurnKeyPROJECT_NAME(String turnKeyPROJECT_NAME) {
        this.turnKeyPROJECT_NAME = turnKeyPROJECT_NAME;
    }

    public String getTurnKeyITEM_DESC() {
        return turnKeyITEM_DESC;
    }

    public void setTurnKeyITEM_DESC(String turnKeyITEM_DESC) {
        this.turnKeyITEM_DESC = turnKeyITEM_DESC;
    }

    public String getTurnKeyITEM_TOTAL() {
        return turnKeyITEM_TOTAL;
    }

    public void setTurnKeyITEM_TOTAL(String turnKeyITEM_TOTAL) {
        this.turnKeyITEM_TOTAL = turnKeyITEM_TOTAL;
    }

    public String getTurnKeyIS_AVAILABLE() {
        return turnKeyIS_AVAILABLE;
    }

    public void setTurnKeyIS_AVAILABLE(String turnKeyIS_AVAILABLE) {
        this.turnKeyIS_AVAILABLE = turnKeyIS_AVAILABLE;
    }

    public String getTurnKeyIS_BIILABLE() {
        return turnKeyIS_BIILABLE;
    }

    public void setTurnKeyIS_BIILABLE(String turnKeyIS_BIILABLE) {
        this.turnKeyIS_BIILABLE = turnKeyIS_BIILABLE;
    }

    public String getPROJECTID() {
        return PROJECTID;
    }

    public void setPROJECTID(String PROJECTID) {
        this.PROJECTID = PROJECTID;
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

    public String getAGREEMENT() {
        return AGREEMENT;
    }

    public void setAGREEMENT(String AGREEMENT) {
        this.AGREEMENT = AGREEMENT;
    }

    public String getPROJECT() {
        return PROJECT;
    }

    public void setPROJECT(String PROJECT) {
        this.PROJECT = PROJECT;
    }

    public String getAGENCY() {
        return AGENCY;
    }

    public void setAGENCY(String AGENCY) {
        this.AGENCY = AGENCY;
    }

    public String getDoorsF() {
        return Doors;
    }

    /**
     * The parameter doors shadows the lowercase field, so this assigns the argument to the
     * capitalised Doors field and leaves doors untouched.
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
     * The parameter shadows the lowercase customerType field, so the unqualified assignment writes
     * the capitalised CustomerType field; renaming the parameter to CustomerType would turn it
     * into a self-assignment.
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
     * True only when the stored flag equals 1; for example, after setInstallationAddressSame(2)
     * this returns false.
     */
    public boolean isInstallationAddressSame() {
        return isInstallationAddressSame == 1;
    }

    /**
     * Stores the raw int with no range check, so values other than 0 and 1 are accepted and read
     * as not same.
     */
    public void setInstallationAddressSame(int isInstallationAddressSame) {
        this.isInstallationAddressSame = isInstallationAddressSame;
    }

    /**
     * Writes only 1 or 0, so a value set here always round-trips through
     * isInstallationAddressSame.
     */
    public void setInstallationAddressSame(boolean isSame) {
        if (isSame) {
            this.isInstallationAddressSame = 1;
        } else {
            this.isInstallationAddressSame = 0;
        }
    }

    /**
     * Returns null while the flag is 1 even if an address is stored; the field is kept, so setting
     * address X, then same=true gives null, and same=false afterwards gives X again. Gson reads
     * the field directly, so a serialised copy still carries the stored address.
     */
    public String getInstallationAddress() {
        return isInstallationAddressSame == 1 ? null : installationAddress;
    }

    public void setInstallationAddress(String installationAddress) {
        this.installationAddress = installationAddress;
    }

    /**
     * Accessors for contactNumber, not contactNo, with a lowercase c after get/set.
     */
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

    /**
     * Returns the empty-string default until a value is set.
     */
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

    /**
     * Accessors for the annotated customerContactNumber field.
     */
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

    /**
     * Backed by the capitalised Remark field, separate from agentRemark and salesPersonRemark.
     */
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
     * The parameter windows differs in case from the field Windows, so the assignment needs no
     * this; renaming the parameter to Windows would make it a self-assignment.
     */
    public void setWindows(String windows) {
        Windows = windows;
    }

    public String getlistCustomerType() {
        return listCustomerType;
    }

    public void setlistCustomerType(String listCustomerType) {
        this.listCustomerType = listCustomerType;
    }


}
