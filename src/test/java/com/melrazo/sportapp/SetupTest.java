/*
 * Drives the first-run flow of the app in Robolectric against the in-process API replacement at
 * host.server: the school list and its search, the school request form, login, parent
 * registration, the forced new password and PIN creation. Each test then checks two things: what
 * the current window shows, found through hints and visible texts, and what the replacement's
 * State recorded (tenant requests, sessions, users). setUp gives every test a fresh, started
 * AppHost and tearDown stops it. The helpers type and tap find views by their English hint or text
 * in the current activity's decor view, so the tests follow the app's strings. Replies from the
 * server arrive asynchronously, so outcomes are awaited with host.runUntil and its 5000 limit.
 */
package com.melrazo.sportapp;

import android.app.AlertDialog;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.melrazo.sportapp.activity.DashBoardActivity;
import com.melrazo.sportapp.fragment.adminDashboard.AdminDashboardFragment;
import com.melrazo.sportapp.fragment.createSchool.CreateSchoolFragment;
import com.melrazo.sportapp.fragment.login.LoginFragment;
import com.melrazo.sportapp.fragment.mentorDashboard.MentorDashboardFragment;
import com.melrazo.sportapp.fragment.parentRegistration.ParentRegistrationFragment;
import com.melrazo.sportapp.fragment.pincode.PincodeFragment;
import com.melrazo.sportapp.fragment.selectTenant.SelectTenantFragment;
import com.melrazo.sportapp.fragment.settings.NewPasswordFragment;
import com.melrazo.sportapp.fragment.studentdash.StudentDashboardFragment;
import com.melrazo.sportapp.utils.StorageUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowFingerprintManager;

import java.time.Duration;

import apistub.State;

import static com.melrazo.sportapp.AppHost.dialogMessage;
import static com.melrazo.sportapp.AppHost.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** First-run set-up: choose a school, ask for one, log in, register as a parent, new password, create the PIN. */
@RunWith(RobolectricTestRunner.class)
public class SetupTest {

    /**
     * The fixture that owns the app and the API replacement; each test gets its own.
     */
    private AppHost host;

    @Before
    public void setUp() {
        // Every test starts on the screen start() lands on, which the tests treat as the school
        // list.
        host = new AppHost();
        host.start();
    }

    @After
    public void tearDown() {
        // JUnit runs @After even when a test fails, so the host is stopped after every test.
        host.stop();
    }

    @Test
    public void typingFiltersTheSchoolsAndATapOpensTheLoginForThatSchool() {
        // The upper-case query still matching "Hillcrest Swimming Club" shows that the filter
        // ignores case, while "Riverside Sports Academy" is filtered out.
        type("Search", "HILL");
        assertTrue(host.texts().contains("Hillcrest Swimming Club"));
        assertFalse(host.texts().contains("Riverside Sports Academy"));
        tap("Hillcrest Swimming Club");
        assertTrue(host.visibleFragment() instanceof LoginFragment);
        // The login screen shows text belonging to the school that was tapped ("York"), not to
        // Riverside.
        assertTrue(host.texts().contains("York"));
        // this school takes no parents
        assertFalse(host.texts().contains("Register as a parent"));
    }

    @Test
    public void askingForASchoolRecordsTheRequestAndClosesBackToTheList() {
        host.click("Can't find your school? Ask for it");
        assertTrue(host.visibleFragment() instanceof CreateSchoolFragment);
        fillSchoolRequest("Kim Ode", "kim@example.org", "41", "Northside Rowing", "Hull");
        host.click("Send request");
        // The request is answered asynchronously, so the test waits for the dialog whose message
        // equals the school_creaated resource string.
        assertTrue(host.runUntil(() -> string(R.string.school_creaated).equals(dialogMessage()), 5000));
        // Exactly one request is recorded, stored as JSON fields, and its "organisation" holds the
        // school name typed into the form.
        assertEquals(1, host.server.state().tenantRequests.size());
        assertEquals("Northside Rowing", host.server.state().tenantRequests.get(0).get("organisation").getAsString());
        // The return to the list is only checked after the dialog is cancelled and the host has
        // settled.
        ShadowAlertDialog.getLatestAlertDialog().cancel();
        host.settle();
        assertTrue(host.visibleFragment() instanceof SelectTenantFragment);
    }

