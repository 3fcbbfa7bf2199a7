package com.welbelor.store.core.applibrary.android;

import android.content.Context;

import androidx.work.CoroutineWorker;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;

/**
 * The unique work "onside.installations.conclude": concludes installations that a package change,
 * a boot or the store's own update left open, by running the conclusion step of the process's
 * installation runner (reload its installations and reconcile them with the installed packages).
 * With no runner set up it gives up; the next start of the store reconciles anyway.
 */
public final class InstallationWorker extends CoroutineWorker {
    /**
     * The runner's conclusion step as a suspending function (InstallationRunner.onProcessRestart),
     * set where the process's runner is created; null until then.
     */
    public static volatile Function1<Continuation<? super kotlin.Unit>, Object> conclusion;

    public InstallationWorker(Context context) {
        super(context);
    }

    @Override
    public final Object doWork(Continuation<? super Boolean> continuation) {
        Function1<Continuation<? super kotlin.Unit>, Object> step = conclusion;
        if (step == null) {
            return Boolean.FALSE;
        }
        Object result = step.invoke((Continuation) continuation);
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Boolean.TRUE;
    }
}
