/*
 * Robolectric tests that drive VidMainActivity against a local MockWebServer, or a StandInServer,
 * whose base URL is stored under url_enp so the app sends its requests there. setUp starts the
 * server, stores the package keys and marks the network as online; tearDown shuts the server down.
 * Requests finish off the main thread, so each test builds the activity and then polls through
 * helpers (waitFor, waitForHome, waitForRows, tab, firstName) that idle the main looper and sleep
 * until a page is ready. Dispatchers record or shape the answers by path, which lets tests check
 * offsets, limits and query parameters. restart rebuilds the cache through StartupUseCase, so
 * tests can check what survives a new launch.
 */
package com.solvador.pro.app.ui.vid.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import app.databinding.RecyclerSectionBinding;

import com.app.data.model.vid.LinkModel;
import com.app.data.model.vid.NMCatModel;
import com.app.data.model.vid.NMSriModel;
import com.app.data.model.vid.NMVidModel;
import com.google.gson.Gson;
import app.storage.AppSharedPrefStorage;
import app.storage.BaseSharedPrefStorage;

import com.solvador.pro.app.R;
import com.solvador.pro.app.ui.vid.fragment.FragmentNMHome;

import dravitra.DraviTraFragment;
import dravitra.FragmentVid;
import dravitra.VidEpsListFragment;
import dravitra.VidHomeFragment;
import dravitra.VidSeaListFragment;
import dravitra.VidSriListFragment;

import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/**
 * The video section from its activity: the home tab shows the sections of the server's home answer, a series
 * leads to its seasons, episodes and the episode's detail, and a resolved link goes to the player app.
 */
@RunWith(RobolectricTestRunner.class)
public class VidMainActivityTest {
    /**
     * JUnit makes a new test-class instance for each test method, so each test gets its own
     * server, queue and dispatcher.
     */
    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        // The server must be started before server.url is called below, because the URL includes
        // the port that start binds.
        server.start();
        Application app = RuntimeEnvironment.getApplication();
        // A stored package opens the online tabs; its server is the local one.
        AppSharedPrefStorage prefs = new AppSharedPrefStorage(new BaseSharedPrefStorage(app));
        // The base URL ends with a slash, so the paths asserted later, such as the one beginning
        // with getNewIptvHome, are resolved against the server root.
        prefs.put("url_enp", server.url("/").toString());
        // These keys complete the stored package; no test asserts on their values.
        prefs.put("a_key", "key-1");
        prefs.put("sh_key", "cert-1");
        prefs.put("ver_code", 7);
        // Online: the pages only ask the server with a connection.
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        // A fresh instance has no capabilities, so adding INTERNET is what makes the connection
        // count as online; the offline test reuses a bare instance to reverse this.
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        // The capabilities are attached to the active network, which is the one the app queries.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    @After
    public void tearDown() throws Exception {
        // Shutting the server down after each test frees its port and any pending requests.
        server.shutdown();
    }

    /**
     * Builds one video object as JSON; for example vid(3, "Rain") gives id 3, name Rain and image
     * v3.jpg.
     */
    private static String vid(long id, String name) {
        return "{\"id\":" + id + ",\"name\":\"" + name + "\",\"img\":\"v" + id + ".jpg\",\"created_date\":\"2024-01-02T10:00:00\"}";
    }

