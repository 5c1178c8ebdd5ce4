/*
 * Lists saved favorites by title, showing the no_favorites text when the table is empty. A tap
 * passes the row's _id, which SimpleCursorAdapter reports as the item id, to FavRed under the
 * "_id" extra.
 */
package com.talvivel.app.dbms.dbms.fav.ui;

import android.app.ListFragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.*;

import com.talvivel.app.dbms.R;
import com.talvivel.app.dbms.dbms.fav.*;

public class FavFragment extends ListFragment {

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		setEmptyText(getString(R.string.no_favorites));
		setListAdapter(new SimpleCursorAdapter(getActivity(), android.R.layout.simple_list_item_1,
				new FavDbAdapter(getActivity()).open().getFavorites(),
				new String[]{"title"}, new int[]{android.R.id.text1}, 0));
	}

	@Override
	public void onListItemClick(ListView l, View v, int position, long id) {
		startActivity(new Intent(getActivity(), FavRed.class).putExtra("_id", id));
	}
}
