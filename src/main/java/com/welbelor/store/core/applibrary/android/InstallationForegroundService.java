/*
 * Foreground service whose notification shows installation progress taken from
 * InstallationHost.progress. onStartCommand ensures the notification channel exists, enters the
 * foreground, and moves the shared InstallationHost.hold state with a compare-and-set loop;
 * depending on the previous state it may also log and stop itself. onCreate launches a job on a
 * main-immediate scope, and onDestroy resets the hold state to Idle before cancelling that scope.
 * Both onTimeout variants log and stop the service. If an InstallationRunner exists, they also
 * track a timeout event and launch an action on the runner's scope.
 */
package com.welbelor.store.core.applibrary.android;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import com.welbelor.marketplace.app.R;

import unnamed.Dispatchers2;
import unnamed.MainDispatcher;
import unnamed.ResumableJob;
import unnamed.ErrorLog;
import unnamed.TimeoutLogMessage;
import unnamed.HostState;
import unnamed.MutableProfileState;
import unnamed.HostStateSwitchMap;
import unnamed.CollectionUtils;
import unnamed.InstallationRunner;
import unnamed.InstallationHost;
import unnamed.ColdStartReason;
import unnamed.LogLevel;
import unnamed.ServiceLogMessage;
import unnamed.CoroutineUtils;
import unnamed.AppCardScope;
import unnamed.ActionWrapper;
import unnamed.SdkLogger;
import unnamed.Scope;
import unnamed.InstallationProgress;
import unnamed.ForegroundStarter;
import unnamed.DelayHelper;

public final class InstallationForegroundService extends Service {
    public static final int DEFAULT_FLAGS;
    /**
     * Built on the main dispatcher's immediate variant; onCreate launches into it and onDestroy
     * cancels it.
     */
    public final AppCardScope scope;

    static {
        DEFAULT_FLAGS = 0;
    }

    public InstallationForegroundService() {
        Scope scope2 = Dispatchers2.defaultScope;
        this.scope = CoroutineUtils.scopeOf(MainDispatcher.instance.immediate);
    }

    /**
     * A null state gives an indeterminate bar. A paused state shows the paused text with no bar
     * and is not ongoing, so it can be dismissed. Otherwise progress is treated as a fraction
     * scaled to 0–100 and truncated, so 0.456f shows 45.
     */
    public final Notification buildNotification(InstallationProgress state) {
        Float progress;
        boolean paused;
        String string = getString(R.string.installation_progress_title);
        if (state == null) {
            progress = null;
        } else {
            progress = state.progress;
        }
        if (state != null && state.paused) {
            paused = true;
        } else {
            paused = false;
        }
        Notification.Builder builder = new Notification.Builder(this, "onside.installations")
                .setSmallIcon(android.R.drawable.stat_sys_download).setContentTitle(string).setOngoing(!paused);
        if (paused) {
            builder.setContentText(getString(R.string.installation_paused));
        } else if (progress == null) {
            builder.setProgress(0, 0, true);
        } else {
            builder.setProgress(100, (int) (progress * 100.0f), false);
        }
        Notification notification = builder.build();
        return notification;
    }

    @Override
    public final IBinder onBind(Intent intent) {
        // Returns null, so no client can bind to this service.
        return null;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        DelayHelper.launch(this.scope, null, null, new ResumableJob(16, null, this), 3);
    }

    @Override
    public final void onDestroy() {
        MutableProfileState mutableProfileState = (MutableProfileState) InstallationHost.hold.state;
        // Retries until the compare-and-set stores Idle, whatever the current state. It then
        // cancels the scope before super.onDestroy, so the job from onCreate is cancelled along
        // with the service.
        while (true) {
            Object value = mutableProfileState.getValue();
            HostState hostState = (HostState) value;
            if (mutableProfileState.compareAndSet(value, HostState.Idle)) {
                CoroutineUtils.cancel(this.scope, null);
                super.onDestroy();
                return;
            }
        }
    }

    @Override
    public final void onTimeout(int i) {
        ServiceLogMessage message = new ServiceLogMessage(13);
        SdkLogger.log(LogLevel.WARNING, "InstallationForegroundService", message);
        // The service stops itself before the runner is told. Without a runner, only the log and
        // the stop happen.
        stopSelf();
        InstallationRunner installationRunner = CollectionUtils.runner;
        if (installationRunner != null) {
            installationRunner.analytics.logger.track("installation_foreground_host_timed_out", ColdStartReason.EMPTY);
            DelayHelper.launch(installationRunner.scope, null, null, new ActionWrapper(27, null, installationRunner), 3);
        }
    }

    @Override
    public final int onStartCommand(Intent intent, int i, int i2) {
        HostState nextState;
        NotificationManager notificationManager = (NotificationManager) getSystemService(NotificationManager.class);
        // The channel is created only when it is missing; later starts find it and skip creation.
        if (notificationManager != null && notificationManager.getNotificationChannel("onside.installations") == null) {
            String string = getString(R.string.installation_channel_name);
            NotificationChannel notificationChannel = new NotificationChannel("onside.installations", string, 2);
            notificationManager.createNotificationChannel(notificationChannel);
        }
        Notification buildNotification = buildNotification((InstallationProgress) InstallationHost.progress.getValue());
        // API 29 and up enter the foreground through ForegroundStarter; older releases call
        // startForeground with id 1001.
        if (Build.VERSION.SDK_INT >= 29) {
            ForegroundStarter.start(this, buildNotification);
        } else {
            startForeground(1001, buildNotification);
        }
        MutableProfileState mutableProfileState = (MutableProfileState) InstallationHost.hold.state;
        // The state is read and swapped atomically, and the loop retries if another writer changes
        // it in between. Ordinals 0, 1 and 2 move to Held and ordinal 3 moves to Idle. Any other
        // ordinal logs an unexpected state and returns 0 without changing anything. After a
        // successful swap, the previous state selects a case through HostStateSwitchMap, and case
        // 2 logs and stops the service.
        while (true) {
            Object value = mutableProfileState.getValue();
            HostState currentState = (HostState) value;
            int ordinal = currentState.ordinal();
            if (ordinal == 0 || ordinal == 1 || ordinal == 2) {
                nextState = HostState.Held;
            } else if (ordinal == 3) {
                nextState = HostState.Idle;
            } else {
                ErrorLog.unexpectedState();
                return 0;
            }
            if (mutableProfileState.compareAndSet(value, nextState)) {
                switch (HostStateSwitchMap.$SwitchMap$unnamed$HostState[currentState.ordinal()]) {
                    case 1:
                        break;
                    case 2: {
                        ServiceLogMessage message = new ServiceLogMessage(14);
                        SdkLogger.log(LogLevel.INFO, "InstallationForegroundService", message);
                        stopSelf();
                        break;
                    }
                    default:
                }
                return 2;
            }
        }
    }

    @Override
    public final void onTimeout(int i, int i2) {
        // Same steps as the one-argument onTimeout, except that the second argument is logged
        // through TimeoutLogMessage.
        TimeoutLogMessage message = new TimeoutLogMessage(i2, 0);
        SdkLogger.log(LogLevel.WARNING, "InstallationForegroundService", message);
        stopSelf();
        InstallationRunner installationRunner = CollectionUtils.runner;
        if (installationRunner != null) {
            installationRunner.analytics.logger.track("installation_foreground_host_timed_out", ColdStartReason.EMPTY);
            DelayHelper.launch(installationRunner.scope, null, null, new ActionWrapper(27, null, installationRunner), 3);
        }
    }
}
