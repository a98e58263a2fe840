/*
 * The panel is the control side of a naval shooting game. It draws twelve shot squares, coordinate
 * fields and sliders, a timer, a score bar and buttons, and then does its work only through the
 * named events it subscribes to. Slider and text events keep shot_x, shot_y and the fields in
 * step. Hit, missed and timer events advance curr_shot through the twelve squares, change each
 * square's image and publish bonus or time-out events. The handlers share curr_shot, timer,
 * is_running, game_mode and difficulty, so each one's effect depends on what the others set before
 * it.
 */
package daltevex.objava3sim.navalf;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Point;

import daltevex.objava3.EventSubscriber;
import daltevex.objava3.SimButton;
import daltevex.objava3.SimConfig;
import daltevex.objava3.SimMetaTeXBlock;
import daltevex.objava3.SimSlider;
import daltevex.objava3.SimTextField;
import daltevex.objava3.SimWindow;
import daltevex.objava3.TextDecoration;

public class OptPanel extends SimWindow {

  /**
   * Holds 30 slots, but the constructor fills only indices 0 to 11; curr_shot is the index of the
   * next unused square, and the handlers stop once it passes 11.
   */
  Square [] shots;
  SimSlider m_slider_x;
  SimSlider m_slider_y;
  SimButton m_fire;
  SimButton m_reset;
  SimButton m_next;
  private SimMetaTeXBlock m_txtDemo;
  private SimMetaTeXBlock m_txtGame;
  SimMetaTeXBlock m_txtOutcome;
  private TextDecoration m_txtScore;
  TextDecoration m_txtTime;
  Time m_time;
  private Progress m_progress;
  SimTextField m_x;
  SimTextField m_y;
  
  Image img_hit, img_miss, img_ship, img_time;
  /**
   * timer counts evtTimer ticks for the current shot; 12*60 = 720 ticks is the limit before the
   * shot times out.
   */
  int curr_shot, mode, game_mode, timer, difficulty, shot_x, shot_y;
  /**
   * Both flags start true, and fire is enabled only while both are true, so a single incorrect
   * coordinate blocks firing until it is corrected.
   */
  boolean is_running, x_correct = true, y_correct = true;
  private int currentValueX;
  private int currentValueY;
  
  
  /**
   * The pixel layout uses y positions that run down the panel: time near 225, x field 250, x
   * slider 280, y field 320, y slider 350, score 392.
   */
  private final static int SPACING = 3;
  private final static int BTNWIDTH = 72;
  private final static int BTNHEIGHT = 22;
  private final static int BTN_START_X = 0;
  private final static int SQUARE_SIZE = 47;
  private final static int TXTX_X = SPACING;
  private final static int TXTX_Y = 250;
  private final static int TXTY_X = SPACING;
  private final static int TXTY_Y = 320;
  private final static int INPUT_WIDTH = 60;
  private final static int INPUT_HEIGHT =  22;
  private final static int PROGRESS_X =  SPACING;
  private final static int PROGRESS_Y =  392;
  private final static int PROGRESS_WIDTH =  103;
  private final static int PROGRESS_HEIGHT =  12;
  private final static int TITLE_X =  30; 
  private final static int TITLE_Y =  206; 
  private final static int MISSED_X =  55;
  private final static int MISSED_Y =  403;
  private final static int SLIDERX_X = SPACING;
  private final static int SLIDERX_Y = 280;
  private final static int SLIDERX_HEIGHT = 35;
  private final static int SLIDERY_X = SPACING;
  private final static int SLIDERY_Y = 350;
  
  

  
	/**
	 * Slider events carry a Double that intValue truncates, so 7.8 becomes 7; the text field and
	 * shot_x both get the truncated value.
	 */
	EventSubscriber OnSliderX = new EventSubscriber() {
		public void receiveEvent(Object evt) { 
      m_x.setText(""+((Double)evt).intValue());
      shot_x = ((Double)evt).intValue();
		}
	}; 
  
	EventSubscriber OnSliderY = new EventSubscriber() {
		public void receiveEvent(Object evt) { 
      m_y.setText(""+((Double)evt).intValue());
      shot_y = ((Double)evt).intValue();
		}
	}; 
  

