/*
 * Draws the aiming plane for the naval firing simulation: axis scales over a 15 by 15 unit grid, a
 * hidden ship at integer coordinates, and a marker that flies from the origin to the shot point,
 * followed by a hit or miss picture. Input events set shoot_x and shoot_y, and evtFire or evtNext
 * starts a shot. Each "evtTimer" event then advances a state machine kept in mode: demo guide
 * lines, then flight, then hit or miss, then preparing. Along the way it publishes hit, missed and
 * enable events and places the next ship through drawShip. The fields xCenter, yCenter, horScale
 * and verScale convert grid units to pixels for all drawing code, so any range change must
 * recompute them together.
 */
package daltevex.objava3sim.navalf;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Point;

import daltevex.graphLib2.CircleMarkerDrawer;
import daltevex.graphLib2.DoublePoint;
import daltevex.graphLib2.LinearGraphContext;
import daltevex.graphLib2.LinearGrid;
import daltevex.graphLib2.LinearGridDrawer;
import daltevex.graphLib2.LinearScale;
import daltevex.graphLib2.LinearScaleDrawer;
import daltevex.graphLib2.MetaTeXLinearScaleDrawer;
import daltevex.graphLib2.PointMarker;
import daltevex.objava3.EventSubscriber;
import daltevex.objava3.SimConfig;
import daltevex.objava3.SimMetaTeXBlock;
import daltevex.objava3.SimWindow;
import daltevex.objava3.graph.SimGraphContainer;
import daltevex.objava3.graph.SimGraphElement;
import daltevex.objava3.more.ReliefDecoration;

public class Graph extends SimWindow {

    static final int markerD = 3;

    /**
     * The plotting area is the window size minus these margins; for a 300 pixel wide window, hSize
     * is 210 and horScale is 210 / 15 = 14 pixels per unit.
     */
    static final int topMrg = 45;
    static final int leftMrg = 45;
    static final int rightMrg = 45;
    static final int bottomMrg = 45;

    /**
     * PICT_SIZE is the ship icon size in pixels, and drawShip also uses it as the 15 unit width of
     * a shifted range.
     */
    final static int PICT_SIZE = 15;

    double maxX = 15.0;
    double maxY = 15.0;
    double minX = 0.0;
    double minY = 0.0;

    /**
     * These are the pixel coordinates of the data origin; yCenter is topMrg plus maxY * verScale
     * because screen y grows downward.
     */
    int xCenter, yCenter;
    private int hSize, vSize;
    private SimGraphContainer m_container;

    double horScale, verScale;
    /**
     * Top-left pixel of the picture that paintAll draws.
     */
    private double curX, curY;

    /**
     * Top-left pixel of an icon at the demo shot point; the red guide lines in paintAll start from
     * its centre.
     */
    double projectX, projectY;

    double xMarker;
    double yMarker;

    /**
     * Each timer tick moves the marker by 2 percent of the shot's pixel vector, so 50 ticks cover
     * the whole vector.
     */
    double stepX;
    double stepY;

    private LinearScale hScale, vScale;
    private LinearGraphContext context;
    private MetaTeXLinearScaleDrawer hscaleDrw, vscaleDrw;
    private SimWindow m_parent;
    SimGraphElement marker;
    private Image img_hit, img_miss, img_kor, img_curr;

    private Color curr_color;

    private SimMetaTeXBlock m_lbl_x;

    /**
     * Shot and ship positions are integer grid units, and a shot counts as a hit only when both
     * coordinates match exactly.
     */
    int ship_x, ship_y, shoot_x, shoot_y;

    int difficulty;

    int mode;
    int game_mode;
    /**
     * The tick counter is set back to 0 at the end of each state, and OnFire relies on this
     * because it does not reset the counter itself.
     */
    int timer = 0;

    Image fon;


