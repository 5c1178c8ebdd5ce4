package com.talvivel.app.dbms.dbms;

/**
 * Implemented by Fragments that may consume a Back key press themselves.
 */
public interface BackPressFragment {

    /**
     * Callback to let Fragment handle what to do when user presses Back key. Implement it in your Fragments to provide
     * special behavior (eg. ListFragment which closes opened contextual action bar instead of the Activity)
     * @return boolean Whether or not BackPress event has been consumed by your Fragment
     */
    boolean handleBackPress();
}
