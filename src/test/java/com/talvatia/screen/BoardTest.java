/*
 * Plays level boards through Play's taps and checks matching, the time bonus, refresh, the pause
 * menu, unlocking and game over. Fruits are found by their cell in world.fruitList. Sounds are
 * identified by the Assets field names that Play records.
 */
package com.talvatia.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.talvatia.Assets;
import com.talvatia.Fruit;
import com.talvatia.Settings;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BoardTest {
  /** Five pairs of level 1 that link in this order, as x1, y1, x2, y2. */
  static final int[][] LEVEL_1_PAIRS = {{2, 6, 3, 7}, {2, 5, 3, 8}, {2, 10, 3, 9}, {2, 8, 4, 9}, {3, 4, 4, 3}};

  /**
   * Returns 0 for an empty cell, the value the level format uses for no fruit.
   */
  static int typeAt(GameScreen board, float x, float y) {
    for (Fruit fruit : board.world.fruitList)
      if (fruit.position.x == x && fruit.position.y == y) return fruit.type;
    return 0;
  }

  static List<Integer> types(GameScreen board) {
    List<Integer> types = new ArrayList<>();
    for (Fruit fruit : board.world.fruitList) types.add(fruit.type);
    // Sorting lets two boards with the same types in other places compare equal.
    types.sort(null);
    return types;
  }

  /** Taps pairs of one type until the board is empty. */
  static void clear(Play play, GameScreen board) {
    // Each pass copies the list and tries same-type pairs until one link shrinks it. The next pass
    // then starts over from the shorter list.
    while (!board.world.fruitList.isEmpty()) {
      List<Fruit> fruits = new ArrayList<>(board.world.fruitList);
      search:
      for (Fruit a : fruits)
        for (Fruit b : fruits)
          if (a != b && a.type == b.type) {
            play.tapCell(a.position.x, a.position.y);
            play.tapCell(b.position.x, b.position.y);
            // Leaves both loops at once, so the stale copy is not used after a match.
            if (board.world.fruitList.size() < fruits.size()) break search;
          }
    }
  }

  @Test
  public void linkedPairsOfOneTypeGoAndFiveQuickMatchesAddFiveSeconds() throws Exception {
    Play play = new Play().menu();
    GameScreen board = (GameScreen) play.openLevel(0);
    // Level 0 starts with 100 seconds on the clock.
    assertEquals("100", board.remainTimeString);
    int tiles = board.world.fruitList.size();

    play.tapCell(2, 6); // type 6
    play.tapCell(2, 5); // type 16
    play.tapCell(3, 8); // type 16, but three turns away from (2, 5) while (2, 6) stands
    // No fruit went and no match sound played, so the three-turn pair was refused.
    assertEquals(tiles, board.world.fruitList.size());
    assertFalse(play.sounds.contains("matchSound"));

    for (int[] pair : LEVEL_1_PAIRS) {
      play.tapCell(pair[0], pair[1]);
      play.tapCell(pair[2], pair[3]);
      // After each pair's two taps, both of its cells must be empty.
      assertEquals(0, typeAt(board, pair[0], pair[1]) + typeAt(board, pair[2], pair[3]));
    }
    assertEquals(tiles - 10, board.world.fruitList.size());
    // One match sound must play per linked pair.
    assertEquals(5, play.sounds.stream().filter("matchSound"::equals).count());
    // Five quick matches must raise the time total from 100 to 105.
    assertEquals(105, board.alltime);
  }

  @Test
  public void refreshRearrangesTheBoardTwiceThenOnlySoundsWrong() throws Exception {
    Play play = new Play().menu();
    GameScreen board = (GameScreen) play.openLevel(0);
    // Drops the sounds made while reaching the board, so only the refresh sounds are counted.
    play.sounds.clear();
    List<Integer> types = types(board);
    for (int refresh = 0; refresh < 2; refresh++) {
      List<Fruit> before = new ArrayList<>(board.world.fruitList);
      play.tapGui(156, 464);
      // Refresh must keep the same types overall but change the type at one or more list
      // positions.
      assertEquals(types, types(board));
      int moved = 0;
      for (int i = 0; i < before.size(); i++)
        if (before.get(i).type != board.world.fruitList.get(i).type) moved++;
      assertTrue(moved > 0);
    }
    // Kept by reference, because the third tap must leave this very list in place.
    List<Fruit> before = board.world.fruitList;
    play.tapGui(156, 464);
    assertSame(before, board.world.fruitList);
    // Two refreshes are allowed, and the third only plays the wrong sound.
    assertEquals(Arrays.asList("refreshSound", "refreshSound", "wrongSound"), play.sounds);
  }

  @Test
  public void pauseStopsTheClockAndItsMenuWorks() throws Exception {
    Play play = new Play().menu();
    // Counted once the menu is up, before the board and its pages are made.
    int shaders = ShaderProgram.getNumManagedShaderPrograms();
    GameScreen board = (GameScreen) play.openLevel(0);
    play.key(KeyEvent.KEYCODE_BACK); // after the level page, back pauses the game
    assertSame(board, play.game.screen);
    assertEquals(GameScreen.GAME_PAUSED, board.state);
    // Time passes while paused, yet the clock must still read 100 after resume.
    Thread.sleep(1500);
    play.tapGui(160, 377); // resume
    assertEquals(GameScreen.GAME_RUNNING, board.state);
    assertEquals("100", board.remainTimeString);

    play.tapGui(304, 464); // pause button
    play.tapGui(160, 203); // sound
    assertFalse(Settings.soundEnabled);
    assertFalse(Assets.music.isPlaying());
    play.tapGui(160, 290); // level
    assertSame(LevelScreen1.class, play.game.screen.getClass());
    // Slot 0 of the first page, at (70, 700) on the 480x800 camera, opens level 0 again.
    play.tapMenu(70, 700);
    board = (GameScreen) play.game.screen;
    play.tapGui(304, 464);
    play.tapGui(160, 116); // quit
    assertSame(MainMenuScreen.class, play.game.screen.getClass());
    // None of these pauses on level 0 may show a big ad.
    assertEquals(0, Play.adLogs("interstitial shown"));
    assertEquals(shaders, ShaderProgram.getNumManagedShaderPrograms()); // boards and pages left freed their GL objects
  }

  @Test
  public void clearingABoardUnlocksTheNextLevelForGood() throws Exception {
    Play play = new Play().menu();
    GameScreen board = (GameScreen) play.openLevel(0);
    // Links every pair, which must end the level.
    clear(play, board);
    assertEquals(GameScreen.GAME_LEVEL_END, board.state);
    assertTrue(play.sounds.contains("winSound"));
    play.tapGui(160, 377); // next level
    assertEquals(1, ((GameScreen) play.game.screen).startlevel);

    play.tapGui(304, 464);
    play.tapGui(160, 290); // level page
    // The level page must now report index 1 as the highest open level.
    assertEquals(1, ((LevelScreen1) play.game.screen).level);

    // Reset in memory only, so the restarted game below has to read "1" back from preferences.
    Settings.startlevel = "0";
    Play restarted = new Play().menu();
    assertEquals("1", Settings.startlevel);
    assertEquals(1, ((GameScreen) restarted.openLevel(1)).startlevel);
  }

  @Test
  public void runningOutOfTimeEndsTheGameAndTryAgainRestartsTheLevel() throws Exception {
    Play play = new Play().menu();
    // Unlocks index 99 so that its page icon opens the board.
    Settings.startlevel = "99";
    GameScreen board = (GameScreen) play.openLevel(99);
    // The last level starts with a single second.
    assertEquals("1", board.remainTimeString);
    // Sleeps past that second; the one frame that follows must notice the time is up.
    Thread.sleep(1100);
    play.driver.frame();
    assertEquals(GameScreen.GAME_OVER, board.state);
    assertTrue(play.sounds.contains("loseSound"));
    assertEquals(1, Play.adLogs("interstitial shown")); // 99 divides by 3
    play.game.pause(); // the app goes to the background on the game-over menu
    // Pausing must not take the board out of the game-over state.
    assertEquals(GameScreen.GAME_OVER, board.state);
    play.tapGui(160, 377); // try again
    GameScreen again = (GameScreen) play.game.screen;
    assertNotSame(board, again);
    assertEquals(99, again.startlevel);
    assertEquals(GameScreen.GAME_RUNNING, again.state);
    // Nothing was matched on either board, so both must hold the level's full fruit count.
    assertEquals(board.world.fruitList.size(), again.world.fruitList.size());
  }
}
