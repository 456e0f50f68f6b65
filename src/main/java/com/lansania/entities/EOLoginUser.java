/*
 * Signed-in user entity exposing its firstName, which this class never assigns.
 */
package com.lansania.entities;

public class EOLoginUser extends EOObject {
    private String firstName;

    public String getFirstName() {
        return firstName;
    }
}
