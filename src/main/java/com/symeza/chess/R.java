package com.symeza.chess;

//application internal resources file for chess game
public final class R {
    /**
     * Each constant is a generated resource id; the high byte 0x7f marks an app resource and the next
     * byte the type, 0x04 here for animations.
     */
    public static final class anim {
        public static final int umeng_xp_fade_in=0x7f040000;
        public static final int umeng_xp_fade_out=0x7f040001;
        public static final int umeng_xp_progressbar=0x7f040002;
        public static final int umeng_xp_push_down_out=0x7f040003;
        public static final int umeng_xp_push_up_in=0x7f040004;
        public static final int umeng_xp_push_up_out=0x7f040005;
        public static final int umeng_xp_slide_in_from_bottom=0x7f040006;
        public static final int umeng_xp_slide_in_from_left=0x7f040007;
        public static final int umeng_xp_slide_in_from_right=0x7f040008;
        public static final int umeng_xp_slide_in_from_top=0x7f040009;
        public static final int umeng_xp_slide_out_from_bottom=0x7f04000a;
        public static final int umeng_xp_slide_out_from_left=0x7f04000b;
        public static final int umeng_xp_slide_out_from_right=0x7f04000c;
        public static final int umeng_xp_slide_out_from_top=0x7f04000d;
        public static final int umeng_xp_zoom_in=0x7f04000e;
        public static final int umeng_xp_zoom_out=0x7f04000f;
    }

    /**
     * Ids with type byte 0x06 for string arrays used by the age and gender spinners.
     */
    public static final class array {
        public static final int UMageList=0x7f060000;
        public static final int UMgenderList=0x7f060001;
    }

    /**
     * No attribute resources are declared, so this class stays empty.
     */
    public static final class attr {
    }

