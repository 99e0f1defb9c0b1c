/*
 * Talks to the user service over HTTP for tags, profiles, follows, blacklists, wallet and config
 * switches, and routes every response through onSuccess by its request URL. Instance methods pass
 * this class as the listener, so their results land in the public LiveData fields, in view
 * callbacks (onSubmitSuccess, onPageInfo), in the local database and on EventBus. The static
 * helpers use their own anonymous listeners to refresh the cached person, relation, profile and
 * VIP rows without a view. The static requestInfoList holds user ids still waiting for a person
 * refresh: addRequestPerson queues them, batchRequestPersonInfo requests them, and updatePerson
 * clears them. The LiveData fields are not created here, so the owner must assign each one before
 * its matching response arrives, since onSuccess calls setValue on them directly.
 */
package com.im.rangrang.vm;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.im.rangrang.base.BaseView;
import com.im.rangrang.base.BaseViewModel;
import com.im.rangrang.constant.UserData;
import com.im.rangrang.model.AccountInfoModel;
import com.im.rangrang.model.BaseModel;
import com.im.rangrang.model.BasePageBean;
import com.im.rangrang.model.SysUserEnum;
import com.im.rangrang.model.TagModel;
import com.im.rangrang.model.db.PersonModel;
import com.im.rangrang.model.db.ProfileModel;
import com.im.rangrang.model.db.RelationModel;
import com.im.rangrang.model.db.VipModel;
import com.im.rangrang.util.JsonUtil;
import com.im.rangrang.util.MMKVUtil;
import com.im.rangrang.util.ToastUtil;
import com.im.rangrang.util.database.DataBaseUtil;
import com.im.rangrang.util.http.HttpUtil;
import com.im.rangrang.util.http.MyRequestListener;
import com.im.rangrang.util.pinyin.PinYinStringHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import sdt.library.common.model.EventCenter;
import sdt.library.common.util.DialogUtils;
import sdt.library.common.util.EventBusUtil;

public class UserViewModel extends BaseViewModel<BaseView> {

    /**
     * 查询所有标签
     */
    public void getTagList(){
        // The response is matched by the listTags case in onSuccess and ends up in
        // tagListLiveData.
        HttpUtil.getRequest("https://api.chat.example/api/user/user/listTags",null,this);
    }

    /**
     * Filled with every available tag when the listTags response arrives.
     */
    public MutableLiveData<List<TagModel>> tagListLiveData;
    /**
     * Filled with the current user's selected tags from the listUserSelectedTag response.
     */
    public MutableLiveData<List<TagModel>> myTagLiveData;
    /**
     * Profile currently shown or edited. saveProfile and handleFollow read it, getProfileById
     * responses replace it, and follow or unfollow responses change its followEachStatus in place.
     */
    public MutableLiveData<ProfileModel> profileParam;
    /**
     * Holds only the latest page of rows from search, fan, follow, follow-fan, blacklist or
     * new-follow responses. getNewFollowList reads its last row as the paging cursor.
     */
    public MutableLiveData<List<ProfileModel>> personListLiveData;
    /**
     * Set from the getUserAccountInfo response.
     */
    public MutableLiveData<AccountInfoModel> accountInfo;

    public void getMyTag(){
        // Handled by the listUserSelectedTag case, which fills myTagLiveData.
        HttpUtil.getRequest("https://api.chat.example/api/user/user/listUserSelectedTag",null,this);
    }

    /**
     * 保存标签
     * @param list 标签集合
     */
    public void saveTags(List<TagModel> list){
        // Tag ids are held as strings and converted with Integer.valueOf, so a non-numeric id
        // throws NumberFormatException before any request is sent. An empty list sends an empty
        // tagIdList.
        List<Integer> tagIdList = new ArrayList<>();
        for (TagModel tagModel:list) {
            tagIdList.add(Integer.valueOf(tagModel.getId()));
        }
        Map<String, Object> params = new HashMap<>();
        params.put("tagIdList",tagIdList);
        // On success only the view is notified, through the configureTags case.
        HttpUtil.postJson("https://api.chat.example/api/user/user/configureTags",params,this);
    }

    /**
     * 保存个人头像、昵称、简介
     */
    public void saveProfile(){
        // Reads three fields from profileParam, so its value must be non-null. The editProfile
        // success branch copies these same three fields into the stored own profile.
        Map<String, Object> params = new HashMap<>();
        params.put("avatar",profileParam.getValue().avatar);
        params.put("nickname",profileParam.getValue().nickname);
        params.put("profile",profileParam.getValue().profile);
        HttpUtil.postJson("https://api.chat.example/api/user/user/editProfile",params,this);
    }

