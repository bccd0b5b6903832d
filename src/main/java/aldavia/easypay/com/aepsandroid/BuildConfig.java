package aldavia.easypay.com.aepsandroid;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "aldavia.paisanikal.com.aepsandroid";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 278;
  public static final String VERSION_NAME = "4.0.0.37";
  public static final Boolean DEBUG_MODE = false;
  public static final String RUN_ENV = "LIVE";
  public static final String BASE_URL_GOOGLE = "https://maps.googleapis.com/";
  public static final String BASE_URL_REG = "https://portal.payments.example/web-mpm/agent-manualkyc";
  public static final String URL_QUALETRO = "https://api.qualetro.in/";
  public static final String HOST = "https://mvp.payments.example/";
  public static final String HOST_MVP = "https://service.payments.example/";
}
