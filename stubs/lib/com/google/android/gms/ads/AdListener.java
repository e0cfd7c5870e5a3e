// Stand-in for the ad service's listener; the ad service is not rebuilt.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }
}
