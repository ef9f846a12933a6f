// Stands in for the backend's database: the stub server's in-memory state (see StubServer).
package server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Everything the stub server knows, in memory. Callers hold the Store's monitor while they read
 * or change it (StubServer does so for every request).
 */
public final class Store {

    public String baseUrl;
    public int socketPort;
    /** The app version the config offers as the latest (upgradeInfo.lastVersion). */
    public String lastVersion = "1.0.0";
    /** Whether verified women get quick accost on Main (womanShowSollatixInHome): its daily auto-show. */
    public boolean womanSollatixInHome;
    /** The config's homeControl: 1 sends the app's config poll to the staging host. */
    public int homeControl;
    /** The config's gardenShow: 1 shows the garden (H5) entries. */
    public int gardenShow;
    /** How many config fetches to come fail (the app polls again until one succeeds). */
    public int configFails;

    final AtomicLong ids = new AtomicLong(1000);
    final AtomicLong uids = new AtomicLong(100000);

    public final Map<Long, User> users = new LinkedHashMap<>();
    public final Map<String, Long> tokens = new HashMap<>();
    /** phone -> the last code sent to it */
    public final Map<String, String> smsCodes = new HashMap<>();
    public final Map<Long, Moment> moments = new LinkedHashMap<>();
    public final Map<Long, Call> calls = new LinkedHashMap<>();
    public final Map<String, Order> orders = new LinkedHashMap<>();
    public final Map<String, Upload> uploads = new HashMap<>();
    public final Map<Integer, Gift> gifts = new LinkedHashMap<>();
    public final List<Map<String, Object>> reports = new ArrayList<>();
    public final List<Map<String, Object>> feedback = new ArrayList<>();
    /** Messages sent through the server (paid IM, greetings, photo-wall sends). */
    public final List<ImMessage> messages = new ArrayList<>();
    /** The messages the server sent through the IM service, by user, until that user's IM client pulls them. */
    public final Map<Long, List<ImMessage>> imInbox = new HashMap<>();
    /** The banners: {image (under the base URL), mroute, extra}. */
    public final List<Map<String, Object>> banners = new ArrayList<>();
    /** Men waiting for a match: uid -> call type. */
    public final Map<Long, Integer> matching = new LinkedHashMap<>();

    public static final class User {
        public long uid;
        public String phone;
        public String countryCode = "86";
        /** 0 incomplete, 1 active, 2 banned, 3 deleted */
        public int status;
        /** 1 man, 0 woman */
        public int gender = 1;
        public String nick = "";
        public String portrait = "";
        public String birthday = "";
        public String signature = "";
        public String province = "";
        public String city = "";
        public String fromProvince = "", fromCity = ""; // the home town
        public int height;
        public int weight;
        public String job = "";
        public String edu = "";
        public String marriage = "";
        public String interestTag = "";
        public String video = "";
        public String videoThumb = "";
        public long videoId;
        public int videoLength;
        public String voice = "";
        public int voiceLength;
        public final List<Photo> photos = new ArrayList<>();

        public int balance;
        public int income;
        public int giftIncome;
        public int videoPrice = 60;
        public int voicePrice = 30;
        public int imPrice = 10;
        public int priceId = 1;
        public int imPriceId = 1;
        public int freeMessages;

        public int namedVerify;
        public int humanVerify;
        public String idCardName;
        public String bizToken;

        public boolean manager;
        public String inviteCode;
        public long invitedBy;
        /** Sign-up time (ms): an invitation code binds only in the first 48 hours. */
        public long regTime = System.currentTimeMillis();
        public int vipType;
        public long vipEnd;
        public boolean online;
        public long lastSeen;
        /** When the user's socket last pinged. */
        public long lastPing;
        public double lat;
        public double lng;
        public String token;

