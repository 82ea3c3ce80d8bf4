package com.ralnovel.tvgame;

public final class R$string {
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
}
