package com.welbelor.store;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageInstaller;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.app.Service;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.HashMap;
import java.util.Map;
import org.robolectric.android.controller.ServiceController;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import com.welbelor.store.backend.BackendServer;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.ServerSocket;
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
import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.ShadowMediaCodecList;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowPackageInstaller;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import android.content.IntentSender;
import org.robolectric.android.controller.ActivityController;
import unnamed.ComposeActivitySupport;
import unnamed.ComposerImpl;
import unnamed.SdkLogger;
import unnamed.ServiceLocator;

/**
 * The program's start on this machine: starts the backend stand-in on loopback (unless
 * welbelor.store.baseUrl names a backend), then has Robolectric, the Android host, start the app
 * as Android does (Application, then the launcher activity of the manifest with its launcher
 * intent), prints what the screen shows, and reads commands from standard input, one a line:
 * {@code show}, {@code tap TEXT}, {@code back}, {@code broadcast ACTION [name=value ...]},
 * {@code restart [name=value ...]} (a fresh start, as after the app's process ended: the Application
 * anew, then the launcher activity with these extras; the app's files stay),
 * {@code intent [name=value ...]} (the launcher intent with these extras to the running activity, through onNewIntent),
 * {@code backend stop|start} (the backend stand-in goes down / comes back on its port),
 * {@code type TEXT} (enters TEXT into the screen's text field, replacing its text),
 * {@code installed PACKAGE VERSIONCODE}, {@code removed PACKAGE}, {@code sessions succeed|fail} (the system ends the
 * app's committed installer sessions), {@code sessions confirm} (the system asks for their confirmation),
 * {@code unknown-apps allow|deny} (the host's "install unknown apps" setting for the app), {@code granted PERMISSION} (leading ones: the host's state
 * before the app's activity starts, the network comes up after them)
 * (whole numbers are sent as int extras, true/false as boolean ones), {@code quit}.
 * Extra arguments are launcher-intent extras in the same name=value form.
 */
