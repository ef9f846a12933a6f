// Stands in for the backend's HTTP API (see StubServer): every endpoint the app's Retrofit
// interfaces call, answered from Store.
package server;

import com.google.gson.JsonElement;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import server.StubServer.ApiError;
import server.StubServer.Part;
import server.StubServer.Req;
import server.Store.Call;
import server.Store.Comment;
import server.Store.Gift;
import server.Store.Greeting;
import server.Store.ImMessage;
import server.Store.Moment;
import server.Store.Order;
import server.Store.Photo;
import server.Store.Txn;
import server.Store.User;

import static server.Store.map;

/**
 * The endpoints, by path. Each handler reads the request the way the Retrofit interface sends it
 * and answers the "result" of the envelope {code, msg, result} (10000 on success); an ApiError
 * answers its own code and msg.
 */
final class Api {

    static final Object NOT_FOUND = new Object();

    interface Handler {
        Object handle(Req r);
    }

    private final Store s;
    private final PushServer push;
    private final Map<String, Handler> routes = new LinkedHashMap<>();
    private final Map<Pattern, Handler> patterns = new LinkedHashMap<>();
    private final Map<Pattern, String[]> patternNames = new LinkedHashMap<>();
    private final Random random = new Random();

    /** Coins a man pays per minute of a call are the woman's price; she earns this share. */
    static final double INCOME_SHARE = 0.5;
    static final int SIGN_IN_COIN = 10;
    static final int ALL_TASKS_COIN = 30;

    Api(Store store, PushServer push) {
        this.s = store;
        this.push = push;
        accounts();
        service();
        profile();
        greetings();
        moments();
        calls();
        messages();
        wallet();
        tests();
    }

    // ---- routing ----

    private void on(String path, Handler h) {
        if (path.contains("{")) {
            List<String> names = new ArrayList<>();
            Matcher m = Pattern.compile("\\{(\\w+)}").matcher(path);
            while (m.find()) names.add(m.group(1));
            Pattern p = Pattern.compile(path.replaceAll("\\{\\w+}", "([^/]+)"));
            patterns.put(p, h);
            patternNames.put(p, names.toArray(new String[0]));
        } else {
            routes.put(path, h);
        }
    }

    Object dispatch(Req r) {
        Handler h = routes.get(r.path);
        if (h == null) {
            for (Map.Entry<Pattern, Handler> e : patterns.entrySet()) {
                Matcher m = e.getKey().matcher(r.path);
                if (m.matches()) {
                    String[] names = patternNames.get(e.getKey());
                    for (int i = 0; i < names.length; i++) r.pathParams.put(names[i], m.group(i + 1));
                    h = e.getValue();
                    break;
                }
            }
        }
        if (h == null) return NOT_FOUND;
        Object result = h.handle(r);
        return StubServer.envelope(10000, "success", result);
    }

    // ---- helpers ----

    private User me(Req r) {
        User u = meOrNull(r);
        if (u == null) throw new ApiError(30001, "登录已失效，请重新登录");
        if (u.status == 2) throw new ApiError(100021, "账号已被封禁");
        return u;
    }

    private User meOrNull(Req r) {
        String token = r.header("authInfo");
        Long uid = token == null ? null : s.tokens.get(token);
        User u = uid == null ? null : s.user(uid);
        if (u != null) u.lastSeen = System.currentTimeMillis();
        return u;
    }

    private User other(long uid) {
        User u = s.user(uid);
        if (u == null || u.status == 3) throw new ApiError(10001, "用户不存在");
        return u;
    }

    private static ApiError error(String msg) {
        return new ApiError(10001, msg);
    }

    private void requireVerifiedWoman(User me) {
        if (me.isWoman() && (me.namedVerify != 1 || me.humanVerify != 1)) {
            throw new ApiError(40006, "请先完成真人认证和实名认证");
        }
    }

    /** Neither of the two has blocked the other. */
    private static void requireNotBlocked(User me, User to) {
        if (me.blocks.contains(to.uid) || to.blocks.contains(me.uid)) throw error("对方已将你拉黑");
    }

    private void pay(User payer, int coins, String title) {
        if (payer.balance < coins) throw new ApiError(60003, "金币不足，请充值");
        payer.balance -= coins;
        txn(payer, "consume", title, -coins, "金币");
        push.push(payer.uid, "change_balance", map("balance", payer.balance, "balanceUpdate", true));
    }

    private void earn(User earner, int points, String title) {
        if (points <= 0) return;
        earner.income += points;
        txn(earner, "income", title, points, "钻石");
    }

    private void txn(User u, String kind, String title, int value, String unit) {
        Txn t = new Txn();
        t.kind = kind;
        t.title = title;
        t.value = value;
        t.unit = unit;
        t.time = System.currentTimeMillis();
        u.txns.add(0, t);
    }

    private String save(Part p) {
        if (p == null || p.bytes == null || p.bytes.length == 0) throw error("文件为空");
        Store.Upload up = new Store.Upload();
        up.bytes = p.bytes;
        up.contentType = p.contentType == null ? "application/octet-stream" : p.contentType;
        String ext = "";
        if (p.fileName != null && p.fileName.lastIndexOf('.') > 0) {
            ext = p.fileName.substring(p.fileName.lastIndexOf('.'));
        }
        String key = s.nextId() + ext;
        s.uploads.put(key, up);
        return s.baseUrl + "files/" + key;
    }

    private ImMessage im(User from, User to, int type, String content) {
        return s.message(from.uid, to.uid, type, content);
    }

    /** A message the server sends for from through the IM service: from's IM client gets it as sent, to's as received. */
    private ImMessage imByServer(User from, User to, int type, String content) {
        ImMessage m = im(from, to, type, content);
        for (long uid : new long[]{from.uid, to.uid}) s.imInbox.computeIfAbsent(uid, k -> new ArrayList<>()).add(m);
        return m;
    }

    /** Charges a man's message to a woman at her IM price (she earns her share); true when it is free. */
    private boolean payIm(User me, User to) {
        boolean free = me.isWoman() || !to.isWoman() || to.imPrice == 0;
        if (!free) {
            if (me.balance < to.imPrice) throw new ApiError(40002, "金币不足，请充值后再发消息");
            pay(me, to.imPrice, "私信消费");
            earn(to, (int) (to.imPrice * INCOME_SHARE), "私信收益");
        }
        return free;
    }

    /** Peers of me's messages, latest first: waiting = only those whose message is the last one. */
    private Map<String, Object> conversations(User me, Req r, boolean waiting) {
        Map<Long, ImMessage> last = new LinkedHashMap<>();
        for (int i = s.messages.size() - 1; i >= 0; i--) {
            ImMessage m = s.messages.get(i);
            if (m.from != me.uid && m.to != me.uid) continue;
            last.putIfAbsent(m.from == me.uid ? m.to : m.from, m);
        }
        List<Object> list = new ArrayList<>();
        for (ImMessage m : last.values()) {
            User peer = s.user(m.from == me.uid ? m.to : m.from);
            if (peer == null || waiting && m.from == me.uid) continue;
            list.add(map("id", String.valueOf(peer.uid), "nickname", peer.nick, "portrait", peer.portrait,
                    "online", peer.isOnline() ? 1 : 0, "heartScore", s.heartScore(me, peer),
                    "lastMsg", m.type == 0 ? m.content : "", "lastTime", m.time));
        }
        // sort: 1 latest first (as listed), 2 online first, 3 highest heart score first
        int sort = r.integer(1, "sort");
        String key = sort == 2 ? "online" : sort == 3 ? "heartScore" : null;
        if (key != null) list.sort((a, b) -> Double.compare(((Number) ((Map<?, ?>) b).get(key)).doubleValue(),
                ((Number) ((Map<?, ?>) a).get(key)).doubleValue()));
        // no chat with them exists yet: the cards offer an accost
        List<Object> recommend = list.isEmpty() ? recommendCards(me, candidates(me), 1, "搭讪") : new ArrayList<>();
        return map("list", Store.page(list, r.integer(0, "offset"), r.integer(20, "size")),
                "userRecommendList", recommend);
    }

    /** Tells both sides their new heart score (HeartScoreMsg). */
    private void heartScore(User a, User b) {
        double score = s.heartScore(a, b);
        String icon = s.heartLevelUrl(score);
        push.push(a.uid, "heart_score", map("uid", b.uid, "heartScore", score, "heartScoreUrl", icon));
        push.push(b.uid, "heart_score", map("uid", a.uid, "heartScore", score, "heartScoreUrl", icon));
    }

    private void notice(User u, String content) {
        u.notices.add(0, map("content", content, "ctime", System.currentTimeMillis(),
                "itime", Store.time(System.currentTimeMillis())));
        push.push(u.uid, "action_system_notice", map("title", "系统通知", "content", content));
    }

    private String newSmsCode(String phone) {
        if (phone == null || !phone.matches("\\d{11}")) throw error("请输入正确的手机号");
        for (User u : s.users.values()) {
            if (phone.equals(u.phone) && u.status == 2) throw new ApiError(10004, String.valueOf(u.uid));
        }
        String code = String.format("%06d", random.nextInt(1000000));
        s.smsCodes.put(phone, code);
        return code;
    }

    private void checkSmsCode(String phone, String code) {
        String sent = phone == null ? null : s.smsCodes.get(phone);
        if (sent == null || !sent.equals(code)) throw new ApiError(10002, "验证码错误");
        s.smsCodes.remove(phone);
    }

    // ---- accounts ----

    private void accounts() {
        on("api/user/send/code", r -> {
            String phone = r.str("phone");
            StubServer.log("SMS code for +" + r.str("countryCode") + " " + phone + ": " + newSmsCode(phone));
            return null;
        });
        on("api/user/sms/phone/send", r -> {
            String phone = r.str("phone");
            StubServer.log("voice code for +" + r.str("countryCode") + " " + phone + ": " + newSmsCode(phone));
            return null;
        });
        on("api/user/sms/callback/check", r -> {
            // Fails while no code waits for this phone: the app then offers the voice code.
            if (!s.smsCodes.containsKey(r.str("phone"))) throw error("验证码未送达");
            return null;
        });
        on("api/user/send/code2", r -> {
            User me = me(r);
            String phone = r.str("phone");
            if (!me.phone.equals(phone)) throw error("手机号与当前账号不符");
            StubServer.log("SMS code for +" + r.str("countryCode") + " " + phone + ": " + newSmsCode(phone));
            return null;
        });
        on("api/user/verify/code2", r -> {
            User me = me(r);
            String phone = r.str("phone");
            if (!me.phone.equals(phone)) throw error("手机号与当前账号不符");
            checkSmsCode(phone, r.str("vCode", "code"));
            return null;
        });
        on("api/user/login", r -> {
            String phone = r.str("phone", "phoneNumber", "mobile");
            String code = r.str("code", "smsCode", "vCode", "verifyCode", "password");
            if (phone == null || code == null) throw new ApiError(10003, "请使用手机验证码登录");
            checkSmsCode(phone, code);
            User u = null;
            for (User x : s.users.values()) {
                if (phone.equals(x.phone) && x.status != 3) u = x;
            }
            if (u == null) (u = s.newUser(phone)).portrait = s.baseUrl + "sys/default/avatar.png"; // the default avatar
            if (u.status == 2) throw new ApiError(10004, String.valueOf(u.uid));
            if (u.token != null) s.tokens.remove(u.token);
            u.token = UUID.randomUUID().toString().replace("-", "");
            s.tokens.put(u.token, u.uid);
            StubServer.log("login: user " + u.uid + " (" + phone + ")");
            return map("authInfo", u.token, "uid", u.uid, "imToken", u.token, "userInfo", s.userInfo(u, u));
        });
        on("api/user/register", r -> {
            User me = me(r);
            String nick = r.str("nickname", "nickName", "nick");
            if (nick == null || nick.trim().isEmpty()) throw error("请填写昵称");
            me.nick = nick.trim();
            me.gender = r.integer(me.gender, "sex", "gender");
            String birthday = r.str("birthday");
            if (birthday != null) me.birthday = birthday;
            String portrait = r.str("portrait");
            if (portrait != null && !portrait.isEmpty()) me.portrait = portrait;
            String invite = r.str("inviteCode");
            if (invite != null && !invite.isEmpty()) bindInvite(me, invite);
            me.status = 1;
            return s.userInfo(me, me);
        });
        on("api/user/cancel", r -> {
            User me = me(r);
            me.status = 3;
            push.kick(me.uid);
            s.tokens.remove(me.token);
            me.token = null;
            for (User u : s.users.values()) {
                u.follows.remove(me.uid);
            }
            return null;
        });
        on("api/user/imToken", r -> {
            User me = me(r);
            return map("accid", String.valueOf(me.uid), "token", me.token);
        });
        on("api/user/invite/code/info", r -> {
            User me = me(r);
            User inviter = me.invitedBy == 0 ? null : s.user(me.invitedBy);
            Map<String, Object> m = map("code", me.inviteCode, "inviteCode", me.inviteCode);
            if (inviter != null) {
                m.put("uid", inviter.uid);
                m.put("nickName", inviter.nick);
                m.put("portrait", inviter.portrait);
            }
            return m;
        });
        on("api/user/bing/invite/code", r -> {
            User me = me(r);
            bindInvite(me, r.str("code", "inviteCode"));
            User inviter = s.user(me.invitedBy);
            return map("uid", inviter.uid, "nickName", inviter.nick, "portrait", inviter.portrait,
                    "code", me.inviteCode);
        });
        on("api/user/qa", r -> {
            User me = me(r);
            String issue = r.str("issue", "content");
            if (issue == null || issue.trim().isEmpty()) throw error("请填写反馈内容");
            s.feedback.add(map("uid", me.uid, "issue", issue, "contact", r.str("contact"),
                    "time", System.currentTimeMillis()));
            return null;
        });
    }

