package com.ralnovel.tvgame;

public final class R {
    public static final class color {
        public static final int theme_blue=0x7f08000a;
        public static final int theme_white=0x7f080047;
        public static final int white=0x7f080048;
    }
    public static final class dimen {
        public static final int abc_action_bar_content_inset_material=0x7f090000;
        public static final int abc_action_bar_default_height_material=0x7f090001;
        public static final int abc_action_bar_default_padding_material=0x7f090002;
        public static final int abc_action_bar_icon_vertical_padding_material=0x7f090003;
        public static final int abc_action_bar_navigation_padding_start_material=0x7f090004;
        public static final int abc_action_bar_overflow_padding_end_material=0x7f090005;
        public static final int abc_action_bar_overflow_padding_start_material=0x7f090006;
        public static final int abc_action_bar_progress_bar_size=0x7f090007;
        public static final int abc_action_bar_stacked_max_height=0x7f090008;
        public static final int abc_action_bar_stacked_tab_max_width=0x7f090009;
        public static final int abc_action_bar_subtitle_bottom_margin_material=0x7f09000a;
        public static final int abc_action_bar_subtitle_top_margin_material=0x7f09000b;
        public static final int abc_action_button_min_height_material=0x7f09000c;
        public static final int abc_action_button_min_width_material=0x7f09000d;
        public static final int abc_action_button_min_width_overflow_material=0x7f09000e;
        public static final int abc_alert_dialog_button_bar_height=0x7f09000f;
        public static final int abc_button_inset_horizontal_material=0x7f090010;
        public static final int abc_button_inset_vertical_material=0x7f090011;
        public static final int abc_button_padding_horizontal_material=0x7f090012;
        public static final int abc_button_padding_vertical_material=0x7f090013;
        public static final int abc_config_prefDialogWidth=0x7f090014;
        public static final int abc_control_corner_material=0x7f090015;
        public static final int abc_control_inset_material=0x7f090016;
        public static final int abc_control_padding_material=0x7f090017;
        public static final int abc_dialog_list_padding_vertical_material=0x7f090018;
        public static final int abc_dialog_min_width_major=0x7f090019;
        public static final int abc_dialog_min_width_minor=0x7f09001a;
        public static final int abc_dialog_padding_material=0x7f09001b;
        public static final int abc_dialog_padding_top_material=0x7f09001c;
        public static final int abc_disabled_alpha_material_dark=0x7f09001d;
        public static final int abc_disabled_alpha_material_light=0x7f09001e;
        public static final int abc_dropdownitem_icon_width=0x7f09001f;
        public static final int abc_dropdownitem_text_padding_left=0x7f090020;
        public static final int abc_dropdownitem_text_padding_right=0x7f090021;
        public static final int abc_edit_text_inset_bottom_material=0x7f090022;
        public static final int abc_edit_text_inset_horizontal_material=0x7f090023;
        public static final int abc_edit_text_inset_top_material=0x7f090024;
        public static final int abc_floating_window_z=0x7f090025;
        public static final int abc_list_item_padding_horizontal_material=0x7f090026;
        public static final int abc_panel_menu_list_width=0x7f090027;
        public static final int abc_search_view_preferred_width=0x7f090028;
        public static final int abc_search_view_text_min_width=0x7f090029;
        public static final int abc_switch_padding=0x7f09002a;
        public static final int abc_text_size_body_1_material=0x7f09002b;
        public static final int abc_text_size_body_2_material=0x7f09002c;
        public static final int abc_text_size_button_material=0x7f09002d;
        public static final int abc_text_size_caption_material=0x7f09002e;
        public static final int abc_text_size_display_1_material=0x7f09002f;
        public static final int abc_text_size_display_2_material=0x7f090030;
        public static final int abc_text_size_display_3_material=0x7f090031;
        public static final int abc_text_size_display_4_material=0x7f090032;
        public static final int abc_text_size_headline_material=0x7f090033;
        public static final int abc_text_size_large_material=0x7f090034;
        public static final int abc_text_size_medium_material=0x7f090035;
        public static final int abc_text_size_menu_material=0x7f090036;
        public static final int abc_text_size_small_material=0x7f090037;
        public static final int abc_text_size_subhead_material=0x7f090038;
        public static final int abc_text_size_subtitle_material_toolbar=0x7f090039;
        public static final int abc_text_size_title_material=0x7f09003a;
        public static final int abc_text_size_title_material_toolbar=0x7f09003b;
        public static final int aboutus_botton_margin=0x7f09003c;
        public static final int aboutus_marginleft=0x7f09003d;
        public static final int aboutus_title_margin=0x7f09003e;
        public static final int activity_horizontal_margin=0x7f09003f;
        public static final int activity_vertical_margin=0x7f090040;
        public static final int appbar_elevation=0x7f090041;
        public static final int big_gamename_size=0x7f090042;
        public static final int bigitem_height=0x7f090043;
        public static final int bigitem_select_height=0x7f090044;
        public static final int bigitem_select_width=0x7f090045;
        public static final int bigitem_width=0x7f090046;
        public static final int btn_left=0x7f090047;
        public static final int cancle_btn_left=0x7f090048;
        public static final int cancle_game_btn_left=0x7f090049;
        public static final int cancle_game_title_left=0x7f09004a;
        public static final int cancle_game_title_size=0x7f09004b;
        public static final int cancle_game_title_top=0x7f09004c;
        public static final int canle_game_content_size=0x7f09004d;
        public static final int check_canclemarginleft=0x7f09004e;
        public static final int check_marginleft=0x7f09004f;
        public static final int check_okmarginleft=0x7f090050;
        public static final int choosefirstimage_marginleft=0x7f090051;
        public static final int choosefirstimage_margintop=0x7f090052;
        public static final int choosefourthimage_margintop=0x7f090053;
        public static final int choosesecimage_marginleft=0x7f090054;
        public static final int choosethirdimage_marginleft=0x7f090055;
        public static final int choosethirdimage_margintop=0x7f090056;
        public static final int dialog_fixed_height_major=0x7f090057;
        public static final int dialog_fixed_height_minor=0x7f090058;
        public static final int dialog_fixed_width_major=0x7f090059;
        public static final int dialog_fixed_width_minor=0x7f09005a;
        public static final int dialog_height=0x7f09005b;
        public static final int dialog_width=0x7f09005c;
        public static final int disabled_alpha_material_dark=0x7f09005d;
        public static final int disabled_alpha_material_light=0x7f09005e;
        public static final int download_height=0x7f09005f;
        public static final int download_width=0x7f090060;
        public static final int exitCusorLeft=0x7f090061;
        public static final int exit_marginleft=0x7f090062;
        public static final int fab_border_width=0x7f090063;
        public static final int fab_content_size=0x7f090064;
        public static final int fab_elevation=0x7f090065;
        public static final int fab_size_mini=0x7f090066;
        public static final int fab_size_normal=0x7f090067;
        public static final int fab_translation_z_pressed=0x7f090068;
        public static final int firstReflect_marginleft=0x7f090069;
        public static final int firstReflect_margintop=0x7f09006a;
        public static final int fourthReflect_marginleft=0x7f09006b;
        public static final int fourth_margintop=0x7f09006c;
        public static final int gameHistory_location=0x7f09006d;
        public static final int gridSelect_margintop=0x7f09006e;
        public static final int gridview_game_name_padding=0x7f09006f;
        public static final int gridview_item_height=0x7f090070;
        public static final int gridview_marginleft=0x7f090071;
        public static final int gridview_margintop=0x7f090072;
        public static final int mycollect_drawable_padding=0x7f090073;
        public static final int mycollect_hover_size=0x7f090074;
        public static final int mycollect_icon_marginleft=0x7f090075;
        public static final int mycollect_marginleft=0x7f090076;
        public static final int mycollect_margintop=0x7f090077;
        public static final int mycollect_size=0x7f090078;
        public static final int navigation_drawer_width=0x7f090079;
        public static final int navigation_elevation=0x7f09007a;
        public static final int navigation_icon_padding=0x7f09007b;
        public static final int navigation_icon_size=0x7f09007c;
        public static final int navigation_max_width=0x7f09007d;
        public static final int navigation_padding_bottom=0x7f09007e;
        public static final int navigation_padding_top_default=0x7f09007f;
        public static final int navigation_separator_vertical_padding=0x7f090080;
        public static final int newgame_icon_magrinleft=0x7f090081;
        public static final int newgame_marginleft=0x7f090082;
        public static final int notification_large_icon_height=0x7f090083;
        public static final int notification_large_icon_width=0x7f090084;
        public static final int notification_subtext_size=0x7f090085;
        public static final int secReflect_marginleft=0x7f090086;
        public static final int secitem_marginleft=0x7f090087;
        public static final int setpage_height=0x7f090088;
        public static final int setpage_margin_top=0x7f090089;
        public static final int setpage_select_height=0x7f09008a;
        public static final int setpage_select_width=0x7f09008b;
        public static final int setpage_width=0x7f09008c;
        public static final int setting_icon_magrinleft=0x7f09008d;
        public static final int settingtext_marginleft=0x7f09008e;
        public static final int small_gamename_size=0x7f09008f;
        public static final int smallitem_height=0x7f090090;
        public static final int smallitem_select_height=0x7f090091;
        public static final int snackbar_action_inline_max_width=0x7f090092;
        public static final int snackbar_background_corner_radius=0x7f090093;
        public static final int snackbar_elevation=0x7f090094;
        public static final int snackbar_extra_spacing_horizontal=0x7f090095;
        public static final int snackbar_max_width=0x7f090096;
        public static final int snackbar_min_width=0x7f090097;
        public static final int snackbar_padding_horizontal=0x7f090098;
        public static final int snackbar_padding_vertical=0x7f090099;
        public static final int snackbar_padding_vertical_2lines=0x7f09009a;
        public static final int snackbar_text_size=0x7f09009b;
        public static final int tab_max_width=0x7f09009c;
        public static final int tab_min_width=0x7f09009d;
        public static final int thirditem_marginleft=0x7f09009e;
        public static final int time_height=0x7f09009f;
        public static final int time_marginright=0x7f0900a0;
        public static final int title_width=0x7f0900a1;
        public static final int topSelect_marginleft=0x7f0900a2;
        public static final int topSelect_setmarignleft=0x7f0900a3;
        public static final int top_text_marginbottom=0x7f0900a4;
        public static final int update_content_size=0x7f0900a5;
        public static final int update_marginleft=0x7f0900a6;
        public static final int wifi_marginright=0x7f0900a7;
        public static final int wifi_margintop=0x7f0900a8;
    }
    public static final class drawable {
        public static final int abc_ab_share_pack_mtrl_alpha=0x7f020000;
        public static final int abc_btn_borderless_material=0x7f020001;
        public static final int abc_btn_check_material=0x7f020002;
        public static final int abc_btn_check_to_on_mtrl_000=0x7f020003;
        public static final int abc_btn_check_to_on_mtrl_015=0x7f020004;
        public static final int abc_btn_default_mtrl_shape=0x7f020005;
        public static final int abc_btn_radio_material=0x7f020006;
        public static final int abc_btn_radio_to_on_mtrl_000=0x7f020007;
        public static final int abc_btn_radio_to_on_mtrl_015=0x7f020008;
        public static final int abc_btn_rating_star_off_mtrl_alpha=0x7f020009;
        public static final int abc_btn_rating_star_on_mtrl_alpha=0x7f02000a;
        public static final int abc_btn_switch_to_on_mtrl_00001=0x7f02000b;
        public static final int abc_btn_switch_to_on_mtrl_00012=0x7f02000c;
        public static final int abc_cab_background_internal_bg=0x7f02000d;
        public static final int abc_cab_background_top_material=0x7f02000e;
        public static final int abc_cab_background_top_mtrl_alpha=0x7f02000f;
        public static final int abc_dialog_material_background_dark=0x7f020010;
        public static final int abc_dialog_material_background_light=0x7f020011;
        public static final int abc_edit_text_material=0x7f020012;
        public static final int abc_ic_ab_back_mtrl_am_alpha=0x7f020013;
        public static final int abc_ic_clear_mtrl_alpha=0x7f020014;
        public static final int abc_ic_commit_search_api_mtrl_alpha=0x7f020015;
        public static final int abc_ic_go_search_api_mtrl_alpha=0x7f020016;
        public static final int abc_ic_menu_copy_mtrl_am_alpha=0x7f020017;
        public static final int abc_ic_menu_cut_mtrl_alpha=0x7f020018;
        public static final int abc_ic_menu_moreoverflow_mtrl_alpha=0x7f020019;
        public static final int abc_ic_menu_paste_mtrl_am_alpha=0x7f02001a;
        public static final int abc_ic_menu_selectall_mtrl_alpha=0x7f02001b;
        public static final int abc_ic_menu_share_mtrl_alpha=0x7f02001c;
        public static final int abc_ic_search_api_mtrl_alpha=0x7f02001d;
        public static final int abc_ic_voice_search_api_mtrl_alpha=0x7f02001e;
        public static final int abc_item_background_holo_dark=0x7f02001f;
        public static final int abc_item_background_holo_light=0x7f020020;
        public static final int abc_list_divider_mtrl_alpha=0x7f020021;
        public static final int abc_list_focused_holo=0x7f020022;
        public static final int abc_list_longpressed_holo=0x7f020023;
        public static final int abc_list_pressed_holo_dark=0x7f020024;
        public static final int abc_list_pressed_holo_light=0x7f020025;
        public static final int abc_list_selector_background_transition_holo_dark=0x7f020026;
        public static final int abc_list_selector_background_transition_holo_light=0x7f020027;
        public static final int abc_list_selector_disabled_holo_dark=0x7f020028;
        public static final int abc_list_selector_disabled_holo_light=0x7f020029;
        public static final int abc_list_selector_holo_dark=0x7f02002a;
        public static final int abc_list_selector_holo_light=0x7f02002b;
        public static final int abc_menu_hardkey_panel_mtrl_mult=0x7f02002c;
        public static final int abc_popup_background_mtrl_mult=0x7f02002d;
        public static final int abc_ratingbar_full_material=0x7f02002e;
        public static final int abc_spinner_mtrl_am_alpha=0x7f02002f;
        public static final int abc_spinner_textfield_background_material=0x7f020030;
        public static final int abc_switch_thumb_material=0x7f020031;
        public static final int abc_switch_track_mtrl_alpha=0x7f020032;
        public static final int abc_tab_indicator_material=0x7f020033;
        public static final int abc_tab_indicator_mtrl_alpha=0x7f020034;
        public static final int abc_text_cursor_mtrl_alpha=0x7f020035;
        public static final int abc_textfield_activated_mtrl_alpha=0x7f020036;
        public static final int abc_textfield_default_mtrl_alpha=0x7f020037;
        public static final int abc_textfield_search_activated_mtrl_alpha=0x7f020038;
        public static final int abc_textfield_search_default_mtrl_alpha=0x7f020039;
        public static final int abc_textfield_search_material=0x7f02003a;
        /** 关于我们背景图 */
        public static final int aboutus_bg=0x7f02003b;
        public static final int background_dynamic1=0x7f02003c;
        public static final int background_dynamic2=0x7f02003d;
        public static final int banner_allgame=0x7f02003e;
        public static final int banner_game=0x7f02003f;
        public static final int banner_new=0x7f020040;
        public static final int banner_preload=0x7f020041;
        public static final int banner_setting=0x7f020042;
        public static final int banner_zt1=0x7f020043;
        public static final int banner_zt2=0x7f020044;
        public static final int bg=0x7f020045;
        public static final int big_loading=0x7f020046;
        public static final int block_selecting=0x7f020047;
        public static final int bottom_line=0x7f020048;
        public static final int box_allgame=0x7f020049;
        public static final int box_h3_preload=0x7f02004a;
        public static final int box_h5_preload=0x7f02004b;
        public static final int box_new=0x7f02004c;
        public static final int box_setting=0x7f02004d;
        public static final int box_v5_preload=0x7f02004e;
        public static final int box_zt1=0x7f02004f;
        public static final int box_zt2=0x7f020050;
        public static final int btn_normal=0x7f020051;
        public static final int btn_pressed=0x7f020052;
        public static final int btn_select_bg=0x7f020053;
        public static final int calculator_0_normal_icon=0x7f020054;
        public static final int calculator_0_pressed_icon=0x7f020055;
        public static final int dialog_deletebox=0x7f020056;
        public static final int dialog_movefirst=0x7f020057;
        public static final int divider=0x7f020058;
        public static final int download_default=0x7f020059;
        public static final int download_progress=0x7f02005a;
        public static final int download_selecting=0x7f02005b;
        public static final int downloadoff=0x7f02005c;
        public static final int downloadon=0x7f02005d;
        public static final int drawer_shadow=0x7f02005e;
        public static final int fab_background=0x7f02005f;
        public static final int firstpageh5shadow=0x7f020060;
        public static final int framebg=0x7f020061;
        public static final int gameinfobg=0x7f020062;
        public static final int gameinfobgdown=0x7f020063;
        public static final int gameinfobgup=0x7f020064;
        public static final int history_firstone=0x7f020065;
        public static final int homebtnselector=0x7f020066;
        public static final int ic_drawer=0x7f020067;
        public static final int installoff=0x7f020068;
        public static final int installon=0x7f020069;
        public static final int launch_default=0x7f02006a;
        public static final int launch_selecting=0x7f02006b;
        public static final int list_item_f_bg=0x7f02006c;
        public static final int loading=0x7f02006d;
        public static final int loading1=0x7f02006e;
        public static final int loading10=0x7f02006f;
        public static final int loading11=0x7f020070;
        public static final int loading12=0x7f020071;
        public static final int loading13=0x7f020072;
        public static final int loading14=0x7f020073;
        public static final int loading15=0x7f020074;
        public static final int loading16=0x7f020075;
        public static final int loading2=0x7f020076;
        public static final int loading3=0x7f020077;
        public static final int loading4=0x7f020078;
        public static final int loading5=0x7f020079;
        public static final int loading6=0x7f02007a;
        public static final int loading7=0x7f02007b;
        public static final int loading8=0x7f02007c;
        public static final int loading9=0x7f02007d;
        public static final int logo=0x7f02007e;
        public static final int mp_warning_32x32_n=0x7f02007f;
        public static final int newgameloading=0x7f020080;
        public static final int picshadow=0x7f020081;
        public static final int playbtn_download=0x7f020082;
        public static final int playbtn_open=0x7f020083;
        public static final int runoff=0x7f020084;
        public static final int runon=0x7f020085;
        public static final int screenshot_preload=0x7f020086;
        public static final int small_loading=0x7f020087;
        public static final int snackbar_background=0x7f020088;
        public static final int strategy_default=0x7f020089;
        public static final int strategy_select=0x7f02008a;
        public static final int strategybtn=0x7f02008b;
        public static final int top_line=0x7f02008c;
        public static final int top_select=0x7f02008d;
        public static final int update_bg=0x7f02008e;
        public static final int update_left=0x7f02008f;
        public static final int update_right=0x7f020090;
        public static final int updatebtn=0x7f020091;
        public static final int updatebtnoff=0x7f020092;
        public static final int updatebtnon=0x7f020093;
        public static final int v5shadow=0x7f020094;
        public static final int viewbg=0x7f020095;
        public static final int wifi=0x7f020096;
        public static final int wsm_icon=0x7f020097;
        public static final int wsm_icon_eng=0x7f020098;
        public static final int zbg_preload=0x7f020099;
        public static final int icon=0x7f02009a;
        public static final int notification_template_icon_bg=0x7f02009b;
        public static final int lc_grid_item_loading=0x7f02009c;
        public static final int game_box_backgroud=0x7f02009d;
        public static final int box_backgroud=0x7f02009e;
        public static final int btn_my_collection=0x7f02009f;
        public static final int btn_my_collection_focused=0x7f0200a0;
    }
    public static final class id {
        public static final int CertificateDetails=2131361792;
    
