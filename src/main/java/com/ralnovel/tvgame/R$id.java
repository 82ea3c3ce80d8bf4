package com.ralnovel.tvgame;

public final class R$id {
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
}
