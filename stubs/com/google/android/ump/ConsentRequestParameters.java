// Stand-in for Google's User Messaging Platform (com.google.android.ump:user-messaging-platform, not served by
// any registry): the parameters of a consent-info request.
package com.google.android.ump;

public class ConsentRequestParameters {
    private ConsentRequestParameters() {
    }

    public static final class Builder {
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
