package tech.fenvavik.bestcave;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "tech.fenvavik.bestcave";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "1.42.34";
  public static final int VERSION_CODE = 500607;
}
