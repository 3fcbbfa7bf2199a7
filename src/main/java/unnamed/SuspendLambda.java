/*
 * Bundles seven coroutine bodies, numbered 0 to 6, behind one Function2. invoke casts its
 * arguments to a scope and a continuation, create builds a fresh instance holding the same
 * captured first, second and third values, and invokeSuspend on that copy runs the chosen body
 * straight through with no suspension point. For kinds 0, 1 and 4, create stores the scope as
 * receiver; other kinds keep a captured receiver. Bodies confirm an install intent, start two
 * child coroutines, bind preset text, remove an event file entry, run an install request, ease a
 * float, or locate a view target.
 */
package unnamed;

import kotlin.Unit;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.PointF;
import android.view.View;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineStart;

// Several coroutine bodies share this class; kind selects which one runs.
public final class SuspendLambda extends CoroutineImpl implements Function2 {
    /**
     * kind is fixed per instance and decides both how create copies the captured values and which
     * branch invokeSuspend takes; any value above 5 behaves as kind 6.
     */
    public final int kind;
    /**
     * receiver is the only mutable field: create overwrites it with the scope for kinds 0, 1 and
     * 4, while kinds 2, 3, 5 and 6 read it as captured data.
     */
    public Object receiver;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Leaves receiver null until create assigns it, which suits kinds 0, 1 and 4.
     */
    public SuspendLambda(Object first, Object second, Object third, Continuation2 continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public SuspendLambda(Object receiver, Object first, Object second, Object third, Continuation2 continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.receiver = receiver;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Kind 3 only: path goes to third, dropped events to first and retry events to second, an
     * order that create must mirror when copying.
     */
    public SuspendLambda(ServiceHolder handler, String path, ArrayList dropped, ArrayList retry, Continuation2 continuation) {
        super(2, continuation);
        this.kind = 3;
        this.receiver = handler;
        this.third = path;
        this.first = dropped;
        this.second = retry;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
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
                SuspendLambda lambda = new SuspendLambda((ContentController) first, (ContentSource) second, third, continuation, 1);
                lambda.receiver = value;
                return lambda;
            }
            case 2:
                return new SuspendLambda((PresetEntry) this.receiver, (EntryTarget) first, (NavigationState) second, (NavigationState) third, continuation, 2);
            case 3:
                return new SuspendLambda((ServiceHolder) this.receiver, (String) third, (ArrayList) first, (ArrayList) second, continuation);
            case 4: {
                SuspendLambda lambda = new SuspendLambda((InstallationRunner) first, (InstallRequest) second, (AppId) third, continuation, 4);
                lambda.receiver = value;
                return lambda;
            }
            case 5:
                return new SuspendLambda(this.receiver, (NavigationState) first, (MagnifierState.FloatState) second, (MagnifierState.FloatState) third, continuation, 5);
            default:
                return new SuspendLambda((View) this.receiver, (PointF) first, (List) second, (Logger) third, continuation, 6);
        }
    }