        public final Set<Long> follows = new LinkedHashSet<>();
        public final Set<Long> blocks = new LinkedHashSet<>();
        public final List<long[]> visitors = new ArrayList<>();
        public final Map<Long, Integer> storage = new LinkedHashMap<>();
        public final Set<String> signDays = new LinkedHashSet<>();
        public final Set<String> tasksClaimed = new LinkedHashSet<>();
        public final List<Txn> txns = new ArrayList<>();
        public final List<Map<String, Object>> exchanges = new ArrayList<>();
        public final List<Map<String, Object>> notices = new ArrayList<>();
        public final List<Map<String, Object>> momentMsgs = new ArrayList<>();
        public final List<Map<String, Object>> records = new ArrayList<>();
        /** Greeting templates: type 1 text, 2 voice, 3 image. */
        public final List<Greeting> greetings = new ArrayList<>();
        public final Map<String, String> withdrawAccounts = new LinkedHashMap<>();
        /** Card bag: free-call and discount cards {title, buttonText, mroute, extra, endTime (s)}. */
        public final List<Map<String, Object>> cards = new ArrayList<>();
        /** How many of the cards the discount check has announced (free call time got). */
        public int cardsTold;
        public int unreadFans;
        /** How many of the visits the user has looked at (the visitor list): later visits bring new visitors. */
        public int visitorsSeen;
        public boolean deviceReported;
        /** Free call minutes granted to the user (video, voice) and minutes at the 1-yuan rate. */
        public int videoFreeMinutes, voiceFreeMinutes, oneDiscountMinutes;
        /** A super exposure granted from start to end (s): the home list shows the user on top meanwhile. */
        public long exposureStart, exposureEnd;

        /** Connected to the socket, or seen over HTTP in the last two minutes. */
        public boolean isOnline() {
            return online || System.currentTimeMillis() - lastSeen < 120_000;
        }

        public boolean isWoman() {
            return gender == 0;
        }

        /** A member while the membership runs (its end has not passed). */
        public boolean isVip() {
            return vipType > 0 && vipEnd > System.currentTimeMillis();
        }

        /** The visitors among the visits from index from on, counted as the visitor list gives them: once each. */
        public int visitorsSince(int from) {
            Set<Long> uids = new LinkedHashSet<>();
            for (long[] v : visitors.subList(from, visitors.size())) uids.add(v[0]);
            return uids.size();
        }

        public int age() {
            if (birthday == null || birthday.length() < 4) return 0;
            try {
                int year = Integer.parseInt(birthday.substring(0, 4));
                return Math.max(0, java.time.Year.now().getValue() - year);
            } catch (NumberFormatException e) {
                return 0;
            }
        }
    }

    public static final class Photo {
        public long id;
        public String url;
        /** 0 approved, 1 in review (a new upload), 2 rejected: as the app reads it */
        public int state = 1;
    }

    public static final class Greeting {
        public long id;
        public int type;
        public String content;
        public String remark = "";
        public long voiceLength;
        /** The parts the template editor sends together (text, voice, image), each kept; content is the one of its type. */
        public String text = "", voice = "", image = "";
        /** 0 approved (the app lists only these), 1 in review */
        public int status = 0;
        /** The list the app saved it into: HELLO (add/hello/word) or, as a heart word (add/heart/word), PHRASE (text only) or TEMPLATE (with a voice or an image). */
        public int kind = HELLO;
        public static final int HELLO = 0, PHRASE = 1, TEMPLATE = 2;
    }

    public static final class Moment {
        public long id;
        public long uid;
        public String content = "";
        public final List<String> images = new ArrayList<>();
        public String video = "";
        public long videoLength;
        public long time;
        public int level;
        public final Set<Long> likes = new LinkedHashSet<>();
        public final List<Comment> comments = new ArrayList<>();
        public boolean deleted;
    }

    public static final class Comment {
        public long id;
        public long uid;
        public String content;
        public long time;
    }

