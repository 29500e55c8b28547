/*
 * Reuses ClearController with the play and skins images, reading its first button as Play and its
 * second as Skins.
 */
package com.briterel.Screens;

/**
 * Play and Skins buttons for the start screen, laid out like the Menu and Continue buttons and
 * polled the same way: each flag is true only while its button is touched.
 */
public class StartController extends ClearController {

    public StartController() {
        super("play.png", "skins.png");
    }

    public boolean isPlayPressed() {
        return isMeniuPressed();
    }

    public boolean isSkinsPressed() {
        return isContinuaPressed();
    }
}
