package com.android.databinding.library;

public final class R {
    private R() {
    }

    public static final class id {
        public static final int action_container = 2131296274;
        public static final int action_divider = 2131296276;
        public static final int action_image = 2131296277;
        public static final int action_text = 2131296283;
        public static final int actions = 2131296284;
        public static final int async = 2131296298;
        public static final int blocking = 2131296310;
        public static final int chronometer = 2131296336;
        public static final int dataBinding;
        public static final int forever = 2131296429;
        public static final int icon = 2131296454;
        public static final int icon_group = 2131296456;
        public static final int info = 2131296477;
        public static final int italic = 2131296480;
        public static final int line1 = 2131296496;
        public static final int line3 = 2131296498;
        public static final int normal = 2131296551;
        public static final int notification_background = 2131296552;
        public static final int notification_main_column = 2131296553;
        public static final int notification_main_column_container = 2131296554;
        public static final int right_icon = 2131296598;
        public static final int right_side = 2131296599;
        public static final int text = 2131296676;
        public static final int text2 = 2131296677;
        public static final int time = 2131296689;
        public static final int title = 2131296697;

        static {
            dataBinding = 2131296359;
        }

        private id() {
        }
    }

    public static final class layout {
        public static final int notification_action = 2131492980;
        public static final int notification_action_tombstone = 2131492981;
        public static final int notification_template_custom_big = 2131492988;
        public static final int notification_template_icon_group = 2131492989;
        public static final int notification_template_part_chronometer = 2131492993;
        public static final int notification_template_part_time = 2131492994;

        private layout() {
        }
    }

    public static final class integer {
        public static final int status_bar_notification_info_maxnum = 2131361807;

        private integer() {
        }
    }

    public static final class string {
        public static final int status_bar_notification_info_overflow = 2131689795;

        private string() {
        }
    }

    public static final class style {
        public static final int TextAppearance_Compat_Notification = 2131755292;
        public static final int TextAppearance_Compat_Notification_Info = 2131755293;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131755295;
        public static final int TextAppearance_Compat_Notification_Time = 2131755298;
        public static final int TextAppearance_Compat_Notification_Title = 2131755300;
        public static final int Widget_Compat_NotificationActionContainer = 2131755471;
        public static final int Widget_Compat_NotificationActionText = 2131755472;

        private style() {
        }
    }

    public static final class drawable {
        public static final int notification_action_background = 2131230910;
        public static final int notification_bg = 2131230911;
        public static final int notification_bg_low = 2131230912;
        public static final int notification_bg_low_normal = 2131230913;
        public static final int notification_bg_low_pressed = 2131230914;
        public static final int notification_bg_normal = 2131230915;
        public static final int notification_bg_normal_pressed = 2131230916;
        public static final int notification_icon_background = 2131230917;
        public static final int notification_template_icon_bg = 2131230918;
        public static final int notification_template_icon_low_bg = 2131230919;
        public static final int notification_tile_bg = 2131230920;
        public static final int notify_panel_notification_icon_bg = 2131230921;

        private drawable() {
        }
    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 2131165268;
        public static final int compat_button_inset_vertical_material = 2131165269;
        public static final int compat_button_padding_horizontal_material = 2131165270;
        public static final int compat_button_padding_vertical_material = 2131165271;
        public static final int compat_control_corner_material = 2131165272;
        public static final int notification_action_icon_size = 2131165427;
        public static final int notification_action_text_size = 2131165428;
        public static final int notification_big_circle_margin = 2131165429;
        public static final int notification_content_margin_start = 2131165430;
        public static final int notification_large_icon_height = 2131165431;
        public static final int notification_large_icon_width = 2131165432;
        public static final int notification_main_column_padding_top = 2131165433;
        public static final int notification_media_narrow_margin = 2131165434;
        public static final int notification_right_icon_size = 2131165435;
        public static final int notification_right_side_padding_top = 2131165436;
        public static final int notification_small_icon_background_padding = 2131165437;
        public static final int notification_small_icon_size_as_large = 2131165438;
        public static final int notification_subtext_size = 2131165439;
        public static final int notification_top_pad = 2131165440;
        public static final int notification_top_pad_large_text = 2131165441;

        private dimen() {
        }
    }

    public static final class color {
        public static final int notification_action_color_filter = 2131099790;
        public static final int notification_icon_bg_color = 2131099791;
        public static final int ripple_material_light = 2131099813;
        public static final int secondary_text_default_material_light = 2131099815;

        private color() {
        }
    }

    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 2131034112;

        private bool() {
        }
    }

    public static final class attr {
        public static final int font = 2130968803;
        public static final int fontProviderAuthority = 2130968805;
        public static final int fontProviderCerts = 2130968806;
        public static final int fontProviderFetchStrategy = 2130968807;
        public static final int fontProviderFetchTimeout = 2130968808;
        public static final int fontProviderPackage = 2130968809;
        public static final int fontProviderQuery = 2130968810;
        public static final int fontStyle = 2130968811;
        public static final int fontWeight = 2130968813;

        private attr() {
        }
    }

    public static final class styleable {
        public static final int[] FontFamily = new int[]{2130968805, 2130968806, 2130968807, 2130968808, 2130968809, 2130968810};
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;
        public static final int[] FontFamilyFont = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130968803, 2130968811, 2130968812, 2130968813, 2130969165};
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

        private styleable() {
        }
    }
}
