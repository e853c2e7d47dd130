package com.pelnoria.shdw;

public final class R {
    private R() {
    }

    public static final class color {
        public static int black = 0x7f050023;
        public static int color_FFBE45 = 0x7f050056;
        public static int purple_200 = 0x7f050335;
        public static int purple_500 = 0x7f050336;
        public static int purple_700 = 0x7f050337;
        public static int teal_200 = 0x7f05034a;
        public static int teal_700 = 0x7f05034b;
        public static int white = 0x7f050377;
        private color() {}
    }

    public static final class drawable {
        public static int bg_app_add_friend = 0x7f070088;
        public static int bg_gradient_f36411_ff2e53_r4 = 0x7f07008d;
        public static int bg_guide_location_setting = 0x7f07008f;
        public static int bg_item_friend = 0x7f070090;
        public static int bg_location_avatar_animal = 0x7f070092;
        public static int bg_recharge_price = 0x7f070095;
        public static int bg_solid_white_r3 = 0x7f070097;
        public static int check_box_normal = 0x7f0700a9;
        public static int check_box_select = 0x7f0700aa;
        public static int ic_alipay_icon = 0x7f0700ba;
        public static int ic_launcher_background = 0x7f0700c6;
        public static int ic_launcher_foreground = 0x7f0700c7;
        public static int ic_recharge_indicator_normal = 0x7f0700d1;
        public static int ic_recharge_indicator_select = 0x7f0700d2;
        public static int ic_wx_pay_icon = 0x7f0700d4;
        public static int icon_home_location_indicator = 0x7f0700d8;
        public static int icon_indicator_friend_tracking_end = 0x7f0700d9;
        public static int icon_indicator_friend_tracking_start = 0x7f0700da;
        public static int icon_user_location = 0x7f0700db;
        public static int icon_vip_back = 0x7f0700dc;
        public static int shape_solid_white_top_r20 = 0x7f070170;
        private drawable() {}
    }

    public static final class id {
        public static int addLayout = 0x7f080054;
        public static int add_friend_layout = 0x7f080055;
        public static int add_layout = 0x7f080056;
        public static int add_textView = 0x7f080057;
        public static int address_textView = 0x7f080058;
        public static int agree_textView = 0x7f080059;
        public static int ask_layout = 0x7f08006c;
        public static int avatar_imageView = 0x7f080085;
        public static int back_location_imageView = 0x7f080086;
        public static int banner = 0x7f080088;
        public static int barrier = 0x7f08008b;
        public static int benefits_recyclerView = 0x7f08008f;
        public static int bind_textView = 0x7f080092;
        public static int btnAliPay = 0x7f08009c;
        public static int btnLogin = 0x7f08009f;
        public static int btnWxPay = 0x7f0800a3;
        public static int btn_add_friend = 0x7f0800a4;
        public static int burglar_imageView = 0x7f0800a7;
        public static int cancel_textView = 0x7f0800b0;
        public static int choose_textView = 0x7f0800c1;
        public static int close_imageView = 0x7f0800cc;
        public static int close_textView = 0x7f0800cd;
        public static int company_info_textView = 0x7f0800d4;
        public static int contact_textView = 0x7f0800da;
        public static int content_textView = 0x7f0800e0;
        public static int delete_textView = 0x7f0800f7;
        public static int describe_textView = 0x7f0800fb;
        public static int device_count_textView = 0x7f080101;
        public static int divider_view = 0x7f08010d;
        public static int edit_textView = 0x7f080121;
        public static int find_phone_layout = 0x7f0803d3;
        public static int forever_layout = 0x7f080148;
        public static int forever_name_textView = 0x7f080149;
        public static int forever_price = 0x7f08014a;
        public static int forever_unit_price_textView = 0x7f08014b;
        public static int friend_count_textView = 0x7f08014e;
        public static int fun_imageView = 0x7f080151;
        public static int fun_recyclerView = 0x7f080152;
        public static int groupAli = 0x7f08015b;
        public static int groupWx = 0x7f08015c;
        public static int guard_layout = 0x7f0803d4;
        public static int guard_recyclerView = 0x7f080160;
        public static int help_imageView = 0x7f080163;
        public static int help_recyclerView = 0x7f080164;
        public static int icon_imageView = 0x7f080172;
        public static int indicator = 0x7f080185;
        public static int ivAliSelect = 0x7f08018e;
        public static int ivArrowRight = 0x7f08018f;
        public static int ivBanner = 0x7f080190;
        public static int ivBg = 0x7f080191;
        public static int ivFriendTrace = 0x7f080193;
        public static int ivRealTimeLocation = 0x7f080198;
        public static int ivWxSelect = 0x7f080199;
        public static int list_layout = 0x7f0801b2;
        public static int map_view = 0x7f0801c9;
        public static int message_imageView = 0x7f0801e8;
        public static int message_tab = 0x7f0801ec;
        public static int message_type_imageView = 0x7f0801ef;
        public static int message_type_textView = 0x7f0801f0;
        public static int message_viewPager = 0x7f0801f1;
        public static int name_textView = 0x7f080219;
        public static int nick_editText = 0x7f080228;
        public static int number_textView = 0x7f080232;
        public static int open_textView = 0x7f080239;
        public static int operation_layout = 0x7f08023a;
        public static int payTopView = 0x7f08024b;
        public static int pay_price_layout = 0x7f08024c;
        public static int pay_price_textView = 0x7f08024d;
        public static int pay_textView = 0x7f08024e;
        public static int pay_unit_textView = 0x7f08024f;
        public static int phone_editText = 0x7f080254;
        public static int phone_textView = 0x7f080257;
        public static int phone_type_textView = 0x7f080258;
        public static int preview_imageView = 0x7f080264;
        public static int refuse_textView = 0x7f080287;
        public static int relative_textView = 0x7f080288;
        public static int rootView = 0x7f080295;
        public static int rvWallpaperList = 0x7f08029e;
        public static int save_textView = 0x7f0802a2;
        public static int season_layout = 0x7f0802c6;
        public static int season_name_textView = 0x7f0802c7;
        public static int season_price_textView = 0x7f0802c8;
        public static int season_unit_price_textView = 0x7f0802c9;
        public static int share_layout = 0x7f0802cf;
        public static int shield_switchButton = 0x7f0802d2;
        public static int start_textView = 0x7f0802ff;
        public static int stop_textView = 0x7f080307;
        public static int time_textView = 0x7f080338;
        public static int title_bar = 0x7f08033b;
        public static int title_layout = 0x7f080340;
        public static int to_recharge_textView = 0x7f080344;
        public static int tracking_imageView = 0x7f08034f;
        public static int tracking_map = 0x7f080350;
        public static int tracking_textView = 0x7f080351;
        public static int tvAgreement = 0x7f08035a;
        public static int tvAliPay = 0x7f08035b;
        public static int tvAliPayCoupon = 0x7f08035c;
        public static int tvTips = 0x7f080360;
        public static int tvVipLimitTime = 0x7f080362;
        public static int tvVipOpen = 0x7f080363;
        public static int tvVipStatus = 0x7f080364;
        public static int tvVipTips = 0x7f080365;
        public static int tvWxPay = 0x7f080366;
        public static int user_imageView = 0x7f080384;
        public static int user_recyclerView = 0x7f080385;
        public static int viewBottomBg = 0x7f080391;
        public static int viewStatus = 0x7f080392;
        public static int vip_info_layout = 0x7f08039c;
        public static int watch_textView = 0x7f0803a0;
        public static int watch_tracking_textView = 0x7f0803a1;
        public static int year_layout = 0x7f0803cd;
        public static int year_name_textView = 0x7f0803d0;
        public static int year_price_textView = 0x7f0803d1;
        public static int year_unit_price_textView = 0x7f0803d2;
        private id() {}
    }

