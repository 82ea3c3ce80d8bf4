package com.ralnovel.tvgame;

public final class R$menu {
    public static final int global=2131623936;
    
    public static final int main=2131623937;
}
