/*
 * Exercises VidRepository against a local MockWebServer whose base URL, API key, certificate and
 * version code are written into shared preferences before the repository is built. Each test
 * enqueues canned JSON, calls the repository, blocks on the first emitted AppResult, then checks
 * the parsed model and the request the server captured. The package test shows that the repository
 * keeps the endpoint and header values it read until reset() is called. The last test checks
 * SignatureHelper's certificate hash format without using the server.
 */
package repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.pm.Signature;

import app.network.SignatureHelper;

import app.storage.AppSharedPrefStorage;
import app.storage.BaseSharedPrefStorage;

import com.app.data.model.vid.LinkModel;
import com.app.data.model.vid.NMCatModel;
import com.app.data.model.vid.NMHomeModel;
import com.app.data.model.vid.NMVidModel;
import com.app.domain.entity.AppResult;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The video API through VidRepository against a local server: parsed models, signed headers, package changes. */
@RunWith(RobolectricTestRunner.class)
public class VidRepositoryTest {
    /**
     * One server per test instance: setUp starts it and tearDown shuts it down, so each test
     * begins with an empty queue and a request count of zero.
     */
    private final MockWebServer server = new MockWebServer();
    private Context context;
    private AppSharedPrefStorage prefs;
    private VidRepository repository;

