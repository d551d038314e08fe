/*
 * Game entry point: loads the loading-screen art before the base create runs, and supplies
 * LoadingScreen as the start screen.
 */
package com.talvatia;

import com.talvatia.screen.Game;
import com.talvatia.screen.LoadingScreen;
import com.talvatia.screen.Screen;

public class LinkUp extends Game {
	
	boolean firstTimeCreate = true;

	public LinkUp(IActivityRequestHandler handler) {
		super(handler);
	}

	@Override
	public Screen getStartScreen() {
		return new LoadingScreen(this);
	}
	
	@Override
	public void create() {
		Assets.loading();
		super.create();
	}
}