public final class StoreLauncher {
    public static void main(String[] args) throws Exception {
        if (System.getProperty("welbelor.store.baseUrl") == null) {
            // The stand-in runs in the session (so that "backend stop|start" reach it); its port is
            // chosen here, before the app reads its base URLs.
            int port;
            try (ServerSocket free = new ServerSocket(0)) {
                port = free.getLocalPort();
            }
            System.setProperty("welbelor.store.baseUrl", "http://127.0.0.1:" + port);
            System.setProperty("welbelor.experiments.baseUrl", "http://127.0.0.1:" + port);
            System.setProperty("welbelor.launch.backendPort", String.valueOf(port));
        }
        // APK downloads from the stand-in go at a phone network's pace (16 KiB/s), so that a download can be paused.
        if (System.getProperty("welbelor.backend.apkBytesPerSecond") == null) {
            System.setProperty("welbelor.backend.apkBytesPerSecond", "16384");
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
    /**
     * The host's installer session: a commit waits for the system's outcome (host command {@code sessions succeed|fail})
     * instead of Robolectric's immediate success without a status.
     */
    @Implements(PackageInstaller.Session.class)
    public static class HostInstallerSession extends ShadowPackageInstaller.ShadowSession {
        /** Committed sessions' status receivers by session id, until the host ends them. */
        static final Map<Integer, IntentSender> COMMITTED = new java.util.LinkedHashMap<>();

        @Implementation
        @Override
        protected void commit(IntentSender statusReceiver) {
            try {
                java.lang.reflect.Field id = ShadowPackageInstaller.ShadowSession.class.getDeclaredField("sessionId");
                id.setAccessible(true);
                COMMITTED.put((Integer) id.get(this), statusReceiver);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    @RunWith(RobolectricTestRunner.class)
    @Config(shadows = HostInstallerSession.class)
    public static final class Session {
        @Test
        public void run() throws Exception {
            Context context = RuntimeEnvironment.getApplication();
            String backendPort = System.getProperty("welbelor.launch.backendPort");
            if (backendPort != null) {
                System.out.println("Backend stand-in listening on " + BackendServer.start(Integer.parseInt(backendPort), Paths.get("stubs/backend-data"), null));
            }
            Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
            List<ResolveInfo> found = context.getPackageManager().queryIntentActivities(launch, 0);
            launch.setClassName(context, found.get(0).activityInfo.name);
            launch.putExtras(bundle(System.getProperty("welbelor.launch.extras", "").split(" "), 0));
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(found.get(0).activityInfo.name);
            // Leading "installed"/"granted" lines are the host's state before the app's activity
            // starts; the network comes up after them.
            BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
            in.mark(1 << 16);
            for (String line; in.ready() && (line = in.readLine()) != null && (line.startsWith("installed ") || line.startsWith("granted ")); in.mark(1 << 16)) {
                String[] words = line.trim().split("\\s+");
                if (words[0].equals("granted")) {
                    shadowOf((Application) context).grantPermissions(words[1]);
                } else {
                    installed(context, words);
                }
            }
            in.reset();
            standInPackages(context);
            hostCodecs();
            // The host's media store: what the app saves to shared storage lands in target/host-storage.
            Robolectric.setupContentProvider(HostMediaStore.class, android.provider.MediaStore.AUTHORITY);
            // The person has allowed the store to install apps (the REQUEST_INSTALL_PACKAGES "unknown apps" setting).
            shadowOf(context.getPackageManager()).setCanRequestPackageInstalls(true);
            settle();
            online(context);
            SdkLogger.listeners.add((level, tag, message) -> System.out.println(tag + ": " + message));
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, launch).setup();
            // An activity of the app's own that it started (e.g. a support post), shown over the launcher's until it finishes.
            ActivityController<? extends Activity> shown = null;
            settle();
            print(controller.get());
            for (String line; (line = in.readLine()) != null; ) {
                String[] words = line.trim().split("\\s+");
                switch (words[0]) {
                    case "tap": {
                        ComposerImpl composer = ComposeActivitySupport.composerOf((shown != null ? shown : controller).get());
                        String label = line.trim().substring(3).trim();
                        if (composer == null || !composer.click(label)) {
                            System.out.println("Nothing to tap: " + label);
                        }
                        break;
                    }
                    case "back":
                        (shown != null ? shown : controller).get().onBackPressed();
                        break;
                    case "broadcast":
                        context.sendBroadcast(new Intent(words[1]).setPackage(context.getPackageName()).putExtras(bundle(words, 2)));
                        break;
                    case "restart":
                        controller.pause().stop().destroy();
                        // As after the process ended: its coroutines end, the locator and the Application start anew.
                        kotlinx.coroutines.CoroutineScopeKt.cancel((unnamed.AppCoroutineScope) ServiceLocator.rootScope()
                                .get(unnamed.ClassRefs.of(unnamed.AppCoroutineScope.class), null, null), null);
                        ServiceLocator.stop();
                        ((Application) context).onCreate();
                        controller = Robolectric.buildActivity(type, new Intent(launch).replaceExtras(bundle(words, 1))).setup();
                        shown = null;
                        break;
                    case "intent":
                        controller.newIntent(new Intent(launch).replaceExtras(bundle(words, 1)));
                        break;
                    case "installed":
                        installed(context, words);
                        break;
                    case "granted":
                        shadowOf((Application) context).grantPermissions(words[1]);
                        break;
                    case "removed":
                        removed(context, words[1]);
                        break;
                    case "sessions":
                        if (words.length > 1 && words[1].equals("confirm")) {
                            confirm(context);
                        } else {
                            sessions(context, words.length > 1 && words[1].equals("succeed"));
                        }
                        break;
                    case "unknown-apps":
                        // The host's "install unknown apps" setting for the app (Settings: REQUEST_INSTALL_PACKAGES).
                        shadowOf(context.getPackageManager()).setCanRequestPackageInstalls(!(words.length > 1 && words[1].equals("deny")));
                        break;
                    case "type": {
                        ComposerImpl composer = ComposeActivitySupport.composerOf((shown != null ? shown : controller).get());
                        unnamed.ComposeNode field = composer == null ? null : textField(composer.rootNode());
                        if (field == null) {
                            System.out.println("No text field to type into");
                        } else {
                            ((kotlin.jvm.functions.Function1<String, ?>) field.onClick).invoke(line.trim().substring(4).trim());
                            composer.recompose();
                        }
                        break;
                    }
                    case "backend":
                        if (backendPort == null || words.length < 2) {
                            System.out.println("backend stop|start|publish: only for the stand-in the launcher starts");
                        } else if (words[1].equals("publish") && words.length > 2) {
                            // The support service publishes NAME [DATA] on the user's real-time channel.
                            BackendServer.publish(System.getProperty("welbelor.store.baseUrl"), unnamed.SupportRealtime.CHANNEL, words[2], words.length > 3 ? words[3] : null);
                        } else if (words[1].equals("stop")) {
                            BackendServer.stop(Integer.parseInt(backendPort));
                            System.out.println("Backend stand-in stopped");
                        } else {
                            BackendServer.start(Integer.parseInt(backendPort), Paths.get("stubs/backend-data"), null);
                            System.out.println("Backend stand-in listening again");
                        }
                        break;
                    case "file": {
                        // file NAME [TEXT...]: the host shares a file with the app (its Documents folder).
                        java.io.File shared = new java.io.File(context.getExternalFilesDir(android.os.Environment.DIRECTORY_DOCUMENTS), words[1]);
                        java.nio.file.Files.write(shared.toPath(), line.trim().substring(4).trim().substring(words[1].length()).trim().getBytes(StandardCharsets.UTF_8));
                        break;
                    }
                    case "events":
                        // The analytics events the app logged so far: the analytics stand-in's recorded list.
                        for (android.util.Pair<String, Bundle> event : com.google.firebase.analytics.FirebaseAnalytics.getInstance(context).recorded) {
                            System.out.println("event " + event.first + " " + event.second);
                        }
                        continue;
                    case "quit":
                        return;
                    case "show":
                    case "":
                        break;
                    default:
                        System.out.println("Commands: show, tap TEXT, back, broadcast ACTION [name=value ...], restart [name=value ...], intent [name=value ...], installed PACKAGE VERSIONCODE, removed PACKAGE, sessions succeed|fail|confirm, unknown-apps allow|deny, granted PERMISSION, backend stop|start|publish NAME [DATA], file NAME [TEXT], type TEXT, events, quit");
                        continue;
                }
                settle();
                shown = follow(context, shown);
                print((shown != null ? shown : controller).get());
            }
        }

        /**
         * What the app started since the last command: an activity of its own is built and shown (the one shown before
         * it, once finished, is dropped); any other intent (a link for the browser, a settings screen) is printed.
         */
        private static ActivityController<? extends Activity> follow(Context context, ActivityController<? extends Activity> shown) throws Exception {
            if (shown != null && shown.get().isFinishing()) {
                shown.pause().stop().destroy();
                shown = null;
            }
            for (Intent started; (started = shadowOf((Application) context).getNextStartedActivity()) != null; ) {
                Class<?> own = null;
                try {
                    own = started.getComponent() == null || !started.getComponent().getPackageName().equals(context.getPackageName()) ? null
                            : Class.forName(started.getComponent().getClassName());
                } catch (ClassNotFoundException e) {
                    own = null;
                }
                if (own != null && Activity.class.isAssignableFrom(own)) {
                    shown = Robolectric.buildActivity(own.asSubclass(Activity.class), started).setup();
                    settle();
                } else {
                    // A chooser prints the intent it offers too (e.g. what is shared).
                    Intent offered = started.getParcelableExtra(Intent.EXTRA_INTENT);
                    System.out.println("[started] " + started.toUri(0) + (offered == null ? "" : " offering " + offered.toUri(0)));
                }
            }
            return shown;
        }

        /** The first node (depth first) that takes text: its handler is a value-change function (a text field). */
        static unnamed.ComposeNode textField(unnamed.ComposeNode node) {
            if (node.onClick instanceof kotlin.jvm.functions.Function1) {
                return node;
            }
            for (unnamed.ComposeNode child : node.children) {
                unnamed.ComposeNode found = textField(child);
                if (found != null) {
                    return found;
                }
            }
            return null;
        }

        /** installed PACKAGE VERSIONCODE: the host has that app installed (then tells the system's package-added broadcast). */
        static void installed(Context context, String[] words) {
            PackageInfo info = new PackageInfo();
            info.packageName = words[1];
            info.versionName = words[2];
            info.setLongVersionCode(Long.parseLong(words[2]));
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = words[1];
            shadowOf(context.getPackageManager()).installPackage(info);
            launchable(context, words[1]);
            context.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:" + words[1])));
        }

        /** An installed app's launcher activity (PACKAGE.MainActivity), as its manifest would declare it. */
        static void launchable(Context context, String packageName) {
            android.content.ComponentName main = new android.content.ComponentName(packageName, packageName + ".MainActivity");
            shadowOf(context.getPackageManager()).addActivityIfNotPresent(main);
            android.content.IntentFilter filter = new android.content.IntentFilter(Intent.ACTION_MAIN);
            filter.addCategory(Intent.CATEGORY_LAUNCHER);
            shadowOf(context.getPackageManager()).addIntentFilterForActivity(main, filter);
        }

        /** removed PACKAGE: the host uninstalls that app, then tells the system's package-removed broadcast. */
        static void removed(Context context, String packageName) {
            shadowOf(context.getPackageManager()).deletePackage(packageName);
            context.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:" + packageName)));
        }

        /**
         * sessions succeed|fail: the system ends the app's committed installer sessions. On success it installs each
         * session's package (as the host's package parser read it from the backend stand-in's APK, see standInPackages)
         * with this store as its installer,
         * tells the package-added broadcast, then sends the session's status to the app (its INSTALL_RESULT broadcast);
         * on failure it sends STATUS_FAILURE.
         */
        static void sessions(Context context, boolean succeed) throws IntentSender.SendIntentException {
            PackageInstaller installer = context.getPackageManager().getPackageInstaller();
            for (Map.Entry<Integer, IntentSender> committed : new java.util.ArrayList<>(HostInstallerSession.COMMITTED.entrySet())) {
                HostInstallerSession.COMMITTED.remove(committed.getKey());
                PackageInstaller.SessionInfo session = installer.getSessionInfo(committed.getKey());
                String packageName = session == null ? null : session.getAppPackageName();
                PackageInfo parsed = packageName == null ? null : STAND_IN_PACKAGES.get(packageName);
                Intent status = new Intent().putExtra(PackageInstaller.EXTRA_SESSION_ID, committed.getKey().intValue());
                if (succeed && parsed != null) {
                    shadowOf(context.getPackageManager()).installPackage(parsed);
                    context.getPackageManager().setInstallerPackageName(parsed.packageName, context.getPackageName());
                    launchable(context, parsed.packageName);
                    context.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:" + parsed.packageName)));
                    status.putExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_SUCCESS).putExtra(PackageInstaller.EXTRA_PACKAGE_NAME, packageName);
                } else {
                    status.putExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_FAILURE).putExtra(PackageInstaller.EXTRA_STATUS_MESSAGE, "Installation refused");
                }
                committed.getValue().sendIntent(context, 0, status, null, null);
            }
        }

        /**
         * sessions confirm: the system asks the person to confirm each committed session: it sends the session's status
         * STATUS_PENDING_USER_ACTION with the intent of its package installer's confirmation screen (a system app); the
         * sessions stay committed.
         */
        static void confirm(Context context) throws IntentSender.SendIntentException {
            android.content.ComponentName screen = new android.content.ComponentName("com.android.packageinstaller", "com.android.packageinstaller.InstallStart");
            PackageInfo system = new PackageInfo();
            system.packageName = screen.getPackageName();
            system.applicationInfo = new ApplicationInfo();
            system.applicationInfo.packageName = screen.getPackageName();
            system.applicationInfo.flags = ApplicationInfo.FLAG_SYSTEM;
            shadowOf(context.getPackageManager()).installPackage(system);
            shadowOf(context.getPackageManager()).addActivityIfNotPresent(screen);
            for (Map.Entry<Integer, IntentSender> committed : HostInstallerSession.COMMITTED.entrySet()) {
                PackageInstaller.SessionInfo session = context.getPackageManager().getPackageInstaller().getSessionInfo(committed.getKey());
                Intent confirmation = new Intent("android.content.pm.action.CONFIRM_INSTALL").setComponent(screen)
                        .putExtra(PackageInstaller.EXTRA_SESSION_ID, committed.getKey().intValue());
                committed.getValue().sendIntent(context, 0, new Intent().putExtra(PackageInstaller.EXTRA_SESSION_ID, committed.getKey().intValue())
                        .putExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_PENDING_USER_ACTION)
                        .putExtra(PackageInstaller.EXTRA_PACKAGE_NAME, session == null ? null : session.getAppPackageName())
                        .putExtra(Intent.EXTRA_INTENT, confirmation), null, null);
            }
        }

        /** The host's package parser's reading of each stand-in APK by package: what standInPackages registered. */
        static final Map<String, PackageInfo> STAND_IN_PACKAGES = new HashMap<>();

        /**
         * The host's package parser for the backend stand-in's APK files, which hold no manifest (see
         * stubs/backend-data/apps.json): each catalogue app's file where the app downloads it
         * (cache/marketplace/apks/PACKAGE-VERSIONCODE.apk) reads as that package and version with its minimum SDK and label, signed
         * by its publisher's certificate (publishers.p12, the archive's signer).
         */
        static void standInPackages(Context context) throws Exception {
            HostInstallerSession.COMMITTED.clear();
            java.security.KeyStore publishers = java.security.KeyStore.getInstance("PKCS12");
            try (java.io.InputStream in = java.nio.file.Files.newInputStream(Paths.get("stubs/backend-data/publishers.p12"))) {
                publishers.load(in, "stand-in".toCharArray());
            }
            JsonObject data = JsonParser.parseString(new String(java.nio.file.Files.readAllBytes(Paths.get("stubs/backend-data/apps.json")),
                    StandardCharsets.UTF_8)).getAsJsonObject();
            for (JsonElement element : data.getAsJsonArray("apps")) {
                JsonObject app = element.getAsJsonObject();
                JsonObject installation = app.getAsJsonObject("installation");
                PackageInfo info = new PackageInfo();
                info.packageName = app.get("app_id").getAsString();
                info.versionName = app.get("version_name").getAsString();
                info.setLongVersionCode(installation.get("version_code").getAsLong());
                info.applicationInfo = new ApplicationInfo();
                info.applicationInfo.packageName = info.packageName;
                info.applicationInfo.minSdkVersion = installation.has("min_sdk_version") ? installation.get("min_sdk_version").getAsInt() : 1;
                info.applicationInfo.nonLocalizedLabel = app.get("name").getAsString();
                SigningInfo signing = new SigningInfo();
                shadowOf(signing).setSignatures(new Signature[] {new Signature(publishers.getCertificate(app.get("publisher").getAsString().toLowerCase(java.util.Locale.ROOT)).getEncoded())});
                info.signingInfo = signing;
                STAND_IN_PACKAGES.put(info.packageName, info);
                String path = new java.io.File(context.getCacheDir(), "marketplace/apks/" + info.packageName + "-" + info.getLongVersionCode() + ".apk").getPath();
                shadowOf(context.getPackageManager()).setPackageArchiveInfo(path, info);
            }
        }

        /** The host device's media decoders: one for AC-4 audio (the support video's stream), stereo at 48 kHz. */
        static void hostCodecs() {
            ShadowMediaCodecList.reset();
            android.media.MediaFormat format = android.media.MediaFormat.createAudioFormat("audio/ac4", 48000, 2);
            ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("c2.host.ac4.decoder").setIsEncoder(false)
                    .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setMediaFormat(format).build()).build());
        }

