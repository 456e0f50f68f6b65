/*
 * Holds app-wide session state in one lazily created instance: page and location data, the
 * application context, the logged-in user, a crew list and an object queued for removal. Callers
 * reach it through getInstance(), and flush() drops the instance so that the next getInstance()
 * starts with every field at its default.
 */
package com.lansania.utility;

import android.content.Context;
import android.location.Location;

import com.lansania.entities.EOLoginUser;
import com.lansania.fenestamcrm.EOVLoginUser;

import java.util.ArrayList;

public class DataManager {

    /**
     * The shared instance. It stays null until the first getInstance() call and again after
     * flush().
     */
    private static DataManager dataMgr;

    private int currentPageID;
    private Location location;
    private android.content.Context appContext;
    private Object objectToRemove;
    private EOVLoginUser loginUserDirector;
    private ArrayList<EOLoginUser> relavantCrewList;

    private DataManager()  {

    }

    /**
     * Creates the instance on the first call and returns that same object on later calls, until
     * flush() clears it.
     */
    public static DataManager getInstance() {
        if (dataMgr == null) {
            dataMgr = new DataManager();
        }
        return dataMgr;
    }

    /**
     * Clears only the static reference, so code still holding the old instance keeps seeing its
     * values.
     */
    public static void flush() {
        dataMgr = null;
    }

    public int getCurrentPageID() {
        return currentPageID;
    }

    public void setCurrentPageID(int currentPageID) {
        this.currentPageID = currentPageID;
    }
    public Location getLocation() {
        return location;
    }
    public void setLocation(Location location) {
        this.location = location;
    }

    public EOVLoginUser getLoginUserDirector()
    {
        return  loginUserDirector;
    }
    /**
     * Writes the same field as setloginUser, so a call to either setter changes what both getters
     * return.
     */
    public void setloginUserDirector(EOVLoginUser loginUserDirector)
    {
        this.loginUserDirector = loginUserDirector;
    }

    // same login user as the director accessors
    public EOVLoginUser getLoginUser()
    {
        return  loginUserDirector;
    }
    public void setloginUser(EOVLoginUser loginUserDirector)
    {
        this.loginUserDirector = loginUserDirector;
    }

    public android.content.Context getAppContext() {
        return appContext;
    }

    /**
     * ServerComm.serverUrl() reads the server URL preference through this context, so it must be
     * set before requests build their URLs.
     */
    public void setAppContext(android.content.Context appContext) {
        this.appContext = appContext;
    }

    public ArrayList<EOLoginUser> getRelavantCrewList() {
        return relavantCrewList;
    }

    public void setRelavantCrewList(ArrayList<EOLoginUser> relavantCrewList) {
        this.relavantCrewList = relavantCrewList;
    }

    public Object getObjectToRemove() {
        return objectToRemove;
    }

    public void setObjectToRemove(Object objectToRemove) {
        this.objectToRemove = objectToRemove;
    }
}
