/*
 * Logs every broadcast, then acts only on package added, removed or replaced, holding the
 * broadcast open with goAsync. With an initialized InstallationRunner in this process, it launches
 * a job on the runner's scope and passes the pending result to that job's completion handler.
 * Otherwise it enqueues unique background work for InstallationWorker and finishes the broadcast
 * straight away.
 */
package com.welbelor.store.core.applibrary.android;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.List;
import java.util.Set;

import unnamed.ResumableJob;
import unnamed.UniqueWorkRequest;
import unnamed.SwitchTask;
import unnamed.CollectionUtils;
import unnamed.InstallationRunner;
import unnamed.WorkBuilder;
import unnamed.InstallWorkRequest;
import unnamed.WorkScheduler;
import unnamed.LogLevel;
import unnamed.Collections2;
import unnamed.WorkConstraints;
import unnamed.ArrayCopyUtils;
import unnamed.Iterables;
import unnamed.IntentLogMessage;
import unnamed.SdkLogger;
import unnamed.DelayHelper;
import unnamed.DrawLambda;

public final class PackageChangeReceiver extends BroadcastReceiver {
    /**
     * Only these three actions pass the check in onReceive; any other action returns after
     * logging, before goAsync is called.
     */
    public static final Set PACKAGE_ACTIONS = ArrayCopyUtils.setOf(new String[]{"android.intent.action.PACKAGE_ADDED",
            "android.intent.action.PACKAGE_REMOVED", "android.intent.action.PACKAGE_REPLACED"});

    @Override
    public final void onReceive(Context context, Intent intent) {
        context.getClass();
        intent.getClass();
        IntentLogMessage message = new IntentLogMessage(intent, 2);
        SdkLogger.log(LogLevel.INFO, "PackageChangeReceiver", message);
        if (!Iterables.contains((Iterable) PACKAGE_ACTIONS, intent.getAction())) {
            return;
        }
        PendingResult goAsync = goAsync();
        InstallationRunner installationRunner = CollectionUtils.runner;
        // The runner is used only when the initialized flag is set, even if the field itself is
        // non-null.
        if (!CollectionUtils.initialized) {
            installationRunner = null;
        }
        if (installationRunner == null) {
            // No running installer in this process: hand the follow-up to a background work request
            List requests = Collections2.singletonList((InstallWorkRequest) ((WorkBuilder) new WorkBuilder(InstallationWorker.class).setConstraints(WorkConstraints.NONE)).build());
            // Unique work named onside.installations.conclude, with one InstallationWorker request
            // and no constraints. The pending result is finished at once because no in-process job
            // follows.
            new UniqueWorkRequest(WorkScheduler.getInstance(context), "onside.installations.conclude", 4, requests, 0).enqueue();
            goAsync.finish();
            return;
        }
        DelayHelper.launch(installationRunner.scope, null, null, new ResumableJob(17, null, installationRunner), 3).invokeOnCompletion(new DrawLambda(23, new SwitchTask(10, goAsync)));
    }
}
