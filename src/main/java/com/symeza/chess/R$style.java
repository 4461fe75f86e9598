package com.symeza.chess;

/**
 * Style ids with type byte 0x07 for the download and dialog buttons in the ad views.
 */
public final class R$style {
    public static final int umeng_xp_dialog_but=0x7f070003;
    public static final int umeng_xp_dialog_cancel=0x7f070005;
    public static final int umeng_xp_dialog_download=0x7f070004;
    public static final int umeng_xp_dialog_download_window=0x7f070006;
    public static final int umeng_xp_download_but=0x7f070001;
    public static final int umeng_xp_grad_but=0x7f070000;
    public static final int umeng_xp_more_but=0x7f070002;
}
