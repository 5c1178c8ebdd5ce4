/*
 * Hosts the app's single screen: a navigation drawer built from Config.configuration() and a
 * container that shows one fragment at a time. Picking an entry either fires a CustomIntent or
 * swaps in the entry's fragment with its data strings under FRAGMENT_DATA, then sets the title and
 * hides the drawer. The action bar's home button shows the drawer again. Back presses go to the
 * shown fragment first when it implements BackPressFragment.
 */
package com.talvivel.app.dbms.dbms;

import android.app.*;
import android.os.Bundle;
import android.view.*;
import android.widget.*;

import com.talvivel.app.dbms.R;
import com.talvivel.app.dbms.dbms.drawer.*;

import java.util.List;

public class MainActivity extends Activity implements NavDrawerCallback {
	public static final String FRAGMENT_DATA = "transaction_data";

	private ListView drawer;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		getActionBar().setDisplayHomeAsUpEnabled(true);
		List<NavItem> items = Config.configuration();
		drawer = findViewById(R.id.drawer);
		drawer.setAdapter(new ArrayAdapter<NavItem>(this, android.R.layout.simple_list_item_1, items) {
			@Override
			public boolean isEnabled(int position) {
				// Section headers are disabled, so they ignore taps, and getView draws them in
				// capitals.
				return items.get(position).type != NavItem.SECTION;
			}

			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				TextView view = (TextView) super.getView(position, convertView, parent);
				NavItem item = items.get(position);
				view.setText(item.text);
				view.setAllCaps(!isEnabled(position));
				view.setCompoundDrawablesWithIntrinsicBounds(item.drawable, 0, 0, 0);
				return view;
			}
		});
		drawer.setOnItemClickListener((parent, view, position, id) ->
				onNavigationDrawerItemSelected(position, items.get(position)));
		// Opens the first EXTRA entry at start so the container is never empty; indexOf gives its
		// position for the callback.
		for (NavItem item : items)
			if (item.type == NavItem.EXTRA) {
				onNavigationDrawerItemSelected(items.indexOf(item), item);
				break;
			}
	}

	@Override
	public void onNavigationDrawerItemSelected(int position, NavItem item) {
		// Custom-intent entries leave the current fragment, title and drawer untouched.
		if (item.fragment == CustomIntent.class) {
			CustomIntent.perform(this, item.data);
			return;
		}
		Bundle args = new Bundle();
		args.putStringArray(FRAGMENT_DATA, item.data);
		Fragment fragment = Fragment.instantiate(this, item.fragment.getName(), args);
		getFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
		if (fragment instanceof PermissionsFragment)
			requestPermissions(((PermissionsFragment) fragment).requiredPermissions(), 0);
		setTitle(item.text);
		drawer.setVisibility(View.GONE);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() != android.R.id.home)
			return super.onOptionsItemSelected(item);
		drawer.setVisibility(View.VISIBLE);
		return true;
	}

	@Override
	public void onBackPressed() {
		Fragment fragment = getFragmentManager().findFragmentById(R.id.container);
		// The default handling, which finishes the activity, runs when the fragment has no back
		// handling or its handler returns false.
		if (!(fragment instanceof BackPressFragment) || !((BackPressFragment) fragment).handleBackPress())
			super.onBackPressed();
	}
}
