package org.norsaza.android.apptracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/**
 * The ad area of the Installed tab follows show_ad through the ads stand-in and its ad view
 * is removed when the screen is destroyed.
 */
@RunWith(RobolectricTestRunner.class)
public class AdTest {

    private Device device;

    @Before
    public void setUp() throws Exception {
        device = Device.start();
    }

    @After
    public void tearDown() {
        device.stop();
    }

    private static ActivityController<AppViewer> open(boolean showAd) {
        // commit() writes before the activity is built, so its setup sees show_ad.
        RuntimeEnvironment.getApplication().getSharedPreferences(SettingsUtils.TAG,
                Context.MODE_PRIVATE).edit().putBoolean("show_ad", showAd).commit();
        return Robolectric.buildActivity(AppViewer.class, new Intent(Intent.ACTION_VIEW)).setup();
    }

    @Test
    public void shownAdLoadsThroughAdViewAndIsRemovedOnDestroy() {
        // Cleared first so the Ads checks see only this test's log lines.
        ShadowLog.clear();
        ActivityController<AppViewer> controller = open(true);
        ViewGroup area = (ViewGroup) controller.get().findViewById(R.id.ad_stub);
        View ad = controller.get().findViewById(R.id.ad);

        assertEquals(View.VISIBLE, area.getVisibility());
        assertTrue(ad instanceof AdView);
        assertNotNull(((AdView) ad).getAdSize());
        assertEquals("YOUR_AD_UNIT_ID", ((AdView) ad).getAdUnitId());
        // An empty Ads log means the load reported nothing.
        assertTrue(ShadowLog.getLogsForTag("Ads").isEmpty());

        controller.pause().stop().destroy();

        // The ad view is detached from its parent, not only hidden.
        assertNull(ad.getParent());
        assertNull(controller.get().findViewById(R.id.ad));
        assertTrue(ShadowLog.getLogsForTag("Ads").isEmpty());
    }

    @Test
    public void hiddenAdLeavesTheAreaGone() {
        ActivityController<AppViewer> controller = open(false);

        // GONE, not INVISIBLE, so the area takes no room.
        assertEquals(View.GONE, controller.get().findViewById(R.id.ad_stub).getVisibility());
    }
}
