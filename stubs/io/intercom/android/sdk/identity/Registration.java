// Stand-in for io.intercom.android.sdk.identity.Registration (Intercom SDK): the identity (user id and
// attributes) given to Intercom.registerIdentifiedUser.
package io.intercom.android.sdk.identity;

import io.intercom.android.sdk.UserAttributes;

/**
 * Identifies a user by id only; Intercom's Registration also offers withEmail.
 */
public class Registration {

    private String mUserId;
    private UserAttributes mUserAttributes;

    public static Registration create() {
        return new Registration();
    }

    public Registration withUserId(String userId) {
        mUserId = userId;
        return this;
    }

    public Registration withUserAttributes(UserAttributes userAttributes) {
        mUserAttributes = userAttributes;
        return this;
    }

    @Override
    public String toString() {
        return "Registration{userId=" + mUserId + ", userAttributes=" + mUserAttributes + "}";
    }
}
