/*
 * Shows the end-of-quiz screen: a localized title, the result text passed in by the caller, and
 * three stacked buttons for replay, main menu and an external link. The constructor builds the
 * whole scene2d stage at once from assets already held by the game's manager, so those assets must
 * be loaded before construction. Input reaches the stage only after show() installs it. Each
 * navigation replaces this screen through game.setScreen, and hide() then disposes it.
 */
package com.renronia.game_tests.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton.TextButtonStyle;
import com.badlogic.gdx.utils.Align;
import com.renronia.game_tests.GameMain;

public class ResultScreen implements Screen {
    /**
     * Anonymous Stage subclass built in createStage; it holds every actor of the screen and
     * receives all input while the screen is shown.
     */
    Stage stage;
    GameMain game;
    /**
     * Result message shown in the wrapped body label; the caller chooses it.
     */
    String text;
    Skin skin;
    private BitmapFont font;
    private BitmapFont resultTextFont;
    /**
     * Shared by all three buttons: leaving a button sets it, every touchDown clears it, and
     * touchUp checks it, so lifting a finger outside the button does nothing.
     */
    boolean exitButton = false;
    /**
     * Screen size in pixels, read once at construction; resize() is empty, so the layout is not
     * recomputed afterwards.
     */
    float WIDTH, HEIGHT;

    public ResultScreen(GameMain game, String text) {
        this.game = game;
        this.text = text;
        createStage();
    }

    private void createStage(){
        // Overriding keyDown without calling the superclass means key events are not passed on to
        // actors; Back goes to the menu and every other key is ignored.
        stage = new Stage(){
            @Override
            public boolean keyDown(int keycode) {
                if (keycode == Keys.BACK) {
                    game.setScreen(new MenuScreen(game));
                }
                return false;
            }
        };
        WIDTH = Gdx.graphics.getWidth();
        HEIGHT = Gdx.graphics.getHeight();

        // The Skin wraps the manager's atlas, and drawables such as fon and buttonLong are looked
        // up by region name.
        skin = new Skin(game.getManager().get("buttons.atlas", TextureAtlas.class));
        font = game.getManager().get("Size1WhiteExtra.ttf", BitmapFont.class);
        resultTextFont = game.getManager().get("Size3WhiteExtra.ttf", BitmapFont.class);

        // Added first so that it is drawn beneath the labels and buttons added afterwards.
        Image fon = new Image(skin.getDrawable("fon"));
        fon.setSize(WIDTH,HEIGHT);
        stage.addActor(fon);
        // Must follow the lookups above, since both helpers read font, resultTextFont and skin.
        createTextResult();
        createButtons();
    }

    private void createTextResult(){
        LabelStyle styleResultText1 = new LabelStyle();
        styleResultText1.font = resultTextFont;

        LabelStyle styleResultText = new LabelStyle();
        styleResultText.font = font;

        Label resultText = new Label(game.langStr.get("Result"),styleResultText);
        resultText.setSize(WIDTH,resultText.getHeight());
        resultText.setAlignment(Align.center);
        // The title is full width and centered, with its bottom two title heights below the top;
        // e.g. HEIGHT 1920 and a title height of 60 give y = 1800.
        resultText.setPosition(0,HEIGHT-resultText.getHeight()*2);

        // The body uses the larger font and is wrapped into the middle 80% of the width, starting
        // at x = WIDTH/10.
        Label resultText1 = new Label(text,styleResultText1);
        resultText1.setSize(WIDTH*8/10,resultText1.getHeight());
        // The body's top edge sits five title heights below the screen top: y = HEIGHT - 5h -
        // bodyHeight, e.g. 1920 - 300 - bodyHeight.
        resultText1.setPosition(WIDTH/10,HEIGHT-resultText.getHeight()*5-resultText1.getHeight());
        resultText1.setWrap(true);
        resultText1.setAlignment(Align.center);

        stage.addActor(resultText);
        stage.addActor(resultText1);
    }