    private void bindInvite(User me, String code) {
        if (me.invitedBy != 0) throw error("已绑定邀请人");
        if (System.currentTimeMillis() - me.regTime > 48 * 3_600_000L) throw new ApiError(30017, "注册超过48小时不可绑定");
        for (User u : s.users.values()) {
            if (u.uid != me.uid && code != null && code.equalsIgnoreCase(u.inviteCode)) {
                me.invitedBy = u.uid;
                return;
            }
        }
        throw error("邀请码不存在");
    }

    // ---- config, device, home, lists ----

    private Map<String, Object> systemConfig() {
        Map<String, Object> link = map("domain", StubServer.HOST, "port", s.socketPort);
        return map("linkDomain", link, "domain", map("domain", StubServer.HOST, "port", 0),
                "h5Domain", s.baseUrl.substring(0, s.baseUrl.length() - 1),
                "homeControl", s.homeControl, "needAutoUploadLog", false, "showUploadLog", false,
                "chatUpInterval", 60, "chatUpTop", 3, "callAutoCancelTimeout", 20,
                "inviteMatchAutoCancelTimeout", 13, "invite1v1AutoCancelTimeout", 17,
                "manMatchTimeout", 16, "womanMatchTimeout", 180, "manHomeMsgPopInterval", 5,
                "chatListHeartLimitTime", 30 * 24 * 3600, "chatListNormalLimitTime", 3 * 24 * 3600,
                "sendSmsCountDownSecond", 60, "minHeartScore", 1.0, "minIMHeartScore", 0.5,
                "womanVideoMatchPrice", matchPrice(2), "womanVoiceMatchPrice", matchPrice(1), "replyTime", 60,
                "femaleCloseTooShortTime", 30, "riskWarnTime", 10, "riskWarnAlpha", 1.0,
                "manImShowLimit", true, "forbidFullScreen", false, "locationShowControl", true,
                "girlLevelShow", 0, "show1v1CallFreeTip", 0, "gardenShow", s.gardenShow, "inviteShow", 1,
                "personalDataShow", 1, "msgHiShow", false, "manShowSollatixInBanner", true,
                "womanShowSollatixInBanner", false, "womanShowSollatixInHome", s.womanSollatixInHome,
                "womanShowClearUnreadButton", true,
                "upgradeInfo", map("lastVersion", s.lastVersion),
                "nickLib", List.of("星河", "远山", "清风"), "nickLibGirl", List.of("月影", "花语", "晚霞"),
                "girlDefaultPortrait", s.baseUrl + "sys/default/girl.png",
                "onlineNumbers", new ArrayList<>(List.of(1023, 1045, 1103, 1195, 1230)));
    }


    /** A minute of a match (2 video, 1 voice): the lowest price of the verified women one can be matched with. */
    private int matchPrice(int type) {
        int price = Integer.MAX_VALUE;
        for (User u : s.users.values()) {
            if (u.status == 1 && u.isWoman() && u.namedVerify == 1 && u.humanVerify == 1) price = Math.min(price, type == 2 ? u.videoPrice : u.voicePrice);
        }
        return price == Integer.MAX_VALUE ? 0 : price;
    }

    /** Users me is shown: active, the other gender, not blocked either way. */
    private List<User> candidates(User me) {
        List<User> out = new ArrayList<>();
        for (User u : s.users.values()) {
            if (u.uid == me.uid || u.status != 1 || u.gender == me.gender) continue;
            if (me.blocks.contains(u.uid) || u.blocks.contains(me.uid)) continue;
            out.add(u);
        }
        return out;
    }

