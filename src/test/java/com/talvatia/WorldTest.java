/*
 * Tests World's pair linking on a hand-built 10 by 14 map, and LevelManager's board layout. Each
 * test starts from an empty map placed into a World by reflection and puts fruit with put. links
 * then checks that a match also clears both cells. The 8 by 12 playable area sits inside a
 * one-cell border, so paths can run through x 0 and 9 and through y 0 and 13.
 */
package com.talvatia;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.talvatia.host.GdxDriver;
import java.nio.charset.StandardCharsets;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class WorldTest {
  World world;
  byte[][] map = new byte[10][14];

  @Before
  public void emptyBoard() {
    // Starts the launcher and its surface first, so the Gdx statics exist when World is created.
    new GdxDriver(Robolectric.buildActivity(AndroidLauncher.class).setup().get(), 480, 800);
    world = new World(null, 0);
    // Swaps in the empty map, so each test sees only the cells it puts.
    ReflectionHelpers.setField(world, "map", map);
  }

  void put(int type, int... cells) {
    // cells holds x, y pairs, so its length must be even.
    for (int i = 0; i < cells.length; i += 2) map[cells[i]][cells[i + 1]] = (byte) type;
  }

  /** Puts a pair of type 1 at (x1, y1) and (x2, y2) and tries to link it. */
  boolean links(int x1, int y1, int x2, int y2) {
    put(1, x1, y1, x2, y2);
    boolean matched = world.update(0, new Fruit(x1, y1, 1), new Fruit(x2, y2, 1));
    // The reported result must agree with the cells: a match empties both cells, and a miss leaves
    // both filled.
    assertEquals(matched, map[x1][y1] == 0 && map[x2][y2] == 0);
    return matched;
  }

  @Test
  public void straightOneTurnAndTwoTurnLinksMatch() {
    assertTrue(links(2, 5, 6, 5));
    assertTrue(links(3, 7, 3, 10));
    assertTrue(links(5, 1, 7, 2));
    put(2, 2, 10, 4, 8);
    assertTrue(links(2, 8, 4, 10)); // corners (2, 10) and (4, 8) are taken: via row 9
  }

  @Test
  public void threeTurnsOrAWallDoNotMatch() {
    put(2, 2, 4, 4, 2, 3, 3);
    assertFalse(links(2, 2, 4, 4)); // only 2,2 -> 2,1 -> 5,1 -> 5,4 -> 4,4 is open
    put(3, 6, 9, 8, 9, 7, 8, 7, 10);
    // (7, 9) is boxed in on all four sides by type 3, so no path can leave it.
    assertFalse(links(7, 9, 7, 11));
  }

  @Test
  public void linksRunAlongEachBorder() {
    put(2, 1, 6, 2, 4, 8, 6, 7, 4, 5, 1, 3, 2, 5, 12, 3, 11); // each pair's inner paths are blocked
    assertTrue(links(1, 4, 1, 8)); // left, x 0
    assertTrue(links(8, 4, 8, 8)); // right, x 9
    assertTrue(links(3, 1, 7, 1)); // bottom, y 0
    assertTrue(links(3, 12, 7, 12)); // top, y 13
  }

  @Test
  public void levelsReadTopRowFirstAndWrapPastTheLast() {
    StringBuilder text = new StringBuilder("# one level\n");
    for (int row = 0; row < 12; row++)
      text.append(row == 0 ? "7 0 0 0 0 0 0 0\n" : row == 11 ? "0 0 0 0 0 0 0 9\n" : "0 0 0 0 0 0 0 0\n");
    byte[] levels = text.toString().getBytes(StandardCharsets.US_ASCII);
    byte[][] board = new LevelManager(levels, 0).getCurrentLevel();
    assertEquals(10, board.length);
    assertEquals(14, board[0].length);
    // The first text row lands at y 12, and its first number at x 1.
    assertEquals(7, board[1][12]);
    // The last row's last number lands at x 8, y 1.
    assertEquals(9, board[8][1]);
    // With a single board, index 1 wraps back to it, because 1 % 1 is 0.
    assertArrayEquals(board, new LevelManager(levels, 1).getCurrentLevel());
    // The shipped file must hold 100 boards, each opened by a "# level" line.
    assertEquals(100, Gdx.files.internal("data/levels.txt").readString().split("# level").length - 1);
  }
}