    public static final class Call {
        public long streamId;
        public long caller;
        public long callee;
        /** 1 voice, 2 video */
        public int type;
        /** 0 match, 1 invite */
        public int source;
        /** 0 ringing, 1 talking, 2 ended */
        public int state;
        public long start;
        public long talkStart;
        public long end;
        public int paidMinutes;
        public int price;
        public int income;
        public int giftIncome;
        public int endType;
        public long hangupBy;
        public int appraise;
        public String report;
    }

    public static final class Order {
        public String orderId;
        public long uid;
        public String productId;
        public String channel;
        public int coins;
        public double price;
        public boolean paid;
        public long time;
    }

    public static final class Upload {
        public String contentType;
        public byte[] bytes;
    }

    public static final class Gift {
        public int id;
        public String name;
        public int coin;
        public String url;
    }

    public static final class Txn {
        /** The list it is on: consume (coins, 交易明细) or income (diamonds earned, 收入明细); value is + in, - out. */
        public String kind;
        public String title;
        public int value;
        public String unit;
        public long time;
    }

    public static final class ImMessage {
        public long from;
        public long to;
        /** 0 text, 1 voice, 2 image */
        public int type;
        public String content;
        public long time;
        /** The greeting it was sent from, or 0. */
        public long greetingId;
        /** A custom message's attachment JSON (the app's row of it), or null. */
        public String attach;
        /** A voice's length in seconds (the greeting's), or 0. */
        public long voiceLength;
    }

    public Store() {
        seed();
    }

    long nextId() {
        return ids.incrementAndGet();
    }

    /** A message from one user to another, kept as the IM sent it now. */
    public ImMessage message(long from, long to, int type, String content) {
        ImMessage m = new ImMessage();
        m.from = from;
        m.to = to;
        m.type = type;
        m.content = content;
        m.time = System.currentTimeMillis();
        messages.add(m);
        return m;
    }

    public User user(long uid) {
        return users.get(uid);
    }

    public User newUser(String phone) {
        User u = new User();
        u.uid = uids.incrementAndGet();
        u.phone = phone;
        u.inviteCode = "Z" + u.uid;
        users.put(u.uid, u);
        return u;
    }

    /** Two women and a man, active, so that a new user finds someone to call, message and gift. */
    private void seed() {
        String[][] people = {
                {"13900000001", "0", "小雨", "1998-05-01", "深圳"},
                {"13900000002", "0", "晴天", "1996-09-12", "广州"},
                {"13900000003", "1", "阿杰", "1993-02-20", "北京"},
        };
        for (String[] p : people) {
            User u = newUser(p[0]);
            u.gender = Integer.parseInt(p[1]);
            u.nick = p[2];
            u.birthday = p[3];
            u.city = p[4];
            u.status = 1;
            if (u.isWoman()) {
                u.namedVerify = 1;
                u.humanVerify = 1;
            }
        }
        String[][] giftRows = {{"玫瑰", "10"}, {"爱心", "50"}, {"跑车", "1000"}};
        int id = 1;
        for (String[] g : giftRows) {
            Gift gift = new Gift();
            gift.id = id++;
            gift.name = g[0];
            gift.coin = Integer.parseInt(g[1]);
            gift.url = "";
            gifts.put(gift.id, gift);
        }
        banners.add(map("image", "sys/banner/tasks.png", "mroute", "route", "extra", "{\"name\":\"/reward_center\"}"));
        banners.add(map("image", "sys/banner/vip.png", "mroute", "route", "extra", "{\"name\":\"/vip\"}"));
    }

    // ---- JSON views (field names as the app's models read them) ----

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            if (kv[i + 1] != null) m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    /** 0 none, 1 viewer follows u, 2 both follow each other */
    int followState(User viewer, User u) {
        if (viewer == null || u == null || !viewer.follows.contains(u.uid)) return 0;
        return u.follows.contains(viewer.uid) ? 2 : 1;
    }