        private static final Map<String, ServiceController<? extends Service>> SERVICES = new HashMap<>();
        private static Application servicesOf;

        /** The host runs the services the app started (create, then each start command) and ends those stopped. */
        static void hostServices() {
            Application app = RuntimeEnvironment.getApplication();
            if (app != servicesOf) {
                SERVICES.clear();
                servicesOf = app;
            }
            for (Intent intent; (intent = shadowOf(app).getNextStartedService()) != null; ) {
                String name = intent.getComponent().getClassName();
                ServiceController<? extends Service> controller = SERVICES.get(name);
                if (controller == null) {
                    try {
                        @SuppressWarnings("unchecked")
                        Class<? extends Service> type = (Class<? extends Service>) Class.forName(name);
                        controller = Robolectric.buildService(type, intent).create();
                    } catch (ClassNotFoundException e) {
                        continue;
                    }
                    SERVICES.put(name, controller);
                }
                controller.withIntent(intent).startCommand(0, 1);
            }
            for (Intent intent; (intent = shadowOf(app).getNextStoppedService()) != null; ) {
                ServiceController<? extends Service> controller = SERVICES.remove(intent.getComponent().getClassName());
                if (controller != null) {
                    controller.destroy();
                }
            }
            SERVICES.values().removeIf(controller -> {
                if (shadowOf(controller.get()).isStoppedBySelf()) {
                    controller.destroy();
                    return true;
                }
                return false;
            });
        }

