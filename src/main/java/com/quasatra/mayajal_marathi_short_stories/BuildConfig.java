package com.quasatra.mayajal_marathi_short_stories;

public final class BuildConfig {
  public static final boolean DEBUG = false;
}
