/*
 * Builds the data for the address-book screens. People and groups are read from the local database
 * on a background executor, then either sorted and marked with letter headers or filtered by
 * keyword, and delivered through LiveData with postValue. wordLiveData is shared by the person and
 * group loaders, so it holds whichever index list was posted last. The static fetchContact pair
 * refills the database from the server: it clears the user's person relations, pulls pages one
 * after another up to the last, and then announces completion on the event bus.
 */
package com.im.rangrang.vm;

import androidx.lifecycle.MutableLiveData;

import com.im.rangrang.base.BaseView;
import com.im.rangrang.base.BaseViewModel;
import com.im.rangrang.constant.UserData;
import com.im.rangrang.model.BaseModel;
import com.im.rangrang.model.BasePageBean;
import com.im.rangrang.model.db.GroupModel;
import com.im.rangrang.model.db.PersonModel;
import com.im.rangrang.model.db.RelationModel;
import com.im.rangrang.util.ThreadManager;
import com.im.rangrang.util.database.DataBaseUtil;
import com.im.rangrang.util.http.HttpUtil;
import com.im.rangrang.util.http.MyRequestListener;
import com.im.rangrang.util.pinyin.GroupComparator;
import com.im.rangrang.util.pinyin.PersonComparator;
import com.im.rangrang.util.pinyin.PersonComparatorByRemark;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import sdt.library.common.util.EventBusUtil;

/**
 * @description：通讯录
 */
public class ContactViewModel extends BaseViewModel<BaseView> {

    /**
     * Holds index letters, one per distinct word, in the order they first appear after sorting.
     */
    public MutableLiveData<List<String>> wordLiveData = new MutableLiveData<>();
    public MutableLiveData<List<PersonModel>> contactLiveData = new MutableLiveData<>();
    public MutableLiveData<List<GroupModel>> groupLiveData = new MutableLiveData<>();


    public void loadContact(){
        ThreadManager.getConversation().execute(()->{
            List<PersonModel> modelList = DataBaseUtil.queryPersonByRelation(UserData.getUserId());
            modelList.sort(new PersonComparator());
            List<String> words = new ArrayList<>();
            // After sorting, the first model with each word gets isHeader set; for words A, A, B
            // the first A and the B are flagged, and words becomes [A, B].
            for(PersonModel model : modelList){
                if(!words.contains(model.word)){
                    model.isHeader = true;
                    words.add(model.word);
                }
            }
            wordLiveData.postValue(words);
            contactLiveData.postValue(modelList);
        });
    }

    public void searchPerson(String keyword, List<PersonModel> srcModelList){
        ThreadManager.getConversation().execute(()->{
            // A null source list means a fresh database query; otherwise the caller's own models
            // are filtered and changed in place.
            List<PersonModel> modelList = srcModelList==null? DataBaseUtil.queryPersonByRelation(UserData.getUserId()): srcModelList;
            List<PersonModel> result = new ArrayList<>();
            for(PersonModel model: modelList){
                // Every scanned model loses its header flag, since the filtered result has no
                // letter grouping.
                model.isHeader = false;
                // Nickname is tested before remark, so each model is added at most once. Matching
                // is a case-sensitive substring test, and an empty keyword matches every model
                // with a non-null nickname or remark.
                if(model.nickname!=null && model.nickname.contains(keyword)){
                    result.add(model);
                }else if(model.userRemark!=null && model.userRemark.contains(keyword)){
                    result.add(model);
                }
            }
            contactLiveData.postValue(result);
        });
    }


    public void loadGroup(){
        ThreadManager.getConversation().execute(()->{
            List<GroupModel> modelList = DataBaseUtil.queryGroupByRelation();
            modelList.sort(new GroupComparator());
            List<String> words = new ArrayList<>();
            for(GroupModel model : modelList){
                if(!words.contains(model.word)){
                    model.isHeader = true;
                    words.add(model.word);
                }
            }
            wordLiveData.postValue(words);
            groupLiveData.postValue(modelList);
        });
    }


    public void searchGroup(String keyword, List<GroupModel> srcModelList){
        ThreadManager.getConversation().execute(()->{
            List<GroupModel> modelList = srcModelList==null? DataBaseUtil.queryGroupByRelation(): srcModelList;
            List<GroupModel> result = new ArrayList<>();
            for(GroupModel model: modelList){
                // Follows the same rules as person search: header flags are cleared, the name is
                // checked before the remark, and each group is added at most once.
                model.isHeader = false;
                if(model.groupName!=null && model.groupName.contains(keyword)){
                    result.add(model);
                }else if(model.groupRemark!=null && model.groupRemark.contains(keyword)){
                    result.add(model);
                }
            }
            groupLiveData.postValue(result);
        });
    }

    public void loadGroupMemberExcludeSelf(String groupId){
        ThreadManager.getConversation().execute(()->{
            // groupId must parse as a long, or Long.parseLong throws NumberFormatException inside
            // the executor task.
            List<PersonModel> modelList = DataBaseUtil.queryPersonByRelation(Long.parseLong(groupId));
            Iterator<PersonModel> it = modelList.iterator();
            while (it.hasNext()){
                PersonModel cur = it.next();
                if(UserData.getUserId() == cur.userId){
                    // Removing through the iterator avoids a ConcurrentModificationException while
                    // the list is being scanned.
                    it.remove();
                }else{
                    // Each other member takes the remark from the current user's relation with
                    // that member, when one exists, so the remark-based sort below can use it.
                    RelationModel relation = DataBaseUtil.queryRelationByTarget(cur.userId);
                    if(relation!=null){
                        cur.userRemark = relation.userRemark;
                    }
                }
            }
            modelList.sort(new PersonComparatorByRemark());
            List<String> words = new ArrayList<>();
            for(PersonModel model : modelList){
                if(!words.contains(model.word)){
                    model.isHeader = true;
                    words.add(model.word);
                }
            }
            wordLiveData.postValue(words);
            contactLiveData.postValue(modelList);
        });
    }


    public static void fetchContact() {
        ThreadManager.getCalculator().execute(() -> {
            // Existing relations are deleted before page 1, so the database ends up holding only
            // what the server pages return.
            DataBaseUtil.deleteAllMyPersonRelation();
            fetchContact(1);
        });
    }


    public static void fetchContact(int page) {
        ThreadManager.getCalculator().execute(new Runnable() {
            @Override
            public void run() {
                Map<String, Object> param = new HashMap<>();
                // Asks for fifty rows per page; the page number travels as a separate argument to
                // postJson.
                param.put("pageSize", 50);
                HttpUtil.postJson("https://api.service.example/api/user/user/pageListFollowForSync", param, page, new MyRequestListener() {
                    @Override
                    public void onSuccess(String url, String msg, BaseModel data, String tag) {
                        super.onSuccess(url, msg, data, tag);
                        BasePageBean<PersonModel> pageBean = BaseViewModel.handleListData(data, PersonModel.class);
                        DataBaseUtil.batchSavePersonAndRelation(pageBean.getRowList());
                        // With totalPage 3, pages 1 and 2 each schedule the next page, and page 3
                        // posts FETCH_CONTACT_PERSON. The event is sent only from the success path
                        // of the final page.
                        if(pageBean.getTotalPage() > pageBean.getPageNum()){
                            ContactViewModel.fetchContact(pageBean.getPageNum() + 1);
                        }else{
                            EventBusUtil.postString("FETCH_CONTACT_PERSON");
                        }
                    }
                });
            }
        });
    }
}
