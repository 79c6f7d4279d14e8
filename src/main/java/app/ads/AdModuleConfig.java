/*
 * Fixed build constants: debugging off, release build type, and the application identifier.
 */
package app.ads;

public final class AdModuleConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.example.admodule";
  public static final String BUILD_TYPE = "release";
}
