/*
 * Detail record of one work with its author and counts. aiNum is a double and type an int, while
 * the other counts stay strings.
 */
package com.galsario.platform.data.entity;

import com.galsario.platform.utils.MyStringUtils;

public class ProductionDetailsInfo {
    public String likeNum;
    public String id;
    public String title;
    public String pid;
    public int type;
    public String image;
    public String detail;
    public String forwardNum;
    public String browseNum;
    public String musicUrl;
    public double aiNum;
    public String commentNum;
    public String content;
    public String details;
    public String isLike;
    public String categoryName;
    public String userName;
    public String photo;
    public String lyricist;
    public String composer;
    public String categoryLevelId;

    /**
     * True when categoryLevelId equals "1" by MyStringUtils.isEquals, the same test as in
     * AuthorInfo.
     */
    public boolean isMj() {
        return MyStringUtils.isEquals("1", categoryLevelId);
    }
}
