/*
 * Activity that reopens one saved favorite. onCreate opens a FavDbAdapter, takes the row id from
 * the saved state under "_id" or else from the intent extras, then calls getData to read that
 * row's title, serialized object and provider code, and openActivity to start the detail screen
 * for that provider with the object as an extra. onDestroy closes the adapter opened in onCreate.
 */
package com.talvivel.app.dbms.dbms.fav;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;

import com.talvivel.app.dbms.dbms.providers.rss.ui.RssDetailActivity;
import com.talvivel.app.dbms.dbms.providers.web.WebviewActivity;
import com.talvivel.app.dbms.dbms.providers.wordpress.ui.WordpressDetailActivity;
import com.talvivel.app.dbms.dbms.providers.yt.ui.VideoDetailActivity;

import java.io.Serializable;

public class FavRed extends Activity {
	 private FavDbAdapter mDbHelper;
	 private Long mRowId;
	 String title;
	 Serializable object;
	 int provider;

	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
		
        super.onCreate(savedInstanceState);
        mDbHelper = new FavDbAdapter(this);
        mDbHelper.open();
        
        mRowId = (savedInstanceState == null) ? null :
            (Long) savedInstanceState.getSerializable("_id");
        if (mRowId == null) {
            Bundle extras = getIntent().getExtras(); 
            // Bundle.getLong yields 0 when "_id" is absent, so with any extras present the id is
            // never null and row 0 is queried.
            mRowId = extras != null ? extras.getLong("_id")
                                    : null; 
        }
        
            getData();
				
			openActivity();
        
    }

	
    /**
     * Reads the row only when an id was resolved; getColumnIndexOrThrow throws if the row lacks a
     * "title", "obj" or "cat" column, and startManagingCursor ties the cursor to this activity's
     * lifecycle.
     */
    private void getData() {
        if (mRowId != null) {
            Cursor favorite = mDbHelper.getFavorite(mRowId);
            startManagingCursor(favorite);
            title=favorite.getString(
                    favorite.getColumnIndexOrThrow("title"));
            // The "obj" blob is turned back into the object that openActivity passes on as an
            // extra.
            object=FavDbAdapter.readSerializedObject(favorite
                    .getBlob(favorite.getColumnIndexOrThrow("obj")));
            provider=favorite.getInt(favorite.getColumnIndexOrThrow("cat"));
          
        }
       
    }

	// Provider ids: 4 = YouTube, 2 = RSS, 3 = web page, 1 = WordPress
	private void openActivity(){
		// If getData skipped the read, provider stays 0, no branch matches and nothing is started;
		// each branch uses the extra key its target screen reads.
		if (4 == provider) {
			Intent intent = new Intent(this, VideoDetailActivity.class);
			intent.putExtra("videoitem", object);
			startActivity(intent);
		} else if (2 == provider) {

			Intent intent = new Intent(this, RssDetailActivity.class);
			intent.putExtra("postitem", object);
			startActivity(intent);

		} else if (3 == provider) {

			Intent mIntent = new Intent(this, WebviewActivity.class);
			mIntent.putExtra(WebviewActivity.URL, object);
			startActivity(mIntent);
		} else if (1 == provider) {

			Intent intent = new Intent(this, WordpressDetailActivity.class);
			intent.putExtra("postitem", object);
			startActivity(intent);

		}
	
	}
   
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }
   
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the database opened in onCreate.
        mDbHelper.close();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

	
	
}
