/*
 * Robolectric tests that drive the mentor side of the app through its real screens: sign in, read
 * the dashboard tabs, open a case, and act on it by tapping visible text, typing into fields found
 * by hint and choosing from dialogs. Each test then checks two things: the server's stored state,
 * read straight from host.server.state(), and what the top fragment now shows. The helpers at the
 * bottom find views by exact text, climb to the nearest clickable or long-clickable ancestor, and
 * call host.settle() after acting so that later reads see the result. A fresh AppHost is built
 * before each test and stopped after it, so state changed in one test does not reach the next.
 */
package com.melrazo.sportapp;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.melrazo.sportapp.adapter.MentorCaseListAdapter;
import com.melrazo.sportapp.api.MentorCase;
import com.melrazo.sportapp.fragment.AddNewUserFragment;
import com.melrazo.sportapp.fragment.mentorCaseScreen.MentorCaseFragment;
import com.melrazo.sportapp.fragment.mentorDashboard.MentorDashboardFragment;
import com.melrazo.sportapp.fragment.mentorDashboard.mentorCaseList.CaseListFragment;
import com.melrazo.sportapp.fragment.reassignMentor.AssignMentorFragment;
import com.melrazo.sportapp.fragment.resolveCase.ResolveCaseFragment;
import com.melrazo.sportapp.fragment.selectUser.ChooseUsersFragment;
import com.melrazo.sportapp.fragment.setReminder.SetReminderFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import apistub.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Mentors: the dashboard, a case and its conversation, and every action on a case. A tall phone, so lists show whole. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1400dp")
public class MentorTest {

    /**
     * Generic failure text that several tests expect in an alert dialog, whether the server
     * refuses a request or the connection drops.
     */
    private static final String ERROR = "Something went wrong. Please try again.";
    /**
     * Holds the running app and its stub server. A new one is built for every test, so edits to
     * server state, such as clearing sessions or adding a case, last only for that test.
     */
    private AppHost host;

    @Before
    public void setUp() {
        host = new AppHost();
    }

    @After
    public void tearDown() {
        // Stops the host after each test, including tests that fail partway through.
        host.stop();
    }

    @Test
    public void theDashboardSortsEachTabIntoSections() throws Exception {
        morgan();
        // host.texts() walks the whole activity, not just the top fragment. Its first five entries
        // are the toolbar and tab labels, ahead of any case title.
        assertEquals(List.of("Settings", "Player", "Parents", "Incidents", "Message a Player"), host.texts().subList(0, 5));
        // tabs() builds its string from TreeMaps, so tabs and sections appear in alphabetical
        // order rather than screen order. A tab with no visible section prints as an empty map.
        assertEquals("{Incidents={Assigned to you=[Scuffle after the under-14 match]}, Parents={Priority=[Worried about my son]}, "
                + "Player={Assigned to others=[Name calling at matches], Assigned to you=[Kit going missing], "
                + "Priority=[Left out of the team chat], Unassigned=[Case title]}}", tabs());
    }

    @Test
    public void openingACaseShowsItsHeaderAndConversation() throws Exception {
        morgan();
        open("Worried about my son");
        List<String> texts = texts();
        assertTrue(texts.toString(), texts.containsAll(List.of("Worried about my son", "Ruth Evans", "Alex Morgan", "Training pitch",
                "Escalate", "Resolve", "Reassign")));
        // collect() walks views depth first, so each count comes just before its label. Index of
        // "Victims" minus one is the victims count, and the slice runs through "Participants".
        assertEquals(List.of("1", "Victims", "1", "Aggressors", "0", "Participants"),
                texts.subList(texts.indexOf("Victims") - 1, texts.indexOf("Participants") + 1));
        assertEquals("received", bubble("It happened again yesterday."));
        assertEquals("sent", bubble("Thank you. We'll watch the next sessions closely."));
    }

