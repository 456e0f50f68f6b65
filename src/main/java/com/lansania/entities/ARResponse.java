/*
 * Plain holder for one reply: an ARError, an ARAlert and an untyped Object payload, each stored
 * and returned by reference with no checks, so any of them may be null.
 */
package com.lansania.entities;

public class ARResponse {
    private ARError error;
    private ARAlert alert;
    private Object responseData;

    public Object getResponseData() {
        return responseData;
    }

    public void setResponseData(Object responseData) {
        this.responseData = responseData;
    }

    public ARError getError() {
        return error;
    }

    public void setError(ARError error) {
        this.error = error;
    }

    public ARAlert getAlert() {
        return alert;
    }

    public void setAlert(ARAlert alert) {
        this.alert = alert;
    }
}
