/*
 * Stand-in for the app's API server (the real one can't be had): users — profiles, tags, user
 * config switches, follows and fans, blacklist, remarks, user search, feedback, reports
 * (/api/user/...) and the group requests the app can send (/api/message/chat/...). The tag list,
 * the report reasons and the system notice senders are small stand-in data kept in code.
 */
package standin.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import static standin.server.Api.bad;
import static standin.server.Api.fail;
import static standin.server.Api.obj;

/**
 * Binds the user endpoints to the server: `register` attaches each handler to an exact path with
 * `on`, or to a path prefix with `onPrefix`, where `tailId` reads the id from the end of the path.
 * Every handler acts as the caller given by `r.me()` and reads or changes the shared `Store`.
 * Follows, blocks, remarks, tags, reports and group requests therefore stay there from one call to
 * the next. A handler returns the response payload or null, may set `r.msg` as the reply text, and
 * rejects input by throwing the errors built by `bad`, `fail` or `ApiError`. List endpoints build
 * every row first and pass the full list to `Store.page` or `Store.cursor` to cut out the
 * requested slice.
 */
final class UserApi {

    private static final String U = "/api/user/user/";
    private static final String CFG = "/api/user/config/";

    static final String[] TAGS = {"票据", "融资", "财税", "法律", "人力资源", "供应链", "贸易", "制造业",
            "科技", "金融", "物流", "创业"};
    static final String[] REPORT_REASONS = {"发布色情低俗信息", "发布违法违规信息", "冒充他人", "侮辱谩骂",
            "广告骚扰", "诈骗", "其他"};
    /** the system notice senders: follow, like, comment and report-result notices */
    static final Map<Long, String> SYSTEM_USERS = new LinkedHashMap<>();

    static {
        SYSTEM_USERS.put(1L, "新的关注");
        SYSTEM_USERS.put(2L, "赞");
        SYSTEM_USERS.put(3L, "评论和回复");
        SYSTEM_USERS.put(4L, "举报结果");
    }

    private UserApi() {
    }

