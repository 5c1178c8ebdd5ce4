/*
 * Shows one feed item, passed as a Serializable extra, with its description rendered as HTML in a
 * WebView and its title as the screen title; the favorite menu entry saves the whole item.
 */
package com.talvivel.app.dbms.dbms.providers.rss.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.*;
import android.webkit.WebView;

import com.talvivel.app.dbms.R;
import com.talvivel.app.dbms.dbms.fav.FavDbAdapter;
import com.talvivel.app.dbms.dbms.providers.rss.RssItem;

public class RssDetailActivity extends Activity {
	protected RssItem item;

	/**
	 * Subclasses change extra and provider (the cat value saved with a favorite) in instance
	 * initializers, which run before onCreate reads them.
	 */
	protected String extra = "postitem";
	protected int provider = 2;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		item = (RssItem) getIntent().getSerializableExtra(extra);
		setTitle(item.title);
		WebView web = new WebView(this);
		web.loadDataWithBaseURL(item.link, item.description, "text/html", "UTF-8", null);
		setContentView(web);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		menu.add(R.string.favorite);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem menuItem) {
		new FavDbAdapter(this).open().addFavorite(item.title, item, provider);
		return true;
	}
}