    @Test
    public void aMessageAndAPrivateNoteAreSentAndShown() throws Exception {
        morgan();
        MentorCaseFragment f = open("Kit going missing");
        // This case already holds a private note among its replies, so the note bubble is checked
        // before anything is sent.
        assertEquals("note", bubble("Check the changing-room rota for Tuesdays."));
        send(f, "When exactly?");
        assertEquals("sent", bubble("When exactly?"));
        f.binding.ivCaseAttachment.performClick();
        // On this case, item 1 of the attachment menu switches the input to private-note mode,
        // which the changed hint confirms.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertEquals("Type a private note", f.binding.etMessageInput.getHint().toString());
        send(f, "Ask the kit manager");
        assertEquals("note", bubble("Ask the kit manager"));
        // Case 1 starts with four replies, as the offline test also asserts, so indexes 4 and 5
        // are the message and the note just sent.
        List<State.Reply> replies = caseOf(1).replies;
        assertEquals("When exactly? false", replies.get(4).message + " " + replies.get(4).note);
        assertEquals("Ask the kit manager true", replies.get(5).message + " " + replies.get(5).note);
    }

    @Test
    public void anImageIsSentOnAnIncident() throws Exception {
        // Camera permission is granted up front so the attachment menu is not stopped by a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        morgan();
        MentorCaseFragment f = open("Scuffle after the under-14 match");
        // On an incident the input already starts in private-note mode, before any menu choice.
        assertEquals("Type a private note", f.binding.etMessageInput.getHint().toString());
        f.binding.ivCaseAttachment.performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1); // choose from gallery
        Activity activity = host.current();
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A small 4 by 6 PNG is encoded in memory and registered at a content URI, so the gallery
        // result can be read back like real media.
        Bitmap.createBitmap(4, 6, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri uri = Uri.parse("content://media/external/images/media/7");
        shadowOf(activity.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(png.toByteArray()));
        // The pick result is delivered to the activity as if the gallery had returned the chosen
        // URI.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(uri));
        host.settle();
        send(f, "The car park camera");
        assertEquals("note", bubble("The car park camera"));
        // The incident held one reply before, so index 1 is the new note. Its attachment id is
        // then looked up in the server's stored attachments.
        State.Reply last = caseOf(7).replies.get(1);
        assertEquals("The car park camera true", last.message + " " + last.note);
        assertTrue(host.server.state().attachments.get(last.attachment).data.length > 0);
        // After sending, the view model's pending attachment is cleared, so the next message does
        // not carry the image again.
        assertNull(f.viewModel.getAttachment().getValue());
    }

    @Test
    public void assignToMe() throws Exception {
        morgan();
        open("Case title");
        tap("Assign to me");
        // The signed-in mentor's id is 4, which the reminder test also shows. Assigning to self
        // sets the case's assigned field to that id.
        assertEquals(Integer.valueOf(4), caseOf(2).assigned);
        // Once the case is assigned, the assigned-only actions and the role counts appear on the
        // same screen.
        assertTrue(texts().containsAll(List.of("Resolve", "Reassign", "Escalate", "Victims")));
    }

    @Test
    public void reassignToAnotherMentorWithANote() throws Exception {
        morgan();
        open("Kit going missing");
        tap("Reassign");
        tap("Select a mentor");
        // The mentor picker leaves out the signed-in mentor.
        assertFalse(texts().contains("Alex Morgan"));
        tap("Ruth Evans");
        type("Note", "Ruth coaches his group");
        // tap() searches only the top fragment, so this "Reassign" is the submit button on the
        // reassign screen, not the case-screen button tapped earlier.
        tap("Reassign");
        assertEquals(Integer.valueOf(6), caseOf(1).assigned);
        // The reassignment note is stored as a private reply right after the four existing ones.
        State.Reply note = caseOf(1).replies.get(4);
        assertEquals("Ruth coaches his group true", note.message + " " + note.note);
        assertEquals("The case has been reassigned.", dialog());
        assertTrue(top() instanceof MentorDashboardFragment);
    }

    @Test
    public void linkSeveralMentors() throws Exception {
        morgan();
        MentorCaseFragment f = open("Kit going missing");
        tap("No linked Coachs");
        tap("Chris Lee");
        tap("Ruth Evans");
        tap("Done");
        // Linked mentors are stored in the order they were chosen here: ids 5, then 6.
        assertEquals(List.of(5, 6), caseOf(1).linked);
        assertTrue(texts().contains("2 Coachs"));
        close(f);
        // On the dashboard row the count text can carry surrounding whitespace, so it is trimmed
        // before comparing.
        assertTrue(host.texts().stream().anyMatch(t -> t.trim().equals("2 Coachs")));
    }

