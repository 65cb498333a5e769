/*
 * Drives the app under Robolectric through an AppHost, which starts and stops the app, clicks
 * views by their text, settles the main looper, and exposes a server whose State the tests read
 * and change. Each test starts in one of two ways: locked logs in directly through the API client,
 * stores the client id, token and PIN, then starts the app so the lock screen shows; host.signIn
 * is used when the test works from the signed-in screens. PINs are typed one key at a time through
 * pin. Because screens can change after further looper work, runUntil polls a check such as
 * shows(...) until it holds or its millisecond limit passes. Push payloads built by caseMessage go
 * to host.push, and notification and shortcut intents are replayed with host.launch.
 */
package com.melrazo.sportapp;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melrazo.sportapp.activity.appSetup.AppSetupActivity;
import com.melrazo.sportapp.activity.login.LoginActivity;
import com.melrazo.sportapp.api.MelrazoApiService;
import com.melrazo.sportapp.api.UserAuthenticationResponse;
import com.melrazo.sportapp.api.realm.DraftMessage;
import com.melrazo.sportapp.fragment.adminDashboard.EditStudentMessageFragment;
import com.melrazo.sportapp.fragment.createIncident.CreateIncidentFragment;
import com.melrazo.sportapp.fragment.createcase.CreateNewCaseFragment;
import com.melrazo.sportapp.fragment.mentorCaseScreen.MentorCaseFragment;
import com.melrazo.sportapp.fragment.mentorDashboard.MentorDashboardFragment;
import com.melrazo.sportapp.fragment.settings.SettingsFragment;
import com.melrazo.sportapp.fragment.specificcase.SpecificCaseFragment;
import com.melrazo.sportapp.fragment.studentdash.StudentDashboardFragment;
import com.melrazo.sportapp.fragment.userdetails.UserDetailsFragment;
import com.melrazo.sportapp.utils.GeneralUtils;
import com.melrazo.sportapp.utils.StorageUtils;
import com.google.firebase.iid.FirebaseInstanceId;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;

import java.io.IOException;
import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import apistub.State;
import io.realm.Realm;
import retrofit2.Response;

import static com.melrazo.sportapp.AppHost.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Returning users: the PIN or fingerprint lock, forgotten PIN, log out, push messages, app-icon shortcuts. */
@RunWith(RobolectricTestRunner.class)
public class ReturningUserTest {

    /**
     * Built in setUp and stopped in tearDown, so each test gets its own AppHost.
     */
    private AppHost host;

    @Before
    public void setUp() {
        // The listener sits in static companion state, so it outlives the previous test's host
        // unless it is cleared here.
        host = new AppHost();
        // a listener left by an earlier test's case screen; a fresh process has none
        MyFirebaseMessagingService.Companion.setNotificationReceivedListener(null);
    }

    @After
    public void tearDown() {
        // JUnit runs @After whether the test passed or failed, so the host is always stopped.
        host.stop();
    }

    @Test
    public void theRightPinOpensTheDashboardOfTheRoleAndAWrongOneClearsTheDots() throws IOException {
        // The PIN is 2468, and the app opens on the lock screen, which is a LoginActivity.
        locked("sam.carter", "student123", "2468");
        assertTrue(host.current() instanceof LoginActivity);
        pin("246");
        // With three of four digits typed, the third dot is selected, so the dots follow the
        // digits as they are typed.
        assertTrue(host.current().findViewById(R.id.view_key3).isSelected());
        // The fourth digit completes the wrong entry 2469. The dots are cleared and the lock
        // stays.
        pin("9");
        assertFalse(host.current().findViewById(R.id.view_key1).isSelected());
        assertFalse(host.current().findViewById(R.id.view_key4).isSelected());
        assertTrue(host.current() instanceof LoginActivity);
        pin("2468");
        // The dashboard may appear only after more looper work, so it is polled for up to 5000 ms.
        assertTrue(host.runUntil(() -> shows(StudentDashboardFragment.class), 5000));
        // Once the PIN is accepted, the stored maxReplyTime must be 48.
        assertEquals(48, StorageUtils.Companion.getIntFromSharedPrefs(host.current(), "maxReplyTime"));
    }

