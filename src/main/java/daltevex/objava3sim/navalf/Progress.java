/*
 * Draws a score indicator: a green bar filled across a share of the width given by a fraction,
 * with the score number written near the middle. updateProgress stores both values, clamps the
 * fraction at 1.0 and repaints. paint reads only the stored fields, and repaint redraws the window
 * before flushing the screen buffer.
 */
package daltevex.objava3sim.navalf;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;

import daltevex.objava3.SimWindow;

// индикатор прогресса выстрелов

public class Progress extends SimWindow
{
	private double curr_progress;
	private int score;
	
        public void updateProgress(double curr_progress,int score) 
        {
	    this.score = score;	
	    this.curr_progress = curr_progress;
	    // Clamps only from above, so 1.3 draws a full bar, while a negative value is kept as
	    // given.
	    if(curr_progress > 1.0) this.curr_progress = 1.0;
	    str_progress = String.valueOf(this.score);
	    repaint();
	}

	public Progress(SimWindow parent, Point p, Dimension d) {
		super(parent,p,d);
		
                setBkgColor(Color.white);
		curr_progress = 0;
	}
	
        private String str_progress = "0";
	
        public void paint(Graphics g) {
                super.paint(g);                                 //рисуем по умолчанию
		g.setColor(new Color(0,127,0));			//ставим цвет
		g.fillRect(0,0,(int)(getSize().width*curr_progress),getSize().height);
		g.setColor(Color.black);
		g.drawString(str_progress,(int ) (0.5*getSize().width)-2,getSize().height-2);  
                                         //рисуем прогресс
	}
	
        public void repaint() {
		paintAll();                                      //перерисовка
	        	flushBuffer();                                   //сброс буфера экрана
	}
}
