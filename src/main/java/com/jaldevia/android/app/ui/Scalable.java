/*
 * Declares a single scale method that takes an int rate and returns an int.
 */
package com.jaldevia.android.app.ui;

public interface Scalable {
	public int scale(int rate);
}
