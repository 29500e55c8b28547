/*
 * Builds a bar of two image buttons, 100×40 each, placed left and right on a separate 400×208
 * stage drawn with StartScreen.batch, and owns their press state. The no-argument constructor uses
 * meniu.png and continua.png; the other takes any two image files. Touching an image holds its
 * flag true until the touch ends. The owning screen reads the flags each frame through
 * isMeniuPressed and isContinuaPressed. Textures pass through texture() so dispose frees them with
 * the stage.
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

public class ClearController {
    OrthographicCamera cam;
    Viewport viewport;
    Stage stage;
    private Game game;
    private boolean meniuPressed;
    private boolean continuaPressed;
    private final Array<Texture> textures = new Array<>();

    public ClearController() {
        this("meniu.png", "continua.png");
    }

    /** The two buttons with other images, left then right, as the start screen has them. */
    public ClearController(String leftImage, String rightImage) {
        cam = new OrthographicCamera();
        viewport = new FitViewport(400, 208, cam);
        stage = new Stage(viewport, StartScreen.batch);
        // Takes input over from any earlier processor, so these two buttons receive the touches.
        Gdx.input.setInputProcessor(stage);
        Table table = new Table();
        table.left().bottom();

        Image meniuImg = new Image(texture(leftImage));
        meniuImg.setSize(100, 40);
        meniuImg.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                meniuPressed = true;
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                meniuPressed = false;
            }
        });

        Image continuaImg = new Image(texture(rightImage));
        continuaImg.setSize(100, 40);
        continuaImg.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                continuaPressed = true;
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                continuaPressed = false;
            }
        });

        // Every cell in this row, empty ones included, gets 5 units of padding on each side.
        table.row().pad(5, 5, 5, 5);
        // These four empty cells act as spacers, pushing the left button in from the edge.
        table.add();
        table.add();
        table.add();
        table.add();
        table.add(meniuImg).size(meniuImg.getWidth(), meniuImg.getHeight());
        // Ten more empty cells open the gap between the left and right buttons.
        table.add();
        table.add();
        table.add();
        table.add();
        table.add();
        table.add();
        table.add();
        table.add();
        table.add();
        table.add();
        table.add(continuaImg).size(continuaImg.getWidth(), continuaImg.getHeight());


        stage.addActor(table);
    }

    public void draw(){
        stage.draw();
    }

    public boolean isMeniuPressed() {
        return meniuPressed;
    }

    public boolean isContinuaPressed() {
        return continuaPressed;
    }

    /**
     * Called by the owning screen's resize, so touches still land on the buttons.
     */
    public void resize(int width, int height) {
        viewport.update(width, height);
    }

    /** Loads an image's texture and keeps it for dispose. */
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
