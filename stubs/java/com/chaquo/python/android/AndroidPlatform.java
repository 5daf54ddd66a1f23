// Stand-in for Chaquopy's com.chaquo.python.android.AndroidPlatform (a stand-in, not Chaquopy):
// only the type that Python.start takes; the child process needs nothing from the Context.
package com.chaquo.python.android;

import android.content.Context;
import com.chaquo.python.Python;

public class AndroidPlatform extends Python.Platform {

    public AndroidPlatform(Context context) {
    }
}
