/*
 * Second help page: a tap moves on to a new HelpScreen3, and each frame it clears to red, draws a
 * help image scaled to the full 320x480 view and writes four instruction lines over it through its
 * own camera and sprite batch.
 */
package com.talvatia.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.talvatia.Assets;

public class HelpScreen2 extends Screen{

	OrthographicCamera guiCam = new OrthographicCamera(320, 480);
	SpriteBatch batcher;
	
	public HelpScreen2(Game game) {
		super(game);
		// Camera centred at (160, 240) so world (0,0) is the bottom-left corner of the view.
		guiCam.position.set(320 / 2, 480 / 2, 0);
		batcher = new SpriteBatch();
	}

	@Override
	public void update(float deltaTime) {
		if (Gdx.input.justTouched())
            game.setScreen(new HelpScreen3(game));        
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
        batcher.draw(Assets.help3Region, 0, 0, 320, 480);
        
        // Lines sit 40 units apart starting 60 below the top edge: y = 420, 380, 340 and 300.
        Assets.font.draw(batcher, " YOU CAN ALSO ", 0, 480-60);
        Assets.font.draw(batcher, " LINK THE ", 0, 480-100);
        Assets.font.draw(batcher, " SAME FRUIT WITH ", 0, 480-140);       
        Assets.font.draw(batcher, " A LINE BROKE ONCE ", 0, 480-180);
        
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
