/*
 * Checks that the start screen shows the banner, and that its Play and Skins buttons open
 * LevelSelect and the character picker.
 */
package com.briterel.Screens;

import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.verify;

import org.junit.Test;

public class StartScreenTest extends GameTest {

    @Test
    public void playOpensTheLevelSelectAndSkinsTheCharacterPicker() {
        assertTrue(game.getScreen() instanceof StartScreen);
        verify(ads).showBannerAd();
        press(0);
        assertTrue(game.getScreen() instanceof LevelSelect);

        game.setScreen(new StartScreen(game));
        press(1);
        assertTrue(game.getScreen() instanceof Characters);
    }

    @Test
    public void playAndSkinsTouchedTogetherOpenOneScreen() {
        game.resize(400, 208);
        game.render();
        touch(0, 0);
        // A second finger lands on Skins while Play is held; one render must open only
        // LevelSelect.
        touch(1, 1);
        game.render();
        assertTrue(game.getScreen() instanceof LevelSelect);
    }
}