        public static final int Footer=2131361793;
    
        public static final int Header=2131361794;
    
        public static final int Line1=2131361795;
    
        public static final int Line2=2131361796;
    
        public static final int ROW1=2131361797;
    
        public static final int ROW2=2131361798;
    
        public static final int ServerName=2131361799;
    
        public static final int TrustQuestion=2131361800;
    
        public static final int WarningImage=2131361801;
    
        public static final int action0=2131361960;
    
        public static final int action_bar=2131361906;
    
        public static final int action_bar_activity_content=2131361802;
    
        public static final int action_bar_container=2131361905;
    
        public static final int action_bar_root=2131361901;
    
        public static final int action_bar_spinner=2131361803;
    
        public static final int action_bar_subtitle=2131361878;
    
        public static final int action_bar_title=2131361877;
    
        public static final int action_context_bar=2131361907;
    
        public static final int action_divider=2131361964;
    
        public static final int action_example=2131361987;
    
        public static final int action_menu_divider=2131361804;
    
        public static final int action_menu_presenter=2131361805;
    
        public static final int action_mode_bar=2131361903;
    
        public static final int action_mode_bar_stub=2131361902;
    
        public static final int action_mode_close_button=2131361879;
    
        public static final int action_settings=2131361986;
    
        public static final int activity_chooser_view_content=2131361880;
    
