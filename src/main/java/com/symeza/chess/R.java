package com.symeza.chess;

//application internal resources file for chess game
public final class R {}