    private void createButtons(){

        TextButtonStyle replayBtnStyle = new TextButtonStyle();
        replayBtnStyle.up = skin.getDrawable("buttonLong");
        replayBtnStyle.font = font;

        final TextButton replayBtn = new TextButton(game.langStr.get("ReplayText"), replayBtnStyle);
        replayBtn.setTransform(true);
        // Each button is 8 by 2 label heights (h). x = WIDTH/2 - 4h centers it, and the y values
        // 6h, 4h and 2h stack the three buttons edge to edge with replay on top.
        replayBtn.setSize(replayBtn.getLabel().getHeight()*8,replayBtn.getLabel().getHeight()*2);
        replayBtn.setPosition(WIDTH / 2 - replayBtn.getLabel().getHeight()*4, replayBtn.getLabel().getHeight()*6);
        // The origin at the button centre (4h, h) makes the press scale of 1.1 grow evenly around
        // the middle; setTransform(true) above lets the scale affect drawing.
        replayBtn.setOrigin(replayBtn.getLabel().getHeight()*4, replayBtn.getLabel().getHeight());
        replayBtn.addListener(new InputListener() {
            // Returning true claims the touch, so scene2d delivers the matching touchUp to this
            // listener; the 0.1 second scale to 1.1 gives press feedback.
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                exitButton = false;
                replayBtn.addAction(Actions.scaleTo(1.1f, 1.1f, 0.1f));
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // Navigates only if the pointer never left the button since touchDown; a new
                // GameScreen starts the quiz again.
                if (!exitButton) {
                    replayBtn.addAction(Actions.scaleTo(1f, 1f, 0.1f));
                    game.setScreen(new GameScreen(game));
                }
            }
            // When the pointer slides off, the button shrinks back and the exitButton guard is
            // set, which cancels the pending touchUp action.
            @Override
            public void exit(InputEvent event, float x, float y, int pointer, Actor toActor) {
                replayBtn.addAction(Actions.scaleTo(1f, 1f, 0.1f));
                exitButton = true;
            }
        });

        // Reuses the replay button's style, so all three buttons share the same background and
        // font.
        final TextButton mainMenuBtn = new TextButton(game.langStr.get("BackMenu"), replayBtnStyle);
        mainMenuBtn.setTransform(true);
        mainMenuBtn.setSize(mainMenuBtn.getLabel().getHeight()*8,mainMenuBtn.getLabel().getHeight()*2);
        mainMenuBtn.setPosition(WIDTH / 2 - mainMenuBtn.getLabel().getHeight()*4, mainMenuBtn.getLabel().getHeight()*4);
        mainMenuBtn.setOrigin(mainMenuBtn.getLabel().getHeight()*4, mainMenuBtn.getLabel().getHeight());
        mainMenuBtn.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                exitButton = false;
                mainMenuBtn.addAction(Actions.scaleTo(1.1f, 1.1f, 0.1f));
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                if (!exitButton) {
                    mainMenuBtn.addAction(Actions.scaleTo(1f, 1f, 0.1f));
                    game.setScreen(new MenuScreen(game));
                }
            }
            @Override
            public void exit(InputEvent event, float x, float y, int pointer, Actor toActor) {
                mainMenuBtn.addAction(Actions.scaleTo(1f, 1f, 0.1f));
                exitButton = true;
            }
        });

        final TextButton vkBtn = new TextButton(game.langStr.get("VkText"), replayBtnStyle);
        vkBtn.setTransform(true);
        vkBtn.setSize(vkBtn.getLabel().getHeight()*8,vkBtn.getLabel().getHeight()*2);
        vkBtn.setPosition(WIDTH / 2 - vkBtn.getLabel().getHeight()*4, vkBtn.getLabel().getHeight()*2);
        vkBtn.setOrigin(vkBtn.getLabel().getHeight()*4, vkBtn.getLabel().getHeight());
        vkBtn.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                exitButton = false;
                vkBtn.addAction(Actions.scaleTo(1.1f, 1.1f, 0.1f));
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                if (!exitButton) {
                    vkBtn.addAction(Actions.scaleTo(1f, 1f, 0.1f));
                    // Opens a fixed web address through the platform, and this screen stays
                    // active.
                    Gdx.net.openURI("https://play.google.com/store/apps/dev?id=0000000000000000000");
                }
            }
            @Override
            public void exit(InputEvent event, float x, float y, int pointer, Actor toActor) {
                vkBtn.addAction(Actions.scaleTo(1f, 1f, 0.1f));
                exitButton = true;
            }
        });

        stage.addActor(replayBtn);
        stage.addActor(mainMenuBtn);
        stage.addActor(vkBtn);
    }

    @Override
    public void show() {
        // Installed here and not in the constructor, so input goes to this stage only while it is
        // the current screen. Catching Back routes the Android back key to keyDown instead of
        // leaving the app.
        Gdx.input.setInputProcessor(stage);
        Gdx.input.setCatchBackKey(true);
    }

    @Override
    public void render(float delta) {
        // Clears only the color buffer, then draws before acting, so changes made by actions such
        // as the scale tweens appear on the following frame.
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
        // Replay, Menu and Back each make a new screen, so this one is never shown again.
        dispose();
    }

    @Override
    public void dispose() {
        // The stage owns its sprite batch. The skin's atlas and the fonts belong to the manager.
        stage.dispose();
    }
}
