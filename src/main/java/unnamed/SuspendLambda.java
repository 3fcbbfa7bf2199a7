package unnamed;

import kotlin.Unit;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.view.View;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

// Several coroutine bodies share this class; kind selects which one runs.
public final class SuspendLambda extends us7 implements ld3 {
    public final int kind;
    public Object receiver;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Used when the receiver comes later: create sets it to the coroutine scope for kinds 0, 1 and
     * 4.
     */
    public SuspendLambda(Object first, Object second, Object third, rn1 continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Used by kinds 2, 5 and 6, whose receiver is fixed at construction and carried into every
     * copy.
     */
    public SuspendLambda(Object receiver, Object first, Object second, Object third, rn1 continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.receiver = receiver;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Kind 3 only. The path goes into third and the two lists into first and second, and case 3
     * reads them from those slots.
     */
    public SuspendLambda(r03 handler, String path, ArrayList dropped, ArrayList retry, rn1 continuation) {
        super(2, continuation);
        this.kind = 3;
        this.receiver = handler;
        this.third = path;
        this.first = dropped;
        this.second = retry;
    }

    /**
     * Builds a fresh instance for each start by copying the captured values; each cast must match
     * what that kind stored.
     */
    @Override
    public final rn1 create(Object value, rn1 continuation) {
        int kind = this.kind;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0: {
                SuspendLambda lambda = new SuspendLambda((InstallConfirmer) first, (Intent) second, (String) third, continuation, 0);
                lambda.receiver = value;
                return lambda;
            }
            case 1: {
                SuspendLambda lambda = new SuspendLambda((ContentController) first, (ContentSource) second, (TimeHolder) third, continuation, 1);
                lambda.receiver = value;
                return lambda;
            }
            case 2:
                return new SuspendLambda((PresetEntry) this.receiver, (EntryTarget) first, (te5) second, (te5) third, continuation, 2);
            case 3:
                return new SuspendLambda((r03) this.receiver, (String) third, (ArrayList) first, (ArrayList) second, continuation);
            case 4: {
                SuspendLambda lambda = new SuspendLambda((InstallationRunner) first, (InstallRequest) second, (InstallTarget) third, continuation, 4);
                lambda.receiver = value;
                return lambda;
            }
            case 5:
                return new SuspendLambda((PlayerPresenter) this.receiver, (te5) first, (d06) second, (d06) third, continuation, 5);
            // Any kind outside 0 to 5 is copied as kind 6.
            default:
                return new SuspendLambda((View) this.receiver, (ez5) first, (List) second, (uw4) third, continuation, 6);
        }
    }

    /**
     * Kind 0 yields a Boolean, kind 4 the scheduler outcome or RunResult.Retry, kind 6 the kf4.t
     * value, and the rest Unit.INSTANCE.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        Object result;
        int kind = this.kind;
        Intent intent = null;
        switch (kind) {
            case 0: {
                LogLevel warning = LogLevel.WARNING;
                String packageName = (String) third;
                us1 coroutineScope = (us1) receiver;
                n8.I(obj);
                InstallConfirmer confirmer = (InstallConfirmer) first;
                Intent sourceIntent = (Intent) second;
                // Works on a copy, so the caller's intent keeps its flags.
                Intent intent3 = new Intent(sourceIntent);
                // Drop any URI permission grants carried over from the original intent.
                intent3.setFlags(intent3.getFlags() & ~0xc3);
                Context applicationContext = (Context) confirmer.appContext;
                ComponentName resolveActivity = intent3.resolveActivity(applicationContext.getPackageManager());
                if (resolveActivity == null) {
                    LogLevel minLevel = SdkLogger.minLevel;
                    SdkLogger.log(warning, "InstallConfirmation", new LogMessage2(3));
                } else {
                    // Only system apps are trusted to handle the confirmation.
                    Object isSystem;
                    // Any exception from the lookup, such as an unknown package, is wrapped in sv6
                    // and then counted as not a system app.
                    try {
                        isSystem = (applicationContext.getPackageManager()
                                .getApplicationInfo(resolveActivity.getPackageName(), 0).flags
                                & ApplicationInfo.FLAG_SYSTEM) != 0;
                    } catch (Throwable th) {
                        isSystem = new sv6(th);
                    }
                    if (!(Boolean) (isSystem instanceof sv6 ? Boolean.FALSE : isSystem)) {
                        LogLevel minLevel = SdkLogger.minLevel;
                        SdkLogger.log(warning, "InstallConfirmation", new ConstLambda(1, resolveActivity));
                    } else {
                        intent = intent3;
                    }
                }

                // The result is true only when a system activity resolved and startActivity did
                // not throw; every other path returns false.
                if (intent == null) {
                    result = Boolean.FALSE;
                } else {
                    Context currentContext = ((ActivitySource) confirmer.activitySource).current();
                    // Without a current activity, the application context is used instead.
                    if (currentContext == null) {
                        currentContext = applicationContext;
                    }
                    if (currentContext == applicationContext) {
                        LogLevel minLevel = SdkLogger.minLevel;
                        SdkLogger.log(warning, "InstallConfirmation", new StatusMessage(packageName, 3));
                        // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which Android requires when
                        // an activity is started from a non-activity context.
                        intent.addFlags(268435456);
                    }
                    Object launch;
                    try {
                        currentContext.startActivity(intent);
                        launch = Unit.INSTANCE;
                    } catch (Throwable th2) {
                        launch = new sv6(th2);
                    }
                    Throwable exception = tv6.a(launch);
                    if (exception != null) {
                        LogLevel minLevel = SdkLogger.minLevel;
                        SdkLogger.log(warning, "InstallConfirmation", new LogMessage2(4));
                    }
                    boolean failed = launch instanceof sv6;
                    result = !failed;
                    // On success a copy of the intent is stored for the package and the package
                    // leaves pendingPackages; on failure neither collection changes.
                    if (!failed) {
                        ((LinkedHashMap) confirmer.launchedIntents).put(new PackageId(packageName), new Intent(intent));
                        ((LinkedHashSet) confirmer.pendingPackages).remove(new PackageId(packageName));
                    }
                }
                break;
            }
            case 1: {
                n8.I(obj);
                us1 coroutineScope = (us1) this.receiver;
                xs1 start = xs1.UNDISPATCHED;
                ContentController controller = (ContentController) this.first;
                ContentCollector collector = new ContentCollector(controller, (ContentSource) this.second, null, 0);
                // ContentCollector is started before ContentImageLoader, both in the receiver
                // scope with start mode UNDISPATCHED.
                yt0.N(coroutineScope, null, start, collector, 1);
                ContentImageLoader contentImageLoader = new ContentImageLoader(controller, (TimeHolder) this.third, null, 1);
                yt0.N(coroutineScope, null, start, contentImageLoader, 1);
                result = Unit.INSTANCE;
                break;
            }
            case 2: {
                te5 textState = (te5) this.second;
                n8.I(obj);
                PresetEntry preset = (PresetEntry) this.receiver;
                // Preset text only fills an empty field; text already entered is kept, and a null
                // preset leaves the value unchanged.
                if (preset != null && ((String) textState.getValue()).length() == 0) {
                    textState.setValue(preset.text);
                }

                EntryBinder.bind((String) textState.getValue(), preset, (EntryTarget) this.first, new StateUpdater((te5) this.third, 11));
                result = Unit.INSTANCE;
                break;
            }
            case 3: {
                String path = (String) third;
                n8.I(obj);
                r03 handler = (r03) this.receiver;
                uw4 logger = handler.e;
                // Logging is skipped when there is no logger, but the file is removed either way,
                // after the log line.
                if (logger != null) {
                    logger.c("--> remove file: " + q81.V0(2, oo7.Y0(path, new String[]{"-"}, 6)) + ", dropped events: "
                            + ((ArrayList) this.first).size() + ", retry events: " + ((ArrayList) this.second).size());
                }

                handler.a.c.f(path);
                result = Unit.INSTANCE;
                break;
            }
            case 4: {
                us1 coroutineScope = (us1) this.receiver;
                n8.I(obj);
                InstallationRunner runner = (InstallationRunner) this.first;
                InstallRequest request = (InstallRequest) this.second;
                Object outcome;
                try {
                    outcome = runner.scheduler.run(request);
                } catch (Throwable th) {
                    outcome = new sv6(th);
                }
                InstallTarget target = (InstallTarget) third;
                Throwable exception = tv6.a(outcome);
                // Any throwable from run is logged and replaced by RunResult.Retry, so callers
                // never receive the failure wrapper.
                if (exception != null) {
                    LogLevel minLevel = SdkLogger.minLevel;
                    InstallFailureMessage message = new InstallFailureMessage(target, 3);
                    SdkLogger.log(LogLevel.WARNING, "InstallationRunner", message);
                    outcome = RunResult.Retry;
                }
                result = outcome;
                break;
            }
            case 5: {
                n8.I(obj);
                bm7 targetState = (te5) this.first;
                ua2 spec = hj7.a;
                float floatValue = ((Number) targetState.getValue()).floatValue();
                d06 current = (d06) this.second;
                // The distance is measured against current, not trailing; below 0.02 neither value
                // changes.
                float abs = Math.abs(floatValue - current.j());
                ((PlayerPresenter) this.receiver).getClass();
                // Ease the trailing value toward the new target once it moved far enough.
                if (abs >= 0.02f) {
                    d06 trailing = (d06) this.third;
                    // Example: trailing 0.5 and target 1.0 give 0.5 * 0.7 + 0.3 * 1.0 = 0.65,
                    // while current jumps straight to 1.0.
                    trailing.k(trailing.j() * 0.7f + 0.3f * floatValue);
                    current.k(floatValue);
                }
                result = Unit.INSTANCE;
                break;
            }
            default:
                n8.I(obj);
                result = kf4.t((View) this.receiver, (ez5) this.first, (List) this.second, (uw4) this.third);
                break;
        }
        return result;
    }

    /**
     * Starts a fresh copy on the given scope and runs it at once; kinds 0, 4 and 6 return its
     * result, the others return Unit.INSTANCE.
     */
    @Override
    public final Object k(Object p1, Object p2) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        us1 scope = (us1) p1;
        rn1 continuation = (rn1) p2;

        switch (kind) {
            case 0:
                return ((SuspendLambda) create(scope, continuation)).invokeSuspend(unit);
            case 1:
                ((SuspendLambda) create(scope, continuation)).invokeSuspend(unit);
                return unit;
            case 2:
                ((SuspendLambda) create(scope, continuation)).invokeSuspend(unit);
                return unit;
            case 3:
                ((SuspendLambda) create(scope, continuation)).invokeSuspend(unit);
                return unit;
            case 4:
                return ((SuspendLambda) create(scope, continuation)).invokeSuspend(unit);
            case 5:
                ((SuspendLambda) create(scope, continuation)).invokeSuspend(unit);
                return unit;
            default:
                return ((SuspendLambda) create(scope, continuation)).invokeSuspend(unit);
        }
    }
}
