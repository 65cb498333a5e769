// Stand-in for com.google.firebase.iid.FirebaseInstanceIdService (Firebase Instance ID): the Service base of
// the app's FirebaseManager, which overrides onTokenRefresh (Firebase calls it on a new token;
// the local token here never changes).
package com.google.firebase.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseInstanceIdService extends Service {

    public void onTokenRefresh() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