    /**
     * Kind 0 yields a Boolean, kind 4 the scheduler outcome or RunResult.Retry, kind 6 the
     * ViewTargets.locate value, and the rest Unit.INSTANCE.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        Object result;
        int kind = this.kind;
        Intent intent = null;
        switch (kind) {
            case 0: {
                LogLevel warning = LogLevel.WARNING;
                // Kind 0 copies the intent, keeps the copy only if it resolves to a system app's
                // activity, and then starts it; the result is Boolean true exactly when
                // startActivity did not throw.
                String packageName = (String) third;
                CoroutineScope2 coroutineScope = (CoroutineScope2) receiver;
                CoroutineUtils.throwOnFailure(obj);
                InstallConfirmer confirmer = (InstallConfirmer) first;
                Intent sourceIntent = (Intent) second;
                Intent intent3 = new Intent(sourceIntent);
                // Drop any URI permission grants carried over from the original intent.
                intent3.setFlags(intent3.getFlags() & ~0xc3);
                Context applicationContext = (Context) confirmer.appContext;
                // With no resolving activity, intent stays null, so the body logs and returns
                // FALSE without starting anything.
                ComponentName resolveActivity = intent3.resolveActivity(applicationContext.getPackageManager());
                if (resolveActivity == null) {
                    SdkLogger.log(warning, "InstallConfirmation", new LogMessage2(3));
                } else {
                    // Only system apps are trusted to handle the confirmation.
                    Object isSystem;
                    // Any exception from the lookup, such as an unknown package, is wrapped in Failure
                    // and then counted as not a system app.
                    try {
                        // Tests the FLAG_SYSTEM bit of the resolved package's ApplicationInfo
                        // flags.
                        isSystem = (applicationContext.getPackageManager()
                                .getApplicationInfo(resolveActivity.getPackageName(), 0).flags
                                & ApplicationInfo.FLAG_SYSTEM) != 0;
                    } catch (Throwable th) {
                        isSystem = new Failure(th);
                    }
                    if (!(Boolean) (isSystem instanceof Failure ? Boolean.FALSE : isSystem)) {
                        SdkLogger.log(warning, "InstallConfirmation", new ConstLambda(1, resolveActivity));
                    } else {
                        intent = intent3;
                    }
                }

                if (intent == null) {
                    result = Boolean.FALSE;
                } else {
                    // The current context from activitySource is preferred; when it is null, the
                    // application context is used instead.
                    Context currentContext = ((HostChannel) confirmer.activitySource).current();
                    if (currentContext == null) {
                        currentContext = applicationContext;
                    }
                    if (currentContext == applicationContext) {
                        SdkLogger.log(warning, "InstallConfirmation", new StatusMessage(packageName, 3));
                        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from
                        // a non-activity context.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    Object launch;
                    try {
                        currentContext.startActivity(intent);
                        launch = Unit.INSTANCE;
                    } catch (Throwable th2) {
                        launch = new Failure(th2);
                    }
                    // An exception thrown by startActivity is logged here and makes the result
                    // FALSE below.
                    Throwable exception = ResultCheck.exceptionOrNull(launch);
                    if (exception != null) {
                        SdkLogger.log(warning, "InstallConfirmation", new LogMessage2(4));
                    }
                    boolean failed = launch instanceof Failure;
                    result = !failed;
                    // On success the launched intent is recorded under its PackageId as a separate
                    // copy, so later edits to intent do not reach the map, and the package leaves
                    // the pending set.
                    if (!failed) {
                        ((LinkedHashMap) confirmer.launchedIntents).put(new PackageId(packageName), new Intent(intent));
                        ((LinkedHashSet) confirmer.pendingPackages).remove(new PackageId(packageName));
                    }
                }
                break;
            }
            case 1: {
                CoroutineUtils.throwOnFailure(obj);
                CoroutineScope2 coroutineScope = (CoroutineScope2) this.receiver;
                // UNDISPATCHED makes each launched coroutine run on the current thread until its
                // first suspension, so the collector starts before the image loader is launched.
                CoroutineStart start = CoroutineStart.UNDISPATCHED;
                ContentController controller = (ContentController) this.first;
                ContentCollector collector = new ContentCollector(controller, (ContentSource) this.second, null, 0);
                DelayHelper.launch(coroutineScope, null, start, collector, 1);
                ContentImageLoader contentImageLoader = new ContentImageLoader(controller, this.third, null, 1);
                DelayHelper.launch(coroutineScope, null, start, contentImageLoader, 1);
                result = Unit.INSTANCE;
                break;
            }
            case 2: {
                NavigationState textState = (NavigationState) this.second;
                CoroutineUtils.throwOnFailure(obj);
                PresetEntry preset = (PresetEntry) this.receiver;
                // Preset text fills the field only when it is empty, so text already present is
                // kept; with no preset, the current value is bound as is.
                if (preset != null && ((String) textState.getValue()).length() == 0) {
                    textState.setValue(preset.text);
                }

                EntryBinder.bind((String) textState.getValue(), preset, (EntryTarget) this.first, new StateUpdater((NavigationState) this.third, 11));
                result = Unit.INSTANCE;
                break;
            }
            case 3: {
                String path = (String) third;
                CoroutineUtils.throwOnFailure(obj);
                ServiceHolder handler = (ServiceHolder) this.receiver;
                Logger logger = handler.logger;
                if (logger != null) {
                    // The log shows the last two dash-separated parts of path: for
                    // "events-123-abc" it prints [123, abc], followed by the sizes of the dropped
                    // and retry lists.
                    logger.log("--> remove file: " + CollectionsKt.takeLast(StringsKt.split(path, new String[]{"-"}, false, 0), 2) + ", dropped events: "
                            + ((ArrayList) this.first).size() + ", retry events: " + ((ArrayList) this.second).size());
                }

                // The file entry is removed from eventRegistry by path whether or not a logger is
                // set.
                handler.registry.eventRegistry.remove(path);
                result = Unit.INSTANCE;
                break;
            }
            case 4: {
                CoroutineScope2 coroutineScope = (CoroutineScope2) this.receiver;
                CoroutineUtils.throwOnFailure(obj);
                InstallationRunner runner = (InstallationRunner) this.first;
                InstallRequest request = (InstallRequest) this.second;
                Object outcome;
                try {
                    // Any Throwable from the scheduler becomes a Failure; that case is logged with
                    // the target AppId and replaced by RunResult.Retry, while a normal outcome is
                    // returned unchanged.
                    outcome = runner.scheduler.run(request);
                } catch (Throwable th) {
                    outcome = new Failure(th);
                }
                AppId target = (AppId) third;
                Throwable exception = ResultCheck.exceptionOrNull(outcome);
                if (exception != null) {
                    InstallFailureMessage message = new InstallFailureMessage(target, 3);
                    SdkLogger.log(LogLevel.WARNING, "InstallationRunner", message);
                    outcome = RunResult.Retry;
                }
                result = outcome;
                break;
            }
            case 5: {
                CoroutineUtils.throwOnFailure(obj);
                NavigationState targetState = (NavigationState) this.first;
                float floatValue = ((Number) targetState.getValue()).floatValue();
                MagnifierState.FloatState current = (MagnifierState.FloatState) this.second;
                float abs = Math.abs(floatValue - current.getFloatValue());
                // Throws NullPointerException if no receiver was captured.
                this.receiver.getClass();
                // Ease the trailing value toward the new target once it moved far enough.
                if (abs >= 0.02f) {
                    // Worked step: with target 1.0, current 0.5 and trailing 0.5, the gap is 0.5,
                    // so trailing becomes 0.5 × 0.7 + 0.3 × 1.0 = 0.65 and current becomes 1.0; a
                    // repeat call with the same target sees a gap of 0 and changes nothing.
                    MagnifierState.FloatState trailing = (MagnifierState.FloatState) this.third;
                    trailing.setFloatValue(trailing.getFloatValue() * 0.7f + 0.3f * floatValue);
                    current.setFloatValue(floatValue);
                }
                result = Unit.INSTANCE;
                break;
            }
            default:
                CoroutineUtils.throwOnFailure(obj);
                // Kind 6 returns whatever ViewTargets.locate yields for the captured view, point,
                // list and logger.
                result = ViewTargets.locate((View) this.receiver, (PointF) this.first, (List) this.second, (Logger) this.third);
                break;
        }
        return result;
    }

    /**
     * Starts a fresh copy on the given scope and runs it at once; kinds 0, 4 and 6 return its
     * result, the others return Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        // Unit is passed to invokeSuspend as the resume value; since no body suspends, each result
        // is final when invoke returns.
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        CoroutineScope2 scope = (CoroutineScope2) p1;
        Continuation2 continuation = (Continuation2) p2;

        switch (kind) {
            case 0:
                return ((SuspendLambda) create(scope, continuation)).invokeSuspend(unit);
            // Kinds 1, 2, 3 and 5 discard their body's result, which is Unit anyway.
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
