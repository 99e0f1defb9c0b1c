/*
 * Stand-in for the app's API server (the real one can't be had): moments (/api/moment/moment/...) —
 * publish with a visible range, feeds (newest, hottest = likes + comments, followed users, a guest's
 * public feed), a user's moments, detail, likes, comments and replies with counts, deletes by the
 * owner, like / comment notices, moment search — and news (/api/data/news/...). Cursor pages:
 * lastId (and hotVal for the hottest feed) or lastTime, pageSize; lastFlag marks the end.
 */
package standin.server;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

import static standin.server.Api.bad;
import static standin.server.Api.fail;
import static standin.server.Api.obj;

final class MomentApi {

    private static final String M = "/api/moment/moment/";
    private static final int NEWEST = 1, HOTTEST = 2, FOLLOWED = 3;

    /** stand-in news items: id, title, source, content */
    static final String[][] NEWS = {
            {"1", "票据市场周报：贴现利率小幅回落", "市场资讯", "本周票据市场资金面宽松，国股银票贴现利率较上周小幅回落。"},
            {"2", "中小企业融资新规解读", "市场资讯", "新规对中小企业应收账款融资提出了更便利的确权流程。"},
            {"3", "企业税务筹划的五个常见误区", "财税观察", "税务筹划应以业务真实为前提，避免以下五个常见误区。"},
            {"4", "供应链金融的数字化实践", "产业金融", "越来越多的核心企业通过数字化平台为上下游提供融资服务。"},
    };

    private MomentApi() {
    }