        public static final int alertTitle=2131361890;
    
        public static final int allGame=2131361947;
    
        public static final int allGameScroll=2131361945;
    
        public static final int always=2131361862;
    
        public static final int beginning=2131361860;
    
        public static final int bgImage=2131361959;
    
        public static final int bgImagebetween=2131361981;
    
        public static final int bgImagedown=2131361980;
    
        public static final int bgImageup=2131361982;
    
        public static final int bigImage=2131361925;
    
        public static final int bigLinear=2131361924;
    
        public static final int bottom=2131361845;
    
        public static final int btnRelative=2131361939;
    
        public static final int buttonPanel=2131361896;
    
        public static final int button_cancel=2131361806;
    
        public static final int button_ok=2131361807;
    
        public static final int cancel_action=2131361961;
    
        public static final int cancleText=2131361932;
    
        public static final int center=2131361846;
    
        public static final int center_horizontal=2131361847;
    
        public static final int center_vertical=2131361848;
    
        public static final int checkbox=2131361898;
    
        public static final int chronometer=2131361967;
    
        public static final int classify=2131361946;
    
        public static final int clip_horizontal=2131361849;
    
        public static final int clip_vertical=2131361850;
    
        public static final int collapseActionView=2131361863;
    
        public static final int contentPanel=2131361891;
    
