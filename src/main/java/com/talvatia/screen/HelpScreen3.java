/*
 * Last help page: it shows a help image over the full 320x480 view plus ten instruction lines, and
 * a tap returns to a newly made MainMenuScreen, closing the HelpScreen1 to HelpScreen2 to
 * HelpScreen3 sequence. Its camera, batch and drawing steps follow the same pattern as the other
 * two pages.
 */
package com.talvatia.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.talvatia.Assets;

public class HelpScreen3 extends Screen{

	OrthographicCamera guiCam = new OrthographicCamera(320, 480);
	SpriteBatch batcher;
	
	public HelpScreen3(Game game) {
		super(game);
		// Centring at half the view size makes (0,0) the bottom-left corner.
		guiCam.position.set(320 / 2, 480 / 2, 0);
		batcher = new SpriteBatch();
	}

	@Override
	public void update(float deltaTime) {
		if (Gdx.input.justTouched())
            game.setScreen(new MainMenuScreen(game));        
	}

	@Override
	public void present(float deltaTime) {
		GL20 gl = Gdx.gl;
        gl.glClearColor(1, 0, 0, 1);
        gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        
        guiCam.update();
        batcher.setProjectionMatrix(guiCam.combined);
        batcher.enableBlending();
        batcher.begin();
        batcher.draw(Assets.help1Region, 0, 0, 320, 480);
        
        // Ten lines spaced 40 units apart run from y = 420 down to y = 60; one more at the same
        // spacing would land at y = 20, near the bottom edge.
        Assets.font.draw(batcher, " YOU CAN ALSO ", 0, 480-60);
        Assets.font.draw(batcher, " LINK THE ", 0, 480-100);
        Assets.font.draw(batcher, " SAME FRUIT WITH ", 0, 480-140);       
        Assets.font.draw(batcher, " A LINE BROKE NO  ", 0, 480-180);
        Assets.font.draw(batcher, " MORE THAN TWICE .", 0, 480-220);
        Assets.font.draw(batcher, " PRESS THE REFRESH ", 0, 480-260);
        Assets.font.draw(batcher, " BUTTON TO REARRANGE. ", 0, 480-300);
        Assets.font.draw(batcher, " YOU WILL GET 5 MORE ", 0, 480-340);
        Assets.font.draw(batcher, " MINUTES BY LINK 5  ", 0, 480-380);
        Assets.font.draw(batcher, " PAIRS IN 5 MINUTES.  ", 0, 480-420);
        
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
