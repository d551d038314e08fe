/*
 * Runs one level of a fruit-matching game. update() reads the back and space keys and touches,
 * then drives a state machine of running, paused, level-end and game-over states; present() draws
 * the world through WorldRenderer, then the GUI for the current state in a 320 by 480 camera, then
 * green line overlays. A touch on a fruit selects it, and the fruit under the previous touch point
 * is passed with it to World.update as a pair to try to match. Time comes from wall-clock
 * milliseconds: the level allows 100 seconds minus the level number, paused seconds are taken off
 * the elapsed time, and five matches within five seconds add five seconds.
 */
package com.talvatia.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ImmediateModeRenderer;
import com.badlogic.gdx.graphics.glutils.ImmediateModeRenderer20;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;
import com.talvatia.Assets;
import com.talvatia.Fruit;
import com.talvatia.GameObject;
import com.talvatia.OverlapTester;
import com.talvatia.Settings;
import com.talvatia.World;
import com.talvatia.WorldRenderer;

public class GameScreen extends Screen {
	static final int GAME_READY = 0;
	static final int GAME_RUNNING = 1;
	static final int GAME_PAUSED = 2;
	static final int GAME_LEVEL_END = 3;
	static final int GAME_OVER = 4;
	static final int GAME_LOSE = 5;
	/**
	 * Shuffles left in this level; each refresh press spends one, and at zero the button only
	 * plays the wrong sound.
	 */
	int refreshTime = 2;
	/**
	 * Rebuilt for each fruit while testing whether a touch hit it.
	 */
	Rectangle touchBounds;
	Rectangle resumeBounds;//继续或者下一关按钮的边界
	Rectangle levelBounds;//关卡按钮的边界
	Rectangle quitBounds ;//退出按钮的边界
	Rectangle soundBounds ;//音乐按钮的边界
	Rectangle refreshBounds;//刷新按钮的边界
	/**
	 * A 32 by 32 square in the top-right of the 320 by 480 GUI view, the same place presentRunning
	 * draws the pause icon.
	 */
	Rectangle pauseBounds;
	/**
	 * The key state from the previous frame, so holding the key toggles pause once, on the frame
	 * it goes down.
	 */
	private boolean wasBackPressed;
	String scoreString = "0";
	boolean matched = false;// 本次点击是否消除成功
	Matrix4 projMatrix = new Matrix4();// 从模型坐标到射影的视景之间的矩阵变换
	/**
	 * Level this screen was built for; it shortens the time limit and picks which levels show the
	 * interstitial.
	 */
	int startlevel = 0;
	long startTime;// 本关开始时的系统时间
	long lastTime;// 本次更新时的系统时间
	long alltime = 100;// 总游戏时间，默认给出100S的游戏时间，每关削减1S，5秒内连续消除5次则游戏时间增加5秒
	long startPausedTime;// 游戏暂停时的系统时间(单位：ms)
	long lastPausedTime;// 游戏继续时的系统时间(单位：ms)
	/**
	 * Integer division by 1000 truncates, so a pause of 2.9 seconds counts as 2.
	 */
	long pausedtime = 0;// 本次暂停的时间(单位：s)
	long allpausedtime = 0;// 暂停的总时间(单位：s)
	/**
	 * Time of the first match in the current streak; the streak pays out only if the fifth match
	 * comes within 5 seconds of it.
	 */
	long startRewordTime;
	long endRewordTime;
	String remainTimeString;
	long time = 0;// 计时(单位：s)
	int rewordcount = 0;// 连续消除的次数
	long startmatchLineTime;// 一次消除的连线的起始时间
	long endmatchLineTime;//一次消除的连线的结束时间
	boolean interstitial_show=false;//插屏广告没有显示的标志为false，如果显示了就不再出现

	/**
	 * Only touches that reach fruit selection move this point, so touches on the pause or refresh
	 * button leave it as it was.
	 */
	float x = 0;// 上一次触摸点坐标,屏幕规范坐标,原点在左下角
	float y = 0;
	float lastX = 0;
	float lastY = 0;
	/**
	 * A type of -1 marks a placeholder for no fruit; firstpicture and lastpicture are compared by
	 * reference, not by contents.
	 */
	Fruit picture = new Fruit(0, 0, -1);
	Fruit lastpicture = new Fruit(0, 0, -1);// 记录两个相对应的水果
	Fruit firstpicture = new Fruit(0, 0, -1);
	int state;
	OrthographicCamera guiCam;
	Vector3 touchPoint;
	Vector3 lastTouchPoint;
	SpriteBatch batcher;
	World world;
	World.WorldListener worldListener;
	WorldRenderer renderer;
	/**
	 * Draws the selection box and the match path as GL_LINES, using the batch's current projection
	 * matrix.
	 */
	ImmediateModeRenderer irenderer;

