package com.symeza.chess;

/**
 * Layout ids with type byte 0x03; command and main belong to the game, the rest to the bundled
 * libraries.
 */
public final class R$layout {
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
