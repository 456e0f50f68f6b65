/*
 * Read-only error flag and description; no setter or constructor here assigns them.
 */
package com.lansania.entities;

public class ARError {
    private boolean error;
    private String description;

    public boolean isError() {
        return error;
    }

    public String getDescription() {
        return description;
    }
}
