package com.app.songbox321;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
