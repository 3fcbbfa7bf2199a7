package com.welbelor.store;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.welbelor.store.work.PeriodicRefreshWorker;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AnalyticsEvents;
import unnamed.AutoUpdateScheduler;
import unnamed.CollectionUtils;
import unnamed.InstallationRunner;
import unnamed.ServiceLocator;

/**
 * The started locator (StoreApplication) builds, as the class its consumer casts it to, every
 * object that the Application, the workers, the receivers and the foreground service ask it for.
 */
@RunWith(RobolectricTestRunner.class)
public class ComponentDependenciesTest {
    @After
    public void stopLocator() {
        ServiceLocator.stop();
    }

    @Test
    public void everyObjectOfTheWorkersReceiversAndServiceResolves() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        assertTrue(context instanceof StoreApplication);
        // The Application schedules the background check through this one.
        assertTrue(ServiceLocator.rootScope().get(AutoUpdateScheduler.class, null, null) instanceof AutoUpdateScheduler);
        // PeriodicRefreshWorker's four collaborators, through its own lazy holders (each casts its value).
        PeriodicRefreshWorker worker = new PeriodicRefreshWorker(context);
        assertNotNull(worker.getStoreReleaseRefresher().getValue());
        assertNotNull(worker.getUpdatesRefresher().getValue());
        AnalyticsEvents analytics = worker.getAnalytics().getValue();
        assertNotNull(analytics.logger);
        assertNotNull(worker.getUpdatesAnnouncer().getValue());
        // InstallResultReceiver, PackageChangeReceiver, ProcessLifecycleReceiver,
        // InstallationWorker and InstallationForegroundService use the process's installation
        // runner, CollectionUtils.runner: the one the locator built at the start. (SystemStateReceiver
        // asks for nothing.)
        Object runner = ServiceLocator.rootScope().get(InstallationRunner.class, null, null);
        assertTrue(runner instanceof InstallationRunner);
        assertSame(runner, CollectionUtils.runner);
    }
}
