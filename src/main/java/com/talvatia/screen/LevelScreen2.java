package com.talvatia.screen;

import com.badlogic.gdx.Gdx;
import com.talvatia.Assets;
import com.talvatia.OverlapTester;

/**
 * Second level page (levels 21-40), drawn and gated by LevelScreen1 with its page; the arrows
 * open the pages before and after it.
 */
public class LevelScreen2 extends LevelScreen1 {

	public LevelScreen2(Game game) {
		this(game, 1);
	}

	LevelScreen2(Game game, int page) {
		super(game);
		this.page = page;
	}

	Screen prePage() {
		return new LevelScreen1(game);
	}

	Screen nextPage() {
		return new LevelScreen3(game);
	}

	@Override
	public void update(float deltaTime) {
		if (Gdx.input.justTouched()) {
			guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
			boolean pre = OverlapTester.pointInRectangle(preBound, touchPoint.x, touchPoint.y);
			if (pre || OverlapTester.pointInRectangle(nextBound, touchPoint.x, touchPoint.y)) {
				Assets.playSound(Assets.clickSound);
				game.setScreen(pre ? prePage() : nextPage());
				return;
			}
		}
		super.update(deltaTime);
	}
}
