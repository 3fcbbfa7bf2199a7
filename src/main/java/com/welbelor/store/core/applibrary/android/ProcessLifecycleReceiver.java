/*
 * Logs every broadcast, then dispatches on its action. MY_PACKAGE_REPLACED enqueues one
 * unconstrained InstallationWorker request as unique work named onside.installations.conclude, the
 * same work PackageChangeReceiver falls back to. BOOT_COMPLETED calls DelayKt.onBootCompleted, and
 * any other or null action does nothing.
 */
package com.welbelor.store.core.applibrary.android;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.List;

import unnamed.UniqueWorkRequest;
import unnamed.CallableTask;
import unnamed.WorkBuilder;
import unnamed.InstallWorkRequest;
import unnamed.WorkScheduler;
import unnamed.DelayKt;
import unnamed.LogLevel;
import unnamed.Collections2;
import unnamed.WorkConstraints;
import unnamed.ArrayCopyUtils;
import unnamed.SdkLogger;

public final class ProcessLifecycleReceiver extends BroadcastReceiver {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        ArrayCopyUtils.setOf(new String[]{"android.intent.action.BOOT_COMPLETED", "android.intent.action.MY_PACKAGE_REPLACED"});
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        context.getClass();
        intent.getClass();
        CallableTask message = new CallableTask(25, intent);
        SdkLogger.log(LogLevel.INFO, "ProcessLifecycleReceiver", message);
        String action = intent.getAction();
        if (action != null) {
            // The hash is only a precheck; equals confirms the action, so a different string with
            // a matching hash does nothing.
            int hashCode = action.hashCode();
            if (hashCode != 798292259) {
                if (hashCode == 1737074039 && action.equals("android.intent.action.MY_PACKAGE_REPLACED")) {
                    List requests = Collections2.singletonList((InstallWorkRequest) ((WorkBuilder) new WorkBuilder(InstallationWorker.class).setConstraints(WorkConstraints.NONE)).build());
                    new UniqueWorkRequest(WorkScheduler.getInstance(context), "onside.installations.conclude", 4, requests, 0).enqueue();
                    return;
                }
            } else if (action.equals("android.intent.action.BOOT_COMPLETED")) {
                DelayKt.onBootCompleted(context);
            }
        }
    }
}
