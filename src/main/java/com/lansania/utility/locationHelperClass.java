/*
 * Same location lookup as GPSTracker under another name; it adds nothing.
 */
package com.lansania.utility;

import android.content.Context;

import com.lansania.gps.GPSTracker;

public class locationHelperClass extends GPSTracker {

    public locationHelperClass(Context context) {
        super(context);
    }
}
