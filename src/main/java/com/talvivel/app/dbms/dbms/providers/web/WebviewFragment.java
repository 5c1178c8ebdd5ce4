/*
 * Shows the page from FRAGMENT_DATA[0] in a WebView, keeping links to the same host inside it and
 * opening others in an outside app. Back presses step through page history first, and the favorite
 * entry saves the activity title and current URL with provider 3.
 */
package com.talvivel.app.dbms.dbms.providers.web;

import android.app.Fragment;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.*;
import android.webkit.*;

import com.talvivel.app.dbms.R;
import com.talvivel.app.dbms.dbms.*;
import com.talvivel.app.dbms.dbms.fav.FavDbAdapter;

public class WebviewFragment extends Fragment implements BackPressFragment {
	private WebView web;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		setHasOptionsMenu(true);
		final String url = getArguments().getStringArray(MainActivity.FRAGMENT_DATA)[0];
		web = new WebView(getActivity());
		web.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String link) {
				if (Config.OPEN_INLINE_EXTERNAL || ("" + Uri.parse(link).getHost()).equals("" + Uri.parse(url).getHost()))
					return false;
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
				return true;
			}
		});
		web.loadUrl(url);
		return web;
	}

	@Override
	public boolean handleBackPress() {
		if (!web.canGoBack())
			return false;
		web.goBack();
		return true;
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		menu.add(R.string.favorite);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		new FavDbAdapter(getActivity()).open().addFavorite(getActivity().getTitle().toString(), web.getUrl(), 3);
		return true;
	}
}
