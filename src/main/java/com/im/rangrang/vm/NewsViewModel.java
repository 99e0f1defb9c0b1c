/*
 * Loads news pages and details and sends news like requests. onSuccess dispatches by exact URL. A
 * page reply replaces newsList with that page's rows and reports totals to the view, a detail
 * reply sets detailLiveData, and the like request gets only base class handling.
 */
package com.im.rangrang.vm;

import androidx.lifecycle.MutableLiveData;

import com.im.rangrang.base.BaseView;
import com.im.rangrang.base.BaseViewModel;
import com.im.rangrang.model.BaseModel;
import com.im.rangrang.model.BasePageBean;
import com.im.rangrang.model.NewsModel;
import com.im.rangrang.util.JsonUtil;
import com.im.rangrang.util.http.HttpUtil;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class NewsViewModel extends BaseViewModel<BaseView> {

    /**
     * Holds just the latest page. onSuccess calls setValue on this and on detailLiveData directly,
     * so both must be assigned before replies arrive.
     */
    public MutableLiveData<List<NewsModel>> newsList;
    public MutableLiveData<NewsModel> detailLiveData;

    //查询新闻
    public void getNewsForPage(int page) {
        String url = "https://api.im-app.example/api/data/news/page";
        // The page number is passed to HttpUtil with a null body. The reply's totalPage reaches
        // the view unchanged, since no setNotLast step runs here.
        HttpUtil.postJson(url, null, page, this);
    }

    public void getNewsDetail(long id) {
        String url = "https://api.im-app.example/api/data/news/info";
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("id", id);
        HttpUtil.getRequest(url,map, this);
    }

    public void likeNews(long newsId) {
        String url = "https://api.im-app.example/api/data/news/likeAndUnlikes";
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("newsId", newsId);
        HttpUtil.postJson(url, map, this);
    }

    @Override
    public void onSuccess(String url, String msg, BaseModel<?> baseModel, String tag) {
        super.onSuccess(url, msg, baseModel, tag);
        switch (url) {
            case "https://api.im-app.example/api/data/news/page":
                BasePageBean<NewsModel> page = handleListData(baseModel, NewsModel.class);
                newsList.setValue(page.getRowList());
                getView().onPageInfo(page.getTotalPage(), page.getTotalRecord());
                break;
            case "https://api.im-app.example/api/data/news/info":
                NewsModel model = JsonUtil.fromBaseData(baseModel, NewsModel.class);
                detailLiveData.setValue(model);
                break;
        }
    }
}
