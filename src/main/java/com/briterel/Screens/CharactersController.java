/*
 * Builds the three character portraits, 100×100 each, in one row on a separate 400×208 stage drawn
 * with StartScreen.batch, and owns their press state. Each portrait's listener keeps a flag true
 * from touchDown until touchUp, and the owning screen polls those flags every frame through the
 * getters. Salam and Mocanu show locked art when the static flags in Characters are false at
 * construction time, so a later unlock shows only in a new controller. Every texture passes
 * through texture() so dispose can free it.
 */
package com.briterel.Screens;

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

public class CharactersController{
    OrthographicCamera cam;
    Viewport viewport;
    Stage stage;
    private Game game;
    private boolean gutaPressed;
    private boolean salamPressed;
    private boolean mocanuPressed;
    private final Array<Texture> textures = new Array<>();


    public CharactersController() {
        cam = new OrthographicCamera();
        viewport = new FitViewport(400, 208, cam);
        stage = new Stage(viewport, StartScreen.batch);
        // Replaces any earlier input processor, including the Characters stage set just before
        // this is built.
        Gdx.input.setInputProcessor(stage);
        Table table = new Table();
        table.left().bottom();

        Image gutaImg = new Image(texture("Unlocked_Guta.png"));
        gutaImg.setSize(100, 100);
        gutaImg.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                gutaPressed = true;
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                gutaPressed = false;
            }
        });
        // When the portrait is locked, the unlocked texture is still loaded and kept in textures,
        // so dispose frees both.
        Image salamImg = new Image(texture("Unlocked_Salam.png"));
        if (!Characters.isSalamUnlocked){
            salamImg = new Image(texture("Locked_Salam.png"));
        }
        // Size and listener are set only after the swap, so both apply to the image actually
        // shown.
        salamImg.setSize(100, 100);
        salamImg.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                salamPressed = true;
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                salamPressed = false;
            }
        });
        Image mocanuImg = new Image(texture("Unlocked_Mocanu.png"));
        if (!Characters.isMocanuUnlocked){
            mocanuImg = new Image(texture("Locked_Mocanu.png"));
        }
        mocanuImg.setSize(100, 100);
        mocanuImg.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                mocanuPressed = true;
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                mocanuPressed = false;
            }
        });


        // One row with 5 units of padding around every cell; each cell takes the image's 100×100
        // size.
        table.row().pad(5, 5, 5, 5);
        table.add(gutaImg).size(gutaImg.getWidth(), gutaImg.getHeight());
        table.add(salamImg).size(salamImg.getWidth(), salamImg.getHeight());
        table.add(mocanuImg).size(mocanuImg.getWidth(), mocanuImg.getHeight());


        stage.addActor(table);
    }



    public void draw(){
        stage.draw();
    }

    public boolean isGutaPressed() {
        return gutaPressed;
    }

    public boolean isSalamPressed() {
        return salamPressed;
    }

    public boolean isMocanuPressed() {
        return mocanuPressed;
    }

    /**
     * Called from the screen's resize, so touches keep mapping onto the images after the window
     * changes.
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
