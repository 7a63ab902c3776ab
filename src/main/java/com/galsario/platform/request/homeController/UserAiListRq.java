package com.galsario.platform.request.homeController;

import com.galsario.platform.data.http.PageRequest;

/**
 * 爱宝榜
 */
public class UserAiListRq extends PageRequest {
    @Override
    public String getRequestUrl() {
        // Paged request with no parameters of its own beyond the page fields.
        return "home/userAiList";
    }
}
