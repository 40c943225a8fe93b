package com.sylavan;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String APPLICATION_ID = "com.sylavan";
  public static final String BUILD_TYPE = "debug";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.1";
  public static final String MISBA = "Bq+DYvCmN8xrA2bHBhod9vCsVQ6hrjSQV7TFr/cpo9FPhtz/g9+tO5wWcxSVO7r5w1yA0rFwkafaX37vA29U58AJYQrxKjUaL3tdl+p/cuLD42xOW/pIfv6qjL4NCEP9955/GtdQQfAiZVbOZE/nEkVL+u+vvaSO72kzOG9rHPk=";
}
