package com.galrarex.tfzhs.zk2;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.galrarex.tfzhs.zk2";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "youdian_tfzhs_zhszfzk1";
    public static final int VERSION_CODE =100000;
    public static final String VERSION_NAME = "1.00.00";
}