    static void register(StandInServer s) {
        Store st = s.store;

        s.on(M + "publishMoment", r -> {
            Store.User me = r.me();
            if (!me.agreeMomentNorm) throw fail("请先阅读并同意动态发布规范");
            Store.Moment m = new Store.Moment();
            m.text = r.text("writingContent");
            m.pics = r.strList("picUrls");
            m.video = r.text("video");
            if (m.pics.size() > 9) throw bad("最多上传9张图片");
            if (m.video != null && !m.pics.isEmpty()) throw bad("图片和视频不能同时发布");
            if (m.text == null && m.pics.isEmpty() && m.video == null) throw bad("请输入动态内容");
            if (m.text != null && m.text.length() > 2000) throw bad("动态内容最多2000字");
            m.scope = r.integer("visibleScopeType", 0) == 0 ? 0 : 1;
            if (m.scope == 1) m.hidden.addAll(r.longList("visibleScopeUserIds"));
            m.id = st.nextId();
            m.userId = me.id;
            m.time = st.now();
            st.moments.put(m.id, m);
            r.msg = "发布成功";
            return m.id;
        });

        s.on(M + "momentPageList", r -> feed(st, r, r.me(), r.integer("searchType", NEWEST)));
        // guests: public moments, hottest first (what the guest's screen says)
        s.on(M + "noauth/momentHomePage", r -> feed(st, r, r.user, r.user == null ? HOTTEST : r.integer("searchType", NEWEST)));
        s.on(M + "pageUserMomentByUserId", r -> {
            Store.User me = r.me(), u = st.user(r.id("userId", "参数错误"));
            List<Store.Moment> list = new ArrayList<>();
            for (Store.Moment m : newest(st)) if (m.userId == u.id && st.canSee(me, m)) list.add(m);
            return page(st, r, me, list, byId(r));
        });
        s.on(M + "searchMoment", r -> {
            Store.User me = r.me();
            String term = r.need("searchTerm", "请输入搜索内容").toLowerCase();
            List<Store.Moment> list = new ArrayList<>();
            for (Store.Moment m : newest(st))
                if (m.text != null && m.text.toLowerCase().contains(term) && st.canSee(me, m)) list.add(m);
            return page(st, r, me, list, byId(r));
        });

        s.onPrefix(M + "getMomentDetail/", r -> {
            Store.User me = r.me();
            Store.Moment m = st.moments.get(r.tailId());
            if (m == null) throw new Api.ApiError(5001, "该动态不存在");
            int status = st.displayStatus(me, m);
            return status > 1 ? obj("momentId", m.id, "displayStatus", status) : st.moment(me, m);
        });
        s.onPrefix(M + "userDeleteMomentById/", r -> {
            Store.Moment m = st.liveMoment(r.tailId());
            if (m.userId != r.me().id) throw fail("只能删除自己的动态");
            m.deleted = true;
            r.msg = "删除成功";
            return null;
        });
        s.onPrefix(M + "likeMoment/", r -> {
            Store.Moment m = visible(st, r.me(), r.tailId());
            m.likes.putIfAbsent(r.me().id, st.now());
            return null;
        });
        s.onPrefix(M + "unLikeMoment/", r -> {
            st.liveMoment(r.tailId()).likes.remove(r.me().id);
            return null;
        });

        // ---- comments
        s.on(M + "commentToMoment", r -> {
            Store.Moment m = visible(st, r.me(), r.id("momentId", "参数错误"));
            return comment(st, r, m, null).id;
        });
        s.on(M + "commentToComment", r -> {
            Store.Comment to = liveComment(st, r.id("commentId", "参数错误"));
            Store.Moment m = visible(st, r.me(), to.momentId);
            return comment(st, r, m, to).id;
        });
        s.onPrefix(M + "userDeleteCommentById/", r -> {
            Store.Comment c = liveComment(st, r.tailId());
            if (c.userId != r.me().id) throw fail("只能删除自己的评论");
            c.deleted = true;
            if (c.rootId == 0) for (Store.Comment k : st.replies(c)) k.deleted = true;
            r.msg = "删除成功";
            return null;
        });
        // followPublishQuery 1 = newest first, 0 = oldest first
        s.on(M + "pageCommentToMoment", r -> {
            Store.User me = r.me();
            Store.Moment m = visible(st, me, r.id("momentId", "参数错误"));
            List<Store.Comment> list = new ArrayList<>();
            for (Store.Comment c : st.comments.values()) if (c.momentId == m.id && c.rootId == 0 && !c.deleted) list.add(c);
            return commentPage(r, list, c -> st.comment(me, c, true));
        });
        s.on(M + "pageCommentToComment", r -> {
            Store.User me = r.me();
            Store.Comment c = liveComment(st, r.id("commentId", "参数错误"));
            Store.Comment root = c.rootId == 0 ? c : liveComment(st, c.rootId);
            visible(st, me, root.momentId);
            return commentPage(r, st.replies(root), x -> st.comment(me, x, false));
        });

        // ---- notices: likes on my moments, comments on my moments and replies to my comments
        s.on(M + "pageListLikedMessage", r -> {
            Store.User me = r.me();
            List<long[]> likes = new ArrayList<>();
            for (Store.Moment m : st.moments.values()) {
                if (m.userId != me.id || m.deleted) continue;
                for (Map.Entry<Long, Long> e : m.likes.entrySet())
                    if (e.getKey() != me.id) likes.add(new long[]{m.id, e.getKey(), e.getValue()});
            }
            likes.sort((a, b) -> Long.compare(b[2], a[2]));
            long lastTime = r.lng("lastTime", -1);
            return Store.cursor(likes, lastTime < 0 ? null : l -> l[2] < lastTime, r.pageSize(), l -> {
                Store.Moment m = st.moments.get(l[0]);
                Store.User u = st.users.get(l[1]);
                return obj("momentId", m.id, "userId", u.id, "nickname", u.nickname, "avatar", u.avatar,
                        "userRemark", Store.remark(me, u), "likeTime", l[2], "writingContent", m.text,
                        "picUrls", m.pics.isEmpty() ? null : m.pics, "video", m.video, "publishTime", m.time);
            });
        });
        s.on(M + "pageListCommentedMessage", r -> {
            Store.User me = r.me();
            List<Store.Comment> list = new ArrayList<>();
            for (Store.Comment c : st.comments.values()) {
                if (c.deleted || c.userId == me.id || st.moments.get(c.momentId).deleted) continue;
                if (type(st, me, c) > 0) list.add(c);
            }
            list.sort(Comparator.comparingLong((Store.Comment c) -> c.id).reversed());
            long lastId = r.lng("lastId", -1);
            return Store.cursor(list, lastId < 0 ? null : c -> c.id < lastId, r.pageSize(), c -> {
                Store.Moment m = st.moments.get(c.momentId);
                Map<String, Object> o = st.comment(me, c, false);
                o.put("commentMessageType", type(st, me, c));
                o.put("writingContent", m.text);
                o.put("picUrls", m.pics.isEmpty() ? null : m.pics);
                o.put("video", m.video);
                return o;
            });
        });

        // ---- news
        s.on("/api/data/news/page", r -> {
            List<Object> rows = new ArrayList<>();
            for (int i = NEWS.length - 1; i >= 0; i--) rows.add(news(st, r.me(), i));
            return Store.page(rows, r.pageNum(), r.pageSize());
        });
        s.on("/api/data/news/info", r -> news(st, r.me(), newsIndex(r.id("id", "参数错误"))));
        s.on("/api/data/news/likeAndUnlikes", r -> {
            long id = Long.parseLong(NEWS[newsIndex(r.id("newsId", "参数错误"))][0]);
            Set<Long> likes = st.newsLikes.computeIfAbsent(id, k -> new HashSet<>());
            if (!likes.remove(r.me().id)) likes.add(r.me().id);
            r.msg = likes.contains(r.me().id) ? "点赞成功" : "已取消点赞";
            return null;
        });
    }

