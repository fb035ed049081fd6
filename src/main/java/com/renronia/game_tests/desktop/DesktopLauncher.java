/*
 * Desktop entry point: it opens a window sized by Constants.APP_WIDTH and APP_HEIGHT and runs
 * GameMain in an LWJGL3 application, whose constructor runs the game loop.
 */
package com.renronia.game_tests.desktop;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.renronia.game_tests.GameMain;
import com.renronia.game_tests.helpers.Constants;

public class DesktopLauncher {
	public static void main (String[] arg) {
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setWindowedMode(Constants.APP_WIDTH, Constants.APP_HEIGHT);
		new Lwjgl3Application(new GameMain(), config);
	}
}
