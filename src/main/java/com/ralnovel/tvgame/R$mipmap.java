package com.ralnovel.tvgame;

public final class R$mipmap {
    public static final int ic_launcher=2130903040;
}
