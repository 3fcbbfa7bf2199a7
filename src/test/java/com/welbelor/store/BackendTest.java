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
    /** The backend stand-in's URL. */
    protected static String url;

    @BeforeClass
    public static void backend() throws Exception {
        startBackend(null);
    }

    /** Starts the stand-in (its access tokens lapse after tokenSeconds, or never) and points the app's base URLs at it. */
    protected static void startBackend(Long tokenSeconds) throws Exception {
        url = BackendServer.start(0, Paths.get("stubs/backend-data"), tokenSeconds);
        System.setProperty("welbelor.store.baseUrl", url);
        System.setProperty("welbelor.experiments.baseUrl", url);
    }

    /** Stops the stand-in, as a network that is down would; true when it was running. */
    protected static boolean stopBackend() {
        return BackendServer.stop(port());
    }

    /** Starts the stand-in again on the port it had. */
    protected static void restartBackend() throws Exception {
        BackendServer.start(port(), Paths.get("stubs/backend-data"), null);
    }

    private static int port() {
        return Integer.parseInt(url.substring(url.lastIndexOf(':') + 1));
    }

    @After
    public void stopLocator() {
        ServiceLocator.stop();
    }
}
