package com.galsario.platform;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
}
