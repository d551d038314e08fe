package com.talvatia.host;

import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.graphics.GL20;
import javax.microedition.khronos.opengles.GL10;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Stand-in for the device's GL thread: the caller's thread creates the surface, runs each frame
 * and sends touches and keys to the game view. Touches are view pixels, y down.
 */
public final class GdxDriver {
  public final AndroidGraphics graphics;
  public final View view;
  private final GL10 gl;

  /** Calls onSurfaceCreated and onSurfaceChanged, which runs ApplicationListener.create() and resize(). */
  public GdxDriver(AndroidApplication app, int width, int height) {
    // Robolectric's MediaPlayer refuses data sources it has no MediaInfo for (Gdx.audio.newMusic)
    ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(250, 0));
    graphics = (AndroidGraphics) app.getGraphics();
    view = graphics.getView();
    Object fake = FakeGL.create();
    graphics.setGL20((GL20) fake); // before onSurfaceCreated, so setupGL keeps it instead of AndroidGL20
    gl = (GL10) fake;
    graphics.onSurfaceCreated(gl, null);
    graphics.onSurfaceChanged(gl, width, height);
  }

  /** One frame: posted runnables, then input events, then ApplicationListener.render(). */
  public void frame() {
    graphics.onDrawFrame(gl);
  }

  public void touch(int action, float x, float y) {
    long now = SystemClock.uptimeMillis();
    MotionEvent e = MotionEvent.obtain(now, now, action, x, y, 0);
    view.dispatchTouchEvent(e);
    e.recycle();
  }

  /** Finger down at pixel (x, y); the next frame() sees Gdx.input.justTouched(). */
  public void tap(float x, float y) {
    touch(MotionEvent.ACTION_DOWN, x, y);
  }

  public void key(int action, int androidKeyCode) {
    view.dispatchKeyEvent(new KeyEvent(action, androidKeyCode));
  }
}
