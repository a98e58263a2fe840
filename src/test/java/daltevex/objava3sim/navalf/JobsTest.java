/*
 * Checks each job of the game end to end: every test gets a fresh applet from the inherited
 * @Before, then inside play() clicks the start panel, publishes the game's events and steps the
 * timer on the event thread, and reads the panels' fields and the painted screen's pixels.
 */
package daltevex.objava3sim.navalf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Locale;
import java.util.ResourceBundle;

import org.junit.Test;

/** One test for each job of the game. */
public class JobsTest extends AppletTest {

    /**
     * Right after init, before any click, only the graph and the start panel show, and the level
     * boxes stay disabled until a mode is chosen. Only the ship's range is asserted, so this holds
     * wherever the ship is placed.
     */
    @Test
    public void startShowsTheGraphWithAShipAndTheStartPanel() throws Throwable {
        play(() -> {
            assertTrue(host.m_graph.isVisible() && host.m_stpanel.isVisible());
            assertFalse(host.m_optpanel.isVisible() || host.m_results.isVisible());
            assertFalse(host.m_stpanel.m_newbieBox.isEnabled() || host.m_stpanel.m_professionalBox.isEnabled());
            assertTrue(host.m_graph.ship_x >= 1 && host.m_graph.ship_x <= 15);
            assertTrue(host.m_graph.ship_y >= 1 && host.m_graph.ship_y <= 15);
        });
    }

    @Test
    public void startPanelSetsTheLevelEverywhereAndDemonstrationGoesBackToNewbie() throws Throwable {
        play(() -> {
            StartPanel panel = host.m_stpanel;
            // The click 23 pixels below the demonstration box is the one startGame makes to pick
            // game mode; after it, all three level boxes are enabled.
            choose(panel.m_demoBox, 23);
            assertTrue(panel.m_newbieBox.isEnabled() && panel.m_advancedBox.isEnabled() && panel.m_professionalBox.isEnabled());
            choose(panel.m_professionalBox, 0);
            // One level click reaches the graph, the results and the option panel alike: 360
            // points at most at professional, against 48 at newbie.
            assertEquals(Data.professional, host.m_graph.difficulty);
            assertEquals(360, host.m_results.max_points);
            assertEquals(Data.professional, host.m_optpanel.difficulty);
            assertTrue(host.m_optpanel.m_time.isVisible());

            // Clicking the demonstration box again disables the level boxes and puts every part
            // back at novice with 48 points.
            choose(panel.m_demoBox, 0);
            assertFalse(panel.m_newbieBox.isEnabled() || panel.m_professionalBox.isEnabled());
            assertEquals(Data.modeDemo, host.m_graph.game_mode);
            assertEquals(Data.novice, host.m_graph.difficulty);
            assertEquals(48, host.m_results.max_points);
            assertEquals(Data.novice, host.m_optpanel.difficulty);

            publish("onStart", null);
            assertFalse(panel.isVisible());
            assertTrue(host.m_optpanel.isVisible());
        });
    }

    /**
     * No mode is chosen, so onStart runs the demonstration and onNext aims by itself. Whether it
     * aimed at the ship is read before any tick, and the expected hit or miss and the first slot's
     * colour at (470, 25) follow from that.
     */
    @Test
    public void demonstrationAimsByItselfAndShowsAHitOrAMiss() throws Throwable {
        play(() -> {
            publish("onStart", null);
            publish("onNext", null);
            Graph graph = host.m_graph;
            boolean aimed = graph.shoot_x == graph.ship_x && graph.shoot_y == graph.ship_y;
            assertFalse(host.m_optpanel.m_next.isEnabled());
            // The test waits 51 ticks beyond SHOT, 108 in all, before the shot is counted and Next
            // is enabled again.
            tick(51 + SHOT);
            assertEquals(1, host.m_optpanel.curr_shot);
            assertEquals(aimed ? 1 : 0, host.m_results.hit);
            assertEquals(aimed ? 0 : 1, host.m_results.missed);
            assertEquals(aimed ? HIT : MISS, pixel(470, 25));
            assertTrue(host.m_optpanel.m_next.isEnabled() && host.m_optpanel.m_reset.isEnabled());
        });
    }

