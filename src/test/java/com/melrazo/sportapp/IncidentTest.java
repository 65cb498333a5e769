/*
 * Signs in as a mentor, drives the message and incident screens by their visible texts, and checks
 * what the API replacement recorded as cases, involvements and attachments. The helpers work on
 * the view of host.visibleFragment(): choose opens a picker row, searches and taps a name; type
 * sets an EditText by its index among the fragment's edit fields; tap climbs from a text to its
 * nearest clickable ancestor. After each action the main looper is idled or host.settle() runs, so
 * later reads see the screen the action led to. Drafts are tested by leaving with Cancel and
 * reopening, where a two-item prompt offers to continue (item 0) or to start new (item 1).
 */
package com.melrazo.sportapp;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import com.melrazo.sportapp.fragment.createIncident.CreateIncidentFragment;
import com.melrazo.sportapp.fragment.createIncident.incidentDetails.IncidentDetailsFragment;
import com.melrazo.sportapp.fragment.messageStudent.MessageStudentFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import apistub.State;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Mentors: message a student, create an incident, and the drafts both keep. */
@RunWith(RobolectricTestRunner.class)
public class IncidentTest {

    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
        // The login goes to the replacement, so it must know these credentials; signIn stores the
        // tokens and the PIN, starts the app and types the PIN.
        host.signIn(1, "coach.morgan", "mentor123", "1234");
        // The mentor home may need more than one settle to show its entries; waiting here lets
        // every test click them straight away.
        host.runUntil(() -> host.texts().contains("Message a Player"), 5000);
    }

    @After
    public void tearDown() {
        host.stop();
    }

    @Test
    public void messageAStudentOpensACaseTheStudentSees() throws Exception {
        host.click("Message a Player");
        host.settle();
        assertTrue(screen().contains("Message Player"));
        // A single pick, so choose taps no Done; the student has to be chosen before Send can
        // appear.
        choose("Select a student", "Mia", "Mia Patel", false);
        type(0, "Can we talk after training?");
        tap("Send");
        // The send finishes over several looper rounds, so the test waits up to five seconds for
        // the result dialog.
        host.runUntil(() -> dialogMessage() != null, 5000);
        assertEquals("Your message has been sent to the Player.", dialogMessage());
        assertEquals("Sent", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        // The newest case is the last one the replacement holds; author and assigned hold user ids
        // as the replacement numbers them.
        State.Case c = lastCase();
        assertEquals(2, c.author);
        assertEquals(Integer.valueOf(4), c.assigned);
        assertEquals("Can we talk after training?", c.replies.get(0).message);
        // Cancelling the result dialog takes the app back to the home, which must then list the
        // sent message.
        ShadowAlertDialog.getLatestAlertDialog().cancel();
        host.settle();
        assertTrue(host.texts().contains("Can we talk after training?"));
        // what was sent is not offered again as an unfinished message
        host.click("Message a Player");
        host.settle();
        assertTrue(host.visibleFragment() instanceof MessageStudentFragment);
        // Opening again shows no draft prompt and an empty body.
        assertEquals("", edits().get(0).getText().toString());

        // Signing in again as the student replaces the stored tokens and PIN and launches the app
        // anew, so the student's home is checked with the same server state.
        host.signIn(1, "mia.patel", "student456", "5678");
        assertTrue(host.texts().contains("Can we talk after training?"));
    }

    @Test
    public void anUnsentMessageIsKeptUntilContinuedOrDropped() {
        host.click("Message a Player");
        host.settle();
        choose("Select a student", "Mia", "Mia Patel", false);
        type(0, "About Saturday");
        // Cancel with a body typed leaves the message as an unfinished draft.
        tap("Cancel");
        host.settle();

        host.click("Message a Player");
        // click only idles the looper, so the draft prompt is caught before any screen change.
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("You have an unfinished message", shadowOf(prompt).getTitle().toString());
        // Item 0 continues the draft, so the body comes back as typed.
        shadowOf(prompt).clickOnItem(0);
        host.settle();
        assertEquals("About Saturday", edits().get(0).getText().toString());
        tap("Cancel");
        host.settle();

        host.click("Message a Player");
        // Item 1 drops the draft; after the next Cancel, nothing is left to prompt about.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        host.settle();
        assertEquals("", edits().get(0).getText().toString());
        tap("Cancel");
        host.settle();
        host.click("Message a Player");
        host.settle();
        assertTrue(host.visibleFragment() instanceof MessageStudentFragment);
        // The latest dialog is still the old prompt, now closed, which shows that no new prompt
        // opened.
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void createAnIncidentWithEveryDetail() {
        startIncident("Fight at training", "Two players fought by the goal.");
        // The screen lists each count right after its label, so the item after "Victims" is its
        // count, still 0.
        assertEquals("0", screen().get(screen().indexOf("Victims") + 1));
        choose("Victims", "Sam", "Sam Carter", true);
        choose("Aggressors", "Leo", "Leo Brown", true);
        tap("Participants");
        host.settle();
        assertTrue(screen().contains("Select Participants"));
        type(0, "Mia");
        // Search results arrive after a delay, so the test waits up to five seconds for the name.
        host.runUntil(() -> screen().contains("Mia Patel"), 5000);
        tap("Mia Patel");
        tap("Done");
        host.settle();
        // Back on the details screen; "Alex Morgan" is the row that the restoring test taps to
        // choose whom the incident is assigned to.
        assertTrue(screen().contains("Alex Morgan"));
        choose("Add linked Coach", "Ruth", "Ruth Evans", true);
        choose("Select location", "Car", "Car park", false);
        setDateTime();
        attachImage();
        List<String> shown = screen();
        assertEquals("1", shown.get(shown.indexOf("Participants") + 1));
        // The date and time set in setDateTime, 2025-09-03 16:45, is shown in 12-hour form as "3rd
        // September 2025, 04:45 PM".
        assertTrue(shown.containsAll(List.of("1 Coach", "3rd September 2025, 04:45 PM", "Evidence uploaded", "Car park")));
        tap("Done");
        host.runUntil(() -> dialogMessage() != null, 5000);
        assertEquals("The incident has been recorded.", dialogMessage());

        State.Case c = lastCase();
        assertTrue(c.incident);
        assertEquals("Fight at training", c.title);
        assertEquals("Two players fought by the goal.", c.replies.get(0).message);
        // Only the first 16 characters, up to the minutes, are compared, so whatever the
        // replacement keeps after them doesn't matter.
        assertEquals("2025-09-03 16:45", c.datetime.substring(0, 16));
        assertEquals(Integer.valueOf(4), c.assigned);
        assertEquals(List.of(6), c.linked);
        assertEquals(Integer.valueOf(3), c.location);
        assertFalse(c.resolved);
        // Each involvement is shown as "user role", in the order the replacement holds them.
        assertEquals("1 victim 9 aggressor 2 participant", involvement(c));
        // The first reply's attachment id looks up the stored upload, which must hold the bytes
        // that attachImage registered.
        assertTrue(host.server.state().attachments.get(c.replies.get(0).attachment).data.length > 0);
        ShadowAlertDialog.getLatestAlertDialog().cancel();
        host.settle();
        // Closing the confirmation leaves the details screen, and the new incident is listed.
        assertFalse(host.visibleFragment() instanceof IncidentDetailsFragment);
        assertTrue(host.texts().contains("Fight at training"));
    }

    @Test
    public void continuingAnUnfinishedIncidentRestoresEveryField() {
        startIncident("Shoving in the queue", "Pushing at the water fountain.");
        choose("Victims", "Sam", "Sam Carter", true);
        choose("Aggressors", "Leo", "Leo Brown", true);
        choose("Participants", "Mia", "Mia Patel", true);
        // A single pick on the "Alex Morgan" row changes the person assigned, which is checked
        // later as assigned 6.
        choose("Alex Morgan", "Ruth", "Ruth Evans", false);
        choose("Select location", "Online", "Online", false);
        setDateTime();
        // Resolved is switched on before the category is chosen, because the category row stays
        // hidden until then.
        toggleResolved();
        choose("Select category", "Bully", "Bullying", false);
        // Cancel is tapped once on each screen of the incident flow, which brings the app back to
        // where "New incident" is shown.
        tap("Cancel");
        host.settle();
        tap("Cancel");
        host.settle();

        host.click("New incident");
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("You have an unfinished incident", shadowOf(prompt).getTitle().toString());
        shadowOf(prompt).clickOnItem(0);
        host.settle();
        List<String> shown = screen();
        // The first two texts of the details screen are skipped; the next six are each count's
        // label followed by its value.
        assertEquals(List.of("Victims", "1", "Aggressors", "1", "Participants", "1"), shown.subList(2, 8));
        assertTrue(shown.toString(), shown.containsAll(List.of("Ruth Evans", "3rd September 2025, 04:45 PM", "Online",
                "Incident resolved: choose a category", "Bullying")));
        // The restored draft keeps the resolved switch on, not just its category text.
        assertTrue(find(host.visibleFragment().getView(), Switch.class).isChecked());
        tap("Done");
        host.runUntil(() -> dialogMessage() != null, 5000);
        assertEquals("The incident has been recorded.", dialogMessage());
        host.settle();

        State.Case c = lastCase();
        assertEquals("Shoving in the queue", c.title);
        assertEquals("Pushing at the water fountain.", c.replies.get(0).message);
        assertEquals("1 victim 9 aggressor 2 participant", involvement(c));
        // The values chosen before the draft was left must reach the replacement: assigned from
        // the Ruth pick, location from Online, category from Bullying.
        assertEquals(Integer.valueOf(6), c.assigned);
        assertEquals(Integer.valueOf(4), c.location);
        assertTrue(c.resolved);
        assertEquals(Integer.valueOf(1), c.category);
    }

    @Test
    public void creatingANewIncidentDropsTheDraftAndStartsClean() {
        startIncident("Old draft", "Never finished.");
        choose("Victims", "Sam", "Sam Carter", true);
        tap("Cancel");
        host.settle();
        tap("Cancel");
        host.settle();

        host.click("New incident");
        // Item 1 drops the draft and opens an empty create screen.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        host.settle();
        assertTrue(host.visibleFragment() instanceof CreateIncidentFragment);
        assertEquals("", edits().get(0).getText().toString());
        tap("Cancel");
        host.settle();
        host.click("New incident");
        host.settle();
        assertTrue(host.visibleFragment() instanceof CreateIncidentFragment);
        // No new prompt this time: the latest dialog is still the closed one from before.
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        type(0, "New one");
        type(1, "Fresh details");
        tap("Next");
        host.settle();
        List<String> shown = screen();
        // Every count starts at 0 again, so nothing from the dropped draft is left.
        assertEquals(List.of("Victims", "0", "Aggressors", "0", "Participants", "0"), shown.subList(2, 8));
        assertTrue(shown.containsAll(List.of("Alex Morgan", "Add linked Coach", "Select location")));
    }

    @Test
    public void nextAndSendAppearOnlyWithEveryRequiredField() {
        host.click("New incident");
        host.settle();
        // The same id is Next on the create screen and Send on the message screen.
        View next = host.visibleFragment().getView().findViewById(R.id.tv_message_student);
        type(0, "Title");
        // With only the title filled in, Next stays hidden; it shows once the note has text too.
        assertEquals(View.INVISIBLE, next.getVisibility());
        type(1, "x");
        assertEquals(View.VISIBLE, next.getVisibility());
        type(0, "");
        // The clock is moved 400 ms ahead before the check, so any work that clearing the field
        // posted within that time has run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals(View.INVISIBLE, next.getVisibility());
        tap("Cancel");
        host.settle();

        host.click("Message a Player");
        host.settle();
        View send = host.visibleFragment().getView().findViewById(R.id.tv_message_student);
        type(0, "Hi");
        assertEquals(View.INVISIBLE, send.getVisibility());
        choose("Select a student", "Sam", "Sam Carter", false);
        assertEquals(View.VISIBLE, send.getVisibility());
        type(0, "");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals(View.INVISIBLE, send.getVisibility());
    }

    @Test
    public void resolvingNeedsACategoryAndTheServersRefusalIsShown() {
        // The count is taken first so the test can show that the refusal added no case.
        int before = host.server.state().cases.size();
        startIncident("Name calling", "Heard during warm-up.");
        View category = host.visibleFragment().getView().findViewById(R.id.rl_category);
        // The category row is invisible, not gone, until resolved is switched on.
        assertEquals(View.INVISIBLE, category.getVisibility());
        toggleResolved();
        assertEquals(View.VISIBLE, category.getVisibility());
        assertTrue(screen().contains("Incident resolved: choose a category"));
        tap("Done");
        host.runUntil(() -> dialogMessage() != null, 5000);
        // Done without a category is refused; the refusal text is shown, no case is stored, and
        // the details screen stays.
        assertEquals("Choose an outcome to resolve the incident", dialogMessage());
        assertEquals(before, host.server.state().cases.size());
        assertTrue(host.visibleFragment() instanceof IncidentDetailsFragment);
    }

    @Test
    public void aFailedMessageShowsTheErrorAndStaysOnTheScreen() {
        int before = host.server.state().cases.size();
        host.click("Message a Player");
        host.settle();
        choose("Select a student", "Mia", "Mia Patel", false);
        // Removing the student from the replacement after picking them makes the send fail on the
        // server.
        host.server.state().users.removeIf(u -> u.login != null && u.login.equals("mia.patel"));
        type(0, "Are you all right?");
        tap("Send");
        host.runUntil(() -> dialogMessage() != null, 5000);
        // The app shows its generic error text, stores no case and keeps the message screen.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.generic_error), dialogMessage());
        assertEquals(before, host.server.state().cases.size());
        assertTrue(host.visibleFragment() instanceof MessageStudentFragment);
    }

    @Test
    public void theIncidentMentorPickerListsMentorsAfterAStudentPicker() {
        host.click("Message a Player");
        host.settle();
        choose("Select a student", "Mia", "Mia Patel", false);
        tap("Cancel");
        host.settle();
        startIncident("Late pick-up", "Waited an hour.");
        // Using the student picker first must not leave the incident's assignee picker listing
        // students or showing an error.
        choose("Alex Morgan", "Ruth", "Ruth Evans", false);
        assertTrue(screen().contains("Ruth Evans"));
        // This is the class's own dialogMessage, which checks any dialog, not only alert dialogs.
        assertTrue(dialogMessage() == null);
    }

    // ------------------------------------------------------------------ helpers

    private void startIncident(String title, String note) {
        host.click("New incident");
        host.settle();
        type(0, title);
        type(1, note);
        tap("Next");
        host.settle();
    }

    /** Opens a picker from the row showing rowText, searches, taps the name (and Done when several may be chosen). */
    private void choose(String rowText, String search, String name, boolean multiple) {
        tap(rowText);
        host.settle();
        // Field 0 of the picker screen is its search box; the assertion message shows the screen's
        // texts when the name never appears.
        type(0, search);
        assertTrue(screen().toString(), host.runUntil(() -> screen().contains(name), 5000));
        tap(name);
        if (multiple) tap("Done");
        host.settle();
    }

    private void toggleResolved() {
        // The first Switch found in the fragment, searching depth first, is the resolved toggle.
        find(host.visibleFragment().getView(), Switch.class).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks 3 September 2025, 16:45 in the date and then the time picker. */
    private void setDateTime() {
        tap("Date and time");
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so 8 is September.
        date.updateDate(2025, 8, 3);
        // Confirming the date is followed by an idle so that the time picker it opens is the
        // latest dialog.
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // The time is set in 24-hour form; 16:45 shows as 04:45 PM.
        time.updateTime(16, 45);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        host.settle();
    }

    /** Evidence from the gallery, as the picker app would hand it back. */
    private void attachImage() {
        // Camera permission is granted first, so no permission request comes between the tap and
        // the chooser.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        tap("Upload evidence");
        // Item 1 of the chooser is the gallery, which is checked just below by the pick action.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        Activity activity = host.current();
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        // The start is also recorded on the application; taking it out keeps host.settle() from
        // launching the gallery picker as an activity of the app.
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        Uri image = Uri.parse("content://media/external/images/media/7");
        // The URI returns the three bytes {1, 2, 3}, so the upload the app reads and sends is not
        // empty.
        shadowOf(activity.getContentResolver()).registerInputStream(image, new ByteArrayInputStream(new byte[]{1, 2, 3}));
        // The picked image comes back as a RESULT_OK result carrying the URI, as a gallery app
        // returns it.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(image));
        host.settle();
    }

    private State.Case lastCase() {
        List<State.Case> cases = host.server.state().cases;
        // New cases go at the end of the list, so the last one is the case the test just made.
        return cases.get(cases.size() - 1);
    }

    private static String involvement(State.Case c) {
        StringBuilder s = new StringBuilder();
        // Entries are joined with single spaces, so (1, victim) then (9, aggressor) give "1 victim
        // 9 aggressor".
        for (State.Involvement i : c.involvement) s.append(s.length() > 0 ? " " : "").append(i.user).append(' ').append(i.role);
        return s.toString();
    }

    private static String dialogMessage() {
        // The latest dialog can be a date or time picker without a message view; both that case
        // and a closed dialog give null.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) return null;
        TextView message = dialog.findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }

    /** Taps the text on the screen in front, as a finger would: the nearest clickable view holding it takes it. */
    private void tap(String text) {
        // Only the visible fragment's view is searched, so texts outside it are never tapped.
        View view = findText(host.visibleFragment().getView(), text);
        if (view == null) throw new AssertionError("nothing shows \"" + text + "\" on " + screen());
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View findText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            // Children are searched last to first, so the view drawn on top wins when two show the
            // same text.
            for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static <T extends View> T find(View view, Class<T> type) {
        // Unlike findText, invisible views are searched too; the first match in depth-first order
        // wins.
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The visible texts of the screen in front, in layout order. */
    private List<String> screen() {
        List<String> texts = new ArrayList<>();
        collect(host.visibleFragment().getView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        // Empty texts are left out, so indexes such as the count after a label skip blank views.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    private List<EditText> edits() {
        List<EditText> fields = new ArrayList<>();
        collectEdits(host.visibleFragment().getView(), fields);
        return fields;
    }

    private static void collectEdits(View view, List<EditText> fields) {
        // Invisible fields are counted as well, so a field's index also counts any hidden ones
        // before it.
        if (view instanceof EditText) fields.add((EditText) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectEdits(((ViewGroup) view).getChildAt(i), fields);
        }
    }

    private void type(int field, String text) {
        // setText runs the field's text watchers; the idle lets what they post run before the next
        // step.
        edits().get(field).setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
