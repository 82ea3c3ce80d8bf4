// Plain stand-in for the Adobe AIR runtime's activity wrapper (a host program, not rebuilt here).
// It is created for AppEntry and takes its onCreate; it plays no SWF.
package com.adobe.air;

import android.app.Activity;

public class AndroidActivityWrapper {
    private String[] args;

    public static AndroidActivityWrapper CreateAndroidActivityWrapper(Activity activity, Boolean isGameCenter) {
        return new AndroidActivityWrapper();
    }

    public void onCreate(Activity activity, String[] args) {
        this.args = args;
    }

    public String[] getArgs() {
        return args;
    }
}
