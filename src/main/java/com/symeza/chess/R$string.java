package com.symeza.chess;

/**
 * String ids with type byte 0x05; the UM and umeng_xp entries hold library text, app_name is the
 * application label.
 */
public final class R$string {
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
