package com.android.databinding.library;

public final class R {
    private R() {
    }

    public static final class attr {
        private attr() {
        }

        public static final int font = 2130968817;
        public static final int fontProviderAuthority = 2130968820;
        public static final int fontProviderCerts = 2130968821;
        public static final int fontProviderFetchStrategy = 2130968822;
        public static final int fontProviderFetchTimeout = 2130968823;
        public static final int fontProviderPackage = 2130968824;
        public static final int fontProviderQuery = 2130968825;
        public static final int fontStyle = 2130968826;
        public static final int fontWeight = 2130968828;
    }

    public static final class bool {
        private bool() {
        }

        public static final int abc_action_bar_embed_tabs = 2131034112;
    }

    public static final class color {
        private color() {
        }

        public static final int notification_action_color_filter = 2131099842;
        public static final int notification_icon_bg_color = 2131099843;
        public static final int ripple_material_light = 2131099869;
        public static final int secondary_text_default_material_light = 2131099871;
    }

    public static final class dimen {
        private dimen() {
        }

        public static final int compat_button_inset_horizontal_material = 2131165290;
        public static final int compat_button_inset_vertical_material = 2131165291;
        public static final int compat_button_padding_horizontal_material = 2131165292;
        public static final int compat_button_padding_vertical_material = 2131165293;
        public static final int compat_control_corner_material = 2131165294;
        public static final int notification_action_icon_size = 2131165478;
        public static final int notification_action_text_size = 2131165479;
        public static final int notification_big_circle_margin = 2131165480;
        public static final int notification_content_margin_start = 2131165481;
        public static final int notification_large_icon_height = 2131165482;
        public static final int notification_large_icon_width = 2131165483;
        public static final int notification_main_column_padding_top = 2131165484;
        public static final int notification_media_narrow_margin = 2131165485;
        public static final int notification_right_icon_size = 2131165486;
        public static final int notification_right_side_padding_top = 2131165487;
        public static final int notification_small_icon_background_padding = 2131165488;
        public static final int notification_small_icon_size_as_large = 2131165489;
        public static final int notification_subtext_size = 2131165490;
        public static final int notification_top_pad = 2131165491;
        public static final int notification_top_pad_large_text = 2131165492;
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int notification_action_background = 2131230918;
        public static final int notification_bg = 2131230919;
        public static final int notification_bg_low = 2131230920;
        public static final int notification_bg_low_normal = 2131230921;
        public static final int notification_bg_low_pressed = 2131230922;
        public static final int notification_bg_normal = 2131230923;
        public static final int notification_bg_normal_pressed = 2131230924;
        public static final int notification_icon_background = 2131230925;
        public static final int notification_template_icon_bg = 2131230926;
        public static final int notification_template_icon_low_bg = 2131230927;
        public static final int notification_tile_bg = 2131230928;
        public static final int notify_panel_notification_icon_bg = 2131230929;
    }

    public static final class id {
        private id() {
        }

        static {
            dataBinding = 2131296355;
        }

        public static final int dataBinding;
        public static final int action_container = 2131296270;
        public static final int action_divider = 2131296272;
        public static final int action_image = 2131296273;
        public static final int action_text = 2131296279;
        public static final int actions = 2131296280;
        public static final int async = 2131296295;
        public static final int blocking = 2131296300;
        public static final int chronometer = 2131296321;
        public static final int forever = 2131296394;
        public static final int icon = 2131296412;
        public static final int icon_group = 2131296413;
        public static final int info = 2131296418;
        public static final int italic = 2131296421;
        public static final int line1 = 2131296431;
        public static final int line3 = 2131296432;
        public static final int normal = 2131296458;
        public static final int notification_background = 2131296459;
        public static final int notification_main_column = 2131296460;
        public static final int notification_main_column_container = 2131296461;
        public static final int right_icon = 2131296484;
        public static final int right_side = 2131296485;
        public static final int text = 2131296548;
        public static final int text2 = 2131296549;
        public static final int time = 2131296558;
        public static final int title = 2131296563;
    }

    public static final class integer {
        private integer() {
        }

        public static final int status_bar_notification_info_maxnum = 2131361809;
    }

    public static final class layout {
        private layout() {
        }

        public static final int notification_action = 2131492961;
        public static final int notification_action_tombstone = 2131492962;
        public static final int notification_template_custom_big = 2131492969;
        public static final int notification_template_icon_group = 2131492970;
        public static final int notification_template_part_chronometer = 2131492974;
        public static final int notification_template_part_time = 2131492975;
    }

    public static final class string {
        private string() {
        }

        public static final int status_bar_notification_info_overflow = 2131755440;
    }

    public static final class style {
        private style() {
        }

        public static final int TextAppearance_Compat_Notification = 2131820860;
        public static final int TextAppearance_Compat_Notification_Info = 2131820861;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131820863;
        public static final int TextAppearance_Compat_Notification_Time = 2131820866;
        public static final int TextAppearance_Compat_Notification_Title = 2131820868;
        public static final int Widget_Compat_NotificationActionContainer = 2131821041;
        public static final int Widget_Compat_NotificationActionText = 2131821042;
    }

    public static final class styleable {
        private styleable() {
        }

        public static final int[] FontFamily = {R.attr.fontProviderAuthority, R.attr.fontProviderCerts, R.attr.fontProviderFetchStrategy, R.attr.fontProviderFetchTimeout, R.attr.fontProviderPackage, R.attr.fontProviderQuery};
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;
        public static final int[] FontFamilyFont = {16844082, 16844083, 16844095, 16844143, 16844144, R.attr.font, R.attr.fontStyle, 2130968827, R.attr.fontWeight, 2130969214};
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontVariationSettings = 4;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_android_ttcIndex = 3;
        public static final int FontFamilyFont_font = 5;
        public static final int FontFamilyFont_fontStyle = 6;
        public static final int FontFamilyFont_fontVariationSettings = 7;
        public static final int FontFamilyFont_fontWeight = 8;
        public static final int FontFamilyFont_ttcIndex = 9;
    }
}
