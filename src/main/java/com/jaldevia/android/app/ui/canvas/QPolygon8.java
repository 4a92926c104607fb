/*
 * Computes the eight vertices of a shape around a centre, one vertex per 45-degree direction with
 * its own radius. The points are built once in the constructor and served by index or as a whole
 * array.
 */
package com.jaldevia.android.app.ui.canvas;

import android.graphics.Point;

import java.io.Serializable;

public class QPolygon8 implements Serializable {

	private static final long serialVersionUID = 2064518344240315764L;
	
	//0.707 approximates 1/Math.sqrt(2)
	private static final float[] X = new float[] { 0f, 0.707f, 1f, 0.707f, 0f, -0.707f, -1f, -0.707f };
	
	/**
	 * Y is paired with X by index: index 0 lies along +Y, 2 along +X, 4 along -Y and 6 along -X,
	 * with the odd indices on the diagonals.
	 */
	private static final float[] Y = new float[] { 1f, 0.707f, 0f, -0.707f, -1f, -0.707f, 0f, 0.707f };
	
	private static final int BOUNDS = 8;
	
	private Point[] points = new Point[BOUNDS];
	
	private int[] radiuses; 
	
	private int centreX;
	
	private int centreY;

	/**
	 * 
	 * @param radiuses expect 8 meaningful data
	 */
	public QPolygon8(int[] radiuses, int centreX, int centreY) {
		this.centreX = centreX;
		this.centreY = centreY;
		this.radiuses = radiuses;
		for (int i = 0; i < BOUNDS; i++) {
			// Example: radius 100 at index 1 gives round(70.7) = 71 on both axes, so the point is
			// (centreX + 71, centreY + 71). Fewer than eight radiuses make this loop throw
			// ArrayIndexOutOfBoundsException.
			Point point = new Point(Math.round(this.radiuses[i] * X[i]) + this.centreX, Math.round(this.radiuses[i] * Y[i]) + this.centreY);
			this.points[i] = point;
		}
	}
	
	/**
	 * 
	 * @return null if axial (< 0 or > 7)
	 * 		   
	 */
	public Point getPoint(int axial){
		if(axial < 0 || axial >= BOUNDS)
			return null;
		else
		    return this.points[axial];
	}
	
	/**
	 * This returns the internal array itself, so a caller that changes it alters this polygon's
	 * points.
	 */
	public Point[] getPoints(){
		return this.points;
	}
}
