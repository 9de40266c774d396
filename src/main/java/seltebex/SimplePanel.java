package seltebex;

import javax.swing.JPanel;

/**
 * The panel that SimpleFrame shows.
 */
public class SimplePanel extends JPanel {
}
