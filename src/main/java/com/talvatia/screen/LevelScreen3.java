/*
 * Page index 2 of the level pages, with arrows to the second and fourth pages.
 */
package com.talvatia.screen;

/**
 * Third level page (levels 41-60).
 */
public class LevelScreen3 extends LevelScreen2 {

	public LevelScreen3(Game game) {
		super(game, 2);
	}

	@Override
	Screen prePage() {
		return new LevelScreen2(game);
	}

	@Override
	Screen nextPage() {
		return new LevelScreen4(game);
	}
}
