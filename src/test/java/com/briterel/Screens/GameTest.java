/*
 * Every test class inherits a headless libGDX application that is set up once per JVM. It has a
 * Mockito GL that lets SpriteBatch and shaders build, and a mocked Input whose processor is
 * captured. Before each test the saved data and static state are reset. press and touch then work
 * the current screen's Stage by touching its buttons at their centres.
 */
package com.briterel.Screens;

import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.briterel.AdsController;
import com.briterel.MarioBros;
import com.briterel.Sprites.Mario;
import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import java.nio.IntBuffer;
import org.junit.Before;
import org.junit.BeforeClass;
import org.mockito.stubbing.Answer;

/**
 * Starts MarioBros headless over a mocked GL, as a fresh start of the program with no saved data,
 * and presses its buttons through the stage's input as a touch would.
 */
public abstract class GameTest {
    static Input input;
    static InputProcessor processor;
    AdsController ads;
    MarioBros game;
    Preferences prefs;

    @BeforeClass
    public static void startHeadless() {
        // Gdx.app is static, so later test classes reuse the first application and its mocks.
        if (Gdx.app != null) return;
        HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
        // A negative rate keeps the headless loop from calling render; the tests render by hand.
        config.updatesPerSecond = -1;
        new HeadlessApplication(new ApplicationAdapter() {}, config);
        GL20 gl = mock(GL20.class);
        when(gl.glCreateShader(anyInt())).thenReturn(1);
        when(gl.glCreateProgram()).thenReturn(1);
        // A texture with a handle is counted in Texture.getNumManagedTextures() until disposed.
        when(gl.glGenTexture()).thenReturn(1);
        Answer<Void> status = call -> {
            int query = call.getArgument(1);
            ((IntBuffer) call.getArgument(2)).put(0, query == GL20.GL_COMPILE_STATUS || query == GL20.GL_LINK_STATUS ? 1 : 0);
            return null;
        };
        doAnswer(status).when(gl).glGetShaderiv(anyInt(), anyInt(), any());
        doAnswer(status).when(gl).glGetProgramiv(anyInt(), anyInt(), any());
        Gdx.gl = Gdx.gl20 = gl;
        input = mock(Input.class);
        // Keeps whichever processor the current screen installs, for press and touch to feed.
        doAnswer(call -> processor = call.getArgument(0)).when(input).setInputProcessor(any());
        Gdx.input = input;
    }

    @Before
    public void startWithNoSavedData() {
        prefs = Gdx.app.getPreferences("My Preferences");
        prefs.clear();
        prefs.flush();
        Mario.cinecine = 1;
        StartScreen.which = 1;
        // These statics outlive a test, so they are reset by hand.
        StartScreen.lives = 20;
        startGame();
    }

    /** A new start of the program, which keeps only the saved data. */
    void startGame() {
        MarioBros.setam(0);
        // A fresh mock for each start means verify counts only this game's ad calls.
        ads = mock(AdsController.class);
        // The interstitial's Runnable runs at once, so a death reaches GameOverScreen in the same
        // frame.
        doAnswer(call -> {
            ((Runnable) call.getArgument(0)).run();
            return null;
        }).when(ads).showInterstitialAd(any());
        game = new MarioBros(ads);
        game.create();
    }

    /** Touches and releases the n-th button of the screen's controller, rendering while it is held. */
    void press(int n) {
        game.resize(400, 208);
        game.render();
        Vector2 at = touch(n, 0);
        // This render, between touch down and touch up, is the one in which the controller reads
        // the button as held.
        game.render();
        processor.touchUp((int) at.x, (int) at.y, 0, Input.Buttons.LEFT);
    }

    /** Puts the given finger down on the n-th button of the screen's controller. */
    Vector2 touch(int n, int pointer) {
        // The screen must have installed a Stage whose first actor is a Group holding the buttons
        // in order.
        Stage stage = (Stage) processor;
        Actor button = ((Group) stage.getActors().first()).getChildren().get(n);
        // Stage.touchDown takes screen coordinates, so the button's centre is mapped out of stage
        // space.
        Vector2 at = stage.stageToScreenCoordinates(button.localToStageCoordinates(
                new Vector2(button.getWidth() / 2, button.getHeight() / 2)));
        stage.touchDown((int) at.x, (int) at.y, pointer, Input.Buttons.LEFT);
        return at;
    }
}
