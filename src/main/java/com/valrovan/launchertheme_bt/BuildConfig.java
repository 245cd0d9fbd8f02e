package com.valrovan.launchertheme_bt;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.themesfordroid.rastathemegolauncherex";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String FLAVOR = "RastaThemeforGOLauncher";
    public static final int VERSION_CODE = 2180730;
    public static final String VERSION_NAME = "3.0";
}