    public void paintAll() {
        super.paintAll();

        Graphics graphics = getGraphics();

        // The three parallel one-pixel lines form a thick guide from the shot point's centre down
        // to yMarker and left to xMarker; 7.5 is half of PICT_SIZE.
        if (mode == Data.modeDemoFire){
            graphics.setColor(Color.red);

            graphics.drawLine(((int) (projectX + 7.5)) + 1, ((int) (projectY + 7.5)), ((int) (projectX + 7.5)) + 1, ((int) (yMarker + 7.5 + 2.0)));
            graphics.drawLine(((int) (projectX + 7.5)), ((int) (projectY + 7.5)), ((int) (projectX + 7.5)), ((int) (yMarker + 7.5 + 3.0)));
            graphics.drawLine(((int) (projectX + 7.5)) - 1, ((int) (projectY + 7.5)), ((int) (projectX + 7.5)) - 1, ((int) (yMarker + 7.5 + 2.0)));

            graphics.drawLine(((int) (projectX + 7.5)), ((int) (projectY + 7.5)) + 1, ((int) (xMarker + 7.5 - 2.0)), ((int) (projectY + 7.5)) + 1);
            graphics.drawLine(((int) (projectX + 7.5)), ((int) (projectY + 7.5)), ((int) (xMarker + 7.5 - 2.0)), ((int) (projectY + 7.5)));
            graphics.drawLine(((int) (projectX + 7.5)), ((int) (projectY + 7.5)) - 1, ((int) (xMarker + 7.5 - 2.0)), ((int) (projectY + 7.5)) - 1);
        }

        // A ship picture is drawn at 15 pixels; after a miss, the ship icon is redrawn at the
        // ship's own position; a hit picture is drawn at 30 pixels, twice PICT_SIZE.
        if (img_curr == img_kor){
            graphics.drawImage(img_curr, (int) curX, (int) curY, PICT_SIZE, PICT_SIZE, this);
        }else if (img_curr == img_miss){
            curX = xCenter + horScale * ship_x - PICT_SIZE * 0.5;
            curY = yCenter - verScale * ship_y - PICT_SIZE * 0.5;
            graphics.drawImage(img_kor, (int) curX, (int) curY, PICT_SIZE, PICT_SIZE, this);
        }else{
            graphics.drawImage(img_curr, (int) curX, (int) curY, 30, 30, this);
        }

    }

    /**
     * OnTimer calls this on each of the three hit or miss ticks, and any other mode draws nothing.
     */
    public void drawEffect(){
        if (mode == Data.modeFire) {
            drawFire();
        }else if (mode == Data.modeMiss){
            drawMiss();
        }
    }

    public Graph(SimWindow parent, Point p, Dimension d) {

        super(parent, p, d);

        m_parent = parent;

        mode = Data.modePreparing;
        game_mode = Data.modeDemo;
        difficulty = Data.novice;

        fon = getImage("img/copy1.gif",this);
        shoot_x = 15;
        shoot_y = 3;

        setBkgColor(Color.white);

        img_kor = getImage( Data.kor , this);
        img_hit = getImage( Data.hit1 , this);
        img_miss = getImage( Data.miss , this);

        img_curr = img_kor;

        // Sizes and scales must be known before the graph context is built, because the context
        // receives the pixel origin and the scale factors.
        hSize = d.width - leftMrg - rightMrg;
        vSize = d.height - topMrg - bottomMrg;

        horScale = hSize / (maxX - minX);
        verScale = vSize / (maxY - minY);
        // With minX 0 and maxX 15, xCenter is simply leftMrg (45), and yCenter is 45 + 15 *
        // verScale.
        xCenter = (int) (leftMrg - minX * horScale);
        yCenter = topMrg + (int) (maxY * verScale);

        context = new LinearGraphContext( xCenter , yCenter );
        context.scale(horScale, verScale);
        m_container = new SimGraphContainer(context, this);

        hscaleDrw = new MetaTeXLinearScaleDrawer(Data.axisColor, "");
        hscaleDrw.setFont(SimConfig.SCALE_FONT);
        hScale = new LinearScale(hscaleDrw, new DoublePoint(minX, 0), new DoublePoint(maxX, 0));
        hScale.setManualMode( 1 , 1 , 1);

        // The x label sits 15 pixels above the horizontal axis; drawShip moves it whenever yCenter
        // changes.
        m_lbl_x = new SimMetaTeXBlock( this , new Point( d.width - 20 , yCenter - 15),"\\italic{\\color{black}{x}}" , 2);

        vscaleDrw = new MetaTeXLinearScaleDrawer(Data.axisColor, "\\italic{\\color{black}{y}}");
        vscaleDrw.setFont(SimConfig.SCALE_FONT);
        vscaleDrw.showZero(false);
        vScale = new LinearScale(vscaleDrw, new DoublePoint(0, minY), new DoublePoint(0, maxY));
        vScale.setManualMode( 1 , 1 , 1);

        marker = new SimGraphElement(this, new PointMarker(new CircleMarkerDrawer(
                Data.graphMarkerBorder, Data.graphMarker, false, markerD)));

        LinearGrid grid_line1 = new LinearGrid(
                new LinearGridDrawer(Data.gridColor), hScale, minY, maxY);
        LinearGrid grid_line2 = new LinearGrid(
                new LinearGridDrawer(Data.gridColor), vScale, minX, maxX);

        m_container.addScale(new SimGraphElement(this, grid_line1));
        m_container.addScale(new SimGraphElement(this, grid_line2));

        m_container.addScale(new SimGraphElement(this, hScale));
        m_container.addScale(new SimGraphElement(this, vScale));

        m_container.addElement(marker);

        //добавил рамку.
        new ReliefDecoration( this );

        // Every name here comes from Data except the literal "evtTimer", which drives all
        // animation ticks.
        subscribe(Data.evtFire, OnFire);

        subscribe(Data.evtChangeX, OnChangeX);
        subscribe(Data.evtChangeY, OnChangeY);

        subscribe(Data.evtSlider1, OnSliderX);
        subscribe(Data.evtSlider2, OnSliderY);

        subscribe("evtTimer", OnTimer);
        subscribe(Data.evtTime, OnTime);

        subscribe(Data.evtDifficulty, OnChange);
        subscribe(Data.evtReset1, OnReset);
        subscribe(Data.evtNext, OnNext);
        subscribe(Data.evtMode, OnMode);

    }

