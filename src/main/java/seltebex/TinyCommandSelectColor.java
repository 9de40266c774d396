/*
 * Command that, when executed, hands its stored type and color to its Listener's cmdSelectColor;
 * the two-argument constructor stores type -1.
 */
package seltebex;

import java.awt.Color;

public class TinyCommandSelectColor implements TinyCommand {

	Listener _listner;
	int _type;
	Color _color;

	public TinyCommandSelectColor(Listener listner, Color color) {
		this(listner, -1, color);
	}

	public TinyCommandSelectColor(Listener listner, int type, Color color) {
		_listner = listner;
		_type = type;
		_color = color;
	}

	public void execute() {
		_listner.cmdSelectColor(_type, _color);
	}

	public interface Listener {
		void cmdSelectColor(int type, Color color);
	}
}
