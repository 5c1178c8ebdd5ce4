/*
 * Shows one URL full screen by wrapping the url extra in the FRAGMENT_DATA array that drawer
 * entries use and adding a WebviewFragment.
 */
package com.talvivel.app.dbms.dbms.providers.web;

import android.app.*;
import android.os.Bundle;

import com.talvivel.app.dbms.dbms.MainActivity;

public class WebviewActivity extends Activity {
	public static final String URL = "url";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// On recreation the fragment manager restores the fragment, so adding another would stack
		// a duplicate.
		if (savedInstanceState != null)
			return;
		Bundle args = new Bundle();
		args.putStringArray(MainActivity.FRAGMENT_DATA, new String[]{getIntent().getStringExtra(URL)});
		getFragmentManager().beginTransaction().add(android.R.id.content, Fragment.instantiate(this, WebviewFragment.class.getName(), args)).commit();
	}
}