    @Test
    public void escalateThenRevealOnceApproved() throws Exception {
        morgan();
        MentorCaseFragment f = open("Kit going missing");
        tap("Escalate");
        type("Reason", "Items worth a lot");
        tap("Escalate");
        // A new escalation is stored as pending along with its reason.
        assertEquals("pending Items worth a lot", caseOf(1).escalation + " " + caseOf(1).escalationReason);
        assertTrue(texts().contains("Escalation pending"));
        close(f);
        MentorCaseFragment g = open("Worried about my son");
        assertEquals(View.GONE, g.binding.rlRevealIdentity.getVisibility());
        // This second case already allows the identity to be revealed, so tapping "Escalate" opens
        // the hidden identity panel in place instead of a form.
        tap("Escalate");
        assertEquals(View.VISIBLE, g.binding.rlRevealIdentity.getVisibility());
        assertEquals("Jane Carter", g.binding.tvIdentity.getText().toString());
    }

    @Test
    public void resolveWithACategoryAndAComment() throws Exception {
        morgan();
        open("Left out of the team chat");
        tap("Resolve");
        tap("Select a category");
        tap("Bullying");
        type("Comment", "Added to the chat");
        tap("Resolve");
        State.Case c = caseOf(6);
        // Choosing "Bullying" stores category 1 with the comment, and the resolved flag is set.
        assertEquals("true 1 Added to the chat", c.resolved + " " + c.category + " " + c.closingComment);
        assertEquals("The case has been resolved.", dialog());
        assertTrue(top() instanceof MentorDashboardFragment);
        // A resolved case is no longer listed on the dashboard.
        assertFalse(host.texts().contains("Left out of the team chat"));
    }

    @Test
    public void setAReminder() throws Exception {
        morgan();
        open("Name calling at matches");
        tap("Reminder");
        tap("Date");
        // DatePicker months are zero based, so month 0 is January. The screen shows "5th January
        // 2030" and the server stores 2030-01-05.
        pickDate(2030, 0, 5);
        assertTrue(texts().contains("5th January 2030"));
        type("Note", "Ask Ruth how Saturday went");
        tap("Set reminder");
        State.Reminder r = caseOf(4).reminders.get(0);
        // The reminder records the signed-in mentor's id, 4, along with the date and the note.
        assertEquals("4 2030-01-05 Ask Ruth how Saturday went", r.mentor + " " + r.date + " " + r.note);
        assertTrue(top() instanceof MentorCaseFragment);
    }

    @Test
    public void changeTheTitle() throws Exception {
        morgan();
        MentorCaseFragment f = open("Kit going missing");
        f.binding.ivEdit.performClick();
        assertEquals(View.VISIBLE, f.binding.llEditTitleOverlay.getVisibility());
        f.binding.etCaseTitle.setText("Kit stolen at training");
        // The counter tracks the draft length against the limit. "Kit stolen at training" is 22
        // characters, so it reads "22 / 40".
        assertEquals("22 / 40", f.binding.etTitleSize.getText().toString());
        f.binding.ivSave.performClick();
        host.settle();
        assertEquals("Kit stolen at training", caseOf(1).title);
        // A successful save closes the edit overlay and updates the header title.
        assertEquals(View.GONE, f.binding.llEditTitleOverlay.getVisibility());
        assertEquals("Kit stolen at training", f.binding.tvSpecificCaseTitle.getText().toString());
    }

    @Test
    public void setTheLocation() throws Exception {
        morgan();
        open("Kit going missing");
        // The case's current location label opens the location choices.
        tap("Changing rooms");
        assertTrue(texts().containsAll(List.of("Training pitch", "Car park", "Online")));
        tap("Car park");
        // "Car park" is stored as location id 3, and the screen returns to the case.
        assertEquals(Integer.valueOf(3), caseOf(1).location);
        assertTrue(top() instanceof MentorCaseFragment);
        assertTrue(texts().contains("Car park"));
    }

