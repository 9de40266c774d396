/*
 * Lays out a content panel with a horizontal scroll bar to the south and a vertical one to the
 * east. On every resize of this component, it compares its size with the panel's maximum size to
 * show, size and reset each bar. Subclasses hook in through afterCompResized, which runs after
 * both bars are updated, and through addAdjustmentListener, which registers one listener on both
 * bars.
 */
package seltebex.swing;

import java.awt.Adjustable;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.AdjustmentListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollBar;

/* 
 * 
 <pre>ScrollPaneの簡略版</pre>
 */

public class TinyScrollPane extends JComponent {
	
	private BorderLayout b;

	/**
	 * Content panel; its maximum size, not its preferred size, sets the scroll range in
	 * compResized.
	 */
	protected JPanel center;
	protected JPanel centerBack;
	private JScrollBar scrlHorizontal = new JScrollBar();
	private JScrollBar scrlVertical = new JScrollBar();

	public TinyScrollPane(JPanel center){
		this(center, true);
	}

	/**
	 * @param center
	 *          メインの内容。
	 */
	public TinyScrollPane(JPanel center, boolean centering) {
		this.center = center;

		// ScrollBar
		scrlHorizontal.setOrientation(Adjustable.HORIZONTAL);
		// Both bars stay visible with JScrollBar's default range of 0 to 100 until the first
		// resize event runs compResized.
		scrlVertical.setOrientation(Adjustable.VERTICAL);

		// Panel
		TinyCenteringLayout layout = new TinyCenteringLayout(centering);
		this.setLayout(layout);
		// The BorderLayout region names are handed as constraints to TinyCenteringLayout, which
		// also received the centering flag.
		this.add(center, BorderLayout.CENTER);
		this.add(scrlHorizontal, BorderLayout.SOUTH);
		this.add(scrlVertical, BorderLayout.EAST);
		
		// Listener
		this.addComponentListener(new ComponentListener(){
			public void componentResized(ComponentEvent arg0) {
				TinyScrollPane.this.compResized();
			}
			public void componentMoved(ComponentEvent arg0) {}
			public void componentShown(ComponentEvent arg0) {}
			public void componentHidden(ComponentEvent arg0) {}
		});

		
		// debug
		this.setBackground(Color.BLUE);
		this.updateUI();
	}

	/**
	 * @return Returns the scrlHorizontalMax.
	 */
	public int getHorizontalMaximum() {
		return scrlHorizontal.getMaximum();
	}

	/**
	 * @return Returns the scrlHorizontalValue.
	 */
	public int getHorizontalValue() {
		return scrlHorizontal.getValue();
	}
	/**
	 * @param scrlHorizontalValue The scrlHorizontalValue to set.
	 */
	public void setHorizontalValue(int scrlHorizontalValue) {
		scrlHorizontal.setValue(scrlHorizontalValue);
	}

	/**
	 * @return Returns the isScrlHorizontalVisible.
	 */
	public boolean isHorizontalVisible() {
		return scrlHorizontal.isVisible();
	}

	/**
	 * @return Returns the scrlVerticalMax.
	 */
	public int getVerticalMaximum() {
		return scrlVertical.getMaximum();
	}

	/**
	 * @return Returns the scrlVerticalValue.
	 */
	public int getVerticalValue() {
		return scrlVertical.getValue();
	}
	/**
	 * @return Returns the isScrlVerticalVisible.
	 */
	public boolean isVerticalVisible() {
		return scrlVertical.isVisible();
	}

	/**
	 * For each axis, a bar is shown only when this component is smaller than the content's maximum
	 * size. Its maximum becomes that size, and its visible amount is the view size scaled by
	 * view/content in double arithmetic. For example, a width of 200 against a maximum width of
	 * 400 gives a maximum of 400 and a visible amount of 200/400*200 = 100.
	 */
	private void compResized() {
		Dimension centarMax = center.getMaximumSize();
		if (this.getWidth() < centarMax.getWidth()) {
			scrlHorizontal.setVisible(true);
			scrlHorizontal.setMaximum((int) centarMax.getWidth());
			scrlHorizontal.setVisibleAmount(
				(int) (this.getWidth() / centarMax.getWidth() * this.getWidth()));
			// Every resize scrolls back to the start, whether the bar ends up shown or hidden.
			scrlHorizontal.setValue(0);
		}
		else {
			scrlHorizontal.setVisible(false);
			scrlHorizontal.setValue(0);
		}
		if (this.getHeight() < centarMax.getHeight()) {
			scrlVertical.setVisible(true);
			scrlVertical.setMaximum((int) centarMax.getHeight());
			scrlVertical.setVisibleAmount(
				(int) (this.getHeight() / centarMax.getHeight() * this.getHeight()));
			scrlVertical.setValue(0);
		}
		else {
			scrlVertical.setVisible(false);
			scrlVertical.setValue(0);
		}
		// Called last so that overrides see the updated visibility, maximum and value of both
		// bars.
		afterCompResized();
	}
	protected void afterCompResized() {
	}

	/** トラッキングの設置。 */
	protected void addAdjustmentListener(AdjustmentListener l) {
		// The same listener receives events from both bars; AdjustmentEvent.getAdjustable tells
		// which one moved.
		scrlHorizontal.addAdjustmentListener(l);
		scrlVertical.addAdjustmentListener(l);
	}
}
