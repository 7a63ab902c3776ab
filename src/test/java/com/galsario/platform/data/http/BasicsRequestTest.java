/*
 * Checks how request objects turn into call parameters and paths. For the anonymous subclass only
 * the mobile entry is expected, although it overrides isShowMsg. A paged request sends its id plus
 * page fields with defaults that reflect later setter calls.
 */
package com.galsario.platform.data.http;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.galsario.platform.request.common.MobileCodeRq;
import com.galsario.platform.request.musicController.CommentListRq;

import org.junit.Test;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * How a request becomes the parameters of a call.
 */
public class BasicsRequestTest {

    @Test
    public void anonymousSubclassSendsInheritedPublicFieldsButNotNullsOrFlags() {
        // The anonymous subclass declares no fields of its own, so the mobile entry has to come
        // from MobileCodeRq's fields; the overridden flags are returned but do not appear among
        // the parameters.
        MobileCodeRq rq = new MobileCodeRq("13800000009") {
            @Override
            public boolean[] isShowMsg() {
                return new boolean[]{true, true};
            }
        };
        Map<String, String> expected = new LinkedHashMap<>();
        expected.put("mobile", "13800000009");
        assertEquals(expected, rq.getParams());
        assertEquals("common/sendMobileCode", rq.getRequestUrl());
        assertArrayEquals(new boolean[]{true, true}, rq.isShowMsg());
    }

    @Test
    public void pagedRequestSendsPageFromOneRowsAndOffset() {
        // Defaults as strings: page "1", "20" rows per page and offset "0".
        CommentListRq rq = new CommentListRq("7");
        Map<String, String> params = rq.getParams();
        assertEquals("7", params.get("id"));
        assertEquals("1", params.get("pagesize"));
        assertEquals("20", params.get("pagerows"));
        assertEquals("0", params.get("offset"));

        // The setter shows in the next getParams call, so the parameters follow the request's
        // current field values.
        rq.setPagesize(3);
        assertEquals("3", rq.getParams().get("pagesize"));
    }
}
