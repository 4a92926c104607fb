/*
 * Serializable wrapper for an array of TizhiModel, such as the array TransManager.analysis()
 * returns. The setter keeps the caller's array reference.
 */
package com.jaldevia.android.app.model;

import java.io.Serializable;

public class TizhiResult implements Serializable {

	private static final long serialVersionUID = 1L;
	private TizhiModel[] tizhiCollection;

	public void setTizhiCollection(TizhiModel[] tizhiCollection) {
		this.tizhiCollection = tizhiCollection;
	}

	public TizhiModel[] getTizhiCollection() {
		return tizhiCollection;
	}
}