	public GameScreen(Game game, int level) {
		super(game);
		refreshTime = 2;

		state = GAME_RUNNING;
		// Centred at (160, 240), the GUI camera maps (0,0) to the bottom-left and (320,480) to the
		// top-right, the units used by every Rectangle and GUI draw here.
		guiCam = new OrthographicCamera(320, 480);
		guiCam.position.set(320 / 2, 480 / 2, 0);
		touchPoint = new Vector3();
		lastTouchPoint = new Vector3();
		batcher = new SpriteBatch();
		startlevel = level;// 构建时是第几关传入的参数
		
		interstitial_show=false;

		worldListener = new World.WorldListener() {
			@Override
			public void match() {
				Assets.playSound(Assets.matchSound);
			}
		};
		world = new World(worldListener, level);

		renderer = new WorldRenderer(batcher, world);// renderer有自己的相机
		irenderer = new ImmediateModeRenderer20(false, true, 0);
		
		// 按钮的设定
		pauseBounds = new Rectangle(320 - 32, 480 - 32, 32, 32);
		// Menu buttons are 220 by 72 at x 50, stacked 87 units apart: resume at y 341, level at
		// 254, sound at 167, quit at 80; the three menu present methods draw at the same spots.
		soundBounds=new Rectangle(50,480-313,220,72);
		levelBounds=new Rectangle(50,480-226,220,72);
		quitBounds=new Rectangle(50,480-400,220,72);
		resumeBounds=new Rectangle(50,480-139,220,72);
		// At (140, 440), where presentRunning draws the refresh icon.
		refreshBounds = new Rectangle(140, 480 - 32 - 8, 32, 32);

		// 游戏时间设定
		startTime = System.currentTimeMillis();
		// For example, level 5 gives 100 - 5 = 95 seconds.
		alltime -= (startlevel * 1); // 关卡越高，游戏时间越少
		remainTimeString = alltime + "";

		// Catching the back key lets update() see it as Keys.BACK and use it to toggle pause
		// instead of the system handling it.
		Gdx.input.setCatchBackKey(true);// 捕捉硬按键
		this.game.myRequestHandler.showAds(true);
	}

	// 监听
	@Override
	public void update(float deltaTime) {
		// 限制单帧时间差的上限
		if (deltaTime > 0.1f)
			deltaTime = 0.1f;

		/*
		 * 当按钮处于被按下的一瞬间，游戏处于运行状态时，游戏暂停 当按钮处于被按下的一瞬间，游戏处于暂停状态时，游戏继续
		 */
		boolean isBackPressed = Gdx.input.isKeyPressed(Keys.SPACE)
				|| Gdx.input.isKeyPressed(Keys.BACK);
		// Acts only on the up-to-down edge; resuming here adds the paused seconds the same way
		// updatePaused does.
		if (!wasBackPressed && isBackPressed) {
			if (state == GAME_RUNNING) {
				startPausedTime = System.currentTimeMillis();
				state = GAME_PAUSED;// 暂停
			} else if (state == GAME_PAUSED) {
				lastPausedTime = System.currentTimeMillis();
				pausedtime = (lastPausedTime - startPausedTime) / 1000;
				allpausedtime = allpausedtime + pausedtime;
				state = GAME_RUNNING; // 继续
			}
		}
		// Saved after the toggle so the next frame sees a held key as already pressed.
		wasBackPressed = isBackPressed;

		// GAME_READY and GAME_LOSE have no case, so input is not handled in those states.
		switch (state) {
		case GAME_RUNNING:
			updateRunning(deltaTime);
			break;
		case GAME_PAUSED:
			updatePaused();
			break;
		case GAME_LEVEL_END:
			updateLevelEnd();
			break;
		case GAME_OVER:
			updateGameOver();
			break;
		}
	}

