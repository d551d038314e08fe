package javax.microedition.khronos.egl;

import java.lang.reflect.Proxy;
import javax.microedition.khronos.opengles.GL;

/**
 * Stand-in for the device's EGL, on the test class path only, found before android-all's class
 * of the same name. Robolectric never loads javax.* in its sandbox, so the real class comes
 * uninstrumented and its EGLImpl dies in a native static initializer. This EGL reports one
 * config, which is all libGDX's AndroidGraphics.checkGL20() asks for; every other call does
 * nothing.
 */
public abstract class EGLContext {
  private static final EGL EGL_INSTANCE = (EGL) Proxy.newProxyInstance(
      EGLContext.class.getClassLoader(), new Class<?>[] {EGL10.class}, (proxy, m, a) -> {
        if (m.getName().equals("eglChooseConfig") && a[4] != null) ((int[]) a[4])[0] = 1;
        Class<?> r = m.getReturnType();
        return r == boolean.class ? Boolean.TRUE : r == int.class ? Integer.valueOf(0) : null;
      });

  public static EGL getEGL() {
    return EGL_INSTANCE;
  }

  public abstract GL getGL();
}
