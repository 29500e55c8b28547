/*
 * Shows a full-screen game-over picture under the two ClearController buttons, which lead back
 * into the same level or to the start menu. Building the screen takes one life from
 * StartScreen.lives. Each render checks the buttons first. A press switches screens, disposes this
 * one and returns before drawing; otherwise the screen is cleared to black and drawn.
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

public class GameOverScreen implements Screen {


    private Game game;
    private Viewport viewport;
    private Stage stage;
    private ClearController controller;
    private Texture texture;
    private Label.LabelStyle font;

    public GameOverScreen(Game game) {
        this.game = game;
        viewport = new FitViewport(400, 208, new OrthographicCamera());
        // The Game passed in must be a MarioBros, here and in render, or the cast throws
        // ClassCastException.
        stage = new Stage(viewport, ((MarioBros) game).batch);
        font = new Label.LabelStyle(new BitmapFont(), Color.WHITE);
        texture = new Texture("mort.png");
        Drawable drawable = new TextureRegionDrawable(new TextureRegion(texture));
        Table table = new Table();
        table.setBackground(drawable);
        table.center();
        table.setFillParent(true);
        stage.addActor(table);

        controller = new ClearController();
        // Each game over costs a life, and running out refills the count: 1 drops to 0, which
        // resets to 20.
        StartScreen.lives--;
        if (StartScreen.lives == 0) StartScreen.lives = 20;

    }

    @Override
    public void show() {

    }

    @Override
    public void render(float delta) {
        if (controller.isContinuaPressed()) {
            // Continue restarts the level numbered by StartScreen.which.
            game.setScreen(new PlayScreen((MarioBros) game, StartScreen.which));
            dispose();
            return;
        }
        if (controller.isMeniuPressed()) {
            game.setScreen(new StartScreen((MarioBros) game));
            dispose();
            return;
        }
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        stage.draw();
        // Drawn after the picture so the buttons sit on top of it.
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
        texture.dispose();
        font.font.dispose();
    }
}
