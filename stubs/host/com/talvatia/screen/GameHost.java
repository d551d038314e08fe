package com.talvatia.screen;

import com.badlogic.gdx.Gdx;
import com.talvatia.AndroidLauncher;
import com.talvatia.host.GdxDriver;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: runs AndroidLauncher under Robolectric, the game's Android host here, with the
 * device stand-ins of stubs/host, and plays frames from the loading screen to the main menu.
 * Run by README's start command; not one of the tests.
 */
@RunWith(RobolectricTestRunner.class)
public class GameHost {
  @Test
  public void start() {
    AndroidLauncher launcher = Robolectric.buildActivity(AndroidLauncher.class).setup().get();
    GdxDriver driver = new GdxDriver(launcher, 480, 800);
    Game game = (Game) Gdx.app.getApplicationListener();
    for (int frame = 1; frame <= 5; frame++) {
      driver.frame();
      System.out.println("frame " + frame + ": " + game.screen.getClass().getSimpleName());
      if (game.screen instanceof MainMenuScreen) {
        System.out.println("main menu reached");
        return;
      }
    }
    throw new AssertionError("main menu not reached");
  }
}