        public static final int custom=2131361895;
    
        public static final int customPanel=2131361894;
    
        public static final int customRelative=2131361926;
    
        public static final int decor_content_parent=2131361904;
    
        public static final int default_activity_button=2131361883;
    
        public static final int delete=2131361975;
    
        public static final int dialog=2131361867;
    
        public static final int dialogLinear=2131361973;
    
        public static final int dialog_view=2131361954;
    
        public static final int disableHome=2131361832;
    
        public static final int downloadProgress=2131361978;
    
        public static final int dropdown=2131361868;
    
        public static final int edit_query=2131361908;
    
        public static final int empty=2131361808;
    
        public static final int end=2131361851;
    
        public static final int end_padder=2131361972;
    
        public static final int enterAlways=2131361839;
    
        public static final int enterAlwaysCollapsed=2131361840;
    
        public static final int exitUntilCollapsed=2131361841;
    
        public static final int expand_activities_button=2131361881;
    
        public static final int expanded_menu=2131361897;
    
        public static final int file_save_button=2131361809;
    
        public static final int file_save_label=2131361810;
    
        public static final int file_save_name=2131361811;
    
        public static final int file_save_panel=2131361812;
    
        public static final int filecheck=2131361813;
    
        public static final int filename=2131361814;
    
        public static final int filepath=2131361815;
    
