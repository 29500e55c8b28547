/*
 * Shows the screen reached after a level is cleared: a full-screen background on a 400 by 208
 * stage, with a ClearController whose buttons are polled every frame. Building it advances the
 * shared StartScreen counters and saves the newly reached level through LevelSelect.salvam.
 * Continua then starts that level in a PlayScreen, and Meniu returns to StartScreen.
 */
package com.briterel.Screens;

import com.briterel.MarioBros;
import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.viewport.FitViewport;
import com.badlogic.gdx.utils.viewport.Viewport;

public class LevelScreen implements Screen {
	private Game game;
	private Viewport viewport;
	private Stage stage;
	private ClearController controller;
	private Texture backGround;
	private Label.LabelStyle font;

	public LevelScreen(Game game,int which) {
		this.game = game;
		viewport = new FitViewport(400, 208, new OrthographicCamera());
		stage = new Stage(viewport, ((MarioBros) game).batch);
		font = new Label.LabelStyle(new BitmapFont(), Color.WHITE);

		backGround = new Texture("gata.png");
		Drawable drawable = new TextureRegionDrawable(new TextureRegion(backGround));
		Table table = new Table();
		table.setBackground(drawable);
		table.bottom();
		table.setFillParent(true);
		stage.addActor(table);
		controller = new ClearController();
		// Order matters here: which is raised before salvam runs. Clearing level 1 moves which
		// from 1 to 2, so the flag for level 2 is saved under the current Mario.cinecine. Clearing
		// level 4 makes which 5, and salvam then saves nothing.
		StartScreen.lives++;
		StartScreen.which++;
		LevelSelect.salvam();
	}

	@Override
	public void show() {

	}

	@Override
	public void render(float delta) {
		if (controller.isContinuaPressed()) {
			// A value of 5 can only come from clearing level 4, so that case wraps back to level
			// 1.
			if (StartScreen.which <= 4) {
				game.setScreen(new PlayScreen((MarioBros) game, StartScreen.which));
				// Disposing only after the next screen is set, then returning, keeps this frame
				// from drawing with a freed stage and texture.
				dispose();
			} else {
				StartScreen.which = 1;
				game.setScreen(new PlayScreen((MarioBros) game, StartScreen.which));
				dispose();
			}
			return;
		}// so basically, when I pressed Continua
		if (controller.isMeniuPressed()) {
			game.setScreen(new StartScreen((MarioBros) game));
			dispose();
			return;
		}
		// clear the game screen with Black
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
		stage.dispose();
		controller.dispose();
		backGround.dispose();
		font.font.dispose();
	}
}