    public static final class layout {
        public static int activity_add_friend = 0x7f0b001d;
        public static int activity_app_recharge = 0x7f0b001e;
        public static int activity_edit_friend_info = 0x7f0b0020;
        public static int activity_find_phone = 0x7f0b0021;
        public static int activity_friend_tracking = 0x7f0b0022;
        public static int activity_guard = 0x7f0b0024;
        public static int activity_help = 0x7f0b0025;
        public static int activity_main = 0x7f0b0028;
        public static int activity_message = 0x7f0b0029;
        public static int activity_start = 0x7f0b002d;
        public static int activity_user = 0x7f0b0030;
        public static int activity_wallpaper_list = 0x7f0b0031;
        public static int dialog_add_emergency_contact = 0x7f0b0046;
        public static int dialog_add_friend_recharge = 0x7f0b0047;
        public static int dialog_burglar_alarm = 0x7f0b004a;
        public static int dialog_guide_2_location_setting = 0x7f0b0052;
        public static int dialog_is_friend = 0x7f0b0058;
        public static int dialog_message_agree_tips = 0x7f0b005e;
        public static int dialog_need_agree = 0x7f0b005f;
        public static int dialog_not_register = 0x7f0b0061;
        public static int item_added_friend = 0x7f0b006b;
        public static int item_added_phone = 0x7f0b006c;
        public static int item_help_user = 0x7f0b006e;
        public static int item_home_top_user = 0x7f0b006f;
        public static int item_message = 0x7f0b0070;
        public static int item_recharge_vip_benefits = 0x7f0b0071;
        public static int item_user_usual_function = 0x7f0b0074;
        public static int item_vip_top_banner = 0x7f0b0075;
        public static int item_wallpaper_album = 0x7f0b0076;
        public static int layout_marker_user = 0x7f0b0079;
        private layout() {}
    }

