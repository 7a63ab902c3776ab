// Stand-in for Fetch2's NetworkType: the stand-in downloads on any network.
package com.tonyodev.fetch2;

/**
 * Fetch2 also has values such as WIFI_ONLY.
 */
public enum NetworkType {
    ALL
}
