/*
 * Starts the game in an lwjgl3 desktop window of 800 by 416, exactly twice PlayScreen's 400 by 208
 * view, passing a DesktopAdsController.
 */
package com.briterel.desktop;

import com.briterel.MarioBros;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;

public class DesktopLauncher {
	public static void main(String[] arg) {
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setTitle("Briterel");
		config.setWindowedMode(800, 416);
		new Lwjgl3Application(new MarioBros(new DesktopAdsController()), config);
	}
}
