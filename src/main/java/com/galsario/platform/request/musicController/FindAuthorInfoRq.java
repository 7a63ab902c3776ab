/*
 * Request for one author's information, keyed by the pid passed to the constructor.
 */
package com.galsario.platform.request.musicController;

import com.galsario.platform.data.http.BasicsRequest;

/**
 * 作者信息
 */
public class FindAuthorInfoRq extends BasicsRequest {
    //pid
    public String pid;

    public FindAuthorInfoRq(String pid) {
        super();
        this.pid = pid;
    }

    @Override
    public String getRequestUrl() {
        return "music/getUserMusicInfo";
    }
}
