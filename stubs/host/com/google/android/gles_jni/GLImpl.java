package com.google.android.gles_jni;

/**
 * Stand-in for android-all's GLImpl, on the test class path only, whose native static initializer
 * cannot run on a JVM. EGL10's static fields build an EGLContextImpl, which builds one of these;
 * nothing calls it.
 */
public class GLImpl implements javax.microedition.khronos.opengles.GL {}
