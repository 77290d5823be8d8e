/*
 * Runs the two-step lookup end to end against a local HTTP server that answers both endpoints with
 * fixed JSON and records each query. BarcodeParseViewModel.decrypt sends the code to /getIqr and
 * publishes the parsed IQRModel. Its host, name and info then go to
 * PackageViewModel.submitPackage, which queries /getIptvApp and stores the package. Both view
 * models publish through LiveData, which the test polls while draining the main looper, and the
 * last check counts the video codes in the real database.
 */
package app.barcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.lifecycle.LiveData;

import api.IqrApiRepository;
import app.barcode.viewmodel.BarcodeParseViewModel;
import app.bundle.BundleRepository;
import app.database.DbRepository;
import app.storage.AppSharedPrefStorage;
import app.storage.BaseSharedPrefStorage;
import app.usecase.IptvAppUseCase;
import com.app.data.model.IQRModel;
import com.app.data.model.PackageModel;
import com.app.domain.entity.AppResult;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import viewmodel.PackageViewModel;

/**
 * The iv-ptt hand-off of the scan tabs: a code the device cannot decode goes to the Iqr server,
 * its host to the package server (both at the "url_more_pkg" setting), and a valid package is
 * stored as a video code with its package row.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class IvPttHandOffTest {
    /**
     * Started inside the test on a port the system picks, and stopped after it.
     */
    private HttpServer server;
    /**
     * Path and raw query of each request in arrival order, so index 0 is the Iqr call and index 1
     * the package call.
     */
    private final List<String> queries = new ArrayList<>();

    @After
    public void stop() {
        if (server != null) server.stop(0);
    }

    private void serve(String path, String json) {
        // Each context answers any request under its path with status 200, a JSON content type and
        // the fixed body; the length sent is the UTF-8 byte count, not the character count.
        server.createContext(path, exchange -> {
            queries.add(path + "?" + exchange.getRequestURI().getRawQuery());
            byte[] body = json.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
    }

    private static <T> T await(LiveData<T> data) throws Exception {
        // Polls every 10 ms for up to 10 s, draining the main looper each time so values posted to
        // it are delivered; a value still null after that fails the assertion.
        for (long end = System.currentTimeMillis() + 10000; data.getValue() == null && System.currentTimeMillis() < end; ) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull("no result", data.getValue());
        return data.getValue();
    }

    @Test
    public void unknownCodeIsLookedUpAndItsPackageStored() throws Exception {
        // Port 0 makes the system choose a free port, which is read back below to build the base
        // URL.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        serve("/getIqr", "{\"status\":200,\"datas\":[{\"ivPttHost\":\"pkg.example\",\"ivPttName\":\"My TV\",\"ivPttInfo\":\"info\"}]}");
        serve("/getIptvApp", "{\"status\":200,\"datas\":[{\"apiKey\":\"k\",\"sha1\":\"s\",\"versionCode\":3}]}");
        server.start();

        Context context = RuntimeEnvironment.getApplication();
        AppSharedPrefStorage prefs = new AppSharedPrefStorage(new BaseSharedPrefStorage(context));
        // Both clients read their server root from this setting, so both requests reach the local
        // server.
        prefs.put("url_more_pkg", "http://127.0.0.1:" + server.getAddress().getPort());
        DbRepository db = new DbRepository(context);

        BarcodeParseViewModel parse = new BarcodeParseViewModel(
                new SaveBarcodeUseCase(db, prefs), new FetchIqrUseCase(new IqrApiRepository(prefs), prefs));
        // The host and the payload are sent as the data and key query parameters, as the first
        // recorded query shows.
        parse.decrypt(new IqrQuery("host.example", "payload"));
        AppResult<IQRModel> iqr = await(parse.getIqrResult());
        IQRModel model = iqr.firstModel();
        assertEquals("pkg.example", model.getIvPttHost());
        assertEquals("/getIqr?data=host.example&key=payload", queries.get(0));

        PackageViewModel packages = new PackageViewModel(new IptvAppUseCase(db, new BundleRepository(prefs)));
        // The first argument is null; the host, name and info come from the Iqr answer.
        packages.submitPackage(null, model.getIvPttHost(), model.getIvPttName(), model.getIvPttInfo());
        PackageModel pkg = await(packages.getPackageResult()).firstModel();
        assertEquals("/getIptvApp?host=pkg.example", queries.get(1));
        assertTrue(pkg.isValid()); // the host is the package's uri
        assertEquals("pkg.example", pkg.getUri());
        // The count runs on a separate single-thread executor, off the test thread, and get()
        // waits for its result.
        int vidCodes = Executors.newSingleThreadExecutor().submit(db::countVidCodes).get();
        // Exactly one video code row was stored for the valid package.
        assertEquals(1, vidCodes);
    }
}
