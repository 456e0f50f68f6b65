/*
 * Holds a zone name in one String field, null until set.
 */
package com.lansania.entities;

public class EOZoneAreaStateCityTaluka {


    public String getZoneName() {
        return ZoneName;
    }

    public void setZoneName(String zoneName) {
        ZoneName = zoneName;
    }

    private String ZoneName;


}
