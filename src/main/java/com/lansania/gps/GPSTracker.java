/*
 * Reads a location once at construction and afterwards keeps it current through the
 * LocationListener callbacks. Callers read the result through getLatitude and getLongitude. The
 * constructor registers this object for updates from every enabled provider, and nothing here ever
 * unregisters it.
 */
package com.lansania.gps;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

/**
 * Last known GPS location, else the network one, kept fresh by listening for updates. Latitude and
 * longitude are 0 without a fix or without the location permission.
 */
public class GPSTracker implements LocationListener {
    private static final long MIN_TIME_BW_UPDATES = 60000; // in Milliseconds
    private static final float MIN_DISTANCE_CHANGE_FOR_UPDATES = 10; // in Meters
    private Location location;

    public GPSTracker(Context context) {
        getLocation(context);
    }

    private void getLocation(Context context) {
        // Either fine or coarse permission is enough. With neither, no updates are requested and
        // location stays null.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)
            return;
        try {
            LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            for (String provider : new String[]{LocationManager.NETWORK_PROVIDER, LocationManager.GPS_PROVIDER}) {
                if (locationManager.isProviderEnabled(provider)) {
                    // Each enabled provider is asked for updates no more often than every 60000 ms
                    // and only after 10 m of movement. A disabled provider gets neither a request
                    // nor a last-fix read.
                    locationManager.requestLocationUpdates(provider, MIN_TIME_BW_UPDATES, MIN_DISTANCE_CHANGE_FOR_UPDATES, this);
                    Location last = locationManager.getLastKnownLocation(provider);
                    // the GPS fix, read last, wins over the network one
                    if (last != null)
                        location = last;
                }
            }
        } catch (SecurityException e) {
            // This covers a permission revoked between the check and these calls. Any location
            // read before the failure is kept.
            e.printStackTrace();
        }
    }

    public double getLatitude() {
        return location != null ? location.getLatitude() : 0;
    }

    public double getLongitude() {
        return location != null ? location.getLongitude() : 0;
    }

    @Override
    public void onLocationChanged(Location location) {
        // A later fix from either provider replaces the stored one, whatever its accuracy.
        this.location = location;
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }
}
