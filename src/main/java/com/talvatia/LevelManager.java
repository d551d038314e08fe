package com.talvatia;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the boards of data/levels.txt: per level 12 rows of 8 numbers, top row first, 0 for an
 * empty cell and 1..18 for a fruit type; lines starting with # are comments. An index past the
 * last board wraps around to the first.
 */
public class LevelManager {
	private final byte[][] currentLevel = new byte[World.FRUIT_WIDTH + 2][World.FRUIT_HEIGHT + 2];

	public LevelManager(byte[] levels, int startingLevel) {
		List<Byte> tiles = new ArrayList<Byte>();
		for (String line : new String(levels, StandardCharsets.US_ASCII).split("\n")) {
			if (line.trim().startsWith("#"))
				continue;
			for (String token : line.trim().split("\\s+"))
				if (!token.isEmpty())
					tiles.add(Byte.valueOf(token));
		}
		int size = World.FRUIT_WIDTH * World.FRUIT_HEIGHT;
		int start = startingLevel % (tiles.size() / size) * size;
		// Tiles fill x 1..8 and y 12 down to 1; the border stays 0.
		for (int i = 0; i < size; i++)
			currentLevel[i % World.FRUIT_WIDTH + 1][World.FRUIT_HEIGHT - i / World.FRUIT_WIDTH] = tiles.get(start + i);
	}

	public byte[][] getCurrentLevel() {
		return currentLevel;
	}
}