    /**
     * Drawable ids share type byte 0x02; the low bits are only an index, so code must refer to names,
     * never to the numeric values.
     */
    public static final class drawable {
        public static final int ic_launcher=0x7f020000;
        public static final int icon=0x7f020001;
        /**
         * The umeng_fb entries back the feedback screens; renaming a drawable file changes its field
         * name here and breaks references.
         */
        public static final int umeng_fb_bar_bg=0x7f020002;
        public static final int umeng_fb_blank_selector=0x7f020003;
        public static final int umeng_fb_bottom_banner=0x7f020004;
        public static final int umeng_fb_dev_bubble=0x7f020005;
        public static final int umeng_fb_gradient_green=0x7f020006;
        public static final int umeng_fb_gradient_orange=0x7f020007;
        public static final int umeng_fb_gray_frame=0x7f020008;
        public static final int umeng_fb_list_item=0x7f020009;
        public static final int umeng_fb_list_item_pressed=0x7f02000a;
        public static final int umeng_fb_list_item_selector=0x7f02000b;
        public static final int umeng_fb_point_new=0x7f02000c;
        public static final int umeng_fb_point_normal=0x7f02000d;
        public static final int umeng_fb_see_list_normal=0x7f02000e;
        public static final int umeng_fb_see_list_pressed=0x7f02000f;
        public static final int umeng_fb_see_list_selector=0x7f020010;
        public static final int umeng_fb_statusbar_icon=0x7f020011;
        public static final int umeng_fb_submit_selector=0x7f020012;
        public static final int umeng_fb_top_banner=0x7f020013;
        public static final int umeng_fb_user_bubble=0x7f020014;
        public static final int umeng_fb_write_normal=0x7f020015;
        public static final int umeng_fb_write_pressed=0x7f020016;
        public static final int umeng_fb_write_selector=0x7f020017;
        /**
         * The umeng_xp entries back the ad and recommendation views; selector entries pair a normal
         * and a clicked image.
         */
        public static final int umeng_xp_ad_action_bg=0x7f020018;
        public static final int umeng_xp_ad_action_bg_clicked=0x7f020019;
        public static final int umeng_xp_ad_action_bg_selector=0x7f02001a;
        public static final int umeng_xp_ad_action_browse=0x7f02001b;
        public static final int umeng_xp_ad_action_browse_clicked=0x7f02001c;
        public static final int umeng_xp_ad_action_browse_selector=0x7f02001d;
        public static final int umeng_xp_ad_action_download=0x7f02001e;
        public static final int umeng_xp_ad_action_download_clicked=0x7f02001f;
        public static final int umeng_xp_ad_action_download_selector=0x7f020020;
        public static final int umeng_xp_ad_action_open=0x7f020021;
        public static final int umeng_xp_ad_action_open_clicked=0x7f020022;
        public static final int umeng_xp_ad_action_open_selector=0x7f020023;
        public static final int umeng_xp_ad_action_phone=0x7f020024;
        public static final int umeng_xp_ad_action_phone_clicked=0x7f020025;
        public static final int umeng_xp_ad_action_phone_selector=0x7f020026;
        public static final int umeng_xp_back=0x7f020027;
        public static final int umeng_xp_back_click=0x7f020028;
        public static final int umeng_xp_banner_grey=0x7f020029;
        public static final int umeng_xp_btn_gradient_dark_grey=0x7f02002a;
        public static final int umeng_xp_btn_gradient_grey=0x7f02002b;
        public static final int umeng_xp_button_cancel=0x7f02002c;
        public static final int umeng_xp_button_cancel_click=0x7f02002d;
        public static final int umeng_xp_button_cancel_selector=0x7f02002e;
        public static final int umeng_xp_button_download=0x7f02002f;
        public static final int umeng_xp_button_download_click=0x7f020030;
        public static final int umeng_xp_button_download_selector=0x7f020031;
        public static final int umeng_xp_cancel=0x7f020032;
        public static final int umeng_xp_container_banner_background_selector=0x7f020033;
        public static final int umeng_xp_darkbg=0x7f020034;
        public static final int umeng_xp_detail=0x7f020035;
        public static final int umeng_xp_detail365=0x7f020036;
        public static final int umeng_xp_detail_bg=0x7f020037;
        public static final int umeng_xp_download_dialog_bg=0x7f020038;
        public static final int umeng_xp_download_dialog_close=0x7f020039;
        public static final int umeng_xp_download_dialog_close_clicked=0x7f02003a;
        public static final int umeng_xp_download_dialog_close_selector=0x7f02003b;
        public static final int umeng_xp_download_gradient_grey=0x7f02003c;
        public static final int umeng_xp_gradient_grey=0x7f02003d;
        public static final int umeng_xp_gradient_grey1=0x7f02003e;
        public static final int umeng_xp_gradient_grey2=0x7f02003f;
        public static final int umeng_xp_handler_rc=0x7f020040;
        public static final int umeng_xp_highlight_banner_background_selector=0x7f020041;
        public static final int umeng_xp_highlight_banner_bg=0x7f020042;
        public static final int umeng_xp_highlight_footview_dashed_line=0x7f020043;
        public static final int umeng_xp_highlight_footview_loading=0x7f020044;
        public static final int umeng_xp_highlight_item_bg=0x7f020045;
        public static final int umeng_xp_highlight_item_bg_clicked=0x7f020046;
        public static final int umeng_xp_highlight_item_bg_selector=0x7f020047;
        public static final int umeng_xp_horizontal_divider=0x7f020048;
        public static final int umeng_xp_icon_background=0x7f020049;
        public static final int umeng_xp_icon_background_clicked=0x7f02004a;
        public static final int umeng_xp_icon_background_selector=0x7f02004b;
        public static final int umeng_xp_jump=0x7f02004c;
        public static final int umeng_xp_kaijuan_bg=0x7f02004d;
        public static final int umeng_xp_link_radius_shape=0x7f02004e;
        public static final int umeng_xp_list_item_text_selector=0x7f02004f;
        public static final int umeng_xp_loading=0x7f020050;
        public static final int umeng_xp_loading_seek=0x7f020051;
        public static final int umeng_xp_more_bottom=0x7f020052;
        public static final int umeng_xp_more_top=0x7f020053;
        public static final int umeng_xp_next=0x7f020054;
        public static final int umeng_xp_next_no=0x7f020055;
        public static final int umeng_xp_normal_banner_background_selector=0x7f020056;
        public static final int umeng_xp_point_normal=0x7f020057;
        public static final int umeng_xp_point_selected=0x7f020058;
        public static final int umeng_xp_pre=0x7f020059;
        public static final int umeng_xp_pre_no=0x7f02005a;
        public static final int umeng_xp_progressbar=0x7f02005b;
        public static final int umeng_xp_radius_shape=0x7f02005c;
        public static final int umeng_xp_recommend_titile_bg=0x7f02005d;
        public static final int umeng_xp_recoright=0x7f02005e;
        public static final int umeng_xp_seek=0x7f02005f;
        public static final int umeng_xp_seek_bg=0x7f020060;
        public static final int umeng_xp_selector_back=0x7f020061;
        public static final int umeng_xp_selector_cancel=0x7f020062;
        public static final int umeng_xp_selector_download=0x7f020063;
        public static final int umeng_xp_shape_gradient_blue=0x7f020064;
        public static final int umeng_xp_shape_gradient_blue_container=0x7f020065;
        public static final int umeng_xp_shape_gradient_blue_v2=0x7f020066;
        public static final int umeng_xp_shape_gradient_grey_0=0x7f020067;
        public static final int umeng_xp_shape_gradient_grey_1=0x7f020068;
        public static final int umeng_xp_shape_gradient_grey_2=0x7f020069;
        public static final int umeng_xp_shape_gradient_grey_3=0x7f02006a;
        public static final int umeng_xp_shape_gradient_grey_4=0x7f02006b;
        public static final int umeng_xp_shape_gradient_grey_5=0x7f02006c;
        public static final int umeng_xp_shape_gradient_grey_7=0x7f02006d;
        public static final int umeng_xp_shape_gradient_grey_list=0x7f02006e;
        public static final int umeng_xp_shape_grey=0x7f02006f;
        public static final int umeng_xp_standalone_bg=0x7f020070;
        public static final int umeng_xp_strock_bg_1=0x7f020071;
        public static final int umeng_xp_vertical_divider=0x7f020072;
        public static final int umeng_xp_zhanwei=0x7f020073;
    }

