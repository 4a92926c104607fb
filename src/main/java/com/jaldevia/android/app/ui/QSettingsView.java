/*
 * An empty LinearLayout subclass that only passes its context to the superclass.
 */
package com.jaldevia.android.app.ui;

import android.content.Context;
import android.widget.LinearLayout;

public class QSettingsView extends LinearLayout {

	public QSettingsView(Context context) {
		super(context);
	}

}
