/*
 * Builds the navigation drawer's entry list and holds app-wide static flags. configuration()
 * returns a fresh list on each call, keeping insertion order: a SECTION header, then EXTRA items
 * that pair a label and icon with the fragment or activity class to open and a string-array
 * argument for it. Bundled notes and remote question pages go to WebviewFragment, playlist ids to
 * VideosFragment, feed URLs to RssFragment, and a store link to CustomIntent. Two flags are
 * derived from OPEN_INLINE_EXTERNAL, so changing it flips both.
 */
package com.talvivel.app.dbms.dbms;

import com.talvivel.app.dbms.R;
import com.talvivel.app.dbms.dbms.drawer.NavItem;
import com.talvivel.app.dbms.dbms.fav.ui.FavFragment;
import com.talvivel.app.dbms.dbms.providers.rss.ui.RssFragment;
import com.talvivel.app.dbms.dbms.providers.web.WebviewFragment;
import com.talvivel.app.dbms.dbms.providers.yt.ui.VideosFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * This file define the static configuration of your app
 */
public class Config {

    public static final boolean ADMOB_YOUTUBE = false;
    public static final boolean OPEN_INLINE_EXTERNAL = false;
    /**
     * Always the opposite of OPEN_INLINE_EXTERNAL: with the inline flag false, as here, this is
     * true.
     */
    public static final boolean OPEN_EXPLICIT_EXTERNAL = !OPEN_INLINE_EXTERNAL;
    /**
     * Mirrors OPEN_INLINE_EXTERNAL, so it is false while that flag is false.
     */
    public static final boolean PLAY_EXTERNAL = OPEN_INLINE_EXTERNAL;
    public static final boolean USE_NEW_DRAWER = true;
    public static final boolean USE_WP_FRIENDLY = true;

    /**
     * A new ArrayList is built per call, so a caller that edits the result does not affect later
     * calls.
     */
    public static List<NavItem> configuration() {
        List<NavItem> items = new ArrayList<>();

        // The two-argument constructor makes a header with only a label, with no icon, target
        // class or argument.
        items.add(new NavItem("Notes", NavItem.SECTION));

        // These arguments point at HTML pages packaged in the app's assets, so they load without a
        // network connection.
        items.add(new NavItem("Introduction", R.drawable.ic_book, NavItem.EXTRA, WebviewFragment.class, new String[]{"file:///android_asset/dbms/dbms_intro/dbms_intro1.html"}));
        items.add(new NavItem("ER Model", R.drawable.ic_book, NavItem.EXTRA, WebviewFragment.class, new String[]{"file:///android_asset/dbms/er_model/er1.html"}));
        items.add(new NavItem("Relational Model", R.drawable.ic_book, NavItem.EXTRA, WebviewFragment.class, new String[]{"file:///android_asset/dbms/r_model/r1.html"}));
        items.add(new NavItem("SQL Overview", R.drawable.ic_book, NavItem.EXTRA, WebviewFragment.class, new String[]{"file:///android_asset/dbms/sql/sql1.html"}));
        items.add(new NavItem("RDB Design", R.drawable.ic_book, NavItem.EXTRA, WebviewFragment.class, new String[]{"file:///android_asset/dbms/r_database/rd1.html"}));
        items.add(new NavItem("Database Joins", R.drawable.ic_book, NavItem.EXTRA, WebviewFragment.class, new String[]{"file:///android_asset/dbms/joins/join.html"}));
        items.add(new NavItem("Storage & File", R.drawable.ic_book, NavItem.EXTRA, WebviewFragment.class, new String[]{"file:///android_asset/dbms/storage/s1.html"}));
        items.add(new NavItem("Indexing & Hashing", R.drawable.ic_book, NavItem.EXTRA, WebviewFragment.class, new String[]{"file:///android_asset/dbms/index/indexing.html"}));
        items.add(new NavItem("Transaction & Concurrency", R.drawable.ic_book, NavItem.EXTRA, WebviewFragment.class, new String[]{"file:///android_asset/dbms/transaction/tr1.html"}));
        items.add(new NavItem("Backup & Recovery", R.drawable.ic_book, NavItem.EXTRA, WebviewFragment.class, new String[]{"file:///android_asset/dbms/backup/backup.html"}));

        items.add(new NavItem("Video", NavItem.SECTION));
        // Here the single argument is a playlist identifier passed to VideosFragment, not a URL.
        items.add(new NavItem("Course 1 - NewBoston", R.drawable.ic_video_library, NavItem.EXTRA, VideosFragment.class, new String[]{"PL32BC9C878BA72085"}));
        items.add(new NavItem("Course 2 - Techtude", R.drawable.ic_video_library, NavItem.EXTRA, VideosFragment.class, new String[]{"PLx5CT0AzDJCnO9k98RsrPY9WGAXj8yeKL"}));
        items.add(new NavItem("Course 3 - R Ravula", R.drawable.ic_video_library, NavItem.EXTRA, VideosFragment.class, new String[]{"PLEbnTDJUr_Ic_9b4PcKmlae41cyxEefot"}));
        items.add(new NavItem("Course 4 - The Bad", R.drawable.ic_video_library, NavItem.EXTRA, VideosFragment.class, new String[]{"PL_RGaFnxSHWr_6xTfF2FrIw-NAOo3iWMy"}));

        items.add(new NavItem("Interview", NavItem.SECTION));
        // Unlike the Notes entries, these pages are fetched over the network.
        items.add(new NavItem("Question Set 1", R.drawable.ic_content_paste, NavItem.EXTRA, WebviewFragment.class, new String[]{"https://notes-site.example/apps/dbms/dbms/interview/set1.html"}));
        items.add(new NavItem("Question Set 2", R.drawable.ic_content_paste, NavItem.EXTRA, WebviewFragment.class, new String[]{"https://notes-site.example/apps/dbms/dbms/interview/set2.html"}));

        items.add(new NavItem("Article", NavItem.SECTION));
        // Each argument is a feed address that RssFragment is given to load.
        items.add(new NavItem("SQL Authority", R.drawable.ic_cast, NavItem.EXTRA, RssFragment.class, new String[]{"https://blog.sqlauthority.com/feed/"}));
        items.add(new NavItem("Geeks DBMS", R.drawable.ic_cast, NavItem.EXTRA, RssFragment.class, new String[]{"http://cdngquiz.geeksforgeeks.org/category/articles/dbms-articles/feed/"}));

        items.add(new NavItem("Extra", NavItem.SECTION));
        // Passes null instead of an argument array, since this entry needs no address.
        items.add(new NavItem("Favorites", R.drawable.ic_favorite, NavItem.EXTRA, FavFragment.class, null));
        items.add(new NavItem("Quiz", R.drawable.ic_quiz, NavItem.EXTRA, WebviewFragment.class, new String[]{"https://notes-site.example/apps/dbms/quizes/dbms/index.html"}));
        // Carries two strings, the store link and the CustomIntent.OPEN_URL constant, and targets
        // CustomIntent rather than a fragment.
        items.add(new NavItem("Rate Us", R.drawable.ic_star, NavItem.EXTRA, CustomIntent.class, new String[]{"market://details?id=com.talvivel.app.dbms", CustomIntent.OPEN_URL}));
        // Like Favorites, the Settings entry passes null for its arguments.
        items.add(new NavItem("Settings", R.drawable.ic_settings, NavItem.EXTRA, SettingsFragment.class, null));

        return items;
    }
}
