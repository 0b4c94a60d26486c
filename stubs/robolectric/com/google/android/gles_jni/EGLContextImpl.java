package com.google.android.gles_jni;

import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.opengles.GL;

/** Stand-in for android-all's com.google.android.gles_jni.EGLContextImpl on the test classpath: the real one builds a GLImpl, whose static init calls a JNI method (see EGLImpl). */
public class EGLContextImpl extends EGLContext {
    long mEGLContext;
    public EGLContextImpl(long ctx) { mEGLContext = ctx; }
    @Override public GL getGL() { return null; }
}