        public static final int fill=2131361852;
    
        public static final int fill_horizontal=2131361853;
    
        public static final int fill_vertical=2131361854;
    
        public static final int firstLinear=2131361936;
    
        public static final int firstRelative=2131361922;
    
        public static final int first_image=2131361816;
    
        public static final int first_relative=2131361937;
    
        public static final int fixed=2131361869;
    
        public static final int frame=2131361944;
    
        public static final int gameHistoryRelative=2131361943;
    
        public static final int gamePic=2131361934;
    
        public static final int gamePicShadow=2131361933;
    
        public static final int gameRelative=2131361948;
    
        public static final int gameScrollView=2131361951;
    
        public static final int gameTitle=2131361935;
    
        public static final int home=2131361817;
    
        public static final int homeAsUp=2131361833;
    
        public static final int icon=2131361885;
    
        public static final int ifRoom=2131361864;
    
        public static final int image=2131361882;
    
        public static final int img=2131361955;
    
        public static final int info=2131361971;
    
        public static final int installText=2131361931;
    
        public static final int item_click_support=2131361818;
    
        public static final int item_selection_support=2131361819;
    
        public static final int left=2131361855;
    
        public static final int list=2131361820;
    
        public static final int line1=2131361965;
    
        public static final int line3=2131361969;
    
        public static final int listMode=2131361829;
    
        public static final int list_item=2131361884;
    
        public static final int mainScrollView=2131361921;
    
        public static final int main_layout=2131361957;
    
        public static final int main_tabs_container=2131361923;
    
        public static final int media_actions=2131361963;
    
