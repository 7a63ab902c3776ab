/*
 * Mutable pair of a content string and an integer reply code. It is filled by the constructor or
 * the setters and printed by toString.
 */
package com.galsario.platform.data.entity;

public class FloatEdInfo {

    public String content;
    public int replyCode;

    /**
     * Both values are required up front; there is no no-argument constructor, so a parser needing
     * one cannot build this class.
     */
    public FloatEdInfo(String content, int replyCode) {
        this.content = content;
        this.replyCode = replyCode;
    }

    public String getContent() {
        return content;
    }
    public int getReplyCode() {
        return replyCode;
    }

    public void setContent(String content) {
        this.content = content;
    }
    public void setReplyCode(int replyCode) {
        this.replyCode = replyCode;
    }

    /**
     * Quotes content and prints replyCode bare, so a null content shows as content='null'.
     */
    @Override
    public String toString() {
        return "FloatEdInfo{" +
                "content='" + content + '\'' +
                ", replyCode=" + replyCode +
                '}';
    }
}
