package seltebex;

/**
 * Converts coordinates between a view rectangle and a world rectangle.
 */
public class TinyWorldView {
	/** View X Position */
	private double _viewX;
	/** View Y Position */
	private double _viewY;

	/** View Width */
	private double _viewWidth;
	/** View Height */
	private double _viewHeight;

	/** World X Position */
	private double _worldX;
	/** World Y Position */
	private double _worldY;

	/** World Width */
	private double _worldWidth;
	/** World Height */
	private double _worldHeight;

	/**
	 * Defines the geometry of this View.
	 * @param x x
	 * @param y y
	 * @param w w
	 * @param h h
	 */
	public void setViewRect(double x, double y, double w, double h){
		_viewX = x;
		_viewY = y;
		_viewWidth = w;
		_viewHeight = h;
	}

	/** @return View X Position */
	public double getViewX(){
		return _viewX;
	}

	/** Set View X Position */
	public void setViewX(double value){
		_viewX = value;
	}

	/** @return View Y Position */
	public double getViewY(){
		return _viewY;
	}

	/** Set View Y Position */
	public void setViewY(double value){
		_viewY = value;
	}

	/** @return View Width */
	public double getViewWidth(){
		return _viewWidth;
	}

	/** Set View Width */
	public void setViewWidth(double value){
		_viewWidth = value;
	}

	/** @return View Height */
	public double getViewHeight(){
		return _viewHeight;
	}

	/** Set View Height */
	public void setViewHeight(double value){
		_viewHeight = value;
	}

	/**
	 * Defines the geometry of this World.
	 * @param x x
	 * @param y y
	 * @param w w
	 * @param h h
	 */
	public void setWorldRect(double x, double y, double w, double h){
		_worldX = x;
		_worldY = y;
		_worldWidth = w;
		_worldHeight = h;
	}

	/** @return World X Position */
	public double getWorldX(){
		return _worldX;
	}

	/** Set World X Position */
	public void setWorldX(double value){
		_worldX = value;
	}

	/** @return World Y Position */
	public double getWorldY(){
		return _worldY;
	}

	/** Set World Y Position */
	public void setWorldY(double value){
		_worldY = value;
	}

	/** @return World Width */
	public double getWorldWidth(){
		return _worldWidth;
	}

	/** Set World Width */
	public void setWorldWidth(double value){
		_worldWidth = value;
	}

	/** @return World Height */
	public double getWorldHeight(){
		return _worldHeight;
	}

	/** Set World Height */
	public void setWorldHeight(double value){
		_worldHeight = value;
	}

	/**
	 * return X ViewToWorld
	 * @param value x
	 * @return dst
	 */
	public double convertX_ViewToWorld(double value) {
		// A zero-size source rectangle returns 0 instead of dividing by zero; for example, with
		// view 0..100 and world 0..10, a view x of 50 maps to world x 5.
		if (_viewWidth == 0) {
			return 0;
		} else {
			// The position is scaled linearly: a view x of 50, with view x 0 and width 100 and
			// world x 10 and width 20, maps to 50/100*20+10 = 20.
			return (value - _viewX) / _viewWidth * _worldWidth + _worldX;
		}
	}

	/**
	 * return Y ViewToWorld
	 * @param value y
	 * @return dst
	 */
	public double convertY_ViewToWorld(double value) {
		if (_viewHeight == 0) {
			return 0;
		} else {
			return (value - _viewY) / _viewHeight * _worldHeight + _worldY;
		}
	}
	
	/**
	 * return X WorldToView
	 * @param value x
	 * @return dst
	 */
	public double convertX_WorldToView(double value) {
		// A zero world width returns 0 rather than producing Infinity or NaN.
		if (_worldWidth == 0) {
			return 0;
		} else {
			// A negative width is not rejected, so a negative size mirrors the axis.
			return (value - _worldX) / _worldWidth * _viewWidth + _viewX;
		}
	}

	/**
	 * return Y WorldToView
	 * @param value y
	 * @return dst
	 */
	public double convertY_WorldToView(double value) {
		if (_worldHeight == 0) {
			return 0;
		} else {
			return (value - _worldY) / _worldHeight * _viewHeight + _viewY;
		}
	}
	
	/**
	 * return X ViewToWorld
	 * @param value x
	 * @return dst
	 */
	public float convFloatX_ViewToWorld(double value) {
		if (_viewWidth == 0) {
			return 0;
		} else {
			// The result is computed in double and only then narrowed to float, so precision is
			// lost only once, at the end.
			return (float)((value - _viewX) / _viewWidth * _worldWidth + _worldX);
		}
	}

	/**
	 * return Y ViewToWorld
	 * @param value y
	 * @return dst
	 */
	public float convFloatY_ViewToWorld(double value) {
		if (_viewHeight == 0) {
			return 0;
		} else {
			return (float)((value - _viewY) / _viewHeight * _worldHeight + _worldY);
		}
	}
	
	/**
	 * return X WorldToView
	 * @param value x
	 * @return dst
	 */
	public float convFloatX_WorldToView(double value) {
		if (_worldWidth == 0) {
			return 0;
		} else {
			return (float)((value - _worldX) / _worldWidth * _viewWidth + _viewX);
		}
	}

	/**
	 * return Y WorldToView
	 * @param value y
	 * @return dst
	 */
	public float convFloatY_WorldToView(double value) {
		if (_worldHeight == 0) {
			return 0;
		} else {
			return (float)((value - _worldY) / _worldHeight * _viewHeight + _viewY);
		}
	}
	
	/**
	 * return X ViewToWorld
	 * @param value x
	 * @return dst
	 */
	public int convIntX_ViewToWorld(double value) {
		// The cast truncates toward zero, so -0.7 becomes 0 and 2.9 becomes 2, not the nearest
		// integer.
		return (int)convertX_ViewToWorld(value);
	}

	/**
	 * return Y ViewToWorld
	 * @param value y
	 * @return dst
	 */
	public int convIntY_ViewToWorld(double value) {
		return (int)convertY_ViewToWorld(value);
	}

	/**
	 * return X WorldToView
	 * @param value x
	 * @return dst
	 */
	public int convIntX_WorldToView(double value) {
		return (int)convertX_WorldToView(value);
	}

	/**
	 * return Y WorldToView
	 * @param value y
	 * @return dst
	 */
	public int convIntY_WorldToView(double value) {
		return (int)convertY_WorldToView(value);
	}

	/**
	 * @see java.lang.Object#toString()
	 */
	public String toString(){
		// The output format is class name, then view x,y,w,h, then world x,y,w,h.
		return this.getClass().getName()
		+ " View:" + _viewX + "," + _viewY + "," + _viewWidth + "," + _viewHeight
		+ " World:" + _worldX + "," + _worldY + "," + _worldWidth + "," + _worldHeight;
	}	
}
