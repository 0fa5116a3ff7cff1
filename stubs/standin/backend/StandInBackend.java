// Stand-in for the app's REST server (not available): a JDK HttpServer answering the endpoints the
// app's jobs call, in the app's envelope {"code":"10000","msg":..,"content":..}. Its state lives in
// memory, seeded from seed.json beside this class ("{base}" there becomes this server's address);
// every answer is computed from that state and the request. Requests other than login/* and
// sys/activation must carry the header "token" issued at login, else code 10005.
// Also serves GET files/<name> (standin.files.dir, else the seeded placeholders in files/ beside this
// class), web/<name>.html and login/verifyImg?phone=. Hands each user's nickname and avatar to the IM
// stand-in, as the app's server sets IM profiles.
package standin.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.tencent.imsdk.v2.V2TIMManager;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Scanner;
import java.util.UUID;
import java.util.function.Predicate;

import javax.crypto.Cipher;
import javax.imageio.ImageIO;

public class StandInBackend {
    private static final int OK = 10000, FAILED = -1, PARSE_ERROR = 10001, TOKEN_ERROR = 10005,
            INSUFFICIENT_BALANCE = 10011, ACCOUNT_BLOCKING = 10012;
    // User keys that stay on the server.
    private static final List<String> PRIVATE = List.of("phone", "wxCode", "follows", "greeted", "blacks",
            "hellos", "myHello", "signIns", "accounts", "blocked", "todayLogin", "position", "praised");

    /** The live state (users, gifts, version, ...): tests may read and change it. */
    public final JsonObject data;
    private final HttpServer server;
    private final String baseUrl;
    private final Gson gson = new Gson();
    private final KeyPair rsa;
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, String> captchas = new HashMap<>();
    private final Map<String, JsonObject> orders = new HashMap<>();
    private final Random random = new Random();
    private int seq = 1;
    // the token of the request being answered
    private String token;