	// 监听
	private void updateGameOver() {
		// Here the resume rectangle restarts the same level with a new screen, which resets the
		// timer and refresh count.
		if (Gdx.input.justTouched()) {
			guiCam.unproject(touchPoint.set(Gdx.input.getX(),
					Gdx.input.getY(), 0));
			if (OverlapTester.pointInRectangle(resumeBounds, touchPoint.x, touchPoint.y)) {
				game.setScreen(new GameScreen(game, startlevel));
			} else if (OverlapTester.pointInRectangle(levelBounds, touchPoint.x, touchPoint.y)) {
				Assets.playSound(Assets.clickSound);
				game.setScreen(new LevelScreen1(game));
			}else if (OverlapTester.pointInRectangle(soundBounds, touchPoint.x, touchPoint.y)) {
				Assets.playSound(Assets.clickSound);
				// Flips the global sound flag and starts or pauses the music at once; the menu
				// shows soundOffMenu while sound is on.
				Settings.soundEnabled = !Settings.soundEnabled;
				if(Settings.soundEnabled){
					Assets.music.play();
				}else{
					Assets.music.pause();
				}
			}else if (OverlapTester.pointInRectangle(quitBounds, touchPoint.x, touchPoint.y)) {
				Assets.playSound(Assets.clickSound);
				game.setScreen(new MainMenuScreen(game));
			}
		}
	}

	// 监听
	private void updateLevelEnd() {
		if (Gdx.input.justTouched()) {
			guiCam.unproject(touchPoint.set(Gdx.input.getX(),
					Gdx.input.getY(), 0));
			if (OverlapTester.pointInRectangle(resumeBounds, touchPoint.x, touchPoint.y)) {
				// The next level number is built before switching, so the new screen gets its
				// shorter time limit.
				startlevel = startlevel + 1;
				game.setScreen(new GameScreen(game, startlevel));
			} else if (OverlapTester.pointInRectangle(levelBounds, touchPoint.x, touchPoint.y)) {
				Assets.playSound(Assets.clickSound);
				game.setScreen(new LevelScreen1(game));
			}else if (OverlapTester.pointInRectangle(soundBounds, touchPoint.x, touchPoint.y)) {
				Assets.playSound(Assets.clickSound);
				Settings.soundEnabled = !Settings.soundEnabled;
				if(Settings.soundEnabled){
					Assets.music.play();
				}else{
					Assets.music.pause();
				}
			}else if (OverlapTester.pointInRectangle(quitBounds, touchPoint.x, touchPoint.y)) {
				Assets.playSound(Assets.clickSound);
				game.setScreen(new MainMenuScreen(game));
			}
		}
	}
	
	// 监听
	private void updatePaused() {
		if (Gdx.input.justTouched()) {
			guiCam.unproject(touchPoint.set(Gdx.input.getX(),
					Gdx.input.getY(), 0));
			if (OverlapTester.pointInRectangle(resumeBounds, touchPoint.x, touchPoint.y)) {
				Assets.playSound(Assets.clickSound);
				// The whole seconds of this pause go into allpausedtime, which updateRunning
				// subtracts from elapsed time.
				lastPausedTime = System.currentTimeMillis();
				pausedtime = (lastPausedTime - startPausedTime) / 1000;
				allpausedtime = allpausedtime + pausedtime;
				state = GAME_RUNNING; // 继续
			} else if (OverlapTester.pointInRectangle(levelBounds, touchPoint.x, touchPoint.y)) {
				Assets.playSound(Assets.clickSound);
				game.setScreen(new LevelScreen1(game));
			}else if (OverlapTester.pointInRectangle(soundBounds, touchPoint.x, touchPoint.y)) {
				Assets.playSound(Assets.clickSound);
				Settings.soundEnabled = !Settings.soundEnabled;
				if(Settings.soundEnabled){
					Assets.music.play();
				}else{
					Assets.music.pause();
				}
			}else if (OverlapTester.pointInRectangle(quitBounds, touchPoint.x, touchPoint.y)) {
				Assets.playSound(Assets.clickSound);
				game.setScreen(new MainMenuScreen(game));
			}
		}
	}

