// Stand-in for the Facebook SDK: keeps the debug flag it is given.
package com.facebook;

import android.content.Context;

public class FacebookSdk {
    static boolean debugEnabled;

    public static void sdkInitialize(Context context) {
    }

    public static void setIsDebugEnabled(boolean enabled) {
        debugEnabled = enabled;
    }
}
