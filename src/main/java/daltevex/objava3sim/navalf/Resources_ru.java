/*
 * Supplies the Russian text for the same keys as the default resource table, and getContents
 * returns it for lookup through Data.res. Most values carry the \plain{\color{black}{...}} markup
 * used by the text blocks, with \: placed between words. The button labels start, reset, fire and
 * next and the headers score and time are plain strings.
 */
package daltevex.objava3sim.navalf;

import java.util.ListResourceBundle;

/**
 * Keys must stay the same as in the default table, since Results and StartPanel fetch them by
 * name. score_1, num_hits, num_misses, out_of_time, bonus_1 and bonus_2 leave two braces open,
 * which Results closes by appending a number and "}}". score_2 has no markup of its own and sits
 * between the two numbers of the score line. The shoots entry holds the fixed count 12, the same
 * number of outcomes after which Results ends the round.
 */
public class Resources_ru extends ListResourceBundle 
{
	/**
	* Содержимое ресурсов для русской версии
	*/
        static final Object[][] contents = 
        {
		 {"demo","\\plain{\\color{black}{\u0414\u0435\u043c\u043e\u043d\u0441\u0442\u0440\u0430\u0446\u0438\u044f}}"},
		 {"game","\\plain{\\color{black}{\u0418\u0433\u0440\u0430}}"},
		 {"newbie","\\plain{\\color{black}{\u041d\u043e\u0432\u0438\u0447\u043e\u043a}}"},
		 {"advanced","\\plain{\\color{black}{\u041b\u044e\u0431\u0438\u0442\u0435\u043b\u044c}}"},
		 {"professional","\\plain{\\color{black}{\u0421\u043f\u0435\u0446\u0438\u0430\u043b\u0438\u0441\u0442}}"},
		 {"game_title","\\plain{\\color{black}{\u041f\u043e\u043f\u0430\u0434\u0438 \\: \u0432 \\: \u0446\u0435\u043b\u044c!}}"},
		 {"demo_title","\\plain{\\color{black}{\u0414\u0435\u043c\u043e\u043d\u0441\u0442\u0440\u0430\u0446\u0438\u044f}}"},
		 {"start","\u0421\u0442\u0430\u0440\u0442"},
		 {"reset","\u0421\u0431\u0440\u043e\u0441"},
		 {"fire","\u041e\u0433\u043e\u043d\u044c"},
		 {"next","\u041e\u0433\u043e\u043d\u044c"},
		 {"score","\u0421\u0447\u0435\u0442:"},
		 {"time","\u0412\u0440\u0435\u043c\u044f:"},
		 {"try_again","\\plain{\\color{black}{\u041f\u043e\u043f\u0440\u043e\u0431\u0443\u0439\u0442\u0435 \\: \u0435\u0449\u0435}}"},
		 {"score_1","\\plain{\\color{black}{\u0421\u0447\u0435\u0442: \\:  "},
		 {"score_2","\\: \u043e\u0447\u043a\u043e\u0432 \\: \u0438\u0437  \\:  "},
		 {"shoots","\\plain{\\color{black}{\u0412\u044b\u0441\u0442\u0440\u0435\u043b\u043e\u0432:  \\: 12}}"},
		 {"num_hits","\\plain{\\color{black}{\u041f\u043e\u043f\u0430\u0434\u0430\u043d\u0438\u0439: \\:  "},
		 {"num_misses","\\plain{\\color{black}{\u041c\u0438\u043c\u043e: \\:  "},
		 {"out_of_time","\\plain{\\color{black}{\u0417\u0430\u043a\u043e\u043d\u0447\u0438\u043b\u043e\u0441\u044c \\: \u0432\u0440\u0435\u043c\u044f \\: \u043d\u0430 \\: \u0432\u044b\u0441\u0442\u0440\u0435\u043b:  \\: "},
		 {"bonus_1","\\plain{\\color{black}{\u0414\u043e\u043f\u043e\u043b\u043d\u0438\u0442\u0435\u043b\u044c\u043d\u044b\u0435 \\: \u043e\u0447\u043a\u0438 \\: \u0437\u0430 \\: \u0432\u0440\u0435\u043c\u044f:  \\: "},
		 {"bonus_2","\\plain{\\color{black}{\u0414\u043e\u043f\u043e\u043b\u043d\u0438\u0442\u0435\u043b\u044c\u043d\u044b\u0435 \\: \u043e\u0447\u043a\u0438 \\: \u0437\u0430 \\: \u0441\u043b\u043e\u0436\u043d\u043e\u0441\u0442\u044c:  \\: "},
		 {"excellent","\\plain{\\color{black}{\u041e\u0442\u043b\u0438\u0447\u043d\u043e!}}"},
		 {"not_bad","\\plain{\\color{black}{\u041d\u0435\u043f\u043b\u043e\u0445\u043e\u0439 \\: \u0440\u0435\u0437\u0443\u043b\u044c\u0442\u0430\u0442}}"},
		 {"hit","\\plain{\\color{black}{\u041f\u043e\u043f\u0430\u043b!}}"},
		 {"missed","\\plain{\\color{black}{\u041f\u0440\u043e\u043c\u0430\u0437\u0430\u043b!}}"},
		 {"xcoord","\\plain{\\color{black}{\u041a\u043e\u043e\u0440\u0434\u0438\u043d\u0430\u0442\u0430 \\: \\italic{x} \\: :}}"},
		 {"ycoord","\\plain{\\color{black}{\u041a\u043e\u043e\u0440\u0434\u0438\u043d\u0430\u0442\u0430 \\: \\italic{y} \\: :}}"}
        };
	/**
	* Получает содержимое языковых ресурсов
	*/
        public Object[][] getContents() 
	{
	// Returns the shared static array itself, so every lookup reads the same table.
	return contents;
        }
}