	/**
	 * Blank or whitespace-only text is ignored, and text that does not parse is swallowed by the
	 * catch, so the slider keeps its last value.
	 */
	EventSubscriber OnChangeX = new EventSubscriber() {
		public void receiveEvent(Object evt) { 
			String str = (String) evt;
			if (str.trim().equalsIgnoreCase("")) return;
			try {
				m_slider_x.setValue(Integer.parseInt(str));
			}
			catch (Exception e) {}
		}
	};

	/**
	 * This handler has no blank check, but an empty string fails parseInt and is caught, so the
	 * result is the same as in OnChangeX.
	 */
	EventSubscriber OnChangeY = new EventSubscriber() {
		public void receiveEvent(Object evt) { 
			try {
				m_slider_y.setValue(Integer.parseInt((String) evt));
			}
			catch (Exception e) {}
		}
	};
  
  /**
   * Puts the panel into the demo layout: next is shown and fire is hidden, aiming is disabled,
   * both sliders run from 1 to 15, and the timer is hidden and disabled.
   */
  public void onCreate () {
    super.onCreate();
    
    // initialize menu items
    m_next.setVisible(true);
		m_fire.setVisible(false);

    m_x.setEnabled(false);
    m_y.setEnabled(false);

    m_slider_x.setEnabled(false);
    m_slider_y.setEnabled(false);
    
    m_slider_x.setMinValue(1);
    m_slider_x.setMaxValue(15);
    m_slider_x.setDashes(2.0,2);
    m_slider_y.setMinValue(1);
    m_slider_y.setMaxValue(15);
    m_slider_y.setDashes(2.0,2);
    
    m_time.setDisabled(true);
    m_txtTime.setVisible(false);
    m_time.setVisible(false);
      
  }
  
  /**
   * Toggles all three buttons together with aiming; callers that want a different button state set
   * those buttons again after calling this.
   */
  public void enableControls (boolean flag) {
    m_fire.setEnabled(flag);
    m_next.setEnabled(flag);
    m_reset.setEnabled(flag);
    m_slider_x.setEnabled(flag);
    m_slider_y.setEnabled(flag);
    m_x.setEnabled(flag);
    m_y.setEnabled(flag);
  }

