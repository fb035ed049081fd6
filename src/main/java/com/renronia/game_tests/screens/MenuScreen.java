/*
 * Builds the main menu from assets that LoadScreen queued in the shared AssetManager: a
 * background, two text lines, a zombie image and a play button that opens GameScreen. Everything
 * is built in the constructor, which also starts the looping music, so music plays as soon as the
 * screen is created, before show. show routes input to the stage, and the stage lets the back key
 * close the app.
 */
package com.renronia.game_tests.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.utils.Align;
import com.renronia.game_tests.GameMain;

public class MenuScreen implements Screen {
	
	Stage menuStage;
	Skin skin;
	GameMain game;
	float screenWidth, screenHeight;
	BitmapFont font;
	boolean exitButton=false;
	Music music;
	

	public MenuScreen(GameMain g){
		game = g;
		// keyDown is overridden without calling super, so key events never reach actors and back
		// exits the app. setCatchBackKey in show stops the platform's default back action.
		menuStage=new Stage(){
			@Override
			public boolean keyDown(int keyCode) {
				if (keyCode == Keys.BACK) {
					Gdx.app.exit();
				}
				return false;
			}			
		};
		createMenu();
	}
	private void createMenu(){
		screenWidth = Gdx.graphics.getWidth();
		screenHeight = Gdx.graphics.getHeight();
		
		skin = new Skin(game.getManager().get("buttons.atlas",TextureAtlas.class));
		font = game.getManager().get("Size1WhiteExtra.ttf",BitmapFont.class);
		music = game.getManager().get("sound/music.mp3", Music.class);
		music.setLooping(true);
		music.play();
		
		Label.LabelStyle labelStyle = new Label.LabelStyle();
		labelStyle.font = font;
		
		// Texts come from the game's langStr map by key. The two labels stack down from the top
		// edge, each one label height tall.
		Label menuText = new Label(game.langStr.get("MenuText"),labelStyle);
		menuText.setSize(screenWidth, menuText.getHeight());
		menuText.setPosition(0, screenHeight-menuText.getHeight()*2);
		menuText.setAlignment(Align.center);
		
		Label menuText1 = new Label(game.langStr.get("MenuText1"),labelStyle);
		menuText1.setSize(screenWidth, menuText1.getHeight());
		menuText1.setPosition(0, screenHeight-menuText1.getHeight()*3);
		menuText1.setAlignment(Align.center);
		
		Image zombie = new Image(skin.getDrawable("zombie"));
		// Height is 4/10 of the screen and width keeps a 362:1166 ratio. At 480x720 that is about
		// 89 by 288, centred horizontally, with its top four label heights below the screen top.
		zombie.setSize(screenHeight*362f*4/10/1166,screenHeight*4/10);
		zombie.setPosition(screenWidth/2-screenHeight*362f*4/10/1166/2, screenHeight-screenHeight*4/10-menuText1.getHeight()*4);
		
		TextButton.TextButtonStyle buttonPlayStyle = new TextButton.TextButtonStyle();
		buttonPlayStyle.up = skin.getDrawable("buttonLong");
		buttonPlayStyle.font = font;
		final TextButton buttonPlay = new TextButton(game.langStr.get("StartGame"),buttonPlayStyle);				
		// Width is 65% of the screen and height a quarter of that, e.g. 312 by 78 at 480 wide. Its
		// top sits one label height below the zombie's bottom.
		buttonPlay.setPosition(screenWidth/2-screenWidth*65/100/2, screenHeight-screenHeight*4/10-menuText1.getHeight()*5-screenWidth*65/100/4);
		buttonPlay.setSize(screenWidth*65/100, screenWidth*65/100/4);
		buttonPlay.setTransform(true);
		// scale around the button's centre
		buttonPlay.setOrigin(screenWidth*65/100/2, screenWidth*65/100/4/2);										
		buttonPlay.addListener(new InputListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer,
					int button) {
				// Returning true below makes scene2d deliver the matching touchUp. The flag is
				// reset so that a new press can start the game.
				exitButton=false;
				SequenceAction sa=new SequenceAction();										
				sa.addAction(Actions.scaleTo(1.1f, 1.1f, 0.1f));
				buttonPlay.addAction(sa);										
				return true;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
				// exitButton is true when the pointer left the button before release, so lifting a
				// finger after dragging off does not start the game.
				if(!exitButton){										
					SequenceAction sa=new SequenceAction();										
					sa.addAction(Actions.scaleTo(1f, 1f, 0.1f));
					buttonPlay.addAction(sa);
					
					menuStage.getRoot().getColor().a=1;
					SequenceAction saa=new SequenceAction();																			
					// The switch runs as an action on the root, so it happens during the next
					// menuStage.act in render rather than inside this input callback.
					saa.addAction(Actions.run(new Runnable(){														
						@Override
						public void run() {
							game.setScreen(new GameScreen(game));
						}														
					}));											
					menuStage.getRoot().addAction(saa);	
				}
			}
			
			@Override
			public void exit(InputEvent event, float x, float y, int pointer,
					Actor toActor) {
				SequenceAction sa=new SequenceAction();				
				sa.addAction(Actions.scaleTo(1f, 1f, 0.1f));
				buttonPlay.addAction(sa);
				
				exitButton=true;
			}					
		});
		Image fon = new Image(skin.getDrawable("fon"));
		fon.setSize(screenWidth, screenHeight);
		menuStage.addActor(fon);
		menuStage.addActor(menuText);
		menuStage.addActor(menuText1);
		menuStage.addActor(buttonPlay);
		menuStage.addActor(zombie);
	}

	@Override
	public void show() {
		Gdx.input.setInputProcessor(menuStage);
		Gdx.input.setCatchBackKey(true);
		
	}

	@Override
	public void render(float delta) {
		// No clear colour is set here, so the one last set through Gdx.gl is used.
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        menuStage.draw();
        menuStage.act(delta);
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
		// Each visit makes a new MenuScreen, so this stage and its batch are not used again. The
		// skin is kept: its atlas belongs to the manager.
		menuStage.dispose();
	}

	@Override
	public void dispose() {
		menuStage.dispose();
		skin.dispose();
	}

}
