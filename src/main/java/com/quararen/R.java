package com.quararen;

public final class R {
    public static final class attr {
        public static final int adSize = 2130771968;
        public static final int adSizes = 2130771969;
        public static final int adUnitId = 2130771970;
        public static final int circleCrop = 2130771973;
        public static final int imageAspectRatio = 2130771972;
        public static final int imageAspectRatioAdjust = 2130771971;
    }

    public static final class drawable {
        public static final int common_full_open_on_phone = 2130837504;
        public static final int common_ic_googleplayservices = 2130837505;
        public static final int ic_launcher = 2130837506;
    }

    public static final class id {
        public static final int adjust_height = 2131099648;
        public static final int adjust_width = 2131099649;
        public static final int none = 2131099650;
    }

    public static final class integer {
        public static final int google_play_services_version = 2130968576;
    }

    public static final class string {
        public static final int accept = 2130903070;
        public static final int app_name = 2130903071;
        public static final int auth_google_play_services_client_facebook_display_name = 2130903072;
        public static final int auth_google_play_services_client_google_display_name = 2130903073;
        public static final int common_android_wear_notification_needs_update_text = 2130903040;
        public static final int common_android_wear_update_text = 2130903041;
        public static final int common_android_wear_update_title = 2130903042;
        public static final int common_google_play_services_api_unavailable_text = 2130903043;
        public static final int common_google_play_services_enable_button = 2130903044;
        public static final int common_google_play_services_enable_text = 2130903045;
        public static final int common_google_play_services_enable_title = 2130903046;
        public static final int common_google_play_services_error_notification_requested_by_msg = 2130903047;
        public static final int common_google_play_services_install_button = 2130903048;
        public static final int common_google_play_services_install_text_phone = 2130903049;
        public static final int common_google_play_services_install_text_tablet = 2130903050;
        public static final int common_google_play_services_install_title = 2130903051;
        public static final int common_google_play_services_invalid_account_text = 2130903052;
        public static final int common_google_play_services_invalid_account_title = 2130903053;
        public static final int common_google_play_services_needs_enabling_title = 2130903054;
        public static final int common_google_play_services_network_error_text = 2130903055;
        public static final int common_google_play_services_network_error_title = 2130903056;
        public static final int common_google_play_services_notification_needs_update_title = 2130903057;
        public static final int common_google_play_services_notification_ticker = 2130903058;
        public static final int common_google_play_services_sign_in_failed_text = 2130903059;
        public static final int common_google_play_services_sign_in_failed_title = 2130903060;
        public static final int common_google_play_services_unknown_issue = 2130903061;
        public static final int common_google_play_services_unsupported_text = 2130903062;
        public static final int common_google_play_services_unsupported_title = 2130903063;
        public static final int common_google_play_services_update_button = 2130903064;
        public static final int common_google_play_services_update_text = 2130903065;
        public static final int common_google_play_services_update_title = 2130903066;
        public static final int common_google_play_services_updating_text = 2130903067;
        public static final int common_google_play_services_updating_title = 2130903068;
        public static final int common_open_on_phone = 2130903069;
        public static final int create_calendar_message = 2130903074;
        public static final int create_calendar_title = 2130903075;
        public static final int decline = 2130903076;
        public static final int store_picture_message = 2130903077;
        public static final int store_picture_title = 2130903078;
    }

    public static final class style {
        public static final int GdxTheme = 2131034112;
        public static final int Theme_IAPTheme = 2131034113;
    }

    public static final class styleable {
        public static final int[] AdsAttrs = {2130771968, 2130771969, 2130771970};
        public static final int AdsAttrs_adSize = 0;
        public static final int AdsAttrs_adSizes = 1;
        public static final int AdsAttrs_adUnitId = 2;
        public static final int[] LoadingImageView = {2130771971, 2130771972, 2130771973};
        public static final int LoadingImageView_circleCrop = 2;
        public static final int LoadingImageView_imageAspectRatio = 1;
        public static final int LoadingImageView_imageAspectRatioAdjust = 0;
    }
}
