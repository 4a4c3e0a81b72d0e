package com.google.android.ump;

/**
 * Stand-in for the User Messaging Platform's ConsentRequestParameters (user-messaging-platform, not
 * served by any registry): the options of a consent update. The app sets none.
 */
public final class ConsentRequestParameters {

    private ConsentRequestParameters() {
    }

    public static final class Builder {

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
