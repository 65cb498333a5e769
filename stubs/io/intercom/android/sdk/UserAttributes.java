// Stand-in for io.intercom.android.sdk.UserAttributes (Intercom SDK): the attributes of a user, made by its
// Builder.
package io.intercom.android.sdk;

import java.util.LinkedHashMap;
import java.util.Map;

public class UserAttributes {

    private final Map<String, Object> mCustomAttributes;

    private UserAttributes(Map<String, Object> customAttributes) {
        mCustomAttributes = customAttributes;
    }

    @Override
    public String toString() {
        return "UserAttributes{customAttributes=" + mCustomAttributes + "}";
    }

    /**
     * Only custom attributes can be set here; Intercom's Builder also offers withName and
     * withEmail.
     */
    public static class Builder {

        private final Map<String, Object> mCustomAttributes = new LinkedHashMap<>();

        public Builder withCustomAttributes(Map<String, ?> attributes) {
            mCustomAttributes.putAll(attributes);
            return this;
        }

        public UserAttributes build() {
            return new UserAttributes(new LinkedHashMap<>(mCustomAttributes));
        }
    }
}
