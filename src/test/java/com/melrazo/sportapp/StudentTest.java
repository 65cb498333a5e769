/*
 * Tests the screens a student or parent sees after sign-in: the dashboard's active and resolved
 * case lists, a new case with text, a photo and a kept draft, a case's conversation with messages,
 * photos, offline sending and a per-case draft, renaming a case, and the error dialogs. setUp only
 * builds the AppHost. Each test calls host.signIn with tenant, login, password and PIN, and some
 * change server state or preferences first so the first load sees the change. Results are read
 * from views, found by id or by recursive text and type searches, and from the replacement's State
 * (cases, replies, attachments, sessions). The camera and the gallery are answered by handing
 * results straight to the activity through Robolectric shadows, with a small PNG from png().
 */
package com.melrazo.sportapp;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melrazo.sportapp.adapter.StudentCaseListAdapter;
import com.melrazo.sportapp.api.MelrazoApiService;
import com.melrazo.sportapp.api.MentorCase;
import com.melrazo.sportapp.api.UserAuthenticationResponse;
import com.melrazo.sportapp.fragment.createcase.CreateNewCaseFragment;
import com.melrazo.sportapp.fragment.specificcase.SpecificCaseFragment;
import com.melrazo.sportapp.fragment.studentdash.StudentDashboardFragment;
import com.melrazo.sportapp.utils.DialogUtils;
import com.melrazo.sportapp.utils.GeneralUtils;
import com.melrazo.sportapp.utils.StorageUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.HashMap;
import java.util.List;

import apistub.State;
import retrofit2.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Students and parents: their cases, a new case (photo, draft), a case's conversation (photo, offline, draft), its title. */
@RunWith(RobolectricTestRunner.class)
public class StudentTest {

    /**
     * The fixture for this test; it is created in setUp but only reaches the dashboard through
     * signIn.
     */
    private AppHost host;

    @Before
    public void setUp() {
        // No start here: tests such as aRecycledRowShowsTheHighlightOfItsNewCase change the seed
        // data before signIn loads it.
        host = new AppHost();
    }

    @After
    public void tearDown() {
        // Stopped after every test, whether or not it passed.
        host.stop();
    }

    @Test
    public void myCasesShowActiveAndResolved() throws Exception {
        // Tenant 1, Sam's credentials, and "1234" as the PIN set during sign-in.
        host.signIn(1, "sam.carter", "student123", "1234");
        assertTrue(host.visibleFragment() instanceof StudentDashboardFragment);
        List<String> texts = host.texts();
        // Compares the first four shown texts in order, which fixes the header, the name and the
        // first active case ahead of everything else.
        assertEquals(List.of("Settings", "Sam Carter", "Active cases", "Kit going missing"), texts.subList(0, 4));
        assertTrue(texts.contains("It happened again on Tuesday after practice."));
        // "Coach shouting" appearing after the "Resolved cases" header puts it in the resolved
        // list; the other case title must not appear on this dashboard at all.
        assertTrue(texts.indexOf("Coach shouting") > texts.indexOf("Resolved cases"));
        assertFalse(texts.contains("Left out of the team chat"));
    }

    @Test
    public void aRecycledRowShowsTheHighlightOfItsNewCase() throws Exception {
        // A reply by author 4, with the same timestamp as the case's latest reply, is appended
        // before sign-in so the first load sees it.
        State.Case kit = host.server.state().cases.get(0);
        State.Reply answer = new State.Reply();
        answer.author = 4;
        answer.message = "Which day was it?";
        answer.createdAt = kit.replies.get(kit.replies.size() - 1).createdAt;
        kit.replies.add(answer);
        host.signIn(1, "sam.carter", "student123", "1234");
        RecyclerView active = (RecyclerView) view(R.id.rv_active_cases);
        StudentCaseListAdapter awaiting = (StudentCaseListAdapter) active.getAdapter();
        // A single holder is bound first by the active adapter and then by the inactive one; the
        // second bind must clear the highlight the first one set, as recycling between cases would
        // need.
        StudentCaseListAdapter.ViewHolder row = awaiting.onCreateViewHolder(active, 0);
        awaiting.onBindViewHolder(row, 0);
        assertTrue(row.getBinding().llCase.isSelected());
        ((StudentCaseListAdapter) ((RecyclerView) view(R.id.rv_inactive_cases)).getAdapter()).onBindViewHolder(row, 0);
        assertFalse(row.getBinding().llCase.isSelected());
    }

