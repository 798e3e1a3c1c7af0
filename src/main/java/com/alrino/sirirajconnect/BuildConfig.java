package com.alrino.sirirajconnect;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.alrino.sirirajconnect";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "production";

  public static final int VERSION_CODE = 36;

  public static final String VERSION_NAME = "5.5.0";

  public static final String BASE_URL = "https://cmsapp.patientportal.example/ws/rest/";

  public static final boolean DEVELOPMENT = false;

  public static final String INDOOR_TEST_URL = "http://203.0.113.10/OnelinkTest/MobileService.svc/rest/";

  public static final String PAYMENT_GATEWAY_URL = "cmsapp.patientportal.example";

  public static final String VARIANT_NAME = "PROD";
}