	// 监听
	private void updateRunning(float deltaTime) {
		// Hit-testing happens only on the frame of a new touch; the win, timeout and line-timer
		// code below runs every frame.
		if (Gdx.input.justTouched()) {
			// 将任意屏幕单位投影到世界单位中
			guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
			// The pause and refresh buttons are checked first and return early, so those touches
			// never select a fruit.
			if (OverlapTester.pointInRectangle(pauseBounds, touchPoint.x, touchPoint.y)) {
				Assets.playSound(Assets.clickSound);
				startPausedTime = System.currentTimeMillis();
				state = GAME_PAUSED;
				// Shows the interstitial at most once per screen, on levels 3, 6, 9 and so on;
				// level 0 is excluded.
				if (startlevel != 0 && startlevel % 3 == 0&&interstitial_show==false) {
					game.myRequestHandler.showBigAds(true);
					interstitial_show=true;
				}
				return;
			}
			if (OverlapTester.pointInRectangle(refreshBounds, touchPoint.x, touchPoint.y)) {
				if (refreshTime <= 0) {
					Assets.playSound(Assets.wrongSound);
				} else { // refreshTime > 0
					refreshTime--;
					Assets.playSound(Assets.refreshSound);
					// 重新排列水果
					world.refreshPic();
				}
				return;
			}

			// The old touch is kept before x and y are overwritten below, giving the pair of
			// previous and current touch.
			lastX = x;
			lastY = y;
			lastTouchPoint.set(lastX, lastY, 0);// 上一次的触摸点

			// Fresh placeholders each touch, so a touch that misses every fruit leaves a type -1
			// object instead of last touch's fruit.
			picture = new Fruit(0, 0, -1);
			lastpicture = new Fruit(0, 0, -1);
			firstpicture = new Fruit(0, 0, -1);// 每次使用前将picture置为无效状态(type=-1)
			for (int j = 0; j < world.fruitList.size(); j++) {
				picture = world.fruitList.get(j);
				// Grid cell (gx, gy) covers 32 GUI units, raised 16: a fruit at (2, 3) is hit from
				// x 64 to 96 and y 112 to 144.
				touchBounds = new Rectangle(picture.position.x * 32, picture.position.y * 32 + 16, 32, 32);
				// 判断本次触摸点是否为水果
				if (OverlapTester.pointInRectangle(touchBounds, touchPoint.x, touchPoint.y)) {
					GameObject target = new GameObject(picture.position.x, picture.position.y, 1, 1);

					// selectRect holds at most one entry, so the box always marks the latest fruit
					// touched.
					if (world.selectRect.size() > 0) {
						world.selectRect.remove(0);
					}
					world.selectRect.add(target); // 覆盖了初始值
					firstpicture = picture; // 记录本次点中的水果
					Assets.playSound(Assets.chooseSound);
				}
				// 判断上一次触摸点是否为水果
				if (OverlapTester.pointInRectangle(touchBounds, lastTouchPoint.x, lastTouchPoint.y)) {
					lastpicture = picture;
				}
			}

			x = touchPoint.x;
			y = touchPoint.y;
			// 两次点击的水果不同时才尝试消除
			if (firstpicture != lastpicture) {
				matched = world.update(deltaTime, firstpicture, lastpicture);
				// 5秒内连续消除5次则奖励5秒游戏时间
				if (matched == true) {
					if (rewordcount == 0) {
						startRewordTime = System.currentTimeMillis();
					}
					rewordcount += 1;
					if (rewordcount == 5) {
						endRewordTime = System.currentTimeMillis();
						if ((endRewordTime - startRewordTime) / 1000 < 5) {
							Assets.playSound(Assets.paishouSound);
							alltime = alltime + 5;
							rewordcount = 0;
						} else {
							rewordcount = 0;
						}
					}
					// A streak whose first match is 5 or more seconds old is dropped, and the next
					// match starts a new one.
					if ((System.currentTimeMillis() - startRewordTime) / 1000 >= 5) {
						rewordcount = 0;
					}
					// Opens the 2-second window in which renderMatch draws the connecting line.
					startmatchLineTime = System.currentTimeMillis();

					Assets.playSound(Assets.matchSound);
				}
			}
		} // if(Gdx.input.justTouched())

		// Updated every frame so the window measured by renderMatch keeps growing and the line
		// disappears after 2 seconds.
		endmatchLineTime = System.currentTimeMillis();

		// 设定过关状态
		if (world.gameover) {
			Assets.playSound(Assets.winSound);
			state = GAME_LEVEL_END;// 进入下一级
			// Here the interstitial goes with levels divisible by 6, sharing the once-per-screen
			// flag with the pause and timeout cases.
			if (startlevel != 0 && startlevel % 6 == 0 && interstitial_show==false) {
				game.myRequestHandler.showBigAds(true);
				interstitial_show=true;
			}
			// Settings.startlevel holds the highest unlocked level as text; it is only raised, so
			// replaying an earlier level never lowers it.
			if (!String.valueOf(Settings.startlevel).equals("")
					&& !String.valueOf(Settings.startlevel).equals("null")) {
				if (new Integer(Settings.startlevel).intValue() < startlevel + 1) {
					Settings.startlevel = String.valueOf(startlevel + 1);
				}
			}
		}

		// 设定超时失败状态
		lastTime = System.currentTimeMillis();
		// Example: 30 seconds since start with 4 paused and a 95-second limit leaves 95 - (30 - 4)
		// = 69.
		time = (lastTime - startTime) / 1000;
		if (alltime - (time - allpausedtime) <= 0) {
			Assets.playSound(Assets.loseSound);
			state = GAME_OVER;// 游戏失败
			if (startlevel != 0 && startlevel % 3 == 0&&interstitial_show==false) {
				game.myRequestHandler.showBigAds(true);
				interstitial_show=true;
			}
		}
		remainTimeString = (alltime - (time - allpausedtime)) + "";
	}