  public OptPanel (SimWindow win_parent, Point location, Dimension dimension) {
    super(win_parent, location, dimension);
    
    this.setBkgColor(SimConfig.hostBkgColor);
    shots = new Square[30];
    // no shots fired yet
    curr_shot = 0;
    // game images
    img_ship = getImage("img/ship.gif", this);
    img_hit = getImage("img/hit.gif", this);
    img_miss = getImage("img/pass.gif", this);
    img_time = getImage("img/time.gif", this);
    mode = Data.modePreparing;
    game_mode = Data.modeDemo; // default is demo game
    is_running = false;
    difficulty = Data.novice;
    
    // draw shots
    for (int i=0; i<3; i++) {
      shots[i] = new Square(this, new Point(i*50, 0), new Dimension(SQUARE_SIZE, SQUARE_SIZE), img_ship);
    }
    for (int i=3; i<6; i++) {
      shots[i] = new Square(this, new Point((i-3)*50, 50), new Dimension(SQUARE_SIZE, SQUARE_SIZE), img_ship);
    }    
    for (int i=6; i<9; i++) {
      shots[i] = new Square(this, new Point((i-6)*50, 100), new Dimension(SQUARE_SIZE, SQUARE_SIZE), img_ship);
    }    
    for (int i=9; i<12; i++) {
      shots[i] = new Square(this, new Point((i-9)*50, 150), new Dimension(SQUARE_SIZE, SQUARE_SIZE), img_ship);
    }    
    
    new SimMetaTeXBlock(this, new Point(TXTX_X, TXTX_Y+2), Data.res.getString("xcoord"), 1);
    // The starting texts "15" and "3" match the starting slider values set below and the values
    // OnStart restores.
    m_x = new SimTextField(this, new Point(TXTX_X+83, TXTX_Y), new Dimension(INPUT_WIDTH, INPUT_HEIGHT), "15", "onChangeX");
    new SimMetaTeXBlock(this, new Point(TXTY_X, TXTY_Y+2), Data.res.getString("ycoord"), 1);
    m_y = new SimTextField(this, new Point(TXTY_X+83, TXTY_Y), new Dimension(INPUT_WIDTH, INPUT_HEIGHT), "3", "onChangeY");
    // time
    m_txtTime = new TextDecoration(this, new Point(SPACING, 225), Data.res.getString("time"), 1, SimConfig.CONTROL_FONT, Color.black);
    m_time = new Time(this, new Point(40,226), new Dimension(PROGRESS_WIDTH, PROGRESS_HEIGHT));    
    m_txtScore = new TextDecoration(this, new Point(37+SPACING, PROGRESS_Y-1), Data.res.getString("score"), 2, Color.black);
    m_progress = new Progress(this, new Point(PROGRESS_X+40, PROGRESS_Y), new Dimension(PROGRESS_WIDTH, PROGRESS_HEIGHT));
    m_reset = new SimButton(this, new Point(BTN_START_X,dimension.height-BTNHEIGHT), new Dimension(BTNWIDTH, BTNHEIGHT), Data.res.getString("reset"), "onReset1");
    // Fire and next share one position; onCreate, OnMode and enableReset switch their visibility
    // so only one shows at a time.
    m_fire = new SimButton(this, new Point(BTN_START_X+BTNWIDTH+SPACING,dimension.height-BTNHEIGHT), new Dimension(BTNWIDTH, BTNHEIGHT), Data.res.getString("fire"), "onFire");
    m_next = new SimButton(this, new Point(BTN_START_X+BTNWIDTH+SPACING,dimension.height-BTNHEIGHT), new Dimension(BTNWIDTH, BTNHEIGHT), Data.res.getString("next"), "onNext");    
    m_txtDemo = new SimMetaTeXBlock(this, new Point(TITLE_X,TITLE_Y), Data.res.getString("demo_title"));
    m_txtGame = new SimMetaTeXBlock(this, new Point(TITLE_X,TITLE_Y), Data.res.getString("game_title"));
    // Placed at half the panel width and starting empty; hit and missed handlers fill it and other
    // handlers clear it.
    m_txtOutcome = new SimMetaTeXBlock(this, new Point((int)(0.5*dimension.width),413), "",36); 
    m_slider_x = new SimSlider(this,new Point(SLIDERX_X,SLIDERX_Y),new Dimension(dimension.width - SPACING *2,SLIDERX_HEIGHT), 15, 1, 15, 0, "onSlider1", null);
    m_slider_y = new SimSlider(this,new Point(SLIDERY_X,SLIDERY_Y),new Dimension(dimension.width - SPACING *2,SLIDERX_HEIGHT), 3, 1, 15, 0, "onSlider2", null);
    // Each string here must match the event name passed to a control or published elsewhere; the
    // slider names "onSlider1" and "onSlider2" route to OnSliderX and OnSliderY.
    subscribe("onHit", OnHit);
    subscribe("onMissed", OnMissed);
    subscribe("evtTimer", OnTimer);
    subscribe("onStart", OnStart);
    subscribe("onFire", OnFire);
    subscribe("onNext", OnNext);
    subscribe("onReset1", OnReset);
    subscribe("onDifChange", OnDifficulty);
    subscribe("onMode", OnMode);
    subscribe("onSet", OnSet);
    subscribe("onIncorrect", OnIncorrect);
    subscribe("onCorrect", OnCorrect);
    subscribe("onSlider1", OnSliderX);
    subscribe("onSlider2", OnSliderY);    
    subscribe("onChangeX", OnChangeX);
    subscribe("onChangeY", OnChangeY);
    subscribe("onRescale", OnRescale);
    subscribe("onEnable", OnEnable);
  }  
  
	EventSubscriber OnRescale = new EventSubscriber() {
		public void receiveEvent(Object evt) { 
      // The Point carries the new minimum for each axis; redrawSliders widens each range from that
      // minimum.
      redrawSliders(((Point)evt).x, ((Point)evt).y);
    }
  };
  


