/*
 * Checks the character picker opened by the start screen's Skins button. Guta costs nothing. Salam
 * is bought for 10000 of the saved money on a first press and picked on a second. A purchase the
 * money does not cover changes nothing.
 */
package com.briterel.Screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.briterel.MarioBros;
import com.briterel.Sprites.Mario;
import com.badlogic.gdx.graphics.Texture;
import org.junit.Test;

public class CharactersTest extends GameTest {

    /**
     * Saves the money, restarts so that create reads it back, then opens the picker with Skins.
     */
    private void startWithMoney(int money) {
        prefs.putInteger("money", money);
        prefs.flush();
        startGame();
        press(1);
    }

    @Test
    public void gutaIsFree() {
        // Starting from 3 proves that the press, not the setup, sets 1.
        Mario.cinecine = 3;
        press(1);
        press(0);
        assertEquals(1, Mario.cinecine);
        assertTrue(game.getScreen() instanceof LevelSelect);
    }

    @Test
    public void salamIsBoughtOnceThenPicked() {
        startWithMoney(12000);
        int textures = Texture.getNumManagedTextures();
        press(1);
        // The old picker is released; the new one no longer loads Salam's locked image.
        assertEquals(textures - 1, Texture.getNumManagedTextures());
        // 12000 minus Salam's price leaves 2000, both in memory and in the saved preferences.
        assertEquals(2000, MarioBros.getScorul());
        assertEquals(2000, prefs.getInteger("money"));
        assertTrue(prefs.getBoolean("isSalamUnlocked"));
        assertTrue(game.getScreen() instanceof Characters);
        assertEquals(1, Mario.cinecine);

        // An unlocked Salam is picked without being charged again.
        press(1);
        assertEquals(2000, MarioBros.getScorul());
        assertEquals(2, Mario.cinecine);
        assertTrue(game.getScreen() instanceof LevelSelect);
    }

    @Test
    public void aPurchaseWithTooLittleMoneyChangesNothing() {
        startWithMoney(5000);
        press(1);
        press(2);
        assertEquals(5000, prefs.getInteger("money"));
        assertFalse(prefs.getBoolean("isSalamUnlocked"));

        startWithMoney(30000);
        press(2);
        assertEquals(30000, prefs.getInteger("money"));
        assertFalse(prefs.getBoolean("isMocanuUnlocked"));
        assertTrue(game.getScreen() instanceof Characters);
        assertEquals(1, Mario.cinecine);
    }

    @Test
    public void moneyIsKeptAcrossANewStart() {
        startWithMoney(777);
        // startGame zeroes scorul first, so 777 can only come from the saved data.
        assertEquals(777, MarioBros.getScorul());
        assertEquals(777, prefs.getInteger("money"));
    }
}