    private void service() {
        on("api/service/config", r -> {
            if (s.configFails > 0) {
                s.configFails--;
                throw error("服务繁忙");
            }
            return systemConfig();
        });
        on("api/service/device", r -> {
            User me = meOrNull(r);
            if (me != null) me.deviceReported = true;
            return null;
        });
        on("api/service/oss/sts", r -> {
            me(r);
            String key = UUID.randomUUID().toString().replace("-", "");
            return map("accessKeyId", "STS." + key.substring(0, 16), "accessKeySecret", key,
                    "securityToken", UUID.randomUUID().toString(),
                    "expiration", Store.time(System.currentTimeMillis() + 3600_000),
                    "endpoint", s.baseUrl.substring(0, s.baseUrl.length() - 1));
        });
        on("api/user/discount", r -> {
            User me = me(r);
            boolean paid = false;
            for (Order o : s.orders.values()) paid |= o.uid == me.uid && o.paid;
            // free call time granted since the last check (a new card in the bag) is told once, before any offer
            if (me.cards.size() > me.cardsTold) {
                me.cardsTold = me.cards.size();
                return map("gotNewFreeVideoTime", true);
            }
            if (me.isWoman() || paid) return map("gotNewFreeVideoTime", false);
            // a man who never recharged is offered the 1-yuan pack
            List<String> avatars = new ArrayList<>();
            for (User u : candidates(me)) avatars.add(u.portrait);
            Map<String, Object> wx = map("productId", String.valueOf(DISCOUNT[0]), "price", (double) DISCOUNT[1],
                    "totalCoin", DISCOUNT[2], "productMsg", DISCOUNT[2] + "金币", "videoSeconds", DISCOUNT[3], "channel", "wechat");
            Map<String, Object> ali = new LinkedHashMap<>(wx);
            ali.put("channel", "alipay");
            return map("gotNewFreeVideoTime", false, "oneDiscount", map("avatars", avatars, "wxProduct", wx, "aliProduct", ali));
        });
        on("api/service/heart/beat", r -> push.drain(me(r).uid));
        on("api/user/online/status", r -> {
            me(r);
            List<Long> uids = new ArrayList<>();
            if (r.json != null && r.json.isJsonArray()) uids = StubServer.longs(r.json);
            for (Map.Entry<String, JsonElement> e : r.body.entrySet()) uids.addAll(StubServer.longs(e.getValue()));
            List<Object> out = new ArrayList<>();
            for (long uid : uids) {
                User u = s.user(uid);
                if (u != null) out.add(map("uid", uid, "status", u.isOnline() ? 1 : 0));
            }
            return out;
        });
        on("api/service/home", r -> {
            User me = me(r);
            List<User> list = candidates(me);
            if ("nearby".equals(r.str("source"))) {
                list.sort((a, b) -> Boolean.compare(!me.city.equals(a.city), !me.city.equals(b.city)));
            } else {
                list.sort((a, b) -> Boolean.compare(b.isOnline(), a.isOnline()));
            }
            List<Object> recommend = new ArrayList<>();
            for (User u : Store.page(list, r.integer(0, "offset"), r.integer(20, "size"))) {
                Map<String, Object> m = s.userInfo(u, me);
                m.put("sayHello", s.greeted(me, u) ? 1 : 0);
                recommend.add(m);
            }
            List<String> avatars = new ArrayList<>();
            int onlineCount = 0;
            for (User u : list) {
                if (u.isOnline()) {
                    onlineCount++;
                    if (avatars.size() < 3) avatars.add(u.portrait);
                }
            }
            // the hello banner: users online now, each with whether I greeted them
            List<Object> newOnline = new ArrayList<>();
            for (User u : list) {
                if (!u.isOnline() || newOnline.size() >= 10) continue;
                newOnline.add(map("uid", u.uid, "avatar", u.portrait, "name", u.nick, "tip", "刚刚上线", "sayHello", s.greeted(me, u) ? 1 : 0));
            }
            boolean incomplete = me.portrait.isEmpty() || me.nick.isEmpty();
            Map<String, Object> home = map("recommend", recommend, "bannerList", banners(), "newOnlineList", newOnline,
                    "headerData", map("avatars", avatars, "videoNum", onlineCount, "voiceNum", onlineCount, "gardenNum", 0),
                    "editInfo", incomplete ? 1 : 0, "isChatUp", 0);
            // a super exposure running now: when it started and the seconds it has left
            long now = System.currentTimeMillis() / 1000;
            if (me.exposureEnd > now) {
                home.put("boomTime", me.exposureStart);
                home.put("boomMoreSecond", me.exposureEnd - now);
            }
            return home;
        });
        on("api/v1/banner", r -> banners());
        on("api/service/guide/banner", r -> banners());
        on("api/service/boyStartMessage", r -> {
            User me = me(r);
            List<String> out = new ArrayList<>();
            for (Greeting g : me.greetings) {
                if (g.type == 1 && g.status == 0) out.add(g.content);
            }
            return out;
        });
        on("api/service/get/sysMessage", r -> {
            User me = me(r);
            // quick links: the newcomer tasks while their bonus is unclaimed, and the feedback page
            List<Object> tabs = new ArrayList<>();
            if (!me.tasksClaimed.contains("all_tasks")) tabs.add(map("title", "新人任务", "mroute", "route", "extra", "{\"name\":\"/reward_center\"}"));
            tabs.add(map("title", "联系客服", "mroute", "route", "extra", "{\"name\":\"/feedback_activity\"}"));
            return map("notifyList", Store.page(me.notices, r.integer(0, "offset"), r.integer(20, "size")),
                    "tabList", tabs);
        });
        on("api/user/visit/list", r -> {
            User me = me(r);
            boolean vip = me.isVip();
            List<Object> out = new ArrayList<>();
            me.visitorsSeen = me.visitors.size();
            // one row a visitor, at the latest visit, counting the visitor's visits
            Map<Long, long[]> latest = new LinkedHashMap<>();
            Map<Long, Integer> visitNum = new HashMap<>();
            for (int i = me.visitors.size() - 1; i >= 0; i--) {
                long[] v = me.visitors.get(i);
                latest.putIfAbsent(v[0], v);
                visitNum.merge(v[0], 1, Integer::sum);
            }
            for (long[] v : Store.page(new ArrayList<>(latest.values()), r.integer(0, "offset"), r.integer(20, "size"))) {
                User u = s.user(v[0]);
                if (u == null) continue;
                Map<String, Object> m = s.userInfo(u, me);
                m.put("visitNum", visitNum.get(v[0]));
                m.put("visitDesc", "看过你");
                m.put("visitTime", Store.time(v[1]));
                m.put("visitDateTime", Store.time(v[1]).substring(0, 10));
                m.put("dim", vip ? 0 : 1);
                out.add(m);
            }
            return map("list", out);
        });
        on("api/user/friend/{path}/list", r -> {
            User me = me(r);
            String kind = r.str("path");
            List<Object> out = new ArrayList<>();
            for (User u : s.users.values()) {
                if (u.uid == me.uid || u.status == 3) continue;
                boolean iFollow = me.follows.contains(u.uid), followsMe = u.follows.contains(me.uid);
                boolean in = "follow".equals(kind) ? iFollow : "fans".equals(kind) ? followsMe : iFollow && followsMe;
                if (in) out.add(s.baseUser(u, me));
            }
            return Store.page(out, r.integer(0, "offset"), r.integer(20, "size"));
        });
        on("api/user/red/point", r -> {
            me(r).unreadFans = 0;
            return null;
        });
        on("api/user/personalData", r -> {
            User me = me(r);
            int fans = 0, calls = 0, minutes = 0;
            for (User u : s.users.values()) if (u.follows.contains(me.uid)) fans++;
            for (Call c : s.calls.values()) {
                if (c.caller == me.uid || c.callee == me.uid) {
                    calls++;
                    minutes += c.paidMinutes;
                }
            }
            List<Object> cards = List.of(map("title", "访客", "content", String.valueOf(me.visitorsSince(0))),
                    map("title", "粉丝", "content", String.valueOf(fans)),
                    map("title", "关注", "content", String.valueOf(me.follows.size())),
                    map("title", "通话次数", "content", String.valueOf(calls)),
                    map("title", "通话分钟", "content", String.valueOf(minutes)),
                    map("title", "收益", "content", String.valueOf(me.income)));
            return map("dataList", List.of(map("title", "我的数据", "colNum", 3, "cardList", cards)));
        });
        // reward tasks and the daily sign-in
        on("api/user/tasks/list", r -> {
            User me = me(r);
            List<Object> tasks = new ArrayList<>();
            tasks.add(task(me, "upload_portrait", "上传头像", 20, !me.portrait.isEmpty()));
            tasks.add(task(me, "verify", "完成真人认证", 50, me.humanVerify == 1));
            tasks.add(task(me, "notification", "开启通知权限", 10, me.tasksClaimed.contains("notification_on")));
            if (me.tasksClaimed.contains("all_tasks")) tasks.clear(); // the newcomer tasks end with their bonus
            List<Object> day = new ArrayList<>();
            day.add(task(me, "sign_" + LocalDate.now(), "每日签到", SIGN_IN_COIN, me.signDays.contains(LocalDate.now().toString())));
            return map("coin", String.valueOf(me.balance), "bean", String.valueOf(me.income), "tasks", tasks, "tasksDay", day,
                    "allTask", task(me, "all_tasks", "完成全部新人任务", ALL_TASKS_COIN, newcomerDone(me)));
        });
        on("api/user/tasks/get/coin", r -> {
            User me = me(r);
            String code = r.str("taskCode");
            boolean done = "upload_portrait".equals(code) ? !me.portrait.isEmpty()
                    : "verify".equals(code) ? me.humanVerify == 1
                    : "all_tasks".equals(code) ? newcomerDone(me)
                    : "notification".equals(code) && me.tasksClaimed.contains("notification_on");
            if (!done) throw error("任务未完成");
            if (!me.tasksClaimed.add(code)) throw error("奖励已领取");
            int coin = "verify".equals(code) ? 50 : "upload_portrait".equals(code) ? 20 : "all_tasks".equals(code) ? ALL_TASKS_COIN : 10;
            me.balance += coin;
            txn(me, "consume", "任务奖励", coin, "金币");
            push.push(me.uid, "change_balance", map("balance", me.balance));
            push.push(me.uid, "action_task_completed", map("taskName", code, "coin", String.valueOf(coin)));
            return map("coin", coin);
        });
        on("api/user/tasks/inform", r -> {
            me(r).tasksClaimed.add("notification_on");
            return null;
        });
        on("api/user/tasks/award", r -> {
            User me = me(r);
            int total = 80, got = 0;
            for (String c : new String[]{"upload_portrait", "verify", "notification"}) {
                if (me.tasksClaimed.contains(c)) got += "verify".equals(c) ? 50 : "upload_portrait".equals(c) ? 20 : 10;
            }
            return map("totalAmount", total, "residueAmount", total - got);
        });
        on("api/user/userSign/sign", r -> {
            User me = me(r);
            if (!me.signDays.add(LocalDate.now().toString())) throw error("今天已签到");
            me.balance += SIGN_IN_COIN;
            txn(me, "consume", "签到奖励", SIGN_IN_COIN, "金币");
            push.push(me.uid, "change_balance", map("balance", me.balance));
            return map("coin", SIGN_IN_COIN, "needDays", Math.max(0, 7 - streak(me)), "title", "签到成功",
                    "btnTitle", "我知道了");
        });
        on("api/user/userSign/list", r -> {
            User me = me(r);
            int streak = streak(me);
            boolean today = me.signDays.contains(LocalDate.now().toString());
            List<Object> days = new ArrayList<>();
            for (int i = 1; i <= 7; i++) {
                days.add(map("day", "第" + i + "天", "coin", SIGN_IN_COIN, "complete", i <= streak ? 1 : 0,
                        "firstNoGet", i == streak + 1));
            }
            return map("needDays", Math.max(0, 7 - streak), "todaySign", today ? 1 : 0, "profileSign", days,
                    "homeSign", days);
        });
        on("api/user/video/free", r -> freeCards(me(r)));
        on("api/user/video/free/v2", r -> {
            List<Map<String, Object>> cards = freeCards(me(r));
            for (Map<String, Object> card : cards) card.put("expiredTimeText", "####后过期");
            return map("list", cards.isEmpty() ? new ArrayList<>() : List.of(map("title", "通话卡", "list", cards)));
        });
        on("api/user/my/vipInfo", r -> {
            User me = me(r);
            List<Object> explain = new ArrayList<>();
            int[][] tiers = {{1, 30, 30}, {2, 90, 78}, {3, 365, 268}};
            String[] names = {"黄金会员", "铂金会员", "钻石会员"};
            String[] equity = {"访客无限看", "专属标识"};
            for (int i = 0; i < tiers.length; i++) {
                int type = tiers[i][0];
                explain.add(map("type", type, "day", tiers[i][1], "amount", tiers[i][2], "prefix", names[i],
                        "desc", names[i], "dayDesc", tiers[i][1] + "天", "vipImg", "",
                        "open", me.isVip() && me.vipType == type ? 1 : 0,
                        "equity", List.of(map("title", equity[0]), map("title", equity[1])),
                        "wx", map("productId", "vip" + type, "channel", "wechat"),
                        "ali", map("productId", "vip" + type, "channel", "alipay")));
            }
            // while the membership runs: the member's tier, its icon and the end in seconds (the page multiplies it by 1000)
            Map<String, Object> userVip = me.isVip() ? map("id", 1, "uid", me.uid, "type", me.vipType,
                    "vipIcon", s.vipIcon(me), "endTime", me.vipEnd / 1000) : null;
            // the line under a member's name: his tier's title and what it grants
            String mine = userVip == null ? null : names[me.vipType - 1] + "尊享：" + String.join("、", equity);
            return map("vipExplain", explain, "userVip", userVip, "myZenteVia", mine);
        });
    }

