package daltevex.objava3sim.navalf;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Point;

import daltevex.objava3.SimWindow;

// окно с изображением мишени

public class Square extends SimWindow
{
	private Image im_current;
	
	public Square(SimWindow parent, Point p, Dimension d, Image im_current) {
		super(parent,p,d);
                this.im_current = im_current;                    //текущее изображение мишени
	}

	public void paint(Graphics g) {
        	super.paint(g);                                  //рисуем по умолчанию
        	// Stretches the image to fill the whole window.
        	g.drawImage(im_current,0,0, getSize().width, getSize().height,this);  //и текущее изображение мишени
        }

        void repaint() {
		paintAll();                                      //перерисовка
	       	flushBuffer();                                   //сброс буфера экрана
	}	

        /**
         * Replaces the image and redraws at once; the paint method then draws whatever image is
         * stored.
         */
        public void setImage(Image im_current) {
	    	this.im_current = im_current;
		repaint();
	}	
}
