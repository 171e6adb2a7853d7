// Stand-in for the analytics SDK's entry point: one shared instance whose client records events locally.
package com.google.firebase.analytics;

import android.content.Context;

import j4.j2_2;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    public final j2_2 a = new j2_2();

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }
}