    @Test
    public void aPinKeptAsTypedByAnEarlierVersionStillUnlocksAndIsThenKeptHashed() throws IOException {
        locked("sam.carter", "student123", "2468");
        // This overwrites what storePin kept with the plain digits under userPin before the app
        // starts again.
        StorageUtils.Companion.storeToSharedPreferences("2468", "userPin");
        host.start();
        // A different PIN must still be refused while the plain value is stored.
        pin("8642");
        assertTrue(host.current() instanceof LoginActivity);
        pin("2468");
        assertTrue(host.runUntil(() -> shows(StudentDashboardFragment.class), 5000));
        // After the plain value unlocks the app, pinKept must accept 2468, the same check used
        // after storePin or a PIN change.
        assertTrue(AppHost.pinKept("2468"));
    }

    @Test
    public void theForgotControlOffersLoggingOutAndTakingItLogsOut() throws IOException {
        locked("sam.carter", "student123", "2468");
        // The control is found by its shown text. Clicking it brings up a snackbar with the logout
        // action.
        host.click("Forgot?");
        assertTrue(host.texts().contains(string(R.string.snackbar_logout)));
        host.click(string(R.string.logout));
        assertTrue(host.runUntil(() -> host.current() instanceof AppSetupActivity, 5000));
        // Logging out removes both the stored PIN and the auth token.
        assertFalse(StorageUtils.Companion.checkIfExists("userPin"));
        assertFalse(StorageUtils.Companion.checkIfExists("authToken"));
    }

    @Test
    public void fifteenWrongPinsOfferLoggingOut() throws IOException {
        locked("sam.carter", "student123", "2468");
        // Fourteen wrong entries of 1111 must not yet offer logout, and the fifteenth must, so the
        // offer comes exactly at 15.
        for (int i = 0; i < 14; i++) pin("1111");
        // Pending work is drained so that a snackbar posted late would be present before the
        // negative check.
        host.settle();
        assertFalse(host.texts().contains(string(R.string.snackbar_logout)));
        pin("1111");
        assertTrue(host.texts().contains(string(R.string.snackbar_logout)));
    }

