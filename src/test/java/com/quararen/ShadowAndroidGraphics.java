package com.quararen;

import com.badlogic.gdx.backends.android.AndroidGraphics;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Stand-in for EGL, which Robolectric lacks: OpenGL ES 2.0 is there. */
@Implements(AndroidGraphics.class)
public class ShadowAndroidGraphics {

    @Implementation
    protected boolean checkGL20() {
        // Claims ES 2.0 so libGDX takes its GL20 path without EGL.
        return true;
    }
}
