// Stand-in for com.crashlytics.android.answers.LoginEvent (Fabric Crashlytics Answers): a login event with
// its success flag and custom attributes.
package com.crashlytics.android.answers;

import java.util.LinkedHashMap;
import java.util.Map;

public class LoginEvent {

    private Boolean mSuccess;
    private final Map<String, String> mCustomAttributes = new LinkedHashMap<>();

    public LoginEvent putSuccess(boolean success) {
        mSuccess = success;
        return this;
    }

    public LoginEvent putCustomAttribute(String key, String value) {
        mCustomAttributes.put(key, value);
        return this;
    }
}