    /** The short user (BaseUser, ContactUser, comment and message authors). */
    Map<String, Object> baseUser(User u, User viewer) {
        return map("uid", u.uid, "nickName", u.nick, "nick", u.nick, "portrait", u.portrait,
                "avatar", u.portrait, "gender", u.gender, "age", u.age(), "online", u.isOnline() ? 1 : 0,
                "namedVerify", u.namedVerify, "humanVerify", u.humanVerify, "signature", u.signature,
                "location", u.city, "isFollow", followState(viewer, u));
    }

    /** UserInfo: the signed-in user's own record, or another user as a list item. */
    Map<String, Object> userInfo(User u, User viewer) {
        Map<String, Object> m = baseUser(u, viewer);
        boolean self = viewer != null && viewer.uid == u.uid;
        m.put("status", u.status);
        m.put("birthday", u.birthday);
        m.put("province", u.province);
        m.put("city", u.city);
        m.put("height", u.height);
        m.put("videoPrice", u.videoPrice);
        m.put("voicePrice", u.voicePrice);
        m.put("imPrice", u.imPrice);
        m.put("video", u.video);
        m.put("videoId", u.videoId);
        m.put("isManager", u.manager);
        m.put("vipIcon", vipIcon(u));
        if (self) {
            m.put("phoneNumber", u.phone);
            m.put("balance", u.balance);
            m.put("incomeValue", u.income);
            m.put("inviteCode", u.inviteCode);
            m.put("newFansCount", u.unreadFans);
            int fans = 0, friends = 0;
            for (User o : users.values()) {
                if (o.status != 3 && o.follows.contains(u.uid)) {
                    fans++;
                    if (u.follows.contains(o.uid)) friends++;
                }
            }
            m.put("friendCount", friends);
            m.put("followCount", u.follows.size());
            m.put("fansCount", fans);
            m.put("visitorCount", u.visitorsSince(0));
            m.put("newVisitorCount", u.visitorsSince(u.visitorsSeen));
            m.put("videoFreeMinutes", u.videoFreeMinutes);
            m.put("voiceFreeMinutes", u.voiceFreeMinutes);
            m.put("oneDiscountMinutes", u.oneDiscountMinutes);
        }
        return m;
    }

