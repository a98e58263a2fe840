package daltevex.objava3;

import java.awt.Component;

/**
 * Stand-in for the framework's HostContainer: what a HostPanel needs of its container, the AWT
 * component that it draws on and listens to.
 */
public interface HostContainer {
    Component getHostComponent();
}
