/*
 * Level-select page for levels 81 to 100 on a four-by-five grid. present draws each tile with its
 * number and a star or lock. update maps a tap to a level index and opens GameScreen for it when
 * that level is open. Both methods use the same unlock rule, based on the value read once from
 * Settings.startlevel in the constructor, and the same layout numbers, so drawn tiles line up with
 * the touch rectangles. The arrow leads to LevelScreen4, and BACK or SPACE returns to the main
 * menu.
 */
package com.talvatia.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;
import com.talvatia.Assets;
import com.talvatia.OverlapTester;
import com.talvatia.Settings;

public class LevelScreen5 extends Screen implements InputProcessor{
	int level = 0;
	int slot = 0;
	/**
	 * Zero-based page index: tile k (0 to 19) on this page is level index page*20+k, so 80 to 99,
	 * and the player sees it numbered 81 to 100.
	 */
	int page = 4;
	/**
	 * Four columns start at x 20, 133, 246 and 359 (100 wide plus a 13 gap). Five rows start at y
	 * 640, 505, 370, 235 and 100 (120 tall plus a 15 gap), with y measured up from the bottom.
	 * Numbering runs left to right, top row first, matching the draw loop in present.
	 */
	Rectangle levelBound1, levelBound2, levelBound3, levelBound4, levelBound5, levelBound6, levelBound7, levelBound8, levelBound9, levelBound10, 
	levelBound11, levelBound12, levelBound13, levelBound14, levelBound15, levelBound16, levelBound17, levelBound18, levelBound19, levelBound20, preBound, nextBound;
	/**
	 * A 480x800 view centered at (240, 400) makes world coordinates run 0..480 and 0..800, the
	 * units used by every rectangle and draw call here.
	 */
	OrthographicCamera guiCam = new OrthographicCamera(480, 800);
           SpriteBatch batcher;
	Vector3 touchPoint;
	public LevelScreen5(Game game) {
		super(game);
		guiCam.position.set(480 / 2, 800/2,0);
            	batcher = new SpriteBatch();
		// preBound matches where present draws Assets.pre. It overlaps the top of levelBound1 (x
		// 20..57, y 750..760), and update tests it first, so a tap there goes back.
		preBound = new Rectangle(0, 750,  57, 48);
		nextBound = new Rectangle(423,  750, 57, 48);
		levelBound1 = new Rectangle(20, 640, 100, 120);
		levelBound2 = new Rectangle(133, 640, 100, 120);
		levelBound3 = new Rectangle(246, 640, 100, 120);
		levelBound4 = new Rectangle(359, 640, 100, 120);
		levelBound5 = new Rectangle(20, 505, 100, 120);
		levelBound6 = new Rectangle(133, 505, 100, 120);
		levelBound7 = new Rectangle(246, 505, 100, 120);
		levelBound8 = new Rectangle(359, 505, 100, 120);
		levelBound9 = new Rectangle(20, 370, 100, 120);
		levelBound10 = new Rectangle(133, 370, 100, 120);
		levelBound11 = new Rectangle(246, 370, 100, 120);
		levelBound12 = new Rectangle(359, 370, 100, 120);
		levelBound13 = new Rectangle(20, 235, 100, 120);
		levelBound14 = new Rectangle(133, 235, 100, 120);
		levelBound15 = new Rectangle(246, 235, 100, 120);
		levelBound16 = new Rectangle(359, 235, 100, 120);
		levelBound17 = new Rectangle(20, 100, 100, 120);
		levelBound18= new Rectangle(133, 100, 100, 120);
		levelBound19 = new Rectangle(246, 100, 100, 120);
		levelBound20 = new Rectangle(359, 100, 100, 120);
		touchPoint = new Vector3();
		// Empty text or the string "null" leaves level at 0. Any other text goes to parseInt,
		// which throws NumberFormatException from this constructor if the text is not a number.
		if(!Settings.startlevel.equals("") && !Settings.startlevel.equals("null"))
			level = Integer.parseInt(Settings.startlevel);
		// Registering this screen as the input processor is what routes BACK and SPACE to keyDown.
		// Touches are polled in update instead, so the touch callbacks just return false.
		Gdx.input.setInputProcessor(this);
	}