    @Before
    public void setUp() throws Exception {
        server.start();
        context = RuntimeEnvironment.getApplication();
        prefs = new AppSharedPrefStorage(new BaseSharedPrefStorage(context));
        // Written before the repository exists, so its first call already targets this server with
        // these header values.
        storePackage(server, "key-1", "cert-1", 7);
        repository = new VidRepository(context, prefs);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * Stores the server base URL, which ends in a slash, and the three values that the requests
     * carry as X-Api-Key, X-App-Cert and X-App-Version-Code.
     */
    private void storePackage(MockWebServer host, String apiKey, String cert, int versionCode) {
        prefs.put("url_enp", host.url("/").toString());
        prefs.put("a_key", apiKey);
        prefs.put("sh_key", cert);
        prefs.put("ver_code", versionCode);
    }

    private static MockResponse json(String body) {
        return new MockResponse().setHeader("Content-Type", "application/json").setBody(body);
    }

    @Test
    public void homeIsParsedAndTheRequestIsSigned() throws Exception {
        server.enqueue(json("{\"status\":200,\"msg\":\"\",\"datas\":[{"
                + "\"featured_movies\":[{\"id\":5,\"name\":\"Sea\",\"img\":\"sea.jpg\",\"created_date\":\"2024-01-02\","
                + "\"links\":[{\"link_play\":\"http://cdn/5.m3u8\",\"lan\":\"en\"}],\"des\":\"Blue\",\"genres\":\"Drama,Nature\","
                + "\"views\":12,\"is_m3u\":true}],"
                + "\"genres\":[{\"id\":3,\"name\":\"Drama\"}],\"series\":[{\"id\":9,\"name\":\"Coast\",\"num_seasons\":2}]}]}"));

        AppResult<NMHomeModel> result = repository.getHome(0, 21).blockingFirst();

        assertTrue(result.isResultOnlineOk());
        NMHomeModel home = result.firstModel();
        NMVidModel vid = home.getFeaturedMovies().get(0);
        assertEquals("Sea", vid.getName());
        assertEquals(12L, vid.getViews());
        assertTrue(vid.isM3u());
        assertEquals("Drama,Nature", vid.getGenres());
        // The artwork URL is the given base, then uploads/movies/, then the img field, giving base
        // plus uploads/movies/sea.jpg here.
        assertEquals(server.url("/") + "uploads/movies/sea.jpg", vid.getArtWork(server.url("/").toString()));
        assertTrue(vid.getLinkModel("en").isLinkPlayOk());
        assertEquals("Drama", home.getGenres().get(0).getName());
        assertEquals(2L, home.getSeries().get(0).getNumSeason());
        // The reply has no newest-movies entry, so that list stays null rather than empty.
        assertNull(home.getNewestMovies());

        RecordedRequest request = server.takeRequest();
        // getHome(0, 21) sends offset and then limit as query parameters, in that order.
        assertEquals("/getNewIptvHome?offset=0&limit=21", request.getPath());
        assertEquals("key-1", request.getHeader("X-Api-Key"));
        assertEquals("cert-1", request.getHeader("X-App-Cert"));
        assertEquals("7", request.getHeader("X-App-Version-Code"));
        assertEquals(context.getPackageName(), request.getHeader("X-App-Package"));
        assertEquals("android", request.getHeader("X-Platform"));
    }

    @Test
    public void aNewPackageIsUsedOnlyAfterReset() throws Exception {
        MockWebServer other = new MockWebServer();
        other.start();
        try {
            String genres = "{\"status\":200,\"datas\":[{\"id\":1,\"name\":\"Action\"}]}";
            server.enqueue(json(genres));
            server.enqueue(json(genres));
            other.enqueue(json(genres));
            repository.getGenres().blockingFirst();

            // Pointing the preferences at the second server does not move the next call: it still
            // lands on the first server, whose count reaches 2.
            storePackage(other, "key-2", "cert-2", 8);
            repository.getGenres().blockingFirst();
            assertEquals(2, server.getRequestCount());

            // After reset() the repository reads the preferences again, so the third call goes to
            // the other server with key-2 while the first server stays at 2 requests.
            repository.reset();
            AppResult<NMCatModel> result = repository.getGenres().blockingFirst();
            assertEquals("Action", result.<NMCatModel>firstModel().getName());
            assertEquals(2, server.getRequestCount());
            assertEquals("key-2", other.takeRequest().getHeader("X-Api-Key"));
        } finally {
            other.shutdown();
        }
    }

    @Test
    public void searchAddsQAndALinkIsResolvedByTheServer() throws Exception {
        server.enqueue(json("{\"status\":200,\"datas\":[]}"));
        server.enqueue(json("{\"status\":200,\"datas\":[]}"));
        server.enqueue(json("{\"status\":200,\"datas\":[{\"link_play\":\"https://cdn/x.mp4\",\"stop_download\":true}]}"));

        repository.getSeries(21, 21, "coast").blockingFirst();
        // A non-empty query is appended as q after limit, while an empty one adds no q parameter
        // at all.
        repository.getSeries(0, 21, "").blockingFirst();
        assertEquals("/getSeries?offset=21&limit=21&q=coast", server.takeRequest().getPath());
        assertEquals("/getSeries?offset=0&limit=21", server.takeRequest().getPath());

        LinkModel link = new LinkModel();
        link.setLinkPlay("enc:abc");
        // getLink posts the link's fields as form parts to resolveUrl, and the returned model
        // carries the server's link in place of the encoded one.
        LinkModel resolved = repository.getLink(link).blockingFirst().firstModel();
        assertEquals("https://cdn/x.mp4", resolved.getLinkPlay());
        assertTrue(resolved.isStopDownload());
        // The reply carries no link_download, and the test expects isLinkDownloadOk to be false.
        assertFalse(resolved.isLinkDownloadOk());

        RecordedRequest request = server.takeRequest();
        assertEquals("POST", request.getMethod());
        assertEquals("/resolveUrl", request.getPath());
        String body = request.getBody().readUtf8();
        // Every form field is sent even when it was never set: lan and link_download appear in the
        // body alongside link_play.
        assertTrue(body.contains("name=\"link_play\"") && body.contains("enc:abc"));
        assertTrue(body.contains("name=\"lan\"") && body.contains("name=\"link_download\""));
    }

    @Test
    public void theCertificateHashIsLowerCaseHexSha1() {
        Signature signature = new Signature("abc".getBytes());
        // The expected hash is SHA-1 over the signature bytes, written as 40 lower-case hex digits
        // with no separators.
        assertEquals("a9993e364706816aba3e25717850c26c9cd0d89d", new SignatureHelper().hashSignature(signature));
    }
}