    @Test
    public void aSchoolRequestNeedsEveryFieldAndShowsTheServersRefusal() {
        host.click("Can't find your school? Ask for it");
        // An empty city is caught by the app itself: no request reaches the server and the form
        // stays open.
        fillSchoolRequest("Kim Ode", "kim@example.org", "41", "Northside Rowing", "");
        host.click("Send request");
        assertTrue(host.server.state().tenantRequests.isEmpty());
        assertTrue(host.visibleFragment() instanceof CreateSchoolFragment);
        // a blank the app lets through, the replacement refuses
        type("City", " ");
        host.click("Send request");
        assertTrue(host.runUntil(() -> string(R.string.generic_error).equals(dialogMessage()), 5000));
        assertTrue(host.server.state().tenantRequests.isEmpty());
        ShadowAlertDialog.getLatestAlertDialog().dismiss();
        // the user leaves before the replacement answers (it answers once the test lets go of it): no screen to show on
        synchronized (host.server) {
            // Holding the server's monitor across the click, the back press and one second of
            // main-looper time means its reply can only be delivered after the form has been left.
            host.click("Send request");
            host.current().onBackPressed();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        host.settle();
        // The late reply must neither bring the form back nor show a dialog on the list.
        assertTrue(host.visibleFragment() instanceof SelectTenantFragment);
        assertNull(dialogMessage());
    }

    @Test
    public void logInStoresTheTokensAndOpensThePinScreen() {
        logIn("sam.carter", "student123");
        assertTrue(host.runUntil(() -> host.visibleFragment() instanceof PincodeFragment, 5000));
        // The token stored under "authToken" must key a live session on the server, and the stored
        // "clientId" must be that session's client id.
        State.Session session = host.server.state().sessions.get(StorageUtils.Companion.getFromStringSharedPrefs("authToken"));
        assertNotNull(session);
        assertEquals(session.clientId, StorageUtils.Companion.getFromStringSharedPrefs("clientId"));
        assertTrue(host.texts().contains(string(R.string.tv_pincode_title)));
    }

    @Test
    public void logInChecksItsInputAndShowsWrongCredentials() {
        // Neither an empty username nor the second attempt creates a session, and the login screen
        // stays.
        logIn("", "student123");
        logIn("sam.carter", "123456");
        assertTrue(host.server.state().sessions.isEmpty());
        assertTrue(host.visibleFragment() instanceof LoginFragment);
        // Only the password is retyped; the username from the last logIn call is still in its
        // field.
        type("Password", "notmypassword");
        host.click("Log in");
        // A wrong password reaches the server and comes back as the login_details_incorrect
        // dialog, again without a session.
        assertTrue(host.runUntil(() -> string(R.string.login_details_incorrect).equals(dialogMessage()), 5000));
        assertTrue(host.server.state().sessions.isEmpty());
        assertTrue(host.visibleFragment() instanceof LoginFragment);
    }

    @Test
    public void aParentRegistersAndCanThenLogIn() {
        tap("Riverside Sports Academy");
        host.click("Register as a parent");
        assertTrue(host.visibleFragment() instanceof ParentRegistrationFragment);
        fillParent("pat@home.example", "secret99");
        host.click("Register");
        // The registration reply reuses the school_creaated message.
        assertTrue(host.runUntil(() -> string(R.string.school_creaated).equals(dialogMessage()), 5000));
        State.User parent = user("pat.lee");
        // The new user is stored with the "parent" permission and school 1, the Riverside tenant
        // that was tapped.
        assertEquals("parent", parent.permission);
        assertEquals(1, parent.school);
        ShadowAlertDialog.getLatestAlertDialog().cancel();
        host.settle();
        assertTrue(host.visibleFragment() instanceof LoginFragment);
        // The credentials chosen at registration are used to log in, which must reach the PIN
        // screen.
        type("Username", "pat.lee");
        type("Password", "secret99");
        host.click("Log in");
        assertTrue(host.runUntil(() -> host.visibleFragment() instanceof PincodeFragment, 5000));
    }

    @Test
    public void parentRegistrationNeedsEveryFieldAndMatchingConfirmations() {
        tap("Riverside Sports Academy");
        host.click("Register as a parent");
        int users = host.server.state().users.size();
        fillParent("pat@home.example", "secret99");
        // Each attempt breaks one rule, then the next step repairs it: a mismatched email, a
        // mismatched password, then an empty teacher name.
        type("Confirm email", "pat@work.example");
        host.click("Register");
        type("Confirm email", "pat@home.example");
        type("Confirm password", "secret98");
        host.click("Register");
        type("Confirm password", "secret99");
        type("Child's teacher", "");
        host.click("Register");
        // Settling before counting lets any request that had been sent land on the server first.
        host.settle();
        assertEquals(users, host.server.state().users.size());
        assertTrue(host.visibleFragment() instanceof ParentRegistrationFragment);
    }

    @Test
    public void aNewPasswordOnFirstLoginIsTheOneThatWorksThenThePinScreen() {
        // coach.new must set a new password, so a successful login leads to NewPasswordFragment
        // instead of the PIN screen.
        logIn("coach.new", "welcome123");
        assertTrue(host.runUntil(() -> host.visibleFragment() instanceof NewPasswordFragment, 5000));
        // "Done" is not among the shown texts until both password fields are filled.
        assertFalse(host.texts().contains("Done"));
        type("Password", "fresh-start1");
        type("Confirm password", "fresh-start1");
        View done = find(host.current().getWindow().getDecorView(), v -> v instanceof TextView && "Done".contentEquals(((TextView) v).getText()));
        // One second of looper time lets Done's entrance animation finish before its resting
        // translation is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        float shown = done.getTranslationY();
        // the same text again (a replaced selection): Done stays where it is
        type("Confirm password", "fresh-start1");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // A zero delta means the repeated text must not move Done at all.
        assertEquals(shown, done.getTranslationY(), 0f);
        host.click("Done");
        assertTrue(host.runUntil(() -> host.visibleFragment() instanceof PincodeFragment, 5000));
        State.User coach = user("coach.new");
        // The server now holds the new password and no longer asks for a reset.
        assertEquals("fresh-start1", coach.password);
        assertFalse(coach.resetPassword);
    }

    @Test
    public void aRefusedNewPasswordShowsItsError() {
        logIn("coach.new", "welcome123");
        assertTrue(host.runUntil(() -> host.visibleFragment() instanceof NewPasswordFragment, 5000));
        // Clearing all sessions invalidates the token the app holds, so the server refuses the
        // change.
        host.server.state().sessions.clear();
        type("Password", "fresh-start1");
        type("Confirm password", "fresh-start1");
        host.click("Done");
        assertTrue(host.runUntil(() -> string(R.string.chage_password_failed).equals(dialogMessage()), 5000));
        // The refused change leaves the old password in place.
        assertEquals("welcome123", user("coach.new").password);
    }

    @Test
    public void aMatchingPinIsStoredAndOpensTheStudentDashboard() {
        logIn("sam.carter", "student123");
        assertTrue(host.runUntil(() -> host.visibleFragment() instanceof PincodeFragment, 5000));
        // The PIN is entered twice, once to set it and once to confirm it; pin clicks each digit
        // key by its label.
        pin("2580");
        pin("2580");
        assertTrue(host.runUntil(() -> host.current() instanceof DashBoardActivity, 5000));
        // The app moves on to DashBoardActivity, and the stored PIN must be the one entered.
        assertTrue(AppHost.pinKept("2580"));
        assertTrue(host.visibleFragment() instanceof StudentDashboardFragment);
    }

    @Test
    public void differentPinsShowTheirDialogAndStartOver() {
        logIn("sam.carter", "student123");
        assertTrue(host.runUntil(() -> host.visibleFragment() instanceof PincodeFragment, 5000));
        pin("1234");
        pin("4321");
        // Mismatched entries show the dialog at once, with no wait, and nothing is stored under
        // "userPin".
        assertEquals(string(R.string.dialog_pins_different), dialogMessage());
        assertFalse(StorageUtils.Companion.checkIfExists("userPin"));
        ShadowAlertDialog.getLatestAlertDialog().cancel();
        // Cancelling the dialog restarts entry from the first step, so two matching entries are
        // needed again.
        pin("4321");
        pin("4321");
        assertTrue(host.runUntil(() -> host.current() instanceof DashBoardActivity, 5000));
        assertTrue(AppHost.pinKept("4321"));
    }

    @Test
    public void withAFingerprintReaderTheUserIsOfferedFingerprintUnlock() {
        FingerprintManager manager = RuntimeEnvironment.getApplication().getSystemService(FingerprintManager.class);
        ShadowFingerprintManager reader = Shadow.extract(manager);
        // The shadow reports a reader with one enrolled fingerprint, so after the PIN the app
        // offers fingerprint unlock; the positive button accepts it, which sets "useFingerprint".
        reader.setIsHardwareDetected(true);
        reader.setDefaultFingerprints(1);
        logIn("sam.carter", "student123");
        assertTrue(host.runUntil(() -> host.visibleFragment() instanceof PincodeFragment, 5000));
        pin("1357");
        pin("1357");
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(host.runUntil(() -> host.current() instanceof DashBoardActivity, 5000));
        assertTrue(StorageUtils.Companion.getBoolFromSharedPrefs("useFingerprint"));
        assertTrue(AppHost.pinKept("1357"));
    }

    @Test
    public void theDashboardIsTheRolesOwn() {
        logIn("coach.morgan", "mentor123");
        assertTrue(host.runUntil(() -> host.visibleFragment() instanceof PincodeFragment, 5000));
        pin("1111");
        pin("1111");
        // shows() is used instead of visibleFragment(), because the mentor's tabs sit above the
        // dashboard fragment.
        assertTrue(host.runUntil(() -> shows(MentorDashboardFragment.class), 5000));
        // Clearing the preferences drops the stored session and PIN, so the restarted app walks
        // the first-run flow again for the admin.
        StorageUtils.Companion.clearPrefs();
        host.start();
        logIn("admin", "admin1234");
        assertTrue(host.runUntil(() -> host.visibleFragment() instanceof PincodeFragment, 5000));
        pin("2222");
        pin("2222");
        assertTrue(host.runUntil(() -> shows(AdminDashboardFragment.class), 5000));
    }

    // ---------------------------------------------------------------- helpers

    /** From the school list: Riverside, then the username and password, then "Log in". */
    private void logIn(String username, String password) {
        // On a second call the login screen is already showing; Riverside is only tapped from the
        // school list.
        if (!(host.visibleFragment() instanceof LoginFragment)) tap("Riverside Sports Academy");
        type("Username", username);
        type("Password", password);
        host.click("Log in");
        // Only a settle follows the click; callers wait for the screen they expect with runUntil.
        host.settle();
    }

    /** Whether a fragment of this type is on screen in the current activity (the mentor tabs sit above theirs). */
    private boolean shows(Class<?> type) {
        // The current activity may not be a FragmentActivity, and then no fragment of the type can
        // be shown.
        if (!(host.current() instanceof FragmentActivity)) return false;
        for (Fragment f : ((FragmentActivity) host.current()).getSupportFragmentManager().getFragments()) {
            // Both checks are needed: the fragment must be of the type and visible, since several
            // fragments can be attached at once.
            if (type.isInstance(f) && f.isVisible()) return true;
        }
        return false;
    }

    private State.User user(String login) {
        // get() throws when no user has this login, which fails the test.
        return host.server.state().users.stream().filter(u -> login.equals(u.login)).findFirst().get();
    }

    private void pin(String digits) {
        // Each digit key is found by its text, so the keypad keys must show their digits.
        for (char digit : digits.toCharArray()) host.click(String.valueOf(digit));
        host.settle();
    }

    private void fillSchoolRequest(String name, String email, String age, String school, String city) {
        type("Full name", name);
        type("Email", email);
        type("Age", age);
        type("School", school);
        type("City", city);
    }

    private void fillParent(String email, String password) {
        type("Your full name", "Pat Lee");
        type("Username", "pat.lee");
        type("Child's name", "Mia Patel");
        type("Child's teacher", "Alex Morgan");
        type("Email", email);
        type("Confirm email", email);
        type("Password", password);
        type("Confirm password", password);
    }

    private String string(int id) {
        // Expected messages come from the app's own resources, so they follow its strings.
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** Types into the visible field with this hint, as the keyboard does (replacing what it holds). */
    private void type(String hint, String text) {
        // The field is found by its hint; contentEquals compares the hint's CharSequence without
        // needing a String.
        EditText field = (EditText) find(host.current().getWindow().getDecorView(), v -> v instanceof EditText
                && ((EditText) v).getHint() != null && hint.contentEquals(((EditText) v).getHint()));
        // The failure message lists what is on screen, to show which screen the test was really
        // on.
        if (field == null) throw new AssertionError("no field \"" + hint + "\" on " + host.texts());
        // Replacing the whole content of the field's Editable fires its text watchers as typed
        // input would, and clears any earlier text.
        field.getText().replace(0, field.getText().length(), text);
        // Idling the main looper runs whatever the app posted in reaction to the text before the
        // next step.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }

    /** Taps the row (the nearest clickable view) that shows this text. */
    private void tap(String text) {
        // Any TextView whose text equals the given text matches, visible or not.
        View view = find(host.current().getWindow().getDecorView(), v -> v instanceof TextView
                && text.contentEquals(((TextView) v).getText()));
        if (view == null) throw new AssertionError("nothing shows \"" + text + "\" on " + host.texts());
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
        host.settle();
    }

}