    @Test
    public void gameShotAtTheShipHitsAndElsewhereMisses() throws Throwable {
        play(() -> {
            startGame(host.m_stpanel.m_newbieBox);
            Graph graph = host.m_graph;
            // The pixel at (494, 398) is white before any hit and dark green after one.
            assertEquals(0xffffff, pixel(494, 398));
            shoot(graph.ship_x, graph.ship_y);
            assertEquals(1, host.m_results.hit);
            assertEquals(4, host.m_results.getScore());
            assertEquals(0x007f00, pixel(494, 398));
            assertEquals(HIT, pixel(470, 25));
            assertTrue(host.m_optpanel.m_fire.isEnabled());

            // ship_x % 15 + 1 is the next column, wrapping 15 to 1 (7 gives 8, 15 gives 1), so the
            // shot misses on the ship's row. The score stays at 4, and the second slot, at (520,
            // 25), shows the miss colour.
            shoot(graph.ship_x % 15 + 1, graph.ship_y);
            assertEquals(1, host.m_results.missed);
            assertEquals(4, host.m_results.getScore());
            assertEquals(MISS, pixel(520, 25));
        });
    }

    @Test
    public void timedLevelLosesTheShotAfter720Ticks() throws Throwable {
        play(() -> {
            startGame(host.m_stpanel.m_advancedBox);
            // game mode announced again at a timed level keeps the time bar
            publish("onMode", "2");
            assertTrue(host.m_optpanel.m_time.isVisible());
            // With no shot fired, the shot survives 720 ticks. The 721st tick counts it out of
            // time, moves to the next shot, resets the timer to 0 and paints the first slot in the
            // time colour.
            tick(720);
            assertEquals(0, host.m_results.out_time);
            tick(1);
            assertEquals(1, host.m_results.out_time);
            assertEquals(1, host.m_optpanel.curr_shot);
            assertEquals(0, host.m_optpanel.timer);
            assertEquals(TIME, pixel(470, 25));
        });
    }

    @Test
    public void twelveShotsShowTheResults() throws Throwable {
        play(() -> {
            startGame(host.m_stpanel.m_newbieBox);
            // The ship is read again for every shot, since each shot waits for the next ship;
            // twelve newbie hits make 48 of 48 points, the excellent verdict.
            for (int i = 0; i < 12; i++) shoot(host.m_graph.ship_x, host.m_graph.ship_y);
            assertTrue(host.m_results.isVisible());
            assertFalse(host.m_graph.isVisible());
            assertEquals(Data.res.getString("excellent"), host.m_results.result_string);
            assertFalse(host.m_optpanel.m_fire.isVisible());
            assertFalse(host.m_optpanel.m_next.isEnabled());
            assertTrue(host.m_optpanel.m_reset.isEnabled());
        });
    }

    @Test
    public void resetGoesBackToTheStartPanelAtNewbie() throws Throwable {
        play(() -> {
            startGame(host.m_stpanel.m_professionalBox);
            // One column right of the ship makes a miss. Then onTime is published until minX
            // leaves 0, so the reset has a moved view to put back.
            shoot(host.m_graph.ship_x + 1, host.m_graph.ship_y);
            while (host.m_graph.minX == 0) publish("onTime", null);
            publish("onReset1", null);
            assertTrue(host.m_stpanel.isVisible() && host.m_graph.isVisible());
            assertFalse(host.m_optpanel.isVisible() || host.m_results.isVisible());
            assertEquals(0, host.m_optpanel.curr_shot);
            assertEquals(0, host.m_results.missed + host.m_results.getScore());
            assertEquals(Data.novice, host.m_graph.difficulty);
            assertEquals(48, host.m_results.max_points);
            assertEquals(0, host.m_graph.minX, 0);
            assertEquals(15, host.m_graph.maxY, 0);
            // the grid line at x = 15, between the rows where a ship can stand
            assertEquals(0, pixel(402, 201));
            // After starting again, the first slot shows the ship colour, so the old miss is not
            // kept in the slots.
            publish("onStart", null);
            assertEquals(SHIP, pixel(470, 25));
        });
    }

    @Test
    public void textsAreRussianUnderARussianLocaleAndEnglishOtherwise() {
        String bundle = "daltevex.objava3sim.navalf.Resources";
        ResourceBundle ru = ResourceBundle.getBundle(bundle, new Locale("ru", "RU"));
        assertEquals("\u0421\u0442\u0430\u0440\u0442", ru.getString("start"));
        assertEquals("Start", ResourceBundle.getBundle(bundle, Locale.US).getString("start"));
        // Data.res must equal the bundle of the JVM's default locale, so this line holds under any
        // default locale.
        assertEquals(ResourceBundle.getBundle(bundle).getString("start"), Data.res.getString("start"));
    }
}
