package com.lansania.utility;

/**
 * Shared app constants.
 */

public interface Konstant {



    public static final int CLICK_PHOTO= 101;
    public static final int LIBRARY_PHOTO= 100;


    //error codes
    public static final int ERROR_NO_NETWORK = 505;
    //role list
    public static int ROLE_USER = 1;
    public static int ROLE_SALE_SUPERVISOR = 3;
    public static int ROLE_SERVICE_SUPERVISOR = 4;
    public static int ROLE_SALE = 5;
    public static int ROLE_INSTALLAR = 6;
    public static int ROLE_SURVEY = 7;
    public static int ROLE_RE = 9;
    // key for the slider position id
    public static final String SLIDER_POS_IS ="SliderPositionId";

    // Alpha Constants
    public static final int ALPHA_LOW=140;
    public static final int ALPHA =190;

    /** Keys for passing objects between activities */
    public static String OBJ_1 ="objectOne"; 
    public static String OBJ_2 ="objectTwo"; 
    public static String OBJ_3 ="objectThree"; 
    public static String OBJ_4 ="objectFour"; 
       
 
}
