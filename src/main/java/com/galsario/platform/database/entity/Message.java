package com.galsario.platform.database.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * 系统消息（推送），存于本地数据库
 */
@Entity
public class Message {
    @Id(autoincrement = true)
    private Long id;
    private String title;
    private String detail;
    private String image;
    //时间 yyyy-MM-dd HH:mm:ss
    private String addTime;

    @Generated
    public Message(Long id, String title, String detail, String image, String addTime) {
        this.id = id;
        this.title = title;
        this.detail = detail;
        this.image = image;
        this.addTime = addTime;
    }

    @Generated
    public Message() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }
}