    @Test
    public void homeTabShowsTheSectionsOfTheHomeAnswer() throws Exception {
        // Only one response is queued, so the first request the activity makes gets this home
        // answer: a datas array with a single object that holds every list.
        server.enqueue(new MockResponse().setHeader("Content-Type", "application/json").setBody(
                "{\"status\":200,\"msg\":\"\",\"datas\":[{"
                        + "\"featured_movies\":[" + vid(1, "Sea") + "," + vid(2, "Hill") + "],"
                        + "\"newest_movies\":[" + vid(3, "Rain") + "],"
                        + "\"editor_choices\":[" + vid(4, "Sun") + "," + vid(5, "Moon") + "],"
                        + "\"genres\":[{\"id\":3,\"name\":\"Drama\"},{\"id\":4,\"name\":\"Nature\"}],"
                        + "\"series\":[{\"id\":9,\"name\":\"Coast\",\"num_seasons\":2}]}]}"));

        // setup() takes the activity through create, start and resume, which adds the home shell
        // and starts the home request.
        VidMainActivity activity = Robolectric.buildActivity(VidMainActivity.class).setup().get();
        VidHomeFragment home = waitForHome(activity);

        // takeRequest blocks until the activity's request arrives, so the path can be checked even
        // if the UI binds later.
        RecordedRequest request = server.takeRequest();
        assertEquals("/getNewIptvHome?offset=0&limit=21", request.getPath());
        FragmentNMHome shell = (FragmentNMHome) activity.getSupportFragmentManager().findFragmentByTag("TAG_FRAGMENT_HOME");
        // The shell hosts four tabs; other tests select index 1 for the series list and index 3
        // for favourites.
        assertEquals(4, shell.getBinding().tabLayout.getTabCount());
        // Featured, new releases and trending series, in that order.
        List<String> titles = new ArrayList<>();
        // Each child of linearContainer is a section row inflated with data binding, so
        // DataBindingUtil.getBinding recovers its RecyclerSectionBinding and its header text.
        for (int i = 0; i < home.getBinding().linearContainer.getChildCount(); i++) {
            RecyclerSectionBinding section = androidx.databinding.DataBindingUtil.getBinding(home.getBinding().linearContainer.getChildAt(i));
            titles.add(section.tvTitleHeader.getText().toString());
        }
        // Exactly three sections are expected: the editor's choices go to the banner and the
        // genres go to the chips rather than to rows.
        assertEquals(List.of(activity.getString(R.string.title_featured_video), activity.getString(R.string.title_new_release),
                activity.getString(R.string.title_trending_series)), titles);
        // "All" then the two genres; the banner holds the editor's choices.
        assertEquals(3, home.getBinding().chipGroup.getChildCount());
        // Two banner pages match the two editor_choices entries, Sun and Moon; a tap opens the
        // current page, which is Sun.
        assertEquals(2, home.getBinding().viewPager.getAdapter().getItemCount());
        // A tap on the banner opens its video's detail page.
        app.Finger.tap(home.getBinding().viewPager);
        // waitFor returns only once the detail fragment is on top of the activity's fragment host
        // with its view created.
        assertEquals("Sun", waitFor(activity, DraviTraFragment.class).getModel().getName());
    }

    @Test
    public void aGenreChipShowsThatGenresVideosBelowTheChipsAndAllBringsTheSectionsBack() throws Exception {
        // The StandInServer is closed by try-with-resources; its URL replaces the url_enp that
        // setUp stored, so the activity talks to it and not to the MockWebServer.
        try (standin.StandInServer standIn = standin.StandInServer.start(0)) {
            new AppSharedPrefStorage(new BaseSharedPrefStorage(RuntimeEnvironment.getApplication())).put("url_enp", standIn.url());
            VidMainActivity activity = Robolectric.buildActivity(VidMainActivity.class).setup().get();
            VidHomeFragment home = waitForHome(activity);
            // data.json: six movies, two featured, two editor's choices, three genres and one series.
            for (int i = 0; i < 100 && home.getBinding().linearContainer.getChildCount() < 3; i++) {
                // Polls for up to 100 rounds of about 20 ms each until the three section rows are
                // present.
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            // Featured, newest (all six) and series rows.
            int[] rows = {2, 6, 1};
            // Checks each section's item count in order against rows, so the first row must hold 2
            // items, the second 6 and the third 1.
            for (int i = 0; i < rows.length; i++) {
                RecyclerSectionBinding section = androidx.databinding.DataBindingUtil.getBinding(home.getBinding().linearContainer.getChildAt(i));
                assertEquals(rows[i], section.horizontalRecyclerView.getAdapter().getItemCount());
            }
            // "All", then the data file's genres, where a finger reaches them.
            android.widget.TextView drama = (android.widget.TextView) home.getBinding().chipGroup.getChildAt(1);
            assertEquals("Drama", drama.getText().toString());
            app.Finger.tap(drama);
            // The genre page is a child of the home fragment and is found by its tag; waitForRows
            // holds until its list has been filled.
            FragmentVid genre = waitForRows((FragmentVid) home.getChildFragmentManager().findFragmentByTag("TAG_FRAGMENT_DETAIL_CAT"));
            List<String> names = new ArrayList<>();
            for (NMVidModel vid : genre.getListModels()) names.add(vid.getName());
            // The expected names and their order come from the server's data file for the Drama
            // genre.
            assertEquals(List.of("Green Hill", "Night Train", "City Lights"), names);
            // The genre list is shown below the chips while the section scroll is hidden, so both
            // parts of the swap are checked.
            assertTrue(genre.getView().isShown() && drama.isShown());
            assertFalse(home.getBinding().scrollContent.isShown());

            // Chip 0 is All; tapping it must show the sections again and hide the genre page.
            app.Finger.tap(home.getBinding().chipGroup.getChildAt(0));
            assertTrue(home.getBinding().linearContainer.isShown());
            assertFalse(genre.getView().isShown());
        }
    }

    @Test
    public void aResolvedLinkIsHandedToThePlayerWithItsExtras() {
        // player_pkg becomes the target package of the play intent, as the assertion on getPackage
        // below confirms.
        AppSharedPrefStorage prefs = new AppSharedPrefStorage(new BaseSharedPrefStorage(RuntimeEnvironment.getApplication()));
        prefs.put("player_pkg", "com.example.player");
        VidMainActivity activity = Robolectric.buildActivity(VidMainActivity.class).setup().get();
        // Only the id, name and image of this model matter here; the title extra is taken from its
        // name.
        NMVidModel vid = new NMVidModel(5L, "Sea", "sea.jpg", null, null, null, null, 0L, false, false);
        LinkModel link = new Gson().fromJson("{\"link_play\":\"http://cdn/5.m3u8\",\"link_download\":\"http://cdn/5.mp4\","
                + "\"referer\":\"http://site/\",\"stop_download\":true}", LinkModel.class);

        // The link is passed in already resolved, so no request and no looper waiting are needed
        // before the intent is read.
        activity.onLinkResolved(vid, link);

        // getNextStartedActivity returns the intent recorded by the shadow when the activity
        // called startActivity.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("video/*", intent.getType());
        assertEquals("http://cdn/5.m3u8", intent.getDataString());
        assertEquals("com.example.player", intent.getPackage());
        assertEquals("Sea", intent.getStringExtra("title"));
        assertEquals("http://site/", intent.getStringExtra("referer"));
        assertEquals("http://cdn/5.mp4", intent.getStringExtra("link_download"));
        assertTrue(intent.getBooleanExtra("stop_download", false));
        // Reading with a default of true and expecting false shows the extra is present and set to
        // false, not simply missing.
        assertFalse(intent.getBooleanExtra("stop_chromecast", true));
    }

    @Test
    public void aSeriesOpensItsSeasonsThenEpisodesThenTheEpisodeDetail() throws Exception {
        // The list is synchronized because the dispatcher adds to it on the server's thread while
        // the test reads it on the main thread.
        List<String> paths = java.util.Collections.synchronizedList(new ArrayList<>());
        server.setDispatcher(new okhttp3.mockwebserver.Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                paths.add(path);
                // Any path other than seasons or episodes gets an empty datas array, so the home
                // request loads nothing.
                String datas = "";
                if (path.startsWith("/getSeasons")) datas = "{\"id\":31,\"name\":\"Season 1\",\"num_episodes\":2}";
                if (path.startsWith("/getNewEpisodes")) datas = "{\"id\":41,\"name\":\"Episode 1\","
                        + "\"links\":[{\"link_play\":\"http://cdn/41.m3u8\"}]}";
                return new MockResponse().setHeader("Content-Type", "application/json")
                        .setBody("{\"status\":200,\"msg\":\"\",\"datas\":[" + datas + "]}");
            }
        });
        VidMainActivity activity = Robolectric.buildActivity(VidMainActivity.class).setup().get();
        // The description holds HTML tags; the detail page later shows it as plain text, so the
        // markup must be stripped or rendered.
        NMSriModel series = new NMSriModel(9L, "Coast", "coast.jpg", "By the <b>shore</b>", null, 1L, 0L);

