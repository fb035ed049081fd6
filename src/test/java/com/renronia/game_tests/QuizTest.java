/*
 * Drives one game, started once in the US locale, through the menu, the ten-question quiz and the
 * result screen by pressing buttons as a player would. Before each test a fresh MenuScreen is set,
 * so no test depends on where the last one stopped. The play helper answers by button number and
 * returns the result text. The tests cover the flow, the rules for the result text, the
 * result-screen buttons, the release of each screen's GL program and the back key.
 */
package com.renronia.game_tests;

import static com.renronia.game_tests.GameRunner.*;
import static org.junit.Assert.*;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Net;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.renronia.game_tests.screens.GameScreen;
import com.renronia.game_tests.screens.MenuScreen;
import com.renronia.game_tests.screens.ResultScreen;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class QuizTest {
	static GameMain game;

	@BeforeClass
	public static void startGame() throws Exception {
		game = start(Locale.US);
		waitFor(() -> game.getScreen() instanceof MenuScreen);
	}

	@Before
	public void openMenu() throws Exception {
		// The menu is replaced through onGame, so the screen change happens on the game thread, as
		// it would on real input.
		onGame(() -> {
			game.setScreen(new MenuScreen(game));
			return null;
		});
	}

	/** Presses Start on the menu and waits for the quiz. */
	static void pressStart() throws Exception {
		press(1);
		waitFor(() -> game.getScreen() instanceof GameScreen);
	}

	/** Answers ten questions with the given buttons and returns the result text shown. */
	static String play(int... answers) throws Exception {
		for (int answer : answers) press(answer);
		// The check follows the last press with no waitFor, so the tenth answer must switch
		// screens within that same touchUp.
		assertTrue(game.getScreen() instanceof ResultScreen);
		List<String> texts = labels();
		// Labels come in the order they were added: the title first, then the result text.
		assertEquals("Result", texts.get(0));
		return texts.get(1);
	}

	@Test
	public void startOpensTheQuizAndTenAnswersReachTheResult() throws Exception {
		pressStart();
		assertEquals(Arrays.asList("You hear a zombie outside. What do you do?", "Question 1 / 10"), labels());
		List<String> answers = new ArrayList<>();
		for (TextButton button : actors(TextButton.class)) answers.add(button.getText().toString());
		assertEquals(Arrays.asList("Lock the door", "Hide under the bed", "Go and say hello"), answers);
		press(1);
		assertEquals(Arrays.asList("What do you take with you?", "Question 2 / 10"), labels());
		// Nine more presses make ten answers with the one above; play then asserts that the result
		// screen is shown.
		play(1, 1, 1, 1, 1, 1, 1, 1, 1);
	}

	@Test
	public void resultTextFollowsTheButtonCounts() throws Exception {
		pressStart();
		// five button-3 answers come first, whatever else was pressed
		assertEquals("You would become a zombie.", play(3, 3, 3, 3, 2, 2, 2, 1, 1, 3));
		// Button 1 on the result screen replays. The next expected text proves that counts start
		// again from zero, since carried-over counts would give zombie again.
		press(1);
		// four are not enough; three button-2 answers with button 3 on question 10 are
		assertEquals("You would hide and wait.", play(3, 3, 3, 2, 2, 2, 1, 1, 1, 3));
		press(1);
		// button 3 on question 9 instead of 10
		assertEquals("You would survive!", play(2, 2, 2, 1, 1, 1, 1, 1, 3, 1));
		press(1);
		// two button-2 answers are not enough
		assertEquals("You would survive!", play(2, 2, 1, 1, 1, 1, 1, 1, 1, 3));
	}

	@Test
	public void resultScreenButtonsReplayReturnToMenuAndOpenTheStore() throws Exception {
		pressStart();
		play(1, 1, 1, 1, 1, 1, 1, 1, 1, 1);
		press(1);
		assertTrue(game.getScreen() instanceof GameScreen);
		assertEquals("Question 1 / 10", labels().get(1));
		play(1, 1, 1, 1, 1, 1, 1, 1, 1, 1);
		press(2);
		assertTrue(game.getScreen() instanceof MenuScreen);
		pressStart();
		play(1, 1, 1, 1, 1, 1, 1, 1, 1, 1);
		List<String> opened = new ArrayList<>();
		// Gdx.net is swapped for a subclass that records each URI instead of opening it. It is set
		// after play and before press(3).
		Gdx.net = new Lwjgl3Net(new Lwjgl3ApplicationConfiguration()) {
			@Override
			public boolean openURI(String uri) {
				return opened.add(uri);
			}
		};
		press(3);
		// The store button must pass exactly one fixed URI.
		assertEquals(Arrays.asList("https://play.google.com/store/apps/dev?id=0000000000000000000"), opened);
	}

	@Test
	public void eachScreenReleasesItsBatchWhenLeft() throws Exception {
		// Each handle is read while its screen is current: the menu before Start, the quiz after
		// it, and the result after play.
		int menu = shader();
		pressStart();
		int quiz = shader();
		play(1, 1, 1, 1, 1, 1, 1, 1, 1, 1);
		int result = shader();
		press(2);
		// The condition runs through onGame, so glIsProgram is called on the GL thread. All three
		// programs must be gone once the menu is back.
		for (int handle : new int[] {menu, quiz, result}) waitFor(() -> !Gdx.gl.glIsProgram(handle));
	}

	@Test
	public void backKeyOnTheResultScreenReturnsToTheMenu() throws Exception {
		pressStart();
		play(1, 1, 1, 1, 1, 1, 1, 1, 1, 1);
		// Unlike BACK on the menu, which ends the app and is therefore tested in its own JVM, BACK
		// here only returns to the menu.
		onGame(() -> Gdx.input.getInputProcessor().keyDown(Keys.BACK));
		assertTrue(game.getScreen() instanceof MenuScreen);
	}
}
