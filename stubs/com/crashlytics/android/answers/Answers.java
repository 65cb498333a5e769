// Stand-in for com.crashlytics.android.answers.Answers (Fabric Crashlytics Answers, analytics): nothing is
// sent anywhere; the logged events are kept in order.
package com.crashlytics.android.answers;

import java.util.ArrayList;
import java.util.List;

public class Answers {

    private static Answers sInstance;

    private final List<LoginEvent> mLogins = new ArrayList<>();
    private final List<CustomEvent> mCustomEvents = new ArrayList<>();

    public static synchronized Answers getInstance() {
        if (sInstance == null) {
            sInstance = new Answers();
        }
        return sInstance;
    }

    public synchronized void logLogin(LoginEvent event) {
        mLogins.add(event);
    }

    public synchronized void logCustom(CustomEvent event) {
        mCustomEvents.add(event);
    }
}