    @Test
    public void recordTheStudentsInvolvedAndClearARole() throws Exception {
        morgan();
        open("Worried about my son");
        tap("Victims");
        type("Search", "mia");
        // The search filters the candidate list, so a name without "mia" is not shown.
        assertFalse(texts().contains("Leo Brown"));
        tap("Mia Patel");
        tap("Done");
        tap("Aggressors");
        // Tapping an already-chosen person unchooses them.
        tap("Leo Brown"); // the only one chosen: unchoosing clears the role
        tap("Done");
        // The role list is stored as "user role" pairs. After these steps only the two victims are
        // left.
        assertEquals(List.of("1 victim", "2 victim"), involvement(3));
        List<String> texts = texts();
        assertEquals(List.of("2", "Victims", "0", "Aggressors"), texts.subList(texts.indexOf("Victims") - 1, texts.indexOf("Aggressors") + 1));
    }

    @Test
    public void addANewPersonWhoIsThenChosen() throws Exception {
        morgan();
        open("Kit going missing");
        tap("Aggressors");
        tap("Add");
        assertTrue(top() instanceof AddNewUserFragment);
        type("Full name", "Tom Green");
        tap("Please select");
        tap("Under 14");
        tap("Select date");
        // Month 4 is May, zero based, so the form shows 03/05/2012 and the server stores
        // 2012-05-03.
        pickDate(2012, 4, 3);
        assertTrue(texts().containsAll(List.of("Under 14", "03/05/2012")));
        tap("Done");
        // The server begins with 11 users, as the next test asserts, so the new person is at index
        // 11.
        State.User tom = host.server.state().users.get(11);
        assertEquals("Tom Green Under 14 2012-05-03", tom.name + " " + tom.tag + " " + tom.details.get("Date of birth"));
        assertTrue(top() instanceof ChooseUsersFragment);
        tap("Done");
        // Back on the chooser the new person is preselected, so "Done" records them as an
        // aggressor on case 1.
        assertEquals(List.of(tom.id + " aggressor"), involvement(1));
    }

    @Test
    public void longPressShortcutsGoStraightToTheAction() throws Exception {
        morgan();
        // longPress() returns the long-clicked row so its alpha can be checked after the overlay
        // is used.
        View row = longPress("Kit going missing");
        List<String> overlay = new ArrayList<>();
        // The shortcuts are drawn in the activity's overlay container, not in the top fragment, so
        // they are collected from there.
        collect(host.current().findViewById(R.id.fl_dashboard_overlay), overlay);
        assertTrue(overlay.containsAll(List.of("Kit going missing", "Change title", "Reassign")));
        assertTrue(overlay.toString(), overlay.stream().anyMatch(t -> t.trim().equals("0 Coachs")));
        tapOverlay("Change title");
        MentorCaseFragment f = (MentorCaseFragment) top();
        assertEquals(View.VISIBLE, f.binding.llEditTitleOverlay.getVisibility());
        close(f);
        // After leaving the case, the row's alpha is back to fully opaque.
        assertEquals(1f, row.getAlpha(), 0f);
        longPress("Kit going missing");
        tapOverlay("Reassign");
        assertTrue(top() instanceof AssignMentorFragment);
    }

    // ------------------------------------------------------------------ rules, branches, failures

    @Test
    public void priorityComesFirstAndLinkedCasesHaveTheirSection() throws Exception {
        // A different mentor sees the incident under "Linked to you" rather than "Assigned to
        // you", and the player cases swap their sections.
        host.signIn(1, "coach.evans", "mentor456", "1234");
        assertEquals("{Incidents={Linked to you=[Scuffle after the under-14 match]}, Parents={Priority=[Worried about my son]}, "
                + "Player={Assigned to others=[Kit going missing], Assigned to you=[Name calling at matches], "
                + "Priority=[Left out of the team chat], Unassigned=[Case title]}}", tabs());
    }

