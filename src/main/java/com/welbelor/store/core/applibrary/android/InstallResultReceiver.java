/*
 * Logs every broadcast it receives, then handles only the INSTALL_RESULT action. It gathers the
 * status, package name, session id, legacy status, other package name and a follow-up intent URI
 * into an InstallRecord. It then launches an InstallResultTask on a background scope under a fresh
 * parent job, keeping the broadcast open with goAsync.
 */
package com.welbelor.store.core.applibrary.android;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInstaller;
import android.os.Build;

import unnamed.Dispatchers2;
import unnamed.PlatformBridge;
import unnamed.InstallResultTask;
import unnamed.Dispatchers;
import unnamed.LogLevel;
import unnamed.CoroutineUtils;
import unnamed.Equality;
import unnamed.IntentLogMessage;
import unnamed.ParentJob;
import unnamed.Failure;
import unnamed.SdkLogger;
import unnamed.InstallRecord;
import unnamed.Scope;
import unnamed.ProgressListener;
import unnamed.DelayHelper;

public final class InstallResultReceiver extends BroadcastReceiver {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Both calls throw NullPointerException on a null argument.
        context.getClass();
        intent.getClass();
        IntentLogMessage message = new IntentLogMessage(intent, 1);
        SdkLogger.log(LogLevel.INFO, "InstallResultReceiver", message);
        if (Equality.areEqual(intent.getAction(), "com.welbelor.marketplace.app.INSTALL_RESULT")) {
            // A missing status defaults to STATUS_FAILURE.
            int intExtra = intent.getIntExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_FAILURE);
            // The app-specific package extra takes precedence over the platform one. With neither
            // present, the broadcast is dropped with no record and no goAsync.
            String stringExtra = intent.getStringExtra("com.welbelor.marketplace.app.extra.PACKAGE");
            if (stringExtra == null) {
                stringExtra = intent.getStringExtra("android.content.pm.extra.PACKAGE_NAME");
                if (stringExtra == null) {
                    return;
                }
            }
            Intent intent2;
            // API 33 and up read the follow-up intent through PlatformBridge; older releases use
            // the untyped getParcelableExtra.
            if (Build.VERSION.SDK_INT >= 33) {
                intent2 = (Intent) PlatformBridge.getParcelableIntentExtra(intent);
            } else {
                intent2 = (Intent) intent.getParcelableExtra("android.intent.extra.INTENT");
            }
            int intExtra2 = intent.getIntExtra("android.content.pm.extra.SESSION_ID", -1);
            String str = null;
            // The defaults -1 and Integer.MIN_VALUE mark a missing extra and become null in the
            // record. For example, an intent without SESSION_ID gives a null session.
            Integer valueOf = intExtra2 == -1 ? null : Integer.valueOf(intExtra2);
            int intExtra3 = intent.getIntExtra("android.content.pm.extra.LEGACY_STATUS", Integer.MIN_VALUE);
            Integer valueOf2 = intExtra3 == Integer.MIN_VALUE ? null : Integer.valueOf(intExtra3);
            String stringExtra2 = intent.getStringExtra("android.content.pm.extra.OTHER_PACKAGE_NAME");
            if (intent2 != null) {
                Object uri;
                // Any throwable from toUri is caught and becomes a null URI, so a follow-up intent
                // that cannot be turned into a string still produces a record.
                try {
                    uri = intent2.toUri(1);
                } catch (Throwable e) {
                    uri = new Failure(e);
                }
                if (uri instanceof Failure) {
                    uri = null;
                }
                str = (String) uri;
            }
            InstallRecord installRecord = new InstallRecord(stringExtra, valueOf, intExtra, valueOf2, stringExtra2, str);
            // goAsync keeps the broadcast open after onReceive returns. The pending result goes to
            // both the task and the completion listener, each with the package name.
            PendingResult goAsync = goAsync();
            ParentJob parentJob = DelayHelper.newJob();
            Scope scope = Dispatchers2.defaultScope;
            DelayHelper.launch(CoroutineUtils.scopeOf(Equality.plus(parentJob, Dispatchers.background)), null, null, new InstallResultTask(context, installRecord, goAsync, intent2, stringExtra, null, 2), 3).invokeOnCompletion(new ProgressListener(2, goAsync, stringExtra));
        }
    }
}
