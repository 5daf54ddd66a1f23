// Stand-in for Google UMP's com.google.android.ump.ConsentInformation (a stand-in, not the SDK).
package com.google.android.ump;

import android.app.Activity;

/**
 * Unlike UMP's interface, this stub lacks getConsentStatus and reset.
 */
public interface ConsentInformation {

    interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }

    void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters parameters,
            OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure);

    boolean canRequestAds();
}
