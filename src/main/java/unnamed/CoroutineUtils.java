package unnamed;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Process;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.CollectionToArray;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.ExecutorsKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/**
 * Coroutine helpers of the project's code: results, scopes and scoped blocks, handed on to Kotlin
 * and kotlinx.coroutines.
 */
public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    /** Throws the exception that a failed result holds; a value passes. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void throwIfFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** A scope over context, with a new job when the context has none. */
    public static AppCardScope scopeOf(CoroutineContext context) {
        return new AppCardScope(context.get(Job.Key) != null ? context : context.plus(JobKt.Job(null)));
    }

    /** Cancels the scope's job, and with it every coroutine launched in the scope. */
    public static void cancel(CoroutineScope scope, CancellationException cause) {
        CoroutineScopeKt.cancel(scope, cause);
    }

    /** A dispatcher or executor as a coroutine context. */
    public static CoroutineContextHolder asContext(Object dispatcher) {
        if (dispatcher instanceof CoroutineContextHolder) {
            return (CoroutineContextHolder) dispatcher;
        }
        if (dispatcher instanceof CoroutineDispatcher) {
            return new IoDispatcher((CoroutineDispatcher) dispatcher);
        }
        return new IoDispatcher(ExecutorsKt.from((Executor) dispatcher));
    }

    /**
     * Runs block in a child scope and returns its result once the block and every coroutine it
     * launched have finished; a failure in any of them cancels the rest.
     */
    public static Object withScope(Object block, Continuation continuation) {
        return CoroutineScopeKt.coroutineScope(new ContentBitmapJob.BlockBridge(block), continuation);
    }

    public static Object runScoped(Object block, Continuation continuation) {
        return CoroutineScopeKt.coroutineScope(new ContentBitmapJob.BlockBridge(block), continuation);
    }

    /** A new unlocked coroutine lock. */
    public static CoroutineLock createLock() {
        return new CoroutineLock();
    }

    /** The name of the process this code runs in. */
    public static String processName(Context context) {
        if (Build.VERSION.SDK_INT >= 28) {
            return Application.getProcessName();
        }
        int pid = Process.myPid();
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = manager != null ? manager.getRunningAppProcesses() : null;
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo info : processes) {
                if (info.pid == pid) {
                    return info.processName;
                }
            }
        }
        return context.getPackageName();
    }

    public static Object[] copyToArray(Collection collection) {
        return CollectionToArray.toArray(collection);
    }

    public static Object[] copyToArray(Collection collection, Object[] array) {
        return CollectionToArray.toArray(collection, array);
    }

    /**
     * The main screen's tabs: the tab row and the selected tab's feed (see TabsScreen); tapping the
     * selected tab again emits its FeedKind into reselections.
     */
    public static void tabsScreen(List<TabItem> tabs, DataFlow reselections, ModifierChain modifier, Composer composer, int changed) {
        TabsScreen.show(tabs, reselections, modifier, composer, changed);
    }

    /** A feed's categories row (ListItemContent's item): shown as the tabs show a feed entry (TabsScreen.item). */
    public static void categoryItem(CategoriesListSource item, ModifierChain modifier, Composer composer, int changed) {
        TabsScreen.item(item, modifier, composer);
    }

    /**
     * Suspends until the caller's job is cancelled, then throws its cancellation (kotlinx's
     * awaitCancellation): never gives a value. SuspendResultContinuation keeps its place.
     */
    public static Object awaitCancellation(Continuation2 continuation) {
        SuspendResultContinuation frame;
        if (continuation instanceof SuspendResultContinuation && (((SuspendResultContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (SuspendResultContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new SuspendResultContinuation(continuation);
        }
        if (frame.label == 0) {
            frame.label = 1;
            if (kotlinx.coroutines.DelayKt.awaitCancellation(frame) == SuspendState.COROUTINE_SUSPENDED) {
                return SuspendState.COROUTINE_SUSPENDED;
            }
        }
        ResultKt.throwOnFailure(frame.result);
        throw new kotlin.KotlinNothingValueException();
    }
}
