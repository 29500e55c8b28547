/*
 * Checks LevelSelect. A level past the first opens only when the picked character has its saved
 * unlock, and the first button leads to exactly one tryNew call.
 */
package com.briterel.Screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;

import com.briterel.Sprites.Mario;
import org.junit.Test;

public class LevelSelectTest extends GameTest {

    @Test
    public void levelsAfterTheFirstStartOnlyOnceUnlockedForThePickedCharacter() {
        prefs.putBoolean("gutaDoi", true);
        prefs.flush();
        Mario.cinecine = 2;
        press(0);
        // With gutaDoi saved but Salam picked, button 2 leaves the game on LevelSelect.
        press(2);
        assertTrue(game.getScreen() instanceof LevelSelect);

        press(1);
        assertTrue(game.getScreen() instanceof PlayScreen);
        assertEquals(1, StartScreen.which);

        Mario.cinecine = 1;
        game.setScreen(new LevelSelect(game));
        press(2);
        assertTrue(game.getScreen() instanceof PlayScreen);
        assertEquals(2, StartScreen.which);
    }

    @Test
    public void theNewAppButtonAsksTheAdsToTryNew() {
        press(0);
        // The first press opens LevelSelect from the start screen; the second hits LevelSelect's
        // first button.
        press(0);
        verify(ads, times(1)).tryNew();
        assertTrue(game.getScreen() instanceof LevelSelect);
    }
}