	// 呈现
	@Override
	public void present(float deltaTime) {
		// The world is drawn first with its own camera and ends its own batch, so batcher can
		// begin again for the GUI on top.
		GL20 gl = Gdx.gl;
		gl.glClear(GL20.GL_COLOR_BUFFER_BIT);// 清除屏幕
		gl.glEnable(GL20.GL_TEXTURE_2D);

		renderer.render();
		guiCam.update();

		// Needed because renderer.render() left the world camera's matrix on the shared batch.
		batcher.setProjectionMatrix(guiCam.combined);
		batcher.enableBlending();
		batcher.begin();
		switch (state) {
		case GAME_READY:
			presentReady();
			break;
		case GAME_RUNNING:
			presentRunning();
			break;
		case GAME_PAUSED:
			presentPaused();
			break;
		case GAME_LEVEL_END:
			presentLevelEnd();
			break;
		case GAME_OVER:
			presentGameOver();
			break;
		}

		batcher.end();
		// Lines are drawn after batcher.end(), so they appear over the sprites.
		renderLaserBeams();

		// matched keeps the result of the last pair tried, so the path is drawn every frame until
		// the next attempt.
		if (matched)
			renderMatch();
	}

	// 呈现
	private void presentReady() {
		batcher.draw(Assets.readyMenu, 80, 100, 320, 98);
	}

	// 呈现
	private void presentRunning() {
		// The icons sit exactly on pauseBounds and refreshBounds; the remaining seconds are drawn
		// at (16, 470).
		batcher.draw(Assets.pauseButton, 320 - 32, 480 - 32, 32,32);
		batcher.draw(Assets.refreshButton, 140, 480 - 32 - 8, 32,32);
		Assets.font.draw(batcher, remainTimeString, 16f, 480f - 10.0f);
	}

	// 呈现:选中水果的绿色方框
	private void renderLaserBeams() {
		// Empty until the first fruit is touched.
		if (world.selectRect.size() > 0) {
			batcher.setProjectionMatrix(guiCam.combined);
			batcher.enableBlending();

			guiCam.update();

			GameObject target = world.selectRect.get(0);
			// 矩形四个顶点坐标s1 e1 s2 e2
			float pos_x1 = target.position.x * 32;
			float pos_y1 = (float) (target.position.y * 32 + 0.15 * 32 + 0.4 * 32);
			float pos_x2 = target.position.x * 32;
			float pos_y2 = (float) (target.position.y * 32 + 32 + 0.15 * 32 + 0.4 * 32);

			float pos_x3 = target.position.x * 32 + 1.00f * 32;
			float pos_y3 = (float) (target.position.y * 32 + 0.15 * 32 + 0.4 * 32);
			float pos_x4 = target.position.x * 32 + 1.00f * 32;
			float pos_y4 = (float) (target.position.y * 32 + 32 + 0.15 * 32 + 0.4 * 32);

			irenderer.begin(batcher.getProjectionMatrix(),
					GL20.GL_LINES);
			irenderer.color(0.0f, 1.0f, 0.0f, 1.0f);
			irenderer.vertex(pos_x1, pos_y1, 0);

			irenderer.color(0.0f, 1.0f, 0.0f, 1.0f);
			irenderer.vertex(pos_x2, pos_y2, 0);

			irenderer.color(0.0f, 1.0f, 0.0f, 1.0f);
			irenderer.vertex(pos_x3, pos_y3, 0);

			irenderer.color(0.0f, 1.0f, 0.0f, 1.0f);
			irenderer.vertex(pos_x4, pos_y4, 0);

			irenderer.color(0.0f, 1.0f, 0.0f, 1.0f);
			irenderer.vertex(pos_x1, pos_y1, 0);

			irenderer.color(0.0f, 1.0f, 0.0f, 1.0f);
			irenderer.vertex(pos_x3, pos_y3, 0);

			irenderer.color(0.0f, 1.0f, 0.0f, 1.0f);
			irenderer.vertex(pos_x2, pos_y2, 0);

			irenderer.color(0.0f, 1.0f, 0.0f, 1.0f);
			irenderer.vertex(pos_x4, pos_y4, 0);

			irenderer.end();
		}
	}