    @Test
    public void aHeadMentorHandlesEveryCaseAsAssigned() throws Exception {
        host.signIn(1, "head.coach", "headcoach123", "1234");
        // For a head mentor, cases held by others are still listed as assigned to others, yet the
        // next steps show the full assigned actions on such a case.
        assertTrue(tabs().contains("Player={Assigned to others=[Kit going missing, Name calling at matches], Priority="));
        open("Name calling at matches");
        assertTrue(texts().containsAll(List.of("Resolve", "Reassign", "Victims")));
    }

    @Test
    public void aSandboxedSchoolHidesUnassignedCasesUnlessTheyArePriority() throws Exception {
        Gson gson = new Gson();
        // A JSON round trip makes a deep copy of case 8, so editing the copy's id, title and first
        // reply leaves the original unchanged.
        State.Case late = gson.fromJson(gson.toJson(caseOf(8)), State.Case.class);
        late.id = 9;
        late.title = "Nobody answered";
        late.replies.get(0).createdAt = "2020-01-01 10:00:00";
        host.server.state().cases.add(late);
        host.signIn(2, "coach.price", "swimcoach123", "1234");
        // In this school only the copied case shows, under Priority. The Incidents tab has no
        // visible section, and the message shortcut is absent.
        assertEquals("{Incidents={}, Swimmer={Priority=[Nobody answered]}}", tabs());
        assertFalse(host.texts().contains("Message a Swimmer"));
    }

    @Test
    public void actionsFollowTheCaseState() throws Exception {
        morgan();
        MentorCaseFragment f = open("Case title");
        // An unassigned case shows neither the role counts nor escalation.
        assertFalse(texts().contains("Victims"));
        assertFalse(texts().contains("Escalate"));
        close(f);
        open("Name calling at matches");
        // For a case assigned to someone else, the assigned-actions row is hidden.
        assertEquals(View.GONE, ((MentorCaseFragment) top()).binding.llAssignedActions.getVisibility());
        tap("Victims");
        // Here tapping the role and location controls leaves the case screen on top, while
        // "Reminder" still opens its screen.
        tap("Set location");
        assertTrue(top() instanceof MentorCaseFragment);
        tap("Reminder");
        assertTrue(top() instanceof SetReminderFragment);
    }

    @Test
    public void aTitleOver40CharactersIsRefusedAndEditingReopens() throws Exception {
        morgan();
        MentorCaseFragment f = open("Kit going missing");
        f.binding.ivEdit.performClick();
        // This title is 44 characters, over the 40-character limit.
        f.binding.etCaseTitle.setText("Kit keeps going missing after every training");
        f.binding.ivSave.performClick();
        host.settle();
        assertEquals("The title is too long. Please use 40 characters or fewer.", dialog());
        // The refusal happens before anything changes on the server, so the old title is kept.
        assertEquals("Kit going missing", caseOf(1).title);
        ShadowAlertDialog.getLatestAlertDialog().cancel();
        host.settle();
        // Cancelling the refusal dialog reopens the edit overlay so the title can be corrected.
        assertEquals(View.VISIBLE, f.binding.llEditTitleOverlay.getVisibility());
    }

    @Test
    public void failuresAreShown() throws Exception {
        morgan();
        open("Left out of the team chat");
        tap("Resolve");
        tap("Select a category");
        tap("Safeguarding");
        // Categories are cleared after one was chosen, so the resolve request fails on the server
        // side.
        host.server.state().schools.get(0).categories.clear();
        tap("Resolve");
        assertEquals(ERROR, dialog());
        assertTrue(top() instanceof ResolveCaseFragment);
        assertFalse(caseOf(6).resolved);
        ShadowAlertDialog.getLatestAlertDialog().cancel();
        // With no sessions left, the reload that follows leaving the form is refused and shows the
        // same error.
        host.server.state().sessions.clear();
        tap("Cancel"); // the case and the dashboard reload, refused
        assertEquals(ERROR, dialog());
    }

    @Test
    public void addingAPersonNeedsEveryField() throws Exception {
        morgan();
        open("Kit going missing");
        tap("Victims");
        tap("Add");
        type("Full name", "Tom Green");
        tap("Please select");
        tap("Under 12");
        tap("Done");
        assertEquals("Please fill in every field", ShadowToast.getTextOfLatestToast());
        assertEquals(11, host.server.state().users.size());
        assertTrue(top() instanceof AddNewUserFragment);
    }

