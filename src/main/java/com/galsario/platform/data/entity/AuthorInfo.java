/*
 * Author profile. Every text and count field starts as an empty string except categoryLevelId,
 * which starts null; isMj derives a flag from that level.
 */
package com.galsario.platform.data.entity;

import com.galsario.platform.utils.MyStringUtils;

public class AuthorInfo {

    public String isFollow = "";
    public String likesNum = "";
    public String followNum = "";
    public String ai = "";
    public String le = "";
    public String introduction = "";
    public String photo = "";
    public String idLevelImage = "";
    public String pid = "";
    public String userName = "";
    public String opusNum = "";
    public String categoryLevelId;

    //分类等级为 1 时返回 true
    public boolean isMj() {
        return MyStringUtils.isEquals("1", categoryLevelId);
    }

}
