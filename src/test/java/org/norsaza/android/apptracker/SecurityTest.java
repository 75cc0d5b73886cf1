package org.norsaza.android.apptracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.PermissionGroupInfo;
import android.content.pm.PermissionInfo;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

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
import org.robolectric.shadows.ShadowPackageManager;

/**
 * The security viewer compares an installed app's permissions with the Market's list.
 */
@RunWith(RobolectricTestRunner.class)
public class SecurityTest {

    private static final String INTERNET = "android.permission.INTERNET";
    private static final String FINE = "android.permission.ACCESS_FINE_LOCATION";
    private static final String COARSE = "android.permission.ACCESS_COARSE_LOCATION";

    private Device device;

    @Before
    public void setUp() throws Exception {
        device = Device.start();
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        // The platform's permission and group definitions are registered through the shadow.
        ShadowPackageManager packages = shadowOf(pm);
        // As on a phone, the platform defines the permissions and their groups.
        addGroup(packages, "android.permission-group.NETWORK", "Network communication");
        addGroup(packages, "android.permission-group.LOCATION", "Your location");
        addPermission(packages, INTERNET, "android.permission-group.NETWORK",
                "full Internet access", "Allows an app to create network sockets.");
        addPermission(packages, FINE, "android.permission-group.LOCATION",
                "fine (GPS) location", "Access fine location sources such as GPS.");
        addPermission(packages, COARSE, "android.permission-group.LOCATION",
                "coarse (network-based) location", "Access coarse location sources.");
    }

    @After
    public void tearDown() {
        device.stop();
    }

    private static void addGroup(ShadowPackageManager packages, String name, String label) {
        PermissionGroupInfo group = new PermissionGroupInfo();
        group.name = name;
        // Non-localized labels let the viewer show these strings without resources.
        group.nonLocalizedLabel = label;
        packages.addPermissionGroupInfo(group);
    }

    private static void addPermission(ShadowPackageManager packages, String name, String group,
            String label, String description) {
        PermissionInfo permission = new PermissionInfo();
        permission.name = name;
        permission.group = group;
        permission.nonLocalizedLabel = label;
        permission.nonLocalizedDescription = description;
        packages.addPermissionInfo(permission);
    }

    /** A group's rows as "head: members" in sorted order; a marked member is in brackets. */
    private static List<String> rows(ExpandableListAdapter adapter, int group) {
        List<String> rows = new ArrayList<>();
        for (int c = 0; c < adapter.getChildrenCount(group); c++) {
            CharSequence[] row = (CharSequence[]) adapter.getChild(group, c);
            // row[0] is the group label. row[1] lists the member labels joined by ", ", with
            // marked members carrying a colour span.
            Spanned message = (Spanned) row[1];
            List<String> members = new ArrayList<>();
            // start is each member's offset in the message; adding 2 skips ", ". Example: in "ab,
            // cd", "cd" starts at 2 + 2 = 4.
            int start = 0;
            for (String member : message.toString().split(", ")) {
                boolean marked = message.getSpans(start, start + member.length(),
                        ForegroundColorSpan.class).length > 0;
                members.add(marked ? "[" + member + "]" : member);
                start += member.length() + 2;
            }
            // Sorting makes the check independent of the order the viewer lists members and rows.
            members.sort(null);
            rows.add(row[0] + ": " + String.join(", ", members));
        }
        rows.sort(null);
        return rows;
    }

    /** Opens the viewer as the details screen's Security button does. */
    private static SecurityViewer open(String marketPermissions) {
        return Robolectric.buildActivity(SecurityViewer.class,
                new Intent(RuntimeEnvironment.getApplication(), SecurityViewer.class)
                        .putExtra("app_pkg", "com.example.weather")
                        .putExtra("app_name", "Weather Now")
                        .putExtra("security", marketPermissions))
                .setup().get();
    }

    @Test
    public void localAndMarketPermissionsByGroupAndTapShowsDescriptions() {
        // The installed app's side holds INTERNET and FINE only, so the Market's extra COARSE is
        // marked.
        SecurityViewer viewer = open(INTERNET + " " + COARSE + " " + FINE);

        ExpandableListView list = viewer.getExpandableListView();
        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        assertEquals("Installed permissions", adapter.getGroup(0));
        assertEquals(List.of("Network communication: full Internet access",
                "Your location: fine (GPS) location"), rows(adapter, 0));
        assertEquals("Market permissions", adapter.getGroup(1));
        assertEquals(List.of("Network communication: full Internet access",
                "Your location: [coarse (network-based) location], fine (GPS) location"),
                rows(adapter, 1));
        // Only the Market asks for more, so the title is marked "<!>".
        assertEquals("Weather Now <!>", viewer.getTitle().toString());

        // Tap the Market's location row: flat positions are group 0, its 2 rows, group 1, ...
        int row = ((CharSequence[]) adapter.getChild(1, 0))[0].equals("Your location") ? 0 : 1;
        // The Market's location row is at flat position 4 if it is child 0, or 5 if it is child 1.
        // The id passed is the child index.
        list.performItemClick(null, 4 + row, row);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        String message = shadowOf(dialog).getMessage().toString();
        // The dialog holds one description per permission in the tapped row, separated by a blank
        // line.
        assertEquals(2, message.split("\n\n").length);
        assertTrue(message.contains("Access coarse location sources.")
                && message.contains("Access fine location sources such as GPS."));

        // A permission held locally but not listed by the Market is marked on the local side.
        viewer = open(INTERNET);
        adapter = viewer.getExpandableListAdapter();
        assertEquals(List.of("Network communication: full Internet access",
                "Your location: [fine (GPS) location]"), rows(adapter, 0));
        assertEquals(List.of("Network communication: full Internet access"), rows(adapter, 1));
        // An extra held locally gives the "<#>" suffix instead of "<!>".
        assertEquals("Weather Now <#>", viewer.getTitle().toString());
    }
}
