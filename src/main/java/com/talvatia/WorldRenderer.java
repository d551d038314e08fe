/*
 * Draws the game world with its own camera in world units, a 10 by 15 view whose lower-left corner
 * is world (0,0). render() loads that camera's matrix into the SpriteBatch it was given, then
 * makes two begin/end passes: the background with blending off, then every fruit in the world's
 * list with blending on. Each fruit becomes a 1 by 1 sprite picked by its type. GameScreen passes
 * in its own batch and later sets a GUI matrix on it, so render() sets the world matrix again on
 * every call.
 */
package com.talvatia;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class WorldRenderer {
	static final float FRUSTUM_WIDTH = 10;
	static final float FRUSTUM_HEIGHT = 15;
	
	World world;
	OrthographicCamera cam; // 从物理坐标系转换到游戏坐标系的相机
	SpriteBatch batch;
	TextureRegion background;
	
	public WorldRenderer(SpriteBatch batch, World world) {
		this.world = world;
		this.cam = new OrthographicCamera(FRUSTUM_WIDTH, FRUSTUM_HEIGHT);
		// Centring the camera at half the frustum puts world (0,0) at the bottom-left, so the view
		// spans x 0 to 10 and y 0 to 15.
		this.cam.position.set(FRUSTUM_WIDTH / 2f, FRUSTUM_HEIGHT / 2f, 0);
		this.batch = batch;
	}
	
	public void render() {
		//跟新cam的视图转换矩阵
		cam.update();
		// The batch is shared with GameScreen, which switches it to its 320 by 480 GUI matrix
		// after this call, so the world matrix must be set here each frame.
		batch.setProjectionMatrix(cam.combined);//更新batch方法
		renderBackground();
		renderObjects();
	}
	
	public void renderBackground() {
		// The background is opaque, so it is drawn without blending; renderObjects turns blending
		// back on before drawing fruits.
		batch.disableBlending();//关闭图层混合
		batch.begin();
		// Subtracting half the frustum (5 and 7.5) from the camera centre puts the 10 by 15
		// image's corner at the view's corner, so it fills the screen wherever the camera sits.
		batch.draw(Assets.backgroundRegion, cam.position.x - 5, cam.position.y - 7.5f,
				10.0f, 15.0f);
		batch.end();
	}
	
	//在世界渲染器中渲染图层
	public void renderObjects() {
		batch.enableBlending();
		batch.begin();
		renderFruits();
		batch.end();
	}
	
	public void renderButtons() {
		batch.draw(Assets.pauseButton, 1, 1, 1, 1);
		batch.draw(Assets.pauseButton, 5, 5, 1, 1);
	}
	
	public void renderFruits() {
		// Reads the world's list by index every frame, so fruits added or removed by World show up
		// on the next frame.
		int len = world.fruitList.size();
		if(len > 0) {
			for (int i = 0; i < len; i++) {
				Fruit fruit = world.fruitList.get(i);
				// Types 1 to 18 each map to the matching texture; any other type value matches no
				// case and that fruit is not drawn. Each sprite is raised 0.6 units, e.g. a fruit
				// at (2, 3) is drawn from (2, 3.6) with size 1 by 1.
				switch(fruit.type) {
				case 1:
					batch.draw(Assets.fruit1, fruit.position.x, (float) (fruit.position.y + 0.6), 1.0f, 1.0f);
					break;
				case 2:
					batch.draw(Assets.fruit2, fruit.position.x, (float) (fruit.position.y + 0.6), 1.0f, 1.0f);
					break;
				case 3:
					batch.draw(Assets.fruit3, fruit.position.x, (float) (fruit.position.y + 0.6), 1.0f, 1.0f);
					break;
				case 4:
					batch.draw(Assets.fruit4, fruit.position.x, (float) (fruit.position.y + 0.6), 1.0f, 1.0f);
					break;
				case 5:
					batch.draw(Assets.fruit5, fruit.position.x, (float) (fruit.position.y + 0.6), 1.0f, 1.0f);
					break;
				case 6:
					batch.draw(Assets.fruit6, fruit.position.x, (float) (fruit.position.y + 0.6), 1.0f, 1.0f);
					break;
				case 7:
					batch.draw(Assets.fruit7, fruit.position.x, (float) (fruit.position.y + 0.6), 1.0f, 1.0f);
					break;
				case 8:
					batch.draw(Assets.fruit8, fruit.position.x, (float) (fruit.position.y + 0.6), 1.0f, 1.0f);
					break;
				case 9:
					batch.draw(Assets.fruit9, fruit.position.x, (float) (fruit.position.y + 0.6), 1.0f, 1.0f);
					break;
				case 10:
					batch.draw(Assets.fruit10, fruit.position.x, (float) (fruit.position.y + 0.6), 1.0f, 1.0f);
					break;
				case 11:
					batch.draw(Assets.fruit11, fruit.position.x, (float) (fruit.position.y + 0.6), 1.0f, 1.0f);
					break;
				case 12:
					batch.draw(Assets.fruit12, fruit.position.x, (float) (fruit.position.y + 0.6), 1.0f, 1.0f);
					break;
				case 13:
					batch.draw(Assets.fruit13, fruit.position.x, (float) (fruit.position.y + 0.6), 1.0f, 1.0f);
					break;
				case 14:
					batch.draw(Assets.fruit14, fruit.position.x, (float) (fruit.position.y + 0.6), 1.0f, 1.0f);
					break;
				case 15:
					batch.draw(Assets.fruit15, fruit.position.x, (float) (fruit.position.y + 0.6), 1.0f, 1.0f);
					break;
				case 16:
					batch.draw(Assets.fruit16, fruit.position.x, (float) (fruit.position.y + 0.6), 1.0f, 1.0f);
					break;
				case 17:
					batch.draw(Assets.fruit17, fruit.position.x, (float) (fruit.position.y + 0.6), 1.0f, 1.0f);
					break;
				case 18:
					batch.draw(Assets.fruit18, fruit.position.x, (float) (fruit.position.y + 0.6), 1.0f, 1.0f);
					break;
				}
			}
		}
	}
}
