package org.norsaza.android.apptracker;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's own MarketApiClient against the Market stand-in (stubs/server) on a loopback port.
 */
@RunWith(RobolectricTestRunner.class)
public class MarketServerTest {

    private static final String TOKEN = "stub-token";

    private MarketStubServer server;

    @Before
    public void startServer() throws Exception {
        // Trusted before any client connects, so TLS setup does not fail on the server's
        // certificate.
        MarketStubServer.trustServerCertificate();
        // Port 0 lets the system pick a free port, and server.port() reports which one.
        server = MarketStubServer.start(0, TOKEN);
        // The client is pointed at this URL. It is cleared after each test so later tests do not
        // reach a stopped server.
        System.setProperty("market.api.url",
                "https://127.0.0.1:" + server.port() + "/market/api/ApiRequest");
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("market.api.url");
    }

    /** A client set up as TrackerService.createSession sets it up. */
    private static MarketApiClient session(String token) {
        MarketApiClient client = new MarketApiClient();
        // The token goes both into the request context and into the auth cookie.
        client.contextBuilder.setAuthSubToken(token);
        client.authCookie = token;
        return client;
    }

    private static Market$AppsResponse apps(MarketApiClient client, String query, int start,
            int count) {
        List<Object> results = new ArrayList<>();
        client.addAppsRequest(Market$AppsRequest.newBuilder().setQuery(query)
                .setStartIndex(start).setEntriesCount(count).setWithExtendedInfo(true).build(),
                results::add);
        // Sends every queued group in one request and calls each callback with its group's
        // response.
        client.query();
        assertEquals(1, results.size());
        return (Market$AppsResponse) results.get(0);
    }

    private static List<Market$Comment> comments(MarketApiClient client, String appId,
            int start) {
        List<Object> results = new ArrayList<>();
        // Each callback must be added right after its group, so the nth callback receives the nth
        // response group.
        client.requestBuilder.addRequestGroup(Market$Request$RequestGroup.newBuilder()
                .setCommentsRequest(Market$CommentsRequest.newBuilder().setAppId(appId)
                        .setStartIndex(start).setEntriesCount(10)));
        client.pendingCallbacks.add(results::add);
        client.query();
        // Fails if no callback ran.
        return ((Market$CommentsResponse) results.get(0)).getCommentsList();
    }

    @Test
    public void packageLookupReturnsTheAppWithExtendedInfo() {
        Market$AppsResponse response = apps(session(TOKEN), "pname:com.example.notes", 0, 1);

        assertEquals(1, response.getAppCount());
        Market$App app = response.getApp(0);
        assertEquals("com.example.notes", app.getPackageName());
        assertEquals("Quick Notes", app.getTitle());
        assertEquals(5, app.getVersionCode());
        assertEquals("", app.getPrice());
        assertTrue(app.getId().length() > 0);
        Market$App$ExtendedInfo info = app.getExtendedInfo();
        assertTrue(info.getDescription().contains("note-taking"));
        assertEquals(Arrays.asList("android.permission.INTERNET",
                "android.permission.WRITE_EXTERNAL_STORAGE"), info.getPermissionIdList());
        assertTrue(info.getInstallSize() > 0);
        assertEquals("notes@example.com", info.getContactEmail());

        // An unknown package gives an empty response, not an error.
        assertEquals(0, apps(session(TOKEN), "pname:com.example.none", 0, 1).getAppCount());
    }

    @Test
    public void wordQueryPagesThroughMoreThanTenMatches() {
        MarketApiClient client = session(TOKEN);
        Market$AppsResponse first = apps(client, "Tool", 0, 10);
        Market$AppsResponse second = apps(client, "Tool", 10, 10);

        assertEquals(10, first.getAppCount());
        // A second page with 1 to 9 apps means 11 to 19 matches in all.
        assertTrue(second.getAppCount() > 0 && second.getAppCount() < 10);
        Set<String> packages = new HashSet<>();
        for (Market$App app : first.getAppList()) {
            packages.add(app.getPackageName());
        }
        for (Market$App app : second.getAppList()) {
            packages.add(app.getPackageName());
        }
        // No package appears on both pages.
        assertEquals(first.getAppCount() + second.getAppCount(), packages.size());
    }

