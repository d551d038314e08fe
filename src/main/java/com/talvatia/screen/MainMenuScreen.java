/*
 * Main menu with four stacked buttons for play, level select, sound toggle and help. They are
 * drawn in present and hit-tested in update against rectangles at the same positions. update also
 * quits the app when BACK or SPACE goes from released to pressed, using wasBackPressed as the
 * previous frame's state. The sound choice lives in Settings.soundEnabled and is saved on pause
 * and dispose.
 */
package com.talvatia.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;
import com.talvatia.Assets;
import com.talvatia.OverlapTester;
import com.talvatia.Settings;

public class MainMenuScreen extends Screen {
     OrthographicCamera guiCam;
     /**
      * Buttons are 320x105 at x 80, at y 80, 205, 330 and 455 from bottom to top. They are 125
      * apart with 20-unit gaps, and present draws them at the same spots.
      */
     Rectangle helpBounds, soundBounds, levelBounds, playBounds , exitBounds;
     Vector3 touchPoint;
     SpriteBatch batcher;
        /**
         * Starts from the current key state, so a BACK or SPACE press that just opened this menu
         * from LevelScreen5.keyDown counts as already held and does not quit on the first update.
         */
        private boolean wasBackPressed = Gdx.input.isKeyPressed(Keys.SPACE) || Gdx.input.isKeyPressed(Keys.BACK);

    public MainMenuScreen(Game game) {
             super(game);
             guiCam = new OrthographicCamera(480, 800);
             guiCam.position.set(480 / 2, 800/2,0);
             batcher = new SpriteBatch();
             helpBounds = new Rectangle(80, 80, 320, 105);
             soundBounds = new Rectangle(80, 205, 320, 105);
             levelBounds = new Rectangle(80, 330, 320, 105);
             playBounds = new Rectangle(80, 455, 320, 105);
             touchPoint = new Vector3();
            // Asks the game's request handler to show ads every time a menu is created.
            this.game.myRequestHandler.showAds(true);
    }

    @Override
    public void update(float deltaTime) {
        boolean isBackPressed = Gdx.input.isKeyPressed(Keys.SPACE) || Gdx.input.isKeyPressed(Keys.BACK);
            // quit on the press, not while the key is held
            if (!wasBackPressed && isBackPressed) {
            	System.exit(1);
            }
            // Stored so the next frame can detect a fresh press.
            wasBackPressed = isBackPressed;
             if(Gdx.input.justTouched())
             {
                      guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
                      // Each branch returns, so one tap triggers at most one action.
                      if(OverlapTester.pointInRectangle(playBounds, touchPoint.x, touchPoint.y))
                      {
                     		Assets.playSound(Assets.clickSound);
                     		// Play always starts at level index 0.
                     		game.setScreen(new GameScreen(game, 0));
                     		return;
                      }
                      if(OverlapTester.pointInRectangle(soundBounds, touchPoint.x, touchPoint.y))
                      {
                    	  Assets.playSound(Assets.clickSound);
                    	  // Flips the flag, then plays or pauses the music to match. The new value
                    	  // is written out by Settings.save in pause and dispose.
                    	  Settings.soundEnabled = !Settings.soundEnabled;
                  		if (Settings.soundEnabled)
                  			Assets.music.play();
                  		else
                  			Assets.music.pause();
                    	  return;
                      }
                      if(OverlapTester.pointInRectangle(levelBounds, touchPoint.x, touchPoint.y))
                      {
                     		Assets.playSound(Assets.clickSound);
                     		game.setScreen(new LevelScreen1(game));
                     		return;
                      }
                      if(OverlapTester.pointInRectangle(helpBounds, touchPoint.x, touchPoint.y))
                      {
                     		Assets.playSound(Assets.clickSound);
                     		game.setScreen(new HelpScreen1(game));
                     		return;
                      }
                      
             }
    }

    @Override
    public void present(float deltaTime) {
             GL20 gl = Gdx.gl;
             gl.glClearColor(1, 0, 0, 1);
             gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
          
             guiCam.update();
             batcher.setProjectionMatrix(guiCam.combined);
             batcher.disableBlending();
             batcher.begin();
             batcher.draw(Assets.backgroundRegion, 0, 0, 480, 800);
             batcher.end();

             batcher.enableBlending();
             batcher.begin();
             batcher.draw(Assets.title, 40, 600, 400, 110);
             batcher.draw(Assets.startMenu, 80, 455, 320, 105);
             batcher.draw(Assets.levelMenu, 80, 330, 320, 105);
             // Draws soundOffMenu while sound is on and soundOnMenu while it is off.
             batcher.draw(Settings.soundEnabled ? Assets.soundOffMenu : Assets.soundOnMenu, 80, 205, 320 , 105);
             batcher.draw(Assets.helpMenu, 80, 80, 320, 105);
             batcher.end();
    }

    @Override
    public void pause() {
             // Saving here keeps the sound choice when the app goes to the background.
             Settings.save();
    }

    @Override
    public void resume() {
    }

    @Override
    public void dispose() {
             Settings.save();
             batcher.dispose();
    }
}
