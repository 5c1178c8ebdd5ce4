/*
 * Shows the preference screen declared in the settings XML resource; the framework stores the
 * values the user changes.
 */
package com.talvivel.app.dbms.dbms;

import android.os.Bundle;
import android.preference.PreferenceFragment;

import com.talvivel.app.dbms.R;

public class SettingsFragment extends PreferenceFragment {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(R.xml.settings);
	}
}
