package org.norsaza.android.apptracker;

import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivityGroup;
import org.robolectric.shadows.ShadowPackageManager;

/**
 * The host's part for the start and the tests: the Market stand-in server on a free loopback
 * port, a signed-in Google account (the sign-in stand-in), and installed packages, each with a
 * uid of its own, its launcher activity and the settings app's details screen.
 */
final class Device {

    /**
     * The server expects this token and the account hands it out, so the two must stay equal.
     */
    static final String TOKEN = "stub-token";

    static final String ACCOUNT = "tester@example.com";

    /** package, label, version name, version code, system?, days since install, permissions. */
    static final Object[][] PACKAGES = {
            {"com.example.notes", "Quick Notes", "1.9", 3, false, 1,
                    new String[] {"android.permission.INTERNET"}},
            {"com.example.weather", "Weather Now", "1.3", 3, false, 30,
                    new String[] {"android.permission.INTERNET",
                            "android.permission.ACCESS_FINE_LOCATION"}},
            {"com.example.calc", "Pocket Calculator", "1.1", 4, false, 40, new String[0]},
            {"com.example.homebrew", "Homebrew Tool", "0.1", 1, false, 50, new String[0]},
            {"com.android.clockwork", "System Clock", "4.0", 15, true, 60,
                    new String[] {"android.permission.WAKE_LOCK"}},
    };

    final MarketStubServer server;

    private Device(MarketStubServer server) {
        this.server = server;
    }

    /** Starts the server, signs in the account and installs {@link #PACKAGES}. */
    static Device start() throws IOException {
        MarketStubServer.trustServerCertificate();
        // Port 0 lets the system pick a free port; setSystemProperties then publishes the server's
        // address for the app.
        MarketStubServer server = MarketStubServer.start(0, TOKEN);
        server.setSystemProperties();
        Context context = RuntimeEnvironment.getApplication();
        addAccount(context);
        installPackages(context);
        return new Device(server);
    }

    void stop() {
        server.stop();
        // Cleared so that a later test never reaches this stopped server's port.
        System.clearProperty("market.api.url");
        System.clearProperty("translate.languages.url");
    }

    /** Adds the Google account with its "android" token and stores it as the default account. */
    static void addAccount(Context context) {
        Account account = new Account(ACCOUNT, "com.google");
        AccountManager manager = AccountManager.get(context);
        shadowOf(manager).addAccount(account);
        manager.setAuthToken(account, "android", TOKEN);
        context.getSharedPreferences(SettingsUtils.TAG, Context.MODE_PRIVATE).edit()
                .putString("default_account", ACCOUNT).commit();
    }

    static void installPackages(Context context) throws IOException {
        ShadowPackageManager packages = shadowOf(context.getPackageManager());
        // As on a phone, the settings app shows each package's details.
        ResolveInfo settings = new ResolveInfo();
        settings.activityInfo = new ActivityInfo();
        settings.activityInfo.packageName = "com.android.settings";
        settings.activityInfo.name = "com.android.settings.applications.InstalledAppDetails";
        // Uids rise by one per package: com.example.notes gets 10000 and com.android.clockwork
        // 10004.
        int uid = 10000;
        for (Object[] p : PACKAGES) {
            String name = (String) p[0];
            File apk = File.createTempFile(name, ".apk");
            apk.deleteOnExit();
            try (FileOutputStream out = new FileOutputStream(apk)) {
                // The apk holds (version code + 1) KiB of zeros: Quick Notes, code 3, is 4096
                // bytes.
                out.write(new byte[1024 * ((Integer) p[3] + 1)]);
            }
            // Backdates the apk by the package's days since install; 1000L makes the product long,
            // since 60 days is 5,184,000,000 ms and overflows an int.
            apk.setLastModified(System.currentTimeMillis() - (Integer) p[5] * 24 * 3600 * 1000L);

            PackageInfo info = new PackageInfo();
            info.packageName = name;
            info.versionName = (String) p[2];
            info.versionCode = (Integer) p[3];
            info.requestedPermissions = (String[]) p[6];
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = name;
            info.applicationInfo.uid = uid++;
            info.applicationInfo.nonLocalizedLabel = (String) p[1];
            info.applicationInfo.sourceDir = apk.getPath();
            info.applicationInfo.publicSourceDir = apk.getPath();
            // Only System Clock is flagged as a system app, so the System apps tag counts 1.
            info.applicationInfo.flags = (Boolean) p[4] ? ApplicationInfo.FLAG_SYSTEM : 0;
            packages.installPackage(info);

            Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(name);
            ResolveInfo resolve = new ResolveInfo();
            resolve.activityInfo = new ActivityInfo();
            resolve.activityInfo.packageName = name;
            resolve.activityInfo.name = name + ".Main";
            resolve.activityInfo.applicationInfo = info.applicationInfo;
            packages.addResolveInfoForIntent(launcher, resolve);
            // Android also lists each launcher activity for the launcher intent without a package.
            packages.addResolveInfoForIntent(new Intent(launcher).setPackage(null), resolve);
            // Every package resolves the details-settings intent to the same settings activity.
            packages.addResolveInfoForIntent(new Intent(
                    "android.settings.APPLICATION_DETAILS_SETTINGS",
                    Uri.fromParts("package", name, null)), settings);
        }
    }

    /**
     * Launches AppTracker as the launcher would. Robolectric's tab host starts no tab activity,
     * so the host's part is done here: the current tab's activity is started and made the
     * main window's current activity.
     */
    static AppTracker launch() {
        ActivityController<AppTracker> controller = Robolectric.buildActivity(AppTracker.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).create();
        // Opened between create, which builds the tab host, and start, so the current activity is
        // set before the main window starts and resumes.
        openTab(controller.get());
        controller.start().postCreate(null).resume().visible();
        return controller.get();
    }

    /** Starts the activity of the main window's current tab, as the tab host does. */
    static Activity openTab(AppTracker main) {
        Intent intent = shadowOf(shadowOf(main.getTabHost()).getCurrentTabSpec())
                .getContentAsIntent();
        Activity tab;
        try {
            // The tab is built with the tab spec's own intent, so any extras it carries reach the
            // tab activity.
            tab = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class), intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        ((ShadowActivityGroup) Shadow.extract(main)).setCurrentActivity(tab);
        return tab;
    }

    /** Runs the main looper until the condition holds (background threads post to it). */
    static void waitFor(BooleanSupplier condition) {
        // Gives up after 20 seconds.
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            // The condition is checked before the deadline, so one that holds on the last poll
            // still passes.
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                // The short sleep lets background threads run between polls.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
