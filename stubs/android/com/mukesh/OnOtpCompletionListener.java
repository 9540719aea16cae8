// Stand-in for OtpView (com.mukesh), served by no registry: only the members this app calls.
package com.mukesh;

/** Told the text once every item of an OtpView is filled. */
public interface OnOtpCompletionListener {
    void onOtpCompleted(String otp);
}