    @Test
    public void aFingerprintUnlocksWhenChosenAndARefusedOneKeepsTheLock() throws IOException {
        // The fingerprint service is shadowed so the test can report hardware, one enrolled print,
        // and the outcome of each read.
        ShadowFingerprintManager reader = Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(FingerprintManager.class));
        reader.setIsHardwareDetected(true);
        reader.setDefaultFingerprints(1);
        // The preference is set before locked calls host.start, so the lock screen sees it when it
        // opens.
        StorageUtils.Companion.storeToSharedPreferences(true, "useFingerprint");
        locked("mia.patel", "student456", "1357");
        // A refused read must leave the lock screen in place after settling.
        reader.authenticationFails();
        host.settle();
        assertTrue(host.current() instanceof LoginActivity);
        reader.authenticationSucceeds();
        assertTrue(host.runUntil(() -> shows(StudentDashboardFragment.class), 5000));
    }

    @Test
    public void afterTheDashboardOpensTheDeviceIsRegisteredForPushes() throws IOException {
        // Push registration completes some time after sign-in, so waitForPushRegistration advances
        // the clock until it appears.
        host.signIn(1, "sam.carter", "student123", "2468");
        assertTrue(waitForPushRegistration());
        // Registrations are keyed by the app's UUID. The entry must carry the current Firebase
        // token and user id 1.
        State.Push push = host.server.state().pushRegistrations.get(GeneralUtils.Companion.getAppUUID(host.current()));
        assertEquals(FirebaseInstanceId.getInstance().getToken(), push.deviceToken);
        assertEquals(1, push.userId);
    }

    @Test
    public void loggingOutFromSettingsUnregistersAndClearsPrefsAndDrafts() throws IOException {
        // no token refresh: Firebase calls that only when the token changes, not at each login
        host.signIn(1, "sam.carter", "student123", "2468");
        assertTrue(waitForPushRegistration());
        // A draft is written straight into Realm so the test can show that logout clears it.
        Realm.getDefaultInstance().executeTransaction(realm -> realm.insert(new DraftMessage(-1L, "half a case", null, "user", false, true)));
        host.current().findViewById(R.id.iv_settings).performClick();
        assertTrue(host.runUntil(() -> shows(SettingsFragment.class), 3000));
        ((ViewGroup) host.current().findViewById(R.id.ll_settings_head)).getChildAt(0).performClick();
        // The first child of the settings header is clicked. Settling lets the prompt appear
        // before its logout button is clicked.
        host.settle();
        host.click(string(R.string.logout));
        assertTrue(host.runUntil(() -> host.current() instanceof AppSetupActivity, 5000));
        // Unregistering reaches the server separately from the screen change, so it gets its own
        // poll.
        assertTrue(host.runUntil(() -> host.server.state().pushRegistrations.isEmpty(), 5000));
        assertFalse(StorageUtils.Companion.checkIfExists("FirebaseToken"));
        assertFalse(StorageUtils.Companion.checkIfExists("userPin"));
        assertTrue(Realm.getDefaultInstance().where(DraftMessage.class).findAll().isEmpty());
    }

    @Test
    public void loggingOutFromTheUserDetailsScreen() throws IOException {
        // This account reaches logout through settings, then Edit profile, then the view described
        // as Log out.
        host.signIn(1, "jane.carter", "parent123", "2468");
        host.current().findViewById(R.id.iv_settings).performClick();
        host.settle();
        tap("Edit profile");
        assertTrue(host.runUntil(() -> shows(UserDetailsFragment.class), 3000));
        // described asserts that the view exists before it is clicked.
        described("Log out").performClick();
        assertTrue(host.runUntil(() -> host.current() instanceof AppSetupActivity, 5000));
        assertFalse(StorageUtils.Companion.checkIfExists("authToken"));
    }

    @Test
    public void aPushAboutTheOpenCaseReloadsIt() throws IOException {
        host.signIn(1, "sam.carter", "student123", "2468");
        // The case is found by its title text, and tap clicks its nearest clickable ancestor.
        tap("Kit going missing");
        assertTrue(host.runUntil(() -> shows(SpecificCaseFragment.class) && host.texts().contains("It happened again on Tuesday after practice."), 5000));
        // A reply from author 4 is appended to the first case on the server, reusing the fourth
        // reply's createdAt. The reload then has a new line to show.
        State.Reply reply = new State.Reply();
        reply.author = 4;
        reply.message = "I'll check the lockers tonight.";
        reply.createdAt = host.server.state().cases.get(0).replies.get(3).createdAt;
        host.server.state().cases.get(0).replies.add(reply);
        // Case 1 is the case on screen, so the push is expected to reload it in place.
        host.push(caseMessage("1"));
        assertTrue(host.runUntil(() -> host.texts().contains("I'll check the lockers tonight."), 5000));
    }

    @Test
    public void aPushAboutAnotherCaseNotifiesAndOpensThatCaseAfterThePin() throws IOException {
        host.signIn(1, "coach.morgan", "mentor123", "2468");
        assertTrue(host.runUntil(() -> shows(MentorDashboardFragment.class), 5000));
        // Before the Notifications control is used, a push about case 2 must post no system
        // notification.
        host.push(caseMessage("2"));
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        assertTrue(shadowOf(manager).getAllNotifications().isEmpty());
        host.current().findViewById(R.id.iv_settings).performClick();
        host.settle();
        // The settings control described as Notifications is clicked. After that, the same push
        // posts exactly one notification.
        described("Notifications").performClick();
        host.push(caseMessage("2"));
        List<Notification> notifications = shadowOf(manager).getAllNotifications();
        assertEquals(1, notifications.size());
        // The notification's content intent carries the case id as notificationExtra. Launching it
        // must still go through the PIN lock first.
        Intent open = shadowOf(notifications.get(0).contentIntent).getSavedIntent();
        assertEquals("2", open.getStringExtra("notificationExtra"));
        host.launch(open);
        assertTrue(host.current() instanceof LoginActivity);
        pin("2468");
        assertTrue(host.runUntil(() -> shows(MentorCaseFragment.class), 5000));
        // This text belongs to case 2 on the server, which shows that the right case opened.
        assertTrue(host.runUntil(() -> host.texts().contains("I don't feel comfortable in the changing rooms."), 5000));
    }

    @Test
    public void theCreateCaseShortcutIsPublishedAndOpensCreateCaseAfterThePin() throws IOException {
        host.signIn(1, "sam.carter", "student123", "2468");
        // After sign-in, a student has exactly one dynamic shortcut, labelled Create a case.
        List<ShortcutInfo> shortcuts = RuntimeEnvironment.getApplication().getSystemService(ShortcutManager.class).getDynamicShortcuts();
        assertEquals(1, shortcuts.size());
        assertEquals("Create a case", shortcuts.get(0).getShortLabel().toString());
        host.launch(shortcuts.get(0).getIntent());
        assertTrue(host.current() instanceof LoginActivity);
        pin("2468");
        assertTrue(host.runUntil(() -> shows(CreateNewCaseFragment.class), 5000));
    }

    @Test
    public void mentorsAndAdminsShortcutsLandOnTheirActionAfterThePin() throws IOException {
        host.signIn(1, "coach.evans", "mentor456", "2468");
        // The mentor's shortcut id is id-1 and leads to incident creation. The admin's, below, is
        // id-2 and leads to editing the student message.
        assertEquals("id-1", onlyShortcut().getId());
        host.launch(onlyShortcut().getIntent());
        pin("2468");
        assertTrue(host.runUntil(() -> shows(CreateIncidentFragment.class), 5000));
        // Prefs are cleared between the two sign-ins, which run in the same test.
        StorageUtils.Companion.clearPrefs();
        host.signIn(1, "admin", "admin1234", "2468");
        assertEquals("id-2", onlyShortcut().getId());
        host.launch(onlyShortcut().getIntent());
        pin("2468");
        assertTrue(host.runUntil(() -> shows(EditStudentMessageFragment.class), 5000));
    }

    // ---------------------------------------------------------------- helpers

    /** A returning user with the lock showing: logged in at the replacement, tokens and PIN stored, app started. */
    private void locked(String login, String password, String pin) throws IOException {
        // The login body has tenant, login and password. execute runs the call synchronously, so
        // no looper work is needed.
        HashMap<String, String> body = new HashMap<>();
        body.put("tenant", "1");
        body.put("login", login);
        body.put("password", password);
        Response<UserAuthenticationResponse> response = MelrazoApiService.Companion.create().postLogin(body).execute();
        // The client id and token are read from the response headers and stored in the keystore
        // under clientId and authToken.
        StorageUtils.Companion.storeWithKeyStore(response.headers().get("X-Auth-ClientId"), "clientId");
        StorageUtils.Companion.storeWithKeyStore(response.headers().get("X-Auth-Token"), "authToken");
        StorageUtils.Companion.storePin(pin);
        // The host starts only after the tokens and PIN are stored, so the app finds them at
        // launch and shows the lock.
        host.start();
    }

    private boolean waitForPushRegistration() {
        return host.runUntil(() -> {
            // Each poll advances the main looper by one second so that delayed work can run. The
            // limit passed to runUntil is 10000.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return !host.server.state().pushRegistrations.isEmpty();
        }, 10000);
    }

    /**
     * Fails unless exactly one dynamic shortcut is published, then returns it.
     */
    private ShortcutInfo onlyShortcut() {
        List<ShortcutInfo> shortcuts = RuntimeEnvironment.getApplication().getSystemService(ShortcutManager.class).getDynamicShortcuts();
        assertEquals(1, shortcuts.size());
        return shortcuts.get(0);
    }

    /**
     * Builds the data map for a push. Only case_id changes between calls, while title and message
     * stay fixed.
     */
    private static Map<String, String> caseMessage(String caseId) {
        Map<String, String> data = new HashMap<>();
        data.put("case_id", caseId);
        data.put("title", "New message");
        data.put("message", "A coach has replied to your case");
        return data;
    }

    private String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    private void pin(String digits) {
        // Clicks the key labelled with each character in turn. An empty string clicks nothing.
        for (char digit : digits.toCharArray()) host.click(String.valueOf(digit));
    }

    /** Whether a fragment of this type is on screen in the current activity. */
    private boolean shows(Class<?> type) {
        // An activity without a support fragment manager counts as showing nothing.
        if (!(host.current() instanceof FragmentActivity)) return false;
        for (Fragment f : ((FragmentActivity) host.current()).getSupportFragmentManager().getFragments()) {
            // isVisible requires the fragment to be added, not hidden, and its view attached and
            // visible, so a fragment kept under another does not count.
            if (type.isInstance(f) && f.isVisible()) return true;
        }
        return false;
    }

    /** Taps the row (the nearest clickable view) that shows this text. */
    private void tap(String text) {
        // Searches the whole window from the decor view and takes the view that find returns for
        // the first text that matches.
        View view = find(host.current().getWindow().getDecorView(), v -> v instanceof TextView
                && text.contentEquals(((TextView) v).getText()));
        if (view == null) throw new AssertionError("nothing shows \"" + text + "\" on " + host.texts());
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
        host.settle();
    }

    private View described(String description) {
        // String.valueOf turns a missing description into "null", so views without a description
        // never match.
        View view = find(host.current().getWindow().getDecorView(), v -> description.contentEquals(String.valueOf(v.getContentDescription())));
        // The description doubles as the failure message.
        assertNotNull(description, view);
        return view;
    }

}