    EventSubscriber OnFire = new EventSubscriber() {
        public void receiveEvent(Object param) {
            // The flight starts from the origin, and its step is 2 percent of the shot's pixel
            // vector; for shot (10, 5) with 14 pixels per unit, stepX is 2.8.
            mode = Data.modeFlight;
            double dx = horScale * shoot_x;
            double dy = verScale * shoot_y;

            stepX = dx * 0.02;
            stepY = dy * 0.02;

        }
    };

    EventSubscriber OnMode = new EventSubscriber() {
        public void receiveEvent(Object param) {
            // The payload must be a String: "1" selects demo mode, and any other string selects
            // game mode.
            if (((String) param).equals("1")) game_mode = Data.modeDemo;
            else game_mode = Data.modeGame;
        }
    };

    EventSubscriber OnNext = new EventSubscriber() {
        public void receiveEvent(Object param) {
            // Rounding a value in [0, 1) gives 0 or 1, so about half of all demo shots are placed
            // exactly on the ship.
            double res = Math.round(Math.random());

            mode = Data.modeDemoFire;

            if (res == 1){
                shoot_x = ship_x;
                shoot_y = ship_y;
            }else {

                // With the default range this gives 0 to 14 after truncation, and 0 is replaced by
                // maxX, so coordinates run from 1 to 15.
                shoot_x = (int) (minX * Math.random() + maxX * Math.random());
                if (shoot_x == 0) shoot_x = (int) maxX;

                shoot_y = (int) (minY * Math.random() + maxY * Math.random());
                if (shoot_y == 0) shoot_y = (int) maxY;

            }

            double dx = horScale * shoot_x;
            double dy =  verScale * shoot_y;

            stepX = dx * 0.02;
            stepY = dy * 0.02;

            // The shot point's icon position is centred by subtracting half of PICT_SIZE, just as
            // for the ship.
            projectX = xCenter + horScale * shoot_x - PICT_SIZE * 0.5 ;
            projectY = yCenter - verScale * shoot_y - PICT_SIZE * 0.5 ;

            publishEvent( Data.evtSetField , new Point( shoot_x , shoot_y ));

        }
    };

    public void onCreate() {
        // The container is sorted before the base onCreate runs, then the first ship is placed
        // without moving the range.
        m_container.resort();
        super.onCreate();
        drawShip(false);
    }

    public void reset() {

        minX = 0;
        maxX = 15;
        minY = 0;
        maxY = 15;

        // The centre is computed with the current scale before the scale is recomputed; every
        // range here is 15 units wide, so the scale is the same either way.
        xCenter = (int) (leftMrg - minX * horScale);
        yCenter = (int) (topMrg + maxY * verScale);

        horScale = hSize / (maxX - minX);
        verScale = vSize / (maxY - minY);

        hScale.setRange(new DoublePoint(minX, 0), new DoublePoint(maxX, 0));
        vScale.setRange(new DoublePoint(0, minY), new DoublePoint(0, maxY));
        hScale.updateDrawer();
        vScale.updateDrawer();

        if (context == null) {
            context = new LinearGraphContext( xCenter , yCenter );
            context.setZeroPoint( new Point( xCenter , yCenter ));
        } else {
            // The constructor always creates the context, so this branch runs: the origin moves,
            // and the scale goes back to 1 before scale() applies the factors again.
            m_container.getContext().setZeroPoint( new Point( xCenter , yCenter ));
            m_container.getContext().setScale(1, 1);
            m_container.getContext().scale(horScale, verScale);
        }

        if (m_container == null) {
            m_container = new SimGraphContainer(context, this);
            m_container.getContext().scale(horScale, verScale);

            m_container.addScale(new SimGraphElement(this, hScale));
            m_container.addScale(new SimGraphElement(this, vScale));
        }

        m_container.resort();

        // A new ship is placed inside the restored 0 to 15 range.
        drawShip(false);
        repaint();
    }

