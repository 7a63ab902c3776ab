/*
 * Holds a message's type, content, title and time as strings.
 */
package com.galsario.platform.data.entity;

public class MessageExtra {

    public String type;
    public String content;
    public String title;
    public String addTime;
}
