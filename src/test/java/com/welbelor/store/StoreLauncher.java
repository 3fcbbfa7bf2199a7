package com.welbelor.store;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import com.welbelor.store.backend.BackendServer;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.util.List;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.android.controller.ActivityController;
import unnamed.ComposeActivitySupport;
import unnamed.ComposerImpl;

/**
 * The program's start on this machine: starts the backend stand-in on loopback (unless
 * welbelor.store.baseUrl names a backend), then has Robolectric, the Android host, start the app
 * as Android does (Application, then the launcher activity of the manifest with its launcher
 * intent), prints what the screen shows, and reads commands from standard input, one a line:
 * {@code show}, {@code tap TEXT}, {@code back}, {@code broadcast ACTION [name=value ...]},
 * {@code restart [name=value ...]} (a new activity from the launcher intent with these extras),
 * {@code installed PACKAGE VERSIONCODE} (leading ones before the activity starts)
 * (whole numbers are sent as int extras, true/false as boolean ones), {@code quit}.
 * Extra arguments are launcher-intent extras in the same name=value form.
 */
public final class StoreLauncher {
    public static void main(String[] args) throws Exception {
        if (System.getProperty("welbelor.store.baseUrl") == null) {
            String url = BackendServer.start(0, Paths.get("stubs/backend-data"), null);
            System.setProperty("welbelor.store.baseUrl", url);
            System.setProperty("welbelor.experiments.baseUrl", url);
            System.out.println("Backend stand-in listening on " + url);
        }
        // The session runs in Robolectric's own class loader: the extras go to it as a property.
        System.setProperty("welbelor.launch.extras", String.join(" ", args));
        Result result = JUnitCore.runClasses(Session.class);
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /** Gives the host's active network internet access, as a connected device has. */
    static void online(Context context) {
        ConnectivityManager manager = context.getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        Shadows.shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        Shadows.shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
    }

    /** The host's side of one run of the app. */
    @RunWith(RobolectricTestRunner.class)
    public static final class Session {
        @Test
        public void run() throws Exception {
            Context context = RuntimeEnvironment.getApplication();
            online(context);
            Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
            List<ResolveInfo> found = context.getPackageManager().queryIntentActivities(launch, 0);
            launch.setClassName(context, found.get(0).activityInfo.name);
            launch.putExtras(bundle(System.getProperty("welbelor.launch.extras", "").split(" "), 0));
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(found.get(0).activityInfo.name);
            // Leading "installed" lines are the host's state before the app's activity starts.
            BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
            in.mark(1 << 16);
            for (String line; in.ready() && (line = in.readLine()) != null && line.startsWith("installed "); in.mark(1 << 16)) {
                installed(context, line.trim().split("\\s+"));
            }
            in.reset();
            settle();
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, launch).setup();
            settle();
            print(controller.get());
            for (String line; (line = in.readLine()) != null; ) {
                String[] words = line.trim().split("\\s+");
                switch (words[0]) {
                    case "tap": {
                        ComposerImpl composer = ComposeActivitySupport.composerOf(controller.get());
                        String label = line.trim().substring(3).trim();
                        if (composer == null || !composer.click(label)) {
                            System.out.println("Nothing to tap: " + label);
                        }
                        break;
                    }
                    case "back":
                        controller.get().onBackPressed();
                        break;
                    case "broadcast":
                        context.sendBroadcast(new Intent(words[1]).setPackage(context.getPackageName()).putExtras(bundle(words, 2)));
                        break;
                    case "restart":
                        controller.pause().stop().destroy();
                        controller = Robolectric.buildActivity(type, new Intent(launch).replaceExtras(bundle(words, 1))).setup();
                        break;
                    case "installed":
                        installed(context, words);
                        break;
                    case "quit":
                        return;
                    case "show":
                    case "":
                        break;
                    default:
                        System.out.println("Commands: show, tap TEXT, back, broadcast ACTION [name=value ...], restart [name=value ...], installed PACKAGE VERSIONCODE, quit");
                        continue;
                }
                settle();
                print(controller.get());
            }
        }

        /** installed PACKAGE VERSIONCODE: the host has that app installed (then tells the system's package-added broadcast). */
        private static void installed(Context context, String[] words) {
            PackageInfo info = new PackageInfo();
            info.packageName = words[1];
            info.versionName = words[2];
            info.setLongVersionCode(Long.parseLong(words[2]));
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = words[1];
            shadowOf(context.getPackageManager()).installPackage(info);
            context.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:" + words[1])));
        }

        /** Runs the main looper until the app's background work has had time to post its results. */
        static void settle() throws InterruptedException {
            for (int i = 0; i < 20; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(50);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }

        private static void print(Activity activity) {
            ComposerImpl composer = ComposeActivitySupport.composerOf(activity);
            System.out.println("---- " + activity.getClass().getSimpleName() + (activity.isFinishing() ? " (finished)" : "") + " ----");
            System.out.print(composer == null ? "(no content)\n" : composer.printTree());
            NotificationManager manager = activity.getSystemService(NotificationManager.class);
            for (Notification notification : shadowOf(manager).getAllNotifications()) {
                Bundle shown = notification.extras;
                System.out.println("[notification] " + shown.getCharSequence(Notification.EXTRA_TITLE) + ": "
                        + shown.getCharSequence(Notification.EXTRA_TEXT));
            }
            System.out.println("----");
            System.out.flush();
        }

        private static Bundle bundle(String[] words, int from) {
            Bundle bundle = new Bundle();
            for (int i = from; i < words.length; i++) {
                if (words[i].isEmpty()) {
                    continue;
                }
                String name = words[i].substring(0, words[i].indexOf('='));
                String value = words[i].substring(name.length() + 1);
                if (value.matches("-?\\d{1,9}")) {
                    bundle.putInt(name, Integer.parseInt(value));
                } else if (value.equals("true") || value.equals("false")) {
                    bundle.putBoolean(name, Boolean.parseBoolean(value));
                } else {
                    bundle.putString(name, value);
                }
            }
            return bundle;
        }
    }
}
