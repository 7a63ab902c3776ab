/*
 * Request for the detail of one work, keyed by the id passed to the constructor.
 */
package com.galsario.platform.request.musicController;

import com.galsario.platform.data.http.BasicsRequest;

/**
 * 作品详情
 */
public class ProductionDetailRq extends BasicsRequest {
    //作品id
    public String id;

    public ProductionDetailRq(String id) {
        super();
        this.id = id;
    }

    @Override
    public String getRequestUrl() {
        return "music/findMusicDetail";
    }
}
