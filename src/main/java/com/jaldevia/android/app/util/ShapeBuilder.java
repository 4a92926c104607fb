/*
 * Builds a closed Android Path outlining an eight-point polygon, connecting points 0 through 7 in
 * index order.
 */
package com.jaldevia.android.app.util;

import android.graphics.Path;

import com.jaldevia.android.app.ui.canvas.QPolygon8;

public final class ShapeBuilder {
	/**
	 * The private constructor stops instantiation, so the class is used only through its static
	 * method.
	 */
	private ShapeBuilder() {

	}

	public static Path bulidPath(QPolygon8 polygon8) {
		Path path = new Path();
		path.moveTo(polygon8.getPoint(0).x, polygon8.getPoint(0).y);
		path.lineTo(polygon8.getPoint(1).x, polygon8.getPoint(1).y);
		path.lineTo(polygon8.getPoint(2).x, polygon8.getPoint(2).y);
		path.lineTo(polygon8.getPoint(3).x, polygon8.getPoint(3).y);
		path.lineTo(polygon8.getPoint(4).x, polygon8.getPoint(4).y);
		path.lineTo(polygon8.getPoint(5).x, polygon8.getPoint(5).y);
		path.lineTo(polygon8.getPoint(6).x, polygon8.getPoint(6).y);
		path.lineTo(polygon8.getPoint(7).x, polygon8.getPoint(7).y);
		// The final segment back to point 0 closes the outline explicitly without calling close().
		path.lineTo(polygon8.getPoint(0).x, polygon8.getPoint(0).y);
		return path;
	}
}