        public static final int middle=2131361861;
    
        public static final int mini=2131361859;
    
        public static final int more=2131361942;
    
        public static final int move=2131361974;
    
        public static final int multiply=2131361872;
    
        public static final int never=2131361865;
    
        public static final int newFrameLayout=2131361958;
    
        public static final int newGame=2131361821;
    
        public static final int none=2131361834;
    
        public static final int normal=2131361830;
    
        public static final int parallax=2131361843;
    
        public static final int parentPanel=2131361887;
    
        public static final int pin=2131361844;
    
        public static final int progress_circular=2131361822;
    
        public static final int progress_horizontal=2131361823;
    
        public static final int puzzle=2131361949;
    
        public static final int radio=2131361900;
    
        public static final int recommand=2131361941;
    
        public static final int right=2131361856;
    
        public static final int screen=2131361873;
    
        public static final int scroll=2131361842;
    
        public static final int scrollView=2131361892;
    
        public static final int scrollable=2131361870;
    
        public static final int search_badge=2131361910;
    
        public static final int search_bar=2131361909;
    
        public static final int search_button=2131361911;
    
        public static final int search_close_btn=2131361916;
    
        public static final int search_edit_frame=2131361912;
    
        public static final int search_go_btn=2131361918;
    
        public static final int search_mag_icon=2131361913;
    
        public static final int search_plate=2131361914;
    
        public static final int search_src_text=2131361915;
    
        public static final int search_voice_btn=2131361919;
    
        public static final int secondaryFrame=2131361977;
    
        public static final int select_dialog_listview=2131361920;
    
        public static final int settingText=2131361824;
    
        public static final int shortcut=2131361899;
    
        public static final int showCustom=2131361835;
    
        public static final int showHome=2131361836;
    
        public static final int showTitle=2131361837;
    
        public static final int snackbar_action=2131361953;
    
        public static final int snackbar_text=2131361952;
    
        public static final int split_action_bar=2131361825;
    
        public static final int sports=2131361950;
    
        public static final int src_atop=2131361874;
    
        public static final int src_in=2131361875;
    
        public static final int src_over=2131361876;
    
        public static final int start=2131361857;
    
        public static final int status_bar_latest_event_content=2131361962;
    
        public static final int subject=2131361940;
    
        public static final int submit_area=2131361917;
    
        public static final int tabMode=2131361831;
    
        public static final int tipTextView=2131361956;
    
        public static final int text=2131361970;
    
        public static final int text2=2131361968;
    
        public static final int textSpacerNoButtons=2131361893;
    
        public static final int time=2131361966;
    
        public static final int title=2131361886;
    
        public static final int title_template=2131361889;
    
        public static final int top=2131361858;
    
        public static final int topPanel=2131361888;
    
        public static final int up=2131361826;
    
        public static final int updateContent=2131361930;
    
        public static final int updateImageLeft=2131361927;
    
        public static final int updateImageRight=2131361928;
    
        public static final int updateProgress=2131361979;
    
        public static final int updateTitle=2131361929;
    
        public static final int useLogo=2131361838;
    
        public static final int view_offset_helper=2131361827;
    
        public static final int viewPager=2131361938;
    
        public static final int viewpager=2131361976;
    
        public static final int vp_main=2131361828;
    
        public static final int withText=2131361866;
    
        public static final int wrap_content=2131361871;
    
        public static final int zbg=2131361985;
    
        public static final int ztFrame=2131361984;
    
        public static final int ztPicShadow=2131361983;
    
        public static final int main_root=2131361988;
    
        public static final int main_scroll_view=2131361989;
    
        public static final int move_route_layout=2131361990;
    
        public static final int move_game_cancel=2131361991;
    
        public static final int move_game_move_top=2131361992;
    
        public static final int containerFrameView=2131361993;
    
        public static final int bg_imageView=2131361994;
    
        public static final int container=2131361995;
    
        public static final int ir_block_bg=2131361996;
    
        public static final int frameLayout=2131361997;
    
        public static final int background=2131361998;
    
        public static final int activity_allgames_scrollview=2131361999;
    
        public static final int androdi_downloadapk_tips_popu_content=2131362000;
    
        public static final int androdi_downloadapk_tips_popu_up=2131362001;
    
        public static final int androdi_downloadapk_tips_popu_down=2131362002;
    
        public static final int androdi_downloadapk_tips_popu_update=2131362003;
    
        public static final int androdi_downloadapk_tips_popu_cancel=2131362004;
    }
    public static final class integer {
        public static final int abc_config_activityDefaultDur=2131427328;
    
        public static final int abc_config_activityShortDur=2131427329;
    
        public static final int abc_max_action_buttons=2131427330;
    
        public static final int cancel_button_image_alpha=2131427331;
    
        public static final int snackbar_text_max_lines=2131427332;
    
        public static final int status_bar_notification_info_maxnum=2131427333;
    }
    public static final class layout {
        public static final int abc_action_bar_title_item=2130968576;
    
        public static final int abc_action_bar_up_container=2130968577;
    
        public static final int abc_action_bar_view_list_nav_layout=2130968578;
    
        public static final int abc_action_menu_item_layout=2130968579;
    
