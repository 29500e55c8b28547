/*
 * Builds the level-pick controls on a separate 400×208 stage drawn with StartScreen.batch: four
 * 85×85 level images in the bottom row and a 120×20 newApp button above them. Whether levels two
 * to four show locked art is decided once, at construction. It depends on Mario.cinecine, the
 * character picked on the Characters screen as 1, 2 or 3, and on the matching static flags in
 * LevelSelect; level one never shows locked art. Each listener keeps a press flag true from
 * touchDown until touchUp, and the owning screen polls the flags every frame.
 */
package com.briterel.Screens;

import com.briterel.Sprites.Mario;
import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.viewport.FitViewport;
import com.badlogic.gdx.utils.viewport.Viewport;

public class LevelController{
    OrthographicCamera cam;
    Viewport viewport;
    Stage stage;
    private Game game;
    private boolean levelOnePressed;
    private boolean levelTwoPressed;
    private boolean levelThreePressed;
    private boolean levelFourPressed;
    private boolean newAppPressed;
    /**
     * Holds every texture this controller loaded, including ones replaced by locked art, so
     * dispose reaches them all.
     */
    private final Array<Texture> textures = new Array<>();

    public LevelController() {
        cam = new OrthographicCamera();
        viewport = new FitViewport(400, 208, cam);
        stage = new Stage(viewport, StartScreen.batch);
        // Takes input over from any earlier processor as soon as the controller is built.
        Gdx.input.setInputProcessor(stage);
        Table table = new Table();
        table.left().bottom();

        Image levelOne = new Image(texture("select1.png"));
        levelOne.setSize(85, 85);
        levelOne.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                levelOnePressed = true;
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                levelOnePressed = false;
            }
        });
        Image levelTwo = new Image(texture("select2.png"));
        // Only the check for the current Mario.cinecine can match, so at most one swap happens.
        // With cinecine 2 and salamDoi false the locked select2 art is shown; with salamDoi true
        // the plain art stays. A value outside 1 to 3 matches none of the checks.
        if(Mario.cinecine ==1&& !LevelSelect.gutaDoi){
            // The select2 texture is already loaded and stays in textures, so dispose frees both.
            levelTwo = new Image(texture("Locked_select2.png"));
        }
        if(Mario.cinecine ==2 && !LevelSelect.salamDoi){
            levelTwo = new Image(texture("Locked_select2.png"));
        }
        if(Mario.cinecine == 3&& !LevelSelect.mocanuDoi){
            levelTwo = new Image(texture("Locked_select2.png"));
        }
        // Size and listener go on after the swap, so they land on the image actually shown.
        levelTwo.setSize(85, 85);
        levelTwo.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // The flag is set whether or not locked art is shown; this class makes no lock
                // check of its own.
                levelTwoPressed = true;
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                levelTwoPressed = false;
            }
        });
        // Same pattern as level two, using the per-character Trei flags.
        Image levelThree = new Image(texture("select3.png"));
        if(Mario.cinecine == 1 && !LevelSelect.gutaTrei){
            levelThree = new Image(texture("Locked_select3.png"));
        }
        if(Mario.cinecine ==2 && !LevelSelect.salamTrei){
            levelThree = new Image(texture("Locked_select3.png"));
        }
        if(Mario.cinecine ==3 && !LevelSelect.mocanuTrei){
            levelThree = new Image(texture("Locked_select3.png"));
        }
        levelThree.setSize(85, 85);
        levelThree.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                levelThreePressed = true;
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                levelThreePressed = false;
            }
        });
        // Same pattern again, with the Patru flags.
        Image levelFour = new Image(texture("select4.png"));
        if(Mario.cinecine==1 && !LevelSelect.gutaPatru){
            levelFour = new Image(texture("Locked_select4.png"));
        }
        if(Mario.cinecine==2 && !LevelSelect.salamPatru){
            levelFour = new Image(texture("Locked_select4.png"));
        }
        if(Mario.cinecine==3 && !LevelSelect.mocanuPatru){
            levelFour = new Image(texture("Locked_select4.png"));
        }
        levelFour.setSize(85, 85);
        levelFour.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                levelFourPressed = true;
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                levelFourPressed = false;
            }
        });
        // This art is fixed and never locked; its flag is read through isNewAppPressed.
        Image newApp = new Image(texture("butonNewApp.png"));
        newApp.setSize(120, 20);
        newApp.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                newAppPressed = true;
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                newAppPressed = false;
            }
        });

        // In the top row, two empty cells put newApp in the third of the four columns set by the
        // level row below, and each cell's right padding is -15.
        table.row().pad(0, -15, 0, 0);
        table.add();
        table.add();
        table.add(newApp).size(newApp.getWidth(), newApp.getHeight());
        // In the bottom row, each level image gets 15 units of padding above and 5 on its other
        // sides, and each cell takes the image's 85×85 size.
        table.row().pad(15, 5, 5, 5);
        table.add(levelOne).size(levelOne.getWidth(), levelOne.getHeight());
        table.add(levelTwo).size(levelTwo.getWidth(), levelTwo.getHeight());
        table.add(levelThree).size(levelThree.getWidth(), levelThree.getHeight());
        table.add(levelFour).size(levelFour.getWidth(), levelFour.getHeight());


        stage.addActor(table);



    }



    public void draw(){
        stage.draw();
    }

    public boolean isLevelOnePressed() {
        return levelOnePressed;
    }

    public boolean isLevelTwoPressed() {
        return levelTwoPressed;
    }
    public boolean isLevelThreePressed() {
        return levelThreePressed;
    }
    public boolean isLevelFourPressed() {
        return levelFourPressed;
    }
    public boolean isNewAppPressed() {
        return newAppPressed;
    }

    /**
     * Called by the owning screen's resize, so touches keep landing on the images.
     */
    public void resize(int width, int height) {
        viewport.update(width, height);
    }

    /** Loads an image's texture and keeps it, with any replaced later, for dispose. */
    private Texture texture(String name) {
        Texture texture = new Texture(name);
        textures.add(texture);
        return texture;
    }

    /** Releases the stage and every texture loaded for it. */
    public void dispose() {
        for (Texture texture : textures) texture.dispose();
        stage.dispose();
    }
}
