// Stand-in for com.google.firebase.iid.FirebaseInstanceId (Firebase Instance ID, the old token API that
// FirebaseManager.kt uses). Nothing remote: the first getToken() makes a random token, which is then kept.
package com.google.firebase.iid;

import java.security.SecureRandom;
import java.util.Base64;

public class FirebaseInstanceId {

    private static FirebaseInstanceId sInstance;

    private String mToken;

    public static synchronized FirebaseInstanceId getInstance() {
        if (sInstance == null) {
            sInstance = new FirebaseInstanceId();
        }
        return sInstance;
    }

    public synchronized String getToken() {
        if (mToken == null) {
            byte[] bytes = new byte[32];
            new SecureRandom().nextBytes(bytes);
            mToken = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
        }
        return mToken;
    }
}
