package com.ralnovel.tvgame;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean(null);
  public static final String APPLICATION_ID = "com.ralnovel.tvgame";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "dangbei_app";
  public static final int VERSION_CODE = 16;
  public static final String VERSION_NAME = "2.0.3";
}
