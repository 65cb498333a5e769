/*
 * Base activity for the app's screens. It marks each window secure after creation. It also offers
 * a logout that wipes local state and returns to the splash screen, and a helper that sets the
 * status bar color.
 */
package com.melrazo.sportapp.activity

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.app.AppCompatActivity
import android.view.WindowManager

import com.melrazo.sportapp.FirebaseManager
import com.melrazo.sportapp.activity.splashScreen.SplashActivity
import com.melrazo.sportapp.utils.StorageUtils

import io.realm.Realm

open class BaseActivity : AppCompatActivity() {
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        //Block screenshots and screen recording of the window
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
    }

    fun logout() {
        // Unregistering has to happen before clearPrefs, because clearPrefs removes the stored
        // token it needs.
        if (StorageUtils.checkIfExists("FirebaseToken")) {
            FirebaseManager.unRegisterPushNotifications(this, StorageUtils.getFromStringSharedPrefs("FirebaseToken"))
        }

        //Clear shared preferences
        StorageUtils.clearPrefs()

        //Clear realm
        val realm = Realm.getDefaultInstance()
        // deleteAll runs inside a transaction because Realm only allows writes there; the instance
        // is closed afterwards to release it.
        realm.executeTransaction {
            it.deleteAll()
        }
        realm.close()

        //Send the user back to the splash screen
        val intent = Intent(this, SplashActivity::class.java)
        startActivity(intent)
        // Only this activity is finished; SplashActivity becomes the new screen.
        finish()
    }

    /**
     * color is a color resource id, which ContextCompat.getColor resolves; below Lollipop the call
     * does nothing.
     */
    fun setStatusBarColor(color: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The status bar color only takes effect once translucency is cleared and the window
            // draws the system bar background.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.statusBarColor = ContextCompat.getColor(this,color);
        }
    }
}
