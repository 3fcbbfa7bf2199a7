/*
 * Runs one of four actions on a single argument, chosen by the kind fixed at construction: posting
 * an app update notification, adding a path to photos, opening a link, or rebuilding a
 * NavController from a saved Bundle. invoke only delegates to b, which casts obj to the type its
 * branch needs, so a caller must pair each kind with the matching argument type or get a
 * ClassCastException. Every branch works through the stored context. The result is a Boolean for
 * kind 0, Unit for kinds 1 and 2, and the restored NavController for any other kind.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.Reflection;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import com.welbelor.marketplace.app.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class ActionDispatcher2 implements Emitter {
    /**
     * Picks the branch in b: 0, 1 and 2 each have their own case, and every other value, negative
     * ones included, takes the navigation restore path.
     */
    public final int kind;
    public final Context context;

    public ActionDispatcher2(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        return b(obj);
    }

    public final Object b(Object obj) {
        int kind = this.kind;
        // Stays false unless notify returns without throwing, so the result is false when
        // notifications are disabled, the permission is denied or the service is null.
        boolean shown = false;
        Context context = this.context;
        switch (kind) {
            case 0:
                // Posts the update notification when notifications are allowed.
                UpdateAnnouncement appUpdateAvailable = (UpdateAnnouncement) obj;
                // These getClass calls serve only as null checks, throwing NullPointerException
                // before any work is done.
                appUpdateAvailable.getClass();
                context.getClass();
                // The app-wide notification switch is checked before the runtime permission, and
                // the permission only on API 33 and above; both refusals log the same message.
                if (!context.getSystemService(NotificationManager.class).areNotificationsEnabled()) {
                    SdkLogger.log(LogLevel.INFO, "UpdatesNotifications", new LogMessageProvider(25));
                } else if (Build.VERSION.SDK_INT >= 33 && context.checkSelfPermission("android.permission.POST_NOTIFICATIONS") != 0) {
                    SdkLogger.log(LogLevel.INFO, "UpdatesNotifications", new LogMessageProvider(25));
                } else {
                    NotificationManager service = (NotificationManager) context.getSystemService(NotificationManager.class);
                    if (service != null) {
                        // The channel is created only when it does not exist yet, so repeated
                        // calls reuse it; importance 3 is NotificationManager.IMPORTANCE_DEFAULT.
                        if (service.getNotificationChannel("onside.updates") == null) {
                            service.createNotificationChannel(new NotificationChannel("onside.updates", context.getString(R.string.updates_channel_name), 3));
                        }
                        Object result;
                        // A throwing notify is caught and wrapped in Failure, so the failure logs a
                        // warning and returns false instead of propagating.
                        try {
                            // The fixed id 2001 makes each new update notification replace the one
                            // already shown rather than add another.
                            service.notify(2001, FailureMapper.buildUpdateNotification(context, appUpdateAvailable));
                            result = Unit.INSTANCE;
                        } catch (Throwable t) {
                            result = new Failure(t);
                        }
                        // Only a Failure carries an exception; Unit yields null here, so no
                        // warning is logged on success.
                        Throwable error = result instanceof Failure ? ((Failure) result).exception : null;
                        if (error != null) {
                            SdkLogger.log(LogLevel.WARNING, "UpdatesNotifications", new LogMessageProvider(26));
                        }
                        if (!(result instanceof Failure)) {
                            shown = true;
                        }
                    }
                }
                return Boolean.valueOf(shown);
            case 1:
                String addToPhotosAction = (String) obj;
                addToPhotosAction.getClass();
                // The MIME type handed to PhotoSaver comes from guessMimeType applied to the same
                // string, with the two image types given here as its other arguments.
                PhotoSaver.addToPhotos(context, addToPhotosAction, IntrinsicMeasureUtils.guessMimeType(addToPhotosAction, "image/*", "image/png"));
                return Unit.INSTANCE;
            case 2:
                String link = (String) obj;
                link.getClass();
                // Link settings are read from the app-wide holder on every call, so a change to
                // them applies to the next link opened.
                LinkOpener.open(link, context, AppContextHolder.get().linkSettings.current(), false);
                return Unit.INSTANCE;
            default:
                // Restores a nav controller from its saved bundle.
                Bundle bundle = (Bundle) obj;
                // A new controller is built on every call and is returned even when bundle is
                // null, in which case nothing is restored.
                NavController navController = NavController.create(context);
                if (bundle != null) {
                    // The class loader is set before any Parcelable is read, so saved entries
                    // unmarshal with the app's classes rather than the framework default.
                    bundle.setClassLoader(navController.context.getClassLoader());
                }
                NavControllerState state = navController.state;
                LinkedHashMap linkedHashMap = state.backStackStates;
                if (bundle != null) {
                    Bundle bundle2;
                    // A missing key leaves the navigator state null. A key present with a null
                    // value fails through ErrorLogger.savedStateKeyMissing instead.
                    if (!bundle.containsKey("android-support-nav:controller:navigatorState")) {
                        bundle2 = null;
                    } else {
                        bundle2 = bundle.getBundle("android-support-nav:controller:navigatorState");
                        if (bundle2 == null) {
                            ErrorLogger.savedStateKeyMissing("android-support-nav:controller:navigatorState");
                            throw null;
                        }
                    }
                    state.navigatorState = bundle2;
                    Bundle[] backStack = null;
                    if (bundle.containsKey("android-support-nav:controller:backStack")) {
                        Class clazz = JvmClassMappingKt.getJavaClass(Reflection.getOrCreateKotlinClass(Bundle.class));
                        Collection parcelableArrayList;
                        // API 34 and above use the type-checked getParcelableArrayList overload;
                        // older releases fall back to the untyped one.
                        if (Build.VERSION.SDK_INT >= 34) {
                            parcelableArrayList = bundle.getParcelableArrayList("android-support-nav:controller:backStack", clazz);
                        } else {
                            parcelableArrayList = bundle.getParcelableArrayList("android-support-nav:controller:backStack");
                        }
                        if (parcelableArrayList == null) {
                            ErrorLogger.savedStateKeyMissing("android-support-nav:controller:backStack");
                            throw null;
                        }
                        // Passing a zero-length array lets toArray allocate a Bundle array of
                        // exactly the list's size.
                        Bundle[] elements = new Bundle[0];
                        backStack = (Bundle[]) parcelableArrayList.toArray(elements);
                    }
                    // When the backStack key is absent, backStack is left null rather than an
                    // empty array.
                    state.backStack = backStack;
                    // The saved-state map is emptied before it is refilled from the bundle below.
                    linkedHashMap.clear();
                    // Both id keys must be present; if only one is, backStackMap is left untouched
                    // and no error is raised.
                    if (bundle.containsKey("android-support-nav:controller:backStackDestIds") && bundle.containsKey("android-support-nav:controller:backStackIds")) {
                        int[] intArray = bundle.getIntArray("android-support-nav:controller:backStackDestIds");
                        if (intArray != null) {
                            ArrayList<String> stringArrayList = bundle.getStringArrayList("android-support-nav:controller:backStackIds");
                            if (stringArrayList != null) {
                                int index = 0;
                                // Ids are paired by position, e.g. destIds [5, 9] with ids ["a",
                                // ""] store 5 to "a" and 9 to null; a string list shorter than the
                                // int array makes get throw IndexOutOfBoundsException.
                                for (int destId : intArray) {
                                    int next = index + 1;
                                    Integer destinationId = Integer.valueOf(destId);
                                    String str = stringArrayList.get(index);
                                    state.backStackMap.put(destinationId, Equality.areEqual(str, "") ? null : str);
                                    index = next;
                                }
                            } else {
                                ErrorLogger.savedStateKeyMissing("android-support-nav:controller:backStackIds");
                                throw null;
                            }
                        } else {
                            ErrorLogger.savedStateKeyMissing("android-support-nav:controller:backStackDestIds");
                            throw null;
                        }
                    }
                    if (bundle.containsKey("android-support-nav:controller:backStackStates")) {
                        ArrayList<String> stateIds = bundle.getStringArrayList("android-support-nav:controller:backStackStates");
                        if (stateIds == null) {
                            ErrorLogger.savedStateKeyMissing("android-support-nav:controller:backStackStates");
                            throw null;
                        }
                        // Each listed id is looked up under the prefix plus that id, and an id
                        // with no such key is skipped without error.
                        for (String stateId : stateIds) {
                            if (bundle.containsKey("android-support-nav:controller:backStackStates:" + stateId)) {
                                String stateKey = "android-support-nav:controller:backStackStates:" + stateId;
                                Class clazz2 = JvmClassMappingKt.getJavaClass(Reflection.getOrCreateKotlinClass(Bundle.class));
                                List parcelableArrayList2;
                                if (Build.VERSION.SDK_INT >= 34) {
                                    parcelableArrayList2 = bundle.getParcelableArrayList(stateKey, clazz2);
                                } else {
                                    parcelableArrayList2 = bundle.getParcelableArrayList(stateKey);
                                }
                                if (parcelableArrayList2 != null) {
                                    // Entries keep their saved order in the deque, which is then
                                    // stored under its state id.
                                    kotlin.collections.ArrayDeque<NavBackStackEntryState> savedEntries = new kotlin.collections.ArrayDeque<>(parcelableArrayList2.size());
                                    Iterator it = parcelableArrayList2.iterator();
                                    while (it.hasNext()) {
                                        savedEntries.addLast(new NavBackStackEntryState((Bundle) it.next()));
                                    }
                                    linkedHashMap.put(stateId, savedEntries);
                                } else {
                                    ErrorLogger.savedStateKeyMissing(stateKey);
                                    throw null;
                                }
                            }
                        }
                    }
                }
                if (bundle != null) {
                    // Defaults to false when the key is absent. A null bundle leaves deepLinkHandled unchanged.
                    navController.deepLinkHandled = bundle.getBoolean("android-support-nav:controller:deepLinkHandled", false);
                }
                // The caller receives the controller with its state filled but owns any further
                // setup.
                return navController;
        }
    }
}
