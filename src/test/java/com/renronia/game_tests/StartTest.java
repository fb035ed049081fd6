/*
 * Checks start-up and the menu's Start button on one game started in the US locale. The first
 * screen is LoadScreen, which gives way to the English menu, and a press dragged off Start before
 * release must leave the menu open.
 */
package com.renronia.game_tests;

import static com.renronia.game_tests.GameRunner.*;
import static org.junit.Assert.*;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.renronia.game_tests.screens.LoadScreen;
import com.renronia.game_tests.screens.MenuScreen;

import java.util.Arrays;
import java.util.Locale;

import org.junit.BeforeClass;
import org.junit.Test;

public class StartTest {
	static GameMain game;
	static Screen firstScreen;

	@BeforeClass
	public static void startGame() throws Exception {
		game = start(Locale.US);
		// The screen is captured right after start returns and before waitFor, so it records the
		// loading screen. After the wait it would be the menu.
		firstScreen = onGame(game::getScreen);
		waitFor(() -> game.getScreen() instanceof MenuScreen);
	}

	@Test
	public void splashGivesWayToTheEnglishMenu() throws Exception {
		assertTrue(firstScreen instanceof LoadScreen);
		assertEquals(Arrays.asList("Zombie Test", "Will you survive?"), labels());
		assertEquals("Start", actors(TextButton.class).get(0).getText().toString());
	}

	@Test
	public void startPressedAndDraggedOffBeforeReleaseLeavesTheMenuOpen() throws Exception {
		TextButton start = actors(TextButton.class).get(0);
		Vector2 point = onGame(() -> centre(start));
		onGame(() -> Gdx.input.getInputProcessor().touchDown((int) point.x, (int) point.y, 0, 0));
		// Screen coordinates count y from the top, so y = 5 moves the pointer near the window's
		// top edge, off the button.
		onGame(() -> Gdx.input.getInputProcessor().touchDragged((int) point.x, 5, 0));
		onGame(() -> Gdx.input.getInputProcessor().touchUp((int) point.x, 5, 0, 0));
		// Each empty onGame returns only once the game thread has run it. This gives a delayed
		// screen change time to happen before the check.
		for (int frame = 0; frame < 5; frame++) onGame(() -> null);
		assertTrue(game.getScreen() instanceof MenuScreen);
	}
}
