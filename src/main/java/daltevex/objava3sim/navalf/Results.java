/*
 * Counts the outcome of each shot from onMissed, onTime and onBonus events, and once twelve
 * outcomes are counted publishes onEnd. The onEnd handler fills the text blocks with the score,
 * the counts, the bonuses and a verdict. onDifChange sets the maximum score the verdict is
 * measured against. The counters are shared by all handlers and by getScore and getPercent. reset
 * zeroes them without touching max_points or the displayed text.
 */
package daltevex.objava3sim.navalf;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;

import daltevex.controls.CUtil;
import daltevex.objava3.EventSubscriber;
import daltevex.objava3.SimMetaTeXBlock;
import daltevex.objava3.SimWindow;
import daltevex.objava3.more.ReliefDecoration;

//надпись для вывода результатов

public class Results extends SimWindow 
{
	SimMetaTeXBlock m_score,m_shots,m_hits,m_missed,m_outtime,m_timebonuses,m_complexitybonuses,m_result;
	int missed,out_time,hit,time_bonuses,complexity_bonuses,max_points,current_points;
	String result_string;

	private static final int
		SPACING = 3,
		LEFTMRG = 100, TOPMRG = 100,
		CONTROL_HEIGHT = 22;

	public void reset() {
		missed = out_time = time_bonuses = complexity_bonuses = hit = current_points = 0;
	}

        //обработчики различных событий 

        EventSubscriber OnChange = new EventSubscriber() 
	{
		public void receiveEvent(Object param) 
		{  
                     // The parameter is a difficulty string "1", "2" or "3"; any other number
                     // leaves max_points as it was.
                     switch(Integer.parseInt((String)param)) 
		     {
			case 1: max_points = 48;
				break;

			case 2: max_points = 192;
				break;

			case 3: max_points = 360;
				break;
		}
	}
	};

	EventSubscriber OnMissed = new EventSubscriber() 
	{
		public void receiveEvent(Object param) 
		{  
 		// The counter is raised before the sum is taken, so the twelfth outcome gives 12 > 11 and
 		// triggers onEnd.
 		if (++missed + out_time + hit > 11) publishEvent("onEnd",null);                              // и выводим результаты
	}
	};

	EventSubscriber OnTime = new EventSubscriber() 
	{
		public void receiveEvent(Object param) 
		{  
 		if (++out_time + missed + hit> 11) publishEvent("onEnd",null);  // и выводим результаты   
};
	};
	
	EventSubscriber OnBonus = new EventSubscriber() 
	{
		public void receiveEvent(Object param) 
		{
		// The Point carries the points for the hit in x; y equal to 1 counts one time bonus.
		hit++; current_points+=((Point)param).x;
                if(((Point)param).y == 1) time_bonuses++;
		if (missed + out_time + hit > 11) publishEvent("onEnd",null);  // и выводим результаты   
	};
	};
	
	EventSubscriber OnEnd = new EventSubscriber() 
	{
		public void receiveEvent(Object param) 
		{  
 		// The integer division truncates before scaling: 37 of 48 points gives 3700/48 = 77, so
 		// 0.77 and the not_bad verdict.
 		double percentage = 0.01*(100*current_points/max_points);
		// Complexity bonuses are only shown at the 360-point difficulty, as the hit count, and are
		// not added to current_points.
		if(max_points == 360) complexity_bonuses = hit;
		if (percentage > 0.8)
			result_string  = Data.res.getString("excellent");
		else 
			if(percentage <= 0.8 && percentage > 0.4)
				result_string  = Data.res.getString("not_bad");
			else result_string  = Data.res.getString("try_again");

		// The resource text leaves two braces open, and the appended "}}" closes them.
		m_score.setString(Data.res.getString("score_1") + CUtil.fString(current_points,0) +
				Data.res.getString("score_2") + CUtil.fString(max_points,0) + "}}");
		m_shots.setString(Data.res.getString("shoots"));
		m_hits.setString(Data.res.getString("num_hits") + CUtil.fString(hit,0) + "}}");
		m_missed.setString(Data.res.getString("num_misses") + CUtil.fString(missed,0) + "}}");
		m_outtime.setString(Data.res.getString("out_of_time") + CUtil.fString(out_time,0) + "}}");
		m_timebonuses.setString(Data.res.getString("bonus_1") + CUtil.fString(time_bonuses,0) + "}}");
		m_complexitybonuses.setString(Data.res.getString("bonus_2") + CUtil.fString(complexity_bonuses,0) + "}}");
		m_result.setString(result_string);
		repaint();
	};	
	};
	public Results(SimWindow parent, Point p, Dimension d) 
	{
		super(parent,p,d);

		missed = out_time = time_bonuses = complexity_bonuses = hit = current_points = 0;
		max_points = 48; result_string = "1";

		new ReliefDecoration(this);	//рамка по периметру

                setBkgColor(Color.white);

		//создаем надписи с результатами оценки
		int row = TOPMRG+SPACING, incr = CONTROL_HEIGHT+SPACING;

		// Rows start at y = 103 and step by 25, so the seven count lines sit at 103 to 253, while
		// the verdict goes at a fixed y = 300.
		m_score = new SimMetaTeXBlock(this,new Point(LEFTMRG,row), "", 1);
		row += incr;
		m_shots = new SimMetaTeXBlock(this,new Point(LEFTMRG,row), "", 1);
		row += incr;
		m_hits = new SimMetaTeXBlock(this,new Point(LEFTMRG,row), "", 1);
		row += incr;
		m_missed = new SimMetaTeXBlock(this,new Point(LEFTMRG,row), "", 1);
		row += incr;
		m_outtime = new SimMetaTeXBlock(this,new Point(LEFTMRG,row), "", 1);
		row += incr;
		m_timebonuses = new SimMetaTeXBlock(this,new Point(LEFTMRG,row), "", 1);
		row += incr;
		m_complexitybonuses = new SimMetaTeXBlock(this,new Point(LEFTMRG,row), "", 1);
		m_result = new SimMetaTeXBlock(this,new Point(LEFTMRG,300), "", 1);



		subscribe("onMissed",OnMissed);		//промах
    	    	subscribe("onBonus",OnBonus);		//попал
     		subscribe("onTime",OnTime);		//время вышло
     		subscribe("onDifChange",OnChange);	//смена сложности
		subscribe("onEnd",OnEnd);       //вывод результатов

    	}

	public int getScore() {
                return current_points;
	}

        public void repaint() {
		paintAll();                                      //перерисовка
	        	flushBuffer();                                   //сброс буфера экрана
	}

	/**
	 * Same truncated formula as in OnEnd, so both give 0.77 for 37 of 48.
	 */
	public double getPercent() {
		return 0.01*(100*current_points/max_points);
	}
}
