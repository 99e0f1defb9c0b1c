/*
 * Sets up the ObjectBox store for seven entities. builder() creates a BoxStoreBuilder from the
 * byte model produced by getModel() and registers each entity's metadata instance. getModel()
 * first gives a ModelBuilder the last assigned entity, index and relation ids, then runs one build
 * method per entity. Each of those declares the entity id, its properties in order and which
 * property is the key. These ids have to agree with the matching metadata classes, such as
 * GroupModel_.__ENTITY_ID and its Property ids.
 */
package com.im.rangrang.model.db;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;

public class MyObjectBox {
    /**
     * Each entity registered below is also declared in getModel, in the same order.
     */
    public static BoxStoreBuilder builder() {
        BoxStoreBuilder builder = new BoxStoreBuilder(getModel());
        builder.entity(GroupModel_.__INSTANCE);
        builder.entity(MsgCacheModel_.__INSTANCE);
        builder.entity(PersonModel_.__INSTANCE);
        builder.entity(ProductModel_.__INSTANCE);
        builder.entity(ProfileModel_.__INSTANCE);
        builder.entity(RelationModel_.__INSTANCE);
        builder.entity(VipModel_.__INSTANCE);
        return builder;
    }

    private static byte[] getModel() {
        ModelBuilder modelBuilder = new ModelBuilder();
        // Records 9 as the highest entity id handed out; this is ProductModel's id, with the same
        // uid, so a later entity does not reuse it.
        modelBuilder.lastEntityId(9, 5912565541447999416L);
        modelBuilder.lastIndexId(1, 6964214956781456508L);
        // No entity below declares a relation, so the last relation id stays 0.
        modelBuilder.lastRelationId(0, 0L);
        // Each call appends one entity; build() turns all of them into the byte array passed to
        // BoxStoreBuilder.
        MyObjectBox.buildEntityGroupModel(modelBuilder);
        MyObjectBox.buildEntityMsgCacheModel(modelBuilder);
        MyObjectBox.buildEntityPersonModel(modelBuilder);
        MyObjectBox.buildEntityProductModel(modelBuilder);
        MyObjectBox.buildEntityProfileModel(modelBuilder);
        MyObjectBox.buildEntityRelationModel(modelBuilder);
        MyObjectBox.buildEntityVipModel(modelBuilder);
        return modelBuilder.build();
    }

    private static void buildEntityGroupModel(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("GroupModel");
        // Entity id 4 matches GroupModel_.__ENTITY_ID. lastPropertyId 19, with its uid, equals
        // groupType's id below, the highest id in use.
        entityBuilder.id(4, 1814759200897714382L).lastPropertyId(19, 5627157228257371847L);
        entityBuilder.flags(1);
        // groupNo is the only property here with flags 129, and it is the one GroupModel_ marks as
        // its id property. Each property id, such as 15, repeats the id in the matching
        // GroupModel_ Property.
        entityBuilder.property("groupNo", 6).id(15, 4627248045825078194L).flags(129);
        entityBuilder.property("groupOwnerId", 6).id(14, 4994014302739407667L);
        entityBuilder.property("groupName", 9).id(5, 1338514496737026161L);
        entityBuilder.property("groupProfile", 9).id(6, 2265031071351807621L);
        entityBuilder.property("groupAvatarImg", 9).id(7, 3864595140997769456L);
        // Property ids need not follow field order or be contiguous: ids 1 to 4, 9, 11 and 13 do
        // not occur in this entity.
        entityBuilder.property("groupNotice", 9).id(16, 5354030822407640287L);
        entityBuilder.property("groupUserNum", 5).id(8, 3169423311758733252L);
        entityBuilder.property("groupUserNumMax", 5).id(10, 5237562910866613442L);
        entityBuilder.property("checkSwitch", 1).id(12, 5786528615840829184L);
        entityBuilder.property("groupType", 5).id(19, 5627157228257371847L);
        entityBuilder.property("readNotice", 1).id(17, 4755686600379502505L);
        entityBuilder.property("version", 6).id(18, 1350074377134373154L);
        entityBuilder.entityDone();
    }

    private static void buildEntityMsgCacheModel(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("MsgCacheModel");
        // Entity id 7 matches MsgCacheModel_.__ENTITY_ID. lastPropertyId is 3 even though only ids
        // 1 and 2 are declared, so id 3 is counted as used.
        entityBuilder.id(7, 8609918337457538228L).lastPropertyId(3, 3649795064176812581L);
        entityBuilder.flags(1);
        entityBuilder.property("id", 6).id(1, 8803918028293572062L).flags(129);
        // Only id and appMsgId are declared, matching the two properties in MsgCacheModel_ and the
        // single value MsgCacheModelCursor.put writes.
        entityBuilder.property("appMsgId", 9).id(2, 96496679139154309L);
        entityBuilder.entityDone();
    }

