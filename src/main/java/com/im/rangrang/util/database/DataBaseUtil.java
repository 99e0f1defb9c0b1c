/*
 * Reads and writes the app's ObjectBox entities (people, profiles, groups, relations, message
 * cache, VIP info, products) through the BoxStore held by MyApplication. RelationModel rows link
 * the two sides: a row with userId set to the current user and targetId set to a person or group
 * holds that user's remark and the pinyin sort key. A row with userId set to a group number and
 * targetId set to a member holds membership and the member's group nickname. Lookups load an
 * entity and then copy these relation fields onto it, list methods sort by the relation's pinyin,
 * and save methods reuse stored row ids so updates overwrite instead of adding duplicates.
 */
package com.im.rangrang.util.database;

import android.text.TextUtils;

import com.im.rangrang.MyApplication;
import com.im.rangrang.constant.UserData;
import com.im.rangrang.model.db.GroupModel;
import com.im.rangrang.model.db.GroupModel_;
import com.im.rangrang.model.db.MsgCacheModel;
import com.im.rangrang.model.db.MsgCacheModel_;
import com.im.rangrang.model.db.PersonModel;
import com.im.rangrang.model.db.PersonModel_;
import com.im.rangrang.model.db.ProductModel;
import com.im.rangrang.model.db.ProductModel_;
import com.im.rangrang.model.db.ProfileModel;
import com.im.rangrang.model.db.ProfileModel_;
import com.im.rangrang.model.db.RelationModel;
import com.im.rangrang.model.db.RelationModel_;
import com.im.rangrang.model.db.VipModel;
import com.im.rangrang.model.db.VipModel_;
import com.im.rangrang.util.ThreadManager;
import com.im.rangrang.util.pinyin.PinYinStringHelper;
import com.im.rangrang.vm.UserViewModel;

import io.objectbox.BoxStore;
import io.objectbox.query.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * des:数据库工具类
 */
public class DataBaseUtil {

    /**
     * Every method goes through here, so all reads and writes share the one store owned by
     * MyApplication.
     */
    public static BoxStore getBoxStore() {
        return MyApplication.getBoxStore();
    }

    /**
     * Works as ObjectBox put does: an entity id of 0 adds a new row, any other id replaces the row
     * with that id.
     */
    public static <T> void putData(T data, Class<T> tClass){
        getBoxStore().boxFor(tClass).put(data);
    }

    /**
     * 通过id查询人员信息
     */
    public static PersonModel queryPersonById(long userId) {
        // No group context, so only the current user's remark is copied onto the result.
        return queryPersonById(userId, null);
    }

    /**
     * Returns null at once when userId equals groupNo, so a group number is never looked up as a
     * person. Otherwise the person is found by userId, the current user's remark for them is
     * copied in, and when groupNo is given the member row (groupNo, userId) supplies the group
     * nickname. These copied fields are set on the returned object only and are not written back.
     */
    public static PersonModel queryPersonById(long userId, Long groupNo) {
        if (groupNo != null && userId == groupNo) {
            return null;
        }
        PersonModel personModel = getBoxStore().boxFor(PersonModel.class).query()
                .equal(PersonModel_.userId, userId)
                .build().findFirst();

        if (personModel != null) {
            RelationModel relationModel = queryRelationByTarget(userId);
            if (relationModel != null) {
                personModel.userRemark = relationModel.userRemark;
            }
            if (groupNo != null) {
                relationModel = queryRelation(groupNo, userId);
                if (relationModel != null) {
                    personModel.groupNickname = relationModel.groupNickname;
                }
            }
        }

        // A miss is passed as a string id to UserViewModel.addRequestPerson, and null is still
        // returned to this caller.
        if (personModel == null) {
            UserViewModel.addRequestPerson(String.valueOf(userId));
        }
        return personModel;
    }

    public static ProfileModel queryProfileById(long userId) {
        return getBoxStore().boxFor(ProfileModel.class).query()
                .equal(ProfileModel_.userId, userId)
                .build().findFirst();
    }

