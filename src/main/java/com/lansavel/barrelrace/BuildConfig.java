package com.lansavel.barrelrace;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
