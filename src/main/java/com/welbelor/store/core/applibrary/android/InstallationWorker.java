package com.welbelor.store.core.applibrary.android;

import android.content.Context;

import androidx.work.CoroutineWorker;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import unnamed.CollectionUtils;
import unnamed.InstallationRunner;

/**
 * The unique work "onside.installations.conclude": concludes installations that a package change,
 * a boot or the store's own update left open. It reloads the installations of the process's
 * InstallationRunner and reconciles them with the installed packages; with no runner set up it
 * gives up (the next start of the store reconciles anyway).
 */
public final class InstallationWorker extends CoroutineWorker {

    public InstallationWorker(Context context) {
        super(context);
    }

    @Override
    public final Object doWork(Continuation<? super Boolean> continuation) {
        InstallationRunner runner = CollectionUtils.runner;
        if (runner == null || !CollectionUtils.initialized) {
            return Boolean.FALSE;
        }
        Object result = runner.onProcessRestart(continuation);
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Boolean.TRUE;
    }
}
