/*
 * Defines shared string constants and a request object whose public, insertion-ordered map carries
 * key-value parameters of any type. Callers create an instance, then put entries into objectHash
 * directly.
 */
package com.lansania.postparams;

import java.util.LinkedHashMap;

@SuppressWarnings("Convert2Diamond")
public class EORequest {
    /**
     * These are compile-time constants, so their values may be copied into calling classes, which
     * must then be recompiled after any change.
     */
    public static final transient String _auth = "Authen";
    public static final transient String _authcamp = "Login?";
    public static final transient String _updateAttendense = "camp_attendance";
    public static final transient String _updateAllocation = "updateAllocation";
    public static final transient String _location = "UpdateLocations";
    public static final transient String _string = "StringValue";
    /**
     * Holds the same value as _updateAttendense, so either name gives the identical string.
     */
    public static final transient String _attendence = "camp_attendance";
    public static final transient String _directLead = "SalesDirect";
    public static final transient String _directComplaint = "SuveyDirect";
    public static final transient String _updateSales = "leadUpdateSales";

    public static final transient String _updateService = "UpdateService";
    public static final transient String _updateSurvey = "UpdateSurvey";
    public static final transient String _updateMeetingSales = "UpdateMeetingsSales";
    public static final transient String _updateInstallation = "Updateinstallation";
    public static final transient String _stringPin = "PINCODE";

    /**
     * LinkedHashMap keeps insertion order, so iteration follows the order in which entries were
     * put, and values may be of any type.
     */
    public LinkedHashMap<String, Object> objectHash;

    public EORequest(){
        this.objectHash=new LinkedHashMap<String, Object>();
    }

    public EORequest(String s){
        this.objectHash=new LinkedHashMap<String, Object>();
    }
}
