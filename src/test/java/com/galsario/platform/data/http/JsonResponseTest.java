/*
 * Checks how JsonResponse reads the {code, msg, data} envelope and converts its data. Object data
 * maps to a bean, either from data alone or from the whole body when getBean's second argument is
 * true. Array data maps to an array, and string data is returned without quotes. JSON null gives
 * Java null, data of the wrong shape throws JSONException, and a non-JSON body gets
 * CODE_PARSE_ERROR with the raw text kept.
 */
package com.galsario.platform.data.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.galsario.platform.data.entity.User;

import org.json.JSONException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * How JsonResponse reads the envelope {code, msg, data} and its data.
 */
@RunWith(RobolectricTestRunner.class)
public class JsonResponseTest {

    /**
     * Mirrors the whole body, so getBean(..., true) can be checked field by field, including the
     * nested User.
     */
    static class Envelope {
        int code;
        String msg;
        User data;
    }

    private static JsonResponse parse(String body) {
        return JsonResponse.getResponse(body, new boolean[]{false, true});
    }

    @Test
    public void objectDataIsReadAsDataOnlyOrAsTheFullBody() throws JSONException {
        String body = "{\"code\":200,\"msg\":\"ok\",\"data\":{\"id\":\"5\",\"nickname\":\"n\"}}";
        JsonResponse r = parse(body);
        assertTrue(r.isSucceed());
        assertEquals("ok", r.getMsg());
        assertEquals(body, r.getFullData());
        // With false, only the data object is mapped, so id "5" comes from inside data.
        assertEquals("5", r.getBean(User.class, false).id);

        Envelope full = r.getBean(Envelope.class, true);
        assertEquals(200, full.code);
        assertEquals("n", full.data.nickname);
    }

    @Test
    public void arrayDataIsItsJsonText() throws JSONException {
        JsonResponse r = parse("{\"code\":200,\"data\":[{\"id\":\"1\"},{\"id\":\"2\"}]}");
        // Array data maps to a User[] in the order the array lists them, so index 1 holds id "2".
        User[] users = r.getBean(User[].class, false);
        assertEquals(2, users.length);
        assertEquals("2", users[1].id);
    }

    @Test
    public void plainStringDataIsTheValueWithoutQuotes() {
        assertEquals("ORD123", parse("{\"code\":200,\"data\":\"ORD123\"}").getData());
    }

    @Test
    public void nullDataGivesNullDataAndNullBean() throws JSONException {
        // JSON null for msg and data comes back as Java null rather than the text "null", and
        // getBean then returns null instead of throwing.
        JsonResponse r = parse("{\"code\":200,\"msg\":null,\"data\":null}");
        assertNull(r.getData());
        assertNull(r.getMsg());
        assertNull(r.getBean(User.class, false));
    }

    @Test(expected = JSONException.class)
    public void dataOfTheWrongShapeThrowsJSONException() throws JSONException {
        parse("{\"code\":200,\"data\":\"text\"}").getBean(User.class, false);
    }

    @Test
    public void unreadableBodyIsNotASuccess() {
        // A body that is not JSON, such as a proxy error page, is not thrown; it gets the
        // CODE_PARSE_ERROR code, is not a success, and its raw text stays available.
        JsonResponse r = parse("<html>502</html>");
        assertEquals(JsonResponse.CODE_PARSE_ERROR, r.getCode());
        assertFalse(r.isSucceed());
        assertEquals("<html>502</html>", r.getFullData());
    }
}
