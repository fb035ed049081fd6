package com.renronia.game_tests;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.renronia.game_tests.desktop.DesktopLauncher;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

/**
 * Starts the game through DesktopLauncher on a thread of its own and runs test steps on the
 * game's thread, as input from the backend would arrive.
 */
public class GameRunner {
	public static Thread thread;

	/** Starts the game with the given default locale and returns it once it has drawn a frame. */
	public static GameMain start(Locale locale) throws Exception {
		Locale.setDefault(locale);
		thread = new Thread(() -> DesktopLauncher.main(new String[0]));
		thread.start();
		while (Gdx.app == null) Thread.sleep(10);
		return onGame(() -> (GameMain) Gdx.app.getApplicationListener());
	}

	public static <T> T onGame(Callable<T> step) throws Exception {
		CompletableFuture<T> result = new CompletableFuture<>();
		Gdx.app.postRunnable(() -> {
			try {
				result.complete(step.call());
			} catch (Throwable e) {
				result.completeExceptionally(e);
			}
		});
		return result.get(20, TimeUnit.SECONDS);
	}

	public static void waitFor(Callable<Boolean> condition) throws Exception {
		long end = System.currentTimeMillis() + 20000;
		while (!onGame(condition)) {
			if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
		}
	}

	/** The actors of a type on the current screen's stage, in the order they were added. */
	public static <T> List<T> actors(Class<T> type) throws Exception {
		return onGame(() -> {
			List<T> found = new ArrayList<>();
			for (Actor a : ((Stage) Gdx.input.getInputProcessor()).getActors()) {
				if (type.isInstance(a)) found.add(type.cast(a));
			}
			return found;
		});
	}

	/** The texts of the labels on the current screen's stage. */
	public static List<String> labels() throws Exception {
		List<String> texts = new ArrayList<>();
		for (Label label : actors(Label.class)) texts.add(label.getText().toString());
		return texts;
	}

	/** The GL name of the shader of the current stage's batch; GL deletes it once the batch is disposed. */
	public static int shader() throws Exception {
		return onGame(() -> ((SpriteBatch) ((Stage) Gdx.input.getInputProcessor()).getBatch()).getShader().getHandle());
	}

	/** The screen point at the middle of the actor. */
	public static Vector2 centre(Actor a) {
		Vector2 point = a.localToStageCoordinates(new Vector2(a.getWidth() / 2, a.getHeight() / 2));
		return a.getStage().stageToScreenCoordinates(point);
	}

	/** Presses and releases the n-th button (from 1) of the current screen. */
	public static void press(int n) throws Exception {
		TextButton button = actors(TextButton.class).get(n - 1);
		onGame(() -> {
			Vector2 point = centre(button);
			InputProcessor input = Gdx.input.getInputProcessor();
			input.touchDown((int) point.x, (int) point.y, 0, 0);
			return input.touchUp((int) point.x, (int) point.y, 0, 0);
		});
	}
}