        activity.onEntityClick(series);
        VidSeaListFragment seasons = waitFor(activity, VidSeaListFragment.class);
        // The adapter's listener is called directly with the first model, which opens the next
        // page without laying out or tapping rows.
        seasons.getAdapter().getListener().onItemClick(seasons.getListModels().get(0));
        VidEpsListFragment episodes = waitFor(activity, VidEpsListFragment.class);
        episodes.getAdapter().getListener().onItemClick(episodes.getListModels().get(0));
        DraviTraFragment detail = waitFor(activity, DraviTraFragment.class);

        // The series id 9 goes into series_id and the season id 31 from the answer into season_id,
        // each with offset 0 and limit 21.
        assertTrue(paths.contains("/getSeasons?series_id=9&offset=0&limit=21"));
        assertTrue(paths.contains("/getNewEpisodes?season_id=31&offset=0&limit=21"));
        // The episode plays as a video with the season's picture and description.
        assertEquals("Episode 1", detail.getModel().getName());
        // Neither the season nor the episode answer carries a picture, so the image here can only
        // come from the series model passed to onEntityClick.
        assertEquals("coast.jpg", detail.getModel().getImg());
        assertEquals("http://cdn/41.m3u8", detail.getModel().getLinks().get(0).getLinkPlay());
        // The page shows them; a tap on its content opens the link choice.
        assertEquals("Episode 1", detail.getBinding().titleText.getText().toString());
        assertEquals("By the shore", detail.getBinding().descriptionText.getText().toString());
        // Clicking the content opens the link chooser, and ShadowDialog.getLatestDialog returns
        // it; it lists one item because the episode has one link.
        detail.getBinding().contentLayout.performClick();
        com.afollestad.materialdialogs.MaterialDialog chooser =
                (com.afollestad.materialdialogs.MaterialDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals(1, com.afollestad.materialdialogs.list.DialogListExtKt.getRecyclerView(chooser).getAdapter().getItemCount());
        chooser.dismiss();
        // Back closes the detail and shows the episodes again.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        // After back, the fragment host holds two fragments, the seasons and the episodes, with
        // the episodes visible again.
        assertEquals(2, activity.getFragmentHost().getFragmentCount());
        assertTrue(episodes.isVisible());
    }

