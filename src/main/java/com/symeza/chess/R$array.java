package com.symeza.chess;

/**
 * Ids with type byte 0x06 for string arrays used by the age and gender spinners.
 */
public final class R$array {
    public static final int UMageList=0x7f060000;
    public static final int UMgenderList=0x7f060001;
}