    /**
     * The remark comes from the current user's relation to the group. The nickname comes from the
     * row keyed (groupNo, current user id), and that row is read only when the remark row exists.
     */
    public static GroupModel queryGroupById(long groupNo) {
        GroupModel groupModel = getBoxStore().boxFor(GroupModel.class).query()
                .equal(GroupModel_.groupNo, groupNo)
                .build().findFirst();

        if (groupModel != null) {
            RelationModel relationModel = queryRelationByTarget(groupNo);
            if (relationModel != null) {
                groupModel.groupRemark = relationModel.groupRemark;
                relationModel = queryRelation(groupNo, UserData.getUserId());
                if (relationModel != null) {
                    groupModel.groupNickname = relationModel.groupNickname;
                }
            }
        }

        return groupModel;
    }

    /**
     * Matches on the current user's id and returns null if no VIP row is stored for them.
     */
    public static VipModel getMyVipInfo(){
        return getBoxStore().boxFor(VipModel.class).query()
                .equal(VipModel_.userId, UserData.getUserId())
                .build().findFirst();
    }

    public static MsgCacheModel queryCacheByAppId(String appMsgId) {
        return getBoxStore().boxFor(MsgCacheModel.class).query()
                .equal(MsgCacheModel_.appMsgId, appMsgId)
                .build().findFirst();
    }

    /**
     * Matches the entity id property itself, so the message id passed in must equal the row id.
     */
    public static MsgCacheModel queryCacheByRCMsgId(long rcMsgId) {
        return getBoxStore().boxFor(MsgCacheModel.class).query()
                .equal(MsgCacheModel_.id, rcMsgId)
                .build().findFirst();
    }

    /**
     * A user id of 0 returns null without querying.
     */
    public static ProfileModel getMyProfile(){
        long userId = UserData.getUserId();
        ProfileModel profile = null;
        if (userId != 0){
            profile = queryProfileById(userId);
        }
        return profile;
    }

    /**
     * A null list is ignored, and each person is written by its own savePerson call.
     */
    public static void batchSavePerson(List<PersonModel> personModelList){
        if (personModelList == null) {
            return;
        }
        for (PersonModel personModel : personModelList) {
            savePerson(personModel);
        }
    }

    /**
     * For each person this also writes the relation (current user, person). getUpdateRelation
     * reuses any existing row, and the pinyin of the show name is stored as the key that
     * queryRelationByUser sorts by.
     */
    public static void batchSavePersonAndRelation(List<PersonModel> personModelList){
        if (personModelList == null) {
            return;
        }
        RelationModel relationModel;
        long userId = UserData.getUserId();
        for (PersonModel personModel : personModelList) {
            savePerson(personModel);
            // 保存关系
            relationModel = getUpdateRelation(userId, personModel.userId);
            relationModel.userRemark = personModel.userRemark;
            // 拼音字母
            relationModel.pinyin = PinYinStringHelper.getPingYin(personModel.getShowName());
            saveRelation(relationModel);
        }
    }

    /**
     * A null nickname is stored as an empty string, and the object passed in is changed in place.
     */
    public static void savePerson(PersonModel personModel) {
        if (personModel.nickname == null) {
            personModel.nickname = "";
        }
        getBoxStore().boxFor(PersonModel.class).put(personModel);
    }

    /**
     * Keeps the stored readNotice flag, so saving fresh group info does not reset whether the
     * notice was read. All other fields come from the incoming model.
     */
    public static void saveGroup(GroupModel groupModel) {
        GroupModel dbGroup = queryGroupById(groupModel.groupNo);
        if (dbGroup != null) {
            groupModel.readNotice = dbGroup.readNotice;
        }
        getBoxStore().boxFor(GroupModel.class).put(groupModel);
    }

    /**
     * Puts the group exactly as given and does not carry readNotice over, unlike saveGroup.
     */
    public static void updateGroupNotice(GroupModel group) {
        getBoxStore().boxFor(GroupModel.class).put(group);
    }

    /**
     * Does nothing when the group is not stored.
     */
    public static void updateReadStatus(boolean readStatus, long groupNo) {
        GroupModel groupModel = queryGroupById(groupNo);
        if (groupModel != null) {
            groupModel.readNotice = readStatus;
            getBoxStore().boxFor(GroupModel.class).put(groupModel);
        }
    }

    /**
     * Same as queryRelation with the current user as userId.
     */
    public static RelationModel queryRelationByTarget(long targetId) {
        QueryBuilder<RelationModel> relationModelQueryBuilder = getBoxStore().boxFor(RelationModel.class).query();
        relationModelQueryBuilder.equal(RelationModel_.userId, UserData.getUserId())
                .equal(RelationModel_.targetId, targetId);
        return relationModelQueryBuilder.build().findFirst();
    }