    List<Map<String, Object>> photos(User u) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Photo p : u.photos) {
            out.add(map("id", p.id, "photo", p.url, "url", p.url, "thum", p.url, "state", p.state));
        }
        return out;
    }

    /** UserProfile: the profile page of u as the viewer sees it. */
    Map<String, Object> profile(User u, User viewer) {
        Map<String, Object> m = userInfo(u, viewer);
        m.put("weight", u.weight);
        m.put("fromProvince", u.fromProvince);
        m.put("fromCity", u.fromCity);
        m.put("job", u.job);
        m.put("edu", u.edu);
        m.put("marriage", u.marriage);
        m.put("videoThumb", u.videoThumb);
        m.put("videoLength", u.videoLength);
        m.put("voice", u.voice);
        m.put("voiceLength", u.voiceLength);
        m.put("photoList", photos(u));
        double heartScore = heartScore(viewer, u);
        m.put("heartScore", heartScore);
        m.put("heartLevelUrl", heartLevelUrl(heartScore));
        m.put("isBlack", viewer != null && viewer.blocks.contains(u.uid) ? 1 : 0);
        List<Map<String, Object>> recent = new ArrayList<>();
        for (Moment mo : moments.values()) {
            if (mo.uid == u.uid && !mo.deleted && recent.size() < 4) {
                String thum = mo.images.isEmpty() ? mo.video : mo.images.get(0);
                recent.add(map("id", mo.id, "thum", thum, "video", mo.video));
            }
        }
        m.put("momentList", recent);
        if (viewer != null && viewer.uid != u.uid) m.put("visitTips", "最近" + u.visitorsSince(0) + "人看过TA");
        // 0 until the viewer has greeted u: the profile and its video list offer the accost
        m.put("sayHello", viewer != null && greeted(viewer, u) ? 1 : 0);
        m.put("affective", u.marriage);
        m.put("constellation", constellation(u.birthday));
        // the saved interest tag groups (the app sends them back as JSON), or the one group with none picked
        m.put("interestTagList", u.interestTag.isEmpty() ? List.of(interestGroup("1", new ArrayList<>()))
                : new com.google.gson.Gson().fromJson(u.interestTag, List.class));
        return m;
    }

    /** Whether from has sent to any message (a greeting or a chat). */
    boolean greeted(User from, User to) {
        for (ImMessage msg : messages) if (msg.from == from.uid && msg.to == to.uid) return true;
        return false;
    }

    static Map<String, Object> interestGroup(String type, List<Object> labels) {
        return map("name", "兴趣爱好", "type", type, "textColor", "#333333", "bgColor", "#F5F5F5",
                "strokeColor", "#E0E0E0", "labelList", labels);
    }

    /** The star sign of a yyyy-MM-dd birthday. */
    static String constellation(String birthday) {
        if (birthday == null || birthday.length() < 10) return "";
        int month = Integer.parseInt(birthday.substring(5, 7)), day = Integer.parseInt(birthday.substring(8, 10));
        int[] firstDay = {20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22};
        String[] signs = {"摩羯座", "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "摩羯座"};
        return signs[day < firstDay[month - 1] ? month - 1 : month];
    }

    /** Heart score between two users: grows with their paid messages and calls. */
    double heartScore(User a, User b) {
        if (a == null || b == null || a.uid == b.uid) return 0;
        int n = 0;
        for (ImMessage msg : messages) {
            if ((msg.from == a.uid && msg.to == b.uid) || (msg.from == b.uid && msg.to == a.uid)) n++;
        }
        for (Call c : calls.values()) {
            if ((c.caller == a.uid && c.callee == b.uid) || (c.caller == b.uid && c.callee == a.uid)) {
                n += 5 * c.paidMinutes;
            }
        }
        return Math.round(n * 10) / 100.0;
    }

    /** The heart levels: the score each one starts at (heartScore/detail lists them). */
    static final double[] HEART_LEVELS = {1, 5, 20};

    /** A running member's tier icon (sys/vip1.png ...), or "" for a non-member. */
    String vipIcon(User u) {
        return u.isVip() ? baseUrl + "sys/vip" + u.vipType + ".png" : "";
    }

    /** The icon of the heart level a heart score reaches (sys/heart/level1.png ...), or "" below the first. */
    String heartLevelUrl(double score) {
        int level = 0;
        for (double step : HEART_LEVELS) if (score >= step) level++;
        return level == 0 ? "" : baseUrl + "sys/heart/level" + level + ".png";
    }

    Map<String, Object> momentInfo(Moment mo, User viewer) {
        User author = users.get(mo.uid);
        // A video's picture is its own URL, as in the profile's recent moments: no frame is cut here.
        Map<String, Object> m = map("id", mo.id, "userInfo", userInfo(author, viewer),
                "time", time(mo.time), "content", mo.content, "images", mo.images, "imagesThum", mo.images,
                "commentNum", mo.comments.size(), "likeNum", mo.likes.size(),
                "postsLiked", viewer != null && mo.likes.contains(viewer.uid) ? 1 : 0,
                "location", author.city, "video", mo.video, "videoImg", mo.video, "level", mo.level,
                "sayHello", 0);
        return m;
    }

    Map<String, Object> comment(Comment c, User viewer) {
        User u = users.get(c.uid);
        return map("id", c.id, "content", c.content, "nick", u.nick, "portrait", u.portrait, "uid", u.uid,
                "time", time(c.time), "userInfo", baseUser(u, viewer));
    }

    static String time(long millis) {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(millis));
    }

    static <T> List<T> page(List<T> all, int offset, int size) {
        if (size <= 0) size = 20;
        int from = Math.min(Math.max(offset, 0), all.size());
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }
}