    @Test
    public void commentsComeInTheContextLanguageNewestFirst() {
        MarketApiClient client = session(TOKEN);
        String appId = apps(client, "pname:com.example.notes", 0, 1).getApp(0).getId();

        // The locale decides the language sent in the request context, and the server filters
        // comments by it.
        client.setLocale(Locale.GERMAN);
        List<Market$Comment> german = comments(client, appId, 0);
        assertEquals(new HashSet<>(Arrays.asList("Jens", "Katrin", "Lukas", "Marie")),
                authors(german));

        client.setLocale(Locale.ENGLISH);
        List<Market$Comment> english = new ArrayList<>(comments(client, appId, 0));
        assertEquals(10, english.size());
        // The second page starts at index 10, right after the full first page.
        english.addAll(comments(client, appId, 10));
        assertTrue(english.size() > 10);
        assertFalse(authors(english).contains("Jens"));
        for (int i = 1; i < english.size(); i++) {
            // Strictly decreasing, across the page boundary too, so newest first with no repeats.
            assertTrue(english.get(i - 1).getCreationTime() > english.get(i).getCreationTime());
        }
    }

    private static Set<String> authors(List<Market$Comment> comments) {
        Set<String> authors = new HashSet<>();
        for (Market$Comment comment : comments) {
            authors.add(comment.getAuthorName());
        }
        return authors;
    }

    @Test
    public void iconArrivesForAKnownAppAndNoneForAnUnknownOne() {
        MarketApiClient client = session(TOKEN);
        String appId = apps(client, "pname:com.example.weather", 0, 1).getApp(0).getId();

        List<Object> results = new ArrayList<>();
        // Both image groups go out in one request.
        for (String id : new String[] {appId, "no-such-app"}) {
            client.requestBuilder.addRequestGroup(Market$Request$RequestGroup.newBuilder()
                    .setImageRequest(Market$GetImageRequest.newBuilder().setAppId(id)
                            .setImageUsage(Market$GetImageRequest$AppImageUsage.ICON)));
            client.pendingCallbacks.add(results::add);
        }
        client.query();

        assertEquals(2, results.size());
        Market$GetImageResponse known = (Market$GetImageResponse) results.get(0);
        assertTrue(known.hasImageData());
        byte[] png = known.getImageData().toByteArray();
        assertArrayEquals(new byte[] {(byte) 0x89, 'P', 'N', 'G'}, Arrays.copyOf(png, 4));
        // An unknown app still gets a response group, just without image data, so the callbacks
        // stay paired.
        assertFalse(((Market$GetImageResponse) results.get(1)).hasImageData());
    }

    @Test
    public void certificateForAnotherHostIsRefused() throws Exception {
        // Stopped first, because the server is restarted with a different keystore.
        server.stop();
        Path keystore = Paths.get("target/other-host.p12");
        // The other certificate is trusted, so the failure can only come from the hostname check.
        MarketStubServer.trustServerCertificate(keystore);
        server = MarketStubServer.start(0, Paths.get(MarketStubServer.DATA_DIR), keystore, TOKEN);
        System.setProperty("market.api.url", server.marketApiUrl());
        try {
            apps(session(TOKEN), "pname:com.example.notes", 0, 1);
            fail("expected the hostname check to refuse 127.0.0.1");
        } catch (RuntimeException e) {
            assertTrue(String.valueOf(e.getMessage()), e.getMessage().contains("hostname"));
        }
    }

    @Test
    public void unknownTokenIsForbidden() {
        try {
            apps(session("other-token"), "pname:com.example.notes", 0, 1);
            fail("expected the 403 error");
        } catch (RuntimeException e) {
            String messages = "";
            // The 403 text may sit in a nested cause, so every message along the cause chain is
            // collected.
            for (Throwable t = e; t != null; t = t.getCause()) {
                messages += t.getMessage() + "\n";
            }
            assertTrue(messages, messages.contains("Response code = 403, msg = Forbidden"));
        }
    }
}
