/*
 * Starts the app from its launcher through AppHost, against the API replacement, and checks where
 * the start leads for each version and network state. Each test gets a new host, so the
 * replacement's state and the stored preferences start over. A test changes that state before
 * host.start(), because start runs the app until it settles and the outcome is read afterwards.
 * Outcomes are read from the current activity, the visible fragment, the on-screen texts and the
 * latest alert dialog.
 */
package com.melrazo.sportapp;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import com.melrazo.sportapp.activity.appSetup.AppSetupActivity;
import com.melrazo.sportapp.activity.login.LoginActivity;
import com.melrazo.sportapp.activity.splashScreen.SplashActivity;
import com.melrazo.sportapp.fragment.selectTenant.SelectTenantFragment;
import com.melrazo.sportapp.utils.StorageUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import static com.melrazo.sportapp.AppHost.dialogMessage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The app's start: the version check and where it leads. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    private AppHost host;

    @Before
    public void setUp() {
        host = new AppHost();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    @Test
    public void upToDateGoesOnToTheSchoolList() {
        host.start();
        assertTrue(host.current() instanceof AppSetupActivity);
        assertTrue(host.visibleFragment() instanceof SelectTenantFragment);
        assertTrue(host.texts().contains("Riverside Sports Academy"));
    }

    @Test
    public void upToDateWithAStoredPinGoesToThePinScreen() {
        // The value goes straight into preferences under the PIN's key, unhashed; only its
        // presence matters here, since the test stops at the activity the splash leads to.
        StorageUtils.Companion.storeToSharedPreferences("1234", "userPin");
        host.start();
        assertTrue(host.current() instanceof LoginActivity);
    }

    @Test
    public void aRequiredUpdateHoldsTheUserOnTheSplash() {
        // The test relies on 9.0.0 being ahead of the app's version, so the update is required:
        // the dialog can't be cancelled and its negative button is gone, which leaves no way past
        // the splash.
        host.server.state().versions.minimum = "9.0.0";
        host.start();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertFalse(shadowOf(dialog).isCancelable());
        assertEquals(View.GONE, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
        assertTrue(host.current() instanceof SplashActivity);
    }

    @Test
    public void aSuggestedUpdateLetsTheUserGoOn() {
        // Only the current version moves ahead, so the update is suggested rather than required,
        // and the negative button lets the start go on.
        host.server.state().versions.current = "9.0.0";
        host.start();
        assertTrue(host.current() instanceof SplashActivity);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The click only queues the next start; settle launches the activity the splash asked for,
        // so without it current() would still be the splash.
        host.settle();
        assertTrue(host.current() instanceof AppSetupActivity);
    }

    @Test
    public void maintenanceShowsItsDialog() {
        host.server.state().maintenance = true;
        host.start();
        assertTrue(host.current() instanceof SplashActivity);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.maintenance_mode), dialogMessage());
    }

    @Test
    public void offlineShowsTheNetworkDialogAndRetriesWhenClosed() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = manager.getActiveNetworkInfo();
        // The old network info is kept so it can be restored; with no active network the splash
        // shows its network dialog instead of going on.
        shadowOf(manager).setActiveNetworkInfo(null);
        host.start();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertTrue(host.current() instanceof SplashActivity);
        shadowOf(manager).setActiveNetworkInfo(online);
        // The network is restored before the dialog is cancelled, so the retry that the cancel
        // triggers finds a connection.
        ShadowAlertDialog.getLatestAlertDialog().cancel();
        host.settle();
        assertTrue(host.current() instanceof AppSetupActivity);
    }

}