        /** Runs the main looper until the app's background work has had time to post its results (the host runs started services). */
        /** MainActivity started by its launcher intent with the host's network up, once settled (tests' start). */
        static MainActivity startMain() throws InterruptedException {
            Context context = RuntimeEnvironment.getApplication();
            hostCodecs();
            online(context);
            MainActivity activity = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN).setClass(context, MainActivity.class)).setup().get();
            settle();
            return activity;
        }

        /** Settles until the screen shows text, at most 20 times (the network's answers); the screen as text. */
        static String awaitText(ComposerImpl composer, String text) throws InterruptedException {
            for (int i = 0; i < 20 && !composer.printTree().contains(text); i++) {
                settle();
            }
            return composer.printTree();
        }

        static void settle() throws InterruptedException {
            for (int i = 0; i < 20; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                hostServices();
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
                        + shown.getCharSequence(Notification.EXTRA_TEXT) + " (channel " + notification.getChannelId() + ", badge " + notification.number
                        + (shown.getBoolean(Notification.EXTRA_PROGRESS_INDETERMINATE) ? ", progress indeterminate"
                                : shown.getInt(Notification.EXTRA_PROGRESS_MAX) > 0 ? ", progress " + shown.getInt(Notification.EXTRA_PROGRESS) + "/" + shown.getInt(Notification.EXTRA_PROGRESS_MAX) : "")
                        + ")");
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
