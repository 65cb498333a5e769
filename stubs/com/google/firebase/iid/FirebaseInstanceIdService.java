// Stand-in for com.google.firebase.iid.FirebaseInstanceIdService (Firebase Instance ID): the Service base of
// the app's FirebaseManager, which overrides onTokenRefresh. The host calls onTokenRefresh on the created
// service where Firebase would tell it of a new token.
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
