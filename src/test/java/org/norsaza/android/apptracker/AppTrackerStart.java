package org.norsaza.android.apptracker;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start: `mvn -q test -Dtest=AppTrackerStart`. Does the host's part (Device), launches
 * AppTracker as the launcher would, prints what the window shows (tabs, the open tab's
 * rows, dialogs) and saves the open tab with its dialog as target/app-tracker-start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppTrackerStart {

    @Test
    public void start() throws Exception {
        Device device = Device.start();
        try {
            AppTracker main = Device.launch();

            StringBuilder shown = new StringBuilder("Tabs:");
            TabHost tabs = main.getTabHost();
            for (String tag : new String[] {AppViewer.class.getName(),
                    FavoritesViewer.class.getName(), SearchViewer.class.getName()}) {
                shown.append(" [").append(shadowOf(shadowOf(tabs).getSpecByTag(tag))
                        .getIndicatorLabel()).append(']');
            }
            Activity tab = main.getCurrentActivity();
            ListView list = (ListView) tab.findViewById(android.R.id.list);
            // Rows arrive after launch; printing before this would show an empty tab.
            Device.waitFor(() -> list.getCount() > 0);
            shown.append("\nOpen tab, ").append(tab.getClass().getSimpleName()).append(':');
            // Child views are only the rows laid out on screen, which may be fewer than the list's
            // items.
            for (int i = 0; i < list.getChildCount(); i++) {
                shown.append("\n  ").append(texts(list.getChildAt(i)));
            }
            Dialog dialog = null;
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d.isShowing()) {
                    // When several dialogs are showing, each is printed but only the last one is
                    // drawn.
                    dialog = d;
                    shown.append("\nDialog: ").append(texts(d.getWindow().getDecorView()));
                }
            }
            System.out.println(shown);

            View window = tab.getWindow().getDecorView();
            Bitmap picture = Bitmap.createBitmap(window.getWidth(), window.getHeight(),
                    Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(picture);
            // draw() paints real pixels only because the class runs in native graphics mode.
            window.draw(canvas);
            if (dialog != null) {
                // The dialog has its own window, so it is drawn over the tab's picture, centred: a
                // 400 by 300 box on a 480 by 800 window starts at 40, 250.
                View box = dialog.getWindow().getDecorView();
                canvas.translate((window.getWidth() - box.getWidth()) / 2f,
                        (window.getHeight() - box.getHeight()) / 2f);
                box.draw(canvas);
            }
            // Relative to the working directory; Maven runs tests from the project root, where
            // target exists.
            File file = new File("target/app-tracker-start.png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                // PNG is lossless, so the quality of 100 is ignored.
                picture.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Window saved as " + file.getAbsolutePath());
        } finally {
            // Stopped even when a step fails, so the host's part does not outlive the test.
            device.stop();
        }
    }

    /** The visible texts under a view, joined by " | ". */
    static String texts(View view) {
        // Covers INVISIBLE and GONE; a hidden group hides its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        // Buttons are TextViews and count here; a TextView's text is taken whole.
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder b = new StringBuilder();
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                String t = texts(group.getChildAt(i));
                // Empty parts are skipped so no separator is doubled.
                if (!t.isEmpty()) {
                    b.append(b.length() > 0 ? " | " : "").append(t);
                }
            }
        }
        return b.toString();
    }
}
