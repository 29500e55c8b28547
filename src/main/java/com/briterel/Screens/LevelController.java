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

/**
 * Buttons for levels 1 to 4 plus a wide extra button. The lock images depend on the selected
 * character in Mario.cinecine and on the LevelSelect progress flags.
 */
public class LevelController{
    OrthographicCamera cam;
    Viewport viewport;
    Stage stage;
    private Game game;
    private boolean lonePressed;
    private boolean ltwoPressed;
    private boolean lthreePressed;
    private boolean lfourPressed;
    private boolean lNewPressed;
    private final Array<Texture> textures = new Array<>();

    public LevelController() {
        cam = new OrthographicCamera();
        viewport = new FitViewport(400, 208, cam);
        stage = new Stage(viewport, StartScreen.batch);
        // Takes all touch input; whichever stage is set last receives it.
        Gdx.input.setInputProcessor(stage);
        Table table = new Table();
        table.left().bottom();

        Image lone = new Image(texture("select1.png"));
        // Four 85-unit buttons with 5 units of padding on each side take 380 units, which fits the
        // 400-unit width.
        lone.setSize(85, 85);
        lone.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                lonePressed = true;
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                lonePressed = false;
            }
        });
        Image ltwo = new Image(texture("select2.png"));
        // At most one of these checks can match. A cinecine outside 1 to 3 leaves the unlocked
        // image in place. Level 1 never gets a lock image.
        if(Mario.cinecine ==1&& !LevelSelect.gutaDoi){
            ltwo = new Image(texture("Locked_select2.png"));
        }
        if(Mario.cinecine ==2 && !LevelSelect.salamDoi){
            ltwo = new Image(texture("Locked_select2.png"));
        }
        if(Mario.cinecine == 3&& !LevelSelect.mocanuDoi){
            ltwo = new Image(texture("Locked_select2.png"));
        }
        ltwo.setSize(85, 85);
        // A locked image still sets the flag, so code that polls it must check the unlock flags
        // itself.
        ltwo.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                ltwoPressed = true;
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                ltwoPressed = false;
            }
        });
        Image lthree = new Image(texture("select3.png"));
        if(Mario.cinecine == 1 && !LevelSelect.gutaTrei){
            lthree = new Image(texture("Locked_select3.png"));
        }
        if(Mario.cinecine ==2 && !LevelSelect.salamTrei){
            lthree = new Image(texture("Locked_select3.png"));
        }
        if(Mario.cinecine ==3 && !LevelSelect.mocanuTrei){
            lthree = new Image(texture("Locked_select3.png"));
        }
        lthree.setSize(85, 85);
        lthree.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                lthreePressed = true;
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                lthreePressed = false;
            }
        });
        Image lfour = new Image(texture("select4.png"));
        if(Mario.cinecine==1 && !LevelSelect.gutaPatru){
            lfour = new Image(texture("Locked_select4.png"));
        }
        if(Mario.cinecine==2 && !LevelSelect.salamPatru){
            lfour = new Image(texture("Locked_select4.png"));
        }
        if(Mario.cinecine==3 && !LevelSelect.mocanuPatru){
            lfour = new Image(texture("Locked_select4.png"));
        }
        lfour.setSize(85, 85);
        lfour.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                lfourPressed = true;
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                lfourPressed = false;
            }
        });
        Image lNew = new Image(texture("butonNewApp.png"));
        lNew.setSize(120, 20);
        lNew.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                lNewPressed = true;
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                lNewPressed = false;
            }
        });

        // Two empty cells put the extra button in the third column, above level 3. The negative
        // left padding shifts it 15 units left.
        table.row().pad(0, -15, 0, 0);
        table.add();
        table.add();
        table.add(lNew).size(lNew.getWidth(), lNew.getHeight());
        // A top padding of 15 separates the level buttons from the row above.
        table.row().pad(15, 5, 5, 5);
        table.add(lone).size(lone.getWidth(), lone.getHeight());
        table.add(ltwo).size(ltwo.getWidth(), ltwo.getHeight());
        table.add(lthree).size(lthree.getWidth(), lthree.getHeight());
        table.add(lfour).size(lfour.getWidth(), lfour.getHeight());


        stage.addActor(table);



    }



    public void draw(){
        stage.draw();
    }

    public boolean isLonePressed() {
        return lonePressed;
    }

    public boolean isLtwoPressed() {
        return ltwoPressed;
    }
    public boolean isLthreePressed() {
        return lthreePressed;
    }
    public boolean isLfourPressed() {
        return lfourPressed;
    }
    public boolean islNewPressed() {
        return lNewPressed;
    }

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
