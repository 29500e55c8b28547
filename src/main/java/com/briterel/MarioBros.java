/*
 * Sets up the shared batch and asset manager, loads the saved money into scorul and opens
 * StartScreen. From then on setScreen hides the banner ad for PlayScreen and shows it for every
 * other screen. Each frame, render turns a raised LevelSelect flag into one tryNew call.
 */
package com.briterel;

import com.briterel.Scenes.Hud;
import com.briterel.Screens.LevelSelect;
import com.briterel.Screens.PlayScreen;
import com.briterel.Screens.StartScreen;
import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

/**
 * The game: one batch for every screen, the intro sounds, the saved money and the platform's ads.
 */
public class MarioBros extends Game {
	public SpriteBatch batch;
	/**
	 * Static so that screens can reach it without the game; it stays null until create runs.
	 */
	public static AssetManager manager;
	/** The saved money, kept equal to Hud's score. */
	public static int scorul;
	public AdsController adsController;

	public MarioBros(AdsController adsController) {
		this.adsController = adsController;
	}

	public static void setam(int score) {
		scorul = score;
	}

	public static int getScorul() {
		return scorul;
	}

	@Override
	public void create() {
		batch = new SpriteBatch();
		manager = new AssetManager();
		manager.load("audio/sounds/Guta_Intro.mp3", Sound.class);
		manager.load("audio/sounds/Salam_Intro.mp3", Sound.class);
		manager.load("audio/sounds/Mocanu_Intro.mp3", Sound.class);
		manager.finishLoading();
		// A missing key reads as 0, so a first start has no money.
		scorul = Gdx.app.getPreferences("My Preferences").getInteger("money");
		// Hud.addScore, which the character picker spends through, needs a Hud built first.
		new Hud(batch);
		setScreen(new StartScreen(this));
	}

	@Override
	public void setScreen(Screen screen) {
		if (screen instanceof PlayScreen) adsController.hideBannerAd();
		else adsController.showBannerAd();
		// Game.setScreen hides the old screen but does not dispose it, so PlayScreen disposes
		// itself right after switching.
		super.setScreen(screen);
	}

	@Override
	public void render() {
		super.render();
		if (LevelSelect.aApasatIncercat) {
			// The flag is cleared before tryNew, so one raised flag gives exactly one call, as
			// LevelSelectTest checks.
			LevelSelect.aApasatIncercat = false;
			adsController.tryNew();
		}
	}

	@Override
	public void dispose() {
		super.dispose();
		batch.dispose();
		manager.dispose();
	}
}
