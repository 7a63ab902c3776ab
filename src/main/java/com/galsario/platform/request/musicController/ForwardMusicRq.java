package com.galsario.platform.request.musicController;

import com.galsario.platform.data.http.BasicsRequest;

/**
 * 转发作品
 */
public class ForwardMusicRq extends BasicsRequest {
    //作品id
    public String id;

    public ForwardMusicRq(String id) {
        super();
        this.id = id;
    }

    @Override
    public String getRequestUrl() {
        // The id is passed through unchecked; null or empty is not rejected here.
        return "music/forwardMusic";
    }
}