	/**
	 * Starts waiting for a shot: is_running lets OnTimer count, and the fields go back to 15 and
	 * 3.
	 */
	EventSubscriber OnStart = new EventSubscriber() {
		public void receiveEvent(Object evt) { 
			is_running = true;
			m_next.setEnabled(true);
			m_txtOutcome.setString("");
      m_x.setStringValue("15");
      m_y.setStringValue("3");
			paintAll();
			flushBuffer();
		}
	};

	/**
	 * Any value other than "x" counts as the y coordinate; fire is enabled only once both flags
	 * are true again.
	 */
	EventSubscriber OnCorrect = new EventSubscriber() {
		public void receiveEvent(Object evt) { 
			String str = (String)evt;
			if (str.equals("x")) x_correct = true;
			else y_correct = true;
			if (x_correct && y_correct) {
				m_fire.setEnabled(true);
			}
		}
	};

	/**
	 * Fire is disabled at once, whatever the other coordinate's state.
	 */
	EventSubscriber OnIncorrect = new EventSubscriber() {
		public void receiveEvent(Object evt) { 
			String str = (String)evt;
			if (str.equals("x")) x_correct = false;
			else y_correct = false; 
			m_fire.setEnabled(false);
		}
	};

	/**
	 * Clearing is_running stops OnTimer from counting; the controls stay disabled until OnEnable
	 * or OnReset enables them again.
	 */
	EventSubscriber OnFire = new EventSubscriber() {
		public void receiveEvent(Object evt) { 
			m_txtOutcome.setString("");
      is_running = false;
      mode = Data.modeFire;
      enableControls(false);
			paintAll();
			flushBuffer();
		}
	};

  EventSubscriber OnNext = new EventSubscriber() {
		public void receiveEvent(Object evt) { 
			m_txtOutcome.setString("");
			m_fire.setEnabled(false);
			m_reset.setEnabled(false);
			paintAll();
			flushBuffer();
		}
  };
  
	/**
	 * The Point's coordinates fill both fields and sliders, and next is disabled while the demo
	 * shot is taken.
	 */
	EventSubscriber OnSet = new EventSubscriber() {
		public void receiveEvent(Object evt) { 
			m_next.setEnabled(false);
			m_x.setText(String.valueOf(((Point)evt).x));
			m_y.setText(String.valueOf(((Point)evt).y));
      m_slider_x.setValue(((Point)evt).x);
      m_slider_y.setValue(((Point)evt).y);
			mode = Data.modeDemoFire;
		}
	};

	/**
	 * Resets the board to its start state: demo mode and the novice box are selected in the shared
	 * groups, and every used square, including hit, missed and timed-out ones, is shown as a ship
	 * again.
	 */
	EventSubscriber OnReset = new EventSubscriber() {
		public void receiveEvent(Object evt) { 			
      is_running = false;
			Data.modeGroup.setSelectedCheckbox(Data.demoBox);
			Data.difficultyGroup.setSelectedCheckbox(Data.newbieBox);
			for (int i=0; i<curr_shot; i++) shots[i].setImage (img_ship);
			curr_shot = 0;

      m_slider_x.setMinValue(1);
      m_slider_x.setMaxValue(15);
      m_slider_x.setDashes(2.0,2);
      m_slider_y.setMinValue(1);
      m_slider_y.setMaxValue(15);
      m_slider_y.setDashes(2.0,2);
      
      // In demo mode reset does not re-enable manual aiming. OnEnable handles the
      // demo buttons separately.
      if (game_mode != Data.modeDemo) enableControls(true); 
      // reset timer
      timer = 0;
      // Clears the time display and score so a new round starts from zero.
      m_time.updateTime(timer);
      setProgress(0, 0);
		}
	};

  EventSubscriber OnEnable = new EventSubscriber() {
		public void receiveEvent(Object evt) { 
			if (game_mode == Data.modeDemo) {
				m_next.setEnabled(true);
				m_reset.setEnabled(true);
        m_fire.setEnabled(false);
      }
      else {
        // curr_shot of 11 or less means at least one square is unused, so aiming is enabled again
        // only while shots remain.
        if (curr_shot <=11) enableControls(true); // enable controls
      }
    }
  };
  
