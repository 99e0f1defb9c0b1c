/*
 * Drives the moments screens. It builds requests for moment lists, comments, sub-comments,
 * details, likes, deletes and publishing, sends them through HttpUtil with itself as listener, and
 * handles each reply in onSuccess by matching the request URL. Paged lists take their cursor from
 * the last row currently held in mListLiveData or cListLiveData. Each list reply replaces that
 * value with just the new page, so the next request continues from there. Request tags carry the
 * moment or comment id through to the reply, which is how like, delete and sub-comment results
 * find their target.
 */
package com.im.rangrang.vm;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.im.rangrang.activity.moments.PublishMomentsActivity;
import com.im.rangrang.adapter.BaseQcAdapter;
import com.im.rangrang.base.BaseView;
import com.im.rangrang.base.BaseViewModel;
import com.im.rangrang.constant.UserData;
import com.im.rangrang.model.BaseModel;
import com.im.rangrang.model.BasePageBean;
import com.im.rangrang.model.CommentModel;
import com.im.rangrang.model.MomentsModel;
import com.im.rangrang.model.UploadResultModel;
import com.im.rangrang.model.db.ProfileModel;
import com.im.rangrang.util.JsonUtil;
import com.im.rangrang.util.MMKVUtil;
import com.im.rangrang.util.http.HttpUtil;
import com.im.rangrang.util.http.MyRequestListener;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import sdt.library.common.model.EventCenter;
import sdt.library.common.util.EventBusUtil;

public class MomentsViewModel extends BaseViewModel<BaseView> {

    /**
     * Holds only the latest page of moments, user moments or liked-message rows, and its last row
     * is the cursor for the next page. onSuccess calls setValue on it directly, so it must be
     * assigned before a list reply arrives.
     */
    public MutableLiveData<List<MomentsModel>> mListLiveData;
    /**
     * The moment being viewed. sendComment reads its id when commenting on a moment, and the like
     * reply falls back to it when pendingLikes has no entry.
     */
    public MutableLiveData<MomentsModel> mDetailLiveData;
    /**
     * Latest page of comments or commented messages; its last row's commentId becomes the next
     * page's lastId.
     */
    public MutableLiveData<List<CommentModel>> cListLiveData;

    /**
     * Sub-comment pages are not stored in any LiveData and come only through this callback.
     * commentId is the parent comment, and lastFlag is the server's end-of-list flag.
     */
    public interface MomentsView {
        void onSubComment(List<CommentModel> data, long commentId, boolean lastFlag);
    }

    public MomentsView momentsView;

    /**
     * Moments waiting for a like or unlike reply, keyed by moment id. onSuccess removes the entry
     * and changes that exact object, so a second toggle on the same id before the reply replaces
     * the earlier entry.
     */
    private final Map<Long, MomentsModel> pendingLikes = new HashMap<>();

    /**
     * followPublishQuery is 1 when desc is true and 0 otherwise. Without a login the anonymous
     * home-page endpoint is used, and onSuccess handles both replies alike.
     */
    public void getMoments(int searchType, boolean desc) {
        Map<String, Object> json = new HashMap<>();
        json.put("searchType", searchType);
        json.put("followPublishQuery", desc ? 1 : 0);
        String url = "https://api.im-app.example/api/moment/moment/momentPageList";
        if (!MMKVUtil.isLogin()) {
            url = "https://api.im-app.example/api/moment/moment/noauth/momentHomePage";
        }
        requestMomentsPage(json, url);
    }

    /**
     * An unset or empty list means a first page with no cursor. Otherwise the last row's momentId
     * and hotVal are sent as lastId and hotVal: a held page ending with momentId 88 and hotVal 5
     * asks for the 10 rows after that. Going back to page one needs the value cleared first.
     */
    private void requestMomentsPage(Map<String, Object> json, String url) {
        boolean isFirstPage = true;
        if (mListLiveData != null && mListLiveData.getValue() != null && !mListLiveData.getValue().isEmpty()) {
            isFirstPage = false;
            MomentsModel last = mListLiveData.getValue().get(mListLiveData.getValue().size() - 1);
            json.put("lastId", last.getMomentId());
            json.put("hotVal", last.getHotVal());
        }
        json.put("pageSize", 10);
        HttpUtil.postJson(url, json, null, isFirstPage, this);
    }

