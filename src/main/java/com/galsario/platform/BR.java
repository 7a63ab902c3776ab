package com.galsario.platform;

/**
 * Empty holder class in the app package; it declares no members here.
 */
public class BR {
}
