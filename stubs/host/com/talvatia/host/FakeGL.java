package com.talvatia.host;

import com.badlogic.gdx.graphics.GL20;
import java.lang.reflect.Proxy;
import java.nio.IntBuffer;
import javax.microedition.khronos.opengles.GL10;

/**
 * Stand-in for the device's OpenGL ES 2.0 driver: draws nothing, hands out object names and
 * reports every shader compiled and linked, so that libGDX's SpriteBatch, Texture, BitmapFont and
 * ImmediateModeRenderer20 build and draw.
 */
public final class FakeGL {
  private FakeGL() {}

  public static Object create() {
    int[] ids = {0};
    return Proxy.newProxyInstance(FakeGL.class.getClassLoader(), new Class<?>[] {GL20.class, GL10.class},
        (proxy, m, a) -> {
          switch (m.getName()) {
            case "glGetString": return "OpenGL ES 2.0 fake"; // AndroidGraphics.setupGL parses the version
            case "glGetError": return GL20.GL_NO_ERROR;
            case "glGetShaderiv": case "glGetProgramiv": // compile/link status, attribute/uniform counts
              ((IntBuffer) a[2]).put(0, 1);
              return null;
            default:
          }
          Class<?> r = m.getReturnType();
          if (r == int.class) return ++ids[0]; // object names, uniform and attribute locations
          if (r == boolean.class) return false;
          if (r == float.class) return 0f;
          if (r == String.class) return ""; // shader logs, active attribute/uniform names
          return null;
        });
  }
}
