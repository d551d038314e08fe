/*
 * Page index 3, with LevelScreen2's arrow handling, leading to the third and fifth pages.
 */
package com.talvatia.screen;

/**
 * Fourth level page (levels 61-80).
 */
public class LevelScreen4 extends LevelScreen2 {

	public LevelScreen4(Game game) {
		super(game, 3);
	}

	@Override
	Screen prePage() {
		return new LevelScreen3(game);
	}

	@Override
	Screen nextPage() {
		return new LevelScreen5(game);
	}
}
