/*
 * Holds one feed entry and turns an RSS or Atom stream into a list of them by walking its start
 * tags in order.
 */
package com.talvivel.app.dbms.dbms.providers.rss;

import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

import java.io.*;
import java.util.*;

public class RssItem implements Serializable {
	public String title = "", link = "", description = "";

	@Override
	public String toString() {
		return title;
	}

	public static List<RssItem> parse(InputStream in) throws Exception {
		XmlPullParser parser = Xml.newPullParser();
		parser.setInput(in, null);
		List<RssItem> items = new ArrayList<>();
		RssItem item = null;
		for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
			if (event != XmlPullParser.START_TAG)
				continue;
			String name = parser.getName();
			// An item or entry tag starts a new item; title, link and description tags only fill
			// the latest one, so the channel's own title before the first item is skipped.
			if (name.equals("item") || name.equals("entry"))
				items.add(item = new RssItem());
			else if (item == null)
				continue;
			else if (name.equals("title"))
				item.title = parser.nextText();
			else if (name.equals("link"))
				item.link = parser.getAttributeValue(null, "href") != null ? parser.getAttributeValue(null, "href") : parser.nextText();
			else if (name.equals("description") || name.equals("media:description"))
				item.description = parser.nextText();
		}
		return items;
	}
}