    public static final class mipmap {
        public static int bg_guard_app_top = 0x7f0e0001;
        public static int bg_help_app_top = 0x7f0e0002;
        public static int bg_item_friend_top = 0x7f0e0003;
        public static int bg_mine_vip = 0x7f0e0005;
        public static int bg_user_top = 0x7f0e0008;
        public static int ic_arrow_to_right = 0x7f0e000b;
        public static int ic_friend_trace = 0x7f0e000c;
        public static int ic_launcher = 0x7f0e000d;
        public static int ic_mine_vip_left = 0x7f0e000e;
        public static int ic_real_time_location = 0x7f0e000f;
        public static int icon_add_friend_address_book = 0x7f0e0012;
        public static int icon_add_friend_contact = 0x7f0e0013;
        public static int icon_add_friend_share_wechat = 0x7f0e0014;
        public static int icon_add_recharge_guide = 0x7f0e0015;
        public static int icon_expand_more_option = 0x7f0e0029;
        public static int icon_guard_add = 0x7f0e002a;
        public static int icon_help_add = 0x7f0e002b;
        public static int icon_help_ask = 0x7f0e002c;
        public static int icon_help_burglar_alarm = 0x7f0e002d;
        public static int icon_home_add_friend = 0x7f0e002e;
        public static int icon_home_location_enable = 0x7f0e002f;
        public static int icon_home_message = 0x7f0e0030;
        public static int icon_home_self_location = 0x7f0e0031;
        public static int icon_home_tab_find = 0x7f0e0032;
        public static int icon_home_tab_guard = 0x7f0e0033;
        public static int icon_home_tab_help = 0x7f0e0034;
        public static int icon_home_tab_user = 0x7f0e0035;
        public static int icon_home_user_location = 0x7f0e0036;
        public static int icon_home_user_tracking = 0x7f0e0037;
        public static int icon_main_bottom_top = 0x7f0e0045;
        public static int icon_message_agree = 0x7f0e0046;
        public static int icon_message_refuse = 0x7f0e0048;
        public static int icon_message_system = 0x7f0e0049;
        public static int icon_message_user = 0x7f0e004a;
        public static int icon_recharge_checked_indicator = 0x7f0e0050;
        public static int icon_recharge_default_avatar = 0x7f0e0051;
        public static int icon_recharge_diamond = 0x7f0e0052;
        public static int icon_recharge_price_tag_recommend = 0x7f0e0053;
        public static int icon_recharge_price_tag_season = 0x7f0e0054;
        public static int icon_recharge_price_tag_year = 0x7f0e0055;
        public static int icon_recharge_vip_benefits = 0x7f0e0056;
        public static int icon_recharge_vip_benefits_burglar = 0x7f0e0057;
        public static int icon_recharge_vip_benefits_location = 0x7f0e0058;
        public static int icon_recharge_vip_benefits_phone = 0x7f0e0059;
        public static int icon_recharge_vip_benefits_tracking = 0x7f0e005a;
        public static int icon_user_fun_agreement = 0x7f0e0066;
        public static int icon_user_fun_child_agreement = 0x7f0e0067;
        public static int icon_user_fun_logout = 0x7f0e0068;
        public static int icon_user_fun_privacy = 0x7f0e0069;
        public static int icon_user_fun_service = 0x7f0e006a;
        public static int icon_user_fun_set_wallpaper = 0x7f0e006b;
        public static int icon_user_fun_unregister = 0x7f0e006c;
        public static int icon_user_fun_version = 0x7f0e006d;
        public static int icon_user_fun_vip_agreement = 0x7f0e006e;
        public static int icon_user_is_vip = 0x7f0e006f;
        public static int icon_user_open_vip = 0x7f0e0070;
        public static int icon_wallpaper_from_album = 0x7f0e0074;
        public static int item_help_default_avatar = 0x7f0e0075;
        public static int wallpaper_image_1 = 0x7f0e007a;
        public static int wallpaper_image_2 = 0x7f0e007b;
        public static int wallpaper_image_3 = 0x7f0e007c;
        public static int wallpaper_image_4 = 0x7f0e007d;
        public static int wallpaper_image_5 = 0x7f0e007e;
        public static int wallpaper_image_6 = 0x7f0e007f;
        public static int wallpaper_image_7 = 0x7f0e0080;
        public static int wallpaper_image_8 = 0x7f0e0081;
        private mipmap() {}
    }

    public static final class raw {
        public static int alarm = 0x7f100000;
        private raw() {}
    }

    public static final class string {
        public static int app_name = 0x7f11001c;
        public static int dynamic_wallpaper_label = 0x7f11003a;
        public static int string_alipay = 0x7f110127;
        public static int string_wx_pay = 0x7f110128;
        private string() {}
    }

    public static final class style {
        public static int Base_Theme_HeartMap = 0x7f12005a;
        public static int Theme_AbroadPosition = 0x7f120229;
        private style() {}
    }

    public static final class xml {
        public static int backup_rules = 0x7f140000;
        public static int data_extraction_rules = 0x7f140001;
        public static int dynamic_wallpaper = 0x7f140002;
        private xml() {}
    }
}
