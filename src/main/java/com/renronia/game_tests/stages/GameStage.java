/*
 * Runs a ten-question quiz as a scene2d stage. For the current level it reads one ITEM from a
 * locale-dependent XML file, shows its question and three answer buttons, and on a tap counts
 * which button position was chosen. finishCheck removes the question widgets and then either
 * advances level and rebuilds through readXML, or after level 10 picks one of three localized
 * result texts and switches the game to a ResultScreen. State kept across levels lives in level,
 * the three answer counters and question10, and every asset comes from the game's manager, which
 * must hold them before construction.
 */
package com.renronia.game_tests.stages;

import com.appodeal.gdx.GdxAppodeal;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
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
import com.badlogic.gdx.utils.SerializationException;
import com.badlogic.gdx.utils.XmlReader;
import com.renronia.game_tests.GameMain;
import com.renronia.game_tests.screens.ResultScreen;

import java.util.Iterator;

public class GameStage extends Stage {
    GameMain game;
    float WIDTH, HEIGHT;
    Skin skin, skinBackground;
    BitmapFont font, fontBtn;
    /**
     * Shared by the three answer buttons: touchDown clears it, leaving a button sets it, and
     * touchUp acts only while it is false, so dragging off a button does not answer.
     */
    boolean exitButton = false;
    Sound sound;
    TextButton answerBtn1, answerBtn2, answerBtn3, answerBtn4;
    Label question, numberQuestion;
    /**
     * Current question, from 1 to 10; it selects the ITEM whose NUMBER equals it and is shown as
     * "level / 10".
     */
    int level = 1;
    /**
     * ANSWERTRUE text of the current item; it is shown on the first button, while scoring counts
     * button positions only.
     */
    String ansTrue;
    /**
     * How many times the first, second and third button was chosen over the whole quiz; they are
     * read at level 10 to pick the result.
     */
    int countAnswer1, countAnswer2, countAnswer3;
    /**
     * Not read anywhere.
     */
    int[] numbers = new int[15];
    /**
     * Becomes true only when the third button is chosen on question 10, and is part of the second
     * result condition.
     */
    boolean question10 = false;

    public GameStage(final GameMain game) {
        this.game = game;
        // The order matters: createStage adds the background image first and loads the skin and
        // font that the question and buttons need.
        createStage();
        createNewGame();
    }

    private void createStage() {
        WIDTH = Gdx.graphics.getWidth();
        HEIGHT = Gdx.graphics.getHeight();

        skin = new Skin(game.getManager().get("buttons.atlas", TextureAtlas.class));
        skinBackground = new Skin(game.getManager().get("background.atlas", TextureAtlas.class));
        font = game.getManager().get("Size1WhiteExtra.ttf", BitmapFont.class);
        fontBtn = game.getManager().get("Size2WhiteExtra.ttf", BitmapFont.class);

        // The ad call runs once when the stage is built, not once per question.
        GdxAppodeal.getInstance().show(8);

        Image fon = new Image(skin.getDrawable("fon"));
        fon.setSize(WIDTH, HEIGHT);
        addActor(fon);
    }


    private void createNewGame() {
        readXML();
    }

    private void readXML() {
        String question = null, ansFalse1 = null, ansFalse2 = null;
        XmlReader.Element xml_element;
        XmlReader.Element level_element = null;
        int num = 0;
        try {

            // Locale codes uk, kk and ru use items.xml, and every other locale uses itemsENG.xml.
            // game.locale must not be null, because equals is called on it.
            if (game.locale.equals("uk") || game.locale.equals("kk") || game.locale.equals("ru")) {
                // The file is parsed again on every level, since readXML runs once per question.
                xml_element = new XmlReader().parse(Gdx.files.internal("items/items.xml"));
            } else {
                xml_element = new XmlReader().parse(Gdx.files.internal("items/itemsENG.xml"));
            }

            // advance to the item whose NUMBER matches the current level
            Iterator<XmlReader.Element> iterator_level = xml_element.getChildrenByName("ITEM").iterator();
            // Scans the ITEM elements from the first one; e.g. level 3 with items numbered 1, 2, 3
            // takes three next() calls. If no ITEM has that NUMBER, next() throws
            // NoSuchElementException, and a non-numeric NUMBER throws NumberFormatException;
            // neither is caught here.
            while (num != level) {
                level_element = iterator_level.next();
                num = Integer.parseInt(level_element.getAttribute("NUMBER"));
            }

            question = level_element.getAttribute("QUESTION");
            ansTrue = level_element.getAttribute("ANSWERTRUE");
            ansFalse1 = level_element.getAttribute("ANSWERFALSE1");
            ansFalse2 = level_element.getAttribute("ANSWERFALSE2");

        } catch (SerializationException e) {
            e.printStackTrace();
        }

        createQuestion(question);
        createButtons(ansTrue, ansFalse1, ansFalse2);

    }

