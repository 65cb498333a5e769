// Stand-in for io.intercom.android.sdk.Intercom (Intercom support-chat SDK): nothing is sent and no chat
// screen opens; the client keeps the user it was given and which screens it was asked to show.
package io.intercom.android.sdk;

import io.intercom.android.sdk.identity.Registration;

import java.util.ArrayList;
import java.util.List;

public class Intercom {

    private static Intercom sClient;

    private Registration mRegistration;
    private final List<String> mDisplayed = new ArrayList<>();

    public static synchronized Intercom client() {
        if (sClient == null) {
            sClient = new Intercom();
        }
        return sClient;
    }

    public synchronized void registerIdentifiedUser(Registration registration) {
        mRegistration = registration;
    }

    public synchronized void displayMessenger() {
        mDisplayed.add("messenger");
    }

    public synchronized void displayHelpCenter() {
        mDisplayed.add("help center");
    }

    /** The registered user and the screens asked for so far, for the host and tests to read. */
    @Override
    public synchronized String toString() {
        return "Intercom{registration=" + mRegistration + ", displayed=" + mDisplayed + "}";
    }
}
