// Stand-in for the Facebook SDK: initialising it and its debug flag do nothing here.
package com.facebook;

import android.content.Context;

public class FacebookSdk {
    public static void sdkInitialize(Context context) {
    }

    public static void setIsDebugEnabled(boolean enabled) {
    }
}