    @Test
    public void hideTextHidesTheMessageLineForAParent() throws Exception {
        // "showText" is stored as true before sign-in; with that setting the parent's dashboard
        // still shows the case title but hides its message line.
        StorageUtils.Companion.storeToSharedPreferences(true, "showText");
        host.signIn(1, "jane.carter", "parent123", "1234");
        assertTrue(host.texts().contains("Worried about my son"));
        assertFalse(host.texts().contains("It happened again yesterday."));
    }

    @Test
    public void createACaseWithACameraPhotoReachesTheMentors() throws Exception {
        host.signIn(1, "sam.carter", "student123", "1234");
        // With the camera permission already granted, the picker offers the camera.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        newCase();
        // The first EditText in the new-case screen is the case text.
        type(first(host.visibleFragment().getView(), EditText.class), "My boots were taken");
        view(R.id.iv_case_attachment).performClick();
        idle();
        Intent camera = pick("Take a photo");
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Activity activity = host.current();
        // The app reads the camera result from "pickImageResult.png" in the external cache, so the
        // PNG is written there before the result is delivered, and the result intent carries no
        // data.
        try (FileOutputStream file = new FileOutputStream(new File(activity.getExternalCacheDir(), "pickImageResult.png"))) {
            file.write(png());
        }
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, null);
        // The thumbnail's short animation must finish before its drawable is checked.
        later();
        assertTrue(((ImageView) view(R.id.iv_case_attachment)).getDrawable() instanceof BitmapDrawable);
        host.click("Send");
        host.settle();
        // This uses the local dialogMessage, which reads the latest dialog's message view.
        assertEquals("Your case has been sent.", dialogMessage());
        assertTrue(host.visibleFragment() instanceof StudentDashboardFragment);
        List<String> texts = host.texts();
        // On the dashboard the case text sits two entries after "View your message" in the list of
        // shown texts.
        assertEquals("My boots were taken", texts.get(texts.indexOf("View your message") + 2));
        // A new case is appended, so the last case is the one just created.
        State.Case created = lastCase();
        assertEquals(1, created.author);
        // The first reply's attachment id keys the stored attachment, which must have been
        // uploaded as image/png.
        assertEquals("image/png", host.server.state().attachments.get(created.replies.get(0).attachment).contentType);
        // A mentor reads the case straight from the API, where its origin is "user" and its latest
        // message is the case text.
        MentorCase seen = mentorCases().stream().filter(c -> c.getId() == created.id).findFirst().get();
        assertEquals("user", seen.getOrigin());
        assertEquals("My boots were taken", seen.getLatestMessage());
    }

    @Test
    public void aCaseDraftIsKeptAndTheDashboardOffersIt() throws Exception {
        host.signIn(1, "sam.carter", "student123", "1234");
        newCase();
        type(first(host.visibleFragment().getView(), EditText.class), "Half a case");
        // Cancelling keeps the typed text as a draft.
        host.click("Cancel");
        host.settle();
        first(root(), FloatingActionButton.class).performClick();
        idle();
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        // With a draft kept, the button opens a choice instead of a new case; item 0 resumes the
        // draft with its text restored.
        assertEquals("You have an unfinished case", shadowOf(prompt).getTitle().toString());
        shadowOf(prompt).clickOnItem(0);
        host.settle();
        assertTrue(host.visibleFragment() instanceof CreateNewCaseFragment);
        assertEquals("Half a case", first(host.visibleFragment().getView(), EditText.class).getText().toString());
        // "Create new case" drops the draft
        host.click("Cancel");
        host.settle();
        first(root(), FloatingActionButton.class).performClick();
        idle();
        // Item 1 starts afresh and drops the draft, so the field is empty.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        host.settle();
        assertEquals("", first(host.visibleFragment().getView(), EditText.class).getText().toString());
    }

    @Test
    public void openACaseAndReadItsRepliesMineMarkedSent() throws Exception {
        host.signIn(1, "sam.carter", "student123", "1234");
        row("Kit going missing").performClick();
        host.settle();
        assertTrue(host.visibleFragment() instanceof SpecificCaseFragment);
        assertEquals("Kit going missing", ((TextView) view(R.id.tv_specific_case_title)).getText().toString());
        // The latest reply's time must be shown as the app's formatDate renders it.
        assertTrue(host.texts().contains(GeneralUtils.Companion.formatDate(lastReply(1).createdAt)));
        // Own messages are aligned right and others' left; the last line checks a seeded reply
        // that the student's conversation must not show.
        assertEquals(Gravity.RIGHT, side("Someone keeps taking things from my kit bag during training."));
        assertEquals(Gravity.LEFT, side("Thanks for telling me. When did it last happen?"));
        assertFalse(host.texts().contains("Check the changing-room rota for Tuesdays."));
    }

    @Test
    public void sendAMessageAndAGalleryPhotoInACase() throws Exception {
        host.signIn(1, "sam.carter", "student123", "1234");
        row("Kit going missing").performClick();
        host.settle();
        type((EditText) view(R.id.et_message_input), "New detail");
        // The send is checked twice: the bubble on the right and the stored last reply of case 1.
        view(R.id.iv_send).performClick();
        host.settle();
        later();
        assertEquals(Gravity.RIGHT, side("New detail"));
        assertEquals("New detail", lastReply(1).message);
        // the camera is refused, so the picker offers the gallery only
        view(R.id.iv_case_attachment).performClick();
        idle();
        Activity activity = host.current();
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS",
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // an interrupted request answers with no results: the gallery only, as when refused
        activity.onRequestPermissionsResult(request.requestCode, new String[0], new int[0]);
        idle();
        assertEquals(1, ShadowAlertDialog.getLatestAlertDialog().getListView().getAdapter().getCount());
        ShadowAlertDialog.getLatestAlertDialog().dismiss();
        // The results array has one entry per requested permission, three here, all denied; again
        // only the gallery is offered.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{
                PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        idle();
        assertEquals(1, ShadowAlertDialog.getLatestAlertDialog().getListView().getAdapter().getCount());
        Intent gallery = pick("Choose from gallery");
        Uri photo = Uri.parse("content://media/external/images/media/7");
        // The picked URI's stream is registered with the content resolver so the app can read the
        // image bytes.
        shadowOf(activity.getContentResolver()).registerInputStream(photo, new ByteArrayInputStream(png()));
        shadowOf(activity).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(photo));
        later();
        assertEquals("Attachment added", ShadowToast.getTextOfLatestToast());
        view(R.id.iv_send).performClick();
        host.settle();
        later();
        // Scrolling to the last item makes the RecyclerView lay out the new bubble, because side()
        // only finds visible views.
        RecyclerView messages = (RecyclerView) view(R.id.rv_messages);
        messages.scrollToPosition(messages.getAdapter().getItemCount() - 1);
        later();
        assertEquals(Gravity.RIGHT, side("Attached file"));
        // A photo sent without text is stored as the message "Attached file", with an attachment
        // id.
        assertEquals("Attached file", lastReply(1).message);
        assertNotNull(lastReply(1).attachment);
    }

    @Test
    public void aMessageWrittenOfflineIsSentOnceOnline() throws Exception {
        host.signIn(1, "sam.carter", "student123", "1234");
        row("Kit going missing").performClick();
        host.settle();
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network info is kept so it can be restored; a null active network makes the
        // app see itself as offline.
        NetworkInfo online = manager.getActiveNetworkInfo();
        shadowOf(manager).setActiveNetworkInfo(null);
        type((EditText) view(R.id.et_message_input), "Written offline");
        view(R.id.iv_send).performClick();
        host.settle();
        later();
        // Offline, the message is kept and the resend dialog stays open: the bubble shows on the
        // right, but the server's last reply has not changed.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.dialog_message_resend), dialogMessage());
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertEquals(Gravity.RIGHT, side("Written offline"));
        assertEquals("It happened again on Tuesday after practice.", lastReply(1).message);
        shadowOf(manager).setActiveNetworkInfo(online);
        // Back online, closing brings the pending message to the server; afterwards the first case
        // holds exactly five replies.
        view(R.id.ic_close).performClick();
        assertTrue(host.runUntil(() -> host.texts().contains("Written offline"), 5000));
        assertEquals("Written offline", lastReply(1).message);
        assertEquals(5, host.server.state().cases.get(0).replies.size());
    }

    @Test
    public void aDraftMessageIsKeptPerCase() throws Exception {
        host.signIn(1, "sam.carter", "student123", "1234");
        row("Kit going missing").performClick();
        host.settle();
        type((EditText) view(R.id.et_message_input), "Half written");
        // Closing the case keeps the half-written text as that case's draft.
        view(R.id.ic_close).performClick();
        host.settle();
        row("Coach shouting").performClick();
        host.settle();
        // Another case starts with an empty input, so drafts are kept per case.
        assertEquals("", ((EditText) view(R.id.et_message_input)).getText().toString());
        view(R.id.ic_close).performClick();
        host.settle();
        row("Kit going missing").performClick();
        host.settle();
        assertEquals("Half written", ((EditText) view(R.id.et_message_input)).getText().toString());
    }

    @Test
    public void renameACaseFromItsTitle() throws Exception {
        host.signIn(1, "sam.carter", "student123", "1234");
        row("Kit going missing").performClick();
        host.settle();
        // Clicking the title text opens the rename overlay.
        host.click("Kit going missing");
        assertEquals(View.VISIBLE, view(R.id.ll_edit_title_overlay).getVisibility());
        type((EditText) view(R.id.et_case_title), "Missing kit bag");
        // "Missing kit bag" is 15 characters, shown against the limit of 40.
        assertEquals("15 / 40", ((TextView) view(R.id.et_title_size)).getText().toString());
        view(R.id.iv_save).performClick();
        host.settle();
        assertEquals(View.GONE, view(R.id.ll_edit_title_overlay).getVisibility());
        assertEquals("Missing kit bag", ((TextView) view(R.id.tv_specific_case_title)).getText().toString());
        assertEquals("Missing kit bag", host.server.state().cases.get(0).title);
        view(R.id.ic_close).performClick();
        host.settle();
        // The dashboard row shows the new title after the case is closed.
        assertNotNull(row("Missing kit bag"));
    }

    @Test
    public void renameACaseFromALongPressOnItsRow() throws Exception {
        host.signIn(1, "sam.carter", "student123", "1234");
        // performLongClick returns true when the long press was handled; it shows the menu holding
        // rl_change_title.
        assertTrue(row("Kit going missing").performLongClick());
        idle();
        view(R.id.rl_change_title).performClick();
        host.settle();
        // Choosing the menu entry opens the case with the rename overlay already showing.
        assertTrue(host.visibleFragment() instanceof SpecificCaseFragment);
        assertEquals(View.VISIBLE, view(R.id.ll_edit_title_overlay).getVisibility());
        type((EditText) view(R.id.et_case_title), "Kit bag");
        view(R.id.iv_save).performClick();
        host.settle();
        assertEquals("Kit bag", host.server.state().cases.get(0).title);
    }

    @Test
    public void aTitleOver40IsRefusedAndAnEmptyOneBecomesCaseDetails() throws Exception {
        host.signIn(1, "sam.carter", "student123", "1234");
        row("Kit going missing").performClick();
        host.settle();
        host.click("Kit going missing");
        // This title is 43 characters, over the limit of 40, so saving shows the too-long dialog
        // and the server keeps the old title.
        type((EditText) view(R.id.et_case_title), "A title that runs on past the forty letters");
        view(R.id.iv_save).performClick();
        host.settle();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.dialog_title_to_long), dialogMessage());
        assertEquals("Kit going missing", host.server.state().cases.get(0).title);
        ShadowAlertDialog.getLatestAlertDialog().cancel();
        idle();
        // After the dialog the overlay stays open for another try.
        assertEquals(View.VISIBLE, view(R.id.ll_edit_title_overlay).getVisibility());
        type((EditText) view(R.id.et_case_title), "");
        view(R.id.iv_save).performClick();
        host.settle();
        // Saving an empty title stores "Case details" on the server.
        assertEquals("Case details", host.server.state().cases.get(0).title);
    }

    @Test
    public void aNewCaseNeedsTextOrAPhotoAndARefusalIsShown() throws Exception {
        DialogUtils.Companion.setOpenDialog(null); // as in a new process: no dialog shown yet
        host.signIn(1, "sam.carter", "student123", "1234");
        int cases = host.server.state().cases.size();
        newCase();
        // With neither text nor photo, Send does nothing visible: the screen stays and the case
        // count is unchanged.
        host.click("Send");
        host.settle();
        assertTrue(host.visibleFragment() instanceof CreateNewCaseFragment);
        type(first(host.visibleFragment().getView(), EditText.class), "Please help");
        // With all sessions cleared the server refuses the case, which shows the sending-failed
        // dialog while the form stays open.
        host.server.state().sessions.clear();
        host.click("Send");
        host.settle();
        assertEquals("Sending failed. Please try again.", dialogMessage());
        assertTrue(host.visibleFragment() instanceof CreateNewCaseFragment);
        assertEquals(cases, host.server.state().cases.size());
    }

    @Test
    public void caseErrorsAreShown() throws Exception {
        host.signIn(1, "sam.carter", "student123", "1234");
        row("Kit going missing").performClick();
        host.settle();
        // Clearing the sessions makes the send fail with generic_error.
        host.server.state().sessions.clear();
        type((EditText) view(R.id.et_message_input), "Lost");
        view(R.id.iv_send).performClick();
        host.settle();
        String error = RuntimeEnvironment.getApplication().getString(R.string.generic_error);
        assertEquals(error, dialogMessage());
        ShadowAlertDialog.getLatestAlertDialog().cancel();
        view(R.id.ic_close).performClick();
        host.settle();
        // Reopening the case also fails to load, so the generic error is shown again and left
        // showing.
        row("Kit going missing").performClick();
        host.settle();
        assertEquals(error, dialogMessage());
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void aConnectionDroppedWhileSendingIsShownAndTheScreenStays() throws Exception {
        host.signIn(1, "sam.carter", "student123", "1234");
        row("Kit going missing").performClick();
        host.settle();
        int cases = host.server.state().cases.size();
        // dropConnection makes the next requests fail at the connection level; both the message
        // and the new case must then show their error dialogs and change nothing on the server.
        host.dropConnection();
        type((EditText) view(R.id.et_message_input), "Lost on the way");
        view(R.id.iv_send).performClick();
        String error = RuntimeEnvironment.getApplication().getString(R.string.generic_error);
        // The connection failure is reported asynchronously, so the dialog is awaited instead of
        // expected after a settle.
        assertTrue(host.runUntil(() -> error.equals(AppHost.dialogMessage()), 5000));
        assertTrue(host.visibleFragment() instanceof SpecificCaseFragment);
        ShadowAlertDialog.getLatestAlertDialog().dismiss();
        view(R.id.ic_close).performClick();
        host.settle();
        ShadowAlertDialog.getLatestAlertDialog().dismiss();
        newCase();
        type(first(host.visibleFragment().getView(), EditText.class), "Please help");
        host.click("Send");
        assertTrue(host.runUntil(() -> "Sending failed. Please try again.".equals(AppHost.dialogMessage()), 5000));
        assertTrue(host.visibleFragment() instanceof CreateNewCaseFragment);
        // The server's last reply and the case count are still the ones from before the dropped
        // connection.
        assertEquals("It happened again on Tuesday after practice.", lastReply(1).message);
        assertEquals(cases, host.server.state().cases.size());
    }

    // ---------------------------------------------------------------- helpers

    private void newCase() {
        // The dashboard's floating button opens the new-case screen; the assertion stops a test
        // early if it does not.
        first(root(), FloatingActionButton.class).performClick();
        host.settle();
        assertTrue(host.visibleFragment() instanceof CreateNewCaseFragment);
    }

    /** Chooses an entry of the image picker and takes the intent it starts (the camera or gallery app answers it). */
    private static Intent pick(String entry) {
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        // Clicks the list entry whose adapter item equals the label.
        for (int i = 0; i < picker.getListView().getAdapter().getCount(); i++) {
            if (entry.equals(picker.getListView().getAdapter().getItem(i))) shadowOf(picker).clickOnItem(i);
        }
        // getNextStartedActivity takes the oldest started intent not yet taken; the picker's
        // choice must have started one.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(entry + " started nothing", started);
        return started;
    }

    private State.Case lastCase() {
        List<State.Case> cases = host.server.state().cases;
        // New cases are appended, so the last list entry is the newest.
        return cases.get(cases.size() - 1);
    }

    private State.Reply lastReply(int caseId) {
        // get() fails the test when no case has this id; the last reply is the newest.
        List<State.Reply> replies = host.server.state().cases.stream().filter(c -> c.id == caseId).findFirst().get().replies;
        return replies.get(replies.size() - 1);
    }

    private List<MentorCase> mentorCases() throws Exception {
        // Logs in as the mentor through the app's own Retrofit service, with tenant "1",
        // synchronously.
        HashMap<String, String> body = new HashMap<>();
        body.put("tenant", "1");
        body.put("login", "coach.morgan");
        body.put("password", "mentor123");
        MelrazoApiService api = MelrazoApiService.Companion.create();
        Response<UserAuthenticationResponse> login = api.postLogin(body).execute();
        // The auth token and client id come back as the X-Auth-Token and X-Auth-ClientId response
        // headers and are passed to the mentor case list call.
        return api.getMentorCases(login.headers().get("X-Auth-Token"), login.headers().get("X-Auth-ClientId")).execute().body();
    }

    private static byte[] png() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // An 8 by 6 ARGB bitmap compressed at quality 100 gives a small valid PNG for the camera
        // and gallery results.
        Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    private static void idle() {
        // Runs only the main-looper tasks that are already due, without moving the clock on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the short animations (thumbnail spin, new message sliding in) finish. */
    private static void later() {
        // Moves the main looper's clock on by one second and runs what becomes due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static String dialogMessage() {
        // Reads the latest dialog's text through the framework's message view id.
        return ((TextView) ShadowAlertDialog.getLatestAlertDialog().findViewById(android.R.id.message)).getText().toString();
    }

    private View root() {
        return host.current().getWindow().getDecorView();
    }

    private View view(int id) {
        return host.current().findViewById(id);
    }

    private static void type(EditText field, String text) {
        // setText replaces the whole content; idling then runs what the app posted in reaction.
        field.setText(text);
        idle();
    }

    /** Which side a message bubble shows on: RIGHT for the user's own (sent), LEFT for the others'. */
    private int side(String message) {
        View bubble = textView(root(), message);
        assertNotNull("no message shows " + message + " on " + host.texts(), bubble);
        // The bubble's layout params must be LinearLayout params; their gravity shows its side.
        return ((LinearLayout.LayoutParams) bubble.getLayoutParams()).gravity;
    }

    /** The case row (the list item) that shows this text. */
    private View row(String text) {
        View v = textView(root(), text);
        assertNotNull("no row shows " + text + " on " + host.texts(), v);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    private static View textView(View v, String text) {
        // Any view that is not VISIBLE, INVISIBLE or GONE, is skipped with its whole subtree, so
        // only shown text is found.
        if (v.getVisibility() != View.VISIBLE) return null;
        // The first match in depth-first order wins, so a text shown twice resolves to its upper
        // or earlier occurrence.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = textView(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static <T extends View> T first(View v, Class<T> type) {
        // The start view itself is checked first, then its children depth-first; null means no
        // view of the type exists.
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = first(((ViewGroup) v).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