    public static RelationModel queryRelation(long userId, long targetId) {
        QueryBuilder<RelationModel> relationModelQueryBuilder = getBoxStore().boxFor(RelationModel.class).query();
        relationModelQueryBuilder.equal(RelationModel_.userId, userId)
                .equal(RelationModel_.targetId, targetId);
        return relationModelQueryBuilder.build().findFirst();
    }

    public static List<RelationModel> queryPersonRelationByUser(long userId, int limit) {
        return queryRelationByUser(userId, limit, 0);
    }

    public static List<RelationModel> queryGroupRelationByUser(long userId, int limit) {
        return queryRelationByUser(userId, limit, 1);
    }

    // relationType: 0 人员, 1 群组
    public static List<RelationModel> queryRelationByUser(long userId, int limit, int relationType) {
        QueryBuilder<RelationModel> relationModelQueryBuilder = getBoxStore().boxFor(RelationModel.class).query();
        relationModelQueryBuilder.equal(RelationModel_.userId, userId);
        relationModelQueryBuilder.equal(RelationModel_.targetType, relationType);
        if (relationType == 1) {
            relationModelQueryBuilder.equal(RelationModel_.inGroup, true);
        }
        relationModelQueryBuilder.order(RelationModel_.pinyin);
        return relationModelQueryBuilder.build().find(0, limit);
    }

    /**
     * Counts member rows, whose userId is the group number, that are flagged inGroup. targetType
     * is not checked here.
     */
    public static long getGroupMemberCount(long groupNo) {
        QueryBuilder<RelationModel> relationModelQueryBuilder = getBoxStore().boxFor(RelationModel.class).query();
        relationModelQueryBuilder.equal(RelationModel_.userId, groupNo);
        relationModelQueryBuilder.equal(RelationModel_.inGroup, true);
        return relationModelQueryBuilder.build().count();
    }

    /**
     * Builds the current user's group list in pinyin order. Each group is fetched by a box id
     * equal to the relation's targetId, and its remark and nickname are copied from the relation.
     * Relations whose group row is missing are skipped.
     */
    public static List<GroupModel> queryGroupByRelation(){
        List<RelationModel> relationModelList = queryGroupRelationByUser(UserData.getUserId(), 0);
        List<GroupModel> list = new ArrayList<>();
        List<GroupModel> hashList = new ArrayList<>();
        GroupModel groupModel;
        for (RelationModel relationModel : relationModelList) {
            groupModel = getBoxStore().boxFor(GroupModel.class).get(relationModel.targetId);
            if (groupModel != null) {
                groupModel.groupRemark = relationModel.groupRemark;
                groupModel.groupNickname = relationModel.groupNickname;
                // 列表显示名称排序
                if (TextUtils.isEmpty(relationModel.pinyin)) {
                    groupModel.word = PinYinStringHelper.getAlpha(groupModel.getShowName());
                } else {
                    groupModel.word = PinYinStringHelper.getFirstByPinyin(relationModel.pinyin);
                }
                // Entries whose word is "#" are held back and appended after all others in their
                // original order. For example, words A, #, C come out as A, C, #.
                if ("#".equals(groupModel.word)) {
                    hashList.add(groupModel);
                } else {
                    list.add(groupModel);
                }
            }
        }
        list.addAll(hashList);
        return list;
    }

    /**
     * Passes limit 0 through, the value this class uses for full lists.
     */
    public static List<PersonModel> queryPersonByRelation(long groupNo){
        return queryPersonByRelation(groupNo, 0);
    }

    /**
     * Same steps as queryGroupByRelation, but for person rows under the given owner id. Remark and
     * group nickname are copied from each relation.
     */
    public static List<PersonModel> queryPersonByRelation(long groupNo, int limit) {
        List<RelationModel> relationModelList = queryPersonRelationByUser(groupNo, limit);
        List<PersonModel> list = new ArrayList<>();
        ArrayList<PersonModel> hashList = new ArrayList<>();
        PersonModel personModel;
        for (RelationModel relationModel : relationModelList) {
            personModel = getBoxStore().boxFor(PersonModel.class).get(relationModel.targetId);
            if (personModel != null) {
                personModel.userRemark = relationModel.userRemark;
                personModel.groupNickname = relationModel.groupNickname;
                // 列表显示名称排序
                if (TextUtils.isEmpty(relationModel.pinyin)) {
                    personModel.word = PinYinStringHelper.getAlpha(personModel.getShowName());
                } else {
                    personModel.word = PinYinStringHelper.getFirstByPinyin(relationModel.pinyin);
                }
                if ("#".equals(personModel.word)) {
                    hashList.add(personModel);
                } else {
                    list.add(personModel);
                }
            }
        }
        list.addAll(hashList);
        return list;
    }

