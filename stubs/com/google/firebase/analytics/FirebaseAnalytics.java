/* Stand-in for com.google.firebase.analytics.FirebaseAnalytics (Firebase, not served): the
   analytics client of an app context; one per process. Logged events are kept in `recorded`
   (this machine only, never sent). */
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    /** Each logged event, oldest first: its name and its parameters. */
    public final List<Pair<String, Bundle>> recorded = new CopyOnWriteArrayList<>();

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    /** Records the event. */
    public void logEvent(String name, Bundle params) {
        recorded.add(Pair.create(name, params == null ? new Bundle() : new Bundle(params)));
    }
}
