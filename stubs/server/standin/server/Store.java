/*
 * Stand-in for the app's API server (the real one can't be had): the in-memory state of one running
 * stand-in (accounts, tokens, SMS codes, relations, moments, comments, files, orders ...) and the
 * views the app parses (ProfileModel, MomentsModel, CommentModel, BasePageBean). Guarded by the
 * server: every handler runs while holding this object's monitor.
 */
package standin.server;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Predicate;

import static standin.server.Api.bad;
import static standin.server.Api.fail;
import static standin.server.Api.obj;

final class Store {

    static final class User {
        long id;
        String mobile, password, nickname, avatar, profile, userNo;
        /** 0 none yet, 1 personal, 2 company */
        int userType;
        /** personal real name: 0 no, 1 verified */
        int personStatus;
        /** company: 0 nothing, 201 filled not submitted, 202 passed, 203 failed, 204 verifying */
        int corpStatus;
        /** 1 bank (face) route, 2 WeBank route */
        int corpMethod = 1;
        String realName, idCardNo;
        JsonObject corpInfo;
        boolean agreeMomentNorm, intelligentPush = true, searchDraftHelper, followFanVisible = true, disabled;
        /** 1 = account deletion applied for */
        int invalidateStatus;
        final LinkedHashMap<Long, Long> follows = new LinkedHashMap<>();
        final LinkedHashMap<Long, Long> blocks = new LinkedHashMap<>();
        final Map<Long, String> remarks = new HashMap<>();
        final List<Integer> tags = new ArrayList<>();
        final Map<String, Benefit> benefits = new HashMap<>();
        boolean contractSigned;
        int vipLevel = -1;
        String vipName;
        long vipExpiredTime;
    }

    /** A verification flow: the flowId the app carries between sending a code and using it. */
    static final class Flow {
        String id, kind, mobile, name, idCardNo;
        long userId;
    }

    static final class Moment {
        long id, userId, time;
        String text, video;
        List<String> pics = new ArrayList<>();
        /** 0 public, 1 hidden from the users in hidden */
        int scope;
        Set<Long> hidden = new HashSet<>();
        final LinkedHashMap<Long, Long> likes = new LinkedHashMap<>();
        boolean deleted, risky;
    }

    static final class Comment {
        long id, momentId, userId, time;
        /** 0 for a comment on the moment, else the top comment of the thread */
        long rootId;
        long replyToId;
        String text;
        boolean deleted;
    }

    static final class Benefit {
        int limitType = 1;
        int status;
        int availableNum;
    }

    static final class Order {
        String orderNo, goodsId, goodsName, serviceType;
        long userId, time;
        int goodsNum;
        String payAmt;
        boolean paid;
    }

    static final class Report {
        long id, userId, beReportId, reasonId, time, resultTime;
        int type;
        String reason, content, result;
        List<String> imageUrls;
    }

    final String baseUrl;
    private final SecureRandom random = new SecureRandom();
    private long seq = 10000;
    private long clock;

    final Map<Long, User> users = new LinkedHashMap<>();
    final Map<String, Long> tokens = new HashMap<>();
    final Map<String, String> codes = new HashMap<>();
    final Map<String, Flow> flows = new HashMap<>();
    final Map<Long, Moment> moments = new LinkedHashMap<>();
    final Map<Long, Comment> comments = new LinkedHashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    final Map<String, Order> orders = new LinkedHashMap<>();
    final List<Report> reports = new ArrayList<>();
    final List<Map<String, Object>> feedback = new ArrayList<>();
    /** requests whose outcome belongs to people or outside services (group applications, assistant ...) */
    final List<Map<String, Object>> requests = new ArrayList<>();
    final Map<Long, Set<Long>> newsLikes = new HashMap<>();
    final Set<String> stsKeys = new HashSet<>();
    int version, lowestVersion;
    String versionName, downloadUrl, versionContent;

    Store(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    long nextId() {
        return ++seq;
    }

    /** milliseconds, strictly increasing, so time cursors never tie */
    long now() {
        clock = Math.max(clock + 1, System.currentTimeMillis());
        return clock;
    }

    String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    // ---- accounts, codes, flows

    User user(long id) {
        User u = users.get(id);
        if (u == null) throw fail("用户不存在");
        return u;
    }

    User byMobile(String mobile) {
        for (User u : users.values()) if (u.mobile.equals(mobile)) return u;
        return null;
    }

    static String mobile(String s) {
        if (s == null || s.isBlank()) throw bad("请输入手机号");
        s = s.trim();
        if (!s.matches("1\\d{10}")) throw bad("请输入正确的手机号");
        return s;
    }

    /** The SMS gateway is outside: the code "sent" is kept as the last code of that mobile. */
    String sendCode(String mobile) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(mobile, code);
        return code;
    }

