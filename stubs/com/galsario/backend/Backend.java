package com.galsario.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.gson.ToNumberPolicy;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Stand-in for the app's own backend server, which cannot be had: a small HTTP server (JDK
 * com.sun.net.httpserver + Gson, no Android classes) that serves every path the request classes
 * name (shared/notes/api.md), with its state in memory.
 * <ul>
 * <li>API: {@code http://host:port/<getRequestUrl()>}, GET or POST; parameters from the query string,
 * form and multipart bodies and JSON bodies. Answers the envelope {code, msg, data}: 200 success,
 * 401 token invalid or expired, 403 login required, 500 other errors (HTTP status always 200).
 * Token: header "token", "Authorization: Bearer t" or parameter "token". Paging: pagesize = page
 * from 1, pagerows = rows (20).</li>
 * <li>{@code common/upload} (multipart mark, file) answers the stored file's URL as plain text.</li>
 * <li>{@code qiniu/upload} (multipart token, key, file) stands in for Qiniu's form upload: {"key","hash"}.</li>
 * <li>{@code sns/oauth2/access_token} and {@code sns/userinfo} stand in for WeChat's sign-in API
 * (system property {@code wechat.api.url}): a code from {@link #weChatCode(String)} gives the
 * seed's WeChat account, any other code {errcode, errmsg}.</li>
 * <li>{@code files/<name>}: uploaded files, else small generated media (PNG, WAV, MP4, HTML, APK)
 * by the name's extension. Bare file names in answers become absolute URLs on the asking host.</li>
 * </ul>
 * Content comes from seed.json: read from the file stubs/com/galsario/backend/seed.json relative to
 * the working directory (the project root), else from the class-path resource
 * /com/galsario/backend/seed.json. SMS codes are only logged (System.out and {@link #smsLog()});
 * Alipay and WeChat payments stay unpaid until {@link #markPaid(String)}.
 */
public class Backend {
    static final Gson GSON = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();
    static final Pattern FILE = Pattern.compile("[\\w/.-]+\\.(png|jpe?g|gif|webp|wav|mp3|m4a|aac|amr|mp4|3gp|mov|html|apk)");
    static final long DAY = 86400000L, HOUR = 3600000L;

    // ---- seed-backed and runtime state ----
    static class U {
        String id, type = "1", pid = "", mobile = "", birthday = "", sex = "", photo = "", idLevel = "", nickname = "",
                openid, userName, province = "", introduction = "", categoryId, categoryLevelId, verifyTime;
        int ai, aiIn, le;
        boolean verified;
    }
    static class Cat { String id, categoryName, pic, isStart; }
    static class Level { String id, name, imageBg; }
    static class Prod {
        String id, pid, categoryId, title, image = "", detail = "", content = "", musicUrl = "", lyricist = "", composer = "", upTime;
        int type, likeNum, commentNum, forwardNum, browseNum, aiIn;
        double aiNum, daysAgo;
        boolean pending;
    }
    static class Track { String id, categoryId, title, file; int aiNum, downloadNum; }
    static class Product { String id, type, productName, image, price, otPrice, description, productInfo; List<String> sliderImage; }
    static class Vote { String id, categoryId, title, desc, detail, image; int startDays, endDays; List<Compete> competes; }
    static class Compete { String id, mid; int voteNum; }
    static class Address { String id, uid, realName, phone, province, city, district, detail; int isDefault; }
    static class Order {
        String id, orderNo, uid, productId, productName, image, price, num, totalNum, totalMoney, payMoney, payType, mark,
                status = "100", payStatus = "0", addTime, payTime, deliveryName, deliveryNo, realName, userPhone, userAddress;
    }
    static class Seed {
        String phone, announcement;
        Map<String, String> levelImages, pages, sysMsgs;
        List<U> users;
        List<Cat> categories;
        List<Level> levels;
        List<Prod> productions;
        List<Track> tracks;
        List<Product> products;
        List<Vote> votes;
        List<Map<String, Object>> homeMusic, banners, trackCategories, downloadInfos, mallBanners, lives, ads, recharges, wechatAccounts;
        int baseAi;
        Map<String, Object> version, verifyParam, levelPower;
        Map<String, Map<String, Object>> weather;
    }
    record Session(String uid, long exp) {}
    record Code(String code, long exp) {}
    record Comment(String id, String mid, String uid, String content, List<Map<String, Object>> replay) {}
    record Msg(String id, String uid, String pid, boolean fromAuthor, String content, String time) {}
    record Reward(String uid, String pid, int ai) {}
    record Recharge(String no, String uid, int ai, String money, boolean[] paid) {}
    static class Err extends RuntimeException {
        final int code;
        Err(int code, String msg) { super(msg); this.code = code; }
    }
    record Raw(String text) {}

    final long t0 = System.currentTimeMillis();
    final Seed seed;
    final Random random = new Random();
    final Map<String, Function<Req, Object>> routes = new HashMap<>();
    final Map<String, Session> sessions = new HashMap<>();
    final Map<String, Code> codes = new HashMap<>();
    final Map<String, String> upTokens = new HashMap<>();
    final Map<String, String> wxCodes = new HashMap<>(), wxTokens = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    final Set<String> likes = new HashSet<>(), follows = new HashSet<>(), paid = new HashSet<>(), votesCast = new HashSet<>();
    final List<Comment> comments = new ArrayList<>();
    final List<Msg> msgs = new ArrayList<>();
    final List<Reward> rewards = new ArrayList<>();
    final List<Address> addresses = new ArrayList<>();
    final List<Order> orders = new ArrayList<>();
    final List<Recharge> recharges = new ArrayList<>();
    final List<Map<String, Object>> withdraws = new ArrayList<>();
    final List<String> smsLog = new CopyOnWriteArrayList<>();
    int seq = 1000;
    String base;
    HttpServer server;
    ExecutorService pool;

    // ---- public API ----

    /** Starts a backend on the port (0 = any free port), seeded from seed.json. */
    public static Backend start(int port) {
        try {
            Backend b = new Backend();
            b.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            b.pool = Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "backend"); t.setDaemon(true); return t; });
            b.server.setExecutor(b.pool);
            b.server.createContext("/", b::exchange);
            b.server.start();
            return b;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("backend.port", 8089);
        System.out.println(start(port).baseUrl());
    }

    public int port() { return server.getAddress().getPort(); }

    public String baseUrl() { return "http://127.0.0.1:" + port() + "/"; }

    public void stop() { server.stop(0); pool.shutdownNow(); }

    /** Every SMS "sent", oldest first, as "mobile code". */
    public List<String> smsLog() { return new ArrayList<>(smsLog); }

    /** The last code sent to the mobile, or null. */
    public String lastSmsCode(String mobile) {
        for (int i = smsLog.size() - 1; i >= 0; i--) {
            String[] s = smsLog.get(i).split(" ");
            if (s[0].equals(mobile)) return s[1];
        }
        return null;
    }

    /** Marks an order (orderNo) or a recharge as paid, as the payment callback would. */
    public synchronized boolean markPaid(String no) {
        for (Order o : orders) {
            if (o.orderNo.equals(no)) {
                if (!"1".equals(o.payStatus)) { o.payStatus = "1"; o.status = "0"; o.payTime = time(now()); }
                return true;
            }
        }
        for (Recharge r : recharges) {
            if (r.no().equals(no)) {
                if (!r.paid()[0]) { r.paid()[0] = true; user(r.uid()).ai += r.ai(); }
                return true;
            }
        }
        return false;
    }

    /** Ships a paid order (status 1, with a delivery number). */
    public synchronized boolean ship(String orderNo) {
        Order o = find(orders, x -> x.orderNo.equals(orderNo));
        if (o == null || !"1".equals(o.payStatus)) return false;
        o.status = "1"; o.deliveryName = "顺丰速运"; o.deliveryNo = "SF" + (100000000 + random.nextInt(900000000));
        return true;
    }

    /** A log-in code for the WeChat account (openid), as WeChat hands one to the app; null for an unknown account. */
    public synchronized String weChatCode(String openid) {
        if (find(seed.wechatAccounts, a -> a.get("openid").equals(openid)) == null) return null;
        String code = "wx-" + UUID.randomUUID().toString().replace("-", "");
        wxCodes.put(code, openid);
        return code;
    }

    /** Passes the review of a submitted work (production id), which is then published. */
    public synchronized boolean approve(String id) {
        Prod p = find(seed.productions, x -> x.id.equals(id) && x.pending);
        if (p == null) return false;
        p.pending = false; p.upTime = time(now());
        return true;
    }

    // ---- set-up ----

    Backend() {
        seed = GSON.fromJson(readSeed(), Seed.class);
        for (Prod p : seed.productions) p.upTime = time(t0 - (long) (p.daysAgo * DAY));
        routes();
    }

    static String readSeed() {
        try {
            Path f = Paths.get("stubs/com/galsario/backend/seed.json");
            if (Files.exists(f)) return Files.readString(f);
            try (InputStream in = Backend.class.getResourceAsStream("/com/galsario/backend/seed.json")) {
                if (in == null) throw new IllegalStateException("seed.json not found");
                return new String(in.readAllBytes(), UTF_8);
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- helpers ----

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static <T> T find(List<T> list, java.util.function.Predicate<T> p) {
        for (T t : list) if (p.test(t)) return t;
        return null;
    }

    static <T> T need(T t, String msg) {
        if (t == null) throw new Err(500, msg);
        return t;
    }

    static long now() { return System.currentTimeMillis(); }

    static String time(long ms) { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(ms)); }

    static int num(String s) {
        try { return (int) Double.parseDouble(s); } catch (Exception e) { return 0; }
    }

    String nextId() { return String.valueOf(++seq); }

    String no(String prefix) { return prefix + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + nextId(); }

    U user(String id) { return find(seed.users, u -> u.id.equals(id)); }

    U author(String pid) { return pid == null || pid.isEmpty() ? null : find(seed.users, u -> pid.equals(u.pid)); }

    U needAuthor(String pid) { return need(author(pid), "作者不存在"); }

    Prod prod(String id) { return need(find(seed.productions, p -> p.id.equals(id) && !p.pending), "作品不存在"); }

    Cat cat(String id) { return find(seed.categories, c -> c.id.equals(id)); }

    String name(U u) { return u.userName != null && !u.userName.isEmpty() ? u.userName : u.nickname; }

    List<Prod> works(String pid) {
        return seed.productions.stream().filter(p -> !p.pending && p.pid.equals(pid)).collect(Collectors.toList());
    }

    boolean open(Prod p, U v) {
        return p.aiNum <= 0 || v != null && (p.pid.equals(v.pid) || paid.contains(v.id + ":p" + p.id));
    }

    String status(long start, long end) { long n = now(); return n < start ? "0" : n <= end ? "1" : "2"; }

    /** Takes ai from the user's balance and credits it to the author. */
    void charge(U u, int ai, U to) {
        if (u.ai < ai) throw new Err(500, "爱宝余额不足，请先充值");
        u.ai -= ai;
        if (to != null) { to.ai += ai; to.aiIn += ai; }
    }

    void checkCode(String mobile, String code) {
        Code c = codes.get(mobile);
        if (c == null || c.exp() < now() || !c.code().equals(code)) throw new Err(500, "验证码错误或已过期");
        codes.remove(mobile);
    }

    Map<String, Object> userMap(U u, String token) {
        return m("id", u.id, "type", u.type, "token", token, "pid", u.pid, "mobile", u.mobile, "birthday", u.birthday, "sex", u.sex,
                "photo", u.photo, "idLevel", u.idLevel, "ai", String.valueOf(u.ai), "le", String.valueOf(u.le), "devices", "", "jpush", "",
                "nickname", u.nickname);
    }

    /** One production in every shape the client reads (details, list rows, search rows). */
    Map<String, Object> prodRow(Prod p, U v) {
        U a = needAuthor(p.pid);
        boolean open = open(p, v);
        Cat c = cat(p.categoryId);
        return m("id", p.id, "pid", p.pid, "type", p.type, "title", p.title, "image", p.image, "detail", p.detail, "details", p.detail,
                "content", open ? p.content : "", "musicUrl", open ? p.musicUrl : "", "aiNum", open ? 0 : p.aiNum,
                "isConsume", open ? "0" : "1", "likeNum", p.likeNum, "commentNum", p.commentNum, "forwardNum", p.forwardNum,
                "browseNum", p.browseNum, "isLike", v != null && likes.contains(v.id + ":" + p.id) ? "1" : "0",
                "categoryName", c == null ? "" : c.categoryName, "userName", name(a), "photo", a.photo, "lyricist", p.lyricist,
                "composer", p.composer, "categoryLevelId", a.categoryLevelId, "idLevel", num(a.idLevel),
                "idLevelImage", seed.levelImages.getOrDefault(a.idLevel, ""), "province", a.province, "totalLe", p.likeNum,
                "totalAi", p.aiIn, "upTime", p.upTime);
    }

    /** One author in every shape the client reads (AuthorInfo, user lists, follows, rankings). */
    Map<String, Object> authorRow(U a, U v) {
        List<Prod> w = works(a.pid);
        long fans = follows.stream().filter(f -> f.endsWith(":" + a.pid)).count();
        return m("id", a.pid, "pid", a.pid, "userName", name(a), "nickname", name(a), "photo", a.photo, "province", a.province,
                "introduction", a.introduction, "ai", a.aiIn, "le", a.le, "totalAi", a.aiIn, "totalLe", a.le,
                "likesNum", w.stream().mapToInt(p -> p.likeNum).sum(), "followNum", fans, "opusNum", w.size(),
                "idLevelImage", seed.levelImages.getOrDefault(a.idLevel, ""), "categoryLevelId", a.categoryLevelId,
                "isFollow", v != null && follows.contains(v.id + ":" + a.pid) ? "1" : "0", "isReward", "1");
    }

    Map<String, Object> voteRow(Vote vt) {
        long s = t0 + vt.startDays * DAY, e = t0 + vt.endDays * DAY;
        return m("id", vt.id, "categoryId", vt.categoryId, "title", vt.title, "desc", vt.desc, "detail", vt.detail,
                "status", num(status(s, e)), "startDate", time(s), "endDate", time(e), "url", vt.image, "image", vt.image);
    }

    Map<String, Object> pay(String no, String payType, String money, String subject) {
        if (payType.equals("1") || payType.endsWith("_zf")) {
            String biz = GSON.toJson(m("out_trade_no", no, "total_amount", money, "subject", subject, "product_code", "QUICK_MSECURITY_PAY"));
            // Alipay's real sign is an RSA2 (SHA256withRSA) Base64 signature over the sorted
            // parameters; here it is the hex SHA-1 of the order number, so Alipay would reject
            // this string.
            return m("alipay", "app_id=2021000000000000&method=alipay.trade.app.pay&charset=utf-8&sign_type=RSA2&version=1.0&timestamp="
                    + URLEncoder.encode(time(now()), UTF_8) + "&biz_content=" + URLEncoder.encode(biz, UTF_8) + "&sign=" + sign(no));
        }
        if (payType.equals("2") || payType.endsWith("_wx")) {
            // WeChat Pay's APP parameters also carry package "Sign=WXPay", left out here, and
            // WeChat signs them with MD5 or HMAC-SHA256 over all the parameters, not with a hex
            // SHA-1 of the order number.
            return m("wx", m("appid", "wx0000000000000000", "partnerid", "1900000000", "prepayid", "wx" + no,
                    "noncestr", UUID.randomUUID().toString().replace("-", ""), "timestamp", String.valueOf(now() / 1000), "sign", sign(no)));
        }
        throw new Err(500, "不支持的支付方式");
    }

    static String sign(String s) {
        try {
            StringBuilder b = new StringBuilder();
            for (byte x : MessageDigest.getInstance("SHA-1").digest(s.getBytes(UTF_8))) b.append(String.format("%02x", x));
            return b.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- the request ----

    class Req {
        final Map<String, String> ps = new HashMap<>();
        final Map<String, byte[]> files = new HashMap<>();
        final Map<String, String> fileNames = new HashMap<>();
        String token, msg = "操作成功";

        String p(String k) {
            String v = ps.get(k);
            return v == null || v.isEmpty() || v.equals("null") ? null : v.trim();
        }

        String need(String k, String msg) { return Backend.need(p(k), msg); }

        int i(String k, int d) { return p(k) == null ? d : num(p(k)); }

        U opt() {
            Session s = token == null ? null : sessions.get(token);
            return s == null || s.exp() < now() ? null : Backend.this.user(s.uid());
        }

        U user() {
            if (token == null || token.isEmpty()) throw new Err(403, "请先登录");
            U u = opt();
            if (u == null) { sessions.remove(token); throw new Err(401, "登录已过期，请重新登录"); }
            return u;
        }

        <T> List<T> page(List<T> all) {
            int rows = Math.max(1, i("pagerows", 20)), from = Math.min(all.size(), (Math.max(1, i("pagesize", 1)) - 1) * rows);
            return new ArrayList<>(all.subList(from, Math.min(all.size(), from + rows)));
        }
    }

    void on(String path, Function<Req, Object> h) { routes.put(path, h); }

    // ---- the calls ----

    void routes() {
        // login, common
        on("common/sendMobileCode", r -> {
            String mobile = r.need("mobile", "请输入手机号");
            if (!mobile.matches("1\\d{10}")) throw new Err(500, "手机号格式不正确");
            String code = String.format("%06d", random.nextInt(1000000));
            codes.put(mobile, new Code(code, now() + 10 * 60000));
            smsLog.add(mobile + " " + code);
            System.out.println("[backend] SMS to " + mobile + ": " + code + (r.p("type") == null ? "" : " (" + r.p("type") + ")"));
            r.msg = "验证码已发送";
            return null;
        });
        on("login/userLogin", r -> {
            U u;
            if (r.p("openid") != null) {
                u = find(seed.users, x -> r.p("openid").equals(x.openid));
                if (u == null) {
                    u = new U(); u.id = nextId(); u.openid = r.p("openid");
                    u.nickname = Objects.requireNonNullElse(r.p("nickname"), "微信用户");
                    u.photo = Objects.requireNonNullElse(r.p("photo"), ""); u.sex = Objects.requireNonNullElse(r.p("sex"), "");
                    seed.users.add(u);
                }
            } else {
                String mobile = r.need("mobile", "请输入手机号");
                checkCode(mobile, r.need("code", "请输入验证码"));
                u = find(seed.users, x -> mobile.equals(x.mobile));
                if (u == null) {
                    u = new U(); u.id = nextId(); u.mobile = mobile; u.nickname = "用户" + mobile.substring(7);
                    seed.users.add(u);
                }
            }
            String token = UUID.randomUUID().toString().replace("-", "");
            sessions.put(token, new Session(u.id, now() + 30 * DAY));
            r.msg = "登录成功";
            return userMap(u, token);
        });
        on("sns/oauth2/access_token", r -> {
            // WeChat's endpoint also requires appid, secret and grant_type and answers a
            // refresh_token; this one reads only code, which is single-use as at WeChat but never
            // lapses, where WeChat's expires after five minutes.
            String openid = wxCodes.remove(Objects.requireNonNullElse(r.p("code"), ""));
            if (openid == null) return new Raw(GSON.toJson(m("errcode", 40029, "errmsg", "invalid code")));
            String token = UUID.randomUUID().toString().replace("-", "");
            // WeChat's access tokens lapse after expires_in seconds; these stay valid for as long
            // as the backend runs.
            wxTokens.put(token, openid);
            return new Raw(GSON.toJson(m("access_token", token, "expires_in", 7200, "openid", openid, "scope", "snsapi_userinfo")));
        });
        on("sns/userinfo", r -> {
            String openid = wxTokens.get(Objects.requireNonNullElse(r.p("access_token"), ""));
            Map<String, Object> a = openid == null || !openid.equals(r.p("openid")) ? null
                    : find(seed.wechatAccounts, x -> x.get("openid").equals(openid));
            return new Raw(GSON.toJson(a != null ? a : m("errcode", 40001, "errmsg", "invalid access_token")));
        });
        on("login/logOut", r -> { r.user(); sessions.remove(r.token); r.msg = "退出成功"; return null; });
        on("common/findAboutUs", r -> m("id", r.p("id"), "phone", seed.phone,
                "content", need(seed.pages.get(Objects.requireNonNullElse(r.p("id"), "1")), "页面不存在")));
        on("common/findSysMsg", r -> m("id", r.p("id"), "phone", seed.phone,
                "content", need(seed.sysMsgs.get(Objects.requireNonNullElse(r.p("id"), "")), "消息不存在")));
        on("common/findAdList", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> a : seed.ads) {
                long s = t0 + ((Number) a.get("startDays")).longValue() * DAY, e = t0 + ((Number) a.get("endDays")).longValue() * DAY;
                Map<String, Object> row = new LinkedHashMap<>(a);
                row.put("startTime", time(s)); row.put("endTime", time(e)); row.put("valid", status(s, e).equals("1") ? "1" : "0");
                out.add(row);
            }
            return out;
        });
        on("common/findCategoryList", r -> seed.categories);
        on("common/findCategoryLevelList", r -> { need(cat(r.need("categoryId", "缺少分类")), "分类不存在"); return seed.levels; });
        on("common/checkVersion", r -> seed.version);
        on("common/upload", r -> {
            byte[] f = need(r.files.get("file"), "缺少文件");
            return new Raw(store(Objects.requireNonNullElse(r.p("mark"), "file").toLowerCase(), r.fileNames.get("file"), f));
        });

        // home
        on("home/findHomeTop", r -> m("annList", seed.announcement, "musicList", seed.homeMusic,
                "categoryList", seed.categories, "bannerList", seed.banners));
        on("home/findHomeBottom", r -> {
            U v = r.opt();
            String cid = r.p("categoryId"), tab = Objects.requireNonNullElse(r.p("type"), "1");
            Comparator<Prod> order = tab.equals("2") ? Comparator.comparingInt(p -> -(p.browseNum + p.likeNum))
                    : tab.equals("3") ? Comparator.comparingInt(p -> -p.aiIn) : Comparator.comparing(p -> p.upTime, Comparator.reverseOrder());
            List<Map<String, Object>> levels = new ArrayList<>();
            for (Level lv : seed.levels) {
                List<Map<String, Object>> groups = new ArrayList<>();
                String[] names = {"", "视频", "图文", "音乐"};
                for (int type : new int[]{3, 1, 2}) {
                    List<Prod> ps = seed.productions.stream().filter(p -> !p.pending && p.type == type && p.categoryId.equals(cid)
                            && lv.id.equals(needAuthor(p.pid).categoryLevelId)).sorted(order).collect(Collectors.toList());
                    List<Map<String, Object>> musics = new ArrayList<>();
                    for (Prod p : ps) { Map<String, Object> row = prodRow(p, v); row.put("order", musics.size() + 1); musics.add(row); }
                    if (!musics.isEmpty()) groups.add(m("cateName", names[type], "bg", lv.imageBg, "musics", musics));
                }
                List<U> top = seed.users.stream().filter(a -> !a.pid.isEmpty() && cid != null && cid.equals(a.categoryId) && lv.id.equals(a.categoryLevelId))
                        .sorted(Comparator.comparingInt(a -> -a.aiIn)).limit(3).collect(Collectors.toList());
                List<Map<String, Object>> history = new ArrayList<>();
                for (U a : top) history.add(m("photo", a.photo, "rownum", history.size() + 1));
                // a level header opens its category's creators by level (CategoryUserFragment "id"), so it carries the category id
                levels.add(m("id", cid, "categoryName", lv.name, "musicList", groups, "historyList", history));
            }
            Map<String, Object> live = find(lives(cid, "1"), x -> true);
            if (live == null) live = find(lives(cid, "2"), x -> true);
            return m("categoryList", levels, "liveRoom", live == null ? null : m("title", live.get("title"), "id", num((String) live.get("id"))));
        });
        on("home/search", r -> {
            U v = r.opt();
            String k = Objects.requireNonNullElse(r.p("keyword"), "").toLowerCase();
            return r.page(seed.productions.stream().filter(p -> !p.pending).map(p -> prodRow(p, v))
                    .filter(x -> (x.get("title") + " " + x.get("detail") + " " + x.get("userName") + " " + x.get("categoryName")).toLowerCase().contains(k))
                    .sorted(Comparator.comparing(x -> (String) x.get("upTime"), Comparator.reverseOrder())).collect(Collectors.toList()));
        });
        on("home/getWeather", r -> {
            String code = Objects.requireNonNullElse(r.p("city"), Objects.requireNonNullElse(r.p("adcode"), ""));
            Map<String, Object> w = new LinkedHashMap<>(seed.weather.getOrDefault(code, seed.weather.get("default")));
            w.put("adcode", code); w.put("reporttime", time(now()));
            return w;
        });
        on("home/userAiList", r -> r.page(seed.users.stream().filter(a -> !a.pid.isEmpty()).sorted(Comparator.comparingInt(a -> -a.aiIn))
                .map(a -> authorRow(a, null)).collect(Collectors.toList())));
        on("home/findUserPayAiList", r -> {
            String pid = needAuthor(r.p("pid")).pid;
            Map<String, Integer> sums = new HashMap<>();
            for (Reward w : rewards) if (w.pid().equals(pid)) sums.merge(w.uid(), w.ai(), Integer::sum);
            List<Map<String, Object>> out = new ArrayList<>();
            sums.entrySet().stream().sorted(Map.Entry.comparingByValue(Comparator.reverseOrder())).forEach(e -> {
                U u = user(e.getKey());
                out.add(m("id", u.id, "pid", pid, "aiNum", String.valueOf(e.getValue()), "photo", u.photo, "nickname", u.nickname));
            });
            return r.page(out);
        });
        on("home/findUserList", r -> {
            String cid = r.p("categoryId"), lid = r.p("categoryLevelId"), type = Objects.requireNonNullElse(r.p("type"), "1");
            List<Map<String, Object>> out = seed.users.stream().filter(a -> !a.pid.isEmpty() && (cid == null || cid.equals(a.categoryId))
                    && (lid == null || lid.equals(a.categoryLevelId))).map(a -> authorRow(a, r.opt())).collect(Collectors.toList());
            String key = type.equals("2") ? "followNum" : type.equals("3") ? "opusNum" : "totalAi";
            out.sort(Comparator.comparingLong(x -> -((Number) x.get(key)).longValue()));
            return r.page(out);
        });
        on("home/findMusicDownloadList", r -> {
            String k = Objects.requireNonNullElse(r.p("keyword"), "");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> d : seed.downloadInfos) {
                if (!((String) d.get("title")).contains(k)) continue;
                Map<String, Object> row = new LinkedHashMap<>(d);
                row.put("addTime", time(t0 - (long) (((Number) d.get("daysAgo")).doubleValue() * DAY)));
                out.add(row);
            }
            return r.page(out);
        });
        on("home/findMusicDownloadInfo", r -> {
            Map<String, Object> d = need(find(seed.downloadInfos, x -> x.get("id").equals(r.p("id"))), "内容不存在");
            return m("id", d.get("id"), "content", d.get("content"), "phone", seed.phone);
        });
        on("home/findOpusMore", r -> r.page(seed.productions.stream().filter(p -> !p.pending && (p.categoryId.equals(r.p("id")) || p.pid.equals(r.p("id"))))
                .map(p -> prodRow(p, r.opt())).collect(Collectors.toList())));

        // music
        on("music/findMusicDetail", r -> { Prod p = prod(r.p("id")); p.browseNum++; return prodRow(p, r.opt()); });
        on("music/commentMusicList", r -> {
            String id = prod(r.p("id")).id;
            List<Map<String, Object>> out = new ArrayList<>();
            for (int i = comments.size() - 1; i >= 0; i--) {
                Comment c = comments.get(i);
                if (!c.mid().equals(id)) continue;
                U u = user(c.uid());
                out.add(m("id", c.id(), "content", c.content(), "photo", u.photo, "nickname", u.nickname, "replay", c.replay()));
            }
            return r.page(out);
        });
        on("music/addCommentMusic", r -> {
            U u = r.user();
            Prod p = prod(r.p("id"));
            String content = r.need("content", "请输入评论内容");
            if (r.p("cid") != null) {
                Comment c = need(find(comments, x -> x.id().equals(r.p("cid")) && x.mid().equals(p.id)), "评论不存在");
                c.replay().add(m("id", nextId(), "reContent", u.nickname + "：" + content));
            } else {
                comments.add(new Comment(nextId(), p.id, u.id, content, new ArrayList<>()));
            }
            p.commentNum++;
            r.msg = "评论成功";
            return null;
        });
        on("music/likesMusic", r -> {
            U u = r.user();
            Prod p = prod(r.p("id"));
            U a = needAuthor(p.pid);
            boolean on = likes.add(u.id + ":" + p.id);
            if (!on) likes.remove(u.id + ":" + p.id);
            p.likeNum += on ? 1 : -1; a.le += on ? 1 : -1;
            r.msg = on ? "点赞成功" : "已取消点赞";
            return m("isLike", on ? "1" : "0", "likeNum", p.likeNum);
        });
        on("music/forwardMusic", r -> { Prod p = prod(r.p("id")); p.forwardNum++; return m("forwardNum", p.forwardNum); });
        on("music/getUserMusicInfo", r -> authorRow(needAuthor(r.p("pid")), r.opt()));
        on("music/findUserMusicList", r -> {
            U a = needAuthor(r.p("pid"));
            boolean articles = "2".equals(r.p("type"));
            return r.page(works(a.pid).stream().filter(p -> (p.type == 2) == articles)
                    .sorted(Comparator.comparing(p -> p.upTime, Comparator.reverseOrder())).map(p -> prodRow(p, r.opt())).collect(Collectors.toList()));
        });
        on("music/findCategoryRelateList", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Cat c : seed.categories) {
                List<Map<String, Object>> kids = new ArrayList<>();
                for (Level lv : seed.levels) {
                    kids.add(m("id", c.id + "0" + lv.id, "categoryName", lv.name, "pid", c.id, "image", lv.imageBg, "categoryId", c.id));
                }
                out.add(m("id", c.id, "categoryName", c.categoryName, "categorys", kids));
            }
            return out;
        });
        on("music/findMusicPlatformCategory", r -> seed.trackCategories);
        on("music/findMusicPlatformList", r -> {
            String cid = r.p("categoryId"), k = Objects.requireNonNullElse(r.p("keyword"), "");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Track t : seed.tracks) {
                if (cid != null && !t.categoryId.equals(cid) || !t.title.contains(k)) continue;
                out.add(m("id", t.id, "title", t.title, "size", String.format("%.1fK", media(t.file).length / 1024.0), "duration", "00:02",
                        "downloadNum", String.valueOf(t.downloadNum), "aiNum", t.aiNum, "index", String.valueOf(out.size() + 1)));
            }
            return r.page(out);
        });
        on("music/downloadMusic", r -> {
            Track t = need(find(seed.tracks, x -> x.id.equals(r.p("id"))), "作品不存在");
            U u = r.opt();
            boolean open = t.aiNum <= 0 || u != null && paid.contains(u.id + ":t" + t.id);
            if (open) t.downloadNum++;
            return m("aiNum", t.aiNum, "url", open ? t.file : "");
        });
        on("music/getUpToken", r -> {
            U u = r.user();
            if (!u.verified) throw new Err(500, "请先完成身份认证");
            String token = "up-" + UUID.randomUUID().toString().replace("-", "");
            upTokens.put(token, Objects.requireNonNullElse(r.p("type"), "file") + " " + u.id + " " + (now() + HOUR));
            return token;
        });
        on("music/addMusicApply", r -> {
            U u = r.user();
            if (!u.verified) throw new Err(500, "请先完成身份认证");
            String key = r.need("musicUrl", "请先上传作品");
            if (!files.containsKey(key)) throw new Err(500, "作品文件未上传");
            Prod p = new Prod();
            p.id = nextId(); p.pid = u.pid; p.pending = true; p.upTime = time(now());
            p.type = switch (Objects.requireNonNullElse(r.p("type"), "3")) { case "1" -> 1; case "2" -> 2; default -> 3; };
            p.categoryId = Objects.requireNonNullElse(r.p("categoryId"), u.categoryId);
            p.title = r.need("title", "请输入标题");
            p.detail = Objects.requireNonNullElse(r.p("detail"), "");
            p.content = Objects.requireNonNullElse(r.p("content"), p.detail);
            p.lyricist = Objects.requireNonNullElse(r.p("lyricist"), ""); p.composer = Objects.requireNonNullElse(r.p("composer"), "");
            if (p.type == 2) p.image = key; else p.musicUrl = key;
            seed.productions.add(p);
            System.out.println("[backend] work " + p.id + " submitted for review: " + p.title);
            r.msg = "提交成功，请等待审核";
            return m("id", p.id);
        });

        // user
        on("user/getUserInfo", r -> userMap(r.user(), null));
        on("user/updateUserInfo", r -> {
            U u = r.user();
            if (r.p("nickname") != null) u.nickname = r.p("nickname");
            if (r.p("photo") != null) u.photo = r.p("photo");
            if (r.p("birthday") != null) u.birthday = r.p("birthday");
            if (r.i("sex", 0) > 0) u.sex = String.valueOf(r.i("sex", 0));
            r.msg = "修改成功";
            return userMap(u, null);
        });
        on("user/verifyUser", r -> {
            U u = r.user();
            String mobile = r.need("mobile", "请输入手机号");
            checkCode(mobile, r.need("code", "请输入验证码"));
            if (find(seed.users, x -> mobile.equals(x.mobile) && x != u) != null) throw new Err(500, "该手机号已绑定其他账号");
            u.mobile = mobile;
            r.msg = "绑定成功";
            return null;
        });
        on("user/verifyUserInfo", r -> {
            U u = r.user();
            boolean pending = find(seed.productions, p -> p.pending && p.pid.equals(u.pid)) != null;
            return m("isUploadData", u.verified ? 1 : 0, "isVerifyFile", pending ? 0 : 1);
        });
        on("user/addVerifyUserInfo", r -> {
            U u = r.user();
            String mobile = r.need("mobile", "请输入手机号");
            checkCode(mobile, r.need("code", "请输入验证码"));
            String cid = r.need("categoryId", "请选择身份"), lid = "2";
            if (cat(cid) == null) {
                // an identity id is category id + "0" + level id (music/findCategoryRelateList)
                int i = cid.lastIndexOf('0');
                if (i <= 0 || cat(cid.substring(0, i)) == null) throw new Err(500, "身份不存在");
                lid = cid.substring(i + 1); cid = cid.substring(0, i);
            }
            u.userName = r.need("userName", "请输入姓名");
            u.sex = Objects.requireNonNullElse(r.p("sex"), u.sex); u.birthday = Objects.requireNonNullElse(r.p("birthday"), u.birthday);
            if (u.mobile.isEmpty()) u.mobile = mobile;
            u.categoryId = cid; u.categoryLevelId = lid; u.verified = true; u.verifyTime = time(now());
            if (u.pid.isEmpty()) u.pid = "a" + u.id;
            r.msg = "认证成功";
            return null;
        });
        on("user/verifyParam", r -> {
            Map<String, Object> out = new LinkedHashMap<>(seed.verifyParam);
            out.put("isFirst", r.user().verified ? "0" : "1");
            return out;
        });
        on("user/userFollow", r -> {
            U u = r.user();
            U a = needAuthor(r.p("pid"));
            if (a == u) throw new Err(500, "不能关注自己");
            boolean on = follows.add(u.id + ":" + a.pid);
            if (!on) follows.remove(u.id + ":" + a.pid);
            r.msg = on ? "关注成功" : "已取消关注";
            return m("isFollow", on ? "1" : "0");
        });
        on("user/findUserFollowList", r -> {
            U u = r.user();
            return r.page(follows.stream().filter(f -> f.startsWith(u.id + ":")).map(f -> author(f.substring(f.indexOf(':') + 1)))
                    .filter(Objects::nonNull).map(a -> authorRow(a, u)).collect(Collectors.toList()));
        });
        on("user/findUserMessageList", r -> {
            U u = r.user();
            boolean asAuthor = !u.pid.isEmpty();
            Map<String, Msg> last = new LinkedHashMap<>();
            for (Msg x : msgs) {
                if (asAuthor ? x.pid().equals(u.pid) : x.uid().equals(u.id)) {
                    last.remove(asAuthor ? x.uid() : x.pid());
                    last.put(asAuthor ? x.uid() : x.pid(), x);
                }
            }
            List<Map<String, Object>> out = new ArrayList<>();
            List<Msg> threads = new ArrayList<>(last.values());
            Collections.reverse(threads);
            for (Msg x : threads) {
                U other = asAuthor ? user(x.uid()) : author(x.pid());
                out.add(m("uid", x.uid(), "pid", asAuthor ? "" : x.pid(), "content", x.content(), "addTime", x.time(),
                        "photo", other.photo, "nickname", asAuthor ? other.nickname : name(other), "STATUS", x.fromAuthor() == asAuthor ? 0 : 1));
            }
            return r.page(out);
        });
        on("user/findMessageList", r -> {
            String[] t = thread(r);
            List<Map<String, Object>> out = new ArrayList<>();
            for (Msg x : msgs) {
                if (!x.uid().equals(t[0]) || !x.pid().equals(t[1])) continue;
                U from = x.fromAuthor() ? author(x.pid()) : user(x.uid());
                out.add(m("id", x.id(), "photo", from.photo, "nickname", x.fromAuthor() ? name(from) : from.nickname, "addTime", x.time(), "content", x.content()));
            }
            return r.page(out);
        });
        on("user/replayLeaveMsg", r -> {
            String[] t = thread(r);
            msgs.add(new Msg(nextId(), t[0], t[1], t[2] != null, r.need("content", "请输入内容"), time(now())));
            r.msg = "发送成功";
            return null;
        });
        on("user/userLevelPowerList", r -> { r.user(); return seed.levelPower; });
        on("user/findUserClauseStatus", r -> {
            U u = r.user();
            return u.verified ? m("status", 1, "estimateTime", "", "verifyTime", u.verifyTime, "waitTime", u.verifyTime)
                    : m("status", 0, "estimateTime", "3个工作日", "verifyTime", "", "waitTime", time(now()));
        });

        // live
        on("liveRoom/findLiveRoomList", r -> r.page(lives(r.p("categoryId"), r.p("status"))));

        // products, orders, addresses
        on("product/findProductList", r -> {
            String type = Objects.requireNonNullElse(r.p("type"), "1");
            return m("bannerList", seed.mallBanners.stream().filter(b -> type.equals(b.get("type"))).collect(Collectors.toList()),
                    "productList", r.page(seed.products.stream().filter(p -> p.type.equals(type)).collect(Collectors.toList())));
        });
        on("product/findProductDetail", r -> need(find(seed.products, p -> p.id.equals(r.p("id"))), "商品不存在"));
        on("order/addOrder", r -> {
            U u = r.user();
            Product p = need(find(seed.products, x -> x.id.equals(r.p("productId"))), "商品不存在");
            Address a = need(find(addresses, x -> x.id.equals(r.p("addressId")) && x.uid.equals(u.id)), "请选择收货地址");
            int n = r.i("number", 1);
            if (n < 1) throw new Err(500, "数量不正确");
            double total = Double.parseDouble(p.price) * n;
            if (r.p("realMoney") != null && Math.abs(num100(r.p("realMoney")) - total) > 0.005) throw new Err(500, "金额不符，请刷新后重试");
            Order o = new Order();
            o.id = nextId(); o.orderNo = no("O"); o.uid = u.id; o.productId = p.id; o.productName = p.productName; o.image = p.image;
            o.price = p.price; o.num = o.totalNum = String.valueOf(n); o.totalMoney = o.payMoney = String.format("%.2f", total);
            o.mark = Objects.requireNonNullElse(r.p("remark"), ""); o.addTime = time(now());
            o.realName = a.realName; o.userPhone = a.phone; o.userAddress = a.province + a.city + a.district + a.detail;
            orders.add(o);
            return o.orderNo;
        });
        on("order/confirmPay", r -> {
            Order o = order(r);
            if ("1".equals(o.payStatus)) throw new Err(500, "订单已支付");
            String type = r.need("payType", "请选择支付方式");
            Map<String, Object> res = pay(o.orderNo, type, o.payMoney, o.productName);
            o.payType = res.containsKey("wx") ? "weixin" : "alipay";
            return res.getOrDefault("alipay", res.get("wx"));
        });
        on("order/findOrderList", r -> {
            U u = r.user();
            String st = r.p("status");
            List<Order> out = new ArrayList<>();
            for (int i = orders.size() - 1; i >= 0; i--) {
                Order o = orders.get(i);
                if (o.uid.equals(u.id) && (st == null || st.equals(o.status) || st.equals("200") && "1".equals(o.payStatus))) out.add(o);
            }
            return r.page(out);
        });
        on("order/findOrderDetail", this::order);
        on("address/findAddressList", r -> {
            U u = r.user();
            return r.page(addresses.stream().filter(a -> a.uid.equals(u.id)).sorted(Comparator.comparingInt(a -> -a.isDefault)).collect(Collectors.toList()));
        });
        on("address/getDefAddress", r -> { U u = r.user(); return find(addresses, a -> a.uid.equals(u.id) && a.isDefault == 1); });
        on("address/addAddress", r -> { Address a = new Address(); a.id = nextId(); a.uid = r.user().id; addresses.add(a); saveAddress(r, a); r.msg = "添加成功"; return a; });
        on("address/updateAddress", r -> {
            U u = r.user();
            Address a = need(find(addresses, x -> x.id.equals(r.p("ids")) && x.uid.equals(u.id)), "地址不存在");
            saveAddress(r, a);
            r.msg = "修改成功";
            return a;
        });

        // wallet
        on("userWallet/findRechargeList", r -> seed.recharges);
        on("userWallet/userRecharge", r -> {
            U u = r.user();
            String money = r.need("money", "请选择充值金额");
            Map<String, Object> item = find(seed.recharges, x -> num100((String) x.get("money")) == num100(money));
            if (item == null && num100(money) <= 0) throw new Err(500, "充值金额无效");
            // a custom amount goes at the presets' rate, 10 爱宝 a yuan
            int give = item != null ? num((String) item.get("giveMoney")) : (int) (num100(money) * 10);
            Recharge rc = new Recharge(no("R"), u.id, give, money, new boolean[1]);
            Map<String, Object> res = pay(rc.no(), Objects.requireNonNullElse(r.p("payType"), ""),
                    String.format("%.2f", num100(money)), "充值" + give + "爱宝");
            recharges.add(rc);
            return res.getOrDefault("alipay", res.get("wx"));
        });
        on("userWallet/getExtractMoney", r -> m("ai", String.valueOf(r.user().ai), "baseAi", String.valueOf(seed.baseAi)));
        on("userWallet/userExtract", r -> {
            U u = r.user();
            int ai = num(r.need("ai", "请输入提现数量"));
            if (ai < seed.baseAi) throw new Err(500, "最少提现" + seed.baseAi + "爱宝");
            if (ai > u.ai) throw new Err(500, "可提现爱宝不足");
            u.ai -= ai;
            withdraws.add(m("id", nextId(), "uid", u.id, "ai", ai, "money", String.format("%.2f", ai / 10.0), "status", "0", "addTime", time(now())));
            r.msg = "提现申请已提交，预计3个工作日内到账";
            return null;
        });
        on("userWallet/reward", r -> {
            U u = r.user();
            U a = needAuthor(r.p("pid"));
            int ai = num(r.need("ai", "请选择打赏数量"));
            if (ai <= 0) throw new Err(500, "打赏数量不正确");
            if (a == u) throw new Err(500, "不能打赏自己");
            charge(u, ai, a);
            rewards.add(new Reward(u.id, a.pid, ai));
            r.msg = "打赏成功";
            return m("ai", String.valueOf(u.ai));
        });
        on("userWallet/payProduction", r -> {
            U u = r.user();
            Prod p = prod(r.p("id"));
            if (open(p, u)) { r.msg = "已解锁"; return null; }
            charge(u, (int) Math.ceil(p.aiNum), needAuthor(p.pid));
            p.aiIn += (int) Math.ceil(p.aiNum);
            paid.add(u.id + ":p" + p.id);
            r.msg = "支付成功";
            return null;
        });
        on("userWallet/payPlatformMusic", r -> {
            U u = r.user();
            Track t = need(find(seed.tracks, x -> x.id.equals(r.p("id"))), "作品不存在");
            if (t.aiNum > 0 && paid.add(u.id + ":t" + t.id)) {
                try { charge(u, t.aiNum, null); } catch (Err e) { paid.remove(u.id + ":t" + t.id); throw e; }
            }
            t.downloadNum++;
            return t.file;
        });

        // votes
        on("vote/findVoteCateList", r -> {
            String[] names = {"即将开始", "进行中", "已结束"};
            List<Map<String, Object>> out = new ArrayList<>();
            for (int st : new int[]{1, 0, 2}) {
                List<Map<String, Object>> list = seed.votes.stream().filter(v -> r.p("categoryId") == null || v.categoryId.equals(r.p("categoryId")))
                        .map(this::voteRow).filter(x -> x.get("status").equals(st)).collect(Collectors.toList());
                // a header's id names its group, category-status, for vote/findVoteList
                if (!list.isEmpty()) out.add(m("id", Objects.requireNonNullElse(r.p("categoryId"), "") + "-" + st, "categoryName", names[st], "list", list));
            }
            return out;
        });
        on("vote/findVoteList", r -> {
            String[] g = (Objects.requireNonNullElse(r.p("categoryId"), "") + "-").split("-", -1);
            return r.page(seed.votes.stream().filter(v -> g[0].isEmpty() || v.categoryId.equals(g[0])).map(this::voteRow)
                    .filter(x -> g[1].isEmpty() || String.valueOf(x.get("status")).equals(g[1])).collect(Collectors.toList()));
        });
        on("vote/findAdVoteInfo", r -> voteRow(vote(r.p("id"))));
        on("vote/findVoteCompeteList", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Compete c : vote(r.p("id")).competes) {
                Prod p = find(seed.productions, x -> x.id.equals(c.mid));
                U a = p == null ? null : author(p.pid);
                out.add(m("id", c.id, "mid", c.mid, "title", p == null ? "" : p.title, "photo", a == null ? "" : a.photo,
                        "userName", a == null ? "" : name(a), "voteNum", c.voteNum));
            }
            out.sort(Comparator.comparingInt(x -> -(int) x.get("voteNum")));
            return r.page(out);
        });
        on("vote/addVoters", r -> {
            U u = r.user();
            Vote v = need(find(seed.votes, x -> find(x.competes, c -> c.id.equals(r.p("id"))) != null), "参赛作品不存在");
            if (!voteRow(v).get("status").equals(1)) throw new Err(500, "投票未开始或已结束");
            Compete c = find(v.competes, x -> x.id.equals(r.p("id")));
            if (!votesCast.add(u.id + ":" + c.id + ":" + new SimpleDateFormat("yyyyMMdd").format(new Date()))) throw new Err(500, "今天已经投过票了");
            c.voteNum++;
            r.msg = "投票成功";
            return m("voteNum", c.voteNum);
        });
    }

    static double num100(String s) {
        try { return Double.parseDouble(s); } catch (Exception e) { return -1; }
    }

    Vote vote(String id) { return need(find(seed.votes, v -> v.id.equals(id)), "投票不存在"); }

    Order order(Req r) {
        U u = r.user();
        return need(find(orders, o -> o.orderNo.equals(r.p("orderNo")) && o.uid.equals(u.id)), "订单不存在");
    }

    void saveAddress(Req r, Address a) {
        a.realName = r.need("realName", "请输入收货人"); a.phone = r.need("phone", "请输入手机号");
        a.province = Objects.requireNonNullElse(r.p("province"), ""); a.city = Objects.requireNonNullElse(r.p("city"), "");
        a.district = Objects.requireNonNullElse(r.p("district"), ""); a.detail = r.need("detail", "请输入详细地址");
        boolean first = find(addresses, x -> x.uid.equals(a.uid) && x != a) == null;
        a.isDefault = first || r.i("isDefault", 0) == 1 ? 1 : a.isDefault == 1 && r.p("isDefault") == null ? 1 : 0;
        if (a.isDefault == 1) for (Address x : addresses) if (x.uid.equals(a.uid) && x != a) x.isDefault = 0;
    }

    /** A leave-message thread {uid, pid, sender is author ? "a" : null}: a user names the author (pid), an author the user (uid). */
    String[] thread(Req r) {
        U u = r.user();
        if (r.p("pid") != null) return new String[]{u.id, needAuthor(r.p("pid")).pid, null};
        if (u.pid.isEmpty()) throw new Err(500, "缺少留言对象");
        return new String[]{need(user(r.p("uid")), "用户不存在").id, u.pid, "a"};
    }

    /** Live rooms; status "1" live now, "2" coming, "3" past, empty all. */
    List<Map<String, Object>> lives(String categoryId, String status) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> l : seed.lives) {
            long s = t0 + ((Number) l.get("startHours")).longValue() * HOUR, e = t0 + ((Number) l.get("endHours")).longValue() * HOUR;
            String st = switch (status(s, e)) { case "1" -> "1"; case "0" -> "2"; default -> "3"; };
            if (categoryId != null && !categoryId.isEmpty() && !categoryId.equals(l.get("categoryId")) || status != null && !status.isEmpty() && !status.equals(st)) continue;
            Map<String, Object> row = new LinkedHashMap<>(l);
            row.put("type", num(st)); row.put("startTime", time(s)); row.put("endTime", time(e)); row.put("addTime", time(s - DAY));
            out.add(row);
        }
        return out;
    }

    // ---- files ----

    /** Stores an uploaded file under folder/n.ext and answers its URL. */
    String store(String folder, String fileName, byte[] data) {
        String ext = fileName != null && fileName.contains(".") ? fileName.substring(fileName.lastIndexOf('.')).toLowerCase() : ".bin";
        String key = folder.replaceAll("[^\\w]", "") + "/" + nextId() + ext;
        files.put(key, data);
        return base + "files/" + key;
    }

    /** Uploaded file, else a small generated one by the name's extension, else null. */
    byte[] media(String name) {
        byte[] f = files.get(name);
        if (f != null) return f;
        String ext = name.substring(name.lastIndexOf('.') + 1);
        try {
            switch (ext) {
                case "png": case "jpg": return png(name.hashCode() & 0xffffff);
                case "wav": case "mp3": return wav(2);
                case "mp4": return mp4();
                case "html": return ("<html><body><h3>" + name + "</h3></body></html>").getBytes(UTF_8);
                case "apk": return new byte[]{0x50, 0x4b, 5, 6, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
                default: return null;
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static byte[] png(int rgb) throws IOException {
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
            for (int y = 0; y < 16; y++) {
                z.write(0);
                for (int x = 0; x < 16; x++) { z.write(rgb >> 16); z.write(rgb >> 8); z.write(rgb); }
            }
        }
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        DataOutputStream d = new DataOutputStream(o);
        d.write(new byte[]{(byte) 137, 80, 78, 71, 13, 10, 26, 10});
        chunk(d, "IHDR", ByteBuffer.allocate(13).putInt(16).putInt(16).put((byte) 8).put((byte) 2).array());
        chunk(d, "IDAT", raw.toByteArray());
        chunk(d, "IEND", new byte[0]);
        return o.toByteArray();
    }

    static void chunk(DataOutputStream d, String type, byte[] b) throws IOException {
        CRC32 crc = new CRC32();
        crc.update(type.getBytes(ISO_8859_1)); crc.update(b);
        d.writeInt(b.length); d.writeBytes(type); d.write(b); d.writeInt((int) crc.getValue());
    }

    /** A mono 8 kHz 8-bit WAV with a 440 Hz tone. */
    static byte[] wav(int seconds) {
        int n = 8000 * seconds;
        ByteBuffer b = ByteBuffer.allocate(44 + n).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes(ISO_8859_1)).putInt(36 + n).put("WAVEfmt ".getBytes(ISO_8859_1)).putInt(16).putShort((short) 1)
                .putShort((short) 1).putInt(8000).putInt(8000).putShort((short) 1).putShort((short) 8).put("data".getBytes(ISO_8859_1)).putInt(n);
        for (int i = 0; i < n; i++) b.put((byte) (128 + 40 * Math.sin(2 * Math.PI * 440 * i / 8000)));
        return b.array();
    }

    /** An MP4 container (ftyp + moov/mvhd) without tracks. */
    static byte[] mp4() {
        ByteBuffer b = ByteBuffer.allocate(24 + 116);
        b.putInt(24).put("ftypisom".getBytes(ISO_8859_1)).putInt(0x200).put("isommp41".getBytes(ISO_8859_1));
        b.putInt(116).put("moov".getBytes(ISO_8859_1)).putInt(108).put("mvhd".getBytes(ISO_8859_1)).putInt(0).putInt(0).putInt(0)
                .putInt(1000).putInt(0).putInt(0x10000).putShort((short) 0x100).put(new byte[10])
                .putInt(0x10000).putInt(0).putInt(0).putInt(0).putInt(0x10000).putInt(0).putInt(0).putInt(0).putInt(0x40000000)
                .put(new byte[24]).putInt(1);
        return b.array();
    }

    // ---- HTTP ----

    void exchange(HttpExchange ex) throws IOException {
        try {
            String path = URLDecoder.decode(ex.getRequestURI().getRawPath(), UTF_8).replaceFirst("^/+", "");
            if (path.startsWith("files/")) {
                byte[] f;
                synchronized (this) { f = path.contains("..") ? null : media(path.substring(6)); }
                if (f == null) { send(ex, 404, "text/plain", "not found".getBytes(UTF_8)); return; }
                String ext = path.substring(path.lastIndexOf('.') + 1);
                send(ex, 200, Map.of("png", "image/png", "jpg", "image/png", "wav", "audio/wav", "mp3", "audio/wav", "mp4", "video/mp4",
                        "html", "text/html; charset=utf-8", "apk", "application/vnd.android.package-archive").getOrDefault(ext, "application/octet-stream"), f);
                return;
            }
            Req r = new Req();
            parse(ex, r);
            String h = ex.getRequestHeaders().getFirst("Host");
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            r.token = ex.getRequestHeaders().getFirst("token");
            if (r.token == null && auth != null && auth.startsWith("Bearer ")) r.token = auth.substring(7).trim();
            if (r.token == null) r.token = r.p("token");
            System.out.println("[backend] " + ex.getRequestMethod() + " " + path + " " + r.ps);
            if (path.equals("qiniu/upload")) { qiniu(ex, r); return; }
            JsonObject env = new JsonObject();
            synchronized (this) {
                base = h != null ? "http://" + h + "/" : baseUrl();
                Function<Req, Object> handler = routes.get(path);
                try {
                    if (handler == null) throw new Err(404, "接口不存在：" + path);
                    Object data = handler.apply(r);
                    if (data instanceof Raw raw) { send(ex, 200, "text/plain; charset=utf-8", raw.text().getBytes(UTF_8)); return; }
                    env.addProperty("code", 200);
                    env.addProperty("msg", r.msg);
                    env.add("data", fix(GSON.toJsonTree(data)));
                } catch (Err e) {
                    env.addProperty("code", e.code);
                    env.addProperty("msg", e.getMessage());
                    env.add("data", null);
                }
            }
            send(ex, 200, "application/json; charset=utf-8", env.toString().getBytes(UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            JsonObject env = new JsonObject();
            env.addProperty("code", 500);
            env.addProperty("msg", "服务器错误：" + e);
            send(ex, 200, "application/json; charset=utf-8", env.toString().getBytes(UTF_8));
        }
    }

    /** Qiniu form upload: checks the upload token, stores the file, answers {"key","hash"}. */
    void qiniu(HttpExchange ex, Req r) throws IOException {
        JsonObject res = new JsonObject();
        int status = 200;
        synchronized (this) {
            String t = r.p("token");
            // Qiniu checks a signed upload policy inside the token; here the token only has to be
            // one issued by music/getUpToken that is still inside its hour.
            String[] info = t == null || !upTokens.containsKey(t) ? null : upTokens.get(t).split(" ");
            byte[] f = r.files.get("file");
            if (info == null || Long.parseLong(info[2]) < now()) { status = 401; res.addProperty("error", "invalid upload token"); }
            else if (f == null) { status = 400; res.addProperty("error", "file not specified"); }
            else {
                String name = r.fileNames.get("file"), key = r.p("key");
                // Without a key Qiniu names the file by its hash; here the key is the token's type
                // folder plus 16 hex digits and the file's extension.
                if (key == null) key = info[0] + "/" + sign(new String(f, ISO_8859_1) + nextId()).substring(0, 16)
                        + (name != null && name.contains(".") ? name.substring(name.lastIndexOf('.')).toLowerCase() : "");
                files.put(key, f);
                res.addProperty("key", key);
                // Qiniu's hash is its own etag, a URL-safe Base64 string, not this hex SHA-1 of
                // the bytes.
                res.addProperty("hash", sign(new String(f, ISO_8859_1)));
            }
        }
        send(ex, status, "application/json; charset=utf-8", res.toString().getBytes(UTF_8));
    }

    /** Bare file names become absolute URLs under files/ on the asking host. */
    JsonElement fix(JsonElement e) {
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) a.add(fix(x));
            return a;
        }
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) o.add(x.getKey(), fix(x.getValue()));
            return o;
        }
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && FILE.matcher(e.getAsString()).matches()) {
            return new JsonPrimitive(base + "files/" + e.getAsString());
        }
        return e;
    }

    static void parse(HttpExchange ex, Req r) throws IOException {
        form(ex.getRequestURI().getRawQuery(), r.ps);
        byte[] body = ex.getRequestBody().readAllBytes();
        String ct = Objects.requireNonNullElse(ex.getRequestHeaders().getFirst("Content-Type"), "");
        Matcher bm = Pattern.compile("boundary=\"?([^\";]+)").matcher(ct);
        if (ct.startsWith("multipart/") && bm.find()) {
            Pattern name = Pattern.compile("(?<![\\w])name=\"([^\"]*)\""), file = Pattern.compile("filename=\"([^\"]*)\"");
            for (String part : new String(body, ISO_8859_1).split("--" + Pattern.quote(bm.group(1)))) {
                int he = part.indexOf("\r\n\r\n");
                if (he < 0) continue;
                String head = part.substring(0, he), val = part.substring(he + 4);
                if (val.endsWith("\r\n")) val = val.substring(0, val.length() - 2);
                Matcher n = name.matcher(head), f = file.matcher(head);
                if (!n.find()) continue;
                byte[] b = val.getBytes(ISO_8859_1);
                if (f.find()) { r.files.put(n.group(1), b); r.fileNames.put(n.group(1), f.group(1)); }
                else r.ps.put(n.group(1), new String(b, UTF_8));
            }
            return;
        }
        String s = new String(body, UTF_8).trim();
        if (s.startsWith("{")) {
            for (Map.Entry<String, JsonElement> x : JsonParser.parseString(s).getAsJsonObject().entrySet()) {
                JsonElement v = x.getValue();
                if (!v.isJsonNull()) r.ps.put(x.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
            }
        } else {
            form(s, r.ps);
        }
    }

    static void form(String s, Map<String, String> out) {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) out.put(URLDecoder.decode(kv.substring(0, i), UTF_8), URLDecoder.decode(kv.substring(i + 1), UTF_8));
        }
    }

    static void send(HttpExchange ex, int status, String type, byte[] b) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, b.length == 0 ? -1 : b.length);
        try (var out = ex.getResponseBody()) { out.write(b); }
    }
}
