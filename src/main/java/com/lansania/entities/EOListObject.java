package com.lansania.entities;

/**
 * Wraps one row of a loaded list.
 */
public class EOListObject {
    private EOObject rowObject;

    public void setRowObject(EOObject rowObject) {
        this.rowObject = rowObject;
    }
}
