package com.welbelor.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.util.LinkedHashSet;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AuthTokenStore;
import unnamed.AuthTokens;
import unnamed.PreferencesStore;
import unnamed.Reflection;
import unnamed.ServiceLocator;
import unnamed.UpdatePreferencesFile;

/**
 * The stores the started app resolves keep what was written across a restart (the locator and the
 * Application started anew over the same files): the update preferences (UpdatePreferencesFile as
 * JSON) and the session tokens in the Tink-encrypted SecureStorage.
 */
@RunWith(RobolectricTestRunner.class)
public class StoredPreferencesTest {
    @After
    public void stopLocator() {
        ServiceLocator.stop();
    }

    @Test
    public void storedPreferencesSurviveARestart() {
        UpdatePreferencesFile fresh = get(PreferencesStore.class).getData().getValue();
        // An absent file reads as the defaults: never checked, nothing announced, notifications on.
        assertEquals(null, fresh.lastSuccessfulCheckMillis);
        assertTrue(fresh.announcedAppIds.isEmpty());
        assertTrue(fresh.updateNotificationsEnabled);
        assertEquals(null, get(AuthTokenStore.class).tokens.getValue());

        get(PreferencesStore.class).update(file -> new UpdatePreferencesFile(1_700_000_000_000L,
                new LinkedHashSet<>(List.of("com.example.notes")), true, false, 2));
        get(AuthTokenStore.class).save(new AuthTokens("access-1", "refresh-1"));

        restart();
        UpdatePreferencesFile read = get(PreferencesStore.class).getData().getValue();
        assertEquals(Long.valueOf(1_700_000_000_000L), read.lastSuccessfulCheckMillis);
        assertEquals(List.of("com.example.notes"), List.copyOf(read.announcedAppIds));
        assertTrue(read.hasAskedForNotifications);
        assertFalse(read.updateNotificationsEnabled);
        assertEquals(2, read.schemaVersion);
        AuthTokens tokens = get(AuthTokenStore.class).tokens.getValue();
        assertEquals("access-1", tokens.accessToken);
        assertEquals("refresh-1", tokens.refreshToken);
    }

    /** As after the process ended: the locator and the Application start anew. */
    private static void restart() {
        ServiceLocator.stop();
        ((Application) RuntimeEnvironment.getApplication()).onCreate();
    }

    private static <T> T get(Class<T> type) {
        return type.cast(ServiceLocator.rootScope().get(Reflection.kotlinClass(type), null, null));
    }
}
