/*
 * Shows a feed item exactly as RssDetailActivity does but saves favorites with provider 1.
 */
package com.talvivel.app.dbms.dbms.providers.wordpress.ui;

import com.talvivel.app.dbms.dbms.providers.rss.ui.RssDetailActivity;

public class WordpressDetailActivity extends RssDetailActivity {

	{
		provider = 1;
	}
}
