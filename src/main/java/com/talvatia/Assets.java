/*
 * Holds the game's textures, regions, sounds, music and font as static fields shared by the whole
 * game. loading() must run first and loads only the loading-screen art. load() then loads the rest
 * from the internal data folder, cuts each texture into regions by pixel rectangle, and starts the
 * looped music when sound is enabled. Fields stay null until their loader has run, and playSound
 * checks the sound setting on each call.
 */
package com.talvatia;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class Assets {
	public static Texture loading;
	public static TextureRegion loadingBgRegion;
	public static TextureRegion loadingRegion;
	public static TextureRegion dotRegion;

	public static Texture background;

	public static TextureRegion backgroundRegion;
	public static TextureRegion startMenu;
	public static TextureRegion levelMenu;
	public static TextureRegion exitMenu;
	public static TextureRegion helpMenu;
	public static TextureRegion soundOffMenu;
	public static TextureRegion soundOnMenu;
	public static TextureRegion readyMenu;
	public static TextureRegion pauseButton;
	public static TextureRegion hintButton;
	public static TextureRegion refreshButton;
	public static TextureRegion tryagainMenu;
	public static TextureRegion nextlevelMenu;

	public static TextureRegion levelIcon;
	public static TextureRegion star;
	public static TextureRegion lock;
	public static TextureRegion pre;
	public static TextureRegion next;
	public static TextureRegion title;

	public static Texture help;
	public static TextureRegion help1Region;
	public static TextureRegion help2Region;
	public static TextureRegion help3Region;

	public static Texture items;
	public static TextureRegion fruit1;
	public static TextureRegion fruit2;
	public static TextureRegion fruit3;
	public static TextureRegion fruit4;
	public static TextureRegion fruit5;
	public static TextureRegion fruit6;
	public static TextureRegion fruit7;
	public static TextureRegion fruit8;
	public static TextureRegion fruit9;
	public static TextureRegion fruit10;
	public static TextureRegion fruit11;
	public static TextureRegion fruit12;
	public static TextureRegion fruit13;
	public static TextureRegion fruit14;
	public static TextureRegion fruit15;
	public static TextureRegion fruit16;
	public static TextureRegion fruit17;
	public static TextureRegion fruit18;

	public static Music music;
	public static Sound clickSound;
	public static Sound matchSound;
	public static Sound loseSound;
	public static Sound refreshSound;
	public static Sound winSound;
	public static Sound chooseSound;
	public static Sound alarmSound;
	public static Sound wrongSound;
	public static Sound paishouSound;

	public static BitmapFont font;

	/**
	 * Reads from the app's internal packaged files; libGDX textures need a live GL context, so
	 * call this from the render thread.
	 */
	public static Texture loadTexture(String file) {
		return new Texture(Gdx.files.internal(file));
	}

	public static void loading() {
		loading = loadTexture("data/loading.png");
		// Regions take x, y, width and height in texture pixels, with y measured from the top; the
		// loading background is the 320 by 480 block at the origin.
		loadingBgRegion = new TextureRegion(loading, 0, 0, 320, 480);
		loadingRegion = new TextureRegion(loading, 320, 15, 192, 35);
		dotRegion = new TextureRegion(loading, 335, 0, 60, 10);
	}

	public static void load() {

		// The 480 by 800 backdrop fills the left part of this texture, and the menu pieces sit to
		// its right from x = 480.
		background = loadTexture("data/background.png");
		backgroundRegion = new TextureRegion(background, 0, 0, 480, 800);
		// The seven menu buttons are 320 by 105 strips stacked in the column at x = 480, each 105
		// pixels below the last: 200, 305, 410 and so on down to 830 for readyMenu.
		startMenu = new TextureRegion(background, 480, 200, 320, 105);
		levelMenu = new TextureRegion(background, 480, 305, 320, 105);
		exitMenu = new TextureRegion(background, 480, 410, 320, 105);
		helpMenu = new TextureRegion(background, 480, 515, 320, 105);
		soundOffMenu = new TextureRegion(background, 480, 620, 320, 105);
		soundOnMenu = new TextureRegion(background, 480, 725, 320, 105);
		readyMenu = new TextureRegion(background, 480, 830, 320, 105);

		pauseButton = new TextureRegion(background, 544, 64, 64, 64);
		hintButton = new TextureRegion(background, 480, 128, 64, 64);
		refreshButton = new TextureRegion(background, 544, 128, 64, 64);

		tryagainMenu = new TextureRegion(background, 0, 800, 320, 105);
		nextlevelMenu = new TextureRegion(background, 0, 900, 320, 105);

		levelIcon = new TextureRegion(background, 924, 220, 100, 120);
		star = new TextureRegion(background, 480, 0, 32, 32);
		lock = new TextureRegion(background, 512, 0, 32, 38);

		pre = new TextureRegion(background, 550, 0, 57, 48);
		next = new TextureRegion(background, 620, 0, 57, 48);
		title = new TextureRegion(background, 624, 80, 400, 110);

		help = loadTexture("data/help.png");
		help1Region = new TextureRegion(help, 0, 0, 320, 480);
		help2Region = new TextureRegion(help, 320, 0, 320, 480);
		help3Region = new TextureRegion(help, 640, 0, 320, 480);

		items = loadTexture("data/item.png");
		// Fruits are 64-pixel cells, eight to a row, so fruit N starts at x = ((N - 1) mod 8) * 64
		// and y = ((N - 1) / 8) * 64. For example, fruit10 starts at 64, 64 and fruit17 at 0, 128.
		fruit1 = new TextureRegion(items, 0, 0, 64, 64);
		fruit2 = new TextureRegion(items, 64, 0, 64, 64);
		fruit3 = new TextureRegion(items, 128, 0, 64, 64);
		fruit4 = new TextureRegion(items, 192, 0, 64, 64);
		fruit5 = new TextureRegion(items, 256, 0, 64, 64);
		fruit6 = new TextureRegion(items, 320, 0, 64, 64);
		fruit7 = new TextureRegion(items, 384, 0, 64, 64);
		fruit8 = new TextureRegion(items, 448, 0, 64, 64);
		fruit9 = new TextureRegion(items, 0, 64, 64, 64);
		fruit10 = new TextureRegion(items, 64, 64, 64, 64);
		fruit11 = new TextureRegion(items, 128, 64, 64, 64);
		fruit12 = new TextureRegion(items, 192, 64, 64, 64);
		fruit13 = new TextureRegion(items, 256, 64, 64, 64);
		fruit14 = new TextureRegion(items, 320, 64, 64, 64);
		fruit15 = new TextureRegion(items, 384, 64, 64, 64);
		fruit16 = new TextureRegion(items, 448, 64, 64, 64);
		fruit17 = new TextureRegion(items, 0, 128, 64, 64);
		fruit18 = new TextureRegion(items, 64, 128, 64, 64);

		font = new BitmapFont(Gdx.files.internal("data/font.fnt"),
				Gdx.files.internal("data/font.png"), false);
		// The track loops at half volume and starts here only if sound was enabled when load()
		// ran; nothing in this class applies later changes to the setting.
		music = Gdx.audio.newMusic(Gdx.files.internal("data/bg.mp3"));
		music.setLooping(true);
		music.setVolume(0.5f);
		if (Settings.soundEnabled)
			music.play();

		// Each effect is a libGDX Sound, held in memory, and is meant to be played through
		// playSound.
		clickSound = Gdx.audio.newSound(Gdx.files.internal("data/click.mp3"));
		matchSound = Gdx.audio.newSound(Gdx.files.internal("data/match.mp3"));
		refreshSound = Gdx.audio
				.newSound(Gdx.files.internal("data/refresh.mp3"));
		winSound = Gdx.audio.newSound(Gdx.files.internal("data/win.mp3"));
		chooseSound = Gdx.audio.newSound(Gdx.files.internal("data/choose.mp3"));
		alarmSound = Gdx.audio.newSound(Gdx.files.internal("data/alarm.mp3"));
		loseSound = Gdx.audio.newSound(Gdx.files.internal("data/lose.mp3"));
		wrongSound = Gdx.audio.newSound(Gdx.files.internal("data/wrong.mp3"));
		paishouSound = Gdx.audio
				.newSound(Gdx.files.internal("data/paishou.mp3"));
	}

	/**
	 * Reads Settings.soundEnabled on every call, so a change to the setting applies from the next
	 * effect; plays at full volume. The sound must come from load(), since before that the field
	 * is null.
	 */
	public static void playSound(Sound sound) {
		if (Settings.soundEnabled)
			sound.play(1);
	}
}
