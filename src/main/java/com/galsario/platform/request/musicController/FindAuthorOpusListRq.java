/*
 * Paged request for one author's works, filtered by pid and by type, where type uses the same 1 to
 * 3 codes as the upload token request.
 */
package com.galsario.platform.request.musicController;

import com.galsario.platform.data.http.PageRequest;

/**
 * 作者作品列表
 */
public class FindAuthorOpusListRq extends PageRequest {
    //pid
    public String pid;
    //1原创曲目，2原创歌词，3原创编曲
    public String type;

    public FindAuthorOpusListRq(String pid, String type) {
        super();
        this.pid = pid;
        this.type = type;
    }

    @Override
    public String getRequestUrl() {
        return "music/findUserMusicList";
    }
}
