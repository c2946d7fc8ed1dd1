package com.ixvirex.sdk.sms;

public final class R {
    private R() {
    }

    public static final class string {
        private string() {}
        public static final int droi_sms_code_title = 2131689624;
        public static final int droi_sms_confirm = 2131689625;
        public static final int droi_sms_error = 2131689626;
        public static final int droi_sms_error_code_empty = 2131689627;
        public static final int droi_sms_error_code_not_match = 2131689628;
        public static final int droi_sms_error_code_retry = 2131689629;
        public static final int droi_sms_error_illegal_phone_num = 2131689630;
        public static final int droi_sms_error_over_limit = 2131689631;
        public static final int droi_sms_error_req_interval_to_short = 2131689632;
        public static final int droi_sms_get_code = 2131689633;
        public static final int droi_sms_get_code_again = 2131689634;
        public static final int droi_sms_get_code_success = 2131689635;
        public static final int droi_sms_getting_code = 2131689636;
        public static final int droi_sms_phone_number_hint = 2131689637;
        public static final int droi_sms_verification_hint = 2131689638;
        public static final int droi_sms_verify_success = 2131689639;
        public static final int droi_sms_verifying = 2131689640;
    }

    public static final class layout {
        private layout() {}
        public static final int droi_sms_fragment = 2131492931;
    }

    public static final class id {
        private id() {}
        public static final int confirm = 2131296343;
        public static final int country_code = 2131296355;
        public static final int get_code = 2131296431;
        public static final int my_divider = 2131296543;
        public static final int phone_number = 2131296574;
        public static final int pin_code = 2131296576;
        public static final int pin_code_title = 2131296577;
    }

    public static final class drawable {
        private drawable() {}
        public static final int droi_sms_confirm_btn_normal = 2131230847;
        public static final int droi_sms_confirm_btn_pressed = 2131230848;
        public static final int droi_sms_confirm_btn_selector = 2131230849;
        public static final int droi_sms_editsharp = 2131230850;
    }

    public static final class array {
        private array() {}
        public static final int smssdk_country_group_a = 2130903040;
        public static final int smssdk_country_group_b = 2130903041;
        public static final int smssdk_country_group_c = 2130903042;
        public static final int smssdk_country_group_d = 2130903043;
        public static final int smssdk_country_group_e = 2130903044;
        public static final int smssdk_country_group_f = 2130903045;
        public static final int smssdk_country_group_g = 2130903046;
        public static final int smssdk_country_group_h = 2130903047;
        public static final int smssdk_country_group_i = 2130903048;
        public static final int smssdk_country_group_j = 2130903049;
        public static final int smssdk_country_group_k = 2130903050;
        public static final int smssdk_country_group_l = 2130903051;
        public static final int smssdk_country_group_m = 2130903052;
        public static final int smssdk_country_group_n = 2130903053;
        public static final int smssdk_country_group_o = 2130903054;
        public static final int smssdk_country_group_p = 2130903055;
        public static final int smssdk_country_group_q = 2130903056;
        public static final int smssdk_country_group_r = 2130903057;
        public static final int smssdk_country_group_s = 2130903058;
        public static final int smssdk_country_group_t = 2130903059;
        public static final int smssdk_country_group_u = 2130903060;
        public static final int smssdk_country_group_v = 2130903061;
        public static final int smssdk_country_group_w = 2130903062;
        public static final int smssdk_country_group_x = 2130903063;
        public static final int smssdk_country_group_y = 2130903064;
        public static final int smssdk_country_group_z = 2130903065;
    }
}