	// 呈现
	private void renderMatch() {
		// Draws three segments, first fruit to world.fruit1 to world.fruit2 to last fruit; each
		// inner point is sent twice because GL_LINES pairs vertices.
		if (world.matched) {
			// Whole seconds are compared, so the line shows for just under 2 seconds after the
			// match.
			if (((endmatchLineTime - startmatchLineTime) / 1000) < 2) {
				irenderer.begin(batcher.getProjectionMatrix(),
						GL20.GL_LINES);
				float x1 = firstpicture.position.x * 32 + 16;
				float y1 = firstpicture.position.y * 32 + 16 + 12.0f;
				float x2 = lastpicture.position.x * 32 + 16;
				float y2 = lastpicture.position.y * 32 + 16 + 12.0f;
				float x3 = world.fruit1.position.x * 32 + 16;
				float y3 = world.fruit1.position.y * 32 + 16 + 12.0f;
				float x4 = world.fruit2.position.x * 32 + 16;
				float y4 = world.fruit2.position.y * 32 + 16 + 12.0f;

				irenderer.color(0.0f, 1.0f, 0.0f, 1.0f);
				irenderer.vertex(x1, y1, 0);

				irenderer.color(0.0f, 1.0f, 0.0f, 1.0f);
				irenderer.vertex(x3, y3, 0);

				irenderer.color(0.0f, 1.0f, 0.0f, 1.0f);
				irenderer.vertex(x3, y3, 0);

				irenderer.color(0.0f, 1.0f, 0.0f, 1.0f);
				irenderer.vertex(x4, y4, 0);

				irenderer.color(0.0f, 1.0f, 0.0f, 1.0f);
				irenderer.vertex(x4, y4, 0);

				irenderer.color(0.0f, 1.0f, 0.0f, 1.0f);
				irenderer.vertex(x2, y2, 0);

				irenderer.end();
			}
		}
	}

	// 呈现
	private void presentPaused() {
		// The resume button uses readyMenu; all four sit on the rectangles tested in updatePaused.
		batcher.draw(Assets.readyMenu, 50, 480-139, 220, 72);
		batcher.draw(Assets.levelMenu, 50, 480-226, 220, 72);
		batcher.draw(Settings.soundEnabled ? Assets.soundOffMenu : Assets.soundOnMenu, 50, 480-313, 220, 72);
		batcher.draw(Assets.exitMenu, 50, 480-400, 220, 72);
	}

	// 呈现
	private void presentLevelEnd() {
		batcher.draw(Assets.nextlevelMenu, 50, 480-139, 220, 72);
		batcher.draw(Assets.levelMenu, 50, 480-226, 220, 72);
		batcher.draw(Settings.soundEnabled ? Assets.soundOffMenu : Assets.soundOnMenu, 50, 480-313, 220, 72);
		batcher.draw(Assets.exitMenu, 50, 480-400, 220, 72);
	}

	// 呈现
	private void presentGameOver() {
		batcher.draw(Assets.tryagainMenu, 50, 480-139, 220, 72);
		batcher.draw(Assets.levelMenu, 50, 480-226, 220, 72);
		batcher.draw(Settings.soundEnabled ? Assets.soundOffMenu : Assets.soundOnMenu, 50, 480-313, 220, 72);
		batcher.draw(Assets.exitMenu, 50, 480-400, 220, 72);
	}

	@Override
	public void pause() {
		// Only a running game pauses, so a second pause() keeps the earlier start time and a
		// finished game keeps its level-end or game-over menu.
		if (state == GAME_RUNNING) {
			startPausedTime = System.currentTimeMillis();
			state = GAME_PAUSED;// 暂停
		}
	}

	/**
	 * Returning to the app leaves the game paused until the player taps resume.
	 */
	@Override
	public void resume() {
	}

	@Override
	public void dispose() {
		// Writes settings, including any raised startlevel, then frees the batch and line renderer
		// this screen created; the WorldRenderer shares that batch.
		Settings.save();
		batcher.dispose();
		irenderer.dispose();
	}

}