    @Test
    public void offlineAMessageIsKeptAndShownAndNothingEmptyIsSent() throws Exception {
        morgan();
        MentorCaseFragment f = open("Kit going missing");
        // Sending an empty input adds no reply; the count stays at the original four.
        f.binding.ivSend.performClick();
        host.settle();
        assertEquals(4, caseOf(1).replies.size());
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = cm.getActiveNetworkInfo();
        // A null active network makes the app treat the device as offline.
        shadowOf(cm).setActiveNetworkInfo(null);
        f.binding.ivCaseAttachment.performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        send(f, "Are you there?");
        assertEquals("You are offline. Your message will be sent again when you are back online.", dialog());
        // The kept message is still shown in the conversation, as a note because note mode was
        // chosen, but the server does not have it.
        assertEquals("note", bubble("Are you there?"));
        assertEquals(4, caseOf(1).replies.size());
        // back online, the dashboard sends it as the case screen would, once
        shadowOf(cm).setActiveNetworkInfo(online);
        close(f);
        // Once connectivity returns, closing the case lets the dashboard send the kept message.
        // The test polls until the server holds five replies.
        assertTrue(host.runUntil(() -> caseOf(1).replies.size() == 5, 5000));
        assertEquals("Are you there? true", caseOf(1).replies.get(4).message + " " + caseOf(1).replies.get(4).note);
        open("Kit going missing");
        close((MentorCaseFragment) top());
        // Opening and closing the case again does not resend, so the count stays at five.
        assertEquals(5, caseOf(1).replies.size());
    }

    @Test
    public void aCaseOpenedOfflineKeepsItsControlsAndShowsAKeptMessage() throws Exception {
        morgan();
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        MentorCaseFragment f = open("Kit going missing");
        // Opening while offline shows a connection dialog, which must be dismissed before the
        // screen can be used.
        assertEquals("Please check your internet connection and try again.", dialog());
        ShadowAlertDialog.getLatestAlertDialog().dismiss();
        // Offline, these controls keep the case screen on top instead of moving to their screens.
        for (String control : List.of("Set location", "Victims", "Aggressors", "Participants")) tap(control);
        assertTrue(top() instanceof MentorCaseFragment);
        send(f, "Are you there?");
        assertEquals("You are offline. Your message will be sent again when you are back online.", dialog());
        // With note mode never chosen, the kept message shows in the sent bubble.
        assertEquals("sent", bubble("Are you there?"));
    }

    @Test
    public void aConnectionDroppedWhileSendingIsShown() throws Exception {
        morgan();
        MentorCaseFragment f = open("Kit going missing");
        host.dropConnection();
        send(f, "Hello?");
        // The dropped connection makes the failure appear later, so the test polls for the error
        // dialog instead of reading it at once.
        assertTrue(host.runUntil(() -> ERROR.equals(AppHost.dialogMessage()), 5000));
        assertTrue(top() instanceof MentorCaseFragment);
        assertEquals(4, caseOf(1).replies.size());
    }

    @Test
    public void leavingAndComingBackLeavesNoExtraBackStackListeners() throws Exception {
        morgan();
        // The baseline is taken on the dashboard, so each open and close of a case must remove any
        // listener it added.
        int listeners = backStackListeners();
        close(open("Kit going missing"));
        close(open("Kit going missing"));
        assertEquals(listeners, backStackListeners());
        // Pausing and resuming the activity must not add listeners either.
        host.pauseAndResume();
        host.pauseAndResume();
        assertEquals(listeners, backStackListeners());
    }

