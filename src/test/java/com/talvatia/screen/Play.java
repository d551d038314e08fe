package com.talvatia.screen;

import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.talvatia.AndroidLauncher;
import com.talvatia.Assets;
import com.talvatia.host.GdxDriver;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

/** The game as AndroidLauncher starts it under Robolectric, tapped where its screens draw. */
final class Play {
  final AndroidLauncher launcher = Robolectric.buildActivity(AndroidLauncher.class).setup().get();
  final GdxDriver driver = new GdxDriver(launcher, 480, 800);
  final Game game = (Game) Gdx.app.getApplicationListener();
  final List<String> sounds = new ArrayList<>();

  /** Loading screen, then the main menu; every Sound in Assets then records its plays here. */
  Play menu() throws IllegalAccessException {
    driver.frame();
    driver.frame();
    for (Field f : Assets.class.getFields())
      if (f.getType() == Sound.class) f.set(null, Proxy.newProxyInstance(Sound.class.getClassLoader(),
          new Class<?>[] {Sound.class}, (proxy, m, a) -> {
            if (m.getName().equals("play")) sounds.add(f.getName());
            return m.getReturnType() == long.class ? 0L : null;
          }));
    return this;
  }

  /** The banner that AndroidLauncher lays over the game view. */
  View banner() {
    ViewGroup content = launcher.findViewById(android.R.id.content);
    return ((ViewGroup) content.getChildAt(0)).getChildAt(1);
  }

  static long adLogs(String message) {
    return ShadowLog.getLogsForTag("Ads").stream().filter(l -> l.msg.startsWith(message)).count();
  }

  /** Taps (x, y) of a 480x800 camera. */
  void tapMenu(float x, float y) {
    tapPixel(x, 800 - y);
  }

  /** Taps (x, y) of a 320x480 camera. */
  void tapGui(float x, float y) {
    tapPixel(x * 1.5f, (480 - y) * 5 / 3);
  }

  /** Taps the board's fruit at cell (x, y). */
  void tapCell(float x, float y) {
    tapGui(x * 32 + 16, y * 32 + 32);
  }

  private void tapPixel(float x, float y) {
    driver.tap(x, y);
    driver.frame();
    driver.touch(MotionEvent.ACTION_UP, x, y);
  }

  void key(int androidKeyCode) {
    driver.key(KeyEvent.ACTION_DOWN, androidKeyCode);
    driver.frame();
    driver.key(KeyEvent.ACTION_UP, androidKeyCode);
    driver.frame();
  }

  /** From the main menu: LEVEL, the next arrows to the level's page, then its icon. */
  Screen openLevel(int index) {
    tapMenu(240, 382);
    for (int page = 0; page < index / 20; page++) tapMenu(451, 774);
    int slot = index % 20;
    tapMenu(70 + slot % 4 * 113, 700 - slot / 4 * 135);
    return game.screen;
  }
}
