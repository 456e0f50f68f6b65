/*
 * Returns fixed label lists for option pickers: salutations, meeting outcomes, complaint status
 * and remarks, and warranty status. Each call builds a new ArrayList, so changing a returned list
 * does not affect later calls. Entries keep their insertion order, so position 0 is always the
 * first label added.
 */
package com.lansania.utility;

import java.util.ArrayList;

/**
 * Fixed option lists.
 */

public class KonstatntData {

    public static ArrayList<String> getPrefrenceDataArray(){
        ArrayList<String> codeArray = new ArrayList<String>();
        // The salutation labels keep a leading space in the stored text.
        codeArray.add(" Mr.");
        codeArray.add(" Mrs.");
        codeArray.add(" Miss");
        return codeArray;

    }


    public static ArrayList<String> getMeetingStatusDataArray(){
        ArrayList<String> codeArray = new ArrayList<String>();
        codeArray.add("Order Finalized");
        codeArray.add("Quote Submitted");
        codeArray.add("Next Meeting");
        codeArray.add("Sales Lost");
        return codeArray;

    }


    public static ArrayList<String> getComplaintStatusDataArray(){
        ArrayList<String> codeArray = new ArrayList<String>();
        codeArray.add("Complaint Closed");
        codeArray.add("Need Further Action");
        return codeArray;

    }


    public static ArrayList<String> getComplaintRemarksStatusDataArray(){
        ArrayList<String> codeArray = new ArrayList<String>();
        codeArray.add("Service");
        codeArray.add("Complaint");
        return codeArray;

    }


    public static ArrayList<String> getWarrentyStatusDataArray(){
        ArrayList<String> codeArray = new ArrayList<String>();
        codeArray.add("Under Warranty");
        codeArray.add("Out of Warranty");
        codeArray.add("Under AMC");
        codeArray.add("Others");
        return codeArray;

    }

}
