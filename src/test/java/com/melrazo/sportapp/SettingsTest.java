/*
 * Tests each role's settings screen by signing in through AppHost, opening settings, and working
 * the rows by visible text, content description or view id. Assertions read both the UI and the
 * server State: users, sessions, and values kept in shared prefs or the keystore. shown lists the
 * non-empty texts of the top fragment's visible views in tree order, and row-list checks compare
 * that order exactly. tap, tapDescription and tapId each settle the main looper after clicking, so
 * the next assertion sees the result. Error paths are reached by clearing server sessions or by
 * removing the active network.
 */
package com.melrazo.sportapp;

import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import com.melrazo.sportapp.activity.DashBoardActivity;
import com.melrazo.sportapp.fragment.adminDashboard.AdminDashboardFragment;
import com.melrazo.sportapp.fragment.changePassword.ChangePasswordFragment;
import com.melrazo.sportapp.fragment.pincode.PincodeFragment;
import com.melrazo.sportapp.fragment.settings.LinkAccountsFragment;
import com.melrazo.sportapp.fragment.settings.SettingsFragment;
import com.melrazo.sportapp.fragment.settings.WebviewFragment;
import com.melrazo.sportapp.fragment.userdetails.UserDetailsFragment;
import com.melrazo.sportapp.utils.StorageUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import apistub.State;
import io.intercom.android.sdk.Intercom;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import static com.melrazo.sportapp.AppHost.dialogMessage;
import static com.melrazo.sportapp.AppHost.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Issue 11: settings for every role, the pages, Intercom, PIN, password, profile and linked accounts. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * The student's latest case message. Its presence on the dashboard shows that case text is not
     * hidden.
     */
    private static final String SAMS_LAST_MESSAGE = "It happened again on Tuesday after practice.";

    private AppHost host;

    @Before
    public void setUp() {
        // One host per test, stopped in tearDown.
        host = new AppHost();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    @Test
    public void aStudentsRowsAndTogglesAndTheCaseListFollowsHiddenText() throws Exception {
        openStudentSettings();
        // The rows are listed in screen order, so adding, removing or moving a row changes this
        // list.
        assertEquals(Arrays.asList("Log out", "Settings", "Close", "Edit profile", "Change PIN", "Change password",
                "Fingerprint", "Notifications", "Hide text", "About", "Terms and conditions", "Privacy policy"), shown());
        // Each toggle starts unselected and is selected after one tap. The three preference reads
        // below confirm the stored values.
        for (String toggle : new String[]{"Fingerprint", "Notifications", "Hide text"}) {
            assertFalse(toggle, byDescription(toggle).isSelected());
            tapDescription(toggle);
            assertTrue(toggle, byDescription(toggle).isSelected());
        }
        assertTrue(StorageUtils.Companion.getBoolFromSharedPrefs("useFingerprint"));
        assertTrue(StorageUtils.Companion.getBoolFromSharedPrefs("notidfications"));
        assertTrue(StorageUtils.Companion.getBoolFromSharedPrefs("showText"));
        // Back on the dashboard with Hide text on, the case message must no longer appear.
        back();
        assertFalse(host.texts().contains(SAMS_LAST_MESSAGE));

        tapId(R.id.iv_settings);
        // Tapping Hide text again turns it off, and the message shows again after going back.
        tapDescription("Hide text");
        assertFalse(byDescription("Hide text").isSelected());
        back();
        assertTrue(host.texts().contains(SAMS_LAST_MESSAGE));
    }

    @Test
    public void aboutTermsAndPrivacyAreServedByTheReplacement() throws Exception {
        openStudentSettings();
        // Each entry holds the row label, the page title shown on the screen, and the path segment
        // on the server.
        String[][] pages = {{"About", "About", "about"}, {"Terms and conditions", "Terms", "terms"},
                {"Privacy policy", "Privacy", "privacypolicy"}};
        for (String[] page : pages) {
            tap(page[0]);
            assertTrue(host.visibleFragment() instanceof WebviewFragment);
            assertEquals(Arrays.asList("Close", page[1]), shown());
            String url = shadowOf((WebView) find(host.visibleFragment().getView(), v -> v instanceof WebView)).getLastLoadedUrl();
            // The URL is the server base, then /1.0/, the segment, and ?permission=user. For About
            // that gives host.server.url() + "/1.0/about?permission=user".
            assertEquals(host.server.url() + "/1.0/" + page[2] + "?permission=user", url);
            // The page is fetched directly with OkHttp to check for a 200 and the title as an h1.
            // try-with-resources closes the response.
            try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
                assertEquals(200, response.code());
                assertTrue(response.body().string().contains("<h1>" + page[1] + "</h1>"));
            }
            tap("Close");
            assertTrue(host.visibleFragment() instanceof SettingsFragment);
        }
    }

    @Test
    public void aMentorMessagesUsAndOpensTheHelpCentre() throws Exception {
        openSettings("coach.morgan", "mentor123");
        // Mentors get Message us, Help centre and Link account, and no Hide text row.
        assertEquals(Arrays.asList("Log out", "Settings", "Close", "Edit profile", "Message us", "Help centre", "Change PIN",
                "Change password", "Link account", "Fingerprint", "Notifications", "About", "Terms and conditions", "Privacy policy"), shown());
        assertNull(byDescription("Hide text"));
        tap("Message us");
        tap("Help centre");
        // The Intercom client's toString is matched as text. It must hold userId 4 with these
        // custom attributes and end with the messenger and help center entries.
        String intercom = Intercom.client().toString();
        assertTrue(intercom, intercom.contains("Registration{userId=4, userAttributes=UserAttributes{customAttributes="
                + "{dfe=false, school=Riverside Sports Academy, permission=mentor, type=sport, platform=android}}}"));
        assertTrue(intercom, intercom.endsWith("messenger, help center]}"));
    }

    @Test
    public void theChangedPinIsTheOneThatUnlocks() throws Exception {
        openStudentSettings();
        tap("Change PIN");
        assertTrue(host.visibleFragment() instanceof PincodeFragment);
        assertTrue(shown().contains(RuntimeEnvironment.getApplication().getString(R.string.tv_change_pin)));
        // The eight digits are the new PIN 5678 typed twice, once to enter it and once to confirm
        // it.
        for (char digit : "56785678".toCharArray()) tap(String.valueOf(digit));
        assertTrue(host.visibleFragment() instanceof SettingsFragment);
        assertTrue(AppHost.pinKept("5678"));

        // Restarting brings up the lock. Typing the new PIN there reaches the dashboard showing
        // the signed-in user's name.
        host.start();
        for (char digit : "5678".toCharArray()) host.click(String.valueOf(digit));
        host.settle();
        assertTrue(host.current() instanceof DashBoardActivity);
        assertTrue(host.texts().contains("Sam Carter"));
    }

    @Test
    public void aMismatchedPinIsRefusedAndCancelKeepsTheOldOne() throws Exception {
        openStudentSettings();
        tap("Change PIN");
        // 5678 followed by 1111 do not match, so a dialog reports that the PINs differ and the PIN
        // screen stays.
        for (char digit : "56781111".toCharArray()) tap(String.valueOf(digit));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.dialog_pins_different), dialogMessage());
        ShadowAlertDialog.getLatestAlertDialog().dismiss();
        assertTrue(host.visibleFragment() instanceof PincodeFragment);
        tap("Cancel");
        assertTrue(host.visibleFragment() instanceof SettingsFragment);
        // 1234, the PIN set by signIn, is still the kept one.
        assertTrue(AppHost.pinKept("1234"));
    }

    @Test
    public void theReplacementTakesTheNewPassword() throws Exception {
        openStudentSettings();
        tap("Change password");
        typePassword("brandnew99");
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.dialog_password_updated), dialogMessage());
        // The server now holds the new password for the account.
        assertEquals("brandnew99", user("sam.carter").password);
        // Confirming the success dialog returns to settings.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        host.settle();
        assertTrue(host.visibleFragment() instanceof SettingsFragment);
    }

    @Test
    public void aRefusedPasswordChangeIsShown() throws Exception {
        openStudentSettings();
        tap("Change password");
        // With no sessions on the server, the stored token is refused, so the change fails and the
        // old password stays.
        host.server.state().sessions.clear();
        typePassword("brandnew99");
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.chage_password_failed), dialogMessage());
        assertTrue(host.visibleFragment() instanceof ChangePasswordFragment);
        assertEquals("student123", user("sam.carter").password);
    }

    @Test
    public void theSavedProfileIsKeptAndShownNextTime() throws Exception {
        openStudentSettings();
        tap("Edit profile");
        assertTrue(host.visibleFragment() instanceof UserDetailsFragment);
        // The exact list of texts in order, including the current email and mobile number loaded
        // from the server.
        assertEquals(Arrays.asList("Your details", "Log out", "Email", "sam@riverside.example", "Mobile number", "07700900001",
                "Notifications", "Replies", "When a mentor answers one of your cases", "Done"), shown());
        assertTrue(notificationSwitch().isChecked());
        // The first field is the email and the second is the mobile number.
        fields().get(0).setText("samuel@riverside.example");
        fields().get(1).setText("07700900999");
        // Clicking the switch turns replies off. After Done, the server's case_replies entry is
        // false.
        notificationSwitch().performClick();
        tap("Done");
        assertTrue(host.visibleFragment() instanceof SettingsFragment);
        State.User sam = user("sam.carter");
        assertEquals("samuel@riverside.example", sam.email);
        assertEquals("07700900999", sam.mobile);
        // The expected value is a boxed Boolean, which is compared with the map's value.
        assertEquals(false, sam.notifications.get("case_replies"));

        tap("Edit profile");
        // Reopening the profile loads the saved values back from the server.
        assertTrue(shown().containsAll(Arrays.asList("samuel@riverside.example", "07700900999")));
        assertFalse(notificationSwitch().isChecked());
    }

    @Test
    public void aProfileThatCannotLoadOrSaveIsShownAndOfflineDoneSendsNothing() throws Exception {
        openStudentSettings();
        // With sessions cleared, the profile cannot load, and the generic error dialog shows.
        host.server.state().sessions.clear();
        tap("Edit profile");
        String error = RuntimeEnvironment.getApplication().getString(R.string.generic_error);
        assertEquals(error, dialogMessage());
        ShadowAlertDialog.getLatestAlertDialog().dismiss();

        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network is kept so it can be restored later in the test.
        NetworkInfo online = manager.getActiveNetworkInfo();
        // A null active network means no connection. Done then shows No connection and the server
        // email is unchanged.
        shadowOf(manager).setActiveNetworkInfo(null);
        fields().get(0).setText("samuel@riverside.example");
        tap("Done");
        assertEquals("No connection", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        assertTrue(host.visibleFragment() instanceof UserDetailsFragment);
        assertEquals("sam@riverside.example", user("sam.carter").email);
        ShadowAlertDialog.getLatestAlertDialog().dismiss();

        // online, with nothing loaded, Done still sends; the refusal is shown and the screen stays
        shadowOf(manager).setActiveNetworkInfo(online);
        tap("Done");
        // The refusal arrives after the request completes, so the dialog message is polled.
        assertTrue(host.runUntil(() -> error.equals(AppHost.dialogMessage()), 5000));
        assertTrue(host.visibleFragment() instanceof UserDetailsFragment);
        assertEquals("sam@riverside.example", user("sam.carter").email);
    }

    @Test
    public void aMentorLinksAnAdminAccountAndSwitchesToTheAdminHub() throws Exception {
        openSettings("coach.morgan", "mentor123");
        link("Link account", "admin", "admin1234");
        // The linked admin (user 7) is stored under adminToken and adminClientId, while the
        // mentor's own session (user 4) stays under authToken and clientId.
        assertEquals(7, sessionOf("adminToken", "adminClientId").userId);
        assertEquals(4, sessionOf("authToken", "clientId").userId);
        back();
        tapDescription("Settings");
        // Once an account is linked, settings offers the Admin hub row.
        tap("Admin hub");
        assertTrue(host.visibleFragment() instanceof AdminDashboardFragment);
        assertTrue(shown().containsAll(Arrays.asList("Cases", "People")));
    }

    @Test
    public void anAdminLinksAMentorAccountAndSwitchesToTheMentorHub() throws Exception {
        openSettings("admin", "admin1234");
        assertEquals(Arrays.asList("Log out", "Settings", "Close", "Edit profile", "Message us", "Help centre", "Change PIN",
                "Change password", "Link mentor account", "Fingerprint", "About", "Terms and conditions", "Privacy policy"), shown());
        assertNull(byDescription("Notifications"));
        assertNull(byDescription("Hide text"));
        link("Link mentor account", "coach.morgan", "mentor123");
        assertEquals(7, sessionOf("adminToken", "adminClientId").userId);
        assertEquals(4, sessionOf("authToken", "clientId").userId);
        back();
        tapDescription("Settings");
        tap("Mentor hub");
        // The mentor hub is looked up by the tag MentorDashboardFragment and must be visible.
        Fragment mentorHub = ((FragmentActivity) host.current()).getSupportFragmentManager().findFragmentByTag("MentorDashboardFragment");
        assertTrue(mentorHub != null && mentorHub.isVisible());
        assertTrue(host.texts().contains("New incident"));
    }

    @Test
    public void linkingAStudentTheSameRoleOrAWrongPasswordStoresNothing() throws Exception {
        openSettings("coach.morgan", "mentor123");
        link("Link account", "coach.morgan", "wrongpassword");
        // A wrong password shows login_details_incorrect and leaves the link screen open.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.login_details_incorrect), dialogMessage());
        assertTrue(host.visibleFragment() instanceof LinkAccountsFragment);
        ShadowAlertDialog.getLatestAlertDialog().dismiss();
        back();
        // A student account and a second mentor are both turned away: the screen returns to
        // settings and no adminToken is stored.
        for (String[] account : new String[][]{{"sam.carter", "student123"}, {"coach.evans", "mentor456"}}) {
            link("Link account", account[0], account[1]);
            assertTrue(host.visibleFragment() instanceof SettingsFragment);
            assertFalse(StorageUtils.Companion.checkIfExists("adminToken"));
        }
    }

    @Test
    public void aSwitchToALinkedAccountThatIsSignedOutIsShown() throws Exception {
        openSettings("coach.morgan", "mentor123");
        link("Link account", "admin", "admin1234");
        // Removing the admin session on the server leaves the stored admin token unusable.
        // Switching then shows the generic error and stays in settings.
        host.server.state().sessions.remove(StorageUtils.Companion.retrieveWithKeyStore("adminToken"));
        back();
        tapDescription("Settings");
        tap("Admin hub");
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.generic_error), dialogMessage());
        assertTrue(host.visibleFragment() instanceof SettingsFragment);
    }

    // ---------------------------------------------------------------- helpers

    private void openStudentSettings() throws Exception {
        // Signs in with PIN 1234, which other tests check is still kept. The case message must
        // show before settings opens.
        host.signIn(1, "sam.carter", "student123", "1234");
        assertTrue(host.texts().contains(SAMS_LAST_MESSAGE));
        tapId(R.id.iv_settings);
        assertTrue(host.visibleFragment() instanceof SettingsFragment);
    }

    private void openSettings(String login, String password) throws Exception {
        host.signIn(1, login, password, "1234");
        // Reaches settings through the view described as Settings.
        tapDescription("Settings");
        assertTrue(host.visibleFragment() instanceof SettingsFragment);
    }

    /** Opens the link screen from its settings row and logs in there with the other account. */
    private void link(String row, String login, String password) {
        tap(row);
        assertTrue(host.visibleFragment() instanceof LinkAccountsFragment);
        // The link screen must not offer parent registration.
        assertFalse(shown().contains("Register as a parent"));
        fields().get(0).setText(login);
        fields().get(1).setText(password);
        tap("Log in");
    }

    private void typePassword(String password) {
        assertTrue(host.visibleFragment() instanceof ChangePasswordFragment);
        // Done is not among the visible texts before the fields are filled.
        assertFalse(shown().contains("Done"));
        fields().get(0).setText(password);
        fields().get(1).setText(password);
        tap("Done");
    }

    private State.Session sessionOf(String tokenKey, String clientKey) {
        // Sessions are keyed by token. The client id kept in the keystore must match the
        // session's.
        State.Session session = host.server.state().sessions.get(StorageUtils.Companion.retrieveWithKeyStore(tokenKey));
        assertEquals(session.clientId, StorageUtils.Companion.retrieveWithKeyStore(clientKey));
        return session;
    }

    private State.User user(String login) {
        // Takes the first user with this login. get throws if there is none.
        return host.server.state().users.stream().filter(u -> login.equals(u.login)).findFirst().get();
    }

    private void back() {
        // Goes back in the current activity, then settles so the previous screen is in place.
        host.current().onBackPressed();
        host.settle();
    }

    private Switch notificationSwitch() {
        // Returns the first Switch that find reaches in the top fragment's view.
        return (Switch) find(host.visibleFragment().getView(), v -> v instanceof Switch);
    }

    private List<EditText> fields() {
        List<View> views = new ArrayList<>();
        // Passing true includes hidden views, so fields are found even when not visible, in tree
        // order.
        collect(host.visibleFragment().getView(), views, true);
        List<EditText> fields = new ArrayList<>();
        for (View view : views) if (view instanceof EditText) fields.add((EditText) view);
        return fields;
    }

    /** The texts of the top screen (fragment) only. */
    private List<String> shown() {
        List<View> views = new ArrayList<>();
        // Passing false skips any view that is not visible. Only non-empty texts are kept, in
        // depth-first order.
        collect(host.visibleFragment().getView(), views, false);
        List<String> texts = new ArrayList<>();
        for (View view : views) {
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) texts.add(((TextView) view).getText().toString());
        }
        return texts;
    }

    private static void collect(View view, List<View> views, boolean hidden) {
        // When hidden views are excluded, a view that is not visible cuts off its whole subtree.
        if (!hidden && view.getVisibility() != View.VISIBLE) return;
        views.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), views, hidden);
        }
    }

    /** Taps the nearest clickable view around the text on the top screen. */
    private void tap(String text) {
        // Searches only the top fragment's view. byDescription and tapId search the whole window.
        View view = find(host.visibleFragment().getView(), v -> v instanceof TextView && text.contentEquals(((TextView) v).getText()));
        if (view == null) throw new AssertionError("nothing shows \"" + text + "\" on " + shown());
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
        host.settle();
    }

    private View byDescription(String description) {
        // String.valueOf turns a missing description into "null", so such views never match. This
        // returns null when nothing matches.
        return find(host.current().getWindow().getDecorView(), v -> description.contentEquals(String.valueOf(v.getContentDescription())));
    }

    private void tapDescription(String description) {
        byDescription(description).performClick();
        host.settle();
    }

    private void tapId(int id) {
        // Takes the view that find returns for this id anywhere in the window, clicks it, then
        // settles.
        find(host.current().getWindow().getDecorView(), v -> v.getId() == id).performClick();
        host.settle();
    }

}