	@Override
	public void update(float deltaTime) {
		if(Gdx.input.justTouched())
			   {
			   	// unproject turns window pixels (y down) into camera coordinates (y up) so the
			   	// point can be tested against the rectangles. The same touchPoint is reused on
			   	// every tap.
			   	guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
			if(OverlapTester.pointInRectangle(preBound, touchPoint.x, touchPoint.y)){
				Assets.playSound(Assets.clickSound);
				game.setScreen(new LevelScreen4(game));
			}else if(OverlapTester.pointInRectangle(levelBound1, touchPoint.x, touchPoint.y)){
				// A tile opens only when level+1 > its index, that is, level >= index. For
				// example, level 85 opens tiles 1 to 6 (indices 80 to 85), while tile 7 needs 86 >
				// 86 and stays shut. A tap on a shut tile does nothing and plays no sound.
				if(level+1>page*20+0){
					Assets.playSound(Assets.clickSound);
					// GameScreen receives the zero-based index, 80 here, while this tile shows 81.
					game.setScreen(new GameScreen(game, page*20+0));
				}
			}else if(OverlapTester.pointInRectangle(levelBound2, touchPoint.x, touchPoint.y)){
				if(level+1>page*20+1){
					Assets.playSound(Assets.clickSound);
					game.setScreen(new GameScreen(game, page*20+1));
				}
			}else if(OverlapTester.pointInRectangle(levelBound3, touchPoint.x, touchPoint.y)){
				if(level+1>page*20+2){
					Assets.playSound(Assets.clickSound);
					game.setScreen(new GameScreen(game, page*20+2));
				}
			}else if(OverlapTester.pointInRectangle(levelBound4, touchPoint.x, touchPoint.y)){
				if(level+1>page*20+3){
					Assets.playSound(Assets.clickSound);
					game.setScreen(new GameScreen(game, page*20+3));
				}
			}else if(OverlapTester.pointInRectangle(levelBound5, touchPoint.x, touchPoint.y)){
				if(level+1>page*20+4){
					Assets.playSound(Assets.clickSound);
					game.setScreen(new GameScreen(game, page*20+4));
				}
			}else if(OverlapTester.pointInRectangle(levelBound6, touchPoint.x, touchPoint.y)){
				if(level+1>page*20+5){
					Assets.playSound(Assets.clickSound);
					game.setScreen(new GameScreen(game, page*20+5));
				}
			}else if(OverlapTester.pointInRectangle(levelBound7, touchPoint.x, touchPoint.y)){
				if(level+1>page*20+6){
					Assets.playSound(Assets.clickSound);
					game.setScreen(new GameScreen(game, page*20+6));
				}
			}else if(OverlapTester.pointInRectangle(levelBound8, touchPoint.x, touchPoint.y)){
				if(level+1>page*20+7){
					Assets.playSound(Assets.clickSound);
					game.setScreen(new GameScreen(game, page*20+7));
				}
			}else if(OverlapTester.pointInRectangle(levelBound9, touchPoint.x, touchPoint.y)){
				if(level+1>page*20+8){
					Assets.playSound(Assets.clickSound);
					game.setScreen(new GameScreen(game, page*20+8));
				}
			}else if(OverlapTester.pointInRectangle(levelBound10, touchPoint.x, touchPoint.y)){
				if(level+1>page*20+9){
					Assets.playSound(Assets.clickSound);
					game.setScreen(new GameScreen(game, page*20+9));
				}
			}else if(OverlapTester.pointInRectangle(levelBound11, touchPoint.x, touchPoint.y)){
				if(level+1>page*20+10){
					Assets.playSound(Assets.clickSound);
					game.setScreen(new GameScreen(game, page*20+10));
				}
			}else if(OverlapTester.pointInRectangle(levelBound12, touchPoint.x, touchPoint.y)){
				if(level+1>page*20+11){
					Assets.playSound(Assets.clickSound);
					game.setScreen(new GameScreen(game, page*20+11));
				}
			}else if(OverlapTester.pointInRectangle(levelBound13, touchPoint.x, touchPoint.y)){
				if(level+1>page*20+12){
					Assets.playSound(Assets.clickSound);
					game.setScreen(new GameScreen(game, page*20+12));
				}
			}else if(OverlapTester.pointInRectangle(levelBound14, touchPoint.x, touchPoint.y)){
				if(level+1>page*20+13){
					Assets.playSound(Assets.clickSound);
					game.setScreen(new GameScreen(game, page*20+13));
				}
			}else if(OverlapTester.pointInRectangle(levelBound15, touchPoint.x, touchPoint.y)){
				if(level+1>page*20+14){
					Assets.playSound(Assets.clickSound);
					game.setScreen(new GameScreen(game, page*20+14));
				}
			}else if(OverlapTester.pointInRectangle(levelBound16, touchPoint.x, touchPoint.y)){
				if(level+1>page*20+15){
					Assets.playSound(Assets.clickSound);
					game.setScreen(new GameScreen(game, page*20+15));
				}
			}else if(OverlapTester.pointInRectangle(levelBound17, touchPoint.x, touchPoint.y)){
				if(level+1>page*20+16){
					Assets.playSound(Assets.clickSound);
					game.setScreen(new GameScreen(game, page*20+16));
				}
			}else if(OverlapTester.pointInRectangle(levelBound18, touchPoint.x, touchPoint.y)){
				if(level+1>page*20+17){
					Assets.playSound(Assets.clickSound);
					game.setScreen(new GameScreen(game, page*20+17));
				}
			}else if(OverlapTester.pointInRectangle(levelBound19, touchPoint.x, touchPoint.y)){
				if(level+1>page*20+18){
					Assets.playSound(Assets.clickSound);
					game.setScreen(new GameScreen(game, page*20+18));
				}
			}else if(OverlapTester.pointInRectangle(levelBound20, touchPoint.x, touchPoint.y)){
				if(level+1>page*20+19){
					Assets.playSound(Assets.clickSound);
					game.setScreen(new GameScreen(game, page*20+19));
				}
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
		// The background fills the whole view, so it is drawn without blending. Blending is turned
		// back on for the icons, which are drawn over it.
		batcher.disableBlending();
		batcher.begin();
		batcher.draw(Assets.backgroundRegion, 0, 0, 480, 800);
		batcher.end();
            
             	batcher.enableBlending();
		batcher.begin();
		// slot is reset every frame and incremented before use, so it counts 1 to 20 in row-major
		// order. The shown number is slot+page*20.
		slot = 0;
             	for(int i = 0; i < 5; i++)
             		for(int j = 0; j < 4; j++){
             			slot++;
             			// Icon position is x = 20+113j and y = 710-(i+1)*120-i*15+50 = 640-135i,
             			// the same as the levelBound rectangles. For example, i=2, j=1 gives (133,
             			// 370), which is levelBound10.
             			batcher.draw(Assets.levelIcon, j * 100 + 20 + j * 13, 710 - (i + 1) * 120 - i * 15 + 50, 100, 120);
             			// the number label shifts left as it gets more digits
             			if(String.valueOf(slot+page*20).length() == 1)
             				Assets.font.draw(batcher, String.valueOf(slot+page*20) , j * 100 + 25 + j * 13+40, 730 - (i+1) * 120 - i * 15 + 50 + 50);
             			else if(String.valueOf(slot+page*20).length() == 2)
             				Assets.font.draw(batcher, String.valueOf(slot+page*20) , j * 100 + 25 + j * 13+35, 730 - (i+1) * 120 - i * 15 + 50 + 50);
             			else if(String.valueOf(slot+page*20).length() > 2)
             				Assets.font.draw(batcher, String.valueOf(slot+page*20) , j * 100 + 25 + j * 13+30, 730 - (i+1) * 120 - i * 15 + 50 + 50);
             			// This is the same rule as the touch test: level+1 >= slot+80 equals
             			// level+1 > 80+k with k = slot-1, so stars mark exactly the tiles that
             			// open. The badge sits at x 88+113j on the icon's bottom edge, and the
             			// lock is 38 tall against the star's 32.
             			if(level+1 >= slot+page*20)
             			batcher.draw(Assets.star, j * 100 + 88 + j * 13, 710 - (i + 1) * 120 - i * 15 + 50, 32, 32);
             			else
             			batcher.draw(Assets.lock, j * 100 + 88 + j * 13, 710 - (i + 1) * 120 - i * 15 + 50, 32, 38);
             		}
		batcher.draw(Assets.pre, 0, 750, 57, 48);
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
		// Frees the SpriteBatch created in the constructor.
		batcher.dispose();
	}

	@Override
	public boolean keyDown(int keycode) {
		// BACK or SPACE jumps straight to the main menu, not the previous page. MainMenuScreen
		// records the key state when it is created, so this same press does not also make it quit.
		if(keycode == Keys.BACK || keycode == Keys.SPACE){
			game.setScreen(new MainMenuScreen(game));
		}
		return false;
	}

	@Override
	public boolean keyUp(int keycode) {
		return false;
	}

	@Override
	public boolean keyTyped(char character) {
		return false;
	}

	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button) {
		return false;
	}

	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button) {
		return false;
	}

	@Override
	public boolean touchDragged(int screenX, int screenY, int pointer) {
		return false;
	}

	@Override
	public boolean mouseMoved(int screenX, int screenY) {
		return false;
	}

	@Override
	public boolean scrolled(float amountX, float amountY) {
		return false;
	}

}
