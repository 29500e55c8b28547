/*
 * Plays levels with a mocked keyboard, stepping PlayScreen directly at 1/60 s a frame. It checks
 * money pickup and saving, death in the gap with its lives and ad, clearing a level by jumping the
 * gap, and the level order.
 */
package com.briterel.Screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import com.briterel.MarioBros;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Texture;
import org.junit.After;
import org.junit.Test;

public class PlayScreenTest extends GameTest {

    private PlayScreen startLevel1() {
        press(0);
        press(1);
        verify(ads).hideBannerAd();
        return (PlayScreen) game.getScreen();
    }

    /** Plays frames of a 60th of a second until the screen changes or the frames run out. */
    private void play(int frames) {
        Screen level = game.getScreen();
        // Stepping stops when the screen changes, since the old screen has disposed itself.
        for (int i = 0; i < frames && game.getScreen() == level; i++) level.render(1 / 60f);
    }

    @After
    public void releaseKeys() {
        // The input mock is static, so held keys would otherwise leak into the next test.
        when(input.isKeyPressed(any(Integer.class))).thenReturn(false);
    }

    @Test
    public void moneyIsPickedUpOnceAndSaved() {
        PlayScreen level = startLevel1();
        when(input.isKeyPressed(Input.Keys.RIGHT)).thenReturn(true);
        // 150 frames at 100 px/s move the player up to 250 px right of its start at x 32.
        play(150);
        assertEquals(3, MarioBros.getScorul());
        assertEquals(3, prefs.getInteger("money"));

        when(input.isKeyPressed(Input.Keys.RIGHT)).thenReturn(false);
        when(input.isKeyPressed(Input.Keys.LEFT)).thenReturn(true);
        // 60 frames to the left take back up to 100 px, over money already taken, so the count
        // stays at 3.
        play(60);
        assertEquals(3, prefs.getInteger("money"));
        assertTrue(level.player.getX() < 200);
    }

    @Test
    public void fallingIntoTheGapIsADeath() {
        int textures = Texture.getNumManagedTextures();
        startLevel1();
        when(input.isKeyPressed(Input.Keys.RIGHT)).thenReturn(true);
        play(600);
        verify(ads).showInterstitialAd(any());
        assertTrue(game.getScreen() instanceof GameOverScreen);
        // A death costs one of the 20 lives.
        assertEquals(19, StartScreen.lives);

        press(1);
        assertTrue(game.getScreen() instanceof PlayScreen);
        assertEquals(1, StartScreen.which);

        StartScreen.lives = 1;
        play(600);
        // Losing the last life resets lives to 20.
        assertEquals(20, StartScreen.lives);
        press(0);
        assertTrue(game.getScreen() instanceof StartScreen);
        // Each screen left on the way has released its textures and fonts.
        assertEquals(textures, Texture.getNumManagedTextures());
    }

    @Test
    public void jumpingTheGapAndReachingTheEndClearsTheLevel() {
        int textures = Texture.getNumManagedTextures();
        PlayScreen level = startLevel1();
        when(input.isKeyPressed(Input.Keys.RIGHT)).thenReturn(true);
        // UP is held only while x is between 300 and 320, so the player jumps once, just before
        // the gap.
        when(input.isKeyPressed(Input.Keys.UP)).thenAnswer(call -> level.player.getX() > 300 && level.player.getX() < 320);
        play(600);
        assertTrue(game.getScreen() instanceof LevelScreen);
        // Clearing a level adds a life, taking 20 to 21.
        assertEquals(21, StartScreen.lives);
        assertTrue(prefs.getBoolean("gutaDoi"));

        press(1);
        assertTrue(game.getScreen() instanceof PlayScreen);
        assertEquals(2, StartScreen.which);

        ((PlayScreen) game.getScreen()).player.setPosition(740, 32);
        play(1);
        press(0);
        assertTrue(game.getScreen() instanceof StartScreen);
        assertEquals(textures, Texture.getNumManagedTextures());
    }

    @Test
    public void afterTheLastLevelContinuePlaysTheFirst() {
        press(0);
        StartScreen.which = 4;
        game.setScreen(new PlayScreen(game, 4));
        ((PlayScreen) game.getScreen()).player.setPosition(740, 32);
        play(1);
        press(1);
        assertTrue(game.getScreen() instanceof PlayScreen);
        // Continue after level 4 wraps to level 1.
        assertEquals(1, StartScreen.which);
    }
}