    @Test
    public void aRecycledRowShowsTheReadStateOfItsNewCase() throws Exception {
        morgan();
        MentorCaseListAdapter awaiting = (MentorCaseListAdapter) list("Kit going missing").getAdapter();
        MentorCaseListAdapter read = (MentorCaseListAdapter) list("Name calling at matches").getAdapter();
        // One view holder is bound first to a read case and then to a case awaiting a reply, as a
        // recycled row would be. The second bind must clear the selection and the read icon set by
        // the first.
        MentorCaseListAdapter.ViewHolder row = awaiting.onCreateViewHolder(list("Kit going missing"), 0);
        read.onBindViewHolder(row, 0);
        assertTrue(row.getBinding().viewAssignedLeft.isSelected());
        awaiting.onBindViewHolder(row, 0);
        assertFalse(row.getBinding().viewAssignedLeft.isSelected());
        assertNull(row.getBinding().ivAssignedRead.getDrawable());
    }

    @Test
    public void aCaseWithoutSomeTimesOpensAndItsScreenCanBeKept() throws Exception {
        // An empty reply time and a null case time are set before sign-in, so the dashboard and
        // the case both load without them.
        caseOf(1).replies.get(1).createdAt = "";
        caseOf(1).createdAt = null;
        morgan();
        MentorCaseFragment f = open("Kit going missing");
        assertEquals("sent", bubble("Thanks for telling me. When did it last happen?"));
        // the system keeps a stopped screen's arguments in a parcel and reads them back when it returns
        Parcel parcel = Parcel.obtain();
        // The arguments are written to a parcel and read back with the app's class loader, which
        // is needed to rebuild the MentorCase parcelable under "case".
        f.getArguments().writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Bundle kept = parcel.readBundle(MentorCase.class.getClassLoader());
        assertEquals("Kit going missing", ((MentorCase) kept.getParcelable("case")).getCaseTitle());
        parcel.recycle();
    }

    // ------------------------------------------------------------------ helpers

    /** The listeners the dashboard's fragment manager tells of back-stack changes. */
    private int backStackListeners() throws Exception {
        FragmentManager manager = ((FragmentActivity) host.current()).getSupportFragmentManager();
        // Reads the support FragmentManager's private listener list by reflection. A null list,
        // before any listener was added, counts as zero.
        Field listeners = manager.getClass().getDeclaredField("mBackStackChangeListeners");
        listeners.setAccessible(true);
        List<?> list = (List<?>) listeners.get(manager);
        return list == null ? 0 : list.size();
    }

    /** The dashboard list that shows this case. */
    private RecyclerView list(String title) {
        View v = find(top().getView(), title);
        while (!(v instanceof RecyclerView)) v = (View) v.getParent();
        return (RecyclerView) v;
    }

    private void morgan() throws Exception {
        host.signIn(1, "coach.morgan", "mentor123", "1234");
    }

    private State.Case caseOf(int id) {
        // Reads the server's stored case, not the screen. An unknown id throws instead of
        // returning null.
        return host.server.state().cases.stream().filter(c -> c.id == id).findFirst().orElseThrow();
    }

    private List<String> involvement(int caseId) {
        // Returns "user role" strings in the order the server stores the case's involvement.
        List<String> out = new ArrayList<>();
        for (State.Involvement i : caseOf(caseId).involvement) out.add(i.user + " " + i.role);
        return out;
    }

    private Fragment top() {
        // The fragment in the dashboard container is the screen the other helpers read and tap.
        // Dialogs and the overlay are outside it.
        return ((FragmentActivity) host.current()).getSupportFragmentManager().findFragmentById(R.id.fl_dashboard);
    }

    private MentorCaseFragment open(String title) {
        // Assumes the tap opens a case screen. If anything else ends up on top, the cast fails.
        tap(title);
        return (MentorCaseFragment) top();
    }

    private void close(MentorCaseFragment f) {
        f.binding.icClose.performClick();
        host.settle();
    }

    private void send(MentorCaseFragment f, String text) {
        // Text is set before the send icon is clicked, and host.settle() runs afterwards so the
        // reply shows before the caller checks bubbles.
        f.binding.etMessageInput.setText(text);
        f.binding.ivSend.performClick();
        host.settle();
    }

