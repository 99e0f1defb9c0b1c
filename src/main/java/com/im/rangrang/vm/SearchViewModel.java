/*
 * Runs user and post searches against two endpoints and publishes the results through two LiveData
 * fields. search dispatches on the tab index. User search is paged by page number, while post
 * search pages by the id of the last post already held in momentsLiveData. onSuccess picks the
 * endpoint with a switch on the URL, unwraps the page bean, sets the matching LiveData and reports
 * the total pages and records to the view.
 */
package com.im.rangrang.vm;

import androidx.lifecycle.MutableLiveData;

import com.im.rangrang.base.BaseView;
import com.im.rangrang.base.BaseViewModel;
import com.im.rangrang.model.BaseModel;
import com.im.rangrang.model.BasePageBean;
import com.im.rangrang.model.MomentsModel;
import com.im.rangrang.model.db.ProfileModel;
import com.im.rangrang.util.http.HttpUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchViewModel extends BaseViewModel<BaseView> {
    //搜索用户
    private static final String searchUser = "https://api.app.example/api/user/user/searchUser";
    //搜索帖子
    private static final String searchMoment = "https://api.app.example/api/moment/moment/searchMoment";
    public MutableLiveData<List<ProfileModel>> personLiveData;

    public MutableLiveData<List<MomentsModel>> momentsLiveData;

    /**
     * 搜索
     *
     * @param tabPosition 搜索类型
     * @param text        搜索文字
     * @param page        页码
     */
    public void search(int tabPosition, String text, int page) {
        // Tab 0 searches users and tab 1 searches posts; any other index sends nothing, and page
        // is not used for posts.
        switch (tabPosition) {
            case 0:
                searchPerson(text, page);
                break;
            case 1:
                searchMoments(text);
                break;
        }
    }

    /**
     * 搜索成员
     *
     * @param text     搜索文字
     * @param page     页码
     */
    public void searchPerson(String text, int page) {
        Map<String, Object> map = new HashMap<>();
        map.put("searchTerm", text);
        HttpUtil.postJson(searchUser, map, page, this);
    }

    /**
     * 搜索帖子
     *
     * @param text 搜索文字
     */
    public void searchMoments(String text) {
        Map<String, Object> map = new HashMap<>();
        map.put("searchTerm", text);
        // An empty or unset list makes this a refresh without lastId. Otherwise lastId is the
        // momentId of the final element; for example, holding 10 posts sends the tenth post's id
        // to fetch the next 10.
        boolean isRefresh = true;
        if (momentsLiveData != null && momentsLiveData.getValue() != null && !momentsLiveData.getValue().isEmpty()) {
            isRefresh = false;
            map.put("lastId", momentsLiveData.getValue().get(momentsLiveData.getValue().size() - 1).getMomentId());
        }
        map.put("pageSize", 10);
        HttpUtil.postJson(searchMoment, map, null, isRefresh, this);
    }

    @Override
    public void onSuccess(String url, String msg, BaseModel data, String tag) {
        super.onSuccess(url, msg, data, tag);
        // A switch on a String is allowed because both URL fields are compile-time constants; a
        // null url would throw NullPointerException here.
        switch (url) {
            case searchUser:
                BasePageBean pageBean = handleListData(data, ProfileModel.class);
                personLiveData.setValue(pageBean.getRowList());

                getView().onPageInfo(pageBean.getTotalPage(), pageBean.getTotalRecord());
                break;
            case searchMoment:
                BasePageBean<MomentsModel> pageBean1 = handleListData(data, MomentsModel.class);
                momentsLiveData.setValue(pageBean1.getRowList());
                MomentsViewModel.setNotLast(pageBean1);

                getView().onPageInfo(pageBean1.getTotalPage(), pageBean1.getTotalRecord());
                break;
        }
    }
}
