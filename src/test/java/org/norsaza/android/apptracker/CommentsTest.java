package org.norsaza.android.apptracker;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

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
import org.robolectric.shadows.ShadowToast;

/**
 * The comments screen of Quick Notes against the Market stand-in's comments.
 */
@RunWith(RobolectricTestRunner.class)
public class CommentsTest {

    /** The Market id of com.example.notes in the stand-in's catalog. */
    private static final String NOTES_ID = "7300000000000001001";

    private static final String TRANSLATE = "com.google.android.apps.translate.action.QUERY";

    private Device device;

    private Context context;

    @Before
    public void setUp() throws Exception {
        device = Device.start();
        context = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        device.stop();
    }

    /**
     * Arguments alternate key and value; an odd count throws on the missing value. All are stored
     * as strings.
     */
    private void setPrefs(String... keysAndValues) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                SettingsUtils.TAG, Context.MODE_PRIVATE).edit();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            editor.putString(keysAndValues[i], keysAndValues[i + 1]);
        }
        editor.commit();
    }

    /** Opens the screen as the details screen's Comments button does and waits for the fetch. */
    private static CommentsViewer open() {
        // A bare activity plays the caller, so the viewer gets exactly the intent openComments
        // builds.
        Activity details = Robolectric.buildActivity(Activity.class).setup().get();
        AppListActivity.openComments(details, "com.example.notes", NOTES_ID, "Quick Notes", 2300);
        Intent intent = shadowOf(details).getNextStartedActivity();
        return settled(Robolectric.buildActivity(CommentsViewer.class, intent).setup().get());
    }

    /** Waits until the running fetch has ended (its progress dialog is gone). */
    private static CommentsViewer settled(CommentsViewer viewer) {
        // Polls until the viewer clears its progress dialog, taken as the end of the fetch.
        Device.waitFor(() -> viewer.progressDialog == null);
        return viewer;
    }

    private static List<String> authors(CommentsViewer viewer) {
        List<String> authors = new ArrayList<>();
        ListView list = viewer.getListView();
        for (int i = 0; i < list.getCount(); i++) {
            // Reads the adapter's items, so rows not laid out still count.
            authors.add(((MarketComment) list.getItemAtPosition(i)).authorName);
        }
        return authors;
    }

    private int savedComments() {
        // Opened and closed on each call, so the count reflects what the viewer has written by
        // then.
        TrackerDatabase db = new TrackerDatabase(context);
        int count = TrackerDatabase.loadComments(db.getReadableDatabase(), "com.example.notes")
                .size();
        db.close();
        return count;
    }

    /** Chooses entry `which` of the refresh dialog the refresh button opens. */
    private static void refresh(CommentsViewer viewer, int which) {
        viewer.findViewById(R.id.btn_refresh).performClick();
        // Entries 0 and 1 are the fixed ones; presets start at 2.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(which);
    }

    @Test
    public void fetchesTwoLanguagesShowsFlagsTranslatesAndClears() {
        setPrefs("fetch_locales", "en,de", "target_language", "en",
                "supported_source_langs", "auto,Detect language,en,English,de,German");
        // Registers an activity for the Translate action so the tap below has a target to start.
        ResolveInfo translate = new ResolveInfo();
        translate.activityInfo = new ActivityInfo();
        translate.activityInfo.packageName = "com.google.android.apps.translate";
        translate.activityInfo.name = "com.google.android.apps.translate.TranslateActivity";
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(new Intent(TRANSLATE),
                translate);

        CommentsViewer viewer = open();

        // One page (fetch_count 10) per language: 10 English and all 4 German, newest first.
        List<String> authors = authors(viewer);
        // 10 English + 4 German = 14.
        assertEquals(14, authors.size());
        assertEquals(List.of("Anna K.", "Jens", "Ben"), authors.subList(0, 3));
        assertEquals("Quick Notes (14)",
                ((TextView) viewer.findViewById(R.id.txt_title)).getText().toString());
        assertEquals("14 new comment(s) received", ShadowToast.getTextOfLatestToast());
        assertEquals(14, savedComments());
        ListView list = viewer.getListView();
        for (int i = 0; i < 3; i++) {
            // getView with no recycled view builds a fresh row, independent of what is on screen.
            ImageView flag = (ImageView) list.getAdapter().getView(i, null, list)
                    .findViewById(R.id.img_locale);
            // Newest first puts the German comment at row 1; rows 0 and 2 are English.
            assertEquals(i == 1 ? R.drawable.germany : R.drawable.usa,
                    shadowOf(flag.getDrawable()).getCreatedFromResId());
        }

        // A tap on the German comment asks the Translate app for German -> English.
        list.getAdapter().getView(1, null, list).performClick();
        // Started intents come back in order, so this is the one the tap started.
        Intent intent = shadowOf(viewer).getNextStartedActivity();
        assertEquals(TRANSLATE, intent.getAction());
        assertEquals("Super App, sehr schnell.", intent.getStringExtra("key_text_input"));
        assertEquals("de", intent.getStringExtra("key_language_from"));
        assertEquals("en", intent.getStringExtra("key_language_to"));

        // Clear, confirmed, empties the list and the database.
        shadowOf(viewer).clickMenuItem(104);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE)
                .performClick();
        settled(viewer);
        assertEquals(0, list.getCount());
        assertEquals(0, savedComments());
    }

    @Test
    public void customRefreshAndPresetsFetchByOffsetAndCount() {
        // Presets are space-separated language|count|offset, and count 0 shows as All. Only German
        // is fetched at first: 4 comments.
        setPrefs("fetch_locales", "de", "comment_presets", "en|10|10 en|0|0");
        CommentsViewer viewer = open();
        assertEquals(4, authors(viewer).size());

        // Custom refresh: English, 10, offset 200, kept as a preset. The page past the end
        // brings nothing (without the offset it would bring 10).
        refresh(viewer, 1);
        AlertDialog custom = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("English", ((Spinner) custom.findViewById(R.id.spn_lang)).getSelectedItem());
        ((Spinner) custom.findViewById(R.id.spn_fetch_offset)).setSelection(1);
        ((CheckBox) custom.findViewById(R.id.ckb_preset)).setChecked(true);
        custom.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settled(viewer);
        assertEquals(4, authors(viewer).size());
        assertEquals("No new comment", ShadowToast.getTextOfLatestToast());

        // The presets follow the two fixed entries; "+10" fetches the later English page.
        viewer.findViewById(R.id.btn_refresh).performClick();
        // Presets are listed in stored order, with the new custom one last.
        assertEquals(List.of("Use settings", "Choose language…", "English - 10 (+10)",
                "English - All (+0)", "English - 10 (+200)"), List.of(shadowOf(
                        ShadowAlertDialog.getLatestAlertDialog()).getItems()).stream()
                        .map(CharSequence::toString).toList());
        // Item 2 is en|10|10, the second English page, which holds 4 comments here.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        settled(viewer);
        // German authors are filtered out; what is left is the new English page.
        assertEquals(List.of("Kim", "Lou", "Mia", "Ned"), authors(viewer).stream()
                .filter(a -> !List.of("Jens", "Katrin", "Lukas", "Marie").contains(a)).toList());

        // "All" asks for the ratings count and completes with the remaining 10 English ones.
        refresh(viewer, 3);
        settled(viewer);
        // 4 German + 4 + 10 English = 18.
        assertEquals(18, authors(viewer).size());
        assertEquals(18, savedComments());

        // Removing the first preset keeps the others with their offsets.
        shadowOf(viewer).clickMenuItem(105);
        AlertDialog presets = ShadowAlertDialog.getLatestAlertDialog();
        // Checks the first preset before confirming.
        shadowOf(presets).clickOnItem(0);
        presets.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets queued main-thread work finish before the preference is read.
        shadowOf(Looper.getMainLooper()).idle();
        // en|10|10 is gone; the others keep their order and offsets.
        assertEquals("en|0|0 en|10|200", SettingsUtils.getStringPref(context, "comment_presets"));
    }
}
