/*
 * Paged request for an upload token and key for one file, given its name and the work type (1
 * track, 2 lyrics, 3 arrangement).
 */
package com.galsario.platform.request.musicController;

import com.galsario.platform.data.http.PageRequest;

/**
 * 上传文件获取token和key
 */
public class GetUpTokenRq extends PageRequest {
    //文件名称
    public String fileName;
    //1原创曲目，2原创歌词，3原创编曲
    public String type;

    public GetUpTokenRq(String fileName, String type) {
        super();
        this.fileName = fileName;
        this.type = type;
    }

    @Override
    public String getRequestUrl() {
        return "music/getUpToken";
    }
}
