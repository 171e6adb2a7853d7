// Stand-in for the analytics SDK's entry point: one shared instance that records each event in a
// list and logs it.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    public final List<Event> events = new ArrayList<>();

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    /**
     * The SDK exposes no event list and prints nothing; here each event is kept and printed.
     */
    public void logEvent(String name, Bundle params) {
        events.add(new Event(name, params));
        System.out.println("Analytics event: " + name + " " + params);
    }

    /** An event's name and params. */
    public static final class Event {
        public final String name;
        public final Bundle params;

        Event(String name, Bundle params) {
            this.name = name;
            this.params = params;
        }
    }
}
