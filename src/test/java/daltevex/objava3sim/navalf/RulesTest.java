/*
 * Checks the rules under the jobs one event at a time: each test sets panel fields directly,
 * publishes a single event and compares the change against a table of cases laid out as the
 * comment above it says.
 */
package daltevex.objava3sim.navalf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The rules that the jobs rest on. */
public class RulesTest extends AppletTest {

    @Test
    public void hitBonusFollowsTheLevelAndTheTimeBand() throws Throwable {
        play(() -> {
            OptPanel panel = host.m_optpanel;
            Results results = host.m_results;
            // level, ticks spent, points, time bonus
            int[][] cases = {{8, 500, 4, 0}, {7, 180, 16, 1}, {7, 181, 12, 1}, {7, 540, 8, 1}, {7, 541, 4, 1},
                {6, 0, 20, 1}, {6, 360, 10, 1}, {6, 719, 0, 1}};
            // Level 8 gives 4 points and no time bonus. At level 7 the points step 16, 12, 8, 4 as
            // the ticks cross 180 and 540. Level 6 falls from 20 at 0 through 10 at 360 to 0 at
            // 719, yet still counts a time bonus.
            for (int[] c : cases) {
                panel.difficulty = c[0];
                panel.timer = c[1];
                // Totals accumulate over the cases, so each case compares the change, and every
                // hit must reset the timer to 0.
                int points = results.current_points, bonuses = results.time_bonuses;
                publish("onHit", null);
                assertEquals(c[2], results.current_points - points);
                assertEquals(c[3], results.time_bonuses - bonuses);
                assertEquals(0, panel.timer);
            }
        });
    }

    @Test
    public void verdictFollowsTheTruncatedPercentage() throws Throwable {
        play(() -> {
            Results results = host.m_results;
            results.hit = 5;
            // points, maximum, verdict
            Object[][] cases = {{292, 360, "excellent"}, {289, 360, "not_bad"}, {148, 360, "not_bad"},
                {145, 360, "try_again"}, {48, 48, "excellent"}};
            // The percentage is truncated. 292 of 360 is 81, excellent; 289 gives 80.27, cut to
            // 80, only not_bad; 148 gives 41, not_bad; 145 gives 40, try_again. So the bounds lie
            // between 80 and 81 and between 40 and 41.
            for (Object[] c : cases) {
                results.current_points = (Integer) c[0];
                results.max_points = (Integer) c[1];
                publish("onEnd", null);
                assertEquals(Data.res.getString((String) c[2]), results.result_string);
            }
            // After five onEnd calls with hit fixed at 5, the complexity bonuses equal 5, not 25.
            assertEquals(5, results.complexity_bonuses);
        });
    }

    @Test
    public void coordinateInputChecksGateFire() throws Throwable {
        play(() -> {
            startGame(host.m_stpanel.m_newbieBox);
            OptPanel panel = host.m_optpanel;
            for (String axis : new String[] {"X", "Y"}) {
                // An empty or decimal entry on either axis disables Fire, and a whole number
                // enables it again.
                for (String wrong : new String[] {"", "1.5"}) {
                    publish("onChange" + axis, wrong);
                    assertFalse(panel.m_fire.isEnabled());
                    publish("onChange" + axis, "7");
                    assertTrue(panel.m_fire.isEnabled());
                }
            }
            assertEquals(7, host.m_graph.shoot_x);
            assertEquals(7, host.m_graph.shoot_y);
            // A bad X disables Fire even with a good Y, so both fields must hold whole numbers.
            publish("onChangeX", "a");
            publish("onChangeY", "4");
            assertFalse(panel.m_fire.isEnabled());
            // 20 lies past the grid yet is accepted, clamped to 15 in both the graph and the
            // panel.
            publish("onChangeX", "20");
            assertTrue(panel.m_fire.isEnabled());
            assertEquals(15, host.m_graph.shoot_x);
            assertEquals(15, panel.shot_x);
        });
    }

    @Test
    public void professionalRescaleKeepsTheShipAndTheSlidersInRange() throws Throwable {
        play(() -> {
            startGame(host.m_stpanel.m_professionalBox);
            Graph graph = host.m_graph;
            OptPanel panel = host.m_optpanel;
            // After each of eleven onTime calls on the professional view, its low corner stays
            // within -14..0 and it stays 15 units wide. The ship stays inside it and off 0, and
            // the shot may reach min + 16, one past the view.
            for (int i = 0; i < 11; i++) {
                publish("onTime", null);
                assertTrue(graph.minX >= -14 && graph.minX <= 0 && graph.minY >= -14 && graph.minY <= 0);
                assertEquals(graph.minX + 15, graph.maxX, 0);
                assertEquals(graph.minY + 15, graph.maxY, 0);
                assertTrue(graph.ship_x != 0 && graph.ship_x >= graph.minX && graph.ship_x <= graph.maxX);
                assertTrue(graph.ship_y != 0 && graph.ship_y >= graph.minY && graph.ship_y <= graph.maxY);
                assertTrue(panel.shot_x >= graph.minX && panel.shot_x <= graph.minX + 16);
                assertTrue(panel.shot_y >= graph.minY && panel.shot_y <= graph.minY + 16);
                assertEquals(panel.shot_x, graph.shoot_x);
            }
        });
    }
}
