/*
 * Read-only alert flag and description; no setter or constructor here assigns them.
 */
package com.lansania.entities;

public class ARAlert {
    private boolean alert;
    private String description;

    public boolean isAlert() {
        return alert;
    }

    public String getDescription() {
        return description;
    }
}
