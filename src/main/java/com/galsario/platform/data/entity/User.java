/*
 * User record that GJUser Java-serializes into storage. The fixed serialVersionUID lets saved
 * bytes load again after compatible edits to this class, and every public String field can be set
 * by name through GJUser.partUpdata.
 */
package com.galsario.platform.data.entity;

import java.io.Serializable;

/**
 * @描述 这是用户实体类
 */
public class User implements Serializable {

    //Serial Version UID是串行化版本标识。
    public static final long serialVersionUID = 509995125141315172L;

    public String id;
    public String type;
    public String token;
    public String pid;
    public String mobile;
    public String birthday;
    public String sex;
    public String photo;
    public String idLevel;
    public String ai;
    public String le;
    public String devices;
    public String jpush;
    public String nickname;
}
