/*
 * Signs in against the test backend, waits until the access token has lapsed, then saves that
 * lapsed pair as the session and opens the profile, so the profile can load only after a refresh.
 * Success is checked in two places: the composed tree must show the profile name, and the token
 * store must hold a new access token and a new refresh token. The backend is started once for the
 * class, and the sleep in the test must outlast its token lifetime.
 */
package com.welbelor.store;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AccountManagerImpl;
import unnamed.AuthTokens;
import unnamed.ComposeActivitySupport;
import unnamed.ComposerImpl;
import unnamed.Reflection;
import unnamed.ServiceLocator;

/**
 * The 401 path of the API client: a lapsed access token gets 401 from the stand-in, the
 * AuthTokenRefreshingProvider refreshes the pair (POST /oauth-api/v1/refresh) and the request is
 * sent again, so the profile shows and the new pair is stored.
 */
@RunWith(RobolectricTestRunner.class)
public class TokenRefreshTest extends BackendTest {
    @BeforeClass
    public static void backend() throws Exception {
        // Access tokens of this stand-in lapse after 3 s.
        startBackend(3L);
    }

    @Test
    public void aLapsedAccessTokenIsRefreshedAndTheRequestSentAgain() throws Exception {
        JsonObject pair = SerializersTest.signIn(url, "+4915112345678");
        AuthTokens lapsed = new AuthTokens(pair.get("access_token").getAsString(), pair.get("refresh_token").getAsString());
        // 4.1 s is past the 3 s lifetime set in backend(), with a margin, so the access token has
        // lapsed before any request uses it.
        Thread.sleep(4_100);
        Context context = RuntimeEnvironment.getApplication();
        StoreLauncher.online(context);
        ComposerImpl composer = ComposeActivitySupport.composerOf(Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_MAIN).setClass(context, MainActivity.class)).setup().get());
        AccountManagerImpl accounts = (AccountManagerImpl) ServiceLocator.rootScope().get(Reflection.kotlinClass(AccountManagerImpl.class), null, null);
        // Replaces whatever session the start left with the lapsed pair, so the profile request is
        // first sent with the lapsed access token.
        accounts.saveSession(lapsed);
        StoreLauncher.Session.settle();
        assertTrue(composer.printTree(), composer.click("Profile"));
        // The refresh and the repeated request take several rounds of work, so up to 20 settle
        // calls are allowed; the printed tree is the assertion message, so a failure shows the
        // screen.
        for (int i = 0; i < 20 && !composer.printTree().contains("\"Mia Keller\""); i++) {
            StoreLauncher.Session.settle();
        }
        assertTrue(composer.printTree(), composer.printTree().contains("\"Mia Keller\""));
        // Both tokens must differ from the lapsed pair: a refresh that kept the old refresh token
        // would show the profile but fail the last check.
        AuthTokens stored = accounts.getAuthTokenStore().tokens.getValue();
        assertNotEquals(lapsed.accessToken, stored.accessToken);
        assertNotEquals(lapsed.refreshToken, stored.refreshToken);
    }
}
