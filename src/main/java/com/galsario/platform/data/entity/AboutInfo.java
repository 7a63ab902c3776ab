/*
 * Holds an about record: id, content text and phone number as strings.
 */
package com.galsario.platform.data.entity;

public class AboutInfo {

    public String id;
    public String content;
    public String phone;
}
