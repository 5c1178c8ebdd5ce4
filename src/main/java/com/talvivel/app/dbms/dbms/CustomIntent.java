/*
 * Runs a drawer entry's custom action named by data[1] on target data[0]; only OPEN_URL does
 * anything, opening data[0] in a viewing app.
 */
package com.talvivel.app.dbms.dbms;

import android.content.*;
import android.net.Uri;

public class CustomIntent {
	public static final String OPEN_URL = "OPEN_URL";

	public static void perform(Context context, String[] data) {
		if (OPEN_URL.equals(data[1]))
			context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(data[0])));
	}
}
