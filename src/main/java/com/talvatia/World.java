/*
 * Holds one level's board for a tile-linking game and decides whether two picked fruits can be
 * cleared. The constructor loads the level grid into map through LevelManager and makes a Fruit
 * for each non-zero cell in the fruit area. update then tests a pair and clears it when both share
 * a non-zero type and a path of at most two turns joins them through empty cells. map decides
 * which cells are empty, and fruitList mirrors its filled cells.
 */
package com.talvatia;

import com.badlogic.gdx.Gdx;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Random;

public class World {
	public interface WorldListener {
		public void match();
	}

	public static final float WORLD_WIDTH = 10;
	public static final float WORLD_HEIGHT = 15;
	public static final int FRUIT_WIDTH = 8;
	public static final int FRUIT_HEIGHT = 12;
	public final WorldListener listener;
	public final Random random;
	public boolean matched = false;
	public boolean gameover = false;
	/**
	 * Written by the path checks; after a link with turns they hold the two turning cells.
	 */
	public Fruit fruit1, fruit2;
	public Fruit fruit;
	/**
	 * Indexed [x][y], where 0 is an empty cell and any other value is a fruit type. The path
	 * search reads x over 0..9 and y over 0..13, so the grid must cover at least that range.
	 */
	private byte[][] map;
	public List<GameObject> selectRect;
	public LinkedList<Fruit> fruitList = new LinkedList<Fruit>();
	private LevelManager mLevelManager;

	public World(WorldListener listener, int startingLevel) {
		this.listener = listener;
		selectRect = new ArrayList<GameObject>(1);

		this.random = new Random();
		this.gameover = false;
		generateLevel(startingLevel);
	}

	/**
	 * Only cells 1..8 by 1..12 become fruits, so row and column 0 stay outside fruitList and can
	 * carry paths around the edge when they are empty.
	 */
	private void generateLevel(int startingLevel) {
		getLevel(startingLevel);

		for (int i = 1; i <= FRUIT_WIDTH; i++) {
			for (int j = 1; j <= FRUIT_HEIGHT; j++) {
				if (map[i][j] != 0) {
					fruit = new Fruit(i, j, map[i][j]);
					fruitList.add(fruit);
				}
			}
		}
	}

	/**
	 * Reads all of levels.txt into memory and lets LevelManager pick out the grid for the starting
	 * level.
	 */
	public void getLevel(int startingLevel) {
		try {
			InputStream is = Gdx.files.internal("data/levels.txt").read();
			int size = is.available();
			byte[] levels = new byte[size];
			is.read(levels);
			is.close();

			mLevelManager = new LevelManager(levels, startingLevel);
			map = mLevelManager.getCurrentLevel();
		} catch (IOException e) {

		}
	}

	public boolean update(float deltaTime, Fruit startPic, Fruit endPic) {
		matched = false;

		checkSamePic(startPic, endPic);

		return matched;
	}

	private boolean checkSamePic(Fruit startPic, Fruit endPic) {

		// Type 0 marks an empty cell, and the position test stops a fruit from matching itself.
		if (startPic.type == endPic.type && startPic.type != 0) {
			if (startPic.position.x != endPic.position.x
					|| startPic.position.y != endPic.position.y) {
				if (findPath(startPic, endPic)) {
					// 消除图片
					map[(int) startPic.position.x][(int) startPic.position.y] = 0;
					map[(int) endPic.position.x][(int) endPic.position.y] = 0;
					// LinkedList.remove matches by equals, so the fruits passed in need to compare
					// equal to entries in fruitList.
					fruitList.remove(startPic);
					fruitList.remove(endPic);
					if (selectRect.size() > 0)
						selectRect.remove(0);
					matched = true;
					if(fruitList.size() < 1){
						gameover = true;
					}
				}
			}
		}

		return matched;
	}