    /**
     * Shares the same cursor, so the held list must come from this user's feed before a next page
     * is asked for.
     */
    public void getUserMoments(long userId) {
        Map<String, Object> json = new HashMap<>();
        json.put("userId", userId);
        String url = "https://api.im-app.example/api/moment/moment/pageUserMomentByUserId";
        requestMomentsPage(json, url);
    }


    public void getComment(long momentId, boolean desc) {
        Map<String, Object> json = new HashMap<>();
        json.put("momentId", momentId);
        json.put("followPublishQuery", desc ? 1 : 0);
        String url = "https://api.im-app.example/api/moment/moment/pageCommentToMoment";
        requestCommentPage(json, url);
    }

    /**
     * Same scheme as requestMomentsPage, but only the last row's commentId is sent, as lastId.
     * Used by getComment and getReplyList.
     */
    private void requestCommentPage(Map<String, Object> json, String url) {
        boolean isFirstPage = true;
        if (cListLiveData != null && cListLiveData.getValue() != null && !cListLiveData.getValue().isEmpty()) {
            isFirstPage = false;
            json.put("lastId", cListLiveData.getValue().get(cListLiveData.getValue().size() - 1).getCommentId());
        }
        json.put("pageSize", 10);
        HttpUtil.postJson(url, json, null, isFirstPage, this);
    }

    public void getSubComment(CommentModel model) {
        getSubComment(model, 5, false);
    }

    /**
     * The cursor comes from the parent's own childList rather than a LiveData, and a null or empty
     * list asks for the first rows. The parent commentId is also the tag, which onSuccess parses
     * back into the id given to momentsView.onSubComment.
     */
    public void getSubComment(CommentModel model, int pageSize, boolean desc) {
        Map<String, Object> json = new HashMap<>();
        json.put("commentId", model.getCommentId());
        List<CommentModel> tempList = model.getChildList();
        if (tempList != null && !tempList.isEmpty()) {
            json.put("lastId", tempList.get(tempList.size() - 1).getCommentId());
        }
        json.put("followPublishQuery", desc ? 1 : 0);
        json.put("pageSize", pageSize);
        String url = "https://api.im-app.example/api/moment/moment/pageCommentToComment";
        HttpUtil.postJson(url, json, String.valueOf(model.getCommentId()), this);
    }


    /**
     * The id is in the path, so onSuccess matches this reply by URL prefix rather than in its
     * switch.
     */
    public void getMomentsDetail(long momentId) {
        String url = "https://api.im-app.example/api/moment/moment/getMomentDetail/" + momentId;
        HttpUtil.getRequest(url, null, this);
    }

    /**
     * The moment id goes as the tag, and on success it is posted as the DELETE_MOMENTS event data
     * before the view is finished.
     */
    public void deleteMoments(long momentId) {
        getView().showProgress();
        String url = "https://api.im-app.example/api/moment/moment/userDeleteMomentById/" + momentId;
        HttpUtil.getRequest(url, null, String.valueOf(momentId), this);
    }

    /**
     * The comment id tag is handed back to the view through onSubmitSuccess.
     */
    public void deleteComment(long commentId) {
        String url = "https://api.im-app.example/api/moment/moment/userDeleteCommentById/" + commentId;
        HttpUtil.getRequest(url, null, String.valueOf(commentId), this);
    }


    /**
     * The moment is stored in mDetailLiveData and kept by id, because the like and unlike responses
     * update the moment whose id they carry as the tag.
     */
    public void handleLike(MomentsModel model) {
        if (mDetailLiveData == null) {
            mDetailLiveData = new MutableLiveData<>();
        }
        mDetailLiveData.setValue(model);
        long sMomentId = model.getMomentId();
        pendingLikes.put(sMomentId, model);
        // likeStatus true means already liked, so a liked moment gets the unlike request and vice
        // versa. Counts change only when the reply arrives.
        if (model.getLikeStatus()) {
            unLikeMoments(sMomentId);
        } else {
            likeMoments(sMomentId);
        }
    }

