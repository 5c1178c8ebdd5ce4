/*
 * Describes one drawer entry: its label, its icon resource (0 for none), whether it is a SECTION
 * header or a selectable EXTRA entry, the fragment or CustomIntent class it opens, and the strings
 * passed to it.
 */
package com.talvivel.app.dbms.dbms.drawer;

public class NavItem {
	public static final int SECTION = 0, EXTRA = 1;

	public final String text;
	public final int drawable, type;
	public final Class<?> fragment;
	public final String[] data;

	public NavItem(String text, int type) {
		this(text, 0, type, null, null);
	}

	public NavItem(String text, int drawable, int type, Class<?> fragment, String[] data) {
		this.text = text;
		this.drawable = drawable;
		this.type = type;
		this.fragment = fragment;
		this.data = data;
	}
}
