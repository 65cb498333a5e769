// Stand-in for com.google.firebase.messaging.RemoteMessage (Firebase Cloud Messaging): one push message and
// its data payload.
package com.google.firebase.messaging;

import java.util.Map;

public class RemoteMessage {

    private final Map<String, String> mData;

    public RemoteMessage(Map<String, String> data) {
        mData = data;
    }

    public Map<String, String> getData() {
        return mData;
    }
}
