/*
 * Runs HttpDataSourceImpl against a JDK HttpServer on a free local port, through a Retrofit
 * BasicsService whose base URL ends in "/api/". The server records each request's method, path,
 * query and body in one string. The tests compare that string for a GET with its parameters in the
 * query and a POST with them in a form body. They also check that the request's flags and the raw
 * body come back in the GJResponse. The singleton is dropped before and after each test, so
 * getInstance is called with no instance present.
 */
package com.galsario.platform.data.source.http;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.galsario.platform.data.http.GJResponse;
import com.galsario.platform.request.common.MobileCodeRq;
import com.galsario.platform.request.musicController.CommentListRq;
import com.galsario.platform.data.source.http.service.BasicsService;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetSocketAddress;
import java.util.Arrays;
import java.util.TreeSet;
import java.nio.charset.StandardCharsets;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * How a request becomes an HTTP call: the request's path under the base URL, GET with the
 * parameters in the query, POST with them in a form body, and the request's message flags kept.
 */
@RunWith(RobolectricTestRunner.class)
public class HttpDataSourceImplTest {

    private HttpServer server;
    /**
     * Written on the server's handler thread and read on the test thread, hence volatile.
     */
    private volatile String seen;
    private HttpDataSourceImpl source;

    @Before
    public void setUp() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            // The raw query is split on "&" and sorted in a TreeSet, so the record reads like
            // "[id=7, offset=0, pagerows=20, pagesize=1]" whatever order the pairs arrived in; a
            // request with no query records an empty part.
            String query = exchange.getRequestURI().getRawQuery();
            // the parameters' order is the order of reflection, so they are compared as a set
            seen = exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath() + " "
                    + (query == null ? "" : new TreeSet<>(Arrays.asList(query.split("&")))) + " " + body;
            // Every request gets the same small success body, so the tests depend only on what was
            // sent.
            byte[] out = "{\"code\":200}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, out.length);
            exchange.getResponseBody().write(out);
            exchange.close();
        });
        server.start();
        // Retrofit requires a base URL ending in "/", and relative paths such as
        // "music/commentMusicList" resolve under "/api/".
        BasicsService service = new Retrofit.Builder()
                .baseUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/api/")
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(BasicsService.class);
        HttpDataSourceImpl.destroyInstance();
        source = HttpDataSourceImpl.getInstance(service);
    }

    @After
    public void tearDown() {
        HttpDataSourceImpl.destroyInstance();
        server.stop(0);
    }

    @Test
    public void getSendsTheParametersInTheQueryOfTheRequestPath() {
        // blockingFirst waits for the answer, so seen has been set before the assertion; the
        // trailing space stands for the empty GET body.
        source.get(new CommentListRq("7")).blockingFirst();
        assertEquals("GET /api/music/commentMusicList [id=7, offset=0, pagerows=20, pagesize=1] ", seen);
    }

    @Test
    public void postSendsAFormAndKeepsTheMessageFlags() throws Exception {
        MobileCodeRq rq = new MobileCodeRq("13800000009") {
            @Override
            public boolean[] isShowMsg() {
                return new boolean[]{true, false};
            }
        };
        GJResponse response = source.post(rq).blockingFirst();
        // The two spaces surround the empty query part, since the POST sends its parameter only in
        // the form body.
        assertEquals("POST /api/common/sendMobileCode  mobile=13800000009", seen);
        // The flags come from the request object, not from the HTTP answer, and are carried onto
        // the response unchanged.
        assertArrayEquals(new boolean[]{true, false}, response.isShowToas);
        assertEquals("{\"code\":200}", response.responseBody.string());
    }
}