    EventSubscriber OnSliderX = new EventSubscriber() {
        public void receiveEvent(Object param) {
            try {
                // The slider value must be a Double and is cut toward zero, so 7.9 gives 7; a null
                // or any other type goes to the catch and publishes the wrong-input event.
                shoot_x = ((Double) param).intValue();
            } catch (Exception ex) {
                publishEvent( Data.evtWrongInput, "x");
            }
        }
    };

    EventSubscriber OnSliderY = new EventSubscriber() {
        public void receiveEvent(Object param) {
            try {
                shoot_y = ((Double) param).intValue();
            } catch (Exception ex) {
                publishEvent( Data.evtWrongInput, "y");
            }
        }
    };

    EventSubscriber OnChangeX = new EventSubscriber() {
        public void receiveEvent(Object param) {
            try {
                // Typed text must parse as an integer: "12" gives 12 and publishes the
                // correct-input event, while "1.5" or an empty string publishes the wrong-input
                // event for x.
                shoot_x = Integer.parseInt((String) param);
                publishEvent(Data.evtCorrectInput, "x");
            } catch (Exception ex) {
                publishEvent( Data.evtWrongInput , "x");
            }
        }
    };

    EventSubscriber OnChangeY = new EventSubscriber() {
        public void receiveEvent(Object param) {
            try {
                shoot_y = Integer.parseInt((String) param);
                publishEvent(Data.evtCorrectInput, "y");
            } catch (Exception ex) {
                publishEvent( Data.evtWrongInput , "y");
            }
        }
    };

    EventSubscriber OnReset = new EventSubscriber() {
        public void receiveEvent(Object param) {
            reset();
        }
    };

    EventSubscriber OnTimer = new EventSubscriber() {
        public void receiveEvent(Object param) {

            // The guide lines grow from the shot point toward the axes; for stepX 2.8, xMarker is
            // projectX - 70 at tick 25, and by tick 50 the lines reach the axes.
            if (mode == Data.modeDemoFire) {
                if (timer < 50) {

                    xMarker = projectX - timer * stepX;
                    yMarker = projectY + timer * stepY;

                    repaint();
                    timer++;
                }else{
                    if (timer < 2) {
                        repaint();
                        timer++;
                    }else{
                        // Once the guide lines are complete, the counter resets and the same shot
                        // continues as a normal flight.
                        timer = 0;
                        mode = Data.modeFlight;
                    }

                }
            }else if (mode == Data.modeMiss || mode ==
                    Data.modeFire) {
                // The hit or missed event is published only once, on the tick when timer is 1.
                if (timer == 1) {
                    if (mode == Data.modeMiss) publishEvent(Data.evtMissed, null);
                    else publishEvent(Data.evtHit, null);
                }

                // Ticks 0, 1 and 2 each draw the effect; the fourth tick ends the shot, re-enables
                // input and places a new ship.
                if (timer < 3) {
                    timer++;
                    drawEffect();
                } else {
                    timer = 0;
                    mode = Data.modePreparing;
                    publishEvent(Data.evtEnable,null);
                    if (difficulty == Data.professional && game_mode == Data.modeGame) drawShip(true);
                    else drawShip( false );

                }
            }else if (mode == Data.modeFlight) {
                // Ticks 0 to 51 move the marker out from the origin, so the last position is 51
                // steps, or 1.02 times the shot vector.
                if (timer < 52) {
                    xMarker = xCenter + timer * stepX;
                    yMarker = yCenter - timer * stepY;
                    timer++;


                    marker.setRefPoint((int) xMarker, (int) yMarker);
                    repaint();

                } else {
                    // The hit test compares integer grid coordinates, so (10, 5) against a ship at
                    // (10, 6) is a miss.
                    if (shoot_x == ship_x && shoot_y == ship_y) mode = Data.modeFire;
                    else mode = Data.modeMiss;
                    timer = 0;

                    marker.setVisible(false);

                }

            }

        }
    };

    //назначение профессиональное, любительское, начинающее
    EventSubscriber OnChange = new EventSubscriber() {

        public void receiveEvent(Object value) {
            // определяем номер выбранной кнопки
            switch ( Integer.parseInt( (String) value ) ) {
                case 1 :
                    //novice
                    difficulty = Data.novice;

                    break;
                case 2 :
                    // amateur
                    difficulty = Data.amateur;
                    break;
                case 3 :
                    // professional
                    difficulty = Data.professional;

                    break;

            }

        }
    };