  EventSubscriber OnHit = new EventSubscriber() {
		public void receiveEvent(Object evt) { 
			// Once all twelve squares are used, later hit events only lock the buttons and leave
			// reset available; this also keeps shots from being indexed past 11.
			if (curr_shot > 11) {
        is_running = false;
        m_reset.setEnabled(true);
        m_fire.setEnabled(false);
        m_next.setEnabled(false);
        return;
			}
			shots[curr_shot].setImage(img_hit);
			curr_shot++;

      // send bonus for the hit
      switch (difficulty) {
        case Data.professional: {
          // Professional scales a 20-point bonus down linearly with the ticks spent on this shot:
          // at timer 0 it is 20, at 360 it is 20*360/720 = 10, and at 720 it is 0. Integer
          // division truncates, so 359 ticks gives 10.
          publishEvent("onBonus", new Point(20*(12*60-timer)/(12*60), 1));
        } break;
        case Data.amateur: {
          // Amateur pays a stepped bonus in four 180-tick bands of the 720-tick limit: 16,
          // 12, 8, then 4 points. The y of 1 matches professional, while novice sends 0.
          if (timer <= 3*60) {
            publishEvent("onBonus", new Point(4*4,1));
          }
          else if (timer > 3*60 && timer <= 6*60) {
            publishEvent("onBonus", new Point(4*3,1));
          }
          else if (timer > 6*60 && timer <= 9*60) {
            publishEvent("onBonus", new Point(4*2,1));
          }
          else {
            publishEvent("onBonus", new Point(4*1,1));
          }
        } break;
        case Data.novice: {
          publishEvent("onBonus", new Point(4*1,0));
        } break;
       // An unknown difficulty sends no bonus, but the hit is still recorded.
       default: break;
      }        
        
	    m_txtOutcome.setString(Data.res.getString("hit"));
			// check if all shots are used
			if (curr_shot > 11) {
        is_running = false;
        m_fire.setEnabled(false);
        m_next.setEnabled(false);
        enableControls(false);
        timer = 0;
        m_time.updateTime(timer);
        m_reset.setEnabled(true);
			}
      else {
        paintAll();
        flushBuffer();
        // The timer restarts from zero for the next shot before is_running lets OnTimer count
        // again.
        timer = 0;
        m_time.updateTime(timer);
        is_running = true;
      }
      
    }
  }; 
 

  /**
   * Follows the same flow as OnHit but sends no bonus, and on the last square it leaves the timer
   * as it is.
   */
  EventSubscriber OnMissed = new EventSubscriber() {
		public void receiveEvent(Object evt) { 
			if (curr_shot > 11) {
        is_running = false;
        m_reset.setEnabled(true);
        m_fire.setEnabled(false);
        m_next.setEnabled(false);
        return;
			}
			shots[curr_shot].setImage(img_miss);
      curr_shot++;
			m_txtOutcome.setString(Data.res.getString("missed"));
			// check if all shots are used
			if (curr_shot > 11) {
        is_running = false;
				m_fire.setEnabled(false);
        enableControls(false);
        m_reset.setEnabled(true);
			}
      else {
        paintAll();
        flushBuffer();
        timer = 0;
        m_time.updateTime(timer);
        is_running = true;
      }
    }  
  };


  // switches the user interface between demo and game mode
  EventSubscriber OnMode = new EventSubscriber() {
		// The mode string is "1" for demo; the check below runs after either branch.
		public void receiveEvent(Object evt) { 
			// "1" selects demo mode at the novice level. Any other value selects game mode and
			// keeps the current difficulty.
			if (((String)evt).equals("1")) {
        m_time.setDisabled(false);
        m_txtTime.setVisible(true);              
        m_time.setVisible(true);
				game_mode = Data.modeDemo;
        difficulty = Data.novice;
				m_next.setVisible(true);
				m_fire.setVisible(false);
        m_x.setEnabled(false);
        m_y.setEnabled(false);
        m_slider_x.setEnabled(false);
        m_slider_y.setEnabled(false);        
			}
      else {
        game_mode = Data.modeGame;
				m_next.setVisible(false);
				m_fire.setVisible(true);
        m_x.setEnabled(true);
        m_y.setEnabled(true);
        m_slider_x.setEnabled(true);
        m_slider_y.setEnabled(true);        
      }
      // The novice level, which demo mode always sets, hides and disables the timer, overriding the
      // visibility set in the demo branch. Game mode at a timed difficulty keeps it shown.
      if (difficulty == Data.novice) {
        m_time.setDisabled(true);
        m_time.setVisible(false);
        m_txtTime.setVisible(false);              
      }
    }
  };

