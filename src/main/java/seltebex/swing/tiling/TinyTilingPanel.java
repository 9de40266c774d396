package seltebex.swing.tiling;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.border.Border;

/**
 * <b>Panelのタイリングをサポートするクラスです。</b><br>
 * 表示するPanelを設定した後に、サイズを変更すると画像をタイルのように並べることが出来ます。
 * これはscrollPaneの中で使用すると切り取って表示することが出来ます。
 */
public class TinyTilingPanel extends JPanel implements MouseListener,
		MouseMotionListener {
	/** 列数 */
	int _xCount = 10;
	/** 表示サイズ */
	int _itemWidth = 64;
	/** 表示要素 */
	JPanel[] _panels;

	/** 選択された要素 */
	Map selectedMap = new HashMap();
	/** 選択開始X */
	private int _startX;
	/** 選択開始Y */
	private int _startY;
	private final static Border NOMAL_BORDER = BorderFactory
			.createEtchedBorder();
	private final static Border SELECTED_BORDER = BorderFactory
			.createMatteBorder(2, 2, 2, 2, Color.BLUE);

	/**
	 * イメージViewを作成します。 列数と表示サイズを変更した段階でタイリング処理が行われます。
	 */
	public TinyTilingPanel() {
		super();
		// With a null layout, placement comes only from the setBounds calls in resetPanel.
		this.setLayout(null);

		this.addMouseListener(this);
		this.addMouseMotionListener(this);
	}

	public int getItemWidth() {
		return _itemWidth;
	}

	public void setPanels(JPanel[] images) {
		_panels = images;
		resetPanel();
	}

	public void setXCount(int count) {
		_xCount = count;
		resetPanel();
	}

	public void setItemWidth(int size) {
		_itemWidth = size;
		resetPanel();
	}

	/**
	 * Panelのタイリング処理を行う
	 */
	private void resetPanel() {
		if (_panels == null) {
			return;
		}
		this.removeAll();

		BigDecimal bigPanelCount = new BigDecimal(_panels.length);
		BigDecimal bigWidthCount = new BigDecimal(_xCount);
		// Rows are panel count divided by column count, rounded up: 23 panels in 10 columns give 3
		// rows. A column count of 0 throws ArithmeticException.
		int heightCount = bigPanelCount.divide(bigWidthCount, BigDecimal.ROUND_UP).intValue();
		for (int i = 0; i < _panels.length; i++) {
			// Panels are placed row by row. With 10 columns and width 64, index 23 goes to column
			// 3, row 2, at (192, 128).
			int x = i % _xCount;
			int y = i / _xCount;
			_panels[i].setBorder(NOMAL_BORDER);
			_panels[i].setBounds(x * _itemWidth, y * _itemWidth, _itemWidth,
					_itemWidth);

			this.add(_panels[i], null);
		}
		// The fixed size lets the enclosing scroll pane decide when to show scroll bars.
		this.setPreferredSize(new Dimension(_xCount * _itemWidth,
				heightCount * _itemWidth));
		this.setMaximumSize(new Dimension(_xCount * _itemWidth, heightCount
				* _itemWidth));
		this.setMinimumSize(new Dimension(_xCount * _itemWidth, heightCount
				* _itemWidth));

		// A parent is required. Validating it makes the scroll pane pick up the new size.
		this.getParent().validate();
	}

	/**
	 * 選択状態をクリアします。
	 */
	private void unselectedAll() {
		Iterator itr = selectedMap.keySet().iterator();
		while (itr.hasNext()) {
			JPanel panel = (JPanel) selectedMap.get(itr.next());
			panel.setBorder(NOMAL_BORDER);
		}
		this.selectedMap.clear();
	}

	/** マウスPress時の処理。 */
	public void mousePressed(MouseEvent e) {
		// 追加選択フラグ
		boolean shift;
		if ((e.getModifiers() & InputEvent.SHIFT_MASK) != 0)
			shift = true;
		else
			shift = false;

		// 追加選択でない場合すべて選択解除
		if (!shift) {
			this.unselectedAll();
		}
		// 開始位置の保存
		_startX = e.getX() / _itemWidth;
		_startY = e.getY() / _itemWidth;

		// 開始位置にあたるコンポーネントを選択状態にする。
		// 対象が存在しない場合、処理を行わずにメソッドを抜ける。
		int index = _startY * _xCount + _startX;
		// A press right of the last column or past the last panel still clears any earlier
		// selection, but selects nothing.
		if (_xCount <= _startX || _panels.length <= index)
			return;
		JPanel panel = _panels[index];

		// Borderを表示
		this.addSelectPanel(panel);
		return;
	}

	public void mouseClicked(MouseEvent e) {
	}

	public void mouseEntered(MouseEvent e) {
	}

	public void mouseExited(MouseEvent e) {
	}

	/** マウスReleased時の処理。 */
	public void mouseReleased(MouseEvent e) {
		// 終了位置を保存する
		int endX = e.getX() / _itemWidth;
		int endY = e.getY() / _itemWidth;

		// 終了位置と開始位置が同じなら追加されているか、追加選択確定
		if ((_startX == endX) && (_startY == endY)) {
			// The press already selected this cell, so a release in the same cell adds nothing.
			return;
		}

		// 選択状態にすべきコンポーネントをSelectedMapに追加する。
		int maxX = Math.max(endX, _startX);
		int minX = Math.min(endX, _startX);
		int maxY = Math.max(endY, _startY);
		int minY = Math.min(endY, _startY);
		// Every cell in the rectangle between the press cell and the release cell is added.
		// Cells outside the columns, above the first row or beyond the panel array are skipped.
		for (int y = minY; y <= maxY; y++) {
			for (int x = minX; x <= maxX; x++) {
				// 対象が存在すれば選択リストへ登録
				int index = y * _xCount + x;
				if (x < 0 || _xCount <= x || y < 0 || _panels.length <= index)
					continue;
				JPanel panel = _panels[index];

				// Borderを表示
				this.addSelectPanel(panel);
			}
		}
		return;
	}

	/**
	 * 選択状態にします。
	 * 
	 * @param panel
	 */
	private void addSelectPanel(JPanel panel) {
		panel.setBorder(SELECTED_BORDER);

		// The map works as a set keyed by the panel itself, so selecting a panel twice changes
		// nothing.
		this.selectedMap.put(panel, panel);
	}

	public void mouseDragged(MouseEvent e) {
	}

	public void mouseMoved(MouseEvent e) {
	}
}
