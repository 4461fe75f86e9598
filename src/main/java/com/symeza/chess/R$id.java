package com.symeza.chess;

/**
 * View ids use type byte 0x08 and are not sorted by value; ids that differ only in case, such as
 * webView and webview, are separate fields and must not be mixed up.
 */
public final class R$id {
    public static final int HorizontalScrollView01=0x7f08006b;
    public static final int ad=0x7f080000;
    public static final int divider=0x7f080045;
    public static final int dlCon=0x7f080051;
    public static final int horizontalScrolView_list_id=0x7f08006c;
    public static final int list=0x7f080001;
    public static final int top_ban=0x7f080037;
    /**
     * The umeng_analytics and umeng_common groups repeat the same notification views under
     * distinct ids, one per download notification layout.
     */
    public static final int umeng_analytics_app=0x7f080002;
    public static final int umeng_analytics_appIcon=0x7f080003;
    public static final int umeng_analytics_description=0x7f080007;
    public static final int umeng_analytics_notification=0x7f080005;
    public static final int umeng_analytics_progress_bar=0x7f080008;
    public static final int umeng_analytics_progress_text=0x7f080004;
    public static final int umeng_analytics_title=0x7f080006;
    public static final int umeng_common_app=0x7f080009;
    public static final int umeng_common_appIcon=0x7f08000a;
    public static final int umeng_common_description=0x7f08000e;
    public static final int umeng_common_notification=0x7f08000c;
    public static final int umeng_common_progress_bar=0x7f08000f;
    public static final int umeng_common_progress_text=0x7f08000b;
    public static final int umeng_common_title=0x7f08000d;
    public static final int umeng_fb_age_spinner=0x7f08002e;
    public static final int umeng_fb_app=0x7f08001f;
    public static final int umeng_fb_appIcon=0x7f080020;
    public static final int umeng_fb_atomLinearLayout=0x7f080010;
    public static final int umeng_fb_atom_left_margin=0x7f080011;
    public static final int umeng_fb_atom_right_margin=0x7f080015;
    public static final int umeng_fb_atomtxt=0x7f080013;
    public static final int umeng_fb_bottom_sub=0x7f080017;
    public static final int umeng_fb_btnSendFb=0x7f080019;
    public static final int umeng_fb_bubble=0x7f080012;
    public static final int umeng_fb_content=0x7f08002d;
    public static final int umeng_fb_conversation_title=0x7f080016;
    public static final int umeng_fb_description=0x7f080024;
    public static final int umeng_fb_dev_reply=0x7f08001d;
    public static final int umeng_fb_editTxtFb=0x7f080018;
    public static final int umeng_fb_exitBtn=0x7f080028;
    public static final int umeng_fb_feedbackpreview=0x7f08001c;
    public static final int umeng_fb_gender_spinner=0x7f08002f;
    public static final int umeng_fb_goback_btn=0x7f08002b;
    public static final int umeng_fb_imgBtn_submitFb=0x7f08001a;
    public static final int umeng_fb_new_dev_reply_box=0x7f080027;
    public static final int umeng_fb_new_reply_alert_title=0x7f080026;
    public static final int umeng_fb_new_reply_notifier=0x7f08001b;
    public static final int umeng_fb_notification=0x7f080022;
    public static final int umeng_fb_progress_bar=0x7f080025;
    public static final int umeng_fb_progress_text=0x7f080021;
    public static final int umeng_fb_rootId=0x7f08002a;
    public static final int umeng_fb_see_detail_btn=0x7f080029;
    public static final int umeng_fb_see_list_btn=0x7f08002c;
    public static final int umeng_fb_stateOrTime=0x7f080014;
    public static final int umeng_fb_state_or_date=0x7f08001e;
    public static final int umeng_fb_submit=0x7f080030;
    public static final int umeng_fb_title=0x7f080023;
    public static final int umeng_xp_ScrollView=0x7f08004f;
    public static final int umeng_xp_actionBar=0x7f080039;
    public static final int umeng_xp_ad_action_btn=0x7f080056;
    public static final int umeng_xp_appIcon0=0x7f080034;
    public static final int umeng_xp_appname=0x7f08004d;
    public static final int umeng_xp_back=0x7f080043;
    public static final int umeng_xp_banner=0x7f08004a;
    public static final int umeng_xp_banner_bg=0x7f080033;
    public static final int umeng_xp_banner_more_txt=0x7f080058;
    public static final int umeng_xp_bottom=0x7f080042;
    public static final int umeng_xp_cancel=0x7f08003d;
    public static final int umeng_xp_content=0x7f080057;
    public static final int umeng_xp_content0=0x7f080049;
    public static final int umeng_xp_des=0x7f080055;
    public static final int umeng_xp_des0=0x7f080050;
    public static final int umeng_xp_detail0=0x7f08004b;
    public static final int umeng_xp_dev=0x7f08004e;
    public static final int umeng_xp_display_first=0x7f080032;
    public static final int umeng_xp_display_second=0x7f080036;
    public static final int umeng_xp_display_switch=0x7f080031;
    public static final int umeng_xp_dlCon=0x7f08005b;
    public static final int umeng_xp_download=0x7f08004c;
    public static final int umeng_xp_download_popup_title=0x7f08005f;
    public static final int umeng_xp_flipper=0x7f080035;
    public static final int umeng_xp_footer=0x7f080062;
    public static final int umeng_xp_gallery=0x7f080065;
    public static final int umeng_xp_gallery_entity=0x7f080064;
    public static final int umeng_xp_gallery_errorpage=0x7f080068;
    public static final int umeng_xp_gallery_pointer=0x7f080066;
    public static final int umeng_xp_gallery_progress=0x7f080067;
    public static final int umeng_xp_icon=0x7f080053;
    public static final int umeng_xp_list=0x7f080061;
    public static final int umeng_xp_loading=0x7f080040;
    public static final int umeng_xp_loading_progress=0x7f080041;
    public static final int umeng_xp_loading_view=0x7f08003f;
    public static final int umeng_xp_message=0x7f08005a;
    public static final int umeng_xp_more=0x7f080044;
    public static final int umeng_xp_name=0x7f080054;
    public static final int umeng_xp_name0=0x7f080047;
    public static final int umeng_xp_next=0x7f08003b;
    public static final int umeng_xp_ok=0x7f08005e;
    public static final int umeng_xp_open_type=0x7f080063;
    public static final int umeng_xp_panelHeight=0x7f080059;
    public static final int umeng_xp_pb=0x7f080052;
    public static final int umeng_xp_photo=0x7f08005c;
    public static final int umeng_xp_pre=0x7f08003a;
    public static final int umeng_xp_recom=0x7f08006a;
    public static final int umeng_xp_reflesh=0x7f08003c;
    public static final int umeng_xp_rootId=0x7f080060;
    public static final int umeng_xp_scroll_view_item_id=0x7f080069;
    public static final int umeng_xp_size=0x7f08005d;
    public static final int umeng_xp_size0=0x7f080048;
    public static final int umeng_xp_titleContainer=0x7f080046;
    public static final int umeng_xp_web_main=0x7f080038;
    public static final int umeng_xp_webview=0x7f08006d;
    /**
     * WebViewHelp looks up webview, not webView; swapping them makes findViewById return null for
     * the help layout.
     */
    public static final int webView=0x7f08003e;
    public static final int webview=0x7f08006e;
}