	private boolean findPath(Fruit startPic, Fruit endPic) {
		Fruit starthot;
		Fruit endhot;

		// A straight link along a shared row or column, with nothing in between, needs no turn.
		if (xdirect(startPic, endPic) || ydirect(startPic, endPic)) {
			return true;
		} else {
			// 纵向寻找拐点
			for (float y = startPic.position.y - 1; y >= 0; y--) {
				// Walks up the start column (decreasing y) one cell at a time, trying a corner at
				// (start.x, y) paired with (end.x, y). The walk stops at the first filled cell
				// because no path can pass it.
				starthot = new Fruit(startPic.position.x, y,
						map[(int) startPic.position.x][(int) y]);
				endhot = new Fruit(endPic.position.x, y,
						map[(int) endPic.position.x][(int) y]);

				// 查找拐点是否为空
				if (map[(int) startPic.position.x][(int) y] != 0)
					break;
				// A corner on the end fruit's own row gives one turn, then a straight run into the
				// end fruit.
				if (y == endPic.position.y) {
					if (xdirect(starthot, endhot)) {
						fruit1 = starthot;
						fruit2 = endhot;
						return true;
					}
				}
				// 判断水平方向能否到达
				if (map[(int) endPic.position.x][(int) y] == 0
						&& xdirect(starthot, endhot)) {
					// Two turns. The end column's cell is checked separately because xdirect tests
					// only cells strictly between its arguments. Example: start (2,5) and end
					// (4,3), with (2,4), (3,4) and (4,4) empty, link at y = 4 as (2,5) to (2,4) to
					// (4,4) to (4,3).
					if (ydirect(endhot, endPic)) {
						fruit1 = starthot;
						fruit2 = endhot;
						return true;
					}
				}
			}

			// The same search walking down the start column; the bound WORLD_HEIGHT - 1 makes 13
			// the last row tried.
			for (float y = startPic.position.y + 1; y < WORLD_HEIGHT - 1; y++) {
				starthot = new Fruit(startPic.position.x, y,
						map[(int) startPic.position.x][(int) y]);
				endhot = new Fruit(endPic.position.x, y,
						map[(int) endPic.position.x][(int) y]);

				// 查找拐点是否为空
				if (map[(int) startPic.position.x][(int) y] != 0)
					break;
				if (y == endPic.position.y) {
					if (xdirect(starthot, endhot)) {
						fruit1 = starthot;
						fruit2 = endhot;
						return true;
					}
				}
				// 判断水平方向能否到达
				if (map[(int) endPic.position.x][(int) y] == 0
						&& xdirect(starthot, endhot)) {
					if (ydirect(endhot, endPic)) {
						fruit1 = starthot;
						fruit2 = endhot;
						return true;
					}
				}
			}

			// 横向寻找拐点
			for (float x = startPic.position.x - 1; x >= 0; x--) {
				// Horizontal counterpart: walks left along the start row, pairing corners at (x,
				// start.y) and (x, end.y), and joins them with ydirect and then xdirect.
				starthot = new Fruit(x, startPic.position.y,
						map[(int) x][(int) startPic.position.y]);
				endhot = new Fruit(x, endPic.position.y, map[(int) x][(int) endPic.position.y]);

				// 查找拐点是否为空
				if (map[(int) x][(int) startPic.position.y] != 0)
					break;
				if (x == endPic.position.x) {
					if (ydirect(starthot, endhot)) {
						fruit1 = starthot;
						fruit2 = endhot;
						return true;
					}
				}
				// 判断垂直方向能否到达
				if (map[(int) x][(int) endPic.position.y] == 0
						&& ydirect(starthot, endhot)) {
					if (xdirect(endhot, endPic)) {
						fruit1 = starthot;
						fruit2 = endhot;
						return true;
					}
				}
			}

			for (float x = startPic.position.x + 1; x < WORLD_WIDTH; x++) {
				starthot = new Fruit(x, startPic.position.y,
						map[(int) x][(int) startPic.position.y]);
				endhot = new Fruit(x, endPic.position.y, map[(int) x][(int) endPic.position.y]);

				// 查找拐点是否为空
				if (map[(int) x][(int) startPic.position.y] != 0)
					break;
				if (x == endPic.position.x) {
					if (ydirect(starthot, endhot)) {
						fruit1 = starthot;
						fruit2 = endhot;
						return true;
					}
				}
				// 判断垂直方向能否到达
				if (map[(int) x][(int) endPic.position.y] == 0
						&& ydirect(starthot, endhot)) {
					if (xdirect(endhot, endPic)) {
						fruit1 = starthot;
						fruit2 = endhot;
						return true;
					}
				}
			}

			return false;

		}
	}

