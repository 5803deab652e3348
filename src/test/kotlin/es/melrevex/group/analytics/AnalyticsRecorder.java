/*
 * Replaces FirebaseAnalytics.logEvent in tests that register this shadow, appending each event's
 * name and its bundle to two static lists at the same index.
 */
package es.melrevex.group.analytics;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * A test shadow that writes down what the app hands to Firebase Analytics, whose service can't
 * be reached from here.
 */
public class AnalyticsRecorder {

    /** Every event's name, in order, and its parameters. */
    public static final List<String> calls = new ArrayList<>();
    /**
     * Nothing here clears the lists, so earlier tests' events stay in them; callers count from a
     * saved size or search by name.
     */
    public static final List<Bundle> bundles = new ArrayList<>();

    @Implements(com.google.firebase.analytics.FirebaseAnalytics.class)
    public static class Firebase {
        @Implementation
        public void logEvent(String name, Bundle params) {
            calls.add(name);
            bundles.add(params);
        }
    }
}
