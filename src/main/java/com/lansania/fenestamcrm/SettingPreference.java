package com.lansania.fenestamcrm;

import android.os.Bundle;
import android.preference.PreferenceActivity;

/**
 * Lets the user set server_url, the base URL put before each endpoint name.
 */
public class SettingPreference extends PreferenceActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.settings);
    }
}