    /**
     * Each like and unlike endpoint ends in the moment id and is tagged with it. onSuccess parses
     * the tag to a long to look up pendingLikes.
     */
    public void likeMoments(long momentId) {
        String url = "https://api.im-app.example/api/moment/moment/likeMoment/" + momentId;
        HttpUtil.getRequest(url, null, String.valueOf(momentId), this);
    }

    public void unLikeMoments(long momentId) {
        String url = "https://api.im-app.example/api/moment/moment/unLikeMoment/" + momentId;
        HttpUtil.getRequest(url, null, String.valueOf(momentId), this);
    }

    /**
     * Sends no request; it only posts the moment on the default EventBus under UPDATE_MOMENTS, as
     * onSuccess does after every like change.
     */
    public void postMoments(MomentsModel model) {
        EventCenter eventCenter = new EventCenter<>("UPDATE_MOMENTS");
        eventCenter.setData(model);
        EventBus.getDefault().post(eventCenter);
    }

    /**
     * With reply set, the text goes to the comment-to-comment endpoint and the reply's commentId
     * is the tag. Otherwise it targets the moment in mDetailLiveData and the tag stays null.
     * onSuccess passes url and tag to onSubmitSuccess.
     */
    public void sendComment(String content, CommentModel reply) {
        String url;
        Map<String, Object> json = new HashMap<>();
        json.put("writingContent", content);
        String tag = null;
        if (reply != null) {
            url = "https://api.im-app.example/api/moment/moment/commentToComment";
            json.put("commentId", reply.getCommentId());
            tag = String.valueOf(reply.getCommentId());
        } else {
            url = "https://api.im-app.example/api/moment/moment/commentToMoment";
            MomentsModel model = mDetailLiveData.getValue();
            json.put("momentId", model.getMomentId());
        }
        HttpUtil.postJson(url, json, tag, this);
    }

    /**
     * Liked-message rows share mListLiveData, but their cursor is the last row's likeTime, sent as
     * lastTime.
     */
    public void getLikeList() {
        Map<String, Object> json = new HashMap<>();
        boolean isFirstPage = true;
        if (mListLiveData != null && mListLiveData.getValue() != null && !mListLiveData.getValue().isEmpty()) {
            isFirstPage = false;
            MomentsModel last = mListLiveData.getValue().get(mListLiveData.getValue().size() - 1);
            json.put("lastTime", last.getLikeTime());
        }
        json.put("pageSize", 10);
        String url = "https://api.im-app.example/api/moment/moment/pageListLikedMessage";
        HttpUtil.postJson(url, json, null, isFirstPage, this);
    }


    /**
     * Shares cListLiveData and its commentId cursor; no momentId is sent.
     */
    public void getReplyList() {
        Map<String, Object> json = new HashMap<>();
        String url = "https://api.im-app.example/api/moment/moment/pageListCommentedMessage";
        requestCommentPage(json, url);
    }

    /**
     * Copies the comment count, like count and like status into the first adapter row with the
     * same momentId, and refreshes that row with the PAYLOAD_COUNT payload. Positions add the
     * header count, so with one header a match at index 3 notifies position 4. If no id matches,
     * nothing changes.
     */
    public void updateCount(BaseQcAdapter<MomentsModel> dataAdapter, MomentsModel model) {
        for (int i = 0; i < dataAdapter.getData().size(); i++) {
            MomentsModel temp = dataAdapter.getData().get(i);
            if (temp.getMomentId() == model.getMomentId()) {
                temp.setCommentNum(model.getCommentNum());
                temp.setLikeNum(model.getLikeNum());
                temp.setLikeStatus(model.getLikeStatus());
                dataAdapter.notifyItemChanged(dataAdapter.getHeaderLayoutCount() + i, "PAYLOAD_COUNT");
                break;
            }
        }
    }

