/*
 * Starts the game: create takes the device's language code, has XMLparse fill langStr for that
 * language, then opens LoadScreen, which gets this object and can reach the shared AssetManager
 * through getManager.
 */
package com.renronia.game_tests;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.assets.AssetManager;
import com.renronia.game_tests.helpers.XMLparse;
import com.renronia.game_tests.screens.LoadScreen;

import java.util.HashMap;
import java.util.Locale;

public class GameMain extends Game {
	AssetManager manager = new AssetManager();
	public String locale;
	public HashMap<String, String> langStr = new HashMap<String, String>();
	@Override
	public void create () {
		XMLparse xmlParse = new XMLparse();
		// Keeps only the text before the first underscore, so "en_US" gives "en" and a locale
		// without a country, such as "en", stays unchanged.
		locale = Locale.getDefault().toString().split("_")[0];
		langStr = xmlParse.XMLparseLangs(locale);
		this.setScreen(new LoadScreen(this));
	}

	public AssetManager getManager() {
		return manager;
	}
}