    private void createQuestion(String textQuestion) {
        // finishCheck does not remove this panel, so each level adds another one at the same spot.
        final Image questionFon = new Image(skin.getDrawable("fonQuestion"));
        questionFon.setSize(WIDTH * 84 / 100, WIDTH * 42 / 100);
        // The layout comes from the screen width. For 1080 x 1920 this gives a 907.2 x 453.6 panel
        // at x 86.4, y = 1440 - 216 = 1224, and the question label covers the same band but 80%
        // wide.
        questionFon.setPosition(WIDTH * 8 / 100, HEIGHT * 3 / 4 - WIDTH / 5);

        LabelStyle questionStyle = new LabelStyle();
        questionStyle.font = font;
        question = new Label(textQuestion, questionStyle);
        question.setSize(WIDTH * 8 / 10, WIDTH * 42 / 100);
        question.setPosition(WIDTH / 10, HEIGHT * 3 / 4 - WIDTH / 5);
        question.setWrap(true);
        question.setAlignment(Align.center);

        LabelStyle numberQuestionStyle = new LabelStyle();
        numberQuestionStyle.font = font;
        // The header shows the localized prefix plus, e.g., " 3 / 10"; the fixed total of ten
        // matches the level == 10 check in finishCheck.
        numberQuestion = new Label(game.langStr.get("NumberQuestion") + " " + level + " / 10", numberQuestionStyle);
        numberQuestion.setSize(WIDTH, WIDTH / 8);
        numberQuestion.setAlignment(Align.center);
        numberQuestion.setPosition(0, HEIGHT - WIDTH / 8);

        addActor(questionFon);
        addActor(question);
        addActor(numberQuestion);
    }

    private void createButtons(String textTrue, String textFalse1, String textFalse2) {
        TextButtonStyle btnStyle = new TextButtonStyle();
        btnStyle.up = skin.getDrawable("buttonLong");
        btnStyle.font = font;

        answerBtn1 = new TextButton(textTrue, btnStyle);
        answerBtn1.setTransform(true);
        answerBtn1.getLabel().setWrap(true);
        // Each button is 76% of the width by 19%, with its left edge at 12% so it is centred; the
        // origin at half those sizes makes the press scale grow around the centre.
        answerBtn1.setSize(WIDTH * 76 / 100, WIDTH * 19 / 100);
        // With WIDTH 1080 and HEIGHT 1920, the first button's bottom is at 960 - 135 = 825.
        answerBtn1.setPosition(WIDTH * 12 / 100, HEIGHT / 2 - WIDTH / 8);
        answerBtn1.setOrigin(WIDTH * 76 / 200, WIDTH * 19 / 200);
        // Horizontal padding of 2% of the width keeps the wrapped answer text off the button
        // edges.
        answerBtn1.pad(0, WIDTH * 2 / 100, 0, WIDTH * 2 / 100);
        answerBtn1.addListener(new InputListener() {
            // Returning true claims the touch, so scene2d sends the matching touchUp to this
            // listener.
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                exitButton = false;
                answerBtn1.addAction(Actions.scaleTo(1.1f, 1.1f, 0.1f));
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // The position code is passed as a string and parsed back to an int in
                // finishCheck.
                if (!exitButton) {
                    answerBtn1.addAction(Actions.scaleTo(1f, 1f, 0.1f));
                    finishCheck("1");
                }
            }

            @Override
            public void exit(InputEvent event, float x, float y, int pointer, Actor toActor) {
                answerBtn1.addAction(Actions.scaleTo(1f, 1f, 0.1f));
                exitButton = true;
            }
        });