    /** Tab title -> section title -> case titles, as the dashboard's pages show them. */
    private String tabs() {
        Map<String, Map<String, List<String>>> tabs = new TreeMap<>();
        for (Fragment f : ((FragmentActivity) host.current()).getSupportFragmentManager().getFragments()) {
            if (!(f instanceof CaseListFragment) || f.getView() == null) continue;
            Map<String, List<String>> sections = new TreeMap<>();
            // The priority list's parent is the column that holds each section header followed by
            // its list.
            ViewGroup column = (ViewGroup) f.getView().findViewById(R.id.rv_priority).getParent();
            for (int i = 0; i + 1 < column.getChildCount(); i++) {
                View header = column.getChildAt(i);
                // A view counts as a header only if it is visible and directly followed by a
                // RecyclerView, so hidden sections are skipped.
                if (!(column.getChildAt(i + 1) instanceof RecyclerView) || header.getVisibility() != View.VISIBLE) continue;
                List<String> titles = new ArrayList<>();
                RecyclerView rv = (RecyclerView) column.getChildAt(i + 1);
                // Only rows the RecyclerView has laid out are counted, which is why the test
                // screen is tall.
                for (int j = 0; j < rv.getChildCount(); j++) {
                    titles.add(((TextView) rv.getChildAt(j).findViewById(R.id.tv_mentor_case_title)).getText().toString());
                }
                sections.put(((TextView) header).getText().toString(), titles);
            }
            tabs.put(((CaseListFragment) f).getTitle(), sections);
        }
        return tabs.toString();
    }

    /** Which bubble a message shows in: sent, note or received. */
    private String bubble(String text) {
        View v = find(top().getView(), text);
        if (v == null) throw new AssertionError("no message \"" + text + "\" in " + texts());
        while (!(v.getParent() instanceof FrameLayout)) v = (View) v.getParent();
        return v.getId() == R.id.ll_message_sent ? "sent" : v.getId() == R.id.ll_note ? "note" : "received";
    }

    private String dialog() {
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        // Fails unless the most recent alert dialog is still showing, so a dialog that was already
        // dismissed cannot pass.
        assertTrue("a dialog shows", d != null && d.isShowing());
        return ((TextView) d.findViewById(android.R.id.message)).getText().toString();
    }

    private void pickDate(int year, int month, int day) {
        // Sets the date and confirms with the positive button, the same path a user's confirmation
        // takes.
        DatePickerDialog d = (DatePickerDialog) ShadowDialog.getLatestDialog();
        d.updateDate(year, month, day);
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        host.settle();
    }

    private View longPress(String text) {
        View row = find(top().getView(), text);
        while (!row.isLongClickable()) row = (View) row.getParent();
        row.performLongClick();
        host.settle();
        return row;
    }

    private void tapOverlay(String text) {
        // Same as tap(), but searches the dashboard overlay used by the long-press shortcuts.
        click(find(host.current().findViewById(R.id.fl_dashboard_overlay), text), text);
    }

    /** Taps the text on the top screen; the tap lands on the nearest clickable view, as a finger's would. */
    private void tap(String text) {
        click(find(top().getView(), text), text);
    }

    private void click(View v, String text) {
        // Fails with the screen's visible texts in the message, so a missing label can be spotted
        // from the test output.
        if (v == null) throw new AssertionError("nothing shows \"" + text + "\" on " + texts());
        while (!v.isClickable()) v = (View) v.getParent();
        v.performClick();
        host.settle();
    }

    private void type(String hint, String text) {
        // Finds the field by exact hint. String.valueOf turns a missing hint into "null", so
        // fields without hints never match.
        View field = AppHost.find(top().getView(), v -> v instanceof EditText && hint.contentEquals(String.valueOf(((EditText) v).getHint())));
        if (field == null) throw new AssertionError("no field \"" + hint + "\" on " + texts());
        ((EditText) field).setText(text);
        host.settle();
    }

    private List<String> texts() {
        List<String> texts = new ArrayList<>();
        collect(top().getView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // A view that is not visible is skipped along with its whole subtree, so hidden sections
        // add no text.
        if (view.getVisibility() != View.VISIBLE) return;
        // Empty texts are left out, so list indexes count only labels that show something.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    private static View find(View root, String text) {
        // Matches the whole text exactly, so a label that only contains the text, such as "2
        // Coachs" for "Coachs", is not found.
        return AppHost.find(root, v -> v instanceof TextView && text.contentEquals(((TextView) v).getText()));
    }

}
