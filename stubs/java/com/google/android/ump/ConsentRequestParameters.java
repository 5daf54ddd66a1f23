// Stand-in for Google UMP's com.google.android.ump.ConsentRequestParameters (a stand-in, not the
// SDK): there is no consent service to pass the parameters to.
package com.google.android.ump;

public class ConsentRequestParameters {

    private ConsentRequestParameters() {
    }

    public static class Builder {

        public Builder setTagForUnderAgeOfConsent(boolean tagForUnderAgeOfConsent) {
            return this;
        }

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
