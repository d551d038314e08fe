/*
 * Walks the main menu's buttons: the help pages, the sound toggle, the five level pages and their
 * lock, and the back key. Taps use the 480x800 menu camera. Some tests compare the count of
 * managed shader programs before and after, so a screen left behind that keeps its GL objects
 * fails them.
 */
package com.talvatia.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.view.KeyEvent;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.talvatia.Assets;
import com.talvatia.Settings;
import java.security.Permission;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
  @Test
  public void helpPagesWalkOneTapEachBackToTheMenu() throws Exception {
    Play play = new Play().menu();
    int shaders = ShaderProgram.getNumManagedShaderPrograms();
    // The help button; each help page then advances on one centre tap.
    play.tapMenu(240, 132);
    assertSame(HelpScreen1.class, play.game.screen.getClass());
    play.tapMenu(240, 400);
    assertSame(HelpScreen2.class, play.game.screen.getClass());
    play.tapMenu(240, 400);
    assertSame(HelpScreen3.class, play.game.screen.getClass());
    play.tapMenu(240, 400);
    assertSame(MainMenuScreen.class, play.game.screen.getClass());
    assertEquals(shaders, ShaderProgram.getNumManagedShaderPrograms()); // each screen left freed its batch
  }

  @Test
  public void soundButtonFlipsSettingAndMusicAndTheSettingSurvivesRestart() throws Exception {
    Play play = new Play().menu();
    assertTrue(Assets.music.isPlaying());
    // The sound button must turn both the setting and the music off.
    play.tapMenu(240, 257);
    assertFalse(Settings.soundEnabled);
    assertFalse(Assets.music.isPlaying());
    // Passes the pause through to the current screen; the restart below must then find the off
    // setting stored.
    play.game.pause();

    // Flipped in memory only, so the restarted game must read false back from preferences.
    Settings.soundEnabled = true;
    new Play().menu();
    assertFalse(Settings.soundEnabled);
    assertFalse(Assets.music.isPlaying());
  }

  @Test
  public void nextAndBackArrowsWalkTheFivePages() throws Exception {
    Play play = new Play().menu();
    int shaders = ShaderProgram.getNumManagedShaderPrograms();
    // The LEVEL button opens the first page.
    play.tapMenu(240, 382);
    Class<?>[] pages = {LevelScreen1.class, LevelScreen2.class, LevelScreen3.class, LevelScreen4.class,
        LevelScreen5.class};
    for (int page = 0; page < pages.length; page++) {
      assertSame(pages[page], play.game.screen.getClass());
      // The next arrow sits at the lower right; the fifth page is not tapped forward.
      if (page < 4) play.tapMenu(451, 774);
    }
    for (int page = 4; page >= 0; page--) {
      assertSame(pages[page], play.game.screen.getClass());
      // The back arrow sits at the lower left; from the first page it must return to the menu.
      play.tapMenu(28, 774);
    }
    assertSame(MainMenuScreen.class, play.game.screen.getClass());
    assertEquals(shaders, ShaderProgram.getNumManagedShaderPrograms());
  }

  @Test
  public void levelPagesOpenUnlockedLevelsOnly() throws Exception {
    Play play = new Play().menu();
    // Highest open index 45 lies on the third page, in slot 5.
    Settings.startlevel = "45";
    play.tapMenu(240, 382);
    play.tapMenu(451, 774);
    play.tapMenu(451, 774);
    play.tapMenu(70 + 2 * 113, 700 - 135); // 47
    // Index 47 is locked, so the tap must leave the third page showing.
    assertSame(LevelScreen3.class, play.game.screen.getClass());
    play.tapMenu(70 + 113, 700 - 135); // 46
    // The open slot starts that level's board with zero-based index 45.
    assertEquals(45, ((GameScreen) play.game.screen).startlevel);
  }

  @Test
  public void backOnALevelPageShowsTheMenuAndBackThereQuits() throws Exception {
    Play play = new Play().menu();
    play.tapMenu(240, 382);
    // Four next taps reach the fifth page.
    for (int page = 1; page < 5; page++) play.tapMenu(451, 774);
    assertSame(LevelScreen5.class, play.game.screen.getClass());
    SecurityManager system = System.getSecurityManager();
    // Makes any System.exit throw, so the quit can be observed without ending the test JVM; every
    // other permission check passes.
    System.setSecurityManager(new SecurityManager() {
      @Override
      public void checkPermission(Permission perm) {}

      @Override
      public void checkExit(int status) {
        throw new SecurityException("exit");
      }
    });
    try {
      // Back on a level page must return to the main menu.
      play.key(KeyEvent.KEYCODE_BACK);
      assertSame(MainMenuScreen.class, play.game.screen.getClass());
      try {
        play.key(KeyEvent.KEYCODE_BACK);
        fail("back on the main menu should quit");
      } catch (SecurityException quit) {
        assertEquals("exit", quit.getMessage());
      }
    } finally {
      // Puts back the manager that was in place before the test.
      System.setSecurityManager(system);
    }
  }
}
