/*
 * Drives the app under Robolectric against a local FeedServer process, opening drawer entries,
 * feeds, detail screens and favorites and checking titles, lists and started intents. Feeds load
 * on background threads, so list() polls until an adapter appears; started activities are only
 * recorded by the shadow and are built explicitly with start().
 */
package com.talvivel.app.dbms.dbms;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.os.Looper;
import android.preference.*;
import android.view.*;
import android.webkit.*;
import android.widget.*;

import com.talvivel.app.dbms.R;
import com.talvivel.app.dbms.dbms.drawer.NavItem;
import com.talvivel.app.dbms.dbms.fav.FavRed;
import com.talvivel.app.dbms.dbms.providers.radio.parser.*;
import com.talvivel.app.dbms.dbms.providers.rss.RssItem;
import com.talvivel.app.dbms.dbms.providers.rss.ui.*;
import com.talvivel.app.dbms.dbms.providers.web.WebviewActivity;
import com.talvivel.app.dbms.dbms.providers.yt.ui.VideoDetailActivity;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.fakes.RoboMenu;

import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
	/**
	 * Asset page the Introduction entry opens; as a file: URL its host is null.
	 */
	static final String INTRO = "file:///android_asset/dbms/dbms_intro/dbms_intro1.html";
	static String feeds;
	/**
	 * JUnit makes a new instance per test, so each test gets a fresh MainActivity that has already
	 * opened its first EXTRA entry.
	 */
	MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

	@BeforeClass
	public static void startFeedServer() throws Exception {
		// The server runs as a separate Java process from the project root and is killed when the
		// test JVM exits.
		Process server = new ProcessBuilder("java", "stubs/FeedServer.java", "0").start();
		Runtime.getRuntime().addShutdownHook(new Thread(server::destroy));
		// Port 0 lets the server choose a free port, which it prints; stripping non-digits turns
		// "Serving on port 41234" into 41234.
		feeds = "http://localhost:" + new Scanner(server.getInputStream()).nextLine().replaceAll("\\D", "") + "/";
		// Makes VideosFragment read playlists from the local server.
		System.setProperty("youtube.feed", feeds + "feeds/videos.xml?playlist_id=");
	}

	Fragment open(NavItem item) {
		// The activity ignores the position; commit is asynchronous, so pending transactions run
		// before the fragment is looked up.
		main.onNavigationDrawerItemSelected(0, item);
		main.getFragmentManager().executePendingTransactions();
		return main.getFragmentManager().findFragmentById(R.id.container);
	}

	Fragment open(String title) {
		for (NavItem item : Config.configuration())
			if (item.text.equals(title))
				return open(item);
		return null;
	}

	static ListView list(Fragment fragment) throws InterruptedException {
		// Loops until the adapter exists, which RssFragment posts on success and on failure;
		// idling runs the posted tasks.
		while (((ListFragment) fragment).getListAdapter() == null) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
		return ((ListFragment) fragment).getListView();
	}

	static List<String> titles(ListView list) {
		List<String> titles = new ArrayList<>();
		for (int i = 0; i < list.getCount(); i++)
			titles.add(((TextView) list.getAdapter().getView(i, null, list)).getText().toString());
		return titles;
	}

	static Intent tap(Activity activity, int action) {
		Menu menu = new RoboMenu(activity);
		// Creating the panel menu also collects the shown fragment's items; the result is null if
		// the selection starts nothing.
		activity.onCreatePanelMenu(0, menu);
		activity.onMenuItemSelected(0, menu.findItem(action));
		return next(activity);
	}

	static Intent next(Activity activity) {
		return shadowOf(activity).getNextStartedActivity();
	}

	static <T extends Activity> T start(Class<T> screen, Intent intent) {
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	@Test
	public void startShowsTheDrawerAndOpensIntroduction() throws Exception {
		ListView drawer = main.findViewById(R.id.drawer);
		List<NavItem> items = Config.configuration();
		assertEquals(items.size(), drawer.getCount());
		for (int i = 0; i < items.size(); i++) {
			assertEquals(items.get(i).text, titles(drawer).get(i));
			assertEquals(items.get(i).type == NavItem.EXTRA, drawer.getAdapter().isEnabled(i));
			String page = items.get(i).data == null ? "" : items.get(i).data[0];
			if (page.startsWith("file:"))
				main.getAssets().open(page.substring(22)).close();
		}
		assertEquals("Introduction", main.getTitle());
		// Position 2 is expected to be ER Model, and choosing it hides the drawer.
		drawer.performItemClick(null, 2, 2);
		assertEquals("ER Model", main.getTitle());
		assertEquals(View.GONE, drawer.getVisibility());
	}

	@Test
	public void backGoesBackInThePageFirstAndOtherHostsOpenOutside() {
		WebView web = (WebView) open("Introduction").getView();
		WebViewClient client = shadowOf(web).getWebViewClient();
		assertFalse(client.shouldOverrideUrlLoading(web, INTRO));
		assertTrue(client.shouldOverrideUrlLoading(web, "https://a.example/"));
		assertEquals("https://a.example/", next(main).getDataString());
		shadowOf(web).pushEntryToHistory(INTRO);
		shadowOf(web).pushEntryToHistory(INTRO);
		// With two history entries the first back is handled by the WebView and the second
		// finishes the activity.
		main.onBackPressed();
		assertFalse(main.isFinishing());
		main.onBackPressed();
		assertTrue(main.isFinishing());
	}

	@Test
	public void rateUsOpensTheMarketAndTheScreenStays() {
		open("Rate Us");
		assertEquals("Introduction", main.getTitle());
		Intent market = next(main);
		assertEquals(Intent.ACTION_VIEW + " market://details?id=com.talvivel.app.dbms", market.getAction() + " " + market.getData());
	}

	@Test
	public void settingsShowTheNameAndVersion() {
		Preference about = ((PreferenceFragment) open("Settings")).getPreferenceScreen().getPreference(0);
		assertEquals("DBMS 1.0", about.getTitle() + " " + about.getSummary());
	}

	@Test
	public void playlistParsersListTheStreamsThenThePlaylist() throws Exception {
		String url = feeds + "radio.pls";
		// Each parser is expected to list the playlist's streams followed by the playlist URL, and
		// only the input for an unreadable address.
		assertEquals(List.of("http://radio.example/a", url), new M3UParser().getRawUrl(url));
		assertEquals(List.of("http://radio.example/a", url), new PLSParser().getRawUrl(url));
		assertEquals(List.of("bad"), new M3UParser().getRawUrl("bad"));
		assertEquals(List.of("bad"), new PLSParser().getRawUrl("bad"));
	}

	ListView feed(String name) throws InterruptedException {
		return list(open(new NavItem("Articles", 0, NavItem.EXTRA, RssFragment.class, new String[]{feeds + name})));
	}

	@Test
	public void articleFeedListsItsItemsOrSaysItFailed() throws Exception {
		ListView list = feed("articles.xml");
		assertEquals(List.of("Normal Forms", "Deadlocks"), titles(list));
		list.performItemClick(null, 0, 0);
		assertEquals("Normal Forms", start(RssDetailActivity.class, next(main)).getTitle());
		// missing.xml gets a 404, so the fragment must show feed_error in its empty view.
		assertEquals(main.getString(R.string.feed_error), ((TextView) feed("missing.xml").getEmptyView()).getText());
	}

	@Test
	public void videoCourseListsItsVideosAndPlaysOne() throws Exception {
		// This entry's data is a playlist id, served as that id's XML file by the local server.
		ListView list = list(open("Course 1 - NewBoston"));
		assertEquals(List.of("Tables", "Queries"), titles(list));
		list.performItemClick(null, 1, 1);
		Intent play = tap(start(VideoDetailActivity.class, next(main)), Menu.FIRST);
		assertEquals(WebviewActivity.class.getName(), play.getComponent().getClassName());
		assertEquals("https://www.youtube.com/watch?v=video2", play.getStringExtra(WebviewActivity.URL));
	}

	@Test
	public void favoritesSavedOnEachScreenReopen() throws Exception {
		assertEquals(main.getString(R.string.no_favorites), ((TextView) list(open("Favorites")).getEmptyView()).getText());
		open("Introduction");
		// Menu id 0 is WebviewFragment's favorite entry, saving the title Introduction and the
		// page's URL.
		tap(main, 0);
		RssItem item = new RssItem();
		item.title = "Post";
		tap(start(RssDetailActivity.class, new Intent().putExtra("postitem", item)), 0);
		// The item was serialized when saved, so renaming it now leaves the saved Post intact.
		item.title = "Video";
		tap(start(VideoDetailActivity.class, new Intent().putExtra("videoitem", item)), 0);
		ListView list = list(open("Favorites"));
		assertEquals(List.of("Introduction", "Post", "Video"), titles(list));
		Class<?>[] screens = {WebviewActivity.class, RssDetailActivity.class, VideoDetailActivity.class};
		String[] extras = {WebviewActivity.URL, "postitem", "videoitem"}, saved = {INTRO, "Post", "Video"};
		for (int i = 0; i < 3; i++) {
			list.performItemClick(null, i, list.getItemIdAtPosition(i));
			// FavRed is expected to start the screen matching the saved provider, carrying the
			// saved value under that screen's extra.
			Intent screen = next(start(FavRed.class, next(main)));
			assertEquals(screens[i].getName(), screen.getComponent().getClassName());
			assertEquals(saved[i], "" + screen.getExtras().get(extras[i]));
		}
	}
}