    /**
     * View ids use type byte 0x08 and are not sorted by value; ids that differ only in case, such as
     * webView and webview, are separate fields and must not be mixed up.
     */
    public static final class id {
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

    /**
     * Layout ids with type byte 0x03; command and main belong to the game, the rest to the bundled
     * libraries.
     */
    public static final class layout {
        public static final int command=0x7f030000;
        public static final int main=0x7f030001;
        public static final int umeng_analytics_download_notification=0x7f030002;
        public static final int umeng_common_download_notification=0x7f030003;
        public static final int umeng_fb_atom=0x7f030004;
        public static final int umeng_fb_conversation=0x7f030005;
        public static final int umeng_fb_conversation_item=0x7f030006;
        public static final int umeng_fb_conversations=0x7f030007;
        public static final int umeng_fb_conversations_item=0x7f030008;
        public static final int umeng_fb_download_notification=0x7f030009;
        public static final int umeng_fb_list_item=0x7f03000a;
        public static final int umeng_fb_new_reply_alert_dialog=0x7f03000b;
        public static final int umeng_fb_send_feedback=0x7f03000c;
        public static final int umeng_xp_banner=0x7f03000d;
        public static final int umeng_xp_clould_dialog=0x7f03000e;
        public static final int umeng_xp_component_back_bottom=0x7f03000f;
        public static final int umeng_xp_component_back_top=0x7f030010;
        public static final int umeng_xp_component_flipper_content=0x7f030011;
        public static final int umeng_xp_component_focus_banner=0x7f030012;
        public static final int umeng_xp_component_foucused_app=0x7f030013;
        public static final int umeng_xp_container_banner=0x7f030014;
        public static final int umeng_xp_container_banner_more=0x7f030015;
        public static final int umeng_xp_download_dialog=0x7f030016;
        public static final int umeng_xp_download_dialog_landscape=0x7f030017;
        public static final int umeng_xp_full_screen_focus=0x7f030018;
        public static final int umeng_xp_full_screen_list=0x7f030019;
        public static final int umeng_xp_highlight_banner=0x7f03001a;
        public static final int umeng_xp_highlight_banner_more=0x7f03001b;
        public static final int umeng_xp_large_gallery=0x7f03001c;
        public static final int umeng_xp_normal_banner=0x7f03001d;
        public static final int umeng_xp_partners_banner=0x7f03001e;
        public static final int umeng_xp_partners_banner_grid_item=0x7f03001f;
        public static final int umeng_xp_recom_header=0x7f030020;
        public static final int umeng_xp_scroll_view_list=0x7f030021;
        public static final int umeng_xp_webview_landing_page=0x7f030022;
        /**
         * This layout is loaded by WebViewHelp and must contain a WebView with id webview.
         */
        public static final int webview=0x7f030023;
    }

