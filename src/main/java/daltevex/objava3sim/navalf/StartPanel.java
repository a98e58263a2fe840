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
    	 * m_group holds the demo/game choice (m_box1, m_box2); m_group1 holds the three difficulty
    	 * boxes (m_box3 to m_box5).
    	 */
    	private SimCheckboxGroup m_group;			SimCheckbox m_box3;

    	private SimCheckboxGroup m_group1;			SimCheckbox m_box4;

     	SimCheckbox m_box1;					SimCheckbox m_box5;
     						
     	private SimCheckbox m_box2;				
     	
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
	    		m_box3.setEnabled(true);
	    		m_box4.setEnabled(true);
	    		m_box5.setEnabled(true);
			
		}
    	};
    	/**
    	 * Restores demo mode with the first difficulty selected and locks the difficulty boxes. It
    	 * sets state directly, without publishing onMode or onDifChange.
    	 */
    	EventSubscriber OnReset = new EventSubscriber() {
		public void receiveEvent(Object param) {
			//возвращаем выбор к исходному состоянию

	    		m_box1.setState(true);
	    		m_box3.setState(true);
			m_box3.setEnabled(false);
			m_box4.setEnabled(false);
			m_box5.setEnabled(false);
		}
    	};	
    	/**
    	 * Any box from m_group other than m_box1 counts as game mode. Demo mode forces the first
    	 * difficulty and publishes its onDifChange, as the first difficulty box would.
    	 */
    	EventSubscriber OnChange = new EventSubscriber() {
		public void receiveEvent(Object param) {
      			SimCheckbox c = (SimCheckbox)param;
       			if (m_box1 == c) {
			//включаем режим демо

				m_box3.setEnabled(false);
				m_box4.setEnabled(false);
				m_box5.setEnabled(false);
				m_box3.setState(true);
				publishEvent("onDifChange","1");
				publishEvent("onMode","1");
     			} else {
			//включаем режим игра

				m_box3.setEnabled(true);
				m_box4.setEnabled(true);
				m_box5.setEnabled(true);
				publishEvent("onMode","2");
	    }
		}
    	};	
    	/**
    	 * Maps m_box3 to "1", m_box4 to "2" and anything else to "3". Results parses these strings
    	 * to choose max_points.
    	 */
    	EventSubscriber OnChange1 = new EventSubscriber() {
		public void receiveEvent(Object param) {
      			SimCheckbox c = (SimCheckbox)param;
       			if (m_box3 == c) {
			//включаем режим новичок

				publishEvent("onDifChange","1");
     			} else {
				if (m_box4 == c) 
			//включаем режим продвинутый

					publishEvent("onDifChange","2");
				else
			//включаем режим профи

					publishEvent("onDifChange","3");
			}
		}
    	};	
	/**
	 * The difficulty boxes start disabled because demo mode (m_box1) starts selected.
	 */
	public void onCreate(){
		super.onCreate();
            	m_box3.setEnabled(false);
        	m_box4.setEnabled(false);
	        m_box5.setEnabled(false);
	    
	}
    	
    	public StartPanel(SimWindow parent, Point p, Dimension d) {
        	super(parent,p,d);
  
        	setBkgColor(SimConfig.hostBkgColor);
        
	  //кнопка старт 
        	new SimButton( this, new Point(BTN_START_X, (d.height-BTNHEIGHT)), 
        		new Dimension(d.width-SPACING, BTNHEIGHT), Data.res.getString("start"), "onStart");
        	
         	// The group event names "onChange" and "onChange6" must match the subscribe calls at
         	// the end of the constructor; the per-box event names are not subscribed here.
         	m_group = new SimCheckboxGroup("onChange");
      
         	//включение режима демо
         	  
         	m_box1 = new SimCheckbox(this, new Point(CHB1_X,CHB1_Y), new Dimension(CHB_WIDTH,CHB_HEIGHT), 
                  	    true, "", "onChange1", m_group);
         	m_box1.setItemLabel(Data.res.getString("demo"));

         	//включение режима игра
         	
         	m_box2 = new SimCheckbox(this, new Point(CHB1_X,CHB1_Y+SPACING+CHB_HEIGHT), new Dimension(CHB_WIDTH,CHB_HEIGHT), 
         		        false, "", "onChange2", m_group);
         	m_box2.setItemLabel(Data.res.getString("game"));

          	m_group1 = new SimCheckboxGroup("onChange6");

		// включение режима для новичков

         	m_box3 = new SimCheckbox(this, new Point(CHB2_X,CHB1_Y+2*(SPACING+CHB_HEIGHT)), new Dimension(CHB_WIDTH,CHB_HEIGHT), 
                            	true, "", "onChange3", m_group1);
          	m_box3.setItemLabel(Data.res.getString("newbie"));


		// включение режима для любителей

        	m_box4 = new SimCheckbox(this, new Point(CHB2_X,CHB1_Y+3*(SPACING+CHB_HEIGHT)), new Dimension(CHB_WIDTH,CHB_HEIGHT), 
                            	false, "", "onChange4", m_group1);
         	m_box4.setItemLabel(Data.res.getString("advanced"));
         
         	// включение режима для профессионалов

         	m_box5 = new SimCheckbox(this, new Point(CHB2_X,CHB1_Y+4*(SPACING+CHB_HEIGHT)), new Dimension(CHB_WIDTH,CHB_HEIGHT), 
                    	        false, "", "onChange5", m_group1);
         	m_box5.setItemLabel(Data.res.getString("professional"));
         	
		// Exposes the groups and the default boxes through Data so other classes can read or reset
		// the selection.
		Data.schb1 = m_group;
		Data.schb2 = m_group1;

         	Data.sch1 = m_box1;
      		Data.sch2 = m_box3;
      	
     // подписчики событий
     
         	subscribe("onChange",OnChange);
         	subscribe("onChange6",OnChange1);
         	subscribe("onReset",OnReset);
        
    	}
 
}
