/*
 * Shows a loading picture while Settings and Assets are loaded, then switches to the main menu.
 * update posts the loading work once, and present keeps drawing the picture every frame until the
 * switch happens.
 */
package com.talvatia.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.talvatia.Assets;
import com.talvatia.Settings;

public class LoadingScreen extends Screen {
	private boolean isPost = false;
	private float time = 0;
	/**
	 * Order matters: Settings loads before Assets, and the menu is created only after both, so the
	 * menu can use the loaded images and sound flag.
	 */
	Runnable runnable = new Runnable() {
		
				@Override
				public void run() {
					Settings.load();
					Assets.load();
					game.setScreen(new MainMenuScreen(game));
				}
			};
     OrthographicCamera guiCam;
     SpriteBatch batcher;
     

    public LoadingScreen(Game game) {
             super(game);
             // This screen uses a 320x480 view, unlike the 480x800 used by the menus, so the draw
             // coordinates below are in that smaller space.
             guiCam = new OrthographicCamera(320, 480);
             guiCam.position.set(320 / 2, 480 / 2,0);
             batcher = new SpriteBatch();
    }

    @Override
    public void update(float deltaTime) {
    	// loading runs once on the render thread
    	if(!isPost){
        	Gdx.app.postRunnable(runnable);
        	// Set right after posting so later frames don't queue the loading work again while it
        	// is pending.
        	isPost = true;
    	}
    	time += deltaTime;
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
             batcher.draw(Assets.loadingBgRegion, 0, 0, 320, 480);
             batcher.end();

             batcher.enableBlending();
             batcher.begin();
             // The label spans x 64 to 256, and the dots start at its right edge, 256.
             batcher.draw(Assets.loadingRegion, 64, 240, 192, 35);
             batcher.draw(Assets.dotRegion, 256, 240, 60, 10);
             batcher.end();
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void dispose() {
             batcher.dispose();
    }

}
