package com.galrarex.tfzhs.zk2;

public final class R {
    public static final class xml {
        public static final int file_paths = 2131230720;
        public static final int filepaths = 2131230721;
        public static final int permission_file_paths = 2131230722;
    }
    public static final class style {
        public static final int AppBaseTheme = 2131165184;
        public static final int AppTheme = 2131165185;
        public static final int Permission = 2131165186;
        public static final int Permission_Theme = 2131165187;
        public static final int Permission_Theme_Activity = 2131165188;
        public static final int Permission_Theme_Dialog = 2131165189;
        public static final int ch_mw_no_bg_style = 2131165190;
        public static final int qk_game_style_loading = 2131165191;
    }
    public static final class string {
        public static final int Cancle = 2131099648;
        public static final int DownLoadError = 2131099649;
        public static final int GOTOSDKExitMsg = 2131099650;
        public static final int GoToSDKExitTitle = 2131099651;
        public static final int NO = 2131099652;
        public static final int NoSdCard = 2131099653;
        public static final int PleaseCheckNet = 2131099654;
        public static final int PleaseWait = 2131099655;
        public static final int Sure = 2131099656;
        public static final int SureToExitMsg = 2131099657;
        public static final int SureToExitTitle = 2131099658;
        public static final int Tishi = 2131099659;
        public static final int UpdateText = 2131099660;
        public static final int UpdateTextEnd = 2131099661;
        public static final int UpdateTitle = 2131099662;
        public static final int YES = 2131099663;
        public static final int alypay_result_4000 = 2131099664;
        public static final int alypay_result_4001 = 2131099665;
        public static final int alypay_result_4003 = 2131099666;
        public static final int alypay_result_4004 = 2131099667;
        public static final int alypay_result_4005 = 2131099668;
        public static final int alypay_result_4006 = 2131099669;
        public static final int alypay_result_4010 = 2131099670;
        public static final int alypay_result_6000 = 2131099671;
        public static final int alypay_result_6001 = 2131099672;
        public static final int alypay_result_6002 = 2131099673;
        public static final int alypay_result_9000 = 2131099674;
        public static final int app_name = 2131099675;
        public static final int cangetfreecard = 2131099676;
        public static final int cangetmiji = 2131099677;
        public static final int confirm_install = 2131099678;
        public static final int confirm_install_hint = 2131099679;
        public static final int goodmorning = 2131099680;
        public static final int goodmorningtips = 2131099681;
        public static final int gzbm = 2131099682;
        public static final int gzzbxz = 2131099683;
        public static final int imageisnotrightformedtips = 2131099684;
        public static final int installAli = 2131099685;
        public static final int jtgczrc = 2131099686;
        public static final int message_install_failed = 2131099687;
        public static final int message_permission_rationale = 2131099688;
        public static final int packageName = 2131099689;
        public static final int paying = 2131099690;
        public static final int permission_name_calendar = 2131099691;
        public static final int permission_name_camera = 2131099692;
        public static final int permission_name_contacts = 2131099693;
        public static final int permission_name_location = 2131099694;
        public static final int permission_name_microphone = 2131099695;
        public static final int permission_name_phone = 2131099696;
        public static final int permission_name_sensors = 2131099697;
        public static final int permission_name_sms = 2131099698;
        public static final int permission_name_storage = 2131099699;
        public static final int qyhjljs = 2131099700;
        public static final int rectoolong = 2131099701;
        public static final int tilineilifull = 2131099702;
        public static final int twodaynologin = 2131099703;
        public static final int zbqhbfb = 2131099704;
        public static final int zfzgwj = 2131099705;
    }
    public static final class mipmap {
        public static final int ic_launcher = 2131034112;
    }
    public static final class layout {
        public static final int notification = 2130968576;
        public static final int qk_game_view_loading = 2130968577;
    }
    public static final class id {
        public static final int imageView = 2130903040;
        public static final int progress_horizontal = 2130903041;
        public static final int qk_img_loading = 2130903042;
        public static final int text = 2130903043;
    }
    public static final class drawable {
        public static final int ch_mw_load = 2130837504;
        public static final int icon = 2130837505;
        public static final int img_tiaoguo_word = 2130837506;
        public static final int qk_game_load01 = 2130837507;
        public static final int qk_game_load02 = 2130837508;
        public static final int qk_game_load03 = 2130837509;
        public static final int qk_game_load04 = 2130837510;
        public static final int qk_game_load05 = 2130837511;
        public static final int qk_game_load06 = 2130837512;
        public static final int qk_game_load07 = 2130837513;
        public static final int qk_game_load08 = 2130837514;
        public static final int qk_game_loadbg = 2130837515;
        public static final int qk_game_loading = 2130837516;
    }
    public static final class anim {
        public static final int ch_mw_anim_rotate_cycle = 2130771968;
    }
}
