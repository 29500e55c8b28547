/*
 * Main menu, and holder of two counters shared by all screens: which, the level number that
 * PlayScreen is built with, and lives. The constructor lays a full-screen background on a 400 by
 * 208 stage and makes that stage the input processor. Each frame, render polls StartController,
 * switching to LevelSelect on play or to Characters on skins, then disposes this screen and
 * returns before drawing.
 */
package com.briterel.Screens;

import com.briterel.MarioBros;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.viewport.FitViewport;
import com.badlogic.gdx.utils.viewport.Viewport;

public class StartScreen implements Screen {
	public static SpriteBatch batch = new SpriteBatch();
	/**
	 * Starts at 1. LevelSelect sets it directly, and LevelScreen raises it past 4 and then wraps
	 * it back to 1.
	 */
	public static int which = 1;
	/**
	 * Raised by one each time a LevelScreen is built.
	 */
	public static int lives = 20;
	public boolean startPressed;
    private MarioBros game;
	private Viewport viewport;
	private Stage stage;
	private StartController controller; // An object for our entire controller
	private Texture backGround;
	private Label.LabelStyle font;
	public StartScreen(MarioBros game) {
		this.game = game;
		viewport = new FitViewport(400, 208, new OrthographicCamera());
		viewport.update(400, 208);
		stage = new Stage(viewport,game.batch);
		Gdx.input.setInputProcessor(stage);
		font = new Label.LabelStyle(new BitmapFont(), Color.WHITE);
		backGround = new Texture("Manele_startscreen.png");
		Drawable drawable = new TextureRegionDrawable(new TextureRegion(backGround));
		Table table = new Table();
		table.setBackground(drawable);
		table.bottom();
		table.setFillParent(true);
		controller = new StartController();
		stage.addActor(table);
	}

	@Override
	public void show() {

	}

	public int getWhich() {return which;}

	/**
	 * Raises the shared which by one with no upper bound, affecting every instance at once.
	 */
	public void setWhich() {which++;
	}

	/**
	 * Only returns startPressed, which is public and not assigned on this screen.
	 */
	public boolean isPressed() {return startPressed;}

	@Override
	public void render(float delta) {
		if (controller.isPlayPressed()) {
			game.setScreen(new LevelSelect(game));
			dispose();
			return;
		}
		if (controller.isSkinsPressed()) {
			game.setScreen(new Characters(game));
			dispose();
			return;
		}
		// Clearing to black first keeps the bars around the fitted 400 by 208 view black.
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		stage.draw();
		controller.draw();
	}

	@Override
	public void resize(int width, int height) {
		controller.resize(width, height);
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {

	}

	@Override
	public void hide() {

	}

	@Override
	public void dispose() {
		// Frees the stage, the controller, the background texture and the font made in the
		// constructor. The game batch passed to the stage is not owned by it and stays alive.
		stage.dispose();
		controller.dispose();
		backGround.dispose();
		font.font.dispose();
	}
}
