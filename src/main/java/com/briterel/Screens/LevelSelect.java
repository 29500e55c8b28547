/*
 * Level selection screen that also owns the saved unlock state. Nine static flags, one for each
 * pairing of Mario.cinecine value 1, 2 or 3 with level 2, 3 or 4, are read from the "My
 * Preferences" store in the constructor and written back by salvam when a level is cleared. Each
 * frame, render polls LevelController. Level 1 always opens a PlayScreen, while levels 2 to 4 open
 * only when the flag for the current Mario.cinecine is set. StartScreen.which is set before each
 * PlayScreen is built, so later screens see the same level.
 */
package com.briterel.Screens;

import com.briterel.MarioBros;
import com.briterel.Sprites.Mario;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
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

public class LevelSelect implements Screen {
	/**
	 * Assigned only by the constructor, so salvam needs a LevelSelect to have been built earlier
	 * in the run.
	 */
	public static Preferences prefe;
	public static SpriteBatch batch = new SpriteBatch();
	/**
	 * Each flag is true once its level is unlocked for that Mario.cinecine value. They are static,
	 * so salvam and later LevelSelect instances share them.
	 */
	public static boolean gutaDoi = false;
	public static boolean gutaTrei = false;
	public static boolean gutaPatru = false;
	public static boolean salamDoi = false;
	public static boolean salamTrei = false;
	public static boolean salamPatru = false;
	public static boolean mocanuDoi = false;
	public static boolean mocanuTrei = false;
	public static boolean mocanuPatru = false;
	public static boolean aApasatIncercat = false;
	private MarioBros game;
	private Viewport viewport;
	private Stage stage;
	private LevelController controller;
	private Texture backGround;
	private Label.LabelStyle font;

	public LevelSelect(MarioBros game) {
		this.game = game;
		viewport = new FitViewport(400, 208, new OrthographicCamera());
		// Applies the 400 by 208 size at once, because resize only forwards to the controller and
		// never resizes this stage's viewport.
		viewport.update(400, 208);
		stage = new Stage(viewport, game.batch);
		// The stage becomes the input processor, replacing whatever the previous screen had set.
		Gdx.input.setInputProcessor(stage);
		font = new Label.LabelStyle(new BitmapFont(), Color.WHITE);
		Table table = new Table();
		table.bottom();
		table.setFillParent(true);
		backGround = new Texture("back_selector.png");
		Drawable drawable = new TextureRegionDrawable(new TextureRegion(backGround));
		table.setBackground(drawable);
		prefe = Gdx.app.getPreferences("My Preferences");
		// Missing keys read as false, so on a first run only level 1 can be chosen.
		gutaDoi = prefe.getBoolean("gutaDoi");
		gutaTrei = prefe.getBoolean("gutaTrei");
		gutaPatru = prefe.getBoolean("gutaPatru");
		salamDoi = prefe.getBoolean("salamDoi");
		salamTrei = prefe.getBoolean("salamTrei");
		salamPatru = prefe.getBoolean("salamPatru");
		mocanuDoi = prefe.getBoolean("mocanuDoi");
		mocanuTrei = prefe.getBoolean("mocanuTrei");
		mocanuPatru = prefe.getBoolean("mocanuPatru");
		controller = new LevelController();
		stage.addActor(table);
	}

	@Override
	public void show() {

	}

