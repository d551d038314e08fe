package com.talvatia.screen;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.talvatia.IActivityRequestHandler;

/**
 * Application listener that runs one Screen at a time: each frame the current screen's update,
 * then its present. Screens reach the host's ads through myRequestHandler.
 */
public abstract class Game implements ApplicationListener {
	public IActivityRequestHandler myRequestHandler;
	Screen screen;

	public Game(IActivityRequestHandler handler) {
		myRequestHandler = handler;
	}

	public abstract Screen getStartScreen();

	@Override
	public void create() {
		screen = getStartScreen();
	}

	@Override
	public void resize(int width, int height) {
	}

	@Override
	public void render() {
		float deltaTime = Gdx.graphics.getDeltaTime();
		screen.update(deltaTime);
		// A screen set during update is presented now but first updated next frame, so one tap
		// acts on one screen only.
		screen.present(deltaTime);
	}

	@Override
	public void pause() {
		screen.pause();
	}

	@Override
	public void resume() {
		screen.resume();
	}

	@Override
	public void dispose() {
		screen.dispose();
	}

	public void setScreen(Screen screen) {
		this.screen.pause();
		this.screen.dispose();
		// A screen that listens for keys itself stops once it is no longer shown.
		if (Gdx.input.getInputProcessor() == this.screen)
			Gdx.input.setInputProcessor(null);
		screen.resume();
		this.screen = screen;
	}
}
