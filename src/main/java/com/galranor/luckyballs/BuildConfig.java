package com.galranor.luckyballs;

public final class BuildConfig {
    /** Whether the build is debuggable. */
    public static final boolean DEBUG = true;
}
