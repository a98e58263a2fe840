/*
 * Shared constants for the naval firing simulation: the event names that Graph subscribes to and
 * publishes, image paths, drawing colours, mode codes and difficulty codes. Graph keeps its
 * animation state in the field mode and the demo/game choice in the field game_mode, and compares
 * both against these codes. The static checkbox fields are not assigned anywhere in this file.
 */
package daltevex.objava3sim.navalf;

import java.awt.Color;
import java.util.ResourceBundle;

import daltevex.objava3.SimCheckbox;
import daltevex.objava3.SimCheckboxGroup;

public class Data {

    static public final Color colorLabelFrame = Color.gray;

    /**
     * The bundle loads when the class initialises, so if it is missing, getBundle's
     * MissingResourceException makes the first use of Data fail.
     */
    static public final java.util.ResourceBundle res = java.util.ResourceBundle.getBundle("daltevex.objava3sim.navalf.Resources");

    //множество всяких констант

    // objava3 envirounment messages
    static public final String evtStart = "onStart";
    /**
     * Event names are plain string keys, and a publisher reaches a subscriber only when both use
     * exactly the same string.
     */
    static public final String evtChange = "onChange";

    static public final String evtChange1 = "onChange1";
    static public final String evtChange2 = "onChange2";
    static public final String evtChange3 = "onChange3";
    static public final String evtChange4 = "onChange4";
    static public final String evtChange5 = "onChange5";
    static public final String evtChange6 = "onChange6";

    static public final String evtReset = "onReset";
    static public final String evtReset1 = "onReset1";

    static public final String evtFire = "onFire";
    static public final String evtTime = "onTime";
    static public final String evtChangeX = "onChangeX";
    static public final String evtChangeY = "onChangeY";
    static public final String evtHit = "onHit";
    static public final String evtMissed = "onMissed";
    /**
     * Graph subscribes to this name and expects a String payload of "1", "2" or "3", which it maps
     * to novice, amateur or professional.
     */
    static public final String evtDifficulty = "onDifChange";
    static public final String evtBonus = "onBonus";
    static public final String evtEnd = "onEnd";
    static public final String evtMode = "onMode";
    static public final String evtNext = "onNext";
    /**
     * Graph publishes this event with a Point holding the integer shot coordinates that the demo
     * has chosen.
     */
    static public final String evtSetField = "onSet";
    static public final String evtWrongInput = "onIncorrect";
    static public final String evtCorrectInput = "onCorrect";
    static public final String evtSlider1 = "onSlider1";
    static public final String evtSlider2 = "onSlider2";
    /**
     * Graph publishes this event with a Point of the new lower x and y bounds after drawShip
     * shifts the visible range.
     */
    static public final String evtRescale = "onRescale";
    /**
     * Graph publishes this event, with a null payload, each time a hit or miss animation ends and
     * mode returns to modePreparing.
     */
    static public final String evtEnable = "onEnable";

    static public final String ship = "img/ship.gif";
    static public final String kor = "img/kor.gif";
    static public final String clock = "img/clock.gif";
    static public final String miss = "img/pass.gif";
    static public final String hit = "img/hit.gif";
    static public final String hit1 = "img/hit1.gif";
    static public final String time = "img/time.gif";
    static public final String disableImg = "img/disabler.gif";
    // colors
    static public final Color gridColor = Color.black;
    static public final Color axisColor = Color.black;
    static public final Color spectrPlaneColor = new Color( 177 , 177 , 177);
    static public final Color dropLineColor = new Color( 0 , 0 , 0 , 255);
    static public final Color apparatLabelColor = new Color( 0 , 0 , 0 , 255);
    static public final Color lightColor = new Color( 255 , 0 , 0);
    static public final Color graphMarkerBorder = new Color( 0 , 0 , 0);
    static public final Color graphMarker = Color.black;
    static public final Color heavyColor = new Color( 0 , 0 , 255);
    /**
     * The array holds eleven colours, so valid indexes run from 0 to 10.
     */
    static public final Color el_colors[] = {Color.blue , Color.red , new Color( 0 , 128 , 0) , // dark green
        Color.green , Color.cyan , Color.darkGray , Color.black ,
        Color.gray , Color.magenta , Color.pink , Color.yellow};

    //graphical constants
    static public final int timer = 25;
    final static int TOP_INDENT = 5;
    final static int BOTTOM_INDENT = 5;
    final static int DROPLINE_WIDTH = 280;
    final static int SPECTRPLANE_HEIGHT = 20;
    final static int ENTRANCE_XPOS = 80;
    final static int ENTRANCE_HALFWIDTH = 7;
    final static int SIDE_INDENT = 10;

    final static int TOP_GRID_INDENT = 10;
    final static int BOTTOM_GRID_INDENT = 120;
    final static int LEFT_GRID_INDENT = 10;

    final static int MINSTEP = 15;
    final static int MAXSTEP = 35;

    final static int MODE_BEFORE_ADD = 1;
    final static int MODE_STOP = 0;
    final static int MODE_AFTER_ADD = 2;

    final static int reagents_number = 3;

    static public SimCheckboxGroup modeGroup;
    static public SimCheckboxGroup difficultyGroup;
    static public SimCheckbox demoBox;
    static public SimCheckbox newbieBox;

    /**
     * The animation codes below all differ from one another, so Graph's == comparisons on mode
     * never confuse two states.
     */
    public static final int gridStep = 10;

    public static final int modeFire = 1;

    public static final int modeMiss = 2;
    /**
     * modeFlight is the marker's flight from the origin to the shot point, and modeDemoFire is the
     * guide-line animation that comes before a demo flight.
     */
    public static final int modeFlight = 11;
    public static final int modeDemoFire = 9;

    public static final int modePreparing = 3;
    public static final int modeNone = 4;
    /**
     * modeGame and modeDemo are only ever stored in Graph.game_mode, never in Graph.mode.
     */
    public static final int modeGame = 5;
    public static final int modeDemo = 10;

    /**
     * Graph moves the visible range only when difficulty is professional and game_mode is
     * modeGame; the other difficulties keep the default 0 to 15 range.
     */
    public static final int professional = 6;
    public static final int amateur = 7;
    public static final int novice = 8;

}
