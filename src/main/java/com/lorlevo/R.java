package com.lorlevo;

public final class R {
    public static final class string {
        public static final int app_name = 2131099675;
        public static final int packageName = 2131099689;
    }
    public static final class style {
        public static final int AppBaseTheme = 2131165184;
        public static final int AppTheme = 2131165185;
    }
}
