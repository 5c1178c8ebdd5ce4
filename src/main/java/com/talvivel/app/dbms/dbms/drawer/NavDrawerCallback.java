/*
 * Callback receiving the chosen drawer position and its item.
 */
package com.talvivel.app.dbms.dbms.drawer;

public interface NavDrawerCallback {

    void onNavigationDrawerItemSelected(int position, NavItem navItem);
}