    private static List<Store.Moment> newest(Store st) {
        List<Store.Moment> list = new ArrayList<>(st.moments.values());
        list.sort(Comparator.comparingLong((Store.Moment m) -> m.id).reversed());
        return list;
    }

    private static Map<String, Object> feed(Store st, Api.Req r, Store.User me, int type) {
        List<Store.Moment> list = new ArrayList<>();
        for (Store.Moment m : newest(st)) {
            if (!st.canSee(me, m)) continue;
            if (type == FOLLOWED && (me == null || !me.follows.containsKey(m.userId))) continue;
            list.add(m);
        }
        if (type != HOTTEST) return page(st, r, me, list, byId(r));
        list.sort(Comparator.comparingInt(st::hot).reversed().thenComparing(Comparator.comparingLong((Store.Moment m) -> m.id).reversed()));
        long lastId = r.lng("lastId", -1);
        int hotVal = r.integer("hotVal", 0);
        return page(st, r, me, list, lastId < 0 ? null : m -> st.hot(m) < hotVal || (st.hot(m) == hotVal && m.id < lastId));
    }

    /** newest-first cursor: the rows after lastId */
    private static Predicate<Store.Moment> byId(Api.Req r) {
        long lastId = r.lng("lastId", -1);
        return lastId < 0 ? null : m -> m.id < lastId;
    }

    private static Map<String, Object> page(Store st, Api.Req r, Store.User me, List<Store.Moment> list, Predicate<Store.Moment> after) {
        return Store.cursor(list, after, r.pageSize(), m -> st.moment(me, m));
    }

    private static Map<String, Object> commentPage(Api.Req r, List<Store.Comment> list, java.util.function.Function<Store.Comment, Object> view) {
        boolean desc = r.integer("followPublishQuery", 0) == 1;
        list.sort(desc ? Comparator.comparingLong((Store.Comment c) -> c.id).reversed() : Comparator.comparingLong(c -> c.id));
        long lastId = r.lng("lastId", -1);
        return Store.cursor(list, lastId < 0 ? null : c -> desc ? c.id < lastId : c.id > lastId, r.pageSize(), view);
    }

    /** a moment the user may see and act on */
    private static Store.Moment visible(Store st, Store.User me, long id) {
        Store.Moment m = st.liveMoment(id);
        if (!st.canSee(me, m)) throw fail("无权查看该动态");
        return m;
    }

    private static Store.Comment liveComment(Store st, long id) {
        Store.Comment c = st.comments.get(id);
        if (c == null || c.deleted) throw fail("该评论已删除");
        return c;
    }

    private static Store.Comment comment(Store st, Api.Req r, Store.Moment m, Store.Comment to) {
        Store.User me = r.me();
        String text = r.need("writingContent", "请输入评论内容");
        if (text.length() > 500) throw bad("评论最多500字");
        if (to != null && Store.blackEach(me, st.users.get(to.userId)) != 0) throw fail("无法回复该用户");
        Store.Comment c = new Store.Comment();
        c.id = st.nextId();
        c.momentId = m.id;
        c.userId = me.id;
        c.time = st.now();
        c.text = text;
        if (to != null) {
            c.rootId = to.rootId == 0 ? to.id : to.rootId;
            c.replyToId = to.id;
        }
        st.comments.put(c.id, c);
        r.msg = "评论成功";
        return c;
    }

    /** a notice for me: 1 = a comment on my moment, 2 = a reply to my comment, 0 = none */
    private static int type(Store st, Store.User me, Store.Comment c) {
        if (c.replyToId != 0) {
            Store.Comment to = st.comments.get(c.replyToId);
            return to != null && to.userId == me.id ? 2 : 0;
        }
        return st.moments.get(c.momentId).userId == me.id ? 1 : 0;
    }

    private static int newsIndex(long id) {
        for (int i = 0; i < NEWS.length; i++) if (Long.parseLong(NEWS[i][0]) == id) return i;
        throw fail("该资讯不存在");
    }

    /** NewsModel */
    private static Map<String, Object> news(Store st, Store.User me, int i) {
        long id = Long.parseLong(NEWS[i][0]);
        Set<Long> likes = st.newsLikes.getOrDefault(id, Set.of());
        return obj("id", id, "newsTitle", NEWS[i][1], "newsSource", NEWS[i][2], "newsContent", NEWS[i][3],
                "newImg", null, "newsTime", 1_700_000_000_000L + id * 86_400_000L, "likesNum", likes.size(),
                "userLikesStatus", likes.contains(me.id));
    }
}
