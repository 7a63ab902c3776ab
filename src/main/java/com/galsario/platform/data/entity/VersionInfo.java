/*
 * Holds a version's title, number, detail text and url as strings.
 */
package com.galsario.platform.data.entity;

public class VersionInfo {

    public String title;
    public String number;
    public String detail;
    public String url;
}
