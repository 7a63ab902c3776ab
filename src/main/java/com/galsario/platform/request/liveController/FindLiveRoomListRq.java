/*
 * Paged request for the live room list, filtered by category and by status, with its relative path
 * returned by getRequestUrl.
 */
package com.galsario.platform.request.liveController;

import com.galsario.platform.data.http.PageRequest;

/**
 * 直播列表
 */
public class FindLiveRoomListRq extends PageRequest {
    //筛选，此处筛选需要和平台管理，分类管理配对一起
    public String categoryId;
    // null=全部，0回放列表，1直播列表
    public String status;

    /**
     * Both filters are stored as given, with no check on their values.
     */
    public FindLiveRoomListRq(String categoryId,String status) {
        super();
        this.categoryId = categoryId;
        this.status = status;
    }

    @Override
    public String getRequestUrl() {
        return "liveRoom/findLiveRoomList";
    }
}
