// Stand-in for the analytics SDK's configuration: it logs each setting it is given.
package com.bytedance.applog;

import android.util.Log;

public final class p {
    static final String TAG = "applog";
    final String appId;
    final String channel;

    public p(String appId, String channel) {
        this.appId = appId;
        this.channel = channel;
    }

    public void J0(int value) {
        Log.i(TAG, "config J0 " + value);
    }

    public void B0(boolean value) {
        Log.i(TAG, "config B0 " + value);
    }

    public void x0(boolean value) {
        Log.i(TAG, "config x0 " + value);
    }

    public void C0(boolean value) {
        Log.i(TAG, "config C0 " + value);
    }

    public void D0(boolean value) {
        Log.i(TAG, "config D0 " + value);
    }

    public void w0(boolean value) {
        Log.i(TAG, "config w0 " + value);
    }

    public void A0(boolean value) {
        Log.i(TAG, "config A0 " + value);
    }

    public void H0(boolean value) {
        Log.i(TAG, "config H0 " + value);
    }

    public void z0(boolean value) {
        Log.i(TAG, "config z0 " + value);
    }

    public void F0(boolean value) {
        Log.i(TAG, "config F0 " + value);
    }

    public void y0(boolean value) {
        Log.i(TAG, "config y0 " + value);
    }
}
