package com.renronia.game_tests.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.renronia.game_tests.GameMain;
import com.renronia.game_tests.stages.GameStage;

/**
 * The quiz screen: it shows the GameStage, which holds the questions.
 */
public class GameScreen implements Screen {
	
	GameStage stage;
	
	public GameScreen(GameMain g){
		stage = new GameStage(g);
	}

	@Override
	public void show() {
		Gdx.input.setInputProcessor(stage);
	}

	@Override
	public void render(float delta) {
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		stage.draw();
		stage.act(delta);
	}

	@Override
	public void resize(int width, int height) {
		
	}

	@Override
	public void pause() {
		
	}

	@Override
	public void resume() {
		
	}

	@Override
	public void hide() {
		// Each quiz makes a new GameScreen, so this one is never shown again.
		dispose();
	}

	@Override
	public void dispose() {
		stage.dispose();
	}

}
