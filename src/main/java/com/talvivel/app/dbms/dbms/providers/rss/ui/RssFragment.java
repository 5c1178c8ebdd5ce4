/*
 * Downloads a feed on a background thread, parses it with RssItem.parse and lists the item titles;
 * a tap opens the detail activity with the chosen item as an extra. Subclasses change the feed
 * address, the detail class and the extra key.
 */
package com.talvivel.app.dbms.dbms.providers.rss.ui;

import android.app.ListFragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.*;

import com.talvivel.app.dbms.R;
import com.talvivel.app.dbms.dbms.MainActivity;
import com.talvivel.app.dbms.dbms.providers.rss.RssItem;

import java.io.InputStream;
import java.net.URL;
import java.util.*;

public class RssFragment extends ListFragment {
	protected Class<?> detail = RssDetailActivity.class;
	protected String extra = "postitem";
	private List<RssItem> items = new ArrayList<>();

	protected String feedUrl() {
		return getArguments().getStringArray(MainActivity.FRAGMENT_DATA)[0];
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		String url = feedUrl();
		new Thread(() -> {
			try (InputStream in = new URL(url).openStream()) {
				items = RssItem.parse(in);
			} catch (Exception e) {
				// On failure items stays empty, so the adapter posted next is empty and the list
				// shows this error text.
				view.post(() -> setEmptyText(getString(R.string.feed_error)));
			}
			// Posted to the view so the adapter is set on the main thread; it is set in both
			// outcomes.
			view.post(() -> setListAdapter(new ArrayAdapter<>(view.getContext(), android.R.layout.simple_list_item_1, items)));
		}).start();
	}

	@Override
	public void onListItemClick(ListView l, View v, int position, long id) {
		startActivity(new Intent(getActivity(), detail).putExtra(extra, items.get(position)));
	}
}