	/**
	 * Persists the unlock for level StartScreen.which under the current Mario.cinecine, flushing
	 * at once so it survives an exit. A which outside 2 to 4, or a cinecine outside 1 to 3,
	 * changes nothing. For example, which 3 with cinecine 2 sets salamTrei and stores the key
	 * "salamTrei".
	 */
	public static void salvam() {
		if (StartScreen.which == 2) {
			if (Mario.cinecine == 1) {
				gutaDoi = true;
				prefe.putBoolean("gutaDoi", gutaDoi);
				prefe.flush();
			}

			if (Mario.cinecine == 2) {
				salamDoi = true;
				prefe.putBoolean("salamDoi", salamDoi);
				prefe.flush();
			}

			if (Mario.cinecine == 3) {
				mocanuDoi = true;
				prefe.putBoolean("mocanuDoi", mocanuDoi);
				prefe.flush();
			}
		}
		if (StartScreen.which == 3) {
			if (Mario.cinecine == 1) {
				gutaTrei = true;
				prefe.putBoolean("gutaTrei", gutaTrei);
				prefe.flush();
			}

			if (Mario.cinecine == 2) {
				salamTrei = true;
				prefe.putBoolean("salamTrei", salamTrei);
				prefe.flush();
			}

			if (Mario.cinecine == 3) {
				mocanuTrei = true;
				prefe.putBoolean("mocanuTrei", mocanuTrei);
				prefe.flush();
			}
		}
		if (StartScreen.which == 4) {
			if (Mario.cinecine == 1) {
				gutaPatru = true;
				prefe.putBoolean("gutaPatru", gutaPatru);
				prefe.flush();
			}

			if (Mario.cinecine == 2) {
				salamPatru = true;
				prefe.putBoolean("salamPatru", salamPatru);
				prefe.flush();
			}

			if (Mario.cinecine == 3) {
				mocanuPatru = true;
				prefe.putBoolean("mocanuPatru", mocanuPatru);
				prefe.flush();
			}
		}
	}

	@Override
	public void render(float delta) {
		// Level 1 needs no unlock flag.
		if (controller.isLevelOnePressed()) {
			StartScreen.which = 1;
			game.setScreen(new PlayScreen(game, StartScreen.which));
			dispose();
			return;
		}
		if (controller.isLevelTwoPressed()) {
			// A locked choice falls through without returning, so the frame is still drawn and the
			// next button is still checked.
			if (Mario.cinecine == 1 && gutaDoi) {
				StartScreen.which = 2;
				game.setScreen(new PlayScreen(game, StartScreen.which));
				dispose();
				return;
			}
			if (Mario.cinecine == 2 && salamDoi) {
				StartScreen.which = 2;
				game.setScreen(new PlayScreen(game, StartScreen.which));
				dispose();
				return;
			}
			if (Mario.cinecine == 3 && mocanuDoi) {
				StartScreen.which = 2;
				game.setScreen(new PlayScreen(game, StartScreen.which));
				dispose();
				return;
			}
		}
		if (controller.isLevelThreePressed()) {
			if (Mario.cinecine == 1 && gutaTrei) {
				StartScreen.which = 3;
				game.setScreen(new PlayScreen(game, StartScreen.which));
				dispose();
				return;
			}
			if (Mario.cinecine == 2 && salamTrei) {
				StartScreen.which = 3;
				game.setScreen(new PlayScreen(game, StartScreen.which));
				dispose();
				return;
			}
			if (Mario.cinecine == 3 && mocanuTrei) {
				StartScreen.which = 3;
				game.setScreen(new PlayScreen(game, StartScreen.which));
				dispose();
				return;
			}
		}
		if (controller.isLevelFourPressed()) {
			if (Mario.cinecine == 1 && gutaPatru) {
				StartScreen.which = 4;
				game.setScreen(new PlayScreen(game, StartScreen.which));
				dispose();
				return;
			}
			if (Mario.cinecine == 2 && salamPatru) {
				StartScreen.which = 4;
				game.setScreen(new PlayScreen(game, StartScreen.which));
				dispose();
				return;
			}
			if (Mario.cinecine == 3 && mocanuPatru) {
				StartScreen.which = 4;
				game.setScreen(new PlayScreen(game, StartScreen.which));
				dispose();
				return;
			}
		}
		// Latched to true and never cleared on this screen.
		if (controller.isNewAppPressed()) {
			aApasatIncercat = true;
		}
		// clear the game screen with Black
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		// The stage draws the background first, and the controller then draws on top of it.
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
		// Runs right after setScreen in render, so nothing here may be used again. The shared game
		// batch given to the stage is not freed by it.
		stage.dispose();
		controller.dispose();
		backGround.dispose();
		font.font.dispose();
	}
}
