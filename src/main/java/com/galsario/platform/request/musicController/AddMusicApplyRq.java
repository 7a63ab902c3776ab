/*
 * Request for submitting a work, where the constructor picks the work type and the caller fills
 * the remaining public fields before sending.
 */
package com.galsario.platform.request.musicController;

import com.galsario.platform.data.http.BasicsRequest;

/**
 * 上传编辑作品
 */
public class AddMusicApplyRq extends BasicsRequest {
    //作品类型 1原创曲目申请， 2原创歌词申请，3原创编曲申请
    public String type;
    //作品分类
    public String categoryId;
    //作品名称
    public String title;
    //作品曲风
    public String detail;
    //作词者，原创歌词申请传这个
    public String lyricist;
    //作曲者；原创曲目申请只选传这个；原创歌词申请选传这个
    public String composer;
    //作品地址
    public String musicUrl;
    //作品内容
    public String content;

    /**
     * Maps the caller's index to the server type code with the first two swapped: 1 gives "2"
     * (lyrics), 2 gives "1" (track), 3 gives "3", and any other value leaves type null.
     */
    public AddMusicApplyRq(int i) {
        super();
        switch (i) {
            case 1:
                this.type = "2";//原创歌词申请
                break;
            case 2:
                this.type = "1";//原创曲目申请
                break;
            case 3:
                this.type = "3";//原创编曲申请
                break;
        }
    }

    @Override
    public String getRequestUrl() {
        return "music/addMusicApply";
    }
}
