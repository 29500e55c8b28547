/*
 * Runs the character-pick screen, where tapping one of three portraits either picks that character
 * and moves on to LevelSelect or spends saved money to unlock it. The constructor loads both
 * unlock flags from preferences into static fields, then builds CharactersController, which draws
 * the portraits and owns input. Each render polls the controller's press flags. A pick plays an
 * intro sound and sets Mario.cinecine to 1, 2 or 3. An unlock saves the flag, charges the price
 * through Hud.addScore and rebuilds this screen.
 */
package com.briterel.Screens;

import com.briterel.MarioBros;
import com.briterel.Scenes.Hud;
import com.briterel.Sprites.Mario;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.viewport.FitViewport;
import com.badlogic.gdx.utils.viewport.Viewport;

public class Characters implements Screen {


    private static Preferences pref;
    private MarioBros game;
    private Viewport viewport;
    private Stage stage;
    private CharactersController controller;
    private Label.LabelStyle font;
    public static SpriteBatch batch = new SpriteBatch();
    public static boolean isSalamUnlocked = false;
    public static boolean isMocanuUnlocked = false;

    public Characters(MarioBros game) {
        this.game = game;
        viewport = new FitViewport(400, 208, new OrthographicCamera());
        viewport.update(400, 208);
        stage = new Stage(viewport, game.batch);
        // This holds only briefly: CharactersController, built below, sets its own stage as input
        // processor, so touches go to the portraits.
        Gdx.input.setInputProcessor(stage);
        pref = Gdx.app.getPreferences("My Preferences");
        font = new Label.LabelStyle(new BitmapFont(), Color.WHITE);
        Table table = new Table();
        table.bottom();
        table.setFillParent(true);


        // Missing keys read as false, so both characters start locked. These flags must be set
        // before the controller is built, since it picks locked or unlocked art from them.
        isSalamUnlocked = pref.getBoolean("isSalamUnlocked");
        isMocanuUnlocked = pref.getBoolean("isMocanuUnlocked");
        controller = new CharactersController();
        stage.addActor(table);
    }

    @Override
    public void show() {

    }

    @Override
    public void render(float delta) {
        // Guta needs no unlock. Each screen switch disposes and returns at once, so nothing is
        // drawn with released resources.
        if (controller.isGutaPressed()) {
            MarioBros.manager.get("audio/sounds/Guta_Intro.mp3", Sound.class).play();
            Mario.cinecine = 1;
            game.setScreen(new LevelSelect(game));
            dispose();
            return;
        }
        if (controller.isSalamPressed()) {
            if (isSalamUnlocked){
                MarioBros.manager.get("audio/sounds/Salam_Intro.mp3", Sound.class).play();
                Mario.cinecine = 2;
                game.setScreen(new LevelSelect(game));
                dispose();
                return;
            }
            else if(MarioBros.getScorul()-10000>=0){
                isSalamUnlocked = true;
                pref.putBoolean("isSalamUnlocked", isSalamUnlocked);
                pref.flush();
                Hud.addScore(-10000);
                // A fresh screen builds a fresh controller, which now loads the unlocked portrait.
                game.setScreen(new Characters(game));
                dispose();
                return;
            }
        }
        if (controller.isMocanuPressed()) {
            if (isMocanuUnlocked){
                MarioBros.manager.get("audio/sounds/Mocanu_Intro.mp3", Sound.class).play();
                Mario.cinecine = 3;
                game.setScreen(new LevelSelect(game));
                dispose();
                return;
            }
            else if(MarioBros.getScorul()>30000){
                isMocanuUnlocked = true;
                pref.putBoolean("isMocanuUnlocked", isMocanuUnlocked);
                pref.flush();
                Hud.addScore(-30000);
                game.setScreen(new Characters(game));
                dispose();
                return;
            }
        }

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
        font.font.dispose();
    }
}