    /** The store's banners, as the home list (BannerData) and Main's activity banner (ActivityBannerBean) read them. */
    private List<Object> banners() {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> b : s.banners) {
            Map<String, Object> m = new LinkedHashMap<>(b);
            m.put("image", s.baseUrl + b.get("image"));
            m.put("imageUrl", m.get("image"));
            out.add(m);
        }
        return out;
    }

    private Map<String, Object> task(User me, String code, String name, int coin, boolean done) {
        return map("task", name, "taskCode", code, "coin", coin, "complete", done ? 1 : 0,
                "taskDone", me.tasksClaimed.contains(code) ? "已领取" : done ? "领取" : "去完成",
                "taskDescribe", name + "，奖励" + coin + "金币", "taskCount", done ? "1/1" : "0/1", "extra", "{}",
                "mroute", "notification".equals(code) ? "notification_setting" : "upload_portrait".equals(code) ? "edit_profile"
                        : "verify".equals(code) ? "verify_center" : "");
    }

    /** The card bag as one list (MelmeRaBean): the cards not yet expired, each with its countdown (s). */
    private List<Map<String, Object>> freeCards(User me) {
        long now = System.currentTimeMillis() / 1000;
        List<Map<String, Object>> cards = new ArrayList<>();
        for (Map<String, Object> c : me.cards) {
            long end = ((Number) c.get("endTime")).longValue();
            if (end <= now) continue;
            Map<String, Object> card = new LinkedHashMap<>(c);
            card.put("countDown", end - now);
            cards.add(card);
        }
        return cards;
    }

    /** The newcomer tasks all done: the bonus for all of them may be claimed. */
    private static boolean newcomerDone(User me) {
        return !me.portrait.isEmpty() && me.humanVerify == 1 && me.tasksClaimed.contains("notification_on");
    }

    private int streak(User me) {
        int n = 0;
        LocalDate day = LocalDate.now();
        if (!me.signDays.contains(day.toString())) day = day.minusDays(1);
        while (me.signDays.contains(day.toString()) && n < 7) {
            n++;
            day = day.minusDays(1);
        }
        return n;
    }

    // ---- profiles, media, follow, block, report, ban, verification ----

    private void profile() {
        on("api/user/userinfo", r -> {
            User me = me(r);
            long rid = r.lng(0, "rid");
            User u = rid == 0 || rid == me.uid ? me : other(rid);
            if (u != me) {
                if (u.blocks.contains(me.uid)) throw error("对方已将你拉黑");
                u.visitors.add(new long[]{me.uid, System.currentTimeMillis()});
            }
            return s.profile(u, me);
        });
        on("api/user/check/userInfo", r -> {
            User me = me(r);
            if (me.portrait.isEmpty() || me.nick.isEmpty() || me.birthday.isEmpty()) {
                throw new ApiError(40040, "请先完善资料");
            }
            return null;
        });
        on("api/user/update/userinfo", r -> {
            User me = me(r);
            for (Map.Entry<String, JsonElement> e : r.body.entrySet()) {
                String v = e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString();
                switch (e.getKey()) {
                    case "nick": case "nickName": me.nick = v; break;
                    case "mySign": case "signature": me.signature = v; break;
                    case "birthday": me.birthday = v; break;
                    case "age": me.birthday = (java.time.Year.now().getValue() - Integer.parseInt(v)) + "-01-01"; break;
                    case "height": me.height = (int) Double.parseDouble(v); break;
                    case "weight": me.weight = (int) Double.parseDouble(v); break;
                    case "job": me.job = v; break;
                    case "edu": me.edu = v; break;
                    case "marriage": me.marriage = v; break;
                    case "province": me.province = v; break;
                    case "city": me.city = v; break;
                    case "fromProvince": me.fromProvince = v; break;
                    case "fromCity": me.fromCity = v; break;
                    case "interestTag": me.interestTag = v; break;
                    case "portrait": me.portrait = v; break;
                    case "video": me.video = v; me.videoId = v.isEmpty() ? 0 : s.nextId(); break;
                    case "videoLength": me.videoLength = (int) Double.parseDouble(v); break;
                    case "voice": me.voice = v; break;
                    case "voiceLength": me.voiceLength = (int) Double.parseDouble(v); break;
                    default: break;
                }
            }
            return null;
        });
        on("api/user/upload/portrait", r -> {
            User me = me(r);
            me.portrait = save(r.file());
            return map("url", me.portrait, "id", s.nextId(), "state", 1);
        });
        Handler imFile = r -> {
            me(r);
            String url = save(r.file());
            return map("url", url, "id", s.nextId(), "photo", url, "state", 1);
        };
        on("api/user/upload/user/imImage", imFile);
        on("api/user/upload/user/imVoice", imFile);
        on("api/user/send/user/imVoice", imFile);
        on("api/user/upload/photo/wall", r -> photo(me(r), r, null));
        on("api/user/update/photo/wall", r -> {
            User me = me(r);
            long id = r.lng(0, "id", "photoId");
            if (id == 0) {
                String h = r.header("id");
                if (h == null) h = r.header("photoId");
                id = h == null ? 0 : Long.parseLong(h.trim());
            }
            Photo old = null;
            for (Photo p : me.photos) if (p.id == id) old = p;
            return photo(me, r, old);
        });
        on("api/user/del/photo/wall", r -> {
            User me = me(r);
            long id = r.lng(0, "id");
            if (!me.photos.removeIf(p -> p.id == id)) throw error("照片不存在");
            return null;
        });
        on("api/user/del/video", r -> {
            User me = me(r);
            me.video = "";
            me.videoThumb = "";
            me.videoId = 0;
            return null;
        });
        on("api/user/del/voice", r -> {
            User me = me(r);
            me.voice = "";
            me.voiceLength = 0;
            return null;
        });
        on("api/user/update/ipInfo", r -> {
            User me = me(r);
            me.lng = Double.parseDouble(r.str("longitude") == null ? "0" : r.str("longitude"));
            me.lat = Double.parseDouble(r.str("latitude") == null ? "0" : r.str("latitude"));
            return null;
        });
        on("api/user/interest/tag", r -> {
            User me = me(r);
            List<Object> labels = new ArrayList<>();
            for (String name : new String[]{"旅行", "美食", "电影", "音乐", "运动", "读书", "游戏", "摄影"}) {
                labels.add(map("name", name, "pick", me.interestTag.contains(name) ? 1 : 0));
            }
            return Store.interestGroup(r.str("type"), labels);
        });
        on("api/user/video/like", r -> {
            User me = me(r);
            long videoId = r.lng(0, "videoId");
            User owner = null;
            for (User u : s.users.values()) if (u.videoId == videoId && videoId != 0) owner = u;
            if (owner == null) throw error("视频不存在");
            Moment likes = videoLikes(owner);
            if (r.bool("like")) likes.likes.add(me.uid); else likes.likes.remove(me.uid);
            return map("videoLiked", likes.likes.contains(me.uid) ? 1 : 0, "videoLikeNum", likes.likes.size());
        });
        on("api/user/video/list", r -> {
            User me = me(r);
            List<Object> list = new ArrayList<>();
            for (User u : s.users.values()) {
                if (u.videoId == 0 || u.uid == me.uid || u.blocks.contains(me.uid)) continue;
                Moment likes = videoLikes(u);
                list.add(map("id", u.videoId, "url", u.video, "videoLiked", likes.likes.contains(me.uid) ? 1 : 0,
                        "videoLikeNum", likes.likes.size(), "userInfo", s.userInfo(u, me)));
            }
            int offset = Math.min(r.integer(0, "offset"), list.size());
            return list.subList(offset, Math.min(list.size(), offset + Math.max(1, r.integer(10, "size"))));
        });
        on("api/user/friend/follow", r -> {
            User me = me(r);
            User u = other(r.lng(0, "fid", "uid", "rid"));
            if (u.uid == me.uid) throw error("不能关注自己");
            if (me.follows.add(u.uid)) u.unreadFans++;
            return map("friendStatus", s.followState(me, u));
        });
        on("api/user/friend/unfollow", r -> {
            me(r).follows.remove(r.lng(0, "fid", "uid", "rid"));
            return null;
        });
        on("api/user/black/add", r -> {
            User me = me(r);
            User u = other(r.lng(0, "rid"));
            me.blocks.add(u.uid);
            me.follows.remove(u.uid);
            return null;
        });
        on("api/user/black/del", r -> {
            me(r).blocks.remove(r.lng(0, "rid"));
            return null;
        });
        on("api/user/report", r -> {
            User me = me(r);
            Map<String, Object> rep = map("uid", me.uid, "time", System.currentTimeMillis());
            for (Map.Entry<String, JsonElement> e : r.body.entrySet()) rep.put(e.getKey(), e.getValue().toString());
            s.reports.add(rep);
            StubServer.log("report from " + me.uid + ": " + r.body);
            return null;
        });
        on("api/user/banned", r -> {
            User me = me(r);
            if (!me.manager) throw error("无权限");
            User u = other(r.lng(0, "uid"));
            // A banned user's requests answer 100021, the socket 100004, the login 10004.
            // The ban page sends status 2 (banned); anything else lifts the ban.
            u.status = r.integer(2, "status") == 2 ? 2 : 1;
            if (u.status == 2) push.kick(u.uid);
            return null;
        });
        // verification
        on("api/user/verify/info", r -> {
            User me = me(r);
            boolean verified = me.humanVerify == 1;
            List<Object> wrong = List.of(map("img", "", "desc", "侧脸"), map("img", "", "desc", "遮挡"),
                    map("img", "", "desc", "模糊"), map("img", "", "desc", "多人"));
            return map("verified", verified, "avatar", me.portrait, "namedVerify", me.namedVerify,
                    "humanVerify", me.humanVerify, "tip", verified ? "已通过真人认证" : "请上传本人清晰正脸照片",
                    "right_avatar", "", "right_tip", "正脸清晰", "wrong_list", wrong, "portraitRemind", "");
        });
        on("api/user/megvii/token", r -> {
            User me = me(r);
            String name = r.str("idCardName"), number = r.str("idCardNumber");
            if (name == null || name.isEmpty() || number == null || !number.matches("\\d{17}[\\dXx]")) {
                throw error("请填写正确的姓名和身份证号");
            }
            me.idCardName = name;
            me.bizToken = UUID.randomUUID().toString().replace("-", "");
            return map("bizToken", me.bizToken);
        });
        on("api/user/megvii/verify", r -> {
            User me = me(r);
            Part file = r.file();
            if (me.bizToken == null) throw error("认证会话已失效");
            // no face comparison can be had here: what the liveness screen sends is never verified
            boolean none = file == null || file.bytes == null || file.bytes.length == 0;
            return map("resultCode", 3000, "content", none ? "未检测到人脸" : "人脸比对未通过", "tips", "请重新认证", "gender", me.gender);
        });
        on("api/user/megvii/check/realPeople", r -> {
            User me = me(r);
            // 30022: the avatar shows no real person (here: there is none); the app asks for another
            if (me.portrait.isEmpty()) throw new ApiError(30022, "请上传本人清晰正脸照片作为头像");
            return null;
        });
        on("api/service/heartScore/detail", r -> {
            User me = me(r);
            User u = other(r.lng(0, "rid"));
            double score = s.heartScore(me, u);
            List<Object> levels = new ArrayList<>();
            double[] steps = Store.HEART_LEVELS;
            String[] names = {"解锁私信", "解锁语音", "解锁视频"};
            boolean nextSet = false;
            for (int i = 0; i < steps.length; i++) {
                boolean unlock = score >= steps[i];
                levels.add(map("level", steps[i] + "℃", "explain", names[i], "unlock", unlock,
                        "now", unlock && (i == steps.length - 1 || score < steps[i + 1]), "next", !unlock && !nextSet));
                if (!unlock) nextSet = true;
            }
            return map("interactionDay", 0, "heartScore", score, "remind", "", "remark", "",
                    "heartRemark", map("title", "心动值", "detail", "私信和通话会增加心动值", "remind", ""),
                    "list", levels);
        });
    }

    private Map<String, Object> photo(User me, Req r, Photo old) {
        Photo p = old;
        if (p == null) {
            p = new Photo();
            p.id = s.nextId();
            me.photos.add(p);
        }
        p.url = save(r.file());
        p.state = 1;
        return map("id", p.id, "photo", p.url, "url", p.url, "state", p.state);
    }

    /** The likes of a user's profile video, kept as a hidden moment. */
    private Moment videoLikes(User owner) {
        long key = -owner.uid;
        Moment m = s.moments.get(key);
        if (m == null) {
            m = new Moment();
            m.id = key;
            m.uid = owner.uid;
            m.deleted = true;
            s.moments.put(key, m);
        }
        return m;
    }

    // ---- greeting templates (heart words, hello words) and greetings sent ----

    private Map<String, Object> greeting(Greeting g) {
        return map("id", g.id, "customMsgId", g.id, "type", g.type, "status", g.status, "remark", g.remark,
                "content", g.content, "customMsgContent", g.kind == Greeting.HELLO && g.type == 1 ? g.content : g.text,
                "voice", g.kind == Greeting.HELLO && g.type == 2 ? g.content : g.voice, "voiceLength", g.voiceLength,
                "image", g.kind == Greeting.HELLO && g.type == 3 ? g.content : g.image);
    }

    private Map<String, Object> greetingData(User me, int type) {
        List<Object> text = new ArrayList<>(), voice = new ArrayList<>(), image = new ArrayList<>(), hello = new ArrayList<>(), normal = new ArrayList<>();
        for (Greeting g : me.greetings) {
            // a heart word is on its own tab's list (templates, phrases); the lists by type are the hello words'
            if (g.kind != Greeting.HELLO) (g.kind == Greeting.TEMPLATE ? hello : normal).add(greeting(g));
            else if (type == 0 || g.type == type) (g.type == 2 ? voice : g.type == 3 ? image : text).add(greeting(g));
        }
        return map("textList", text, "voiceList", voice, "imageList", image, "helloList", hello, "normalList", normal);
    }

    private Greeting addGreeting(User me, int type, String content, String remark, long voiceLength) {
        if (content == null || content.trim().isEmpty()) throw error("内容不能为空");
        Greeting g = new Greeting();
        g.id = s.nextId();
        g.type = type == 0 ? 1 : type;
        g.content = content;
        g.remark = remark == null ? "" : remark;
        g.voiceLength = voiceLength;
        me.greetings.add(g);
        return g;
    }

    private Greeting findGreeting(User me, long id) {
        for (Greeting g : me.greetings) if (g.id == id) return g;
        throw error("招呼语不存在");
    }

    /** Three of the users, as recommended cards with their action (RecommendUserCardUtil: 1 accost, 2 a video call, 3 follow). */
    private List<Object> recommendCards(User me, List<User> users, int button, String title) {
        List<Object> cards = new ArrayList<>();
        for (User u : users) {
            if (cards.size() == 3) break;
            Map<String, Object> card = s.userInfo(u, me);
            card.put("button", button);
            card.put("buttonTitle", title);
            cards.add(card);
        }
        return cards;
    }

    /** One of me's approved greetings of a type, picked at random, or null when there is none. */
    private Greeting anyGreeting(User me, int type) {
        List<Greeting> approved = new ArrayList<>();
        for (Greeting g : me.greetings) if (g.kind == Greeting.HELLO && g.type == type && g.status == 0) approved.add(g);
        return approved.isEmpty() ? null : approved.get(java.util.concurrent.ThreadLocalRandom.current().nextInt(approved.size()));
    }

    private String greetingContent(Req r) {
        String v = r.str("voice");
        if (v != null && !v.isEmpty()) return v;
        String i = r.str("image");
        if (i != null && !i.isEmpty()) return i;
        return r.str("customMsgContent", "content");
    }

    /** Keeps each part the template editor sends (its text, voice and image): with a voice or an image it is a template, else a phrase. */
    private static Greeting parts(Greeting g, Req r) {
        g.text = r.str("customMsgContent") == null ? "" : r.str("customMsgContent");
        g.voice = r.str("voice") == null ? "" : r.str("voice");
        g.image = r.str("image") == null ? "" : r.str("image");
        g.kind = g.voice.isEmpty() && g.image.isEmpty() ? Greeting.PHRASE : Greeting.TEMPLATE;
        return g;
    }

    /** The greeting an accost sends when none is chosen: me's first hello word or template (a phrase is none), or null. */
    private static Greeting firstGreeting(User me) {
        for (Greeting g : me.greetings) if (g.kind != Greeting.PHRASE) return g;
        return null;
    }

    /** The type (1 text, 2 voice, 3 image) a greeting is sent as: a template's content is its voice, else its image. */
    private static int sentType(Greeting g) {
        if (g.kind != Greeting.TEMPLATE) return g.type;
        return !g.voice.isEmpty() ? 2 : !g.image.isEmpty() ? 3 : 1;
    }

    /** Sends a greeting (or, with none, the default one) from me to rid through the IM service. */
    private void sendGreeting(User me, User to, Greeting g) {
        requireNotBlocked(me, to);
        String text = g == null ? "你好呀" : g.content;
        int sent = g == null ? 1 : sentType(g);
        int type = sent == 2 ? 1 : sent == 3 ? 2 : 0;
        ImMessage m = imByServer(me, to, type, text);
        m.greetingId = g == null ? 0 : g.id;
        m.voiceLength = type == 1 ? g.voiceLength : 0;
    }

    private void greetings() {
        on("api/service/heart/word/list", r -> {
            List<Object> out = new ArrayList<>();
            for (Greeting g : me(r).greetings) out.add(greeting(g));
            return out;
        });
        on("api/service/heart/word/v2/list", r -> greetingData(me(r), 0));
        on("api/service/hello/word/list", r -> greetingData(me(r), r.integer(0, "type")));
        on("api/service/hello/word/saveWord", r -> {
            List<Object> out = new ArrayList<>();
            for (Greeting g : me(r).greetings) if (g.kind == Greeting.HELLO && g.status == 0) out.add(greeting(g));
            return out;
        });
        on("api/service/hello/word/lastWord", r -> {
            User me = me(r);
            long rid = r.lng(0, "rid");
            // the greetings me sent rid last (up to three, latest first), by their ids
            List<Long> ids = new ArrayList<>();
            for (int i = s.messages.size() - 1; i >= 0 && ids.size() < 3; i--) {
                ImMessage m = s.messages.get(i);
                if (m.from == me.uid && m.to == rid && m.greetingId != 0 && !ids.contains(m.greetingId)) ids.add(m.greetingId);
            }
            List<Object> out = new ArrayList<>();
            for (long id : ids) {
                for (Greeting g : me.greetings) {
                    if (g.id != id) continue;
                    // as sendGreeting sent it: a template's voice carries its text as the remark
                    Map<String, Object> w = greeting(g);
                    w.put("type", sentType(g));
                    if (g.kind == Greeting.TEMPLATE && !g.voice.isEmpty()) w.put("remark", g.text);
                    out.add(w);
                }
            }
            return out;
        });
        on("api/service/add/heart/word", r -> {
            User me = me(r);
            return greeting(parts(addGreeting(me, r.integer(1, "type"), greetingContent(r), r.str("remark"), r.lng(0, "voiceLength")), r));
        });
        on("api/service/edit/heart/word", r -> {
            User me = me(r);
            Greeting g = findGreeting(me, r.lng(0, "customMsgId", "id"));
            String content = greetingContent(r);
            if (content == null || content.trim().isEmpty()) throw error("内容不能为空");
            g.content = content;
            g.type = r.integer(g.type, "type");
            if (r.str("remark") != null) g.remark = r.str("remark");
            return greeting(parts(g, r));
        });
        Handler delete = r -> {
            User me = me(r);
            me.greetings.remove(findGreeting(me, r.lng(0, "customMsgId", "id")));
            return null;
        };
        on("api/service/del/heart/word", delete);
        on("api/service/del/hello/word", delete);
        on("api/service/add/hello/word", r -> {
            User me = me(r);
            return greeting(addGreeting(me, r.integer(1, "type"), r.str("content"), r.str("remark"), r.lng(0, "voiceLength")));
        });
        on("api/service/hello/word/sort", r -> {
            User me = me(r);
            int type = r.integer(0, "type"), from = r.integer(0, "from"), to = r.integer(0, "to");
            List<Greeting> ofType = new ArrayList<>();
            for (Greeting g : me.greetings) if (g.kind == Greeting.HELLO && (type == 0 || g.type == type)) ofType.add(g);
            if (from < 0 || to < 0 || from >= ofType.size() || to >= ofType.size()) throw error("位置无效");
            Greeting moved = ofType.remove(from);
            ofType.add(to, moved);
            Iterator<Greeting> it = ofType.iterator();
            for (int i = 0; i < me.greetings.size(); i++) {
                Greeting g = me.greetings.get(i);
                if (g.kind == Greeting.HELLO && (type == 0 || g.type == type)) me.greetings.set(i, it.next());
            }
            return null;
        });
        // greetings sent (accost)
        on("api/service/send/sollatix", r -> {
            User me = me(r);
            requireVerifiedWoman(me);
            User to = other(r.lng(0, "rid"));
            if (!me.isWoman() && me.portrait.isEmpty()) throw new ApiError(60008, "请先上传头像");
            Greeting g = firstGreeting(me);
            if (me.isWoman() && g == null) throw new ApiError(40005, "请先设置招呼语");
            // status 4: barred from messaging (the app's ban dialog)
            if (me.status == 4) throw new ApiError(20008, "你已被系统禁言");
            // the first accost of a user is free; a man's next one is a message at her price
            boolean paid = s.greeted(me, to) && !me.isWoman() && to.isWoman() && to.imPrice > 0;
            requireNotBlocked(me, to);
            if (paid) pay(me, to.imPrice, "搭讪消费");
            sendGreeting(me, to, g);
            return map("sex", me.gender, "isPay", paid ? 1 : 0, "imPrice", to.imPrice, "extension", 0);
        });
        on("api/service/quick/chatup", r -> {
            User me = me(r);
            requireVerifiedWoman(me);
            int n = 0;
            for (User u : candidates(me)) {
                if (n++ >= 3) break;
                sendGreeting(me, u, firstGreeting(me));
            }
            return null;
        });
        on("api/service/heart/start", r -> {
            User me = me(r);
            sendGreeting(me, other(r.lng(0, "rid")), firstGreeting(me));
            return null;
        });
        on("api/service/today/meet/list/v2", r -> {
            User me = me(r);
            List<Object> out = new ArrayList<>();
            for (User u : candidates(me)) {
                if (!s.greeted(me, u)) {
                    Map<String, Object> m = s.userInfo(u, me);
                    m.put("nickname", u.nick);
                    out.add(m);
                }
            }
            return out;
        });
        Handler heart = r -> {
            User me = me(r);
            requireVerifiedWoman(me);
            List<Long> rids = StubServer.longs(r.body.get("ridList"));
            if (rids.isEmpty()) throw error("请选择要打招呼的人");
            List<Long> words = StubServer.longs(r.body.get("helloWordList"));
            long wordId = r.lng(0, "wordId");
            if (wordId != 0) words.add(wordId);
            for (long rid : rids) {
                User to = other(rid);
                if (words.isEmpty()) {
                    sendGreeting(me, to, null);
                } else {
                    // a woman's choice for each kind in turn (text, voice, image): a greeting's id, 0 any approved one, below 0 none
                    for (int i = 0; i < words.size(); i++) {
                        Greeting g = words.get(i) > 0 ? findGreeting(me, words.get(i)) : words.get(i) == 0 ? anyGreeting(me, i + 1) : null;
                        if (g != null) sendGreeting(me, to, g);
                    }
                }
            }
            return null;
        };
        on("api/service/today/meet/start", heart);
        on("api/service/hello/word/send", heart);
    }

    // ---- moments ----

    private Moment moment(long id) {
        Moment m = s.moments.get(id);
        if (m == null || m.deleted) throw error("动态不存在");
        return m;
    }

    private void momentMsg(User owner, User from, Moment m, String content, boolean like) {
        if (owner.uid == from.uid) return;
        owner.momentMsgs.add(0, map("userInfo", s.baseUser(from, owner), "momentId", m.id, "content", content,
                "msg", content, "isLike", like, "img", m.images.isEmpty() ? "" : m.images.get(0),
                "videoImg", m.video, "time", Store.time(System.currentTimeMillis())));
        push.push(owner.uid, "action_moment_msg_count", map("count", owner.momentMsgs.size()));
    }

    private void moments() {
        on("api/service/posts/list", r -> {
            User me = me(r);
            // type 0 one user's (rid), 1 recommended, 2 followed, 3 mine
            int type = r.integer(0, "type");
            long rid = type == 3 ? me.uid : r.lng(0, "rid");
            List<Object> out = new ArrayList<>();
            List<Moment> all = new ArrayList<>(s.moments.values());
            Collections.reverse(all);
            List<Moment> shown = new ArrayList<>();
            for (Moment m : all) {
                if (m.deleted) continue;
                User author = s.user(m.uid);
                if (author == null || author.status != 1 && m.uid != me.uid || me.blocks.contains(m.uid)) continue;
                if ((type == 0 || type == 3) && m.uid != rid) continue;
                if (type == 2 && !me.follows.contains(m.uid)) continue;
                shown.add(m);
            }
            for (Moment m : Store.page(shown, r.integer(0, "offset"), r.integer(20, "size"))) out.add(s.momentInfo(m, me));
            // an empty feed (recommended or followed) offers users to follow
            List<Object> recommend = new ArrayList<>();
            if (shown.isEmpty() && (type == 1 || type == 2)) {
                List<User> unfollowed = candidates(me);
                unfollowed.removeIf(u -> me.follows.contains(u.uid));
                recommend = recommendCards(me, unfollowed, 3, "关注");
            }
            return map("list", out, "bannerList", new ArrayList<>(), "userRecommendList", recommend);
        });
        on("api/service/posts/detail", r -> s.momentInfo(moment(r.lng(0, "postsId")), me(r)));
        on("api/service/posts/add", r -> {
            User me = me(r);
            // 60004: the moment audit wants her real-person check, which she has not passed
            if (me.isWoman() && me.namedVerify == 1 && me.humanVerify != 1) throw new ApiError(60004, "动态审核需要先通过真人认证");
            requireVerifiedWoman(me);
            Moment m = new Moment();
            m.content = r.str("content") == null ? "" : r.str("content");
            for (JsonElement e : r.body.has("images") && r.body.get("images").isJsonArray()
                    ? r.body.getAsJsonArray("images") : new com.google.gson.JsonArray()) {
                m.images.add(e.getAsString());
            }
            m.video = r.str("videoPath") == null ? "" : r.str("videoPath");
            m.videoLength = r.lng(0, "videoLength");
            if (m.content.trim().isEmpty() && m.images.isEmpty() && m.video.isEmpty()) throw error("内容不能为空");
            m.id = s.nextId();
            m.uid = me.uid;
            m.time = System.currentTimeMillis();
            s.moments.put(m.id, m);
            return null;
        });
        on("api/service/posts/del", r -> {
            User me = me(r);
            Moment m = moment(r.lng(0, "postsId"));
            if (m.uid != me.uid && !me.manager) throw error("无权限");
            m.deleted = true;
            return null;
        });
        on("api/service/posts/like", r -> {
            User me = me(r);
            Moment m = moment(r.lng(0, "postsId"));
            if (r.bool("like")) {
                if (m.likes.add(me.uid)) momentMsg(s.user(m.uid), me, m, "赞了你的动态", true);
            } else {
                m.likes.remove(me.uid);
            }
            return map("likeNum", m.likes.size());
        });
        on("api/service/posts/like/list", r -> {
            User me = me(r);
            Moment m = moment(r.lng(0, "postsId"));
            List<Object> out = new ArrayList<>();
            for (long uid : m.likes) {
                User u = s.user(uid);
                out.add(map("id", uid, "uid", uid, "nick", u.nick, "portrait", u.portrait, "userInfo", s.baseUser(u, me)));
            }
            return Store.page(out, r.integer(0, "offset"), r.integer(20, "size"));
        });
        on("api/service/posts/comment/list", r -> {
            User me = me(r);
            Moment m = moment(r.lng(0, "postsId"));
            List<Object> out = new ArrayList<>();
            for (Comment c : m.comments) out.add(s.comment(c, me));
            return Store.page(out, r.integer(0, "offset"), r.integer(20, "size"));
        });
        on("api/service/posts/comment/add", r -> {
            User me = me(r);
            Moment m = moment(r.lng(0, "momentId", "postsId"));
            String content = r.str("content");
            if (content == null || content.trim().isEmpty()) throw error("评论不能为空");
            Comment c = new Comment();
            c.id = s.nextId();
            c.uid = me.uid;
            c.content = content;
            c.time = System.currentTimeMillis();
            m.comments.add(c);
            momentMsg(s.user(m.uid), me, m, content, false);
            return s.comment(c, me);
        });
        on("api/service/posts/comment/del", r -> {
            User me = me(r);
            Moment m = moment(r.lng(0, "postsId"));
            long id = r.lng(0, "commentId");
            if (!m.comments.removeIf(c -> c.id == id && (c.uid == me.uid || m.uid == me.uid))) {
                throw error("评论不存在");
            }
            return null;
        });
        on("api/service/posts/message/list", r -> {
            User me = me(r);
            List<Map<String, Object>> out = Store.page(me.momentMsgs, r.integer(0, "offset"), r.integer(20, "size"));
            return out;
        });
        on("api/service/posts/update/level", r -> {
            User me = me(r);
            if (!me.manager) throw error("无权限");
            moment(r.lng(0, "postsId")).level = r.integer(0, "level");
            return null;
        });
    }

    // ---- calls and matching ----

    private Call call(long streamId) {
        Call c = s.calls.get(streamId);
        if (c == null) throw error("通话不存在");
        return c;
    }

    private User payer(Call c) {
        User a = s.user(c.caller), b = s.user(c.callee);
        return a.isWoman() && !b.isWoman() ? b : a.isWoman() ? null : a;
    }

    private User earner(Call c) {
        User a = s.user(c.caller), b = s.user(c.callee);
        return a.isWoman() ? a : b.isWoman() ? b : null;
    }

    /** The CallPriceData of a call for one side. */
    private Map<String, Object> priceData(Call c, User side) {
        User woman = earner(c);
        User payer = payer(c);
        int price = c.price;
        int minutes = payer == null || price == 0 ? 0 : payer.balance / price;
        return map("videoPrice", woman == null ? 0 : woman.videoPrice, "voicePrice", woman == null ? 0 : woman.voicePrice,
                "videoTime", c.type == 2 ? minutes : 0, "voiceTime", c.type == 1 ? minutes : 0, "price", price,
                "oneDiscountTime", side == payer && c.type == 2 ? payer.oneDiscountMinutes : 0, "rid", side.uid == c.caller ? c.callee : c.caller, "sid", side.uid,
                "agoraToken", "stub-" + c.streamId + "-" + side.uid, "streamId", c.streamId, "type", c.type,
                "status", 0, "videoFreeMinutes", side == payer && c.type == 2 ? payer.videoFreeMinutes : 0,
                "voiceFreeMinutes", side == payer && c.type == 1 ? payer.voiceFreeMinutes : 0,
                "oneDiscountMinutes", side == payer && c.type == 2 ? payer.oneDiscountMinutes : 0);
    }

    /** Uses one of the payer's free (or 1-yuan discount) minutes of the call's type, if any is left. */
    private static boolean freeMinute(User payer, int type) {
        if (type == 2 && payer.videoFreeMinutes > 0) payer.videoFreeMinutes--;
        else if (type == 1 && payer.voiceFreeMinutes > 0) payer.voiceFreeMinutes--;
        else if (type == 2 && payer.oneDiscountMinutes > 0) payer.oneDiscountMinutes--;
        else return false;
        return true;
    }

    /** NettyInviteData: the caller as the callee sees the invite. */
    private Map<String, Object> inviteData(Call c, User from, User to) {
        Map<String, Object> m = s.userInfo(from, to);
        m.putAll(map("callType", c.type, "streamId", c.streamId, "callSource", c.source, "rid", to.uid,
                "agoraToken", "stub-" + c.streamId + "-" + to.uid, "price", c.price, "video", from.video,
                "ridPortrait", to.portrait, "videoFreeMinutes", 0, "voiceFreeMinutes", 0, "oneDiscountMinutes", 0,
                "newDepositBoy", false));
        return m;
    }

    private void checkCall(User me, User to, int type) {
        if (me.uid == to.uid) throw error("不能呼叫自己");
        requireNotBlocked(me, to);
        if (to.status != 1) throw error("对方暂时无法接听");
        requireVerifiedWoman(me);
        requireVerifiedWoman(to);
        User payer = me.isWoman() ? (to.isWoman() ? null : to) : me;
        User woman = me.isWoman() ? me : to.isWoman() ? to : null;
        if (payer != null && woman != null) {
            int price = type == 2 ? woman.videoPrice : woman.voicePrice;
            if (payer == me && me.balance < price && freeMinutes(me, type) == 0) throw new ApiError(60003, "金币不足，请充值");
        }
        for (Call c : s.calls.values()) {
            if (c.state < 2 && (c.caller == to.uid || c.callee == to.uid)) throw error("对方忙线中");
        }
    }

    private Call newCall(User caller, User callee, int type, int source) {
        Call c = new Call();
        c.streamId = s.nextId();
        c.caller = caller.uid;
        c.callee = callee.uid;
        c.type = type == 2 ? 2 : 1;
        c.source = source;
        c.start = System.currentTimeMillis();
        User woman = caller.isWoman() ? caller : callee.isWoman() ? callee : null;
        // a match bills the match price (the config's, which the match pages show); an invite, her own
        c.price = woman == null ? 0 : source == 0 ? matchPrice(c.type) : c.type == 2 ? woman.videoPrice : woman.voicePrice;
        s.calls.put(c.streamId, c);
        return c;
    }

    /** Ends the call once: records it for both sides and tells the other side. */
    private void endCall(Call c, long by, int endType) {
        if (c.state == 2) return;
        boolean talked = c.state == 1;
        c.state = 2;
        c.end = System.currentTimeMillis();
        c.hangupBy = by;
        c.endType = endType;
        for (long uid : new long[]{c.caller, c.callee}) {
            User u = s.user(uid), peer = s.user(uid == c.caller ? c.callee : c.caller);
            long seconds = talked ? (c.end - c.talkStart) / 1000 : 0;
            String desc = talked ? String.format("通话时长 %02d:%02d", seconds / 60, seconds % 60)
                    : by == uid ? "已取消" : uid == c.callee ? "未接听" : "对方已拒绝";
            u.records.add(0, map("uid", peer.uid, "nickName", peer.nick, "portrait", peer.portrait,
                    "callType", c.type, "type", c.type, "ctime", c.start / 1000, "duration", seconds,
                    "hangupType", talked ? "" : String.valueOf(endType), "hangupName", desc,
                    "streamId", c.streamId));
            if (uid != by) {
                String action = talked ? "end_1v1" : c.source == 0 ? "end_match"
                        : uid == c.callee ? "end_invite" : "reject_1v1";
                // only end_1v1 carries data (NettyEndData); the app reads the others without any
                push.push(uid, action, talked ? map("streamId", c.streamId, "code", endType) : null);
            }
        }
    }

    private void calls() {
        on("api/service/1v1/check", r -> {
            User me = me(r);
            // callType 2 a direct call to rid, 1 matching; matchType 1 voice, 2 video
            int type = r.integer(2, "matchType");
            if (r.integer(2, "callType") == 1) {
                requireVerifiedWoman(me);
                if (!me.isWoman()) checkMatchBalance(me, type);
            } else {
                checkCall(me, other(r.lng(0, "rid")), type);
            }
            return null;
        });
        on("api/service/1v1/invite/start", r -> {
            User me = me(r);
            User to = other(r.lng(0, "rid"));
            int type = r.integer(2, "matchType");
            checkCall(me, to, type);
            // a woman may call a man only once their heart score has reached the config's minHeartScore
            if (me.isWoman() && !to.isWoman() && s.heartScore(me, to) < 1.0) throw new ApiError(40010, "心动值不足");
            Call c = newCall(me, to, type, 1);
            push.push(to.uid, "passive_invite", inviteData(c, me, to));
            return map("oppositeUserInfo", s.userInfo(to, me), "acceptData", priceData(c, me));
        });
        on("api/service/1v1/invite/end", r -> {
            User me = me(r);
            Call c = call(r.lng(0, "streamId"));
            endCall(c, me.uid, r.integer(0, "endType"));
            return null;
        });
        on("api/service/1v1/reject", r -> {
            User me = me(r);
            Call c = call(r.lng(0, "streamId"));
            if (c.callee != me.uid) throw error("无权限");
            endCall(c, me.uid, r.integer(1, "endType"));
            return null;
        });
        on("api/service/1v1/start", r -> {
            User me = me(r);
            Call c = call(r.lng(0, "streamId"));
            if (c.callee != me.uid || c.state != 0) throw error("通话已结束");
            User payer = payer(c);
            if (payer != null && payer.balance < c.price && freeMinutes(payer, c.type) == 0) {
                endCall(c, payer.uid, 3);
                throw new ApiError(60003, "对方金币不足");
            }
            c.state = 1;
            c.talkStart = System.currentTimeMillis();
            // both devices are in the call's RTC channel now (named by the streamId, RTC uid = user uid: stub/rtc)
            User caller = s.user(c.caller);
            push.push(caller.uid, "accept_1v1", inviteData(c, me, caller));
            return map("streamId", c.streamId, "agoraToken", "stub-" + c.streamId + "-" + me.uid, "type", c.type,
                    "acceptData", priceData(c, me));
        });
        on("api/service/1v1/ping", r -> {
            User me = me(r);
            Call c = call(r.lng(0, "streamId"));
            if (c.state == 2) throw new ApiError(40034, "通话已结束");
            if (c.state == 1) charge(c);
            if (c.state == 2) throw new ApiError(40034, "余额不足，通话已结束");
            User payer = payer(c);
            return map("streamId", c.streamId, "duration", (System.currentTimeMillis() - c.talkStart) / 1000,
                    "balance", payer == null ? 0 : payer.balance, "income", c.income);
        });
        on("api/service/1v1/end", r -> {
            User me = me(r);
            Call c = call(r.lng(0, "streamId"));
            if (c.state == 1) charge(c);
            endCall(c, me.uid, r.integer(0, "reasonType", "endType"));
            return null;
        });
        on("api/service/1v1/backstage", r -> {
            User me = me(r);
            Call c = call(r.lng(0, "streamId"));
            long peer = c.caller == me.uid ? c.callee : c.caller;
            push.push(peer, "backstage_1v1", map("type", r.integer(0, "type")));
            return null;
        });
        on("api/service/1v1/appraise/get", r -> {
            User me = me(r);
            Call c = call(r.lng(0, "streamId"));
            User peer = s.user(c.caller == me.uid ? c.callee : c.caller);
            long seconds = c.talkStart == 0 ? 0 : ((c.end == 0 ? System.currentTimeMillis() : c.end) - c.talkStart) / 1000;
            boolean earner = earner(c) == me;
            List<Object> recommend = new ArrayList<>();
            for (User u : candidates(me)) {
                if (u.uid != peer.uid && recommend.size() < 3) recommend.add(s.userInfo(u, me));
            }
            String time = String.format("%02d:%02d", seconds / 60, seconds % 60);
            return map("uid", peer.uid, "name", peer.nick, "avatar", peer.portrait, "videoTime", time,
                    "videoIncome", earner ? c.income : 0, "giftIncome", earner ? c.giftIncome : 0,
                    "followed", me.follows.contains(peer.uid), "showRecharge", !earner, "level", level(me),
                    "nextLevelNeedTime", String.valueOf(60 - callMinutes(me) % 60),
                    "tooShortTip", seconds < 30 ? "通话时间过短" : "", "reportReasons", List.of("色情低俗", "辱骂", "欺诈"), "badAppraiseRemark", "",
                    "userRecommendList", recommend, "manUid", me.isWoman() ? peer.uid : me.uid,
                    "womanUid", me.isWoman() ? me.uid : peer.uid);
        });
        on("api/service/1v1/appraise", r -> {
            me(r);
            call(r.lng(0, "streamId")).appraise = r.integer(0, "appraise");
            return null;
        });
        on("api/service/1v1/report", r -> {
            User me = me(r);
            Call c = call(r.lng(0, "streamId"));
            c.report = r.str("reason");
            s.reports.add(map("uid", me.uid, "streamId", c.streamId, "reason", c.report));
            return null;
        });
        on("api/service/1v1/record/list/v2", r -> {
            User me = me(r);
            List<Object> recommend = recommendCards(me, candidates(me), 2, "视频通话");
            List<Object> records = new ArrayList<>();
            for (Map<String, Object> rec : Store.page(me.records, r.integer(0, "offset"), r.integer(20, "size"))) {
                Map<String, Object> m = new LinkedHashMap<>(rec);
                User peer = s.user((Long) rec.get("uid"));
                m.put("online", peer != null && peer.isOnline() ? 1 : 0);
                records.add(m);
            }
            return map("recordList", records, "userRecommendList", recommend);
        });
        // random matching: a man waits until a woman starts matching too
        on("api/service/1v1/match/start", r -> {
            User me = me(r);
            int type = r.integer(2, "matchType");
            requireVerifiedWoman(me);
            for (Map.Entry<Long, Integer> e : s.matching.entrySet()) {
                User u = s.user(e.getKey());
                if (u != null && u.gender != me.gender && e.getValue() == type && !u.blocks.contains(me.uid)) {
                    User man = me.isWoman() ? u : me;
                    if (man.balance < matchPrice(type) && freeMinutes(man, type) == 0) continue;
                    s.matching.remove(u.uid);
                    Call c = newCall(me, u, type, 0);
                    push.push(u.uid, "passive_match", inviteData(c, me, u));
                    // the call screen takes the matched user's price of the call's type: the match's
                    Map<String, Object> matched = s.userInfo(u, me);
                    matched.put(type == 2 ? "videoPrice" : "voicePrice", c.price);
                    return map("data", List.of(matched), "acceptData", priceData(c, me), "matchChancesLeft", "");
                }
            }
            if (!me.isWoman()) checkMatchBalance(me, type);
            s.matching.put(me.uid, type);
            return map("matchChancesLeft", "");
        });
        on("api/service/1v1/match/end", r -> {
            User me = me(r);
            s.matching.remove(me.uid);
            long streamId = r.lng(0, "streamId");
            if (streamId != 0 && s.calls.containsKey(streamId)) endCall(s.calls.get(streamId), me.uid, r.integer(0, "endType"));
            return null;
        });
        // women's prices
        on("api/user/woman/price/conf", r -> priceConfig(me(r)));
        on("api/user/update/woman/price", r -> {
            User me = me(r);
            if (!me.isWoman()) throw error("仅女用户可设置价格");
            int priceId = r.integer(0, "priceId", "id");
            if (r.integer(0, "type") == 1) {
                int[] row = priceRow(CALL_PRICES, priceId);
                if (row[0] > level(me)) throw error("等级不足，无法设置该价格");
                me.priceId = priceId;
                me.videoPrice = row[1];
                me.voicePrice = row[2];
            } else if (priceId == 0) {
                // paid messages off
                me.imPriceId = 0;
                me.imPrice = 0;
            } else {
                int[] row = priceRow(IM_PRICES, priceId);
                if (row[0] > level(me)) throw error("等级不足，无法设置该价格");
                me.imPriceId = priceId;
                me.imPrice = row[1];
            }
            return null;
        });
    }

    /** A man can match when he can pay a minute at the match price (what a match bills), or has free minutes. */
    private void checkMatchBalance(User me, int type) {
        if (me.balance < matchPrice(type) && freeMinutes(me, type) == 0) throw new ApiError(60003, "金币不足，请充值");
    }

    /** The free minutes a man's free-call card still gives for a call type (2 video, 1 voice): they go before his coins. */
    private static int freeMinutes(User u, int type) {
        return type == 2 ? u.videoFreeMinutes : u.voiceFreeMinutes;
    }

    /** Call price levels {id(=level), video, voice} and IM price levels {id(=level), price}. */
    private static final int[][] CALL_PRICES = {{1, 60, 30}, {2, 80, 40}, {3, 100, 50}, {4, 150, 80}};
    private static final int[][] IM_PRICES = {{1, 10}, {2, 20}, {3, 30}};

    private static int[] priceRow(int[][] rows, int id) {
        for (int[] row : rows) if (row[0] == id) return row;
        throw error("价格不存在");
    }

    /** A woman's price level: one level per 60 minutes of paid calls, from 1. */
    private int level(User woman) {
        return 1 + callMinutes(woman) / 60;
    }

    /** The minutes of paid calls a woman has had, which her level counts. */
    private int callMinutes(User woman) {
        int minutes = 0;
        for (Call c : s.calls.values()) if (c.callee == woman.uid || c.caller == woman.uid) minutes += c.paidMinutes;
        return minutes;
    }

    private Map<String, Object> priceConfig(User me) {
        int level = level(me);
        List<Object> call = new ArrayList<>(), im = new ArrayList<>();
        for (int[] row : CALL_PRICES) {
            call.add(map("id", row[0], "name", "LV" + row[0], "videoPrice", row[1], "voicePrice", row[2],
                    "isChecked", row[0] == me.priceId, "unlock", row[0] <= level ? 1 : 0, "level", row[0]));
        }
        for (int[] row : IM_PRICES) {
            im.add(map("id", row[0], "name", "LV" + row[0], "imPrice", row[1], "describe", row[0] <= level ? "" : "LV" + row[0] + "解锁",
                    "isChecked", row[0] == me.imPriceId, "unlock", row[0] <= level ? 1 : 0, "level", row[0]));
        }
        return map("videoPriceList", call, "imPriceList", im, "currentPriceConfigs", im, "videoPriceId", me.priceId,
                "imPriceId", me.imPriceId, "videoPrice", me.videoPrice, "videoLevel", level);
    }

    /** Charges the payer for each started minute the call has run, and pays the woman her share. */
    private void charge(Call c) {
        long minutes = (System.currentTimeMillis() - c.talkStart) / 60_000 + 1;
        User payer = payer(c), woman = earner(c);
        while (c.paidMinutes < minutes && c.state == 1) {
            if (payer != null && c.price > 0 && !freeMinute(payer, c.type)) {
                if (payer.balance < c.price) {
                    endCall(c, payer.uid, 4);
                    push.push(payer.uid, "end_1v1", map("streamId", c.streamId, "code", 4));
                    return;
                }
                pay(payer, c.price, "通话消费");
                int share = (int) (c.price * INCOME_SHARE);
                if (woman != null) {
                    earn(woman, share, "通话收益");
                    c.income += share;
                    push.push(woman.uid, "push_income", map("income", c.income, "streamId", c.streamId));
                }
            }
            c.paidMinutes++;
            if (payer != null && woman != null) heartScore(payer, woman);
        }
    }

    // ---- messages and gifts ----

    private void messages() {
        on("api/service/send/im", r -> {
            User me = me(r);
            User to = other(r.lng(0, "uid", "toUid", "rid"));
            requireNotBlocked(me, to);
            requireVerifiedWoman(me);
            // status 4: the system has barred this user from messaging (the app's ban dialog)
            if (me.status == 4) throw new ApiError(20008, "你已被系统禁言");
            int type = r.integer(0, "type");
            String message = r.str("message", "content");
            // a voice message (type 1) is charged without a text: the app sends its file after
            if (type != 1 && (message == null || message.isEmpty())) throw error("消息不能为空");
            boolean free = payIm(me, to);
            im(me, to, type, message);
            if (!free) heartScore(me, to);
            return map("sendType", free ? 0 : 1, "tips", "");
        });
        // the Messages tab: who wrote last and waits for my reply, and everyone I talked with
        on("api/service/im/waitingReply", r -> conversations(me(r), r, true));
        on("api/service/im/interaction", r -> conversations(me(r), r, false));
        on("api/service/hello/word/im", r -> {
            User me = me(r);
            User to = other(r.lng(0, "rid", "toUid"));
            Greeting g = findGreeting(me, r.lng(0, "wordId"));
            requireNotBlocked(me, to);
            // paid as a message is (api/service/send/im)
            boolean free = payIm(me, to);
            sendGreeting(me, to, g);
            if (!free) heartScore(me, to);
            return map("sendType", free ? 0 : 1, "tips", "");
        });
        on("api/service/send/photoWall", r -> {
            User me = me(r);
            User to = other(r.lng(0, "rid", "toUid"));
            long photoId = r.lng(0, "photoWallId", "photoId", "id");
            Photo photo = null;
            for (Photo p : me.photos) if (p.id == photoId || photoId == 0 && photo == null) photo = p;
            if (photo == null) throw error("照片不存在");
            imByServer(me, to, 2, photo.url);
            return null;
        });
        on("api/service/giftList", r -> {
            User me = me(r);
            List<Object> list = new ArrayList<>();
            for (Gift g : s.gifts.values()) list.add(gift(g, 0));
            // bag 1: the user's bag holds gifts (the panel's bag tab shows)
            return map("list", list, "bag", me.storage.values().stream().anyMatch(n -> n > 0) ? 1 : 0);
        });
        on("api/service/getUserStorage", r -> {
            User me = me(r);
            List<Object> list = new ArrayList<>();
            for (Map.Entry<Long, Integer> e : me.storage.entrySet()) {
                Gift g = s.gifts.get(e.getKey().intValue());
                if (g != null && e.getValue() > 0) list.add(gift(g, e.getValue()));
            }
            return map("list", list);
        });
        on("api/service/sendGift", r -> {
            User me = me(r);
            User to = other(r.lng(0, "rid", "receiverUid"));
            Gift g = s.gifts.get(r.integer(0, "giftId"));
            if (g == null) throw error("礼物不存在");
            int num = Math.max(1, r.integer(1, "giftNum", "num"));
            int inBag = me.storage.getOrDefault((long) g.id, 0);
            if (inBag >= num) {
                me.storage.put((long) g.id, inBag - num);
            } else {
                pay(me, g.coin * num, "礼物消费");
            }
            int share = (int) (g.coin * num * INCOME_SHARE);
            earn(to, share, "礼物收益");
            long streamId = r.lng(0, "streamId");
            Call c = s.calls.get(streamId);
            if (c != null && c.state == 1) {
                c.giftIncome += share;
                push.push(to.uid, "push_gift_income", map("giftIncome", c.giftIncome, "streamId", streamId));
            }
            Map<String, Object> received = gift(g, num);
            received.put("uid", me.uid);
            received.put("receiverUid", to.uid);
            push.push(to.uid, "action_receive_gift", received);
            // the gift line: the app's gift row (a custom message)
            imByServer(me, to, 0, "[礼物]" + g.name).attach = StubServer.GSON.toJson(map("msg", map("name", g.name, "url", g.url)));
            return null;
        });
    }

    private Map<String, Object> gift(Gift g, int num) {
        // its animation (webp) under the server's own files
        String anim = g.url.isEmpty() ? s.baseUrl + "files/gift" + g.id + ".webp" : g.url;
        return map("giftId", g.id, "name", g.name, "coin", g.coin, "originalCoin", g.coin, "url", g.url,
                "dynamicUrl", anim, "cornerUrl", "", "num", num, "giftNum", num);
    }

    // ---- recharge (orders stay unpaid), exchange, withdraw, records ----

    private static final int[][] PRODUCTS = {{1, 6, 60}, {2, 30, 300}, {3, 98, 1000}, {4, 298, 3100}, {5, 598, 6300}};
    /** The 1-yuan pack the discount offer sells (not in the recharge list): {id, yuan, coins, discounted video seconds}. */
    private static final int[] DISCOUNT = {9, 1, 10, 60};

    private void wallet() {
        on("api/payment/products", r -> {
            User me = me(r);
            boolean first = true;
            for (Order o : s.orders.values()) if (o.uid == me.uid && o.paid) first = false;
            // one product list per pay channel
            List<Object> list = new ArrayList<>();
            for (String channel : new String[]{"alipay", "weixin"}) {
                List<Object> products = new ArrayList<>();
                for (int[] p : PRODUCTS) {
                    products.add(map("productId", String.valueOf(p[0]), "price", (double) p[1], "totalCoin", p[2],
                            "sendCoin", 0, "channel", channel, "productMsg", p[2] + "金币", "haveSend", 0,
                            "chargeFirst", first && p[0] == 1 ? 1 : 0));
                }
                list.add(map("channel", channel, "products", products));
            }
            return map("list", list);
        });
        on("api/payment/{channel}/deposit/initial", r -> {
            User me = me(r);
            String productId = r.str("productId");
            Order o = new Order();
            o.uid = me.uid;
            o.channel = r.str("channel");
            o.time = System.currentTimeMillis();
            if (productId != null && productId.startsWith("vip")) {
                o.productId = productId;
                o.coins = 0;
            } else {
                int[] p = null;
                for (int[] row : PRODUCTS) if (String.valueOf(row[0]).equals(productId)) p = row;
                if (String.valueOf(DISCOUNT[0]).equals(productId)) p = DISCOUNT;
                if (p == null) throw error("商品不存在");
                o.productId = productId;
                o.coins = p[2];
                o.price = p[1];
            }
            o.orderId = "ZB" + s.nextId();
            s.orders.put(o.orderId, o);
            StubServer.log("order " + o.orderId + " created for " + me.uid + " (" + o.productId + "), unpaid");
            if ("APP".equals(r.str("type"))) {
                return map("appid", "", "partnerid", "", "prepayid", o.orderId,
                        "noncestr", UUID.randomUUID().toString().replace("-", ""),
                        "timestamp", String.valueOf(o.time / 1000), "package", "Sign=WXPay", "sign", "");
            }
            return map("alipayParams", "out_trade_no=" + o.orderId + "&total_amount=" + o.price, "orderId", o.orderId);
        });
        on("api/bank/exchange/products", r -> {
            User me = me(r);
            List<Object> out = new ArrayList<>();
            for (int[] p : EXCHANGE_PRODUCTS) {
                out.add(map("productId", String.valueOf(p[0]), "consumeDiamond", p[1], "coin", p[2], "rmb", 0,
                        "icon", s.baseUrl + "sys/record/exchange.png"));
            }
            return out;
        });
        on("api/bank/atm/products", r -> {
            User me = me(r);
            List<Object> out = new ArrayList<>();
            for (int[] p : WITHDRAW_PRODUCTS) {
                out.add(map("productId", String.valueOf(p[0]), "consumeDiamond", p[1], "rmb", p[2], "coin", 0,
                        "icon", s.baseUrl + "sys/record/withdraw.png"));
            }
            return out;
        });
        on("api/bank/atm/exchangeRule", r -> map("title", "兑换规则", "content", EXCHANGE_PRODUCTS[0][1] + "钻石可兑换"
                + EXCHANGE_PRODUCTS[0][2] + "金币；" + WITHDRAW_PRODUCTS[0][1] + "钻石可提现" + WITHDRAW_PRODUCTS[0][2] + "元"));
        on("api/bank/atm/exchange", r -> {
            User me = me(r);
            String productId = r.str("productId");
            int[] p = null;
            for (int[] row : EXCHANGE_PRODUCTS) {
                if (String.valueOf(row[0]).equals(productId)) p = row;
            }
            if (p == null) throw error("商品不存在");
            if (me.income < p[1]) throw error("钻石不足");
            me.income -= p[1];
            me.balance += p[2];
            txn(me, "consume", "兑换金币", p[2], "金币");
            String now = Store.time(System.currentTimeMillis());
            me.exchanges.add(0, map("title", "兑换金币", "type", 1, "value", "+" + p[2], "unit", "金币",
                    "status", "已到账", "statusColor", "#4CAF50", "exchangeTimeMsg", "兑换时间", "exchangeTime", now,
                    "doneTimeMsg", "到账时间", "doneTime", now, "icon", s.baseUrl + "sys/record/exchange.png"));
            push.push(me.uid, "change_balance", map("balance", me.balance));
            return null;
        });
        on("api/bank/atm/user/types", r -> {
            User me = me(r);
            int[] p = withdrawProduct(r.str("productId"));
            List<Object> out = new ArrayList<>();
            for (int payment : new int[]{1, 2}) {
                String account = me.withdrawAccounts.get(String.valueOf(payment));
                out.add(map("payment", payment, "account", account, "name", me.idCardName, "phone", me.phone,
                        "desc", payment == 1 ? "支付宝" : "银行卡", "realRMB", p == null ? null : (double) p[2]));
            }
            return out;
        });
        on("api/bank/atm/edit", r -> {
            User me = me(r);
            String account = r.str("account");
            if (account == null || account.isEmpty()) throw error("请填写账号");
            me.withdrawAccounts.put(String.valueOf(r.integer(1, "type")), account);
            return null;
        });
        on("api/bank/atm/preorder", r -> {
            User me = me(r);
            if (me.namedVerify != 1) throw new ApiError(40006, "请先完成实名认证");
            int payment = r.integer("bls".equals(r.str("channel")) ? 2 : 1, "atmType");
            if (!me.withdrawAccounts.containsKey(String.valueOf(payment))) throw error("请先绑定提现账号");
            int[] p = withdrawProduct(r.str("productId"));
            if (p == null) throw error("商品不存在");
            if (me.income < p[1]) throw error("钻石不足");
            me.income -= p[1];
            me.exchanges.add(0, map("title", "提现", "type", 2, "value", "+" + p[2], "unit", "元",
                    "status", "审核中", "statusColor", "#FF9800", "exchangeTimeMsg", "申请时间",
                    "exchangeTime", Store.time(System.currentTimeMillis()), "doneTimeMsg", "到账时间", "doneTime", "",
                    "icon", s.baseUrl + "sys/record/withdraw.png"));
            return null;
        });
        on("api/bank/{transactionType}/list", r -> {
            User me = me(r);
            String kind = r.str("transactionType");
            List<Object> out = new ArrayList<>();
            for (Txn t : me.txns) {
                if (t.kind.equals(kind)) {
                    out.add(map("title", t.title, "value", (t.value > 0 ? "+" : "") + t.value,
                            "unit", t.unit, "timestamp", t.time / 1000, "type", t.value > 0 ? 1 : 2,
                            "icon", s.baseUrl + "sys/record/" + kind + (t.value > 0 ? "_in" : "_out") + ".png"));
                }
            }
            return Store.page(out, r.integer(0, "offset"), r.integer(20, "size"));
        });
        on("api/bank/exchange/list", r -> {
            User me = me(r);
            return Store.page(me.exchanges, r.integer(0, "offset"), r.integer(20, "size"));
        });
    }

    /** Coin products {id, diamonds, coins} and cash products {id, diamonds, yuan}. */
    private static final int[][] EXCHANGE_PRODUCTS = {{101, 100, 100}, {102, 500, 500}, {103, 1000, 1000}};
    private static final int[][] WITHDRAW_PRODUCTS = {{201, 1000, 10}, {202, 5000, 50}, {203, 10000, 100}};

    private static int[] withdrawProduct(String productId) {
        for (int[] row : WITHDRAW_PRODUCTS) {
            if (String.valueOf(row[0]).equals(productId)) return row;
        }
        return null;
    }

    /** A test's own payment of an order: credits the coins (the 1-yuan pack's minutes too) or the VIP, and tells the client. */
    boolean payOrder(String orderId) {
        Order o = s.orders.get(orderId);
        if (o == null || o.paid) return false;
        o.paid = true;
        User u = s.user(o.uid);
        if (o.productId.startsWith("vip")) {
            int type = Integer.parseInt(o.productId.substring(3));
            int days = type == 1 ? 30 : type == 2 ? 90 : 365;
            u.vipType = type;
            u.vipEnd = Math.max(u.vipEnd, System.currentTimeMillis()) + days * 86_400_000L;
        } else {
            u.balance += o.coins;
            if (String.valueOf(DISCOUNT[0]).equals(o.productId)) u.oneDiscountMinutes += DISCOUNT[3] / 60;
            txn(u, "consume", "充值", o.coins, "金币");
            push.push(u.uid, "change_balance", map("balance", u.balance));
        }
        notice(u, "充值成功：订单 " + orderId);
        return true;
    }

    // ---- test hooks ----

    private void tests() {
        on("stub/push", r -> {
            long uid = r.lng(0, "uid");
            if (s.user(uid) == null) throw error("用户不存在");
            JsonElement data = r.body.get("data");
            push.push(uid, r.str("action"), data == null ? null : StubServer.GSON.fromJson(data, Object.class));
            return null;
        });
        on("stub/sms", r -> map("code", s.smsCodes.get(r.str("phone"))));
        on("stub/orders", r -> new ArrayList<>(s.orders.values()));
        // the IM and RTC services' side, which their stand-ins in the app's process ask over HTTP
        on("stub/im", r -> {
            // an IM client's pull (the IM login is not checked here): what was sent through the IM service for or to accid since its last pull
            List<ImMessage> in = s.imInbox.remove(r.lng(0, "accid"));
            return in == null ? new ArrayList<>() : in;
        });
        on("stub/im/users", r -> {
            // IM profiles (NimUserInfo) of the accounts asked: nick, portrait and the app's user JSON as the extension
            List<Object> out = new ArrayList<>();
            for (String accid : (r.str("accids") == null ? "" : r.str("accids")).split(",")) {
                User u = accid.matches("\\d{1,18}") ? s.user(Long.parseLong(accid)) : null;
                if (u != null) out.add(map("accid", accid, "name", u.nick, "avatar", u.portrait, "extension", StubServer.GSON.toJson(s.userInfo(u, null))));
            }
            return out;
        });
        on("stub/rtc", r -> {
            // the members of an RTC channel (a call's streamId): its caller once invited, both sides once accepted
            Call c = s.calls.get(r.lng(0, "channel"));
            return c == null || c.state == 2 ? List.of() : c.state == 1 ? List.of(c.caller, c.callee) : List.of(c.caller);
        });
        on("stub/messages", r -> {
            long uid = r.lng(0, "uid");
            List<Object> out = new ArrayList<>();
            for (ImMessage m : s.messages) if (uid == 0 || m.from == uid || m.to == uid) out.add(m);
            return out;
        });
    }
}
