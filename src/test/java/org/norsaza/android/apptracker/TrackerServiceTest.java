package org.norsaza.android.apptracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/**
 * TrackerService answering another app's sync request.
 */
@RunWith(RobolectricTestRunner.class)
public class TrackerServiceTest {

    private static final String RESPONSE = "org.norsaza.android.action.APP_TRACKER_RESPONSE";

    private Device device;

    private Context context;

    private final List<Intent> received = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        device = Device.start();
        context = RuntimeEnvironment.getApplication();
        // Android parcels a broadcast when it is sent; the service reuses one Intent, so each
        // broadcast is copied at once (the handler runs the delivery instead of queueing it).
        Handler atOnce = new Handler(Looper.getMainLooper()) {
            @Override
            public boolean sendMessageAtTime(Message msg, long uptimeMillis) {
                // The delivery runs inline, and returning true reports it as queued. Each
                // broadcast is then copied before the service changes the shared Intent.
                msg.getCallback().run();
                return true;
            }
        };
        context.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                received.add(new Intent(intent));
            }
        }, new IntentFilter(RESPONSE), null, atOnce, Context.RECEIVER_EXPORTED);
    }

    @After
    public void tearDown() {
        device.stop();
    }

    private void handle(Intent request) {
        // onHandleIntent is called on the test thread, so every broadcast has arrived by the time
        // handle returns.
        Robolectric.buildService(TrackerService.class, request).create().get()
                .onHandleIntent(request);
    }

    @Test
    public void requestGivesProgressThenTheMarketVersions() throws Exception {
        handle(new Intent(context, TrackerService.class)
                .putExtra("APP_TRACKER_REQUEST",
                        new String[] {"com.example.notes", "com.example.weather"})
                .putExtra("APP_TRACKER_TOKEN", 42L));

        // There is one progress broadcast per requested package, in request order, then the final
        // response.
        assertEquals(3, received.size());
        assertEquals("com.example.notes", received.get(0).getStringExtra("APP_TRACKER_PROGRESS"));
        // Progress carries the Market version code: 5 for notes and 3 for weather.
        assertEquals(5, received.get(0).getIntExtra("APP_TRACKER_PROGRESS_VERSION", -1));
        assertEquals("com.example.weather",
                received.get(1).getStringExtra("APP_TRACKER_PROGRESS"));
        assertEquals(3, received.get(1).getIntExtra("APP_TRACKER_PROGRESS_VERSION", -1));

        Intent response = received.get(2);
        // The caller's token is echoed so it can match the response to its request.
        assertEquals(42L, response.getLongExtra("APP_TRACKER_TOKEN", -1));
        assertNull(response.getStringExtra("APP_TRACKER_PROGRESS"));
        assertNull(response.getStringExtra("APP_TRACKER_RESULT_ERROR"));
        // The result is keyed by package name. Each value is a Base64 string of a serialized
        // Market$App.
        Bundle result = response.getBundleExtra("APP_TRACKER_RESULT");
        assertEquals(2, result.size());
        Market$App notes = Market$App.parseFrom(
                Base64Codec.decode(result.getString("com.example.notes")));
        assertEquals("2.1", notes.getVersion());
        assertEquals(5, notes.getVersionCode());
        assertEquals(3, Market$App.parseFrom(Base64Codec.decode(
                result.getString("com.example.weather"))).getVersionCode());
    }

    @Test
    public void emptyRequestAndMissingAccountAnswerWithErrors() {
        // With no package list the service answers empty_request at once, still echoes the token,
        // and starts no screen.
        handle(new Intent(context, TrackerService.class).putExtra("APP_TRACKER_TOKEN", 7L));
        assertEquals(1, received.size());
        assertEquals(7L, received.get(0).getLongExtra("APP_TRACKER_TOKEN", -1));
        assertEquals(context.getString(R.string.empty_request),
                received.get(0).getStringExtra("APP_TRACKER_RESULT_ERROR"));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // With no default account, the service answers account_required and starts a settings-only
        // AppViewer.
        context.getSharedPreferences(SettingsUtils.TAG, Context.MODE_PRIVATE).edit()
                .remove("default_account").commit();
        handle(new Intent(context, TrackerService.class)
                .putExtra("APP_TRACKER_REQUEST", new String[] {"com.example.notes"}));
        assertEquals(2, received.size());
        assertEquals(context.getString(R.string.account_required),
                received.get(1).getStringExtra("APP_TRACKER_RESULT_ERROR"));
        // An error response carries no result bundle.
        assertNull(received.get(1).getBundleExtra("APP_TRACKER_RESULT"));

        // The settings-only screen: it opens settings and ends when they return.
        Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AppViewer.class.getName(), start.getComponent().getClassName());
        // request_type 2 selects the settings-only mode, and its settings request also uses code
        // 2.
        assertEquals(2, start.getIntExtra("request_type", 0));
        ActivityController<AppViewer> screen = Robolectric.buildActivity(AppViewer.class, start)
                .setup();
        ShadowActivity.IntentForResult settings = shadowOf(screen.get())
                .getNextStartedActivityForResult();
        assertEquals(AppTrackerSettings.class.getName(),
                settings.intent.getComponent().getClassName());
        assertEquals(2, settings.requestCode);
        // The settings result carries the chosen account. The screen saves it and finishes.
        shadowOf(screen.get()).receiveResult(settings.intent, Activity.RESULT_OK,
                new Intent(settings.intent).putExtra("default_account", Device.ACCOUNT));
        assertTrue(screen.get().isFinishing());
        assertEquals(Device.ACCOUNT, SettingsUtils.getStringPref(context, "default_account"));
        screen.pause().stop().destroy();
    }
}
