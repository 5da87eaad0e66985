package com.mivazo.solutions;

public final class BuildConfig {
    public static final boolean DEBUG = false;
}
