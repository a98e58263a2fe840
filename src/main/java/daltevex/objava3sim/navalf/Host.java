/*
 * Arranges two overlapping pairs of panels, a graph or results view on the left and a start or
 * options panel on the right, and switches which of each pair is visible as named events arrive.
 * Start swaps start for options, hit copies the results percent and score into options, end
 * replaces the graph with results, and reset1 restores the opening layout. A timer started in
 * onCreate is stopped in destroy.
 */
package daltevex.objava3sim.navalf;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;

import daltevex.objava3.EventSubscriber;
import daltevex.objava3.HostContainer;
import daltevex.objava3.HostPanel;
import daltevex.objava3.SimTimer;

public class Host extends HostPanel {
    Graph m_graph;
    StartPanel m_stpanel;
    OptPanel m_optpanel;
    Results m_results;

    private final static int SPACING = 3;
    private final static int GRAPH_X = 3;
    private final static int GRAPH_Y = 3;
    /**
     * The graph spans x 3 to 447, so panels at STPAN_X 450 leave a 3-pixel gap; Results reuses
     * these bounds and covers the graph exactly.
     */
    private final static int GRAPH_WIDTH = 444;
    private final static int GRAPH_HEIGHT = 444;
    private final static int STPAN_X = 450;
    private final static int STPAN_Y = 3;
    private final static int STPAN_WIDTH = 149;
    private final static int STPAN_HEIGHT = 444;
    private final static int APPHEIGHT = 550,
            APPWIDTH = 602;
    private SimTimer timer;

    public void onCreate() {
        super.onCreate();
        // The timer is built here rather than in the constructor and is bound to this host's event
        // publisher.
        timer = new SimTimer(getEventPublisher(), Data.timer);
        timer.start();
        // Only the start panel and graph stay visible at first.
        m_optpanel.setVisible(false);
        m_results.setVisible(false);
        paintAll();
        flushBuffer();

    }

    public Host(HostContainer container, Dimension size) {
        super(container, size);
        m_graph = new Graph(this, new Point(GRAPH_X, GRAPH_Y), new Dimension(GRAPH_WIDTH, GRAPH_HEIGHT));
        m_stpanel = new StartPanel(this, new Point(STPAN_X, STPAN_Y), new Dimension(STPAN_WIDTH, STPAN_HEIGHT));
        m_optpanel = new OptPanel(this, new Point(STPAN_X, STPAN_Y), new Dimension(STPAN_WIDTH, STPAN_HEIGHT));
        m_results = new Results(this, new Point(GRAPH_X, GRAPH_Y), new Dimension(GRAPH_WIDTH, GRAPH_HEIGHT));
        subscribe("onStart", OnStart);
        subscribe("onReset1", OnReset1);
        subscribe("onEnd", OnEnd);
        subscribe("onHit", OnHit);
    }

    EventSubscriber OnHit = new EventSubscriber() {
        public void receiveEvent(Object o) {
            m_optpanel.setProgress(m_results.getPercent(), m_results.getScore());
        }
    };

    EventSubscriber OnStart = new EventSubscriber() {
        public void receiveEvent(Object o) {
            m_stpanel.setVisible(false);
            m_optpanel.setVisible(true);
        }
    };
    EventSubscriber OnReset1 = new EventSubscriber() {
        public void receiveEvent(Object o) {
            m_optpanel.setVisible(false);
            // Replays the start panel's change handler with Data.demoBox so a reset restores that
            // setting before the panel is shown again.
            m_stpanel.OnChange.receiveEvent(Data.demoBox);
            m_stpanel.setVisible(true);
            m_graph.setVisible(true);
            m_results.setVisible(false);
            m_results.reset();
        }
    };
    EventSubscriber OnEnd = new EventSubscriber() {
        public void receiveEvent(Object o) {
            m_graph.setVisible(false);
            m_results.setVisible(true);
            // Controls are disabled but reset is re-enabled, so reset is the one way onward after
            // an end.
            m_optpanel.enableControls(false);
            m_optpanel.enableReset();
        }
    };

    public void paint(Graphics g) {
        super.paint(g);
    }

    public void destroy() {
        // The null check lets destroy run before onCreate or more than once.
        if (timer != null)
            timer.stop();
        timer = null;
        super.destroy();
    }
}
