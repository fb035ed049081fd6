package com.renronia.game_tests;

import static com.renronia.game_tests.GameRunner.*;
import static org.junit.Assert.*;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.renronia.game_tests.screens.MenuScreen;

import java.util.Locale;

import org.junit.Test;

/** Runs in a JVM of its own (see pom.xml): the exit ends the game. */
public class BackKeyExitTest {
	@Test
	public void backKeyOnTheMenuExitsTheApp() throws Exception {
		GameMain game = start(Locale.US);
		waitFor(() -> game.getScreen() instanceof MenuScreen);
		onGame(() -> Gdx.input.getInputProcessor().keyDown(Keys.BACK));
		thread.join(20000);
		assertFalse(thread.isAlive());
	}
}
