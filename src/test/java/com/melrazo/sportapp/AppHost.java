package com.melrazo.sportapp;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melrazo.sportapp.activity.splashScreen.SplashActivity;
import com.melrazo.sportapp.api.MelrazoApiService;
import com.melrazo.sportapp.api.UserAuthenticationResponse;
import com.melrazo.sportapp.utils.StorageUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import apistub.ApiServer;
import retrofit2.Response;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part, as a phone plays it: starts the API replacement and points the API setting at it, starts
 * the app's activities as the app asks for them, runs the main thread until the screen settles, and reads what
 * is on screen.
 */
public final class AppHost {

    public final ApiServer server;
    private final List<ActivityController<? extends Activity>> running = new ArrayList<>();

    public AppHost() {
        // Port 0 lets the system pick a free port. The app reads its API address from
        // "melrazo.api", so the property has to be set before any activity starts.
        server = ApiServer.start(0);
        System.setProperty("melrazo.api", server.url());
        // the app keeps its preferences for the life of the process, which here outlives one test's application
        StorageUtils.Companion.clearPrefs();
    }

    public void stop() {
        server.stop();
        // Cleared so that a later test, or a later host, never reaches a server that has already
        // stopped.
        System.clearProperty("melrazo.api");
    }

    /** Starts the app from its launcher activity and runs it until it settles. */
    public Activity start() {
        return launch(new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class));
    }

    public Activity launch(Intent intent) {
        // Only explicit intents work here: the activity class is loaded from the intent's
        // component name.
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) classOf(intent);
        running.add(Robolectric.buildActivity(type, intent).setup());
        settle();
        return current();
    }

    /** The activity on top: the last started one that is not finishing. */
    public Activity current() {
        // Searches from the newest to the oldest. Returns null when every started activity is
        // finishing.
        for (int i = running.size() - 1; i >= 0; i--) {
            Activity activity = running.get(i).get();
            if (!activity.isFinishing()) return activity;
        }
        return null;
    }

    /** Runs the main thread, starting the activities the app asks for, until nothing changes for a while. */
    public void settle() {
        // The condition never holds, so this always runs the full 1500 ms.
        runUntil(() -> false, 1500);
    }

    /** Runs the main thread until the condition holds (true) or the time is up (false). */
    public boolean runUntil(BooleanSupplier condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            // An activity the app started is launched here at once. The loop then goes on without
            // checking the condition, so the new screen is idled too.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                ActivityController<? extends Activity> top = running.get(running.size() - 1);
                // A finishing top is destroyed. Otherwise it is only stopped, because it stays
                // below the new activity and current() can fall back to it.
                if (top.get().isFinishing()) top.pause().stop().destroy();
                else top.pause().stop();
                launch(next);
                continue;
            }
            if (condition.getAsBoolean()) return true;
            try {
                // The pause gives work on other threads, such as calls to the replacement server,
                // time to post back to the main thread before the next idle.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Restores the interrupt flag so the caller can still see it.
                Thread.currentThread().interrupt();
                return false;
            }
        }
        // One last check after time runs out, so a condition that became true on the final pass
        // still counts.
        return condition.getAsBoolean();
    }

    /**
     * A returning user: logs in at the replacement through the app's API service and stores the tokens and the
     * PIN as the set-up does, then starts the app and unlocks it with the PIN.
     */
    public Activity signIn(int school, String login, String password, String pin) throws IOException {
        HashMap<String, String> body = new HashMap<>();
        body.put("tenant", String.valueOf(school));
        body.put("login", login);
        body.put("password", password);
        // execute() is synchronous, so the tokens are read and stored before the app starts.
        Response<UserAuthenticationResponse> response = MelrazoApiService.Companion.create().postLogin(body).execute();
        StorageUtils.Companion.storeWithKeyStore(response.headers().get("X-Auth-ClientId"), "clientId");
        StorageUtils.Companion.storeWithKeyStore(response.headers().get("X-Auth-Token"), "authToken");
        StorageUtils.Companion.storePin(pin);
        start();
        // Each digit is clicked as its own key that shows that digit.
        for (char digit : pin.toCharArray()) click(String.valueOf(digit));
        settle();
        return current();
    }

    /** Whether the device keeps this PIN as the app does: hashed with its salt ("salt:hash"), never as typed. */
    public static boolean pinKept(String pin) {
        String kept = StorageUtils.Companion.getFromStringSharedPrefs("userPin");
        // The pattern is Base64 salt, a colon, then a Base64 hash. A PIN stored as typed, such as
        // "1234", fails here even if checkPin would accept it.
        return kept.matches("[A-Za-z0-9+/]+=*:[A-Za-z0-9+/]+=*") && StorageUtils.Companion.checkPin(pin, kept);
    }

    /** The app goes to the background and back (or a system dialog covers it for a while). */
    public void pauseAndResume() {
        // Pause and resume only, with no stop, as when a dialog covers the activity.
        running.get(running.size() - 1).pause().resume();
        settle();
    }

    /** The connection drops: the API setting now points at a port where nothing listens. */
    public void dropConnection() throws IOException {
        // The socket is opened on a free port and closed at once, so nothing listens there and the
        // app's requests are refused.
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty("melrazo.api", "http://127.0.0.1:" + closed.getLocalPort());
        }
    }

    /** Delivers a push message with this data to the app's messaging service, as Firebase would. */
    public void push(java.util.Map<String, String> data) {
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get()
                .onMessageReceived(new com.google.firebase.messaging.RemoteMessage(data));
        // Runs whatever the messaging service posted to the main thread.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the visible view on the current screen that shows this text. */
    public void click(String text) {
        View view = find(current().getWindow().getDecorView(), text);
        if (view == null) throw new AssertionError("nothing shows \"" + text + "\" on " + texts());
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View find(View view, String text) {
        return find(view, v -> v instanceof TextView && text.contentEquals(((TextView) v).getText()));
    }

    /** The first visible view that matches, the topmost first. */
    public static View find(View view, Predicate<View> test) {
        // A view that is not visible hides its whole subtree.
        if (view.getVisibility() != View.VISIBLE) return null;
        if (test.test(view)) return view;
        if (view instanceof ViewGroup) {
            // Later children draw on top, so they are tried first.
            for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                View found = find(((ViewGroup) view).getChildAt(i), test);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The message of the alert dialog showing now, or null. */
    public static String dialogMessage() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        return dialog == null || !dialog.isShowing() ? null
                : ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    /** The top fragment that is added and visible, or null. */
    public Fragment visibleFragment() {
        Activity activity = current();
        if (!(activity instanceof FragmentActivity)) return null;
        List<Fragment> fragments = ((FragmentActivity) activity).getSupportFragmentManager().getFragments();
        // Newest fragment first. The list may hold null entries.
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            if (fragment != null && fragment.isAdded() && fragment.isVisible()) return fragment;
        }
        return null;
    }

    /** The texts of the visible text views on the current screen, in layout order. */
    public List<String> texts() {
        List<String> texts = new ArrayList<>();
        Activity activity = current();
        if (activity != null) collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Empty texts are left out of the list.
            if (text != null && text.length() > 0) texts.add(text.toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), texts);
        }
    }

    private static Class<?> classOf(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
