package com.welbelor.store;

import android.app.Application;

import unnamed.AutoUpdateScheduler;
import unnamed.CoreModule;
import unnamed.ModuleDispatcher;
import unnamed.ServiceLocator;
import unnamed.StartupModule;
import unnamed.UnaryFunction;
import unnamed.UpdatesModule;

/**
 * The store's Application: starts the dependency locator with the Android context and every
 * module (ModuleDispatcher cases 8 to 19, the main screen's StartupModule, the background update
 * check's UpdatesModule and CoreModule, the types no other module registers) before any activity,
 * receiver or service asks it for an object; then schedules the background update check
 * (AutoUpdateScheduler).
 */
public final class StoreApplication extends Application {
    /** The ModuleDispatcher cases that are module definitions. */
    public static final int FIRST_MODULE = 8;
    public static final int LAST_MODULE = 19;

    @Override
    public void onCreate() {
        super.onCreate();
        UnaryFunction[] modules = new UnaryFunction[LAST_MODULE - FIRST_MODULE + 4];
        for (int i = FIRST_MODULE; i <= LAST_MODULE; i++) {
            modules[i - FIRST_MODULE] = new ModuleDispatcher(i);
        }
        modules[modules.length - 3] = new StartupModule();
        modules[modules.length - 2] = new UpdatesModule();
        modules[modules.length - 1] = new CoreModule();
        ServiceLocator.start(this, modules);
        // The background update check is scheduled at each start (the scheduler enqueues it when built).
        ServiceLocator.rootScope().get(AutoUpdateScheduler.class, null, null);
    }
}
