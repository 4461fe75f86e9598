package com.symeza.chess;

/**
 * No attribute resources are declared, so this class stays empty.
 */
public final class R$attr {
}
