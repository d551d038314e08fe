/*
 * A one-by-one world-unit game object tagged with the map cell value it was built from.
 */
package com.talvatia;

public class Fruit extends GameObject {
	public static final float FRUIT_WIDTH = 1;
	public static final float FRUIT_HEIGHT = 1;
	
	public int type;
	
	public Fruit(float x, float y, int type) {
		super(x, y, FRUIT_WIDTH, FRUIT_HEIGHT);
		this.type = type;
	}
}
