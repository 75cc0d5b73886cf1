package org.norsaza.android.apptracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * An uncaught exception reaches the handler the app installs, the report screen shows it,
 * Send hands it to the analytics stand-in (FlurryAgent) and Cancel only closes.
 */
@RunWith(RobolectricTestRunner.class)
public class CrashReportTest {

    private Device device;

    /**
     * Restored in tearDown so later tests in the same JVM do not keep this test's handler as the
     * default.
     */
    private Thread.UncaughtExceptionHandler previous;

    /** What the app's handler passes on to the handler it found installed. */
    private final List<Throwable> chained = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        device = Device.start();
        previous = Thread.getDefaultUncaughtExceptionHandler();
        // Set before the app launches in crash(), so the handler the app installs finds this one
        // and passes each throwable on to it; setting it after launch would replace the app's
        // handler instead.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> chained.add(e));
    }

    @After
    public void tearDown() {
        Thread.setDefaultUncaughtExceptionHandler(previous);
        device.stop();
    }

    /** Launches the app, crashes and opens the report screen the crash started. */
    private ErrorReportActivity crash(Throwable crash) {
        Device.launch();
        // Calls the app's handler directly on this thread, so no thread dies and the test keeps
        // running.
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(),
                crash);
        assertEquals(1, chained.size());
        // Exactly one pass-on, with the very instance thrown, not a copy or wrapper.
        assertSame(crash, chained.get(0));

        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ErrorReportActivity.class.getName(), intent.getComponent().getClassName());
        String report = intent.getStringExtra("report");
        assertTrue(report, report.contains(crash.toString()));
        // The throwable is created in this class, so its stack trace must name a frame of it.
        assertTrue(report, report.contains("at " + CrashReportTest.class.getName() + "."));
        ErrorReportActivity screen = Robolectric.buildActivity(ErrorReportActivity.class, intent)
                .setup().get();
        // Drops what launch and the report screen logged, so analytics() counts only what Send or
        // Cancel logs.
        ShadowLog.clear();
        return screen;
    }

    private static void press(int button) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        dialog.getButton(button).performClick();
        // Runs the work the click posted before the caller asserts on it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<ShadowLog.LogItem> analytics() {
        return ShadowLog.getLogsForTag("FlurryAgent");
    }

    @Test
    public void crashShowsTheReportAndSendHandsItToAnalytics() {
        ErrorReportActivity screen = crash(new IllegalStateException("disk full"));
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString()
                .contains("java.lang.IllegalStateException: disk full"));

        press(DialogInterface.BUTTON_POSITIVE);

        assertEquals(1, analytics().size());
        String sent = analytics().get(0).msg;
        assertTrue(sent, sent.startsWith("Error report: java.lang.IllegalStateException: "));
        assertTrue(sent, sent.contains("disk full"));
        // The sent text ends with the handler's class name in parentheses.
        assertTrue(sent, sent.endsWith("(" + CrashReportHandler.class.getName() + ")"));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void cancelOnlyClosesTheReport() {
        ErrorReportActivity screen = crash(new NullPointerException("no list"));

        press(DialogInterface.BUTTON_NEGATIVE);

        assertTrue(screen.isFinishing());
        assertTrue(analytics().isEmpty());
    }
}
