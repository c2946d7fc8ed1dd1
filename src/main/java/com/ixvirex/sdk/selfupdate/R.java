package com.ixvirex.sdk.selfupdate;

public final class R {
	private R() {}
	
	public static final class xml {
		public static final int droiselfupdate = 2131886080;
		
		private xml() {}
	}
	
	public static final class string {
		
		public static final int droi_dialog_downloading = 2131689584;
		
		public static final int droi_dialog_installapk = 2131689585;
		
		public static final int droi_download_failed = 2131689586;
		
		public static final int droi_download_failed_permission = 2131689587;
		
		public static final int droi_download_failed_redownload = 2131689588;
		
		public static final int droi_downloaded = 2131689589;
		
		public static final int droi_downloading = 2131689590;
		
		public static final int droi_force_update = 2131689612;
		
		public static final int droi_ignore = 2131689613;
		
		public static final int droi_insatll = 2131689614;
		
		public static final int droi_new_size = 2131689615;
		
		public static final int droi_new_version = 2131689616;
		
		public static final int droi_not_now = 2131689617;
		
		public static final int droi_patch_failed = 2131689618;
		
		public static final int droi_patch_failed_try_full_update = 2131689619;
		
		public static final int droi_patch_size = 2131689620;
		
		public static final int droi_patching = 2131689621;
		
		public static final int droi_permission_denied = 2131689622;
		
		public static final int droi_redownload = 2131689623;
		
		public static final int droi_toast_isupdating = 2131689641;
		
		public static final int droi_update_check_error = 2131689642;
		
		public static final int droi_update_content = 2131689643;
		
		public static final int droi_update_in_updating = 2131689644;
		
		public static final int droi_update_no_new_version = 2131689645;
		
		public static final int droi_update_now = 2131689646;
		
		public static final int droi_update_title = 2131689647;
		
		private string() {}
	}
	
	public static final class layout {
		public static final int droi_update_dialog = 2131492932;
		
		private layout() {}
	}
	
	public static final class id {
		
		public static final int droi_update_content = 2131296396;
		
		public static final int droi_update_content_title = 2131296397;
		
		public static final int droi_update_dialog = 2131296398;
		
		public static final int droi_update_hint = 2131296399;
		
		public static final int droi_update_id_cancel = 2131296400;
		
		public static final int droi_update_id_check = 2131296401;
		
		public static final int droi_update_id_ok = 2131296402;
		
		public static final int droi_update_install = 2131296403;
		
		public static final int droi_update_progress_dialog = 2131296404;
		
		public static final int droi_update_progress_textview = 2131296405;
		
		public static final int droi_update_progress_titlebar = 2131296406;
		
		public static final int droi_update_progressb_title = 2131296407;
		
		public static final int droi_update_progressbar = 2131296408;
		
		public static final int droi_update_title = 2131296409;
		
		public static final int droi_update_titlebar = 2131296410;
		
		private id() {}
	}
	
	public static final class drawable {
		
		public static final int droi_update_btn_check_off_focused_holo_light = 2131230851;
		
		public static final int droi_update_btn_check_off_holo_light = 2131230852;
		
		public static final int droi_update_btn_check_off_pressed_holo_light = 2131230853;
		
		public static final int droi_update_btn_check_on_focused_holo_light = 2131230854;
		
		public static final int droi_update_btn_check_on_holo_light = 2131230855;
		
		public static final int droi_update_btn_check_on_pressed_holo_light = 2131230856;
		
		public static final int droi_update_dialog_bg_normal = 2131230857;
		
		public static final int droi_update_dialog_btn_check_selector = 2131230858;
		
		public static final int droi_update_dialog_btn_install_normal = 2131230859;
		
		public static final int droi_update_dialog_btn_install_pressed = 2131230860;
		
		public static final int droi_update_dialog_btn_install_selector = 2131230861;
		
		public static final int droi_update_dialog_btn_left_normal = 2131230862;
		
		public static final int droi_update_dialog_btn_left_pressed = 2131230863;
		
		public static final int droi_update_dialog_btn_left_selector = 2131230864;
		
		public static final int droi_update_dialog_btn_right_normal = 2131230865;
		
		public static final int droi_update_dialog_btn_right_pressed = 2131230866;
		
		public static final int droi_update_dialog_btn_right_selector = 2131230867;
		
		public static final int droi_update_dialog_title_bar_bg_skyblue = 2131230868;
		
		private drawable() {}
	}
	
}
