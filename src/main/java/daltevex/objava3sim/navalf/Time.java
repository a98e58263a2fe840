/*
 * Shows elapsed game time as a blue bar whose filled width is curr_time out of 360, redrawn
 * through repaint whenever updateTime or setDisabled is called.
 */
package daltevex.objava3sim.navalf;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Point;

import daltevex.objava3.SimWindow;

// индикатор времени в игре

public class Time extends SimWindow {
	private Image img_clock;
	private int curr_time;
	private boolean is_disabled;
	
        public void setDisabled(boolean is_disabled) 
	{
	    this.is_disabled = is_disabled;
	    repaint();
	}

	public Time(SimWindow parent, Point p, Dimension d) {
		super(parent,p,d);

                img_clock = getImage("img/clock.gif",this);    
		// Starts at zero time, so the bar is empty until the first update.
		is_disabled = true;
		curr_time = 0;
	}
	
        public void paint(Graphics g) {
                super.paint(g);                                          //рисуем по умолчанию
		g.setColor(new Color(0,0,255));			                //ставим цвет
		// Dividing by 360.0 keeps the fraction from being truncated: width 180 at time 90 fills 45
		// pixels, and time 360 fills the full width.
		g.fillRect(0,0,(int)(getSize().width*curr_time/360.0),
                       getSize().height);                               //рисуем прогресс
                g.setColor(Color.black);
	}
	
        public void repaint() {
		paintAll();                                             //перерисовка
	        flushBuffer();                                          //сброс буфера экрана
	}

        public void updateTime(int curr_time) 
        {
        	this.curr_time = curr_time;                                  //текущее время
		// Only the upper bound is clamped, so values over 360 draw a full bar.
		if(curr_time > 360) this.curr_time = 360;               //максимальное
	        repaint();
	}
}