    void checkCode(String mobile, String code, boolean consume) {
        if (code == null || code.isBlank()) throw bad("请输入验证码");
        String sent = codes.get(mobile);
        if (sent == null || !sent.equals(code.trim())) throw fail("验证码错误");
        if (consume) codes.remove(mobile);
    }

    Flow newFlow(String kind, User u, String mobile) {
        Flow f = new Flow();
        f.id = randomHex(12);
        f.kind = kind;
        f.userId = u.id;
        f.mobile = mobile;
        flows.put(f.id, f);
        return f;
    }

    Flow flow(String id, String kind, User u) {
        Flow f = id == null ? null : flows.get(id);
        if (f == null || !f.kind.equals(kind) || f.userId != u.id) throw fail("请先获取验证码");
        return f;
    }

    String issueToken(User u) {
        String t = randomHex(16);
        tokens.put(t, u.id);
        return t;
    }

    /** 18-char resident ID: 17 digits, a check character, a real birth date and the ISO 7064 check. */
    static boolean idCardOk(String s) {
        if (s == null || !s.matches("\\d{17}[\\dXx]")) return false;
        try {
            java.time.LocalDate d = java.time.LocalDate.parse(s.substring(6, 14), java.time.format.DateTimeFormatter.BASIC_ISO_DATE);
            if (d.isAfter(java.time.LocalDate.now()) || d.getYear() < 1900) return false;
        } catch (java.time.format.DateTimeParseException e) {
            return false;
        }
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (s.charAt(i) - '0') * w[i];
        return "10X98765432".charAt(sum % 11) == Character.toUpperCase(s.charAt(17));
    }

    /** the status login and the routing read: personal status or the company one */
    int realNameStatus(User u) {
        if (u.userType == 1) return u.personStatus;
        if (u.userType == 2) return u.corpStatus == 0 ? 201 : u.corpStatus;
        return 0;
    }

    // ---- relations

    List<User> fans(User u) {
        List<User> out = new ArrayList<>();
        for (User x : users.values()) if (x.follows.containsKey(u.id)) out.add(x);
        out.sort(Comparator.comparing((User x) -> x.follows.get(u.id)).reversed());
        return out;
    }

    List<User> followed(User u) {
        List<User> out = new ArrayList<>();
        for (long id : u.follows.keySet()) out.add(users.get(id));
        out.sort(Comparator.comparing((User x) -> u.follows.get(x.id)).reversed());
        return out;
    }

    /** 0 none, 1 the viewer follows, 2 followed by the user, 3 both */
    static int followEach(User v, User u) {
        if (v == null || v.id == u.id) return 0;
        return (v.follows.containsKey(u.id) ? 1 : 0) + (u.follows.containsKey(v.id) ? 2 : 0);
    }

    /** 0 none, 1 the viewer blocked the user, 2 the user blocked the viewer, 3 both */
    static int blackEach(User v, User u) {
        if (v == null || u == null || v.id == u.id) return 0;
        return (v.blocks.containsKey(u.id) ? 1 : 0) + (u.blocks.containsKey(v.id) ? 2 : 0);
    }

    static String remark(User v, User u) {
        return v == null || u == null ? null : v.remarks.get(u.id);
    }

    // ---- views the app parses

    String corpName(User u) {
        return u.corpStatus == 202 && u.corpInfo != null && u.corpInfo.has("corpName") ? u.corpInfo.get("corpName").getAsString() : null;
    }

    /** ProfileModel */
    Map<String, Object> profile(User v, User u, Long followTime) {
        int momentNum = 0, likes = 0;
        for (Moment m : moments.values()) {
            if (m.userId != u.id || m.deleted) continue;
            if (canSee(v, m)) momentNum++;
            likes += m.likes.size();
        }
        Map<String, Object> o = obj("userId", u.id, "nickname", u.nickname, "avatar", u.avatar, "userNo", u.userNo,
                "profile", u.profile, "corpName", corpName(u), "momentNum", momentNum, "receivedLikeNum", likes,
                "fanNum", fans(u).size(), "followNum", u.follows.size(), "userType", u.userType,
                "followFanVisible", u.followFanVisible, "followEachStatus", followEach(v, u), "disableFlag", u.disabled,
                "followTime", followTime, "blackRosterEachStatus", blackEach(v, u),
                "userInvalidateStatus", u.invalidateStatus == 1 ? 2 : 1, "userRemark", remark(v, u));
        if (v != null && v.id == u.id) {
            o.put("mobile", u.mobile);
            o.putAll(config(u));
        }
        return o;
    }

    static Map<String, Object> config(User u) {
        return obj("agreeMomentNorm", u.agreeMomentNorm, "intelligentPush", u.intelligentPush,
                "searchDraftHelper", u.searchDraftHelper, "followFanVisible", u.followFanVisible);
    }

