/*
 * Shows a splash screen while the game's shared AssetManager loads what the menu needs, then hands
 * over to MenuScreen. show builds a stage with a logo and a spinning loader. It also queues two
 * atlases, the music and three font sizes, and initializes the ad SDK. render relies on the stage
 * and background that show creates. Each render call advances loading and, once the manager
 * reports every asset done, switches to a new MenuScreen, whose constructor reads those assets.
 */
package com.renronia.game_tests.screens;

import com.appodeal.gdx.GdxAppodeal;
import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.assets.loaders.resolvers.InternalFileHandleResolver;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGeneratorLoader;
import com.badlogic.gdx.graphics.g2d.freetype.FreetypeFontLoader;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.renronia.game_tests.GameMain;
import com.renronia.game_tests.helpers.Constants;

public class LoadScreen implements Screen {
	
	Stage stage;
	GameMain game;
	float screenWidth, screenHeight;
	/**
	 * Full-screen background, drawn in render behind the stage's actors.
	 */
	Texture fon;
	
	public LoadScreen(GameMain g){
		game = g;
	}

	@Override
	public void show() {
		stage = new Stage();
		screenWidth = Gdx.graphics.getWidth();
		screenHeight = Gdx.graphics.getHeight();		
				
		// The true flag builds mipmaps, which the MipMapLinearLinear minification filter needs.
		Texture logo = new Texture(Gdx.files.internal("logo.png"), true);
		logo.setFilter(Texture.TextureFilter.MipMapLinearLinear, Texture.TextureFilter.Linear);
			
		Texture loaderTexture = new Texture(Gdx.files.internal("loader.png"), true);
		loaderTexture.setFilter(Texture.TextureFilter.MipMapLinearLinear, Texture.TextureFilter.Linear);				
	    Image loader = new Image(loaderTexture);
	    // Sizes use integer division on the int width. At 480 px the loader is 96 px square, with
	    // origin 48 at its centre so it spins in place, x = (480-96)/2 = 192 and y = 60.
	    loader.setOrigin(Gdx.graphics.getWidth()/10, Gdx.graphics.getWidth()/10);
	    loader.setSize(Gdx.graphics.getWidth()/5, Gdx.graphics.getWidth()/5);
	    loader.setPosition((Gdx.graphics.getWidth()-Gdx.graphics.getWidth()/5)/2, Gdx.graphics.getWidth()/8);
	    // Ten full turns over ten seconds, one per second, after which it stops; a negative angle
	    // turns clockwise.
	    loader.addAction(Actions.rotateTo(-3600f, 10f, Interpolation.linear));		    
	    stage.addActor(loader);
	    
	    Image logoSprite = new Image(logo);
	    // A square two thirds of the width, centred on screen: at 480x720 it is 320 px at (80,
	    // 200).
	    logoSprite.setSize(Gdx.graphics.getWidth()*2/3, Gdx.graphics.getWidth()*2/3);
	    logoSprite.setPosition(Gdx.graphics.getWidth()/2-Gdx.graphics.getWidth()/3, Gdx.graphics.getHeight()/2-Gdx.graphics.getWidth()/3);
	    
		fon = new Texture(Gdx.files.internal("fon1.png"));
	    	    
	    stage.addActor(logoSprite);
	    game.getManager().load("buttons.atlas", TextureAtlas.class);
		game.getManager().load("background.atlas", TextureAtlas.class);
		game.getManager().load("sound/music.mp3", Music.class);
		// Both loaders must be set before the .ttf loads below. The BitmapFont loader is bound to
		// the .ttf suffix and relies on the generator loader to open the font file.
		FileHandleResolver resolver = new InternalFileHandleResolver();
		game.getManager().setLoader(FreeTypeFontGenerator.class, new FreeTypeFontGeneratorLoader(resolver));
    	game.getManager().setLoader(BitmapFont.class, ".ttf", new FreetypeFontLoader(resolver));
    	
    	// Sizes scale with the width against the 480 reference using integer division; at 720 px
    	// wide they come to 45, 40 and 36.
    	int fontSize1 = Gdx.graphics.getWidth()*30/Constants.APP_WIDTH;
    	int fontSize2 = Gdx.graphics.getWidth()*27/Constants.APP_WIDTH;
    	int fontSize3 = Gdx.graphics.getWidth()*24/Constants.APP_WIDTH;
    	Color fontColor = Color.WHITE;    	
    	// printable ASCII followed by Cyrillic
    	String FONT_CHARS = "";
		// Codes 32 to 126 give 95 characters and 1024 to 1103 give 80, 175 in all. Glyphs outside
		// this set are not generated for the fonts.
		for (int i = 32; i < 127; i++) {
		     FONT_CHARS += (char)i;
		}
		for (int i = 1024; i < 1104; i++) {
		     FONT_CHARS += (char)i;
		}		
		FreetypeFontLoader.FreeTypeFontLoaderParameter fontParameterAI = new FreetypeFontLoader.FreeTypeFontLoaderParameter();
		fontParameterAI.fontFileName = "fonts/OpenSansExtraBold.ttf";
		fontParameterAI.fontParameters.size = fontSize1;
		fontParameterAI.fontParameters.color = fontColor;
		fontParameterAI.fontParameters.characters = FONT_CHARS;
		fontParameterAI.fontParameters.minFilter = Texture.TextureFilter.Linear;
		fontParameterAI.fontParameters.magFilter = Texture.TextureFilter.Linear;
		// The asset name is only a key, and its .ttf ending selects the FreeType loader. The face
		// comes from fontFileName, so three names give three sizes of one font. MenuScreen fetches
		// Size1WhiteExtra.ttf by this key.
		game.getManager().load("Size1WhiteExtra.ttf", BitmapFont.class, fontParameterAI);
		
		FreetypeFontLoader.FreeTypeFontLoaderParameter fontParameterAII = new FreetypeFontLoader.FreeTypeFontLoaderParameter();
		fontParameterAII.fontFileName = "fonts/OpenSansExtraBold.ttf";
		fontParameterAII.fontParameters.size = fontSize2;
		fontParameterAII.fontParameters.color = fontColor;
		fontParameterAII.fontParameters.characters = FONT_CHARS;
		fontParameterAII.fontParameters.minFilter = Texture.TextureFilter.Linear;
		fontParameterAII.fontParameters.magFilter = Texture.TextureFilter.Linear;
		game.getManager().load("Size2WhiteExtra.ttf", BitmapFont.class, fontParameterAII);
		
		FreetypeFontLoader.FreeTypeFontLoaderParameter fontParameterAIII = new FreetypeFontLoader.FreeTypeFontLoaderParameter();
		fontParameterAIII.fontFileName = "fonts/OpenSansExtraBold.ttf";
		fontParameterAIII.fontParameters.size = fontSize3;
		fontParameterAIII.fontParameters.color = fontColor;
		fontParameterAIII.fontParameters.characters = FONT_CHARS;
		fontParameterAIII.fontParameters.minFilter = Texture.TextureFilter.Linear;
		fontParameterAIII.fontParameters.magFilter = Texture.TextureFilter.Linear;
		game.getManager().load("Size3WhiteExtra.ttf", BitmapFont.class, fontParameterAIII);
		
		loadAd();
	}

	private void loadAd() {
	// disable Chartboost
		GdxAppodeal.getInstance().disableNetwork("chartboost");
		
		String appKey ="YOUR_APPODEAL_APP_KEY";
		
		// ad types bit mask
		GdxAppodeal.getInstance().initialize(appKey, 5);
	}

	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        // update loads part of the queue on each call and returns true only once every queued
        // asset is ready. MenuScreen, whose constructor fetches those assets, is therefore built
        // only after that.
        if (game.getManager().update()) {
            ((Game) Gdx.app.getApplicationListener()).setScreen(new MenuScreen(game));
        }
        // The background gets its own batch pass before stage.draw, so the logo and loader appear
        // on top of it.
        stage.getBatch().begin();
    		stage.getBatch().draw(fon,  0, 0, screenWidth, screenHeight);
    	stage.getBatch().end();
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
		
	}

	@Override
	public void dispose() {
		
	}

}
