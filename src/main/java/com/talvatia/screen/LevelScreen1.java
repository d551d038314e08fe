/*
 * Level-select grid on a 480x800 view: twenty icons in four columns and five rows, each showing
 * its number and a star when unlocked or a lock when not. The highest unlocked level is read from
 * Settings.startlevel in the constructor and drives both drawing in present and tap checks in
 * update, which must agree. update polls for a tap, maps it into world space and walks the hit
 * rectangles in order: arrows go to MainMenuScreen or LevelScreen2, and an unlocked icon starts a
 * GameScreen with its zero-based level index.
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

public class LevelScreen1 extends Screen implements InputProcessor{

	/**
	 * Highest unlocked zero-based level index: icons up to index level are playable, so 0 unlocks
	 * only the first.
	 */
	int level = 0;
	/**
	 * Scratch counter reused by present to number the icons 1 to 20; it carries no meaning between
	 * frames.
	 */
	int slot = 0;
	/**
	 * Offset in blocks of 20 levels; nothing here changes it from 0, so icons map to levels 1 to
	 * 20 and indices 0 to 19.
	 */
	int page = 0;
	
	OrthographicCamera guiCam = new OrthographicCamera(480, 800);
	SpriteBatch batcher;
	
	/**
	 * Hit boxes for the top-left and top-right arrows, matching where present draws Assets.pre and
	 * Assets.next.
	 */
	Rectangle preBound;
	Rectangle nextBound;
	
	/**
	 * One hit box per icon in row-major order: levelBound1 to levelBound4 form the top row, left
	 * to right.
	 */
	Rectangle levelBound1;
	Rectangle levelBound2;
	Rectangle levelBound3;
	Rectangle levelBound4;
	Rectangle levelBound5;
	Rectangle levelBound6;
	Rectangle levelBound7;
	Rectangle levelBound8;
	Rectangle levelBound9;
	Rectangle levelBound10;
	Rectangle levelBound11;
	Rectangle levelBound12;
	Rectangle levelBound13;
	Rectangle levelBound14;
	Rectangle levelBound15;
	Rectangle levelBound16;
	Rectangle levelBound17;
	Rectangle levelBound18;
	Rectangle levelBound19;
	Rectangle levelBound20;
	
	/**
	 * Reused buffer for the unprojected touch, so update allocates nothing per tap.
	 */
	Vector3 touchPoint;
	
	public LevelScreen1(Game game) {
		super(game);
		
		guiCam.position.set(480/2, 800/2, 0);
		batcher = new SpriteBatch();
		
		// Rectangles take the bottom-left corner, so both arrows fill y 750 to 798 along the top
		// edge.
		preBound = new Rectangle(0, 800-50, 57, 48);
		nextBound = new Rectangle(480-57, 800-50, 57, 48);
		
		// Columns start at x = 20 + 113*j (20, 133, 246, 359), each 100 wide with a 13 gap; the
		// top row spans y 640 to 760.
		levelBound1 = new Rectangle(20, 800 - 120 - 40, 100, 120);
		levelBound2 = new Rectangle(20+100+13, 800 - 120 - 40, 100, 120);
		levelBound3 = new Rectangle(20+2*(100+13), 800 - 120 - 40, 100, 120);
		levelBound4 = new Rectangle(20+3*(100+13), 800 - 120 - 40, 100, 120);
		
		// Each row sits 135 lower than the last (120 tall plus a 15 gap), so rows start at y 640,
		// 505, 370, 235 and 100.
		levelBound5 = new Rectangle(20, 800 - 2*120 - 55, 100, 120);
		levelBound6 = new Rectangle(20+100+13, 800 - 2*120 - 55, 100, 120);
		levelBound7 = new Rectangle(20+2*(100+13), 800 - 2*120 - 55, 100, 120);
		levelBound8 = new Rectangle(20+3*(100+13), 800 - 2*120 - 55, 100, 120);
		
		levelBound9 = new Rectangle(20, 800 - 3*120 - 70, 100, 120);
		levelBound10 = new Rectangle(20+100+13, 800 - 3*120 - 70, 100, 120);
		levelBound11 = new Rectangle(20+2*(100+13), 800 - 3*120 - 70, 100, 120);
		levelBound12 = new Rectangle(20+3*(100+13), 800 - 3*120 - 70, 100, 120);
		
		levelBound13 = new Rectangle(20, 800 - 4*120 - 85, 100, 120);
		levelBound14 = new Rectangle(20+100+13, 800 - 4*120 - 85, 100, 120);
		levelBound15 = new Rectangle(20+2*(100+13), 800 - 4*120 - 85, 100, 120);
		levelBound16 = new Rectangle(20+3*(100+13), 800 - 4*120 - 85, 100, 120);
	
		levelBound17 = new Rectangle(20, 800 - 5*120 - 100, 100, 120);
		levelBound18 = new Rectangle(20+100+13, 800 - 5*120 - 100, 100, 120);
		levelBound19 = new Rectangle(20+2*(100+13), 800 - 5*120 - 100, 100, 120);
		levelBound20 = new Rectangle(20+3*(100+13), 800 - 5*120 - 100, 100, 120);
	
		touchPoint = new Vector3();
		
		// An empty or "null" saved value leaves level at 0; any other non-numeric text makes
		// parseInt throw NumberFormatException out of the constructor.
		if(!Settings.startlevel.equals("") && !Settings.startlevel.equals("null"))
		{
			level = Integer.parseInt(Settings.startlevel);
		}
		
		// Registering this screen is what routes key events to keyDown; taps are still read by
		// polling in update.
		Gdx.input.setInputProcessor(this);
		Gdx.input.setCatchBackKey(true);	// the back key is handled in keyDown instead of closing the app
		
	}

	@Override
	public void update(float deltaTime) {
		
		if (Gdx.input.justTouched()) {
			// unproject turns the window position, whose y grows downward, into camera coordinates
			// with y upward, so it can be tested against the 480x800 rectangles.
			guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
			
			// Order matters because the first containing rectangle wins: the back arrow (y 750 to
			// 798) overlaps the top of icon 1 (up to 760), so a tap at (30, 755) goes to the main
			// menu.
			if(OverlapTester.pointInRectangle(preBound, touchPoint.x, touchPoint.y))
			{
				Assets.playSound(Assets.clickSound);
				game.setScreen(new MainMenuScreen(game));
			}
			
			else if(OverlapTester.pointInRectangle(nextBound, touchPoint.x, touchPoint.y))
			{
				Assets.playSound(Assets.clickSound);
				game.setScreen(new LevelScreen2(game));
			}
			else if(OverlapTester.pointInRectangle(levelBound1, touchPoint.x, touchPoint.y))
			{
				// An icon with zero-based index k opens only if level + 1 > page*20 + k, that is k
				// <= level; with level 3, icons 1 to 4 open indices 0 to 3, while icon 5 fails 4 >
				// 4 and the tap does nothing, not even a sound.
				if(level + 1 > page*20 + 0)
				{
					Assets.playSound(Assets.clickSound);
					game.setScreen(new GameScreen(game, page*20 + 0));
				}
			}
			else if(OverlapTester.pointInRectangle(levelBound2, touchPoint.x, touchPoint.y))
			{
				if(level + 1 > page*20 + 1)
				{
					Assets.playSound(Assets.clickSound);
					game.setScreen(new GameScreen(game, page*20 + 1));
				}
			}
			else if(OverlapTester.pointInRectangle(levelBound3, touchPoint.x, touchPoint.y))
			{
				if(level + 1 > page*20 + 2)
				{
					Assets.playSound(Assets.clickSound);
					game.setScreen(new GameScreen(game, page*20 + 2));
				}
			}
			else if(OverlapTester.pointInRectangle(levelBound4, touchPoint.x, touchPoint.y))
			{
				if(level + 1 > page*20 + 3)
				{
					Assets.playSound(Assets.clickSound);
					game.setScreen(new GameScreen(game, page*20 + 3));
				}
			}
			else if(OverlapTester.pointInRectangle(levelBound5, touchPoint.x, touchPoint.y))
			{
				if(level + 1 > page*20 + 4)
				{
					Assets.playSound(Assets.clickSound);
					game.setScreen(new GameScreen(game, page*20 + 4));
				}
			}
			else if(OverlapTester.pointInRectangle(levelBound6, touchPoint.x, touchPoint.y))
			{
				if(level + 1 > page*20 + 5)
				{
					Assets.playSound(Assets.clickSound);
					game.setScreen(new GameScreen(game, page*20 + 5));
				}
			}
			else if(OverlapTester.pointInRectangle(levelBound7, touchPoint.x, touchPoint.y))
			{
				if(level + 1 > page*20 + 6)
				{
					Assets.playSound(Assets.clickSound);
					game.setScreen(new GameScreen(game, page*20 + 6));
				}
			}
			else if(OverlapTester.pointInRectangle(levelBound8, touchPoint.x, touchPoint.y))
			{
				if(level + 1 > page*20 + 7)
				{
					Assets.playSound(Assets.clickSound);
					game.setScreen(new GameScreen(game, page*20 + 7));
				}
			}
			else if(OverlapTester.pointInRectangle(levelBound9, touchPoint.x, touchPoint.y))
			{
				if(level + 1 > page*20 + 8)
				{
					Assets.playSound(Assets.clickSound);
					game.setScreen(new GameScreen(game, page*20 + 8));
				}
			}
			else if(OverlapTester.pointInRectangle(levelBound10, touchPoint.x, touchPoint.y))
			{
				if(level + 1 > page*20 + 9)
				{
					Assets.playSound(Assets.clickSound);
					game.setScreen(new GameScreen(game, page*20 + 9));
				}
			}
			else if(OverlapTester.pointInRectangle(levelBound11, touchPoint.x, touchPoint.y))
			{
				if(level + 1 > page*20 + 10)
				{
					Assets.playSound(Assets.clickSound);
					game.setScreen(new GameScreen(game, page*20 + 10));
				}
			}
			else if(OverlapTester.pointInRectangle(levelBound12, touchPoint.x, touchPoint.y))
			{
				if(level + 1 > page*20 + 11)
				{
					Assets.playSound(Assets.clickSound);
					game.setScreen(new GameScreen(game, page*20 + 11));
				}
			}
			else if(OverlapTester.pointInRectangle(levelBound13, touchPoint.x, touchPoint.y))
			{
				if(level + 1 > page*20 + 12)
				{
					Assets.playSound(Assets.clickSound);
					game.setScreen(new GameScreen(game, page*20 + 12));
				}
			}
			else if(OverlapTester.pointInRectangle(levelBound14, touchPoint.x, touchPoint.y))
			{
				if(level + 1 > page*20 + 13)
				{
					Assets.playSound(Assets.clickSound);
					game.setScreen(new GameScreen(game, page*20 + 13));
				}
			}
			else if(OverlapTester.pointInRectangle(levelBound15, touchPoint.x, touchPoint.y))
			{
				if(level + 1 > page*20 + 14)
				{
					Assets.playSound(Assets.clickSound);
					game.setScreen(new GameScreen(game, page*20 + 14));
				}
			}
			else if(OverlapTester.pointInRectangle(levelBound16, touchPoint.x, touchPoint.y))
			{
				if(level + 1 > page*20 + 15)
				{
					Assets.playSound(Assets.clickSound);
					game.setScreen(new GameScreen(game, page*20 + 15));
				}
			}
			else if(OverlapTester.pointInRectangle(levelBound17, touchPoint.x, touchPoint.y))
			{
				if(level + 1 > page*20 + 16)
				{
					Assets.playSound(Assets.clickSound);
					game.setScreen(new GameScreen(game, page*20 + 16));
				}
			}
			else if(OverlapTester.pointInRectangle(levelBound18, touchPoint.x, touchPoint.y))
			{
				if(level + 1 > page*20 + 17)
				{
					Assets.playSound(Assets.clickSound);
					game.setScreen(new GameScreen(game, page*20 + 17));
				}
			}
			else if(OverlapTester.pointInRectangle(levelBound19, touchPoint.x, touchPoint.y))
			{
				if(level + 1 > page*20 + 18)
				{
					Assets.playSound(Assets.clickSound);
					game.setScreen(new GameScreen(game, page*20 + 18));
				}
			}
			else if(OverlapTester.pointInRectangle(levelBound20, touchPoint.x, touchPoint.y))
			{
				// The last icon needs level to be at least 19 on page 0 before it opens index 19.
				if(level + 1 > page*20 + 19)
				{
					Assets.playSound(Assets.clickSound);
					game.setScreen(new GameScreen(game, page*20 + 19));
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
        // The background goes down with blending off, then blending is switched back on for the
        // icons, numbers, stars and locks drawn over it.
        batcher.disableBlending();
        batcher.begin();
        batcher.draw(Assets.backgroundRegion, 0, 0, 480, 800);
        batcher.end();
        
        batcher.enableBlending();
        batcher.begin();
        
        // Reset each frame because slot is a field; without it the numbering would keep climbing
        // from frame to frame.
        slot = 0;
        for(int i = 0; i < 5; i++)
        {
        	for(int j = 0; j < 4; j++)
        	{
        		slot++;
        		// Icon position mirrors the hit boxes: x = 113*j + 20 and y = 640 - 135*i, so row
        		// 0 is drawn at y 640 and row 4 at y 100.
        		batcher.draw(Assets.levelIcon, j*100+20+j*13, 710-120*(i+1) - i*15 +50, 100, 120);
        		// shift the level number left as it gets more digits
        		if(String.valueOf(slot+page*20).length() == 1)
        		{
        			// The number's x is 113*j + 65 for one digit, 60 for two and 55 for three or
        			// more, and its y is 710 - 135*i, 70 units above the icon's bottom.
        			Assets.font.draw(batcher, String.valueOf(slot+page*20), j*100+20+5+j*13+20+20, 730-120*(i+1) - i*15 + 50 + 50);
        		}
        		else if(String.valueOf(slot+page*20).length() == 2)
        		{
        			Assets.font.draw(batcher, String.valueOf(slot+page*20), j*100+20+5+j*13+15+20, 730-120*(i+1) - i*15 + 50 + 50);
        		}
        		else if(String.valueOf(slot+page*20).length() > 2)
        		{
        			Assets.font.draw(batcher, String.valueOf(slot+page*20), j*100+20+5+j*13+10+20, 730-120*(i+1) - i*15 + 50 + 50);
        		}
        		
        		
        		// Uses the one-based slot, so slot <= level + 1 picks the same icons update lets
        		// through; with level 0 only slot 1 shows a star.
        		if(level + 1 >= (slot+page*20))
        		{
        			// Star and lock sit at x = 113*j + 88, so their 32-unit width ends flush with
        			// the icon's right edge at 113*j + 120, resting on its bottom edge.
        			batcher.draw(Assets.star, j*100+88+j*13, 710-120*(i+1) - i*15 + 50, 32, 32);
        		}
        		else
        		{
        			batcher.draw(Assets.lock, j*100+88+j*13, 710-120*(i+1) - i*15 + 50, 32, 38);
        		}
        	}
        }
        
        // Drawn last and at the same spots as preBound and nextBound, so the arrows appear on top
        // of the background.
        batcher.draw(Assets.pre, 0, 800-50, 57, 48);
        batcher.draw(Assets.next, 480-57, 800-50, 57, 48);
        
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

	@Override
	public boolean keyDown(int keycode) {
		
		// Back or space returns to the main menu. Returning false reports the key as
		// unhandled in every case.
		if(keycode == Keys.BACK || keycode == Keys.SPACE)
		{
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
		// Touches are not consumed here, since update polls Gdx.input for taps instead.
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