    @Test
    public void aCategoryAndASearchListVideosPageByPage() throws Exception {
        // Each path is recorded so the test can check the offset of the second page and the search
        // keyword.
        List<String> paths = java.util.Collections.synchronizedList(new ArrayList<>());
        server.setDispatcher(new okhttp3.mockwebserver.Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                paths.add(request.getPath());
                StringBuilder datas = new StringBuilder();
                // Only the movie listings return data; every other path returns an empty list.
                if (request.getPath().startsWith("/getMovies")) {
                    // Full pages of 21 videos.
                    for (int i = 0; i < 21; i++) datas.append(i > 0 ? "," : "").append(vid(100 + i, "V" + i));
                }
                return new MockResponse().setHeader("Content-Type", "application/json")
                        .setBody("{\"status\":200,\"msg\":\"\",\"datas\":[" + datas + "]}");
            }
        });
        VidMainActivity activity = Robolectric.buildActivity(VidMainActivity.class).setup().get();

        // A category model opens a FragmentVid page listing that genre's videos.
        activity.onEntityClick(new NMCatModel(3L, "Drama"));
        FragmentVid category = waitFor(activity, FragmentVid.class);
        assertEquals(21, category.getListModels().size());
        // onLoadMore asks for the next page; the loop then idles for up to 100 rounds of 50 ms
        // until the list reaches 42 items.
        category.onLoadMore();
        for (int i = 0; i < 100 && category.getListModels().size() < 42; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // The search page is pushed on top, so waitFor returns it rather than the category page
        // below it.
        activity.openSearch("sea");
        FragmentVid search = waitFor(activity, FragmentVid.class);

        // The genre id is added after offset and limit; the search uses q instead of genre_id.
        assertTrue(paths.contains("/getMovies?offset=0&limit=21&genre_id=3"));
        // The next page starts after the items already listed.
        assertTrue(paths.contains("/getMovies?offset=21&limit=21&genre_id=3"));
        // The second page is appended to the first: 21 plus 21 makes 42 items.
        assertEquals(42, category.getListModels().size());
        assertTrue(paths.contains("/getMovies?offset=0&limit=21&q=sea"));
        // Only the first search page is loaded, so it holds the 21 items of one answer.
        assertEquals(21, search.getListModels().size());
    }

    @Test
    public void eachCategorySearchAndSeasonPageShowsItsOwnItems() throws Exception {
        // The server answers each category, keyword and season with an item named after it.
        answerBy(url -> {
            // The video's name is taken from the request: q for a search, otherwise genre followed
            // by the genre_id, so a page asking for genre 2 shows a video named genre 2.
            if ("/getMovies".equals(url.encodedPath())) return vid(1, url.queryParameter("q") != null
                    ? url.queryParameter("q") : "genre " + url.queryParameter("genre_id"));
            // The series has two seasons, with ids 31 and 32, which the episode pages then echo
            // back.
            if ("/getSeasons".equals(url.encodedPath())) return "{\"id\":31,\"name\":\"S1\"},{\"id\":32,\"name\":\"S2\"}";
            if ("/getNewEpisodes".equals(url.encodedPath())) return "{\"id\":4,\"name\":\"episode of " + url.queryParameter("season_id") + "\"}";
            // Unmatched paths, such as the home request, get an empty list.
            return "";
        });
        VidMainActivity activity = Robolectric.buildActivity(VidMainActivity.class).setup().get();
        List<String> shown = new ArrayList<>();
        // Each page is opened, read and popped with back, so the next open starts from the same
        // stack and cannot reuse the previous page's list.
        for (long genre : new long[] {2, 3}) {
            activity.onEntityClick(new NMCatModel(genre, "Genre"));
            shown.add(firstName(waitFor(activity, FragmentVid.class)));
            back(activity);
        }
        for (String keyword : new String[] {"sea", "hill"}) {
            activity.openSearch(keyword);
            shown.add(firstName(waitFor(activity, FragmentVid.class)));
            back(activity);
        }
        // The seasons page of series 9 is opened once and then used for both season clicks.
        activity.onEntityClick(new NMSriModel(9L, "Coast", "coast.jpg", "Shore", null, 2L, 0L));
        VidSeaListFragment seasons = waitFor(activity, VidSeaListFragment.class);
        for (int i = 0; i < 2; i++) {
            // Season i is clicked after each back, so its episode page must ask for that season's
            // id, as the expected names show.
            seasons.getAdapter().getListener().onItemClick(seasons.getListModels().get(i));
            shown.add(firstName(waitFor(activity, VidEpsListFragment.class)));
            back(activity);
        }

        // Six names in order prove that each page showed the items for its own genre, keyword or
        // season and not a leftover list.
        assertEquals(List.of("genre 2", "genre 3", "sea", "hill", "episode of 31", "episode of 32"), shown);
    }

    @Test
    public void aListPagesTitleHidesWhileItsSearchIsOpenAndComesBackOnClose() throws Exception {
        // Every request gets one video, so the category page has a list and a toolbar to work
        // with.
        answerBy(url -> vid(1, "V"));
        VidMainActivity activity = Robolectric.buildActivity(VidMainActivity.class).setup().get();
        activity.onEntityClick(new NMCatModel(3L, "Drama"));
        // The toolbar container holds both the page title and the SearchView whose buttons are
        // tapped below.
        android.view.View bar = waitFor(activity, FragmentVid.class).getBinding().toolbarContainer;
        android.view.View title = bar.findViewById(R.id.title_text);

        // Tapping the appcompat search button expands the SearchView, which must hide the title;
        // the close button collapses it and must show the title again.
        app.Finger.tap(bar.findViewById(androidx.appcompat.R.id.search_button));
        assertEquals(android.view.View.GONE, title.getVisibility());
        app.Finger.tap(bar.findViewById(androidx.appcompat.R.id.search_close_btn));
        assertEquals(android.view.View.VISIBLE, title.getVisibility());
    }

    @Test
    public void theSeriesTabShowsItsCacheOnARevisitAndSearchesOnTheServer() throws Exception {
        // Without a keyword, queryParameter returns null, so the first answer names its series
        // series null; after a search for Coast the name becomes series Coast.
        answerBy(url -> "/getSeries".equals(url.encodedPath()) ? "{\"id\":9,\"name\":\"series " + url.queryParameter("q") + "\"}" : "");
        // restart builds the cache before the activity exists, so the series tab has a cache to
        // fill on a revisit.
        VidMainActivity activity = restart(null);
        assertEquals("series null", firstName(tab(activity, VidSriListFragment.class, 1)));
        // Moving to tab 3 and back to tab 1 makes the second visit a revisit of the series tab.
        tab(activity, FragmentVid.class, 3);
        // Back on the tab its list comes from the cache; a search asks the server with the keyword.
        VidSriListFragment series = tab(activity, VidSriListFragment.class, 1);
        assertEquals("series null", firstName(series));
        series.onSearch("Coast", true);
        // A search must reach the server, as the keyword in the returned name shows, instead of
        // filtering the cached list.
        assertEquals("series Coast", firstName(series));
    }

    /** The server answers each request with the items that datas gives for its URL. */
    private void answerBy(java.util.function.Function<okhttp3.HttpUrl, String> datas) {
        // A dispatcher replaces the response queue, so every request is answered, however many the
        // activity makes.
        server.setDispatcher(new okhttp3.mockwebserver.Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // getRequestUrl gives the full HttpUrl, so datas can read the encoded path and
                // query parameters.
                return new MockResponse().setHeader("Content-Type", "application/json")
                        .setBody("{\"status\":200,\"msg\":\"\",\"datas\":[" + datas.apply(request.getRequestUrl()) + "]}");
            }
        });
    }

    /** The first item's name once the page has settled. */
    private static String firstName(app.ui.list.BaseListFragment<? extends com.app.domain.entity.BaseEntity, ?> page) throws InterruptedException {
        // Runs a fixed ten rounds of about 20 ms each instead of waiting for data, so a page that
        // stays empty is reported as no data rather than timing out.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // A null or empty list gives no data; otherwise the result is the name of the first model.
        return page.getListModels() == null || page.getListModels().isEmpty() ? "no data" : page.getListModels().get(0).getName();
    }

    private static void back(VidMainActivity activity) {
        // Idling after back lets the pop transaction finish before the next page is opened.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aProtectedXVidLinkIsResolvedByTheServerThenByTheLoaderOfItsHost() throws Exception {
        // Three routes: resolveUrl unseals the link, the source path lists the streams, and
        // anything else gets a 404.
        server.setDispatcher(new okhttp3.mockwebserver.Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // The server unseals the link; the dordelor source API (on the same host here) names its streams.
                if ("/resolveUrl".equals(request.getPath())) return new MockResponse().setBody("{\"status\":200,\"msg\":\"\","
                        + "\"datas\":[{\"link_play\":\"https://www.dordelor.com/v/abc\",\"link_download\":\"\"}]}");
                // The source answer names a single stream with the 720p label, and the intent
                // below must play that stream's file.
                if ("/api/source/abc".equals(request.getPath())) return new MockResponse().setBody(
                        "{\"success\":true,\"data\":[{\"file\":\"http://cdn/abc.mp4\",\"label\":\"720p\"}]}");
                return new MockResponse().setResponseCode(404);
            }
        });
        // The system property points the source loader at this server's api path; the finally
        // block clears it so later tests don't inherit it.
        System.setProperty("dordelor.api", server.url("/api/").toString());
        try {
            VidMainActivity activity = Robolectric.buildActivity(VidMainActivity.class).setup().get();
            // need_decrypt and is_xvid send the sealed link to the server's resolveUrl first, and
            // the resolved link then goes to the loader for its host.
            LinkModel link = new Gson().fromJson("{\"link_play\":\"sealed\",\"lan\":\"en\",\"need_decrypt\":true,\"is_xvid\":true}", LinkModel.class);
            activity.onLinkResolved(new NMVidModel(5L, "Sea", "sea.jpg", null, null, null, null, 0L, false, false), link);

            Intent intent = null;
            // Resolution spans two requests on other threads, so this polls for up to 200 rounds
            // of 50 ms until a started activity is recorded.
            for (int i = 0; i < 200 && intent == null; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                intent = shadowOf(activity).getNextStartedActivity();
                if (intent == null) Thread.sleep(50);
            }
            assertEquals("http://cdn/abc.mp4", intent.getDataString());
            assertEquals("video/*", intent.getType());
        } finally {
            System.clearProperty("dordelor.api");
        }
    }

    @Test
    public void theStandInServersSiteLinksPlayTheirStreamsThroughTheLoaders() throws Exception {
        try (standin.StandInServer standIn = standin.StandInServer.start(0)) {
            // Both loaders are pointed at the StandInServer's own endpoints, and the properties
            // are cleared in finally.
            System.setProperty("dordelor.api", standIn.url() + "api/");
            System.setProperty("fdown.form", standIn.url() + "download.php");
            VidMainActivity activity = Robolectric.buildActivity(VidMainActivity.class).setup().get();
            // The movie list is fetched directly with OkHttp, outside the app, to get the videos
            // and their links.
            String movies = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(standIn.url() + "getMovies").build())
                    .execute().body().string();
            List<String> played = new ArrayList<>();
            for (NMVidModel vid : new Gson().fromJson(com.google.gson.JsonParser.parseString(movies).getAsJsonObject().get("datas"), NMVidModel[].class)) {
                // Only videos whose first link is an XVid URI are played, so the result holds
                // exactly the links that need a loader.
                if (!vid.getLinks().get(0).isXVidUri()) continue;
                activity.onLinkResolved(vid, vid.getLinks().get(0));
                Intent intent = null;
                for (int i = 0; i < 200 && intent == null; i++) {
                    shadowOf(Looper.getMainLooper()).idle();
                    intent = shadowOf(activity).getNextStartedActivity();
                    if (intent == null) Thread.sleep(50);
                }
                // Each video's intent is awaited before the next is resolved, so the played list
                // keeps the order of the data file.
                played.add(intent.getDataString());
            }
            // The dordelor link plays its highest label, the Facebook link the form's HD link.
            assertEquals(List.of(standIn.url() + "media/5-720.mp4", standIn.url() + "media/6-hd.mp4"), played);
        } finally {
            System.clearProperty("dordelor.api");
            System.clearProperty("fdown.form");
        }
    }

    @Test
    public void aChosenLinkPlaysAfterThePlayerIntro() {
        AppSharedPrefStorage prefs = new AppSharedPrefStorage(new BaseSharedPrefStorage(RuntimeEnvironment.getApplication()));
        prefs.put("player_pkg", "com.example.player");
        prefs.put("player_name", "Player");
        // Installing a package with this name makes the player count as present, so the intro's
        // positive button plays the link; the next test leaves it uninstalled.
        android.content.pm.PackageInfo player = new android.content.pm.PackageInfo();
        player.packageName = "com.example.player";
        player.applicationInfo = new android.content.pm.ApplicationInfo();
        player.applicationInfo.packageName = "com.example.player";
        player.applicationInfo.enabled = true;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(player);
        VidMainActivity activity = Robolectric.buildActivity(VidMainActivity.class).setup().get();
        // Of the three links, the middle one has no link_play and must be left out of the chooser.
        NMVidModel vid = new Gson().fromJson("{\"id\":5,\"name\":\"Sea\",\"links\":["
                + "{\"link_play\":\"http://cdn/en.m3u8\",\"lan\":\"en\"},{\"lan\":\"fr\"},"
                + "{\"link_play\":\"http://cdn/fr.m3u8\",\"lan\":\"fr\"}]}", NMVidModel.class);

        activity.showLinkChooser(vid);
        com.afollestad.materialdialogs.MaterialDialog chooser =
                (com.afollestad.materialdialogs.MaterialDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // The link without a URL is left out; the others are named by language.
        androidx.recyclerview.widget.RecyclerView list = com.afollestad.materialdialogs.list.DialogListExtKt.getRecyclerView(chooser);
        // Measuring and laying out the list creates its view holders, without which
        // findViewHolderForAdapterPosition returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        assertEquals(2, list.getAdapter().getItemCount());
        // Position 1 is the second remaining link, the French one, because the link without a URL
        // is skipped.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Choosing a link first shows the player intro; only its positive button starts the
        // player.
        com.afollestad.materialdialogs.MaterialDialog intro =
                (com.afollestad.materialdialogs.MaterialDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        com.afollestad.materialdialogs.actions.DialogActionExtKt.getActionButton(intro,
                com.afollestad.materialdialogs.WhichButton.POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent intent = shadowOf(activity).getNextStartedActivity();
        // The played link is the French one and the intent goes to the stored player package.
        assertEquals("http://cdn/fr.m3u8", intent.getDataString());
        assertEquals("com.example.player", intent.getPackage());
    }

    @Test
    public void aPlayerThatIsNotInstalledLeadsToItsStorePage() {
        AppSharedPrefStorage prefs = new AppSharedPrefStorage(new BaseSharedPrefStorage(RuntimeEnvironment.getApplication()));
        prefs.put("player_pkg", "com.example.player");
        prefs.put("player_name", "Player");
        VidMainActivity activity = Robolectric.buildActivity(VidMainActivity.class).setup().get();
        // The callback fails the test if called, since with no player installed the positive
        // button must open the store page instead.
        activity.getDialogManager().showPlayerIntroDialog(prefs, () -> { throw new AssertionError("not installed"); });
        com.afollestad.materialdialogs.MaterialDialog intro =
                (com.afollestad.materialdialogs.MaterialDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        com.afollestad.materialdialogs.actions.DialogActionExtKt.getActionButton(intro,
                com.afollestad.materialdialogs.WhichButton.POSITIVE).performClick();

        Intent store = shadowOf(activity).getNextStartedActivity();
        // The store page is addressed by the player package, passed as the id parameter.
        assertEquals("https://play.google.com/store/apps/details?id=com.example.player", store.getDataString());
    }

    @Test
    public void theTurnOffButtonClearsThePackageAndOpensTheMainScreen() {
        VidMainActivity activity = Robolectric.buildActivity(VidMainActivity.class).setup().get();
        // Idling first runs the work the activity posted during setup, before the button is
        // tapped.
        shadowOf(Looper.getMainLooper()).idle();

        app.Finger.tap(activity.findViewById(R.id.btn_turned_off));

        // The stored url_enp reads back as an empty string, which clears the package that setUp
        // stored.
        assertEquals("", new AppSharedPrefStorage(new BaseSharedPrefStorage(activity)).get("url_enp",
                kotlin.jvm.JvmClassMappingKt.getKotlinClass(String.class), null));
        // The next screen started is QRMainActivity, and the current activity finishes.
        assertEquals("com.solvador.pro.app.ui.barcode.main.QRMainActivity",
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aFavouriteAppearsInTheFavouritesTabAndStaysAfterARestart() throws Exception {
        try (standin.StandInServer standIn = standin.StandInServer.start(0)) {
            new AppSharedPrefStorage(new BaseSharedPrefStorage(RuntimeEnvironment.getApplication())).put("url_enp", standIn.url());
            // restart(null) builds the cache before the activity, which the favourites tab reads
            // from.
            VidMainActivity activity = restart(null);
            activity.onEntityClick(new NMCatModel(2L, "Nature"));
            FragmentVid category = waitFor(activity, FragmentVid.class);
            // A tap on the row's picture favourites it ("Blue Sea", the first of genre 2).
            app.Finger.tap(((app.databinding.VidItemBaseBinding) androidx.databinding.DataBindingUtil.getBinding(
                    category.getBinding().recyclerView.findViewHolderForAdapterPosition(0).itemView)).thumbnail);
            // The favourite shows up in tab 3 straight away, before any restart.
            assertEquals(List.of("Blue Sea"), favouriteNames(activity));

            // restart(activity) finishes this activity and reads the cache back from its files, so
            // the favourite must have been stored and not only held in memory.
            assertEquals(List.of("Blue Sea"), favouriteNames(restart(activity)));
        }
    }

    @Test
    public void offlineTheSeriesListComesFromTheCache() throws Exception {
        try (standin.StandInServer standIn = standin.StandInServer.start(0)) {
            new AppSharedPrefStorage(new BaseSharedPrefStorage(RuntimeEnvironment.getApplication())).put("url_enp", standIn.url());
            VidMainActivity online = restart(null);
            // Online, the series tab gets one series from the server.
            assertEquals(1, waitForRows(tab(online, VidSriListFragment.class, 1)).getListModels().size());
            // Offline: the connection has no INTERNET capability; the app starts again.
            ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
            // A bare capabilities instance has no INTERNET capability, so the app sees the
            // connection as offline.
            shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), ShadowNetworkCapabilities.newInstance());
            // The restart reloads the cache from its files, and the page, which can no longer ask
            // the server, must show the same single series.
            VidSriListFragment series = waitForRows(tab(restart(online), VidSriListFragment.class, 1));
            assertEquals("Coast Life", series.getListModels().get(0).getName());
            assertEquals(1, series.getListModels().size());
        }
    }

    /** Ends the activity, if any, and starts the app again: a new cache read from its files, then the activity. */
    private static VidMainActivity restart(VidMainActivity previous) {
        // Finishing and idling lets the old activity be destroyed before the new one is built.
        if (previous != null) {
            previous.finish();
            shadowOf(Looper.getMainLooper()).idle();
        }
        Application app = RuntimeEnvironment.getApplication();
        // The component is cast to its implementation so its cacheProvider can be replaced.
        app.inject.AppComponentImpl component = (app.inject.AppComponentImpl) ((com.solvador.pro.app.QRApplication) app).getComponent();
        app.cache.CacheManager cache = new app.cache.CacheManager(app);
        // From here on, each cache the component provides is this one instance, shared by the
        // startup work and the new activity.
        component.cacheProvider = () -> cache;
        // As at start-up: the cache types are registered and read back (off the main thread, as it touches the database).
        Thread startup = new Thread(new app.usecase.StartupUseCase(cache, component.sharedPrefStorageProvider.get(),
                component.dbRepositoryProvider.get())::refreshCache);
        // join waits until the cache has been read back, so the activity built below finds it
        // filled; an interruption fails the test.
        startup.start();
        try {
            startup.join();
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        return Robolectric.buildActivity(VidMainActivity.class).setup().get();
    }

    /** Selects the home tab at the index and returns its page. */
    private static <F extends app.ui.list.BaseListFragment<?, ?>> F tab(VidMainActivity activity, Class<F> type, int index) throws InterruptedException {
        // Selects the tab, then polls up to 200 times at 50 ms for a fragment of the requested
        // class that has a view and passes the config type check.
        FragmentNMHome shell = (FragmentNMHome) activity.getSupportFragmentManager().findFragmentByTag("TAG_FRAGMENT_HOME");
        shell.getBinding().tabLayout.getTabAt(index).select();
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.getView() != null && ((F) f).getConfigModel().getType() != 6) return type.cast(f);
            }
            Thread.sleep(50);
        }
        // Failing with the class name shows which tab never came up.
        throw new AssertionError("no " + type.getSimpleName() + " tab");
    }

    private static <F extends app.ui.list.BaseListFragment<?, ?>> F waitForRows(F page) throws InterruptedException {
        // Polls up to 100 rounds of 50 ms while the list is null or empty, then returns the page
        // anyway, so callers may still see an empty list.
        for (int i = 0; i < 100 && (page.getListModels() == null || page.getListModels().isEmpty()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        return page;
    }

    private static List<String> favouriteNames(VidMainActivity activity) throws InterruptedException {
        // Tab 3 is the favourites page, a FragmentVid.
        FragmentVid favourites = waitForRows(tab(activity, FragmentVid.class, 3));
        List<String> names = new ArrayList<>();
        // A page whose list is still null gives an empty name list instead of failing.
        if (favourites.getListModels() != null) for (NMVidModel vid : favourites.getListModels()) names.add(vid.getName());
        return names;
    }

    /** Runs the main looper until a page of the given class has its list (or its view). */
    private static <F extends Fragment> F waitFor(VidMainActivity activity, Class<F> type) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            // Only the top fragment of the activity's fragment host counts, so a page still under
            // another page is not returned.
            Fragment top = activity.getFragmentHost() == null ? null : activity.getFragmentHost().topFragment();
            if (type.isInstance(top) && top.getView() != null) {
                // A list page counts once its adapter is set; other fragments count as soon as
                // their view exists.
                if (!(top instanceof app.ui.list.BaseListFragment)
                        || ((app.ui.list.BaseListFragment<?, ?>) top).getAdapter() != null) {
                    return type.cast(top);
                }
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no " + type.getSimpleName() + " came up");
    }

    /** Runs the main looper until the home tab has bound its sections (the request runs on an IO thread). */
    private static VidHomeFragment waitForHome(VidMainActivity activity) throws InterruptedException {
        // Polls up to 200 rounds of 50 ms; the home tab counts as ready once the first child of
        // its container has a data binding, meaning a section has been bound.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f instanceof VidHomeFragment && f.getView() != null
                        && androidx.databinding.DataBindingUtil.getBinding(((VidHomeFragment) f).getBinding().linearContainer.getChildAt(0)) != null) {
                    return (VidHomeFragment) f;
                }
            }
            Thread.sleep(50);
        }
        throw new AssertionError("the home tab showed no sections");
    }
}
