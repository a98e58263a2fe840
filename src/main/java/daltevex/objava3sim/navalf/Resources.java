package daltevex.objava3sim.navalf;

import java.util.ListResourceBundle;

/**
* Класс ресурсов по умолчанию.
*/

public class Resources extends ListResourceBundle 
{
	/**
	* Содержимое ресурсов для английской версии
	*/
        static final Object[][] contents = 
        {
                 {"demo","Demonstration"},                    //надпись на переключателе
                 {"game","Game"},                             //надпись на переключателе
		 {"newbie","\\plain{\\color{black}{Newbie}}"},     //надпись на переключателе
		 {"advanced","\\plain{\\color{black}{Advanced}}"}, //надпись на переключателе
		 {"professional","\\plain{\\color{black}{Professional}}"},
		                                                 //надпись на переключателе
		 {"game_title","\\plain{\\color{black}{Game}}"},
		                                                 //заголовок режима Игра
		 {"demo_title","\\plain{\\color{black}{Demonstration}}"},
		                                                 //заголовок режима Демо
		 {"start","Start"},                               //кнопка Старт
                 {"reset","Reset"},                               //кнопка Сброс
		 {"fire","Fire"},                                 //команда Огонь
		 {"next","Fire"},                                 //команда Огонь
		 {"score","Results:"},                            //заголовок для Результов
		 {"time","Time:"},                                //заголовок для Времени
		 {"try_again","\\plain{\\color{black}{Try \\: again}}"},
		                                                 //слабый результат
		 {"score_1","\\plain{\\color{black}{Score: \\:  "}, //очков из...
		 {"score_2","\\: points \\: of  \\:  "},           //очков из...
		 {"shoots","\\plain{\\color{black}{Shoots:  \\: 12}}"},
		                                                 //выстрелов
		 {"num_hits","\\plain{\\color{black}{Hits: \\:  "}, //попаданий
		 {"num_misses","\\plain{\\color{black}{Missed: \\:  "},
		                                                 //промах
		 {"out_of_time","\\plain{\\color{black}{Time \\: exceeded \\: "},
		                                                 //время вышло
		 {"bonus_1","\\plain{\\color{black}{Time \\: bonuses:  \\: "},
		                                                 //бонусов за время
		 {"bonus_2","\\plain{\\color{black}{Bonuses \\: for  \\: complexity \\: "},
		                                                 //бонусов за сложность
		 {"excellent","\\plain{\\color{black}{Excellent!}}"},
		                                                 //хороший результат
		 {"not_bad","\\plain{\\color{black}{Not \\: bad}}"},
		                                                //неплохой результат
		 {"hit","\\plain{\\color{black}{Hit!}}"},        //попал
		 {"missed","\\plain{\\color{black}{Missed!}}"},  //промазал
		 {"xcoord","\\plain{\\color{black}{ Coordinate \\: \\italic{x}:}}"},
		                                                //координата х
		 {"ycoord","\\plain{\\color{black}{Coordinate \\: \\italic{y}:}}"}
		                                                //координата у
        };
	/**
	* Получает содержимое языковых ресурсов
	*/
        public Object[][] getContents() 
	{
                // Returns the shared static array, so a caller that changes it changes the English
                // (default) texts for every lookup. Keys missing from a locale bundle fall back to
                // these.
                return contents;
        }
}