    /**
     * URLs with an id in the path are matched by prefix first, because the switch compares whole
     * strings and would never equal them. Any URL matching nothing gets only the base class
     * handling.
     */
    @Override
    public void onSuccess(String url, String msg, BaseModel baseModel, String tag) {
        super.onSuccess(url, msg, baseModel, tag);
        final String commentUrl = "https://api.im-app.example/api/moment/moment/pageCommentToMoment";
        final String likeMomentUrl = "https://api.im-app.example/api/moment/moment/likeMoment/";
        final String unLikeMomentUrl = "https://api.im-app.example/api/moment/moment/unLikeMoment/";
        final String listUrl = "https://api.im-app.example/api/moment/moment/momentPageList";
        final String anonymousUrl = "https://api.im-app.example/api/moment/moment/noauth/momentHomePage";
        final String detailUrl = "https://api.im-app.example/api/moment/moment/getMomentDetail/";
        final String deleteMomentUrl = "https://api.im-app.example/api/moment/moment/userDeleteMomentById/";
        final String deleteCommentUrl = "https://api.im-app.example/api/moment/moment/userDeleteCommentById/";
        final String addSubUrl = "https://api.im-app.example/api/moment/moment/commentToComment";
        final String listMomentUrl = "https://api.im-app.example/api/moment/moment/pageUserMomentByUserId";
        final String likedListUrl = "https://api.im-app.example/api/moment/moment/pageListLikedMessage";
        final String commentedListUrl = "https://api.im-app.example/api/moment/moment/pageListCommentedMessage";
        final String commentMomentUrl = "https://api.im-app.example/api/moment/moment/commentToMoment";
        final String subUrl = "https://api.im-app.example/api/moment/moment/pageCommentToComment";
        if (url.startsWith(detailUrl)) {
            MomentsModel model = JsonUtil.fromBaseData(baseModel, MomentsModel.class);
            mDetailLiveData.setValue(model);
        } else if (url.startsWith(deleteMomentUrl)) {
            showToast("删除成功");
            EventCenter<String> eventCenter = new EventCenter<>("DELETE_MOMENTS");
            eventCenter.setData(tag);
            EventBus.getDefault().post(eventCenter);
            getView().finishView();
        } else if (url.startsWith(deleteCommentUrl)) {
            showToast("删除成功");
            getView().onSubmitSuccess(deleteCommentUrl, tag);
        } else if (url.startsWith(likeMomentUrl) || url.startsWith(unLikeMomentUrl)) {
            // The pending entry is removed on every reply. The detail moment is used only when its
            // id string equals the tag.
            MomentsModel model = pendingLikes.remove(Long.parseLong(tag));
            if (model == null && mDetailLiveData.getValue() != null
                    && String.valueOf(mDetailLiveData.getValue().getMomentId()).equals(tag)) {
                model = mDetailLiveData.getValue();
            }
            // Without a stored model for this id there is nothing to update.
            if (model == null) return;
            // A like reply on a moment with likeNum 7 makes it 8 and liked; an unlike reply makes
            // it 6 and not liked.
            if (url.startsWith(likeMomentUrl)) {
                model.setLikeNum(model.getLikeNum() + 1);
                model.setLikeStatus(true);
            } else {
                model.setLikeNum(model.getLikeNum() - 1);
                model.setLikeStatus(false);
            }
            postMoments(model);
        } else {
            switch (url) {
                case addSubUrl:
                case commentMomentUrl:
                    getView().onSubmitSuccess(url, tag);
                    break;
                // setNotLast runs before onPageInfo, so the view sees Integer.MAX_VALUE total
                // pages while the server says more remain.
                case listUrl:
                case anonymousUrl:
                case listMomentUrl:
                case likedListUrl:
                    BasePageBean<MomentsModel> page = handleListData(baseModel, MomentsModel.class);
                    mListLiveData.setValue(page.getRowList());
                    setNotLast(page);
                    getView().onPageInfo(page.getTotalPage(), page.getTotalRecord());
                    break;
                case commentUrl:
                case commentedListUrl:
                case subUrl:
                    BasePageBean<CommentModel> cPage = handleListData(baseModel, CommentModel.class);
                    setNotLast(cPage);
                    // Sub-comment pages bypass cListLiveData and reach momentsView with the parent
                    // id parsed from the tag. Nothing is delivered if momentsView is unset.
                    if (subUrl.equals(url)) {
                        if (momentsView != null) {
                            momentsView.onSubComment(cPage.getRowList(), Long.parseLong(tag), cPage.getLastFlag());
                        }
                    } else {
                        cListLiveData.setValue(cPage.getRowList());
                        getView().onPageInfo(cPage.getTotalPage(), cPage.getTotalRecord());
                    }
                    break;
            }
        }
    }

