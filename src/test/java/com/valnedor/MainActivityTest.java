/*
 * Robolectric tests that drive MainActivity against a local MockWebServer and read what the screen
 * shows. screen waits for loading to end, then returns the text of either the error view or the
 * list. path returns request paths in arrival order. The tests cover retrying after a connection
 * failure, the service's URL paths and JSON model fields, and two model helpers.
 */
package com.valnedor;

import static org.junit.Assert.*;

import android.view.View;
import com.valnedor.fragments.CasinoListFragment;
import com.valnedor.models.*;
import com.valnedor.rest.CpmService;
import okhttp3.mockwebserver.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLooper;
import org.simpleframework.xml.core.Persister;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @RunWith(RobolectricTestRunner.class)
    public static class Start {

        @Test
        public void start() throws Exception {
            System.out.println(screen(Robolectric.setupActivity(MainActivity.class)));
        }
    }

    /**
     * The server is not started until retryAfterAnError needs it, so the first load in that test
     * cannot connect.
     */
    MockWebServer server = new MockWebServer();

    static String screen(MainActivity activity) throws Exception {
        // Polls at most 99 times, 50 ms apart, running queued main-thread callbacks until the
        // progress view hides.
        for (int i = 0; i < 99 && activity.findViewById(R.id.progress).isShown(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        int shown = activity.findViewById(R.id.error).isShown() ? R.id.error : R.id.recycler_view;
        return Shadows.shadowOf((View) activity.findViewById(shown)).innerText();
    }

    String path() throws Exception {
        // Blocks until the server has a recorded request, and successive calls return paths in the
        // order they were received.
        return server.takeRequest().getPath();
    }

    @Test
    public void retryAfterAnError() throws Exception {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        assertEquals("Failed to connect to /127.0.0.1:8080 Retry", screen(activity));
        server.enqueue(new MockResponse().setBody("[{\"alias\":\"a\"},{\"alias\":\"b\"}]"));
        server.start(8080);
        activity.findViewById(R.id.retryButton).performClick();
        assertEquals("a b", screen(activity));
        assertEquals("/casinos/US/", path());
    }

    @Test
    public void callsAndModels() throws Exception {
        for (int i = 0; i < 3; i++) {
            // One response is queued per call below, and each model reads only the JSON fields it
            // declares.
            server.enqueue(new MockResponse().setBody("[{\"name\":\"N\",\"alias\":\"a\",\"name_en\":\"E\","
                    + "\"soft\":{\"alias\":\"s\"},\"bonus\":1.5,\"wager\":\"x\",\"title\":\"T\"}]"));
        }
        CpmService service = CasinoListFragment.service(server.url("/").toString());
        Payment p = service.getPaymentMethods("GB").execute().body().get(0);
        CasinoBonus b = service.getBestCasinoBonuses("US", 50, "w").execute().body().get(0);
        assertEquals("N a E a s 1.5 x T", String.join(" ", "" + p, p.alias, b.name_en, b.alias, b.soft.alias,
                "" + b.bonus, b.wager, service.getBlogPostList().execute().body().get(0).title));
        assertEquals("/payment_methods/GB/ /casinos/US/bonus/50/w/ /blog/posts/", path() + " " + path() + " " + path());
        // Retrofit rejects a null path argument before any request is sent.
        assertThrows(IllegalArgumentException.class, () -> service.getPaymentMethods(null).execute());
        assertEquals("No deposit ($€£ 0) $€£ 50", new DepositAmount(0) + " " + new DepositAmount(50));
        assertEquals("a", new Persister().read(Enclosure.class, "<enclosure url='a' type='b'/>").url);
        // Reading fails when the url attribute is absent.
        assertThrows(Exception.class, () -> new Persister().read(Enclosure.class, "<enclosure type='b'/>"));
    }
}
