package com.evvotor.lotto;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "app.nationallotto.fl";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "florida";
  public static final int VERSION_CODE = 406;
  public static final String VERSION_NAME = "4.0.6";
}
