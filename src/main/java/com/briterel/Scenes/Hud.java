/*
 * Shows the saved money total and the lives count on its own 400×208 stage, and keeps that total
 * in preferences under "money". The constructor reads the stored total and builds the images and
 * labels. It then calls addScore to move the total up or down to MarioBros.scorul. The total and
 * its label are static, so addScore and getScore work on the last Hud built. update counts the
 * timer label down once per second.
 */
package com.briterel.Scenes;

import com.briterel.MarioBros;
import com.briterel.Screens.StartScreen;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Disposable;
import com.badlogic.gdx.utils.viewport.FitViewport;
import com.badlogic.gdx.utils.viewport.Viewport;

public class Hud implements Disposable {

    public Stage stage;
    private Viewport viewport;

    private Integer worldTimer;
    private float timeCount;
    private static Integer score;


    Label countdownLabel;
    private static Label scoreLabel;
    Label timeLabel;
    Label levelLabel;
    Label levelHeadingLabel;
    Label scoreHeadingLabel;
    Label livesLabel;
    Label numberOfLives;
    public static Preferences prefs;
    private Texture moneyTexture;
    private Texture livesTexture;

    public Hud(SpriteBatch sb) {
        worldTimer = 300;
        timeCount = 0;
        score = 0;


        prefs = Gdx.app.getPreferences("My Preferences");
        // getInteger gives 0 when "money" was never stored, so a first run starts from zero.
        score = prefs.getInteger("money");

        viewport = new FitViewport(400, 208, new OrthographicCamera());
        stage = new Stage(viewport, sb);

        Table table = new Table();
        table.top();
        table.setFillParent(true);
        moneyTexture = new Texture("money.png");
        Image moneyImg = new Image(moneyTexture);
        moneyImg.setSize(25, 25);
        livesTexture = new Texture("lives.png");
        Image livesImg = new Image(livesTexture);
        livesImg.setSize(25, 25);



        // Each label has its own BitmapFont, which dispose frees one by one; "%03d" shows 7 as
        // "007".
        countdownLabel = new Label(String.format("%03d", worldTimer), new Label.LabelStyle(new BitmapFont(), Color.WHITE));
        scoreLabel = new Label(String.format("%06d", score), new Label.LabelStyle(new BitmapFont(), Color.WHITE));
        timeLabel = new Label("TIME", new Label.LabelStyle(new BitmapFont(), Color.WHITE));
        levelLabel = new Label(String.format("%01d", StartScreen.which), new Label.LabelStyle(new BitmapFont(), Color.WHITE));
        levelHeadingLabel = new Label("LEVEL", new Label.LabelStyle(new BitmapFont(), Color.WHITE));
        scoreHeadingLabel = new Label("SCORE", new Label.LabelStyle(new BitmapFont(), Color.WHITE));
        livesLabel = new Label("LIVES", new Label.LabelStyle(new BitmapFont(), Color.WHITE));
        numberOfLives = new Label(String.format("%01d", StartScreen.lives), new Label.LabelStyle(new BitmapFont(), Color.WHITE));




        table.add(moneyImg).expandX().padTop(10);
        table.add(livesImg).expandX().padTop(10);

        table.row();
        table.add(scoreLabel).expandX();
        table.add(numberOfLives).expandX();

        stage.addActor(table);
        // Adds scorul minus the stored total, so the total ends equal to scorul and is saved:
        // stored 500 with scorul 800 adds 300. This must come after scoreLabel is created, because
        // addScore writes to it.
        addScore(MarioBros.scorul-getScore());


    }

    public void update(float dt) {
        timeCount += dt;
        // One tick per crossing, and the leftover is dropped: two 0.6 s frames make 1.2, which
        // gives one decrement, and the count restarts at 0.
        if(timeCount >= 1) {
            worldTimer--;
            countdownLabel.setText(String.format("%03d", worldTimer));
            timeCount = 0;
        }
    }

    /**
     * Needs prefs and scoreLabel from a Hud built earlier, or it throws NullPointerException. It
     * flushes the new total, passes it to MarioBros.setam, then shows it six digits wide, so 42
     * reads "000042".
     */
    public static void addScore(int value) {
        score += value;
        prefs.putInteger("money", score);
        prefs.flush();
        MarioBros.setam(score);
        scoreLabel.setText(String.format("%06d", score));
    }
    public static void addOneToScore(){
        addScore(1);
    }
    public static Integer getScore(){return score;}

    @Override
    public void dispose() {
        stage.dispose();
        moneyTexture.dispose();
        livesTexture.dispose();
        for (Label label : new Label[] {countdownLabel, scoreLabel, timeLabel, levelLabel, levelHeadingLabel, scoreHeadingLabel, livesLabel, numberOfLives})
            label.getStyle().font.dispose();
    }
}