        answerBtn2 = new TextButton(textFalse1, btnStyle);
        answerBtn2.setTransform(true);
        answerBtn2.getLabel().setWrap(true);
        answerBtn2.setSize(WIDTH * 76 / 100, WIDTH * 19 / 100);
        // One button height plus a WIDTH/20 gap below the first button: 825 - 205.2 - 54 = 565.8
        // for 1080 x 1920.
        answerBtn2.setPosition(WIDTH * 12 / 100, HEIGHT / 2 - WIDTH / 8 - WIDTH * 19 / 100 - WIDTH / 20);
        answerBtn2.setOrigin(WIDTH * 76 / 200, WIDTH * 19 / 200);
        answerBtn2.pad(0, WIDTH * 2 / 100, 0, WIDTH * 2 / 100);
        answerBtn2.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                exitButton = false;
                answerBtn2.addAction(Actions.scaleTo(1.1f, 1.1f, 0.1f));
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                if (!exitButton) {
                    answerBtn2.addAction(Actions.scaleTo(1f, 1f, 0.1f));
                    finishCheck("2");
                }
            }

            @Override
            public void exit(InputEvent event, float x, float y, int pointer, Actor toActor) {
                answerBtn2.addAction(Actions.scaleTo(1f, 1f, 0.1f));
                exitButton = true;
            }
        });

        answerBtn3 = new TextButton(textFalse2, btnStyle);
        answerBtn3.setTransform(true);
        answerBtn3.getLabel().setWrap(true);
        answerBtn3.setSize(WIDTH * 76 / 100, WIDTH * 19 / 100);
        // Two button heights and two gaps below the first button: 825 - 410.4 - 108 = 306.6.
        answerBtn3.setPosition(WIDTH * 12 / 100, HEIGHT / 2 - WIDTH / 8 - WIDTH * 2 * 19 / 100 - WIDTH / 10);
        answerBtn3.setOrigin(WIDTH * 76 / 200, WIDTH * 19 / 200);
        answerBtn3.pad(0, WIDTH * 2 / 100, 0, WIDTH * 2 / 100);
        answerBtn3.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                exitButton = false;
                answerBtn3.addAction(Actions.scaleTo(1.1f, 1.1f, 0.1f));
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                if (!exitButton) {
                    answerBtn3.addAction(Actions.scaleTo(1f, 1f, 0.1f));
                    // Set before finishCheck runs, so the level-10 result decision can see it.
                    if (level == 10) question10 = true;
                    finishCheck("3");
                }
            }

            @Override
            public void exit(InputEvent event, float x, float y, int pointer, Actor toActor) {
                answerBtn3.addAction(Actions.scaleTo(1f, 1f, 0.1f));
                exitButton = true;
            }
        });

        addActor(answerBtn1);
        addActor(answerBtn2);
        addActor(answerBtn3);

    }

    private void finishCheck(String answer) {

        // Removes the current question widgets so that the next level's new ones take their place;
        // the question panel and the full-screen image stay.
        numberQuestion.remove();
        question.remove();
        answerBtn1.remove();
        answerBtn2.remove();
        answerBtn3.remove();

        // Counts by position; any value other than 1, 2 or 3 would change no counter.
        switch (Integer.parseInt(answer)) {
            case 1:
                countAnswer1++;
                break;
            case 2:
                countAnswer2++;
                break;
            case 3:
                countAnswer3++;
                break;
        }

        // Prints the three counters to standard output after every answer.
        System.out.println(countAnswer1);
        System.out.println(countAnswer2);
        System.out.println(countAnswer3);

        // Level 10 is the last question: the result is chosen and the screen is replaced.
        // Otherwise level advances and a new question is built on this same stage.
        if (level == 10) {
            // The ad is shown only after an isLoaded check with the same argument.
            if (GdxAppodeal.getInstance().isLoaded(1)) GdxAppodeal.getInstance().show(1);
            String resultText;
            // The conditions are checked in order. At least five third-button answers gives the
            // first text. Otherwise at least three second-button answers together with a
            // third-button answer on question 10 gives the second. Anything else gives the third.
            // E.g. counts 3/3/4 with the last answer on button 3 give ResultText2, since 4 < 5.
            if (countAnswer3 >= 5) {
                resultText = game.langStr.get("ResultText1");
            } else if (countAnswer2 >= 3 && question10) {
                resultText = game.langStr.get("ResultText2");
            } else {
                resultText = game.langStr.get("ResultText3");
            }
            // Hands the chosen text to a new ResultScreen, which builds its own stage.
            game.setScreen(new ResultScreen(game, resultText));
        } else {
            level++;
            createNewGame();
        }

    }
}