    private StandInBackend(int port) throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        try (InputStream in = StandInBackend.class.getResourceAsStream("seed.json")) {
            String seed = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
            data = new JsonParser().parse(seed.replace("{base}", baseUrl)).getAsJsonObject();
            data.add("smsCodes", data.getAsJsonObject("fixedSmsCodes").deepCopy());
        }
        users(u -> true).forEach(StandInBackend::imProfile);
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(1024);
        rsa = generator.generateKeyPair();
        server.createContext("/", this::handle);
        server.start();
    }

    public static StandInBackend start(int port) {
        try {
            return new StandInBackend(port);
        } catch (Exception e) {
            throw new IllegalStateException("stand-in backend did not start", e);
        }
    }

    public String baseUrl() {
        return baseUrl;
    }

    public void stop() {
        server.stop(0);
    }

    /** A refused request: answered with its code and message. */
    static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring(1);
        try {
            if ("GET".equals(ex.getRequestMethod())) {
                get(ex, path);
                return;
            }
            JsonElement body = new JsonParser().parse(new InputStreamReader(ex.getRequestBody(), StandardCharsets.UTF_8));
            JsonObject req = body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
            JsonObject me = path.startsWith("login/") || path.equals("sys/activation") ? null : auth(ex);
            reply(ex, OK, "成功", route(path, req, me));
        } catch (Fail f) {
            reply(ex, f.code, f.getMessage(), null);
        } catch (Exception e) {
            reply(ex, PARSE_ERROR, "参数错误: " + e, null);
        }
    }

    private JsonObject auth(HttpExchange ex) {
        token = ex.getRequestHeaders().getFirst("token");
        String idcard = tokens.get(token);
        JsonObject me = idcard == null ? null : user(idcard);
        if (me == null) {
            throw new Fail(TOKEN_ERROR, "token失效");
        }
        if (me.has("blocked")) {
            throw new Fail(ACCOUNT_BLOCKING, "账号已被封禁");
        }
        return me;
    }

    private JsonElement route(String path, JsonObject req, JsonObject me) throws Exception {
        switch (path) {
            // 登录
            case "login/key":
                return str(Base64.getEncoder().encodeToString(rsa.getPublic().getEncoded()));
            case "login/imgVerify": {
                String phone = phone(req);
                if (!text(req, "imgCode").equalsIgnoreCase(String.valueOf(captchas.remove(phone)))) {
                    throw new Fail(FAILED, "图形验证码错误");
                }
                return sendSms(phone);
            }
            case "login/loginAndReg":
            case "login/login": {
                String phone = phone(req);
                if (!text(req, "code").equals(smsCodes().has(phone) ? smsCodes().get(phone).getAsString() : null)) {
                    throw new Fail(FAILED, "验证码错误");
                }
                JsonObject user = find(u -> phone.equals(str(u, "phone")));
                if (user == null && path.equals("login/login")) {
                    throw new Fail(FAILED, "账号不存在");
                }
                return login(user != null ? user : register("phone", phone, "用户" + phone.substring(7)));
            }
            case "login/wxLogin": {
                String code = text(req, "code");
                if (code.isEmpty()) {
                    throw new Fail(FAILED, "微信授权失败");
                }
                JsonObject user = find(u -> code.equals(str(u, "wxCode")));
                return login(user != null ? user : register("wxCode", code, "微信用户"));
            }
            case "sys/activation":
                data.addProperty("activations", num(data, "activations") + 1);
                return null;
            case "sys/version":
                return data.get("version");
            // 用户
            case "consumer/userinfo": {
                JsonObject info = publicCopy(me);
                info.addProperty("token", token);
                return info;
            }
            case "consumer/getUserInfo":
                return userObj(target(req, "idcard"), me);
            case "consumer/which": {
                JsonObject counts = new JsonObject();
                counts.addProperty("iLikeWhoCount", users(u -> follows(me, u)).size());
                counts.addProperty("whoLikeMeCount", users(u -> follows(u, me)).size());
                counts.addProperty("mutualLikeCount", users(u -> follows(me, u) && follows(u, me)).size());
                return counts;
            }
            case "consumer/friendOnlineNotification": {
                JsonArray list = new JsonArray();
                for (JsonObject u : users(u -> follows(me, u) && num(u, "online") == 0)) {
                    list.add(pick(u, "coverImg", "headImg", "idcard", "lastLoginTime", "nickName", "online", "sex", "sign"));
                }
                return list;
            }
            case "consumer/userSign":
                // Gives Base64 of the user's idcard, a colon and the current milliseconds, with no
                // key involved. A Tencent Cloud IM UserSig is instead an HMAC-SHA256 ticket made
                // with the app's secret key and carrying an expiry time.
                return str(Base64.getEncoder().encodeToString((str(me, "idcard") + ":" + System.currentTimeMillis()).getBytes(StandardCharsets.UTF_8)));
            case "consumer/todayLogin": {
                String today = LocalDate.now().toString();
                if (today.equals(str(me, "todayLogin"))) {
                    throw new Fail(PARSE_ERROR, "今日已登录");
                }
                me.addProperty("todayLogin", today);
                return null;
            }
            case "consumer/getHelloTemplate": {
                if (me.has("myHello")) {
                    return me.get("myHello");
                }
                JsonArray sys = data.getAsJsonArray("systemHellos");
                JsonObject hello = new JsonObject();
                hello.add("amContent", sys.get(0).getAsJsonObject().get("content"));
                hello.add("pmContent", sys.get(1 % sys.size()).getAsJsonObject().get("content"));
                hello.add("wsContent", sys.get(2 % sys.size()).getAsJsonObject().get("content"));
                return hello;
            }
            case "consumer/helloList":
                return data.get("systemHellos");
            case "consumer/addBlack":
                add(me, "blacks", str(target(req, "idCard"), "idcard"));
                return null;
            case "consumer/updatePosition":
                me.addProperty("currentCity", text(req, "currentCity"));
                me.addProperty("position", text(req, "longitude") + "," + text(req, "latitude"));
                return null;
            case "consumer/userSet":
                for (String key : List.of("textSwitch", "videoSwitch", "voiceSwitch", "wealthSwitch", "positionSwitch")) {
                    if (req.has(key)) {
                        me.addProperty(key, req.get(key).getAsInt());
                    }
                }
                return null;
            case "consumer/getPeoples": {
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject u : users(u -> follows(me, u) && follows(u, me))) {
                    JsonObject row = new JsonObject();
                    row.add("idcard", me.get("idcard"));
                    row.add("userHandImg", me.get("headImg"));
                    row.add("userName", me.get("nickName"));
                    row.add("opponentHandImg", u.get("headImg"));
                    row.add("opponentName", u.get("nickName"));
                    row.addProperty("intimacy", intimacy(me, u));
                    row.add("sex", u.get("sex"));
                    row.add("online", u.get("online"));
                    rows.add(row);
                }
                return page(rows, req);
            }
            case "consumer/destroy":
                data.getAsJsonArray("users").remove(me);
                tokens.values().removeIf(str(me, "idcard")::equals);
                return null;
            // 签到
            case "consumer/queryUserSignIn": {
                JsonArray days = new JsonArray();
                LocalDate monday = LocalDate.now().with(DayOfWeek.MONDAY);
                int signed = 0;
                for (int i = 0; i < 7; i++) {
                    LocalDate day = monday.plusDays(i);
                    boolean isSignIn = signedOn(me, day);
                    signed += isSignIn ? 1 : 0;
                    JsonObject info = new JsonObject();
                    info.addProperty("integral", data.getAsJsonArray("signRewards").get(i).getAsInt());
                    info.addProperty("isSignIn", isSignIn);
                    info.addProperty("isToday", day.equals(LocalDate.now()));
                    info.addProperty("time", "第" + (i + 1) + "天");
                    days.add(info);
                }
                for (JsonElement day : days) {
                    day.getAsJsonObject().addProperty("signNum", String.valueOf(signed));
                }
                return days;
            }
            case "consumer/userSignIn": {
                if (signedOn(me, LocalDate.now())) {
                    throw new Fail(FAILED, "今日已签到");
                }
                int reward = data.getAsJsonArray("signRewards").get(LocalDate.now().getDayOfWeek().getValue() - 1).getAsInt();
                JsonObject record = new JsonObject();
                record.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
                record.addProperty("value", reward);
                array(me, "signIns").add(record);
                me.addProperty("balance", num(me, "balance") + reward);
                return str("签到成功");
            }
            case "consumer/userSignInList": {
                List<JsonObject> records = new ArrayList<>();
                for (JsonElement e : array(me, "signIns")) {
                    records.add(0, e.getAsJsonObject());
                }
                return page(records, req);
            }
            // 首页
            case "index/banner":
                return data.get("banners");
            case "index/notice": {
                JsonArray notices = data.getAsJsonArray("notices");
                return notices.get(notices.size() - 1);
            }
            case "index/sendGiftList": {
                JsonArray records = new JsonArray();
                for (JsonElement e : data.getAsJsonArray("giftRecords")) {
                    records.add(pick(e.getAsJsonObject(), "fromName", "toName", "giftName"));
                }
                JsonObject gif = new JsonObject();
                gif.add("content", records);
                return gif;
            }
            case "index/recommend":
                return page(rows(users(u -> u != me && oppositeSex(me, u) && !blocked(me, u)), me), req);
            case "index/which":
                return page(rows(users(u -> follows(me, u)), me), req);
            case "index/loveMe":
                return page(rows(users(u -> follows(u, me)), me), req);
            case "index/mutual":
                return page(rows(users(u -> follows(me, u) && follows(u, me)), me), req);
            case "index/index": {
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject u : users(u -> u != me && oppositeSex(me, u) && !blocked(me, u))) {
                    JsonObject row = pick(u, "idcard", "nickName", "age", "sex", "coverImg");
                    row.addProperty("isSvip", num(u, "isSvip") == 1);
                    rows.add(row);
                }
                return page(rows, req);
            }
            case "index/accostList": {
                JsonArray list = new JsonArray();
                for (JsonObject u : users(u -> u != me && oppositeSex(me, u) && !has(me, "greeted", str(u, "idcard")))) {
                    if (list.size() < 9) {
                        list.add(pick(u, "idcard", "nickName", "headImg"));
                    }
                }
                return list;
            }
            case "index/hello":
                add(me, "greeted", str(target(req, "idcard"), "idcard"));
                return null;
            case "index/hellos":
                for (String idcard : text(req, "idcards").split(",")) {
                    add(me, "greeted", str(target(idcard), "idcard"));
                }
                return null;
            case "index/fans": {
                JsonObject u = target(req, "idcard");
                if (u == me) {
                    throw new Fail(FAILED, "不能关注自己");
                }
                JsonArray follows = array(me, "follows");
                if (!follows.remove(u.get("idcard"))) {
                    follows.add(u.get("idcard"));
                }
                JsonObject result = new JsonObject();
                result.addProperty("isFollow", follows(me, u) ? 1 : 0);
                return result;
            }
            case "robot/robotList":
            case "robot/getRobot":
                return data.get("robots");
            // 动态
            case "trends/query":
                return page(dynamics(d -> true, me, 0), req);
            case "trends/myDynamic":
                return page(dynamics(d -> str(d, "idcard").equals(str(me, "idcard")), me, 1), req);
            case "trends/dynamicBy": {
                JsonObject author = find(u -> text(req, "userSign").equals(str(u, "sign")));
                if (author == null) {
                    throw new Fail(FAILED, "用户不存在");
                }
                return page(dynamics(d -> str(d, "idcard").equals(str(author, "idcard")), me, 2), req);
            }
            case "trends/praise": {
                JsonArray praisers = array(dynamic(req), "praisers");
                if (praisers.remove(me.get("idcard"))) {
                    return str("取消点赞");
                }
                praisers.add(me.get("idcard"));
                return str("点赞成功");
            }
            case "trends/del": {
                JsonObject d = dynamic(req);
                if (!str(d, "idcard").equals(str(me, "idcard"))) {
                    throw new Fail(FAILED, "只能删除自己的动态");
                }
                data.getAsJsonArray("dynamics").remove(d);
                return str("删除成功");
            }
            // 我的
            case "userInfo/modifyUserInfo":
                if (req.has("headImg")) {
                    me.add("headImg", req.get("headImg"));
                }
                return null;
            case "auth/info":
                return pick(me, "realAuth", "isAuthIdcard");
            case "hello/query": {
                JsonArray list = new JsonArray();
                for (JsonElement h : array(me, "hellos")) {
                    if (!req.has("type") || num(h.getAsJsonObject(), "type") == req.get("type").getAsInt()) {
                        list.add(h);
                    }
                }
                return list;
            }
            case "hello/add":
            case "hello/edit": {
                if (text(req, "value").isEmpty()) {
                    throw new Fail(FAILED, "内容不能为空");
                }
                JsonObject hello = path.equals("hello/add") ? new JsonObject() : hello(me, req);
                if (path.equals("hello/add")) {
                    hello.addProperty("sign", "h" + seq++);
                    array(me, "hellos").add(hello);
                }
                hello.addProperty("type", req.get("type").getAsInt());
                hello.add("value", req.get("value"));
                hello.addProperty("status", 1);
                hello.remove("remark");
                setDefault(me, hello, req.has("isDefault") ? req.get("isDefault").getAsInt() : 0);
                return null;
            }
            case "hello/editDefault":
                setDefault(me, hello(me, req), req.get("isDefault").getAsInt());
                return null;
            case "hello/del":
                array(me, "hellos").remove(hello(me, req));
                return null;
            case "currency/currencyList":
                return data.get("coinPackages");
            case "currency/currency":
                return payOrder(me, req);
            case "userInfo/addAndModifyPutForwardData": {
                for (String key : List.of("realName", "accountPhone", "idCard", "accountNumber", "qrCode")) {
                    if (text(req, key).isEmpty()) {
                        throw new Fail(FAILED, "请填写完整的提现账户");
                    }
                }
                JsonObject account = req.has("putIdSign") ? first(array(me, "accounts"), "sign", text(req, "putIdSign")) : new JsonObject();
                if (account == null) {
                    throw new Fail(FAILED, "账户不存在");
                }
                if (!req.has("putIdSign")) {
                    account.addProperty("sign", "a" + seq++);
                    array(me, "accounts").add(account);
                }
                for (String key : List.of("realName", "accountPhone", "idCard", "accountNumber", "qrCode", "isDefault", "type")) {
                    account.add(key, req.get(key));
                }
                return null;
            }
            // 消息、礼物、通话
            case "message/imFilterList": {
                JsonObject filter = new JsonObject();
                filter.add("words", data.get("filterWords"));
                return filter;
            }
            case "message/giftList":
                return data.get("gifts");
            case "message/sendGift":
                return sendGift(me, req);
            case "message/createConnection": {
                JsonObject callee = target(req, "idCard");
                int type = req.get("type").getAsInt();
                if (callee == me || type < 0 || type > 1) {
                    throw new Fail(FAILED, "参数错误");
                }
                JsonObject setup = callee.has("anchorSetup") ? callee.getAsJsonObject("anchorSetup") : new JsonObject();
                double price = num(setup, type == 0 ? "voiceGold" : "videoGold");
                if (num(me, "balance") < price) {
                    throw new Fail(INSUFFICIENT_BALANCE, "余额不足");
                }
                JsonObject order = new JsonObject();
                order.addProperty("orderNo", "CO" + System.currentTimeMillis() + seq++);
                order.addProperty("orderStatus", 0);
                order.add("caller", me.get("idcard"));
                order.add("callee", callee.get("idcard"));
                order.addProperty("price", price);
                order.addProperty("minutes", 0);
                orders.put(str(order, "orderNo"), order);
                return pick(order, "orderNo", "orderStatus");
            }
            case "message/acceptBeforeConnection": {
                JsonObject order = order(req, 0);
                if (num(user(str(order, "caller")), "balance") < num(order, "price")) {
                    throw new Fail(INSUFFICIENT_BALANCE, "对方余额不足");
                }
                return null;
            }
            case "message/acceptConnection": {
                JsonObject order = order(req, 0);
                order.addProperty("orderStatus", 1);
                order.addProperty("startTime", System.currentTimeMillis());
                charge(order);
                return null;
            }
            case "message/checkConnection": {
                JsonObject order = orders.get(text(req, "orderNo"));
                if (order == null) {
                    throw new Fail(FAILED, "订单不存在");
                }
                charge(order);
                return pick(order, "orderNo", "orderStatus");
            }
            case "message/closeConnection": {
                JsonObject order = order(req, 1, 3);
                if (num(order, "orderStatus") == 1) {
                    order.addProperty("orderStatus", 2);
                }
                return null;
            }
            case "message/refuseConnection":
                order(req, 0).addProperty("orderStatus", 4);
                return null;
            case "message/callCancelledConnection":
                order(req, 0).addProperty("orderStatus", 5);
                return null;
            case "message/lineBusyConnection":
                order(req, 0).addProperty("orderStatus", 6);
                return null;
            case "message/noResponseConnection":
                order(req, 0).addProperty("orderStatus", 7);
                return null;
            default:
                throw new Fail(FAILED, "接口不存在: " + path);
        }
    }

    // ---- login ----

    private JsonObject smsCodes() {
        return data.getAsJsonObject("smsCodes");
    }

    private String phone(JsonObject req) {
        String phone = text(req, "phone");
        if (!phone.matches("1\\d{10}")) {
            throw new Fail(FAILED, "请输入正确的手机号");
        }
        return phone;
    }

    /** The SMS gateway's stand-in: a seeded phone keeps its code, others get a new one (printed). */
    private JsonElement sendSms(String phone) {
        if (!data.getAsJsonObject("fixedSmsCodes").has(phone)) {
            smsCodes().addProperty(phone, String.format("%04d", random.nextInt(10000)));
        } else {
            smsCodes().add(phone, data.getAsJsonObject("fixedSmsCodes").get(phone));
        }
        System.out.println("[stand-in SMS] " + phone + ": " + smsCodes().get(phone).getAsString());
        return str("验证码已发送");
    }

    private JsonObject register(String key, String value, String nickName) {
        JsonObject user = new JsonObject();
        long idcard = 1000;
        for (JsonObject u : users(u -> true)) {
            idcard = Math.max(idcard, Long.parseLong(str(u, "idcard")));
        }
        user.addProperty("idcard", String.valueOf(idcard + 1));
        user.addProperty("sign", "u" + (idcard + 1));
        user.addProperty(key, value);
        user.addProperty("nickName", nickName);
        user.addProperty("sex", 1);
        user.addProperty("age", "18");
        user.addProperty("balance", 0);
        data.getAsJsonArray("users").add(user);
        imProfile(user);
        return user;
    }

    /** As the app's server sets each account's IM profile (nickname, avatar). */
    private static void imProfile(JsonObject u) {
        V2TIMManager.getInstance().setUserProfile(str(u, "idcard"), str(u, "nickName"), str(u, "headImg"));
    }

    private JsonObject login(JsonObject user) {
        if (user.has("blocked")) {
            throw new Fail(ACCOUNT_BLOCKING, "账号已被封禁");
        }
        String token = UUID.randomUUID().toString();
        tokens.put(token, str(user, "idcard"));
        user.addProperty("online", 0);
        user.addProperty("lastLoginTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        JsonObject info = publicCopy(user);
        info.addProperty("token", token);
        return info;
    }

    // ---- users ----

    private List<JsonObject> users(Predicate<JsonObject> filter) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("users")) {
            if (filter.test(e.getAsJsonObject())) {
                list.add(e.getAsJsonObject());
            }
        }
        return list;
    }

    private JsonObject find(Predicate<JsonObject> filter) {
        List<JsonObject> list = users(filter);
        return list.isEmpty() ? null : list.get(0);
    }

    private JsonObject user(String idcard) {
        return find(u -> str(u, "idcard").equals(idcard));
    }

    private JsonObject target(JsonObject req, String key) {
        return target(text(req, key));
    }

    private JsonObject target(String idcard) {
        JsonObject u = user(idcard);
        if (u == null) {
            throw new Fail(FAILED, "用户不存在");
        }
        return u;
    }

    private boolean follows(JsonObject a, JsonObject b) {
        return a != b && has(a, "follows", str(b, "idcard"));
    }

    private boolean oppositeSex(JsonObject me, JsonObject u) {
        return num(me, "sex") == 0 || num(u, "sex") != num(me, "sex");
    }

    private boolean blocked(JsonObject me, JsonObject u) {
        return has(me, "blacks", str(u, "idcard")) || u.has("blocked");
    }

    private JsonObject publicCopy(JsonObject user) {
        JsonObject copy = user.deepCopy();
        PRIVATE.forEach(copy::remove);
        return copy;
    }

    /** A user as another user sees it (UserObjBean, LikeListBean). */
    private JsonObject userObj(JsonObject u, JsonObject me) {
        JsonObject row = publicCopy(u);
        boolean follow = follows(me, u);
        row.addProperty("isFollow", follow ? 1 : 0);
        row.addProperty("type", follow ? 1 : 0);
        row.addProperty("state", follow ? 1 : 0);
        row.addProperty("isWhich", follows(u, me) ? 1 : 0);
        row.addProperty("isSayHello", has(me, "greeted", str(u, "idcard")) ? 1 : 0);
        row.addProperty("isBlack", has(me, "blacks", str(u, "idcard")) ? 1 : 0);
        List<String> covers = new ArrayList<>();
        for (JsonElement c : array(u, "coverExamineList")) {
            covers.add(str(c.getAsJsonObject(), "imgUrl"));
        }
        row.addProperty("coverExamineStr", String.join(",", covers));
        return row;
    }

    private List<JsonObject> rows(List<JsonObject> users, JsonObject me) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject u : users) {
            rows.add(userObj(u, me));
        }
        return rows;
    }

    private double intimacy(JsonObject a, JsonObject b) {
        double gold = 0;
        for (JsonElement e : data.getAsJsonArray("giftRecords")) {
            JsonObject r = e.getAsJsonObject();
            String from = str(r, "fromIdcard"), to = str(r, "toIdcard");
            if ((str(a, "idcard").equals(from) && str(b, "idcard").equals(to)) || (str(b, "idcard").equals(from) && str(a, "idcard").equals(to))) {
                gold += num(r, "gold");
            }
        }
        return gold;
    }

    private boolean signedOn(JsonObject me, LocalDate day) {
        for (JsonElement e : array(me, "signIns")) {
            if (str(e.getAsJsonObject(), "createTime").startsWith(day.toString())) {
                return true;
            }
        }
        return false;
    }

    // ---- dynamics, hellos ----

    private List<JsonObject> dynamics(Predicate<JsonObject> filter, JsonObject me, int state) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("dynamics")) {
            JsonObject d = e.getAsJsonObject();
            JsonObject author = user(str(d, "idcard"));
            if (author == null || !filter.test(d)) {
                continue;
            }
            JsonObject row = pick(d, "sign", "idcard", "content", "imgList", "address");
            row.addProperty("createTime", System.currentTimeMillis() - (long) num(d, "minutesAgo") * 60000);
            row.add("userSign", author.get("sign"));
            row.add("nickName", author.get("nickName"));
            row.add("handImg", author.get("headImg"));
            row.add("sex", author.get("sex"));
            row.add("age", author.get("age"));
            row.addProperty("praiseTotal", array(d, "praisers").size());
            row.addProperty("praiseLander", has(d, "praisers", str(me, "idcard")) ? 1 : 0);
            row.addProperty("isFollow", follows(me, author) ? 1 : 0);
            row.addProperty("isSayHello", has(me, "greeted", str(author, "idcard")) ? 1 : 0);
            row.addProperty("state", state);
            row.addProperty("isOwn", author == me);
            rows.add(row);
        }
        rows.sort((a, b) -> Long.compare(b.get("createTime").getAsLong(), a.get("createTime").getAsLong()));
        return rows;
    }

    private JsonObject dynamic(JsonObject req) {
        JsonObject d = first(data.getAsJsonArray("dynamics"), "sign", text(req, "sign"));
        if (d == null) {
            throw new Fail(FAILED, "动态不存在");
        }
        return d;
    }

    private JsonObject hello(JsonObject me, JsonObject req) {
        JsonObject hello = first(array(me, "hellos"), "sign", text(req, "IdSign"));
        if (hello == null) {
            throw new Fail(FAILED, "模板不存在");
        }
        return hello;
    }

    /** One default per type. */
    private void setDefault(JsonObject me, JsonObject hello, int isDefault) {
        if (isDefault == 1) {
            for (JsonElement h : array(me, "hellos")) {
                if (num(h.getAsJsonObject(), "type") == num(hello, "type")) {
                    h.getAsJsonObject().addProperty("isDefault", 0);
                }
            }
        }
        hello.addProperty("isDefault", isDefault);
    }

    // ---- money ----

    /** A recharge order; it stays unpaid (no payment service answers here). */
    private JsonObject payOrder(JsonObject me, JsonObject req) throws Exception {
        JsonObject pack = first(data.getAsJsonArray("coinPackages"), "sign", text(req, "idSign"));
        int payType = req.get("payType").getAsInt();
        if (pack == null || payType < 1 || payType > 2) {
            throw new Fail(FAILED, "参数错误");
        }
        String orderNo = "PO" + System.currentTimeMillis() + seq++;
        JsonObject order = new JsonObject();
        order.addProperty("orderNo", orderNo);
        order.add("idcard", me.get("idcard"));
        order.add("pack", pack.get("sign"));
        order.addProperty("paid", false);
        array(data, "payOrders").add(order);
        JsonObject pay = new JsonObject();
        if (payType == 1) {
            // The appid is a fixed made-up value, and no partnerid field is sent. WeChat Pay's app
            // payment request carries the merchant's registered appid and its partnerid.
            pay.addProperty("appid", "wx_standin");
            pay.addProperty("noncestr", Long.toHexString(random.nextLong()));
            pay.addProperty("package", "Sign=WXPay");
            pay.addProperty("prepayid", "wx" + orderNo);
            pay.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            // This sign is an MD5 of the values of appid, noncestr, prepayid and timestamp, joined
            // without their keys. WeChat Pay's MD5 app sign is taken over the sorted key=value
            // pairs, including package and partnerid, joined with & and followed by &key= and the
            // merchant API key. It is also upper-cased.
            pay.addProperty("sign", md5(str(pay, "appid") + str(pay, "noncestr") + str(pay, "prepayid") + str(pay, "timestamp")));
        } else {
            // Alipay's app payment string carries parameters such as app_id, method and
            // biz_content, signed with RSA or RSA2 and marked by sign_type. Here it holds only
            // three fields, followed by an MD5 of them.
            String content = "out_trade_no=" + orderNo + "&total_amount=" + pack.get("price") + "&subject=" + pack.get("coinNum") + "金币";
            pay.addProperty("alipayContent", content + "&sign=" + md5(content));
        }
        return pay;
    }

    private JsonElement sendGift(JsonObject me, JsonObject req) throws Exception {
        String idcardSign = text(req, "idcardSign");
        if (!md5("sendgift" + idcardSign + text(req, "timeStamp")).equalsIgnoreCase(text(req, "sign"))) {
            throw new Fail(FAILED, "签名错误");
        }
        String idcard;
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, rsa.getPrivate());
            idcard = new String(cipher.doFinal(Base64.getMimeDecoder().decode(idcardSign)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new Fail(FAILED, "参数错误");
        }
        JsonObject to = target(idcard);
        JsonObject gift = first(data.getAsJsonArray("gifts"), "sign", text(req, "giftIdSign"));
        if (gift == null) {
            throw new Fail(FAILED, "礼物不存在");
        }
        double price = num(gift, num(me, "sex") == 1 ? "giftGoldBoy" : "giftGoldGirl");
        if (num(me, "balance") < price) {
            throw new Fail(INSUFFICIENT_BALANCE, "余额不足");
        }
        me.addProperty("balance", num(me, "balance") - price);
        to.addProperty("profit", num(to, "profit") + price);
        JsonObject record = new JsonObject();
        record.add("fromName", me.get("nickName"));
        record.add("toName", to.get("nickName"));
        record.add("giftName", gift.get("giftName"));
        record.add("fromIdcard", me.get("idcard"));
        record.add("toIdcard", to.get("idcard"));
        record.addProperty("gold", price);
        data.getAsJsonArray("giftRecords").add(record);
        return null;
    }

    private JsonObject order(JsonObject req, int... statuses) {
        JsonObject order = orders.get(text(req, "orderNo"));
        if (order == null) {
            throw new Fail(FAILED, "订单不存在");
        }
        for (int status : statuses) {
            if (num(order, "orderStatus") == status) {
                return order;
            }
        }
        throw new Fail(FAILED, "通话已结束");
    }

    /** An ongoing call costs its price per started minute; when the caller can't pay it ends (3). */
    private void charge(JsonObject order) {
        if (num(order, "orderStatus") != 1) {
            return;
        }
        JsonObject caller = user(str(order, "caller")), callee = user(str(order, "callee"));
        long due = (System.currentTimeMillis() - order.get("startTime").getAsLong()) / 60000 + 1;
        double price = num(order, "price");
        while (num(order, "minutes") < due) {
            if (num(caller, "balance") < price) {
                order.addProperty("orderStatus", 3);
                return;
            }
            caller.addProperty("balance", num(caller, "balance") - price);
            callee.addProperty("profit", num(callee, "profit") + price);
            order.addProperty("minutes", num(order, "minutes") + 1);
        }
    }

    // ---- GET: files, pages, captcha ----

    private void get(HttpExchange ex, String path) throws IOException {
        byte[] bytes = null;
        String type = "application/octet-stream";
        if (path.startsWith("files/")) {
            File file = new File(System.getProperty("standin.files.dir", System.getProperty("java.io.tmpdir") + "/standin-files"), path.substring(6));
            // 上传的文件，否则这个类旁 files/ 里的种子图片
            try (InputStream in = file.isFile() ? Files.newInputStream(file.toPath()) : StandInBackend.class.getResourceAsStream(path)) {
                bytes = in == null ? null : in.readAllBytes();
            }
            type = path.endsWith(".png") ? "image/png" : path.endsWith(".jpg") ? "image/jpeg" : type;
        } else if (path.startsWith("web/") && path.endsWith(".html")) {
            JsonElement title = data.getAsJsonObject("pages").get(path.substring(4, path.length() - 5));
            if (title != null) {
                bytes = ("<html><head><meta charset=\"utf-8\"><title>" + title.getAsString() + "</title></head><body><h3>"
                        + title.getAsString() + "</h3></body></html>").getBytes(StandardCharsets.UTF_8);
                type = "text/html; charset=utf-8";
            }
        } else if (path.equals("login/verifyImg")) {
            String query = ex.getRequestURI().getQuery();
            String code = String.format("%04d", random.nextInt(10000));
            captchas.put(query == null ? "" : query.replace("phone=", ""), code);
            bytes = captcha(code);
            type = "image/png";
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(bytes == null ? 404 : 200, bytes == null ? -1 : bytes.length);
        if (bytes != null) {
            ex.getResponseBody().write(bytes);
        }
        ex.close();
    }

    /** The digits drawn as seven-segment figures (no fonts needed). */
    private static byte[] captcha(String code) throws IOException {
        int[] segments = {0x3F, 0x06, 0x5B, 0x4F, 0x66, 0x6D, 0x7D, 0x07, 0x7F, 0x6F};
        BufferedImage image = new BufferedImage(120, 50, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 120, 50);
        g.setColor(new Color(0x5E13CD));
        for (int i = 0; i < code.length(); i++) {
            int s = segments[code.charAt(i) - '0'], x = 10 + i * 27, y = 5, w = 20, h = 40, t = 4;
            int[][] rects = {{x, y, w, t}, {x + w - t, y, t, h / 2}, {x + w - t, y + h / 2, t, h / 2}, {x, y + h - t, w, t},
                    {x, y + h / 2, t, h / 2}, {x, y, t, h / 2}, {x, y + h / 2 - t / 2, w, t}};
            for (int k = 0; k < 7; k++) {
                if ((s >> k & 1) == 1) {
                    g.fillRect(rects[k][0], rects[k][1], rects[k][2], rects[k][3]);
                }
            }
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    // ---- JSON helpers ----

    private void reply(HttpExchange ex, int code, String msg, JsonElement content) throws IOException {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("code", String.valueOf(code));
        envelope.addProperty("msg", msg);
        envelope.add("content", content == null ? JsonNull.INSTANCE : content);
        byte[] bytes = gson.toJson(envelope).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static JsonObject page(List<JsonObject> rows, JsonObject req) {
        int pageNo = req.has("pageNo") ? req.get("pageNo").getAsInt() : 1;
        int pageSize = req.has("pageSize") ? req.get("pageSize").getAsInt() : 10;
        JsonArray content = new JsonArray();
        for (int i = (pageNo - 1) * pageSize; i < Math.min(rows.size(), pageNo * pageSize); i++) {
            content.add(rows.get(i));
        }
        JsonObject page = new JsonObject();
        page.add("content", content);
        page.addProperty("first", pageNo == 1);
        page.addProperty("last", pageNo * pageSize >= rows.size());
        page.addProperty("empty", content.size() == 0);
        page.addProperty("totalElements", rows.size());
        return page;
    }

    private static JsonObject pick(JsonObject from, String... keys) {
        JsonObject to = new JsonObject();
        for (String key : keys) {
            if (from.has(key)) {
                to.add(key, from.get(key));
            }
        }
        return to;
    }

    private static JsonObject first(JsonArray array, String key, String value) {
        for (JsonElement e : array) {
            if (value.equals(str(e.getAsJsonObject(), key))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonArray array(JsonObject o, String key) {
        if (!o.has(key)) {
            o.add(key, new JsonArray());
        }
        return o.getAsJsonArray(key);
    }

    private static boolean has(JsonObject o, String key, String value) {
        for (JsonElement e : array(o, key)) {
            if (e.getAsString().equals(value)) {
                return true;
            }
        }
        return false;
    }

    private static void add(JsonObject o, String key, String value) {
        if (!has(o, key, value)) {
            array(o, key).add(value);
        }
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    private static JsonElement str(String value) {
        return new JsonPrimitive(value);
    }

    /** A request value as text, "" when missing. */
    private static String text(JsonObject req, String key) {
        String value = str(req, key);
        return value == null ? "" : value.trim();
    }

    private static double num(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsDouble() : 0;
    }

    private static String md5(String s) throws Exception {
        return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))));
    }
}
