/*
 * Holds one list entry, fixed at construction: a name, a raw sound resource id and a drawable id,
 * each read back through a getter, as the test does with adapter items.
 */
package com.garmevik.animalhodon;

/**
 * One row of the list: the animal's name, the raw sound played on a tap and the picture shown.
 */
public class Car {

	private String make;
	private int sound;
	private int iconId;
	private String description;

	public Car(String make, int sound, int iconId, String description) {
		this.make = make;
		this.sound = sound;
		this.iconId = iconId;
		this.description = description;
	}

	public String getMake() {
		return make;
	}

	public int getSound() {
		return sound;
	}

	public int getIconId() {
		return iconId;
	}
}