        public static final int abc_action_menu_layout=2130968580;
    
        public static final int abc_action_mode_bar=2130968581;
    
        public static final int abc_action_mode_close_item_material=2130968582;
    
        public static final int abc_activity_chooser_view=2130968583;
    
        public static final int abc_activity_chooser_view_list_item=2130968584;
    
        public static final int abc_alert_dialog_material=2130968585;
    
        public static final int abc_dialog_title_material=2130968586;
    
        public static final int abc_expanded_menu_layout=2130968587;
    
        public static final int abc_list_menu_item_checkbox=2130968588;
    
        public static final int abc_list_menu_item_icon=2130968589;
    
        public static final int abc_list_menu_item_layout=2130968590;
    
        public static final int abc_list_menu_item_radio=2130968591;
    
        public static final int abc_popup_menu_item_layout=2130968592;
    
        public static final int abc_screen_content_include=2130968593;
    
        public static final int abc_screen_simple=2130968594;
    
        public static final int abc_screen_simple_overlay_action_mode=2130968595;
    
        public static final int abc_screen_toolbar=2130968596;
    
        public static final int abc_search_dropdown_item_icons_2line=2130968597;
    
        public static final int abc_search_view=2130968598;
    
        public static final int abc_select_dialog_material=2130968599;
    
        public static final int abc_simple_dropdown_hint=2130968600;
    
        public static final int activity_main=2130968601;
    
        public static final int activity_splash=2130968602;
    
        public static final int bigimageview=2130968603;
    
        public static final int checkdialog=2130968604;
    
        public static final int classbtn=2130968605;
    
        public static final int classbtninfo=2130968606;
    
        public static final int custombt=2130968607;
    
        public static final int design_navigation_item=2130968608;
    
        public static final int design_navigation_item_header=2130968609;
    
        public static final int design_navigation_item_separator=2130968610;
    
        public static final int design_navigation_item_subheader=2130968611;
    
        public static final int design_navigation_menu=2130968612;
    
        public static final int expandable_chooser_row=2130968613;
    
        public static final int expandable_multiple_chooser_row=2130968614;
    
        public static final int homelinear=2130968615;
    
        public static final int item=2130968616;
    
        public static final int layout_allgame=2130968617;
    
        public static final int layout_more=2130968618;
    
        public static final int layout_snackbar=2130968619;
    
        public static final int layout_snackbar_include=2130968620;
    
        public static final int layout_tab_icon=2130968621;
    
        public static final int layout_tab_text=2130968622;
    
        public static final int loading_dialog=2130968623;
    
        public static final int main=2130968624;
    
        public static final int main_layout=2130968625;
    
        public static final int multiple_file_selection_panel=2130968626;
    
        public static final int new_layout=2130968627;
    
        public static final int notification_media_action=2130968628;
    
        public static final int notification_media_cancel_action=2130968629;
    
        public static final int notification_template_big_media=2130968630;
    
        public static final int notification_template_big_media_narrow=2130968631;
    
        public static final int notification_template_lines=2130968632;
    
        public static final int notification_template_media=2130968633;
    
        public static final int notification_template_part_chronometer=2130968634;
    
        public static final int notification_template_part_time=2130968635;
    
        public static final int popup_dialog=2130968636;
    
        public static final int recyclerview=2130968637;
    
        public static final int secondary_layout=2130968638;
    
        public static final int secondary_layout1=2130968639;
    
        public static final int select_dialog_item_material=2130968640;
    
        public static final int select_dialog_multichoice_material=2130968641;
    
        public static final int select_dialog_singlechoice_material=2130968642;
    
        public static final int ssl_certificate_warning=2130968643;
    
        public static final int support_simple_spinner_dropdown_item=2130968644;
    
        public static final int v5item=2130968645;
    
        public static final int zt_layout=2130968646;
    
        public static final int activity_allgames=2130968647;
    
        public static final int activity_new=2130968648;
    
        public static final int layout_splash=2130968649;
    
        public static final int update_popu=2130968650;
    }
    public static final class menu {
        public static final int global=2131623936;
    
        public static final int main=2131623937;
    }
    public static final class mipmap {
        public static final int ic_launcher=2130903040;
    }
    public static final class raw {
        public static final int adobelogo=2131099648;
    
        public static final int debuginfo=2131099649;
    
        public static final int icon=2131099650;
    
        public static final int rgba8888=2131099651;
    
        public static final int sound_back=2131099652;
    
        public static final int sound_move=2131099653;
    
        public static final int sound_ok=2131099654;
    
        public static final int startga=2131099655;
    }
    public static final class string {
        public static final int IDA_APP_DEBUGGER_TIMEOUT_INFO=2131492864;
    
        public static final int IDA_APP_UNABLE_LISTEN_ERROR=2131492865;
    
        public static final int IDA_APP_WAITING_DEBUGGER_TITLE=2131492866;
    
        public static final int IDA_APP_WAITING_DEBUGGER_WARNING=2131492867;
    
        public static final int IDA_CERTIFICATE_DETAILS=2131492868;
    
        public static final int IDA_CURL_INTERFACE_ALLSESS=2131492869;
    