    /**
     * Keeps the server's page count only when lastFlag marks the last page; otherwise totalPage
     * becomes Integer.MAX_VALUE. For example, page 3 of a reported 3 still permits page 4 while
     * lastFlag is false.
     */
    public static void setNotLast(BasePageBean page) {
        if (!page.getLastFlag()) {
            page.setTotalPage(Integer.MAX_VALUE);
        }
    }

    /**
     * Static and without a view, so progress and outcome go out only as string events on the bus.
     * Posts without media are sent at once. With media, the files are uploaded first and their
     * URLs are added to the same map before publishing.
     */
    public static void publish(Context ct, String contentText, List<LocalMedia> selList, String openType, LocalMedia video) {
        Map<String, Object> jsonMap = new HashMap<>();
        // Empty text is left out rather than sent as an empty string.
        if (!contentText.isEmpty()) {
            jsonMap.put("writingContent", contentText);
        }
        // Only this exact label gives visibleScopeType 0; any other value, including null, gives
        // 1.
        if ("公开可见".equals(openType)) {
            jsonMap.put("visibleScopeType", 0);
        } else {
            jsonMap.put("visibleScopeType", 1);
        }
        // The uids in PublishMomentsActivity.invisibleList are sent as a long array under
        // visibleScopeUserIds. When that static list is null, the key is absent.
        if (PublishMomentsActivity.invisibleList != null) {
            long[] invisibleIds = new long[PublishMomentsActivity.invisibleList.size()];
            List<ProfileModel> invisibleList = PublishMomentsActivity.invisibleList;
            for (int i = 0; i < invisibleList.size(); i++) {
                invisibleIds[i] = invisibleList.get(i).getUid();
            }
            jsonMap.put("visibleScopeUserIds", invisibleIds);
        }
        // Captured before uploading so the upload callback can detect an account change.
        long userId = UserData.getUserId();
        MyRequestListener publishListener = new MyRequestListener() {
            @Override
            public void onSuccess(String url, String msg, BaseModel baseModel, String tag) {
                super.onSuccess(url, msg, baseModel, tag);
                EventBusUtil.postString("PUBLISH_MOMENTS_SUCCESS");
            }

            @Override
            public void onNetError(String url, int responseCode, String msg) {
                super.onNetError(url, responseCode, msg);
                EventBusUtil.postString("PUBLISH_MOMENTS_FAIL");
            }

            @Override
            public void onFailed(String url, int errorCode, String msg, IOException e) {
                super.onFailed(url, errorCode, msg, e);
                EventBusUtil.postString("PUBLISH_MOMENTS_FAIL");
            }
        };
        String url = "https://api.im-app.example/api/moment/moment/publishMoment";
        if (selList.isEmpty() && video == null) {
            HttpUtil.postJson(url, jsonMap, publishListener);
        } else {
            EventBusUtil.postString("PUBLISH_MOMENTS");
            List<LocalMedia> uploadList;
            // A video is uploaded alone, and any selected pictures are ignored.
            if (video != null) {
                uploadList = Collections.singletonList(video);
            } else {
                uploadList = selList;
            }
            UploadViewModel.uploadBatch(ct, uploadList, new UploadViewModel.UploadListener() {
                @Override
                public void onProgress(float value) {
                }

                @Override
                public void onUploadSuccess(List<UploadResultModel> uploadBeans) {
                    // the user may have logged out or switched accounts while uploading
                    if (!MMKVUtil.isLogin() || userId != UserData.getUserId()) {
                        EventBusUtil.postString("PUBLISH_MOMENTS_FAIL");
                        return;
                    }
                    // A video post uses the first result's URL. A picture post sends every result
                    // URL in the order the results came back.
                    if (video != null) {
                        jsonMap.put("video", uploadBeans.get(0).getImgUrl());
                    } else {
                        List<String> picList = new ArrayList<>();
                        for (UploadResultModel u : uploadBeans) {
                            picList.add(u.getImgUrl());
                        }
                        jsonMap.put("picUrls", picList);
                    }
                    HttpUtil.postJson(url, jsonMap, publishListener);
                }

                @Override
                public void onUploadFail() {
                    EventBusUtil.postString("PUBLISH_MOMENTS_FAIL");
                }
            });
        }
    }
}