    public void repaint(){
        // Repainting runs at once in the caller's thread: paintAll draws, then flushBuffer runs.
        paintAll();
        flushBuffer();
    }


    public void paint(Graphics graphics) {
        super.paint(graphics);
        // The background image is always drawn at 444 by 444 pixels from the window corner,
        // whatever the window size.
        graphics.drawImage( fon , 0, 0, 444 , 444 , getComponent());
    }



    public void drawFire() {
        img_curr = img_hit;

        // Subtracting a full PICT_SIZE centres the 30 pixel hit picture on the shot point.
        curX = xCenter + horScale * shoot_x - PICT_SIZE * 1.0;
        curY = yCenter - verScale * shoot_y - PICT_SIZE * 1.0;

        repaint();
    }



    public void drawMiss() {
        // Setting img_miss makes paintAll draw the ship icon at the ship's position, not at the
        // shot point.
        img_curr = img_miss;

        curX = xCenter + horScale * shoot_x - PICT_SIZE * 1.0;
        curY = yCenter - verScale * shoot_y - PICT_SIZE * 1.0;
        repaint();
    }

    EventSubscriber OnTime = new EventSubscriber(){
        public void receiveEvent( Object param ) {
                // This uses the same rule as the end of a shot: the range moves only for
                // professional difficulty in game mode.
                if (difficulty == Data.professional && game_mode == Data.modeGame) drawShip(true);
                else drawShip(false);  
        }

    };

    /**
     * Places a new ship. When rescale is true it first moves the visible range by a random 0 to 14
     * units toward negative values, keeping the width at 15.
     */
    public void drawShip(boolean rescale) {

        if (rescale) {

            // For example, a random value of 0.4 gives -6.0, so minX is -6 and maxX is 9.
            minX = (int) (-1.0 * PICT_SIZE * Math.random());
            maxX = PICT_SIZE + minX;

            minY = (int) (-1.0 * PICT_SIZE * Math.random());
            maxY = PICT_SIZE + minY;

            // The centre is computed before the scale is recomputed; the width stays 15, so
            // horScale does not change. For minX -6, xCenter becomes 45 + 6 * horScale.
            xCenter = (int) (leftMrg - minX * horScale);
            yCenter = (int) (topMrg + maxY * verScale);

            horScale = hSize / (maxX - minX);
            verScale = vSize / (maxY - minY);

            hScale.setRange(new DoublePoint(minX, 0), new DoublePoint(maxX, 0));
            vScale.setRange(new DoublePoint(0, minY), new DoublePoint(0, maxY));

            if (context == null) {
                context = new LinearGraphContext( xCenter , yCenter );
                context.setZeroPoint( new Point( xCenter , yCenter ));
            } else {
                m_container.getContext().setZeroPoint( new Point( xCenter , yCenter ));
                m_container.getContext().setScale(1, 1);
                m_container.getContext().scale(horScale, verScale);
            }

            if (m_container == null) {
                m_container = new SimGraphContainer(context, this);
                m_container.getContext().scale(horScale, verScale);

                m_container.addScale(new SimGraphElement(this, hScale));
                m_container.addScale(new SimGraphElement(this, vScale));

                m_container.addElement(marker);
            }

            hScale.updateDrawer();
            vScale.updateDrawer();

            m_container.resort();

            // Listeners receive the new lower bounds, for example (-6, -3).
            publishEvent(Data.evtRescale, new Point((int) minX, (int) minY));
        }

        // For range -6 to 9, the sum lies between -6 and 9 and truncates to -5 through 8, with 0
        // replaced by 9; in the default range, ships fall from 1 to 15 and never at 0.
        ship_x =  (int) (minX * Math.random() + maxX * Math.random());
        if (ship_x == 0) ship_x = (int) maxX;

        ship_y = (int) (minY * Math.random() + maxY * Math.random());
        if (ship_y == 0) ship_y = (int) maxY;

        // Half of PICT_SIZE is subtracted so the 15 pixel ship icon is centred on the ship's grid
        // point.
        curX = xCenter + horScale * ship_x - PICT_SIZE * 0.5;
        curY = yCenter - verScale * ship_y - PICT_SIZE * 0.5;

        img_curr = img_kor;

        // The x label is moved so it stays 15 pixels above the horizontal axis after the range
        // shift.
        m_lbl_x.setRefPoint(m_lbl_x.getRefPoint().x , yCenter - 15);

        // The marker goes back to the origin and is shown again, because the end of a flight hides
        // it.
        marker.setRefPoint( xCenter , yCenter);
        marker.setVisible( true );

    	repaint();

    }
}
