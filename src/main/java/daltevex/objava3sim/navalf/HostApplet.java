/*
 * Supplies the applet's host panel: a Host sized 600 by 450 with this applet as container.
 */
package daltevex.objava3sim.navalf;

import java.awt.Dimension;

import daltevex.objava3.HostPanel;
import daltevex.objava3.SimApplet;

public class HostApplet extends SimApplet {

    public HostPanel createHost() {
        return new Host(this, new Dimension(600, 450));
    }
}
