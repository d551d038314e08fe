/*
 * Checks the Android view layout that AndroidLauncher builds, and when ads are requested and
 * shown, counted from "Ads" log lines. The banner starts hidden at the bottom of the game view and
 * is visible once the menu is up. One interstitial is requested at launch.
 */
package com.talvatia.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import com.google.android.gms.ads.AdView;
import com.talvatia.Assets;
import com.talvatia.Settings;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
  @Test
  public void launchShowsGameViewWithHiddenBannerThenLoadsIntoTheMenu() throws Exception {
    Play play = new Play();
    View banner = play.banner();
    View root = (View) banner.getParent();
    // The game view is the root's first child and the banner its second.
    View gameView = ((android.view.ViewGroup) root).getChildAt(0);
    assertTrue(banner instanceof AdView);
    assertEquals(View.INVISIBLE, banner.getVisibility());
    // The game view fills the root's height, and the banner sits over its bottom edge.
    assertEquals(root.getHeight(), gameView.getHeight());
    assertEquals(root.getHeight(), banner.getBottom());
    // The 50 dp banner height scaled by density must be nonzero and under a quarter of the screen.
    assertTrue(banner.getHeight() > 0 && banner.getHeight() < root.getHeight() / 4);
    assertEquals(1, Play.adLogs("interstitial request"));

    assertSame(LoadingScreen.class, play.game.screen.getClass());
    play.menu();
    assertSame(MainMenuScreen.class, play.game.screen.getClass());
    assertTrue(Assets.music.isPlaying());
  }

  @Test
  public void boardsAskForTheBannerAndABigAdShowsOncePerBoard() throws Exception {
    Play play = new Play().menu();
    assertEquals(View.VISIBLE, play.banner().getVisibility());
    assertEquals(1, Play.adLogs("banner request"));

    // Unlocks index 6, so that levels 1, 3 and 6 can open.
    Settings.startlevel = "6";
    play.openLevel(1);
    assertEquals(2, Play.adLogs("banner request"));
    play.tapGui(304, 464); // pause on level index 1: no big ad
    assertEquals(0, Play.adLogs("interstitial shown"));
    // Quits back to the main menu.
    play.tapGui(160, 116);

    play.openLevel(3);
    play.tapGui(304, 464);
    // Pausing on index 3 shows the big ad, and a new one is requested.
    assertEquals(1, Play.adLogs("interstitial shown"));
    assertEquals(2, Play.adLogs("interstitial request"));
    play.tapGui(160, 377);
    play.tapGui(304, 464); // a second pause on the same board
    assertEquals(1, Play.adLogs("interstitial shown"));
    play.tapGui(160, 116);

    GameScreen board = (GameScreen) play.openLevel(6);
    BoardTest.clear(play, board);
    assertEquals(GameScreen.GAME_LEVEL_END, board.state);
    // Ending the board of index 6 must show a second big ad.
    assertEquals(2, Play.adLogs("interstitial shown"));
  }
}