    /**
     * Shared by all instances: ids of users whose cached person data still needs fetching. An id
     * leaves the list when updatePerson(ProfileModel) caches that user or when its request hits a
     * network error.
     */
    public static List<String> requestInfoList = new ArrayList<>();

    public static void addRequestPerson(String userId){
        // The contains check keeps each id in the list at most once.
        if (!requestInfoList.contains(userId)){
            requestInfoList.add(userId);
        }
    }

    /**
     * 查询个人信息
     * @param userId 用户id
     */
    public void getProfileById(long userId){
        // The response goes to the first branch of onSuccess, which replaces profileParam and
        // refreshes that user's cached person row.
        HttpUtil.getRequest("https://api.chat.example/api/user/user/getUserInfoByUserId/" + userId,null,this);
    }

    /**
     * 关注或取关
     */
    public void handleFollow(){
        // Unfollowing needs confirmation in a dialog, while following is sent at once. Both read
        // profileParam, and the dialog also needs getView() to supply a context.
        if (profileParam.getValue().isFollowed()){//已经关注-》取关
            DialogUtils dialogUtils = new DialogUtils();
            dialogUtils.confirmDialog(getView().getViewContext(), "确认不再关注", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogUtils.closeDialog();
                    // profileParam is read when the button is clicked, not when the dialog is
                    // built, so the uid is whatever profile is showing at that moment.
                    unFollowById(profileParam.getValue().getUid());
                }
            });
        }else {
            followById(profileParam.getValue().getUid());
        }
    }

    /**
     * 关注
     * @param userId 被关注人id
     */
    public static void staticFollowById(String userId){
        // Passes a null listener, so nothing reacts to the follow response. The separate
        // updatePerson call refreshes the cached person and relation at the same time.
        updatePerson(userId);
        HttpUtil.getRequest("https://api.chat.example/api/user/user/followUser/" + userId,null,null);
    }

    public void followById(long userId){
        // Refreshes the cached person before following. The follow response itself is handled by
        // the followUser branch of onSuccess.
        updatePerson(String.valueOf(userId));
        HttpUtil.getRequest("https://api.chat.example/api/user/user/followUser/" + userId,null,this);
    }

    /**
     * 取关
     * @param userId 被关注人id
     */
    public void unFollowById(long userId){
        // The unfollowUser branch of onSuccess updates the status, fetches the profile again and
        // deletes the relation row.
        HttpUtil.getRequest("https://api.chat.example/api/user/user/unfollowUser/" + userId,null,this);
    }

    /**
     * 查询关注列表
     * @param userId 查询目标人id
     * @param page 页码
     */
    public void getFollowerList(long userId,int page){
        Map<String, Object> params = new HashMap<>();
        params.put("userId",userId);
        // The page number goes to HttpUtil separately from the body, and the response is handled
        // by the pageListFollow case.
        HttpUtil.postJson("https://api.chat.example/api/user/user/pageListFollow",params,page,this);
    }

    /**
     * 查询粉丝列表
     * @param userId 查询目标人id
     * @param page 页码
     */
    public void getFansList(long userId,int page){
        Map<String, Object> params = new HashMap<>();
        params.put("userId",userId);
        // Handled by the shared list case in onSuccess, which replaces personListLiveData and
        // reports page totals.
        HttpUtil.postJson("https://api.chat.example/api/user/user/pageListFan",params,page,this);
    }

    /**
     * 查询关注和粉丝列表
     * @param page 页码
     */
    public void getFollowerFan(int page){
        // No body is sent, only the page, because the endpoint needs no target user.
        HttpUtil.postJson("https://api.chat.example/api/user/user/pageListFollowFan",null,page,this);
    }

    /**
     * 搜索用户
     * @param key 关键字
     * @param page 页码
     */
    public void searchPerson(String key,int page){
        Map<String, Object> params = new HashMap<>();
        params.put("searchTerm",key);
        // The results go to personListLiveData through the shared list case.
        HttpUtil.postJson("https://api.chat.example/api/user/user/searchUser",params,page,this);
    }

    /**
     * 新的关注
     */
    public void getNewFollowList(){
        Map<String, Object> params = new HashMap<>();
        // Pages by cursor instead of page number. With no rows yet this is the first page and no
        // lastTime is sent; otherwise lastTime is the followTime of the last row. Example: the
        // last page held 10 rows and the tenth has followTime T, so the next request sends
        // lastTime T, pageSize 10 and isFirstPage false. Each response overwrites
        // personListLiveData, so the cursor always comes from the most recent page.
        boolean isFirstPage = true;
        if (personListLiveData != null && personListLiveData.getValue() != null && !personListLiveData.getValue().isEmpty()){
            isFirstPage = false;
            params.put("lastTime",personListLiveData.getValue().get(personListLiveData.getValue().size() - 1).followTime);
        }
        params.put("pageSize",10);
        HttpUtil.postJson("https://api.chat.example/api/user/user/pageListFollowedMessage",params,null,isFirstPage,this);
    }

    /**
     * 打开智能推送
     */
    public void openIntelligentPush(){
        // No case in onSuccess matches this URL, so only the base class handles the response. The
        // same holds for the other config switches below.
        HttpUtil.getRequest("https://api.chat.example/api/user/config/openIntelligentPush",null,this);
    }

    /**
     * 关闭智能推送
     */
    public void closeIntelligentPush(){
        HttpUtil.getRequest("https://api.chat.example/api/user/config/closeIntelligentPush",null,this);
    }

    /**
     * 打开草稿箱助手
     */
    public void openDraftAssistant(){
        HttpUtil.getRequest("https://api.chat.example/api/user/config/openSearchDraftHelper",null,this);
    }

    /**
     * 关闭草稿助手
     */
    public void closeDraftAssistant(){
        HttpUtil.getRequest("https://api.chat.example/api/user/config/closeSearchDraftHelper",null,this);
    }

    /**
     * Sends the profile after its followEachStatus changed locally, so subscribers can update
     * their relation display.
     */
    private void postRelationEvent(ProfileModel profileModel){
        EventCenter<ProfileModel> eventCenter = new EventCenter<>("UPDATE_PERSON_RELATION");
        eventCenter.setData(profileModel);
        EventBus.getDefault().post(eventCenter);
    }

    /**
     * 拉黑
     * @param userId 被拉黑人id
     */
    public void blackPerson(long userId){
        // On success, onSuccess posts BLACK_PERSON carrying the uid from profileParam rather than
        // this argument. Nothing is posted when profileParam or its value is null.
        HttpUtil.getRequest("https://api.chat.example/api/user/userBlackRoster/addBlackUser/" + userId,null,this);
    }

    /**
     * 取消拉黑
     * @param userId 被取消拉黑人id
     */
    public void unBlackPerson(long userId){
        HttpUtil.getRequest("https://api.chat.example/api/user/userBlackRoster/removeBlackUser/" + userId,null,this);
    }

    /**
     * 拉黑列表
     * @param page 页码
     */
    public void blackListForPage(int page){
        // Handled by the shared list case in onSuccess, like search and fan lists.
        HttpUtil.postJson("https://api.chat.example/api/user/userBlackRoster/pageListBlackUser",null,page,this);
    }

    /**
     * 获取钱包信息
     */
    public void getAccountInfo(){
        // The result goes to accountInfo.
        HttpUtil.getRequest("https://api.chat.example/api/user/account/getUserAccountInfo",null,this);
    }

    /**
     * 打开粉丝隐私
     */
    public void openFansPrivacy(){
        HttpUtil.getRequest("https://api.chat.example/api/user/config/openFollowFanVisible",null,this);
    }

    /**
     * 关闭粉丝隐私
     */
    public void closeFansPrivacy(){
        HttpUtil.getRequest("https://api.chat.example/api/user/config/closeFollowFanVisible",null,this);
    }

    @Override
    public void onSuccess(String url, String msg, BaseModel baseModel, String tag) {
        // The base class handles the response first. Endpoints that end in a user id are then
        // matched by prefix with startsWith, and fixed endpoints are matched exactly in the
        // switch. A URL that fits none of them is ignored here.
        super.onSuccess(url, msg, baseModel, tag);
        if (url.startsWith("https://api.chat.example/api/user/user/getUserInfoByUserId/")) {
            // Only getProfileById reaches this branch, because the static updatePerson uses its
            // own listener for the same endpoint.
            ProfileModel profileModel = JsonUtil.fromBaseData(baseModel,ProfileModel.class);
            profileParam.setValue(profileModel);
            updatePerson(profileModel);
        }else if (url.startsWith("https://api.chat.example/api/user/user/followUser/")) {
            ToastUtil.showToast("关注成功");
            ProfileModel profileModel = profileParam.getValue();
            // Changes the follow status locally without waiting for the server: 2 becomes 3, and
            // any other value becomes 1. Example: 0 or 4 becomes 1.
            profileModel.followEachStatus = profileModel.followEachStatus == 2 ? 3 : 1;
            profileParam.setValue(profileModel);
            getView().onSubmitSuccess("https://api.chat.example/api/user/user/followUser/",msg);
            // Gets the relation row for current user and target (created if absent), fills pinyin
            // from the nickname and saves it. updatePerson uses getShowName for the same field
            // instead.
            RelationModel relationModel = DataBaseUtil.getUpdateRelation(UserData.getUserId(),profileParam.getValue().userId);
            relationModel.pinyin = PinYinStringHelper.getPingYin(profileModel.nickname);
            DataBaseUtil.saveRelation(relationModel);
            postRelationEvent(profileModel);
        }else if (url.startsWith("https://api.chat.example/api/user/user/unfollowUser/")) {
            ProfileModel profileModel = profileParam.getValue();
            // The reverse change for unfollowing: 3 becomes 2, and any other value becomes 4.
            profileModel.followEachStatus = profileModel.followEachStatus != 3 ? 4 : 2;
            profileParam.setValue(profileModel);
            // Fetches the profile again so server values replace the locally guessed status. That
            // response goes to the first branch and replaces profileParam.
            getProfileById(profileParam.getValue().userId);
            getView().onSubmitSuccess("https://api.chat.example/api/user/user/unfollowUser/",msg);
            DataBaseUtil.deleteRelation(UserData.getUserId(),profileParam.getValue().userId);
            postRelationEvent(profileModel);
        }else if (url.startsWith("https://api.chat.example/api/user/userBlackRoster/addBlackUser/") || url.startsWith("https://api.chat.example/api/user/userBlackRoster/removeBlackUser/")){
            if (profileParam != null && profileParam.getValue() != null){
                // The event name depends on which of the two prefixes matched, and the payload is
                // the shown profile's uid as a string.
                EventCenter<String> eventCenter = new EventCenter<>(url.startsWith("https://api.chat.example/api/user/userBlackRoster/addBlackUser/") ? "BLACK_PERSON" : "UN_BLACK_PERSON");
                eventCenter.setData(String.valueOf(profileParam.getValue().getUid()));
                EventBus.getDefault().post(eventCenter);
            }
        }else {
            switch (url){
                case "https://api.chat.example/api/user/user/listTags":
                    List<TagModel> tagModelList = JsonUtil.fromJsonList(baseModel,TagModel.class);
                    tagListLiveData.setValue(tagModelList);
                    break;
                case "https://api.chat.example/api/user/user/listUserSelectedTag":
                    List<TagModel> tagModels = JsonUtil.fromJsonList(baseModel,TagModel.class);
                    myTagLiveData.setValue(tagModels);
                    break;
                case "https://api.chat.example/api/user/user/editProfile":{
                    showToast("保存成功");
                    // Stores 1 under USER_NICK_NAME_STATUS after a profile save succeeds.
                    MMKVUtil.putData("USER_NICK_NAME_STATUS",1);
                    // The stored own profile gets the edited fields only if it exists, but the
                    // view is told the save succeeded either way.
                    ProfileModel profileModel = DataBaseUtil.getMyProfile();
                    if (profileModel != null){
                        profileModel.nickname = profileParam.getValue().nickname;
                        profileModel.avatar = profileParam.getValue().avatar;
                        profileModel.profile = profileParam.getValue().profile;
                        DataBaseUtil.putData(profileModel,ProfileModel.class);
                        EventBusUtil.postString("UPDATE_PROFILE");
                        UserData.getInstance().updateProfile();
                    }
                    getView().onSubmitSuccess(url,msg);
                }
                break;
                case "https://api.chat.example/api/user/user/configureTags":
                    getView().onSubmitSuccess(url,msg);
                    break;
                case "https://api.chat.example/api/user/user/searchUser":
                case "https://api.chat.example/api/user/user/pageListFan":
                case "https://api.chat.example/api/user/user/pageListFollowFan":
                case "https://api.chat.example/api/user/userBlackRoster/pageListBlackUser":{
                    // These four list endpoints share one path: the page rows replace
                    // personListLiveData and the total page and record counts go to the view.
                    BasePageBean<ProfileModel> pageBean = handleListData(baseModel,ProfileModel.class);
                    personListLiveData.setValue(pageBean.getRowList());
                    getView().onPageInfo(pageBean.getTotalPage(),pageBean.getTotalRecord());
                }
                break;
                case "https://api.chat.example/api/user/account/getUserAccountInfo":{
                    AccountInfoModel accountInfoModel = JsonUtil.fromBaseData(baseModel,AccountInfoModel.class);
                    accountInfo.setValue(accountInfoModel);
                }
                break;
                // Same handling as the shared list case, kept as a separate branch.
                case "https://api.chat.example/api/user/user/pageListFollow":{
                    BasePageBean<ProfileModel> pageBean = handleListData(baseModel,ProfileModel.class);
                    personListLiveData.setValue(pageBean.getRowList());
                    getView().onPageInfo(pageBean.getTotalPage(),pageBean.getTotalRecord());
                }
                break;
                case "https://api.chat.example/api/user/user/pageListFollowedMessage":
                    // The new-follow list also passes the page bean to MomentsViewModel.setNotLast
                    // before reporting the counts.
                    BasePageBean<ProfileModel> pageBean = handleListData(baseModel,ProfileModel.class);
                    personListLiveData.setValue(pageBean.getRowList());
                    MomentsViewModel.setNotLast(pageBean);
                    getView().onPageInfo(pageBean.getTotalPage(),pageBean.getTotalRecord());
                    break;
            }
        }
    }

    public static void batchRequestPersonInfo(){
        if (requestInfoList.isEmpty()){
            return;
        }
        // Loops over a copy because updatePerson callbacks remove entries from requestInfoList,
        // and changing the list during the loop would disturb the iteration. Ids that are neither
        // cached nor dropped on a network error stay queued, so a later call requests them again.
        List<String> pendingIds = new ArrayList<>(requestInfoList);
        for (String userId: pendingIds) {
            updatePerson(userId);
        }
    }

    public static void agreeExtension(){
        // Once the server accepts, agreeMomentNorm is set on the stored own profile and UserData
        // is reloaded, but only if that profile exists locally.
        HttpUtil.getRequest("https://api.chat.example/api/user/config/agreeMomentNorm",null,new MyRequestListener(){
            @Override
            public void onSuccess(String url, String msg, BaseModel<?> baseModel, String tag) {
                super.onSuccess(url, msg, baseModel, tag);
                ProfileModel profileModel = DataBaseUtil.getMyProfile();
                if (profileModel != null){
                    profileModel.agreeMomentNorm = true;
                    DataBaseUtil.putData(profileModel,ProfileModel.class);
                    UserData.getInstance().updateProfile();
                }
            }
        });
    }

    public static void updateProfile(){
        // Saves the own profile, caches it as a person, reloads UserData and posts UPDATE_PROFILE.
        // Only then does it chain updatePersonConfig, whose flags are merged onto the profile just
        // stored.
        HttpUtil.getRequest("https://api.chat.example/api/user/user/getUserInfo",null,new MyRequestListener(){
            @Override
            public void onSuccess(String url, String msg, BaseModel<?> baseModel, String tag) {
                super.onSuccess(url, msg, baseModel, tag);
                ProfileModel profileModel = JsonUtil.fromBaseData(baseModel,ProfileModel.class);
                //存本地
                DataBaseUtil.putData(profileModel,ProfileModel.class);
                updatePerson(profileModel);
                UserData.getInstance().updateProfile();
                EventBusUtil.postString("UPDATE_PROFILE");
                updatePersonConfig();
            }
        });
    }

    public static void updateVipInfo(){
        // Stores the VIP data locally, then posts UPDATE_VIP_INFO so views read the new row.
        HttpUtil.getRequest("https://api.chat.example/api/member-vip-service/user/member/getUserMemberVip",null,new MyRequestListener(){
            @Override
            public void onSuccess(String url, String msg, BaseModel<?> baseModel, String tag) {
                super.onSuccess(url, msg, baseModel, tag);
                VipModel vipModel = JsonUtil.fromBaseData(baseModel,VipModel.class);
                //存本地
                DataBaseUtil.putData(vipModel,VipModel.class);
                EventBusUtil.postString("UPDATE_VIP_INFO");
            }
        });
    }

    public static void updatePersonConfig(){
        // Merges three config flags into the profile UserData already holds instead of replacing
        // it, so the other fields stay. UserData must already have a profile loaded.
        HttpUtil.getRequest("https://api.chat.example/api/user/config/getUserConfig",null,new MyRequestListener(){
            @Override
            public void onSuccess(String url, String msg, BaseModel<?> baseModel, String tag) {
                super.onSuccess(url, msg, baseModel, tag);
                ProfileModel profileModel = JsonUtil.fromBaseData(baseModel,ProfileModel.class);
                if (profileModel != null){
                    ProfileModel temp = UserData.getInstance().getProfileModel();
                    temp.agreeMomentNorm = profileModel.agreeMomentNorm;
                    temp.intelligentPush = profileModel.intelligentPush;
                    temp.searchDraftHelper = profileModel.searchDraftHelper;
                    DataBaseUtil.putData(temp,ProfileModel.class);
                    UserData.getInstance().updateProfile();
                    EventBusUtil.postString("UPDATE_PROFILE_CONFIG");
                }
            }
        });
    }

    public static void updatePerson(String userId){
        String url;
        // Ids from SysUserEnum.getSysIds use the system-user endpoint. Long.parseLong throws
        // NumberFormatException for a non-numeric id before any request.
        if (SysUserEnum.getSysIds().contains(Long.parseLong(userId))){
            url = "https://api.chat.example/api/user/user/getSystemUserInfoByUserId/" + userId;
        }else {
            url = "https://api.chat.example/api/user/user/getUserInfoByUserId/" + userId;
        }
        HttpUtil.getRequest(url,null,new MyRequestListener(){
            @Override
            public void onSuccess(String url, String msg, BaseModel<?> baseModel, String tag) {
                super.onSuccess(url, msg, baseModel, tag);
                ProfileModel profileModel = JsonUtil.fromBaseData(baseModel,ProfileModel.class);
                // Success caches the person through updatePerson(ProfileModel), which also removes
                // the id from requestInfoList.
                updatePerson(profileModel);
            }

            @Override
            public void onNetError(String url, int status, String errorMessage) {
                super.onNetError(url, status, errorMessage);
                // A network error also removes the id, so requestInfoList does not keep a user
                // whose request failed that way.
                requestInfoList.remove(userId);
            }
        });
    }

    /**
     * Blocks until HttpUtil.getSync returns. Returns null when the response cannot be parsed or is
     * not a success; otherwise caches the person and returns the profile.
     */
    public static ProfileModel updatePersonSync(String userId){
        BaseModel baseModel = JsonUtil.fromString(HttpUtil.getSync("https://api.chat.example/api/user/user/getUserInfoByUserId/" + userId));
        if (baseModel != null && baseModel.isSuccess()){
            ProfileModel profileModel = JsonUtil.fromBaseData(baseModel,ProfileModel.class);
            updatePerson(profileModel);
            return profileModel;
        }
        return null;
    }

    public static void updatePerson(ProfileModel profileModel){
        // A null profile, for example from empty response data, is ignored.
        if (profileModel == null){
            return;
        }
        // Takes the user out of the pending list and always rewrites the person row with uid,
        // nickname and avatar.
        requestInfoList.remove(String.valueOf(profileModel.getUid()));
        PersonModel personModel = new PersonModel();
        personModel.userId = profileModel.getUid();
        personModel.nickname = profileModel.nickname;
        personModel.avatar = profileModel.avatar;
        DataBaseUtil.savePerson(personModel);
        RelationModel relationModel = DataBaseUtil.getUpdateRelation(UserData.getUserId(),profileModel.userId);
        // Saves a relation row only if one already exists (id not 0) or the user is followed.
        // Example: a user with id 0 who is not followed gets no relation row.
        if (relationModel.id != 0 || profileModel.isFollowed()){
            relationModel.userRemark = profileModel.userRemark;
            relationModel.pinyin = PinYinStringHelper.getPingYin(profileModel.getShowName());
            DataBaseUtil.saveRelation(relationModel);
        }
        // Sends the uid on UPDATE_PERSON so any view showing this user can read the refreshed row.
        EventCenter<Long> eventCenter = new EventCenter<>("UPDATE_PERSON");
        eventCenter.setData(profileModel.getUid());
        EventBus.getDefault().post(eventCenter);
    }
}
