package daltevex.objava3sim.navalf;

import java.awt.Dimension;
import java.awt.Point;

import daltevex.objava3.EventSubscriber;
import daltevex.objava3.SimButton;
import daltevex.objava3.SimCheckbox;
import daltevex.objava3.SimCheckboxGroup;
import daltevex.objava3.SimConfig;
import daltevex.objava3.SimWindow;

//стартовая панель

public class StartPanel extends SimWindow{

    	/**
    	 * m_modeGroup holds the demo/game choice (m_demoBox, m_gameBox); m_difficultyGroup holds
    	 * the three difficulty boxes (m_newbieBox to m_professionalBox).
    	 */
    	private SimCheckboxGroup m_modeGroup;			SimCheckbox m_newbieBox;

    	private SimCheckboxGroup m_difficultyGroup;			SimCheckbox m_advancedBox;

     	SimCheckbox m_demoBox;					SimCheckbox m_professionalBox;
     						
     	private SimCheckbox m_gameBox;				
     	
    	private static final int SPACING = 3, BTNWIDTH = 67, BTNHEIGHT = 22, 
    		BTN_START_X = 0,
    		CHB_WIDTH = 110, CHB_HEIGHT = 20, 
    		CHB1_X = SPACING, CHB1_Y = SPACING,
    		CHB2_X = 30, CHB2_Y = 80;

    	//обработчики событий
		
     	EventSubscriber OnChange2 = new EventSubscriber() { 
		// Handler for "onChange2", which is never subscribed in this class; it only enables the
		// difficulty boxes.
		public void receiveEvent(Object param) {
	    		m_newbieBox.setEnabled(true);
	    		m_advancedBox.setEnabled(true);
	    		m_professionalBox.setEnabled(true);
			
		}
    	};
    	/**
    	 * Restores demo mode with the first difficulty selected and locks the difficulty boxes. It
    	 * sets state directly, without publishing onMode or onDifChange.
    	 */
    	EventSubscriber OnReset = new EventSubscriber() {
		public void receiveEvent(Object param) {
			//возвращаем выбор к исходному состоянию

	    		m_demoBox.setState(true);
	    		m_newbieBox.setState(true);
			m_newbieBox.setEnabled(false);
			m_advancedBox.setEnabled(false);
			m_professionalBox.setEnabled(false);
		}
    	};	
    	/**
    	 * Any box from m_modeGroup other than m_demoBox counts as game mode. Demo mode forces the first
    	 * difficulty and publishes its onDifChange, as the first difficulty box would.
    	 */
    	EventSubscriber OnChange = new EventSubscriber() {
		public void receiveEvent(Object param) {
      			SimCheckbox c = (SimCheckbox)param;
       			if (m_demoBox == c) {
			//включаем режим демо

				m_newbieBox.setEnabled(false);
				m_advancedBox.setEnabled(false);
				m_professionalBox.setEnabled(false);
				m_newbieBox.setState(true);
				publishEvent("onDifChange","1");
				publishEvent("onMode","1");
     			} else {
			//включаем режим игра

				m_newbieBox.setEnabled(true);
				m_advancedBox.setEnabled(true);
				m_professionalBox.setEnabled(true);
				publishEvent("onMode","2");
	    }
		}
    	};	
    	/**
    	 * Maps m_newbieBox to "1", m_advancedBox to "2" and anything else to "3". Results parses
    	 * these strings to choose max_points.
    	 */
    	EventSubscriber OnDifficulty = new EventSubscriber() {
		public void receiveEvent(Object param) {
      			SimCheckbox c = (SimCheckbox)param;
       			if (m_newbieBox == c) {
			//включаем режим новичок

				publishEvent("onDifChange","1");
     			} else {
				if (m_advancedBox == c) 
			//включаем режим продвинутый

					publishEvent("onDifChange","2");
				else
			//включаем режим профи

					publishEvent("onDifChange","3");
			}
		}
    	};	
	/**
	 * The difficulty boxes start disabled because demo mode (m_demoBox) starts selected.
	 */
	public void onCreate(){
		super.onCreate();
            	m_newbieBox.setEnabled(false);
        	m_advancedBox.setEnabled(false);
	        m_professionalBox.setEnabled(false);
	    
	}
    	
    	public StartPanel(SimWindow parent, Point p, Dimension d) {
        	super(parent,p,d);
  
        	setBkgColor(SimConfig.hostBkgColor);
        
	  //кнопка старт 
        	new SimButton( this, new Point(BTN_START_X, (d.height-BTNHEIGHT)), 
        		new Dimension(d.width-SPACING, BTNHEIGHT), Data.res.getString("start"), "onStart");
        	
         	// The group event names "onChange" and "onChange6" must match the subscribe calls at
         	// the end of the constructor; the per-box event names are not subscribed here.
         	m_modeGroup = new SimCheckboxGroup("onChange");
      
         	//включение режима демо
         	  
         	m_demoBox = new SimCheckbox(this, new Point(CHB1_X,CHB1_Y), new Dimension(CHB_WIDTH,CHB_HEIGHT), 
                  	    true, "", "onChange1", m_modeGroup);
         	m_demoBox.setItemLabel(Data.res.getString("demo"));

         	//включение режима игра
         	
         	m_gameBox = new SimCheckbox(this, new Point(CHB1_X,CHB1_Y+SPACING+CHB_HEIGHT), new Dimension(CHB_WIDTH,CHB_HEIGHT), 
         		        false, "", "onChange2", m_modeGroup);
         	m_gameBox.setItemLabel(Data.res.getString("game"));

          	m_difficultyGroup = new SimCheckboxGroup("onChange6");

		// включение режима для новичков

         	m_newbieBox = new SimCheckbox(this, new Point(CHB2_X,CHB1_Y+2*(SPACING+CHB_HEIGHT)), new Dimension(CHB_WIDTH,CHB_HEIGHT), 
                            	true, "", "onChange3", m_difficultyGroup);
          	m_newbieBox.setItemLabel(Data.res.getString("newbie"));


		// включение режима для любителей

        	m_advancedBox = new SimCheckbox(this, new Point(CHB2_X,CHB1_Y+3*(SPACING+CHB_HEIGHT)), new Dimension(CHB_WIDTH,CHB_HEIGHT), 
                            	false, "", "onChange4", m_difficultyGroup);
         	m_advancedBox.setItemLabel(Data.res.getString("advanced"));
         
         	// включение режима для профессионалов

         	m_professionalBox = new SimCheckbox(this, new Point(CHB2_X,CHB1_Y+4*(SPACING+CHB_HEIGHT)), new Dimension(CHB_WIDTH,CHB_HEIGHT), 
                    	        false, "", "onChange5", m_difficultyGroup);
         	m_professionalBox.setItemLabel(Data.res.getString("professional"));
         	
		// Exposes the groups and the default boxes through Data so other classes can read or reset
		// the selection.
		Data.modeGroup = m_modeGroup;
		Data.difficultyGroup = m_difficultyGroup;

         	Data.demoBox = m_demoBox;
      		Data.newbieBox = m_newbieBox;
      	
     // подписчики событий
     
         	subscribe("onChange",OnChange);
         	subscribe("onChange6",OnDifficulty);
         	subscribe("onReset",OnReset);
        
    	}
 
}
