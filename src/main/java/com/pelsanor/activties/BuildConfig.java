package com.pelsanor.activties;

/**
 * 自动生成.修改可能无效.
 */
public final class BuildConfig {
    public static final boolean DEBUG = true;
}
