package com.welbelor.store.core.applibrary.android;

import android.content.Context;

import androidx.work.CoroutineWorker;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import unnamed.ClassRefs;
import unnamed.DelayHelper;
import unnamed.InstallationRunner;
import unnamed.ResumableJob;
import unnamed.ServiceLocator;

/**
 * The unique work "onside.installations.conclude": concludes installations that a package change,
 * a boot or the store's own update left open, by running the conclusion step of the process's
 * installation runner (the locator's, built on demand; ResumableJob kind 17 reloads its
 * installations and reconciles them with the installed packages) on the runner's scope.
 */
public final class InstallationWorker extends CoroutineWorker {
    public InstallationWorker(Context context) {
        super(context);
    }

    @Override
    public final Object doWork(Continuation<? super Boolean> continuation) {
        InstallationRunner runner = (InstallationRunner) ServiceLocator.rootScope().get(ClassRefs.of(InstallationRunner.class), null, null);
        Object result = DelayHelper.launch(runner.scope, null, null, new ResumableJob(17, null, runner), 3).join((Continuation) continuation);
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Boolean.TRUE;
    }
}
