// Stand-in for the app's backend server (not available here), for tests and local tries; keeps everything in memory.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import static java.nio.charset.StandardCharsets.UTF_8;

public class StubApiServer {
    static final Gson G = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    // id, name, price, originPrice, days, role, unit
    static final String[][] GOODS = {{"10033", "季度会员", "58", "98", "90", "1", "季"},
            {"10034", "年度会员", "128", "198", "365", "2", "年"}, {"10035", "终身会员", "198", "398", "36500", "3", "终身"}};
    // page, title, agreement type (the first five are agreements)
    static final String[][] PAGES = {{"provacy", "隐私政策", "privacy"}, {"user", "用户协议", "user"},
            {"server", "会员协议", "member"}, {"children", "儿童隐私保护协议", "children"},
            {"logout", "注销协议", "logout"}, {"share", "邀请好友 下载应用", ""}};

    static class U { int id, role; String phone, name, avatar = "", created; long vip; }
    static class Rel { String remark = ""; int forbid; long time; Rel(long t) { time = t; } }
    static class Msg { int id, to, from, type, status; String time; }
    static class Fix { int user; String day, addr; double lat, lng; }
    static class Order { int id, user, status; String no; String[] goods; }
    static class Err extends RuntimeException { final int code; Err(int c, String m) { super(m); code = c; } }

    final HttpServer http;
    final ExecutorService pool = Executors.newCachedThreadPool();
    final Random rnd = new SecureRandom();
    final Map<Integer, U> users = new LinkedHashMap<>();
    final Map<String, Integer> tokens = new HashMap<>();
    final Map<String, String> codes = new HashMap<>();
    final Map<Integer, Map<Integer, Rel>> rels = new HashMap<>();
    final List<Msg> msgs = new ArrayList<>();
    final List<Fix> fixes = new ArrayList<>();
    final Map<Integer, Order> orders = new HashMap<>();
    final List<Map<String, Object>> events = new ArrayList<>();
    int nextUser = 10001, nextMsg = 1, nextOrder = 1;

    StubApiServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        http.start();
    }

    public static StubApiServer start(int port) {
        try {
            return new StubApiServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String url() { return "http://127.0.0.1:" + http.getAddress().getPort(); }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 8080).url());
    }

    void handle(HttpExchange ex) throws IOException {
        try {
            String p = ex.getRequestURI().getPath(), tok = ex.getRequestHeaders().getFirst("token");
            if (p.startsWith("/h5/")) {
                for (String[] g : PAGES)
                    if (p.equals("/h5/" + g[0] + ".html")) {
                        send(ex, 200, "text/html", html(g[1]));
                        return;
                    }
                send(ex, 404, "text/html", html("页面不存在"));
                return;
            }
            int code = 200;
            String msg = "ok";
            Object data = null;
            try {
                Map<String, String> q = parse(ex.getRequestURI().getRawQuery());
                String body = new String(ex.getRequestBody().readAllBytes(), UTF_8).trim();
                Map<String, Object> b = new HashMap<>();
                if (body.startsWith("{")) b = G.fromJson(body, Map.class);
                else q.putAll(parse(body));
                String host = ex.getRequestHeaders().getFirst("Host");
                synchronized (this) {
                    data = api(ex.getRequestMethod() + " " + p, q, b, tok == null || tok.isEmpty() ? null : tok,
                            host == null ? url() : "http://" + host);
                }
            } catch (Err e) {
                code = e.code;
                msg = e.getMessage();
            } catch (RuntimeException e) {
                code = 1001;
                msg = "参数错误";
            }
            send(ex, code == 404 ? 404 : 200, "application/json", G.toJson(map("code", code, "msg", msg, "data", data == null && code == 200 ? Map.of() : data)));
        } finally {
            ex.close();
        }
    }

    Object api(String k, Map<String, String> q, Map<String, Object> b, String tok, String base) {
        switch (k) {
            case "GET /api/launch": {
                if (tok != null && !tokens.containsKey(tok)) throw new Err(1004, "登录已失效");
                List<Object> ag = new ArrayList<>();
                for (int i = 0; i < 5; i++)
                    ag.add(map("name", PAGES[i][1], "url", base + "/h5/" + PAGES[i][0] + ".html", "type", PAGES[i][2]));
                return map("config", map("client.app.agreement", ag,
                                "client.center.share.param", map("desc", "和好友互相查看位置，一起来试试吧", "url", base + "/h5/share.html"),
                                "client.alipay.discount.price", 5.0, "client.pay.tip.enable", true,
                                "client.app.recharge.tips.color", "#88999999"),
                        "payChannel", List.of("alipay", "weixin"),
                        "wxService", map("cropid", "stub-corp", "url", base + "/h5/server.html"), "openGuide", false);
            }
            case "POST /api/sms/send": {
                String ph = q.get("phone");
                if (ph == null || !ph.matches("1\\d{10}")) throw fail("手机号格式错误");
                codes.put(ph, String.format("%06d", rnd.nextInt(1000000)));
                return null;
            }
            case "GET /stub/sms": {
                String c = codes.get(q.get("phone"));
                if (c == null) throw fail("没有验证码");
                return c;
            }
            case "POST /api/user/login": {
                String ph = str(b.get("phone")), c = str(b.get("code"));
                if (c == null || !c.equals(codes.get(ph))) throw fail("验证码错误");
                U u = byPhone(ph);
                if (u == null) {
                    u = new U();
                    u.id = nextUser++;
                    u.phone = ph;
                    u.name = "用户" + ph.substring(7);
                    u.created = fmt(now(), "yyyy-MM-dd HH:mm:ss");
                    users.put(u.id, u);
                }
                String t = UUID.randomUUID().toString().replace("-", "");
                tokens.put(t, u.id);
                return map("token", t, "userInfo", user(u));
            }
            case "POST /api/user/logout":
                me(tok);
                tokens.remove(tok);
                return map("token", "", "userInfo", null);
            case "GET /api/user":
                if (tok == null)
                    return map("userId", "", "name", "游客", "phone", "", "avatar", "", "inviteCode", "", "guest", true,
                            "vipExpireTime", 0L, "role", 0, "vipName", "", "createTime", "");
                return user(users.get(me(tok)));
            case "PUT /api/user": {
                U u = users.get(me(tok));
                if (b.get("name") != null) {
                    String n = str(b.get("name")).trim();
                    if (n.isEmpty()) throw fail("昵称不能为空");
                    u.name = n;
                }
                if (b.get("avatar") != null) u.avatar = str(b.get("avatar"));
                return user(u);
            }
            case "DELETE /api/user": {
                int me = me(tok);
                users.remove(me);
                tokens.values().removeIf(v -> v == me);
                rels.remove(me);
                rels.values().forEach(m -> m.remove(me));
                msgs.removeIf(x -> x.to == me || x.from == me);
                fixes.removeIf(x -> x.user == me);
                return null;
            }
            case "GET /api/friend/code": {
                me(tok);
                U u = byPhone(q.get("inviteCode"));
                if (u == null) throw fail("该用户未注册");
                return user(u);
            }
            case "POST /api/friend/send": {
                int me = me(tok), f = num(b.get("friendId"));
                if (f == me) throw fail("不能添加自己为好友");
                if (!users.containsKey(f)) throw fail("该用户未注册");
                if (rel(me, f) != null) throw fail("已经是好友");
                for (Msg x : msgs) if (x.to == f && x.from == me && x.type == 1 && x.status == 0) return null;
                addMsg(f, me, 1, 0);
                return null;
            }
            case "GET /api/user/message": {
                int me = me(tok);
                List<Object> l = new ArrayList<>();
                for (int i = msgs.size() - 1; i >= 0; i--) if (msgs.get(i).to == me) l.add(msg(msgs.get(i)));
                return page(l, q);
            }
            case "POST /api/user/message": {
                int me = me(tok), id = num(b.get("id")), st = num(b.get("status"));
                Msg m = null;
                for (Msg x : msgs) if (x.id == id && x.to == me) m = x;
                if (m == null) throw fail("消息不存在");
                if (m.type != 1 || m.status != 0) throw fail("消息已处理");
                if (st == 2) msgs.remove(m);
                else if (st == 1) {
                    long t = now();
                    rels.computeIfAbsent(me, x -> new LinkedHashMap<>()).putIfAbsent(m.from, new Rel(t));
                    rels.computeIfAbsent(m.from, x -> new LinkedHashMap<>()).putIfAbsent(me, new Rel(t));
                    m.status = 1;
                    addMsg(m.from, me, 2, 1);
                } else throw fail("参数错误");
                return null;
            }
            case "GET /api/friend": {
                int me = me(tok);
                List<Object> l = new ArrayList<>();
                rels.getOrDefault(me, Map.of()).forEach((f, r) -> l.add(friend(me, f, r)));
                return page(l, q);
            }
            case "PUT /api/friend": {
                Rel r = rel(me(tok), num(b.get("friendId")));
                if (r == null) throw fail("不是好友");
                if (b.get("friendName") != null) r.remark = str(b.get("friendName")).trim();
                if (b.get("forbidSee") != null) r.forbid = num(b.get("forbidSee")) == 1 ? 1 : 0;
                return null;
            }
            case "DELETE /api/friend": {
                int me = me(tok), f = num(q.get("friendId"));
                if (rel(me, f) == null) throw fail("不是好友");
                rels.get(me).remove(f);
                rels.get(f).remove(me);
                return null;
            }
            case "POST /api/report": {
                Fix x = new Fix();
                x.user = me(tok);
                x.lat = dbl(b.get("lat"));
                x.lng = dbl(b.get("lng"));
                x.addr = b.get("address") == null ? "" : str(b.get("address"));
                x.day = fmt(now(), "yyyy-MM-dd");
                fixes.add(x);
                return null;
            }
            case "GET /api/report": {
                int me = me(tok), f = num(q.get("friendId"));
                String day = LocalDate.parse(q.get("queryDate")).toString();
                if (f != me && rel(me, f) == null) throw fail("不是好友");
                List<Object> l = new ArrayList<>();
                if (f != me && rel(f, me).forbid == 1) return l;
                for (Fix x : fixes) if (x.user == f && x.day.equals(day)) l.add(map("address", x.addr, "lat", x.lat, "lng", x.lng));
                return l;
            }
            case "GET /api/goods": {
                List<Object> l = new ArrayList<>();
                for (String[] g : GOODS)
                    l.add(map("id", g[0], "name", g[1], "price", g[2], "originPrice", g[3], "description",
                            g[1] + "，畅享全部功能", "unit", g[6], "checked", g[0].equals("10035"), "showPrice", "¥" + g[2]));
                return l;
            }
            case "POST /api/order": {
                int me = me(tok);
                String gid = str(b.get("goodsId"));
                Order o = new Order();
                for (String[] g : GOODS) if (g[0].equals(gid)) o.goods = g;
                if (o.goods == null) throw fail("商品不存在");
                o.id = nextOrder++;
                o.user = me;
                o.no = fmt(now(), "yyyyMMddHHmmss") + o.id;
                orders.put(o.id, o);
                return map("orderId", o.id, "orderNo", o.no, "payParam",
                        "app_id=stub&out_trade_no=" + o.no + "&total_amount=" + o.goods[2] + "&goods_id=" + gid,
                        "payUrl", "", "prepayId", "wx" + o.no, "partnerId", "stub", "timeStamp", "" + now(),
                        "nonceStr", Long.toHexString(rnd.nextLong()), "package", "Sign=WXPay",
                        "sign", Long.toHexString(rnd.nextLong()), "appId", "wxstub", "payH5Url", "");
            }
            case "GET /api/order/status": {
                Order o = orders.get(num(q.get("orderId")));
                if (o == null || o.user != me(tok)) throw fail("订单不存在");
                return map("orderId", o.id, "orderNo", o.no, "status", o.status);
            }
            case "POST /stub/pay": {
                Order o = orders.get(num(q.get("orderId")));
                if (o == null) throw fail("订单不存在");
                U u = users.get(o.user);
                if (o.status == 0 && u != null) {
                    int cur = u.vip > now() ? u.role : 0;
                    u.vip = Math.max(now(), u.vip) + Long.parseLong(o.goods[4]) * 86400;
                    u.role = Math.max(cur, Integer.parseInt(o.goods[5]));
                }
                o.status = 1;
                return map("orderId", o.id, "orderNo", o.no, "status", o.status);
            }
            case "POST /api/user/event":
                events.add(map("userId", tok == null ? null : tokens.get(tok), "event", str(b.get("event")),
                        "message", str(b.get("message")), "time", now()));
                return null;
            default:
                throw new Err(404, "接口不存在");
        }
    }

    int me(String tok) {
        Integer id = tok == null ? null : tokens.get(tok);
        if (id == null) throw new Err(1004, "请先登录");
        return id;
    }

    U byPhone(String ph) {
        for (U u : users.values()) if (u.phone.equals(ph)) return u;
        return null;
    }

    Rel rel(int a, int b) { return rels.getOrDefault(a, Map.of()).get(b); }

    void addMsg(int to, int from, int type, int status) {
        Msg m = new Msg();
        m.id = nextMsg++;
        m.to = to;
        m.from = from;
        m.type = type;
        m.status = status;
        m.time = fmt(now(), "yyyy-MM-dd HH:mm");
        msgs.add(m);
    }

    Map<String, Object> user(U u) {
        boolean vip = u.vip > now();
        return map("userId", "" + u.id, "name", u.name, "phone", u.phone, "avatar", u.avatar, "inviteCode", u.phone,
                "guest", false, "vipExpireTime", u.vip, "role", vip ? u.role : 0, "vipName", vip ? GOODS[u.role - 1][1] : "",
                "createTime", u.created);
    }

    Map<String, Object> msg(Msg m) {
        U f = users.get(m.from);
        return map("id", m.id, "userId", m.to, "fromUserId", m.from, "fromUserName", f.name, "fromUserPhone", f.phone,
                "fromUserAvatar", f.avatar, "msgType", m.type, "status", m.status, "createTime", m.time,
                "content", f.name + (m.type == 1 ? "请求添加你为好友" : "同意了你的好友请求"));
    }

    // position is hidden when that friend shields me
    Map<String, Object> friend(int me, int id, Rel r) {
        U f = users.get(id);
        Fix last = null;
        if (rel(id, me).forbid == 0) for (Fix x : fixes) if (x.user == id) last = x;
        return map("id", id, "nickName", f.name, "remarkNickName", r.remark, "phone", f.phone, "avatar", f.avatar,
                "addressName", last == null ? null : last.addr, "lat", last == null ? 0.0 : last.lat,
                "lng", last == null ? 0.0 : last.lng, "isForbid", r.forbid, "isVip", f.vip > now() ? 1 : 0,
                "vipExpireTime", f.vip, "addFriendDate", fmt(r.time, "yyyy-MM-dd"), "addFriendTime", r.time,
                "openLocal", 1, "diffTime", 0);
    }

    static Map<String, Object> page(List<Object> all, Map<String, String> q) {
        int p = Math.max(1, num(q.getOrDefault("page", "1"))), s = Math.max(1, num(q.getOrDefault("size", "20")));
        int from = (int) Math.min(all.size(), (long) (p - 1) * s), to = (int) Math.min(all.size(), (long) from + s);
        return map("page", p, "size", s, "total", all.size(), "list", new ArrayList<>(all.subList(from, to)));
    }

    static Err fail(String m) { return new Err(1001, m); }

    static long now() { return System.currentTimeMillis() / 1000; }

    static String fmt(long sec, String pattern) {
        return Instant.ofEpochSecond(sec).atZone(ZoneId.systemDefault()).format(DateTimeFormatter.ofPattern(pattern));
    }

    // JSON numbers arrive as doubles (10001.0); strings and booleans are accepted too
    static int num(Object o) {
        if (o instanceof Number) return ((Number) o).intValue();
        if (o instanceof Boolean) return (Boolean) o ? 1 : 0;
        return (int) Double.parseDouble(String.valueOf(o));
    }

    static double dbl(Object o) { return o instanceof Number ? ((Number) o).doubleValue() : Double.parseDouble(String.valueOf(o)); }

    static String str(Object o) {
        if (o instanceof Double && (Double) o == Math.rint((Double) o)) return String.valueOf(((Double) o).longValue());
        return o == null ? null : String.valueOf(o);
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static Map<String, String> parse(String s) {
        Map<String, String> m = new HashMap<>();
        if (s != null)
            for (String kv : s.split("&")) {
                int i = kv.indexOf('=');
                if (!kv.isEmpty()) m.put(dec(i < 0 ? kv : kv.substring(0, i)), i < 0 ? "" : dec(kv.substring(i + 1)));
            }
        return m;
    }

    static String dec(String s) { return URLDecoder.decode(s, UTF_8); }

    static String html(String title) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>" + title + "</title></head><body><h1>" + title + "</h1><p>这是本地测试服务提供的《" + title
                + "》示例页面，正式内容以上线版本为准。</p></body></html>";
    }

    static void send(HttpExchange ex, int status, String type, String text) throws IOException {
        byte[] b = text.getBytes(UTF_8);
        ex.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        ex.sendResponseHeaders(status, b.length);
        ex.getResponseBody().write(b);
    }
}