    private static void buildEntityPersonModel(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("PersonModel");
        // Only userId, nickname and avatar are declared, which are the fields
        // PersonModelCursor.put writes. profile, userRemark and the other PersonModel fields are
        // not stored.
        entityBuilder.id(3, 1867531769276856310L).lastPropertyId(6, 8497313452413341592L);
        entityBuilder.flags(1);
        entityBuilder.property("userId", 6).id(6, 8497313452413341592L).flags(129);
        entityBuilder.property("nickname", 9).id(4, 8387063168506180618L);
        entityBuilder.property("avatar", 9).id(3, 9162237899339745142L);
        entityBuilder.entityDone();
    }

    private static void buildEntityProductModel(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("ProductModel");
        entityBuilder.id(9, 5912565541447999416L).lastPropertyId(6, 2784452237587737370L);
        entityBuilder.flags(1);
        entityBuilder.property("id", 6).id(1, 4268620586928287797L).flags(129);
        entityBuilder.property("categoryName", 9).id(2, 142649603023341577L);
        entityBuilder.property("businessType", 9).id(3, 2229190583237399750L);
        entityBuilder.property("sortValue", 5).id(6, 2784452237587737370L);
        entityBuilder.entityDone();
    }

    private static void buildEntityProfileModel(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("ProfileModel");
        entityBuilder.id(5, 6006272227418867092L).lastPropertyId(15, 2875057995866280702L);
        entityBuilder.flags(1);
        entityBuilder.property("userId", 6).id(13, 1202221319856168589L).flags(129);
        entityBuilder.property("nickname", 9).id(2, 2392403938875296778L);
        entityBuilder.property("avatar", 9).id(3, 7446171632807907403L);
        entityBuilder.property("userNo", 9).id(4, 6667802163531437801L);
        entityBuilder.property("profile", 9).id(5, 2270586483481578395L);
        entityBuilder.property("corpName", 9).id(15, 2875057995866280702L);
        entityBuilder.property("momentNum", 5).id(6, 3203470235516571095L);
        entityBuilder.property("receivedLikeNum", 5).id(7, 5101616954387590203L);
        entityBuilder.property("fanNum", 5).id(8, 2461227012767818728L);
        entityBuilder.property("userType", 5).id(14, 6656735142535233708L);
        entityBuilder.property("followNum", 5).id(9, 2421158282503843134L);
        entityBuilder.property("agreeMomentNorm", 1).id(10, 5022268723009086447L);
        entityBuilder.property("intelligentPush", 1).id(11, 5820174799629157446L);
        entityBuilder.property("searchDraftHelper", 1).id(12, 6368718931171128122L);
        entityBuilder.entityDone();
    }

    private static void buildEntityRelationModel(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("RelationModel");
        // RelationModel stores fields such as groupRemark, groupNickname, muzzleStatus and
        // inGroup. GroupModel and PersonModel also declare these in Java but do not store them in
        // their own entities.
        entityBuilder.id(6, 1796222107510244628L).lastPropertyId(15, 8505011937496764519L);
        entityBuilder.flags(1);
        entityBuilder.property("id", 6).id(1, 488562166229709943L).flags(129);
        entityBuilder.property("userId", 6).id(2, 3938118354338786363L);
        entityBuilder.property("targetId", 6).id(3, 2613938402102718312L);
        entityBuilder.property("targetType", 5).id(10, 131887369013791867L);
        entityBuilder.property("muzzleStatus", 1).id(6, 8047567387435430118L);
        entityBuilder.property("inGroup", 1).id(8, 9064814345815274108L);
        entityBuilder.property("outType", 5).id(11, 6368195296128691214L);
        entityBuilder.property("banStatus", 1).id(9, 2876818092281681499L);
        entityBuilder.property("userRemark", 9).id(12, 7973973703084111306L);
        entityBuilder.property("groupNickname", 9).id(13, 1579219392813229872L);
        entityBuilder.property("groupRemark", 9).id(14, 3921159670099889006L);
        entityBuilder.property("pinyin", 9).id(15, 8505011937496764519L);
        entityBuilder.entityDone();
    }

    private static void buildEntityVipModel(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("VipModel");
        // The key is userId with property id 1; lastPropertyId 5 is status, so ids 1 to 5 are all
        // taken.
        entityBuilder.id(8, 4600651347546312407L).lastPropertyId(5, 8568540782546655765L);
        entityBuilder.flags(1);
        entityBuilder.property("userId", 6).id(1, 6080103051922765532L).flags(129);
        entityBuilder.property("vipName", 9).id(2, 3947069872892922142L);
        entityBuilder.property("expiredTime", 6).id(3, 3290709803842899004L);
        entityBuilder.property("vipLevel", 5).id(4, 5418808073125750867L);
        entityBuilder.property("status", 5).id(5, 8568540782546655765L);
        entityBuilder.entityDone();
    }
}
