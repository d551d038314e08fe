/*
 * Holds the sound switch and the highest unlocked level in static fields. load reads both from the
 * "linkup" preferences, falling back to true and "0". save writes both back.
 */
package com.talvatia;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

/**
 * Player settings, kept across restarts in libGDX preferences.
 */
public class Settings {
	public static boolean soundEnabled = true;
	/**
	 * Highest unlocked zero-based level, as text.
	 */
	public static String startlevel = "0";

	private static Preferences preferences() {
		return Gdx.app.getPreferences("linkup");
	}

	public static void load() {
		Preferences prefs = preferences();
		soundEnabled = prefs.getBoolean("soundEnabled", true);
		startlevel = prefs.getString("startlevel", "0");
	}

	public static void save() {
		Preferences prefs = preferences();
		prefs.putBoolean("soundEnabled", soundEnabled);
		prefs.putString("startlevel", startlevel);
		// libGDX keeps put values only in memory until flush, so a restart would lose them without
		// this call.
		prefs.flush();
	}
}
