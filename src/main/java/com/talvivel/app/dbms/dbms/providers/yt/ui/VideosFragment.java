/*
 * Lists a playlist's videos: data[0] is a playlist id appended to the feed prefix, which the
 * youtube.feed system property can replace.
 */
package com.talvivel.app.dbms.dbms.providers.yt.ui;

import com.talvivel.app.dbms.dbms.providers.rss.ui.RssFragment;

public class VideosFragment extends RssFragment {

	{
		detail = VideoDetailActivity.class;
		extra = "videoitem";
	}

	@Override
	protected String feedUrl() {
		return System.getProperty("youtube.feed", "https://www.youtube.com/feeds/videos.xml?playlist_id=") + super.feedUrl();
	}
}