	/**
	 * True when both fruits share a row and every cell strictly between them is 0; neighbours, and
	 * a cell paired with itself, pass with nothing to check. The endpoint cells are never read,
	 * and on success the pair is stored in fruit1 and fruit2.
	 */
	private boolean xdirect(Fruit startPic, Fruit endPic) {
		// 水平方向
		if (startPic.position.y == endPic.position.y) {
			int direct = 1;

			if ((startPic.position.x + direct != endPic.position.x)
					&& (endPic.position.x + direct != startPic.position.x)) {
				if (startPic.position.x > endPic.position.x) {
					for (float j = endPic.position.x + direct; j < startPic.position.x; j += direct) {
						if (map[(int) j][(int) startPic.position.y] != 0) {
							return false;
						}
					}
				} else {
					for (float j = startPic.position.x + direct; j < endPic.position.x; j += direct) {
						if (map[(int) j][(int) startPic.position.y] != 0) {
							return false;
						}
					}
				}
				fruit1 = startPic;
				fruit2 = endPic;
				return true;
			} else {
				fruit1 = startPic;
				fruit2 = endPic;
				return true;
			}
		}

		else {
			return false;
		}
	}

	private boolean ydirect(Fruit startPic, Fruit endPic) {
		// 垂直方向
		if (startPic.position.x == endPic.position.x) {
			int direct = 1;

			if ((startPic.position.y + direct != endPic.position.y)
					&& (endPic.position.y + direct != startPic.position.y)) {
				if (startPic.position.y > endPic.position.y) {
					for (float j = endPic.position.y + direct; j < startPic.position.y; j += direct) {
						if (map[(int) endPic.position.x][(int) j] != 0) {
							return false;
						}
					}
				} else {
					for (float j = startPic.position.y + direct; j < endPic.position.y; j += direct) {
						if (map[(int) endPic.position.x][(int) j] != 0) {
							return false;
						}
					}
				}
				fruit1 = startPic;
				fruit2 = endPic;
				return true;
			} else {
				fruit1 = startPic;
				fruit2 = endPic;
				return true;
			}
		}

		else {
			return false;
		}

	}

	/**
	 * Swaps each filled cell in the fruit area with a random filled cell in that area, retrying
	 * until it draws one. Empty cells stay empty and each type keeps its count. The retry always
	 * ends because the current cell itself qualifies. fruitList is then rebuilt with new Fruit
	 * objects.
	 */
	public void refreshPic() {
		fruitList = new LinkedList<Fruit>();

		for (int i = 1; i < FRUIT_WIDTH + 1; i++) {
			for (int j = 1; j < FRUIT_HEIGHT + 1; j++) {
				if (map[i][j] != 0) {
					byte tmp1 = map[i][j];
					int tmpX = random.nextInt(FRUIT_WIDTH + 1);
					int tmpY = random.nextInt(FRUIT_HEIGHT + 1);

					while (tmpX < 1 || tmpY < 1 || map[tmpX][tmpY] == 0) {
						tmpX = random.nextInt(FRUIT_WIDTH + 1);
						tmpY = random.nextInt(FRUIT_HEIGHT + 1);
					}

					map[i][j] = map[tmpX][tmpY];
					map[tmpX][tmpY] = tmp1;
				}
			}
		}// end for i

		for (int i = 1; i <= FRUIT_WIDTH; i++) {
			for (int j = 1; j <= FRUIT_HEIGHT; j++) {
				if (map[i][j] != 0) {
					fruit = new Fruit(i, j, map[i][j]);
					fruitList.add(fruit);
				}
			}
		}
	}

}
