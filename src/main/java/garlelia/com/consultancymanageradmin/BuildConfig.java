package garlelia.com.consultancymanageradmin;

public final class BuildConfig {
  public static final String APPLICATION_ID = "com.susankya.cmst_app.ved";
  public static final String BUILD_TYPE = "release";
  public static final boolean DEBUG = false;
  public static final String FLAVOR = "ved";
  public static final int    VERSION_CODE = 107;
  public static final String VERSION_NAME = "1.0.7";
}