    /**
     * String ids with type byte 0x05; the UM and umeng_xp entries hold library text, app_name is the
     * application label.
     */
    public static final class string {
        /**
         * Values are assigned by the resource compiler, so their order here does not follow
         * declaration order in the resource files.
         */
        public static final int UMAppUpdate=0x7f050022;
        public static final int UMBreak_Network=0x7f05001d;
        public static final int UMContentTooLong=0x7f050002;
        public static final int UMDeleteFeedback=0x7f050017;
        public static final int UMDeleteMsg=0x7f050019;
        public static final int UMDeleteThread=0x7f050015;
        public static final int UMDialog_InstallAPK=0x7f050025;
        public static final int UMEmptyFbNotAllowed=0x7f050001;
        public static final int UMFbList_ListItem_State_Fail=0x7f050005;
        public static final int UMFbList_ListItem_State_ReSend=0x7f050003;
        public static final int UMFbList_ListItem_State_Resending=0x7f050009;
        public static final int UMFbList_ListItem_State_Sending=0x7f050004;
        public static final int UMFb_Atom_State_Fail=0x7f050006;
        public static final int UMFb_Atom_State_Resend=0x7f050008;
        public static final int UMFb_Atom_State_Sending=0x7f050007;
        public static final int UMFeedbackContent=0x7f05000e;
        public static final int UMFeedbackConversationTitle=0x7f05000c;
        public static final int UMFeedbackGoBack=0x7f050010;
        public static final int UMFeedbackGotIt=0x7f050011;
        public static final int UMFeedbackListTitle=0x7f05000b;
        public static final int UMFeedbackSeeDetail=0x7f050012;
        public static final int UMFeedbackSummit=0x7f05000f;
        public static final int UMFeedbackTitle=0x7f05000d;
        public static final int UMFeedbackUmengTitle=0x7f05000a;
        public static final int UMGprsCondition=0x7f050020;
        public static final int UMNewReplyAlertTitle=0x7f050014;
        public static final int UMNewReplyFlick=0x7f05001a;
        public static final int UMNewReplyHint=0x7f05001c;
        public static final int UMNewReplyTitle=0x7f05001b;
        public static final int UMNewVersion=0x7f05001f;
        public static final int UMNotNow=0x7f050023;
        public static final int UMResendFeedback=0x7f050018;
        public static final int UMToast_IsUpdating=0x7f050024;
        public static final int UMUpdateNow=0x7f050021;
        public static final int UMUpdateTitle=0x7f05001e;
        public static final int UMViewFeedback=0x7f050016;
        public static final int UMViewThread=0x7f050013;
        public static final int app_name=0x7f050000;
        public static final int umeng_xp_action_browse=0x7f050028;
        public static final int umeng_xp_action_callphone=0x7f05002f;
        public static final int umeng_xp_action_download=0x7f050029;
        public static final int umeng_xp_action_open=0x7f050027;
        public static final int umeng_xp_back_to_top=0x7f05002b;
        public static final int umeng_xp_dowloadOrNot=0x7f05002d;
        public static final int umeng_xp_failed_loading=0x7f05002e;
        public static final int umeng_xp_more=0x7f05002c;
        public static final int umeng_xp_network_break_alert=0x7f05002a;
        public static final int umeng_xp_size=0x7f050026;
    }

    /**
     * Style ids with type byte 0x07 for the download and dialog buttons in the ad views.
     */
    public static final class style {
        public static final int umeng_xp_dialog_but=0x7f070003;
        public static final int umeng_xp_dialog_cancel=0x7f070005;
        public static final int umeng_xp_dialog_download=0x7f070004;
        public static final int umeng_xp_dialog_download_window=0x7f070006;
        public static final int umeng_xp_download_but=0x7f070001;
        public static final int umeng_xp_grad_but=0x7f070000;
        public static final int umeng_xp_more_but=0x7f070002;
    }
}
