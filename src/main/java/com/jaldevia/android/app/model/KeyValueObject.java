/*
 * Pairs a key with a value and sorts by key alone, so two objects with the same key compare as
 * equal whatever their values.
 */
package com.jaldevia.android.app.model;

/**
 * A key and its value, ordered by key.
 */
public class KeyValueObject implements Comparable<KeyValueObject> {

	private String key;

	private String value;

	public KeyValueObject(String key, String value) {
		this.key = key;
		this.value = value;
	}

	public String getKey() {
		return key;
	}

	public String getValue() {
		return value;
	}

	@Override
	public int compareTo(KeyValueObject another) {
		return key.compareTo(another.key);
	}
}
