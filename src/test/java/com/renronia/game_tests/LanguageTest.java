/*
 * Checks that the text language follows the locale: Russian gives Russian menu and quiz labels, uk
 * and kk also read Russian, and de falls back to English, checked through XMLparse and through a
 * rebuilt GameScreen.
 */
package com.renronia.game_tests;

import static com.renronia.game_tests.GameRunner.*;
import static org.junit.Assert.*;

import com.renronia.game_tests.helpers.XMLparse;
import com.renronia.game_tests.screens.GameScreen;
import com.renronia.game_tests.screens.MenuScreen;

import java.util.Arrays;
import java.util.Locale;

import org.junit.Test;

public class LanguageTest {
	@Test
	public void russianLocalesGiveRussianTextsAndOthersEnglish() throws Exception {
		GameMain game = start(new Locale("ru", "RU"));
		waitFor(() -> game.getScreen() instanceof MenuScreen);
		assertEquals(Arrays.asList("Зомби тест", "Выживешь ли ты?"), labels());
		press(1);
		waitFor(() -> game.getScreen() instanceof GameScreen);
		assertEquals(Arrays.asList("Снаружи зомби. Что ты сделаешь?", "Вопрос 1 / 10"), labels());
		// uk and kk read Russian too; other locales English
		String[][] cases = {
				{"uk", "Зомби тест", "Снаружи зомби. Что ты сделаешь?"},
				{"kk", "Зомби тест", "Снаружи зомби. Что ты сделаешь?"},
				{"de", "Zombie Test", "You hear a zombie outside. What do you do?"}};
		for (String[] c : cases) {
			assertEquals(c[1], onGame(() -> new XMLparse().XMLparseLangs(c[0]).get("MenuText")));
			// The switch runs on the game thread, and the label can be read straight after it
			// because setScreen calls show, which makes the new stage the input processor.
			onGame(() -> {
				game.locale = c[0];
				game.setScreen(new GameScreen(game));
				return null;
			});
			assertEquals(c[2], labels().get(0));
		}
	}
}