    static void register(StandInServer s) {
        Store st = s.store;

        // ---- profile
        s.on(U + "getUserInfo", r -> st.profile(r.me(), r.me(), null));
        s.onPrefix(U + "getUserInfoByUserId/", r -> st.profile(r.me(), st.user(r.tailId()), null));
        s.onPrefix(U + "getSystemUserInfoByUserId/", r -> {
            String name = SYSTEM_USERS.get(r.tailId());
            if (name == null) throw fail("用户不存在");
            return obj("userId", r.tailId(), "nickname", name, "userType", 0, "userInvalidateStatus", 1);
        });
        s.on(U + "editProfile", r -> {
            Store.User u = r.me();
            String nickname = r.text("nickname");
            if (r.body.has("nickname") && nickname == null) throw bad("请输入昵称");
            if (nickname != null && nickname.length() > 16) throw bad("昵称最多16个字");
            String profile = r.str("profile");
            if (profile != null && profile.length() > 100) throw bad("个人简介最多100个字");
            if (nickname != null) u.nickname = nickname;
            if (r.body.has("avatar")) u.avatar = r.text("avatar");
            if (r.body.has("profile")) u.profile = profile;
            r.msg = "保存成功";
            return null;
        });

        // ---- tags
        s.on(U + "listTags", r -> {
            List<Object> out = new ArrayList<>();
            for (int i = 0; i < TAGS.length; i++) out.add(obj("id", i + 1, "name", TAGS[i]));
            return out;
        });
        s.on(U + "listUserSelectedTag", r -> {
            List<Object> out = new ArrayList<>();
            for (int id : r.me().tags) out.add(obj("id", id, "name", TAGS[id - 1], "select", true));
            return out;
        });
        s.on(U + "configureTags", r -> {
            LinkedHashSet<Integer> ids = new LinkedHashSet<>();
            for (long id : r.longList("tagIdList")) {
                if (id < 1 || id > TAGS.length) throw bad("标签不存在");
                ids.add((int) id);
            }
            if (ids.size() > 5) throw bad("最多选择5个标签");
            r.me().tags.clear();
            r.me().tags.addAll(ids);
            return null;
        });

        s.on(U + "saveFeedback", r -> {
            String content = r.need("content", "请输入反馈内容");
            st.feedback.add(obj("userId", r.me().id, "content", content, "time", st.now()));
            r.msg = "提交成功";
            return null;
        });

        // ---- config switches
        s.on(CFG + "getUserConfig", r -> Store.config(r.me()));
        s.on(CFG + "agreeMomentNorm", r -> {
            r.me().agreeMomentNorm = true;
            return null;
        });
        s.on(CFG + "openIntelligentPush", r -> sw(r, () -> r.me().intelligentPush = true));
        s.on(CFG + "closeIntelligentPush", r -> sw(r, () -> r.me().intelligentPush = false));
        s.on(CFG + "openSearchDraftHelper", r -> sw(r, () -> r.me().searchDraftHelper = true));
        s.on(CFG + "closeSearchDraftHelper", r -> sw(r, () -> r.me().searchDraftHelper = false));
        s.on(CFG + "openFollowFanVisible", r -> sw(r, () -> r.me().followFanVisible = true));
        s.on(CFG + "closeFollowFanVisible", r -> sw(r, () -> r.me().followFanVisible = false));

        // ---- follows and fans
        s.onPrefix(U + "followUser/", r -> {
            Store.User me = r.me(), u = st.user(r.tailId());
            if (me.id == u.id) throw fail("不能关注自己");
            if (Store.blackEach(me, u) != 0) throw fail("无法关注该用户");
            if (u.disabled || u.invalidateStatus == 1) throw fail("该账户无法关注");
            me.follows.putIfAbsent(u.id, st.now());
            r.msg = "关注成功";
            return null;
        });
        s.onPrefix(U + "unfollowUser/", r -> {
            r.me().follows.remove(st.user(r.tailId()).id);
            r.msg = "已取消关注";
            return null;
        });
        s.on(U + "pageListFollow", r -> {
            Store.User me = r.me(), u = listOwner(r, st);
            List<Object> rows = new ArrayList<>();
            for (Store.User x : st.followed(u)) rows.add(st.profile(me, x, u.follows.get(x.id)));
            return Store.page(rows, r.pageNum(), r.pageSize());
        });
        s.on(U + "pageListFan", r -> {
            Store.User me = r.me(), u = listOwner(r, st);
            List<Object> rows = new ArrayList<>();
            for (Store.User x : st.fans(u)) rows.add(st.profile(me, x, x.follows.get(u.id)));
            return Store.page(rows, r.pageNum(), r.pageSize());
        });
        s.on(U + "pageListFollowFan", r -> {
            Store.User me = r.me();
            Map<Long, Long> latest = new LinkedHashMap<>();
            for (Store.User x : st.followed(me)) latest.merge(x.id, me.follows.get(x.id), Math::max);
            for (Store.User x : st.fans(me)) latest.merge(x.id, x.follows.get(me.id), Math::max);
            List<Long> ids = new ArrayList<>(latest.keySet());
            ids.sort((a, b) -> Long.compare(latest.get(b), latest.get(a)));
            List<Object> rows = new ArrayList<>();
            for (long id : ids) rows.add(st.profile(me, st.users.get(id), latest.get(id)));
            return Store.page(rows, r.pageNum(), r.pageSize());
        });
        s.on(U + "pageListFollowForSync", r -> {
            Store.User me = r.me();
            List<Object> rows = new ArrayList<>();
            for (Store.User x : st.followed(me)) rows.add(Store.person(me, x));
            return Store.page(rows, r.pageNum(), r.pageSize());
        });
        // who followed me, newest first; cursor = the last row's followTime
        s.on(U + "pageListFollowedMessage", r -> {
            Store.User me = r.me();
            long lastTime = r.lng("lastTime", -1);
            return Store.cursor(st.fans(me), lastTime < 0 ? null : x -> x.follows.get(me.id) < lastTime, r.pageSize(),
                    x -> st.profile(me, x, x.follows.get(me.id)));
        });
        s.on(U + "searchUser", r -> {
            Store.User me = r.me();
            String term = r.need("searchTerm", "请输入搜索内容").toLowerCase();
            List<Object> rows = new ArrayList<>();
            for (Store.User x : st.users.values()) {
                if (x.disabled || x.invalidateStatus == 1 || x.nickname == null) continue;
                if (x.nickname.toLowerCase().contains(term) || term.equals(x.userNo)) rows.add(st.profile(me, x, null));
            }
            return Store.page(rows, r.pageNum(), r.pageSize());
        });

        // ---- blacklist and remarks
        s.onPrefix("/api/user/userBlackRoster/addBlackUser/", r -> {
            Store.User me = r.me(), u = st.user(r.tailId());
            if (me.id == u.id) throw fail("不能拉黑自己");
            me.blocks.putIfAbsent(u.id, st.now());
            r.msg = "已拉黑";
            return null;
        });
        s.onPrefix("/api/user/userBlackRoster/removeBlackUser/", r -> {
            r.me().blocks.remove(st.user(r.tailId()).id);
            r.msg = "已移出黑名单";
            return null;
        });
        s.on("/api/user/userBlackRoster/pageListBlackUser", r -> {
            Store.User me = r.me();
            List<Long> ids = new ArrayList<>(me.blocks.keySet());
            ids.sort((a, b) -> Long.compare(me.blocks.get(b), me.blocks.get(a)));
            List<Object> rows = new ArrayList<>();
            for (long id : ids) rows.add(st.profile(me, st.users.get(id), null));
            return Store.page(rows, r.pageNum(), r.pageSize());
        });
        s.on("/api/user/userRemark/saveUserRemark", r -> {
            Store.User me = r.me(), u = st.user(r.id("remarkUserId", "参数错误"));
            String remark = r.text("remark");
            if (remark != null && remark.length() > 20) throw bad("备注最多20个字");
            if (remark == null) me.remarks.remove(u.id);
            else me.remarks.put(u.id, remark);
            r.msg = "保存成功";
            return null;
        });

        // ---- reports (reviewed outside: StandInServer.setReportResult)
        s.on("/api/user/sundry/listNormalReportReason", r -> {
            List<Object> out = new ArrayList<>();
            for (int i = 0; i < REPORT_REASONS.length; i++) out.add(obj("id", i + 1, "reason", REPORT_REASONS[i]));
            return out;
        });
        s.on("/api/user/sundry/addReport", r -> {
            Store.Report rep = new Store.Report();
            rep.userId = r.me().id;
            rep.type = r.integer("type", 1);
            rep.beReportId = r.id("beReportId", "请选择举报对象");
            if (rep.type == 1) st.user(rep.beReportId);
            rep.reasonId = r.id("reasonId", "请选择举报原因");
            if (rep.reasonId < 1 || rep.reasonId > REPORT_REASONS.length) throw bad("请选择举报原因");
            rep.reason = REPORT_REASONS[(int) rep.reasonId - 1];
            rep.content = r.need("content", "请输入举报情况说明");
            rep.imageUrls = r.strList("imageUrls");
            if (rep.imageUrls.size() > 9) throw bad("最多上传9张图片");
            rep.id = st.nextId();
            rep.time = st.now();
            st.reports.add(rep);
            r.msg = "提交成功";
            return null;
        });
        s.on("/api/user/sundry/pageReportMessage", r -> {
            List<Object> rows = new ArrayList<>();
            for (int i = st.reports.size() - 1; i >= 0; i--) {
                Store.Report rep = st.reports.get(i);
                if (rep.userId != r.me().id) continue;
                Store.User u = rep.type == 1 ? st.users.get(rep.beReportId) : null;
                rows.add(obj("beReportName", u != null ? u.nickname : "群" + rep.beReportId, "result", rep.result,
                        "resultTime", rep.resultTime));
            }
            return Store.page(rows, r.pageNum(), r.pageSize());
        });

        // ---- group requests (no chat here: the requests are kept for the group side)
        for (String p : new String[]{"applyToGroup", "inviteApplyToGroup", "setGroupRemark", "setGroupNickname"}) {
            s.on("/api/message/chat/" + p, r -> {
                long groupNo = r.id("groupNo", "群号错误");
                if (p.equals("inviteApplyToGroup")) st.user(r.id("beInvitedUserId", "请选择邀请的用户"));
                st.requests.add(obj("kind", p, "userId", r.me().id, "groupNo", groupNo, "body", r.body.toString(), "time", st.now()));
                r.msg = p.endsWith("ToGroup") ? "申请已发送" : "保存成功";
                return null;
            });
        }
    }

    private static Object sw(Api.Req r, Runnable change) {
        change.run();
        return null;
    }

    /** the user whose follow / fan list is asked for; another user's only when they show it */
    private static Store.User listOwner(Api.Req r, Store st) {
        Store.User me = r.me();
        long id = r.lng("userId", me.id);
        Store.User u = st.user(id);
        if (u.id != me.id && !u.followFanVisible) throw new Api.ApiError(3016, "对方已隐藏关注和粉丝列表");
        return u;
    }
}
