/*
 * Shows a video item like RssDetailActivity, read from the "videoitem" extra and saved with
 * provider 4, and adds a play entry that opens the item's link.
 */
package com.talvivel.app.dbms.dbms.providers.yt.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.*;

import com.talvivel.app.dbms.R;
import com.talvivel.app.dbms.dbms.Config;
import com.talvivel.app.dbms.dbms.providers.rss.ui.RssDetailActivity;
import com.talvivel.app.dbms.dbms.providers.web.WebviewActivity;

public class VideoDetailActivity extends RssDetailActivity {

	{
		extra = "videoitem";
		provider = 4;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		menu.add(0, Menu.FIRST, 0, R.string.play);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem menuItem) {
		// Any other item falls to the parent, which saves a favorite whatever its id.
		if (menuItem.getItemId() != Menu.FIRST)
			return super.onOptionsItemSelected(menuItem);
		startActivity(Config.PLAY_EXTERNAL ? new Intent(Intent.ACTION_VIEW, Uri.parse(item.link))
				: new Intent(this, WebviewActivity.class).putExtra(WebviewActivity.URL, item.link));
		return true;
	}
}
