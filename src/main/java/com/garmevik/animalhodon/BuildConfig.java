package com.garmevik.animalhodon;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
}