        public static final int IDA_CURL_INTERFACE_CERTIFICATE_DETAILS_TITLE=2131492870;
    
        public static final int IDA_CURL_INTERFACE_CNAME_MSG=2131492871;
    
        public static final int IDA_CURL_INTERFACE_NOSESS=2131492872;
    
        public static final int IDA_CURL_INTERFACE_OK=2131492873;
    
        public static final int IDA_CURL_INTERFACE_SERVER=2131492874;
    
        public static final int IDA_CURL_INTERFACE_THISSESS=2131492875;
    
        public static final int IDA_CURL_INTERFACE_TRUSTSER=2131492876;
    
        public static final int IDA_CURL_INTERFACE_UNVERSER_2=2131492877;
    
        public static final int IDA_CURL_INTERFACE_VIEW_CERT=2131492878;
    
        public static final int IDA_CURL_SSL_SECURITY_WARNING=2131492879;
    
        public static final int abc_action_bar_home_description=2131492880;
    
        public static final int abc_action_bar_home_description_format=2131492881;
    
        public static final int abc_action_bar_home_subtitle_description_format=2131492882;
    
        public static final int abc_action_bar_up_description=2131492883;
    
        public static final int abc_action_menu_overflow_description=2131492884;
    
        public static final int abc_action_mode_done=2131492885;
    
        public static final int abc_activity_chooser_view_see_all=2131492886;
    
        public static final int abc_activitychooserview_choose_application=2131492887;
    
        public static final int abc_search_hint=2131492888;
    
        public static final int abc_searchview_description_clear=2131492889;
    
        public static final int abc_searchview_description_query=2131492890;
    
        public static final int abc_searchview_description_search=2131492891;
    
        public static final int abc_searchview_description_submit=2131492892;
    
        public static final int abc_searchview_description_voice=2131492893;
    
        public static final int abc_shareactionprovider_share_with=2131492894;
    
        public static final int abc_shareactionprovider_share_with_application=2131492895;
    
        public static final int abc_toolbar_collapse_description=2131492896;
    
        public static final int aboutus1=2131492897;
    
        public static final int aboutus_more=2131492898;
    
        public static final int aboutus_title=2131492899;
    
        public static final int action_example=2131492900;
    
        public static final int action_settings=2131492901;
    
        public static final int app_name=2131492902;
    
        public static final int app_update=2131492903;
    
        public static final int app_version=2131492904;
    
        public static final int appbar_scrolling_view_behavior=2131492905;
    
        public static final int application_name=2131492906;
    
        public static final int audio_files=2131492907;
    
        public static final int button_cancel=2131492908;
    
        public static final int button_continue=2131492909;
    
        public static final int button_exit=2131492910;
    
        public static final int button_install=2131492911;
    
        public static final int button_install_air_from_playstore=2131492912;
    
        public static final int button_no=2131492913;
    
        public static final int button_ok=2131492914;
    
        public static final int button_yes=2131492915;
    
        public static final int cancel_now=2131492916;
    
        public static final int cancle=2131492917;
    
        public static final int downloading=2131492918;
    
        public static final int empty_file_list=2131492919;
    
        public static final int exit_title=2131492920;
    
        public static final int file_download=2131492921;
    
        public static final int file_save_as=2131492922;
    
        public static final int file_upload=2131492923;
    
        public static final int firstname=2131492924;
    
        public static final int flash_browser_plugin=2131492925;
    
        public static final int fourthname=2131492926;
    
        public static final int game_history=2131492927;
    
        public static final int haveUpdateVersion=2131492928;
    
        public static final int image_files=2131492929;
    
        public static final int install_now=2131492930;
    
        public static final int laster_version=2131492931;
    
        public static final int navigation_drawer_close=2131492932;
    
        public static final int navigation_drawer_open=2131492933;
    
        public static final int netWorkTip=2131492934;
    
        public static final int new_game=2131492935;
    
        public static final int nonetwork=2131492936;
    
        public static final int secname=2131492937;
    
        public static final int setting=2131492938;
    
        public static final int status_bar_notification_info_overflow=2131492939;
    
        public static final int text_air_missing_header=2131492940;
    
        public static final int text_air_missing_text=2131492941;
    
        public static final int text_dont_show_again=2131492942;
    
        public static final int text_gamepreview_loading=2131492943;
    
        public static final int text_gamepreview_loading_error=2131492944;
    
        public static final int text_install_gamepreview_app=2131492945;
    
        public static final int text_install_runtime=2131492946;
    
        public static final int text_runtime_on_external_storage=2131492947;
    
        public static final int text_runtime_required=2131492948;
    
        public static final int thirdname=2131492949;
    
        public static final int title_activity_main=2131492950;
    
        public static final int title_adobe_air=2131492951;
    
        public static final int title_section1=2131492952;
    
        public static final int title_section2=2131492953;
    
        public static final int title_section3=2131492954;
    
        public static final int update_later=2131492955;
    
        public static final int update_now=2131492956;
    
        public static final int video_files=2131492957;
    
        public static final int no_connect_internet=2131492958;
    
        public static final int wangluobutongliang_tvrecommendedgame=2131492959;
    
        public static final int dangqiandbbishixinde_tvrecommendedgame=2131492960;
    }
}
