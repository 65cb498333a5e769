/*
 * Robolectric tests that drive the admin dashboard as a signed-in admin. They cover the statistics
 * for the default and a picked date range, a group's details, editing the student message,
 * settings, and what the screens show when requests fail or there is no network. Each test reads
 * the top fragment's visible texts in layout order through shown. It acts through tap, pick and
 * tapDescription, which click a view and then let host settle. It then checks the fragment shown,
 * the dialogs and the server state kept by host.
 */
package com.melrazo.sportapp;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.melrazo.sportapp.fragment.adminDashboard.AdminDashboardFragment;
import com.melrazo.sportapp.fragment.adminDashboard.AdminDetailsFragment;
import com.melrazo.sportapp.fragment.adminDashboard.EditStudentMessageFragment;
import com.melrazo.sportapp.fragment.settings.SettingsFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import static com.melrazo.sportapp.AppHost.dialogMessage;
import static com.melrazo.sportapp.AppHost.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Issue 10: an admin's statistics for a date range, a group's details, the school-wide message, settings. */
@RunWith(RobolectricTestRunner.class)
public class AdminTest {

    /**
     * The starting student message as the dashboard shows it and the server keeps it. Tests find
     * and tap it by this exact text.
     */
    private static final String MESSAGE = "Training is cancelled on Friday. You can talk to a coach any time.";

    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
        host.signIn(1, "admin", "admin1234", "1234");
    }

    @After
    public void tearDown() {
        host.stop();
    }

    @Test
    public void statisticsForTheDefaultRange() {
        assertTrue(host.visibleFragment() instanceof AdminDashboardFragment);
        List<String> shown = shown();
        // Indexes 2 to 7 hold the range line and the message; the two texts before them are not
        // checked.
        assertEquals(Arrays.asList("From ", yearAgo(), "to ", day(0), "Student message", MESSAGE), shown.subList(2, 8));
        // Each group header is followed by texts reading as number then label, e.g. "6" then
        // "Total".
        assertEquals(Arrays.asList("Cases", "6", "Total", "5", "Open", "1", "Resolved", "1", "Unassigned",
                "Incidents", "1", "Total", "1", "Open", "0", "Resolved",
                "People", "3", "Students", "1", "Parents", "4", "Mentors"), shown.subList(8, shown.size()));
    }

    @Test
    public void thePickersChangeTheRangeInOneFormatAndTheFiguresFollow() {
        // Moves the start from a year ago to 20 days back and the end from today to 10 days back.
        pick(yearAgo(), -20);
        pick(day(0), -10);
        assertNull(dialogMessage());
        List<String> shown = shown();
        // only the case resolved about sixteen days ago is left in the range
        assertEquals(Arrays.asList(day(-20), "to ", day(-10)), shown.subList(3, 6));
        assertEquals(Arrays.asList("Cases", "1", "Total", "0", "Open", "1", "Resolved", "0", "Unassigned",
                "Incidents", "0", "Total"), shown.subList(8, 20));
    }

    @Test
    public void aGroupOpensWithItsHeadersAndValueCards() {
        // A group whose arrow is GONE stays on the dashboard when tapped; one with a visible arrow
        // opens its details.
        assertEquals(View.GONE, arrowOf("People").getVisibility());
        tap("People");
        assertTrue(host.visibleFragment() instanceof AdminDashboardFragment);
        assertEquals(View.VISIBLE, arrowOf("Cases").getVisibility());
        tap("Cases");
        assertTrue(host.visibleFragment() instanceof AdminDetailsFragment);
        assertEquals(Arrays.asList("By origin", "5", "Students", "1", "Parents",
                "By location", "1", "Changing rooms", "1", "Training pitch", "0", "Car park", "0", "Online", "4", "No location",
                "By outcome", "0", "Bullying", "1", "Coach conduct", "0", "Safeguarding", "0", "Sorted informally"), shown());
        host.current().onBackPressed();
        host.settle();
        assertTrue(host.visibleFragment() instanceof AdminDashboardFragment);
    }

    @Test
    public void theSchoolMessageIsEditedAndCancelLeavesIt() {
        tap(MESSAGE);
        assertTrue(host.visibleFragment() instanceof EditStudentMessageFragment);
        assertEquals(MESSAGE, field().getText().toString());
        field().setText("Pitch closed on Monday.");
        tap("Update");
        assertTrue(host.visibleFragment() instanceof AdminDashboardFragment);
        assertTrue(shown().contains("Pitch closed on Monday."));
        // The saved text must reach the server state, not just the screen.
        assertEquals("Pitch closed on Monday.", host.server.state().schools.get(0).message);

        tap("Pitch closed on Monday.");
        field().setText("Not this one");
        // Cancel returns without saving, so both the screen and the server keep the earlier
        // update.
        tap("Cancel");
        assertTrue(host.visibleFragment() instanceof AdminDashboardFragment);
        assertTrue(shown().contains("Pitch closed on Monday."));
        assertEquals("Pitch closed on Monday.", host.server.state().schools.get(0).message);
    }

    @Test
    public void settingsOpenFromTheDashboard() {
        tapDescription("Settings");
        assertTrue(host.visibleFragment() instanceof SettingsFragment);
        assertTrue(shown().contains("Link mentor account"));
    }

    @Test
    public void failedRequestsAreShown() {
        // With the server's sessions cleared, each request below is expected to end in the generic
        // error dialog.
        host.server.state().sessions.clear();
        String generic = RuntimeEnvironment.getApplication().getString(R.string.generic_error);
        pick(yearAgo(), -20);
        assertEquals(generic, dialogMessage());
        // A failed range change keeps the figures shown before it.
        assertTrue(shown().containsAll(Arrays.asList("Cases", "6", "Total")));
        ShadowAlertDialog.getLatestAlertDialog().dismiss();

        tap("Cases");
        assertEquals(generic, dialogMessage());
        assertTrue(host.visibleFragment() instanceof AdminDashboardFragment);
        ShadowAlertDialog.getLatestAlertDialog().dismiss();

        tap(MESSAGE);
        field().setText("Pitch closed on Monday.");
        tap("Update");
        assertEquals(generic, dialogMessage());
        assertEquals(MESSAGE, host.server.state().schools.get(0).message);
    }

    @Test
    public void offlineTheDetailsAndTheMessageUpdateWait() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Robolectric's connectivity shadow then reports no active network, the condition under
        // which the No connection dialog is expected.
        shadowOf(manager).setActiveNetworkInfo(null);
        tap("Cases");
        assertEquals("No connection", dialogTitle());
        assertTrue(host.visibleFragment() instanceof AdminDashboardFragment);
        ShadowAlertDialog.getLatestAlertDialog().dismiss();

        tap(MESSAGE);
        field().setText("Pitch closed on Monday.");
        tap("Update");
        assertEquals("No connection", dialogTitle());
        assertTrue(host.visibleFragment() instanceof EditStudentMessageFragment);
        assertEquals(MESSAGE, host.server.state().schools.get(0).message);
    }

    // ---------------------------------------------------------------- helpers

    private static String yearAgo() {
        Calendar calendar = Calendar.getInstance();
        // Subtracts a calendar year rather than a count of days, so the date matches the
        // dashboard's default start even across a leap day.
        calendar.add(Calendar.YEAR, -1);
        return new SimpleDateFormat("dd/MM/yyyy").format(calendar.getTime());
    }

    private static String day(int daysFromToday) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, daysFromToday);
        // Uses the same dd/MM/yyyy form the dashboard shows; e.g. day(-10) is the date ten days
        // before today.
        return new SimpleDateFormat("dd/MM/yyyy").format(calendar.getTime());
    }

    /** Taps the shown date and picks the day this many days from today. */
    private void pick(String shownDate, int daysFromToday) {
        tap(shownDate);
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, daysFromToday);
        DatePickerDialog dialog = (DatePickerDialog) ShadowAlertDialog.getLatestAlertDialog();
        // Calendar months and DatePicker months both count from 0, so the values pass straight
        // through.
        dialog.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        host.settle();
    }

    private View arrowOf(String header) {
        View title = find(host.visibleFragment().getView(), v -> v instanceof TextView && header.contentEquals(((TextView) v).getText()));
        // The arrow is looked up under the header text's parent, so it must sit in the same
        // container as the header.
        return ((View) title.getParent()).findViewById(R.id.iv_admin_dash_details);
    }

    private EditText field() {
        return (EditText) find(host.visibleFragment().getView(), v -> v instanceof EditText);
    }

    /** The texts of the top screen (fragment) only. */
    private List<String> shown() {
        List<String> texts = new ArrayList<>();
        collect(host.visibleFragment().getView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // A hidden or gone view drops its whole subtree, and empty texts are skipped. Children are
        // read depth-first in their order.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    /** Taps the nearest clickable view around the text on the top screen. */
    private void tap(String text) {
        View view = find(host.visibleFragment().getView(), v -> v instanceof TextView && text.contentEquals(((TextView) v).getText()));
        // A missing text fails the test with the list of texts that are visible.
        if (view == null) throw new AssertionError("nothing shows \"" + text + "\" on " + shown());
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
        host.settle();
    }

    private void tapDescription(String description) {
        // String.valueOf turns a missing description into "null", so views without one never match
        // and no null is dereferenced.
        find(host.visibleFragment().getView(), v -> description.contentEquals(String.valueOf(v.getContentDescription()))).performClick();
        host.settle();
    }

    private static String dialogTitle() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Returns null when no dialog was shown or the latest one is no longer showing.
        return dialog == null || !dialog.isShowing() ? null : shadowOf(dialog).getTitle().toString();
    }
}
