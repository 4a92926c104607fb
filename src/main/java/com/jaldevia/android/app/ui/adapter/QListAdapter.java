/*
 * Contract for supplying a list, either whole or filtered by a gender string.
 */
package com.jaldevia.android.app.ui.adapter;

import java.util.List;

public interface QListAdapter {

	List<?> getList();
	
	List<?> getList(String gender);
	
}
