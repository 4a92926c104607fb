/*
 * Carries one constitution type's result between the calculator, the database helpers and the
 * screens, and is serializable so instances can be written out as Java objects.
 */
package com.jaldevia.android.app.model;

import java.io.Serializable;

/**
 * 一种体质的测试结果: name, code (phz, qxz ...), score 0..100 and whether it is judged present.
 */
public class TizhiModel implements Serializable {

	private static final long serialVersionUID = 1L;

	private String name;

	private String code;

	private float score;

	/**
	 * Set by the calculator's judge step, and not by the score alone: 平和质 also depends on the
	 * other types' scores.
	 */
	private boolean enabled;

	private String description;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public float getScore() {
		return score;
	}

	public void setScore(float score) {
		this.score = score;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public void setDescrption(String description) {
		this.description = description;
	}
}
