/*
 * Runs three link loaders and LowcostRepository against a MockWebServer on this machine, reached
 * through the dordelor.api and fdown.form system properties and, for the X-video loader, through
 * the page URL itself. Because that loader requests https, certificate() creates a self-signed
 * PKCS12 key pair with the JDK's keytool and installs the file as the JVM trust store, and
 * serveHttps loads the same file as the server's key. Each test queues canned responses in call
 * order, runs a loader with blockingFirst, and checks both the chosen stream and the request the
 * loader sent; stop then shuts the server and clears the properties.
 */
package com.app.data.repository.lowcost;

import static org.junit.Assert.assertEquals;

import app.download.VideoLinkFetcher;
import com.app.data.repository.lowcost.model.XVidModel;
import dordelor.DordelorVideoLoader;
import java.io.File;
import java.io.FileInputStream;
import java.security.KeyStore;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import xvid.XVidLoader;

/** The video-page loaders against stand-in sites on this machine (dordelor.api, fdown.form; X-video pages over https). */
@RunWith(RobolectricTestRunner.class)
public class LoadersTest {
    /**
     * One password serves the keystore, the key inside it and the trust store settings.
     */
    private static final String PASS = "secret";
    private static File keyStore;
    private final MockWebServer site = new MockWebServer();

    /** XVidLoader always asks for https: a self-signed certificate for 127.0.0.1, trusted by the JVM. */
    @BeforeClass
    public static void certificate() throws Exception {
        // createTempFile only reserves a unique name; the file is then deleted so that keytool
        // creates the keystore at that path instead of opening an empty file.
        keyStore = File.createTempFile("site", ".p12");
        keyStore.delete();
        Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
                "-alias", "site", "-keyalg", "RSA", "-dname", "CN=127.0.0.1", "-ext", "SAN=ip:127.0.0.1",
                "-validity", "2", "-storetype", "PKCS12", "-keystore", keyStore.getPath(),
                "-storepass", PASS, "-keypass", PASS).redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
        // keytool's output is discarded, so a failure shows up only as a non-zero exit code here.
        assertEquals(0, keytool.waitFor());
        // These are set in BeforeClass, before any test opens a TLS connection, so the default
        // trust managers pick up the generated store.
        System.setProperty("javax.net.ssl.trustStore", keyStore.getPath());
        System.setProperty("javax.net.ssl.trustStorePassword", PASS);
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
    }

    @AfterClass
    public static void untrust() {
        System.clearProperty("javax.net.ssl.trustStore");
        System.clearProperty("javax.net.ssl.trustStorePassword");
        System.clearProperty("javax.net.ssl.trustStoreType");
        keyStore.delete();
    }

    @After
    public void stop() throws Exception {
        site.shutdown();
        // The loaders read these properties, and clearing them keeps one test's server address
        // from reaching the next test.
        System.clearProperty("dordelor.api");
        System.clearProperty("fdown.form");
    }

    /**
     * Gives the server the same key pair the JVM now trusts; null trust managers and a null random
     * leave those parts at their defaults.
     */
    private void serveHttps() throws Exception {
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(keyStore)) {
            store.load(in, PASS.toCharArray());
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(store, PASS.toCharArray());
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(keys.getKeyManagers(), null, null);
        // false means the server speaks TLS directly rather than acting as a tunnelling proxy.
        site.useHttps(tls.getSocketFactory(), false);
    }

    private static MockResponse xvidPage() {
        // There are four candidates, and the test expects the second one, full, reported at
        // quality 1080.
        String metadata = "{\"videos\":[{\"url\":\"https://cdn/low.mp4\",\"name\":\"low\"},"
                + "{\"url\":\"https://cdn/full.mp4\",\"name\":\"full\"},{\"url\":\"https://cdn/hd.mp4\",\"name\":\"hd\"},"
                + "{\"url\":\"https://cdn/x.mp4\",\"name\":\"ultra\"}]}";
        // The metadata JSON is quoted as a string inside flashvars, and every double quote is then
        // turned into &quot; to fit the HTML attribute, so the loader has to undo both layers to
        // reach the video list.
        String options = "{\"flashvars\":{\"metadata\":" + org.json.JSONObject.quote(metadata) + "}}";
        return new MockResponse().setBody("<div data-options=\"" + options.replace("\"", "&quot;") + "\"></div>");
    }

    private static MockResponse dordelorAnswer() {
        // The sources are not in resolution order, and the test expects 720p, which is neither the
        // first nor the last entry.
        return new MockResponse().setBody("{\"success\":true,\"data\":[{\"file\":\"https://cdn/480.mp4\",\"label\":\"480p\"},"
                + "{\"file\":\"https://cdn/720.mp4\",\"label\":\"720p\"},{\"file\":\"https://cdn/360.mp4\",\"label\":\"360p\"}]}");
    }

    private static MockResponse formAnswer() {
        // 4000 spaces of padding put the links well into the body; the hd href contains &amp;,
        // which the tests expect back as a plain &.
        String padding = new String(new char[4000]).replace('\0', ' ');
        return new MockResponse().setBody("<html>" + padding + "<a id=\"sdlink\" href=\"https://cdn/sd.mp4\" download=\"sd\">"
                + "<a id=\"hdlink\" href=\"https://cdn/hd.mp4?a=1&amp;b=2\" download=\"hd\"></html>");
    }

    @Test
    public void xvidPageYieldsItsBestStream() throws Exception {
        serveHttps();
        site.enqueue(xvidPage());
        // The page URL is plain http with an m. host, yet the request reaches the https server on
        // the same port and asks for /videoembed/ with the id 42 carried over from the path.
        XVidModel model = new XVidLoader().load("http://m.127.0.0.1:" + site.getPort() + "/video/42").blockingFirst();
        assertEquals("/videoembed/42", site.takeRequest().getPath());
        assertEquals("https://cdn/full.mp4", model.getUri());
        assertEquals(1080, model.getQuality());
    }

    @Test
    public void dordelorLinkResolvesThroughItsSourceApi() throws Exception {
        site.enqueue(dordelorAnswer());
        // site.url gives the server's own address with /api/ appended; the loader uses it instead
        // of the site's real host.
        System.setProperty("dordelor.api", site.url("/api/").toString());
        XVidModel model = new DordelorVideoLoader().load("https://www.dordelor.com/v/abc123").blockingFirst().toXVidModel();
        RecordedRequest request = site.takeRequest();
        assertEquals("POST /api/source/abc123", request.getMethod() + " " + request.getPath());
        // The Host header still names the page's site, although the request went to the local
        // address.
        assertEquals("www.dordelor.com", request.getHeader("Host"));
        assertEquals("https://cdn/720.mp4", model.getUri());
    }

    @Test
    public void pageLinkResolvesThroughTheDownloadForm() throws Exception {
        site.enqueue(formAnswer());
        // Responses are served in call order: the first fetch gets the form page with both links,
        // the second an sd-only page, and the third a 500 error.
        site.enqueue(new MockResponse().setBody("<a id=\"sdlink\" href=\"https://cdn/sd.mp4\" download=\"sd\">"));
        site.enqueue(new MockResponse().setResponseCode(500));
        System.setProperty("fdown.form", site.url("/download.php").toString());
        VideoLinkFetcher fetcher = new VideoLinkFetcher();
        // When both links are present, the hd one is taken and its &amp; is unescaped.
        assertEquals("https://cdn/hd.mp4?a=1&b=2", fetcher.load("https://www.facebook.com/watch/?v=1").blockingFirst().getUri());
        // The form is posted with the page URL form-encoded under the URLz field.
        assertEquals("URLz=https%3A%2F%2Fwww.facebook.com%2Fwatch%2F%3Fv%3D1", site.takeRequest().getBody().readUtf8());
        // Without an hd link, the loader falls back to sd.
        assertEquals("https://cdn/sd.mp4", fetcher.load("https://fb.watch/x").blockingFirst().getUri());
        // A server error yields a model with an empty uri rather than an error on the stream.
        assertEquals("", fetcher.load("https://fb.watch/y").blockingFirst().getUri());
    }

    @Test
    public void repositorySendsEachHostToItsLoader() throws Exception {
        // One https server answers all three loaders, so its responses are queued in the order of
        // the calls below.
        serveHttps();
        site.enqueue(dordelorAnswer());
        site.enqueue(formAnswer());
        site.enqueue(xvidPage());
        String base = "https://127.0.0.1:" + site.getPort();
        System.setProperty("dordelor.api", base + "/api/");
        System.setProperty("fdown.form", base + "/download.php");
        LowcostRepository repository = new LowcostRepository();
        // The host picks the loader: a dordelor.com link without www goes to the source API, an m.
        // host goes to the download form, and the local https address goes to the X-video loader.
        assertEquals("https://cdn/720.mp4", repository.getDraviTra("https://dordelor.com/v/abc").blockingFirst().getUri());
        assertEquals("/api/source/abc", site.takeRequest().getPath());
        assertEquals("https://cdn/hd.mp4?a=1&b=2", repository.getDraviTra("https://m.facebook.com/v/1").blockingFirst().getUri());
        assertEquals("/download.php", site.takeRequest().getPath());
        assertEquals("https://cdn/full.mp4", repository.getDraviTra(base + "/video/9").blockingFirst().getUri());
        assertEquals("/videoembed/9", site.takeRequest().getPath());
    }
}
