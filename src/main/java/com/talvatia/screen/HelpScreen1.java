/*
 * First of three help pages: each frame it clears to red, stretches a help image over the whole
 * 320x480 view and writes three text lines on it, and any tap replaces it with a new HelpScreen2.
 */
package com.talvatia.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.talvatia.Assets;

public class HelpScreen1 extends Screen{

	OrthographicCamera guiCam = new OrthographicCamera(320, 480);
	SpriteBatch batcher;
	
	public HelpScreen1(Game game) {
		super(game);
		// Centring the camera on half its size puts world (0,0) at the bottom-left corner, so draw
		// coordinates follow the 320x480 layout directly.
		guiCam.position.set(320 / 2, 480 / 2, 0);
		batcher = new SpriteBatch();
	}

	@Override
	public void update(float deltaTime) {
		if (Gdx.input.justTouched())
            game.setScreen(new HelpScreen2(game));        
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
        batcher.draw(Assets.help2Region, 0, 0, 320, 480);
        
        // Lines step down 40 units from y = 420, giving 420, 380 and 340.
        Assets.font.draw(batcher, " YOU CAN LINK THE", 0, 480-60);
        Assets.font.draw(batcher, " SAME FRUIT WITH", 0, 480-100);
        Assets.font.draw(batcher, " A STRAIGHT LINE", 0, 480-140);       
        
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
