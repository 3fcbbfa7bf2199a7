package com.welbelor.store;

import com.welbelor.store.backend.BackendServer;

import java.nio.file.Paths;

import org.junit.After;
import org.junit.BeforeClass;

import unnamed.ServiceLocator;

/**
 * A test class against the backend stand-in: one on loopback for the class, with the app's base URLs pointing at it;
 * the locator stops after each test, as the app's process would end.
 */
public abstract class BackendTest {
    @BeforeClass
    public static void backend() throws Exception {
        String url = BackendServer.start(0, Paths.get("stubs/backend-data"), null);
        System.setProperty("welbelor.store.baseUrl", url);
        System.setProperty("welbelor.experiments.baseUrl", url);
    }

    @After
    public void stopLocator() {
        ServiceLocator.stop();
    }
}
