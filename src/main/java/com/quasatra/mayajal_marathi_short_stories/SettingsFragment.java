/*
 * Builds its screen from R.xml.preferences, and PreferenceFragment saves each change to the
 * default shared preferences itself.
 */
package com.quasatra.mayajal_marathi_short_stories;

import android.os.Bundle;
import android.preference.PreferenceFragment;

/**
 * Lets the user set the text_size and night_mode preferences that the pages read.
 */
public class SettingsFragment extends PreferenceFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.preferences);
    }
}