    /** PersonModel (contact sync) */
    static Map<String, Object> person(User v, User u) {
        return obj("userId", u.id, "nickname", u.nickname, "avatar", u.avatar, "profile", u.profile, "userRemark", remark(v, u));
    }

    boolean canSee(User v, Moment m) {
        if (m.deleted) return false;
        User a = users.get(m.userId);
        if (v != null && v.id == a.id) return true;
        if (m.risky || a.disabled) return false;
        if (v == null) return m.scope == 0;
        if (m.scope == 1 && m.hidden.contains(v.id)) return false;
        return blackEach(v, a) == 0;
    }

    /** 1 shown, 2 no permission, 3 not viewable (risk), 4 deleted */
    int displayStatus(User v, Moment m) {
        if (m.deleted) return 4;
        if (m.risky && (v == null || v.id != m.userId)) return 3;
        return canSee(v, m) ? 1 : 2;
    }

    int commentCount(Moment m) {
        int n = 0;
        for (Comment c : comments.values()) if (c.momentId == m.id && !c.deleted) n++;
        return n;
    }

    int hot(Moment m) {
        return m.likes.size() + commentCount(m);
    }

    /** MomentsModel */
    Map<String, Object> moment(User v, Moment m) {
        User a = users.get(m.userId);
        return obj("momentId", m.id, "userId", a.id, "nickname", a.nickname, "avatar", a.avatar, "userRemark", remark(v, a),
                "writingContent", m.text, "picUrls", m.pics.isEmpty() ? null : m.pics, "video", m.video,
                "publishTime", m.time, "likeNum", m.likes.size(), "commentNum", commentCount(m),
                "likeStatus", v != null && m.likes.containsKey(v.id), "hotVal", hot(m),
                "displayStatus", displayStatus(v, m), "violateRuleFlag", m.risky);
    }

    Moment liveMoment(long id) {
        Moment m = moments.get(id);
        if (m == null || m.deleted) throw new Api.ApiError(5001, "该动态不存在或已删除");
        return m;
    }

    List<Comment> replies(Comment root) {
        List<Comment> out = new ArrayList<>();
        for (Comment c : comments.values()) if (c.rootId == root.id && !c.deleted) out.add(c);
        return out;
    }

    /** CommentModel; a top comment carries its first replies */
    Map<String, Object> comment(User v, Comment c, boolean children) {
        User u = users.get(c.userId);
        Comment to = c.replyToId == 0 ? null : comments.get(c.replyToId);
        User tu = to == null ? null : users.get(to.userId);
        Map<String, Object> o = obj("commentId", c.id, "momentId", c.momentId, "userId", u.id, "avatar", u.avatar,
                "nickname", u.nickname, "userRemark", remark(v, u), "blockedFlag", blackEach(v, u) != 0,
                "userDeletedFlag", false, "commentTime", c.time, "writingContent", c.text, "commentWritingContent", c.text,
                "replyToUserId", tu == null ? 0 : tu.id, "replyToUserNickname", tu == null ? null : tu.nickname,
                "replyToUserRemark", remark(v, tu), "replyToCommentId", c.replyToId,
                "replyToCommentWritingContent", to == null ? null : to.text, "parentCommentId", c.rootId);
        if (children && c.rootId == 0) {
            List<Comment> kids = replies(c);
            List<Object> first = new ArrayList<>();
            for (Comment k : kids.subList(0, Math.min(2, kids.size()))) first.add(comment(v, k, false));
            o.put("childList", first);
            o.put("loadMoreChildFlag", kids.size() > 2);
        }
        return o;
    }

    // ---- paging (BasePageBean: rowList, pageNum, totalPage, totalRecord, lastFlag)

    static Map<String, Object> page(List<?> all, int pageNum, int pageSize) {
        int from = Math.min(all.size(), (pageNum - 1) * pageSize);
        int to = Math.min(all.size(), from + pageSize);
        int totalPage = (all.size() + pageSize - 1) / pageSize;
        return obj("rowList", new ArrayList<>(all.subList(from, to)), "pageNum", pageNum, "pageSize", pageSize,
                "totalPage", totalPage, "totalRecord", all.size(), "lastFlag", to >= all.size());
    }

    /** cursor paging over an ordered list: after == null is the first page */
    static <T> Map<String, Object> cursor(List<T> ordered, Predicate<T> after, int pageSize, Function<T, Object> view) {
        List<T> rest = new ArrayList<>();
        for (T t : ordered) if (after == null || after.test(t)) rest.add(t);
        List<Object> rows = new ArrayList<>();
        for (T t : rest.subList(0, Math.min(pageSize, rest.size()))) rows.add(view.apply(t));
        int total = ordered.size();
        return obj("rowList", rows, "pageNum", (total - rest.size()) / pageSize + 1, "pageSize", pageSize,
                "totalPage", (total + pageSize - 1) / pageSize, "totalRecord", total, "lastFlag", rest.size() <= pageSize);
    }
}
