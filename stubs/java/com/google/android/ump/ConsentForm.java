// Stand-in for Google UMP's com.google.android.ump.ConsentForm (a stand-in, not the SDK): only
// the dismissal listener.
package com.google.android.ump;

public interface ConsentForm {

    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