    /**
     * Removes every stored product.
     */
    public static void deleteProductList() {
        getBoxStore().boxFor(ProductModel.class).removeAll();
    }

    /**
     * Highest sortValue first.
     */
    public static List<ProductModel> getProductList(){
        return getBoxStore().boxFor(ProductModel.class)
                .query()
                .order(ProductModel_.sortValue, QueryBuilder.DESCENDING)
                .build()
                .find();
    }

    /**
     * With an id of 0, put would insert a new row. Reusing the id of any existing (userId,
     * targetId) row turns it into an overwrite, keeping one row per pair.
     */
    public static void saveRelation(RelationModel relationModel) {
        if (relationModel.id == 0) {
            RelationModel updateRelation = queryRelation(relationModel.userId, relationModel.targetId);
            if (updateRelation != null) {
                relationModel.id = updateRelation.id;
            }
        }
        getBoxStore().boxFor(RelationModel.class).put(relationModel);
    }

    /**
     * Returns the stored row for the pair, or a new unsaved one with only userId and targetId set
     * (id 0), which saveRelation later inserts.
     */
    public static RelationModel getUpdateRelation(long userId, long targetId) {
        RelationModel relationModel = queryRelation(userId, targetId);
        if (relationModel == null) {
            relationModel = new RelationModel();
            relationModel.userId = userId;
            relationModel.targetId = targetId;
        }
        return relationModel;
    }

    /**
     * Removes only the first match for the pair, and does nothing when there is none.
     */
    public static void deleteRelation(long userId, long targetId) {
        QueryBuilder<RelationModel> builder = getBoxStore().boxFor(RelationModel.class).query();
        builder.equal(RelationModel_.userId, userId).equal(RelationModel_.targetId, targetId);
        RelationModel find = builder.build().findFirst();
        if (find != null) {
            getBoxStore().boxFor(RelationModel.class).remove(find);
        }
    }

    /**
     * Removes the current user's person relations (targetType 0). The person rows themselves stay.
     */
    public static void deleteAllMyPersonRelation() {
        List<RelationModel> relationModelList = queryPersonRelationByUser(UserData.getUserId(), 0);
        getBoxStore().boxFor(RelationModel.class).remove(relationModelList);
    }

    /**
     * Removes only group relations still marked inGroup, since queryRelationByUser filters on that
     * flag.
     */
    public static void deleteAllMyGroupRelation() {
        List<RelationModel> relationModelList = queryGroupRelationByUser(UserData.getUserId(), 0);
        getBoxStore().boxFor(RelationModel.class).remove(relationModelList);
    }

    public static void updateGroupRelation(String groupId, List<PersonModel> list) {
        // Runs later on ThreadManager's calculator executor, and the method returns at once. The
        // list is read when the task runs, so callers must not change it afterwards. A groupId
        // that is not a number makes Long.parseLong throw inside the task, not at the call.
        ThreadManager.getCalculator().execute(()->{
            RelationModel dbRelation;
            long groupNo = Long.parseLong(groupId);
            for (PersonModel personModel : list) {
                dbRelation = getUpdateRelation(groupNo, personModel.userId);
                dbRelation.groupNickname = personModel.groupNickname;
                saveRelation(dbRelation);
            }
        });
    }

    public static void deleteGroupMembers(long groupNo, List<PersonModel> list) {
        // Also asynchronous on the same executor, removing each member's (groupNo, userId) row.
        ThreadManager.getCalculator().execute(()->{
            for (PersonModel personModel : list) {
                deleteRelation(groupNo, personModel.userId);
            }
        });
    }

    /**
     * Removes by the entity's id.
     */
    public static void deleteMsgCache(MsgCacheModel dbCache) {
        getBoxStore().boxFor(MsgCacheModel.class).remove(dbCache);
    }
}