	EventSubscriber OnDifficulty = new EventSubscriber() {
		public void receiveEvent(Object evt) { 
			switch (Integer.parseInt((String)evt)) {
				case 1: {
					difficulty = Data.novice;
          m_time.setVisible(false);
          m_txtTime.setVisible(false);              
          m_time.setDisabled(true);
        } break;
				case 2: {
					difficulty = Data.amateur;
          m_time.setDisabled(false);
          m_txtTime.setVisible(true);              
          m_time.setVisible(true);
        } break;
				case 3: {
					difficulty = Data.professional;
          m_time.setDisabled(false);
          m_txtTime.setVisible(true);              
          m_time.setVisible(true);
        } break;
      }
    }
  };
  
  
	EventSubscriber OnTimer = new EventSubscriber() {
		public void receiveEvent(Object evt) { 
			// Only game mode at a timed level counts ticks, and only while a shot
			// is awaited. Demo mode and the novice level leave the timer untouched.
			if (game_mode == Data.modeGame && (difficulty == Data.amateur || difficulty == Data.professional) && is_running) {
				// Below 720 ticks the count grows and the display shows half of it, so 300 ticks
				// shows 150. At 720 the current square gets the time image, the shot is used up,
				// the count restarts and onTime is published.
				if (timer < 12*60) {
					timer++;
          m_time.updateTime((int)(0.5*timer));
        }
        else {
          timer = 0;
          shots[curr_shot].setImage(img_time);
          curr_shot++;
          m_time.updateTime(timer);          
          publishEvent("onTime",null);
          if (curr_shot > 11) {
            m_fire.setEnabled(false);
            is_running = false;
          }
        }
      }      
      // Runs on every tick in any mode, so once all twelve squares are used, fire and next stay
      // disabled and counting stays stopped.
      if (curr_shot > 11) {
        m_fire.setEnabled(false);
        m_next.setEnabled(false);
        is_running = false;
      }
    }
  }; 

  /**
   * Visibility of the titles, progress bar and score label is set again on every paint from
   * game_mode, so a mode change shows up on the next repaint.
   */
  public void paint (Graphics g) {
    super.paint(g);
    if (game_mode == Data.modeDemo) {
      m_txtDemo.setVisible(true);
      m_txtGame.setVisible(false);
      m_progress.setVisible(false);      
      m_txtScore.setVisible(false);                    
    }
    else {
      m_txtDemo.setVisible(false);
      m_txtGame.setVisible(true);
      m_progress.setVisible(true);            
      m_txtScore.setVisible(true);                    
    }
  }

   /**
    * Repaints the whole panel and flushes the buffer, the same pair of calls the handlers use.
    */
   public void repaint () {
    paintAll();
    flushBuffer();
  }

  /**
   * Passes the value straight to the progress bar; OnReset calls it with 0 and 0.
   */
  public void setProgress (double percent, int score) {
    m_progress.updateProgress(percent, score);
  }


  /**
   * Each slider range becomes the minimum through the minimum plus 16. Shot values are clamped
   * only from below: with x = 5 and shot_x = 3, shot_x becomes 5 before the slider is set.
   */
  public void redrawSliders(int x, int y) {
    m_slider_x.setMinValue(x);
    m_slider_x.setMaxValue(x+16);
    m_slider_x.setDashes(2.0,2);
    m_slider_y.setMinValue(y);
    m_slider_y.setMaxValue(y+16);
    m_slider_y.setDashes(2.0,2);

    if (shot_x < x) shot_x = x;
    if (shot_y < y) shot_y = y;
    m_slider_x.setValue(shot_x);
    m_slider_y.setValue(shot_y);
  }

  /**
   * Switches the bottom button back from fire to next and enables reset, then repaints so the
   * change shows at once.
   */
  public void enableReset () {
    m_reset.setEnabled(true);
		m_fire.setVisible(false);
		m_next.setVisible(true);
    repaint();
  }

    
}
