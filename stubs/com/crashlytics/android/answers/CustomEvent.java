// Stand-in for com.crashlytics.android.answers.CustomEvent (Fabric Crashlytics Answers): a named event with
// its custom attributes.
package com.crashlytics.android.answers;

import java.util.LinkedHashMap;
import java.util.Map;

public class CustomEvent {

    private final String mName;
    private final Map<String, String> mCustomAttributes = new LinkedHashMap<>();

    public CustomEvent(String name) {
        mName = name;
    }

    public CustomEvent putCustomAttribute(String key, String value) {
        mCustomAttributes.put(key, value);
        return this;
    }
}
