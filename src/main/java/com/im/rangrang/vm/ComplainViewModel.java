/*
 * Loads report reasons and a paged history of reports, and submits a new report with images.
 * submitComplain checks the text, shows progress and uploads the images through
 * UploadViewModel.uploadBatch. Only the success callback posts the report. onSuccess dispatches on
 * the request address: the submit reply shows a toast, posts the COMPLAIN_SUCCESS event, dismisses
 * progress and finishes the view, and the two list replies publish to resultList and reasonList.
 */
package com.im.rangrang.vm;

import androidx.lifecycle.MutableLiveData;

import com.im.rangrang.base.BaseView;
import com.im.rangrang.base.BaseViewModel;
import com.im.rangrang.model.BaseModel;
import com.im.rangrang.model.BasePageBean;
import com.im.rangrang.model.ComplainModel;
import com.im.rangrang.model.ComplainReasonModel;
import com.im.rangrang.model.UploadResultModel;
import com.im.rangrang.util.JsonUtil;
import com.im.rangrang.util.ToastUtil;
import com.im.rangrang.util.http.HttpUtil;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import sdt.library.common.util.EventBusUtil;

public class ComplainViewModel extends BaseViewModel<BaseView> {
    /**
     * Receives only the current page's rows; the page totals go to the view through onPageInfo.
     */
    public MutableLiveData<List<ComplainModel>> resultList;
    public MutableLiveData<List<ComplainReasonModel>> reasonList;

    public void getReasonList() {
        HttpUtil.getRequest("https://api.billhub.example/api/user/sundry/listNormalReportReason", null, this);
    }

    public void getComplainResultList(int pageNum) {
        // No body is sent; the page number is passed to HttpUtil as its own argument.
        HttpUtil.postJson("https://api.billhub.example/api/user/sundry/pageReportMessage", null, pageNum, this);
    }

    public void submitComplain(String complainContent, ComplainReasonModel reasonModel, List<LocalMedia> localMedias) {
        // String.isEmpty does not trim, so text made only of spaces passes this check.
        if (complainContent.isEmpty()) {
            ToastUtil.showToast("请输入举报情况说明");
            return;
        }
        getView().showProgress();
        // Images are uploaded first; the report is posted only after every upload succeeds. On
        // failure the progress indicator is dismissed and a message is shown.
        UploadViewModel.uploadBatch(getView().getViewContext(), localMedias, new UploadViewModel.UploadListener() {
            @Override
            public void onProgress(float progress) {

            }

            @Override
            public void onUploadSuccess(List<UploadResultModel> list) {
                // The chosen reason supplies beReportId, reasonId, reason and type, and the typed
                // text goes in as content.
                Map<String, Object> params = new HashMap<>();
                params.put("beReportId", reasonModel.getBeReportId());
                params.put("reasonId", reasonModel.getId());
                params.put("reason", reasonModel.getReason());
                params.put("type", reasonModel.getType());
                params.put("content", complainContent);
                // With no uploaded images the imageUrls key is left out entirely. Otherwise URLs
                // follow the order of the upload results.
                if (!list.isEmpty()) {
                    List<String> imageUrls = new ArrayList<>();
                    for (UploadResultModel item : list) {
                        imageUrls.add(item.getImgUrl());
                    }
                    params.put("imageUrls", imageUrls);
                }
                // ComplainViewModel.this is needed because a plain this here would be the
                // anonymous UploadListener.
                HttpUtil.postJson("https://api.billhub.example/api/user/sundry/addReport", params, ComplainViewModel.this);
            }

            @Override
            public void onUploadFail() {
                // On upload failure the report is never posted, so this is the only place the
                // progress indicator is cleared on that path.
                getView().dismissProgress();
                getView().showToast("图片上传失败");
            }
        });
    }

    @Override
    public void onSuccess(String url, String msg, BaseModel model, String tag) {
        super.onSuccess(url, msg, model, tag);
        switch (url) {
            case "https://api.billhub.example/api/user/sundry/addReport":
                getView().showToast("提交成功");
                // The event is posted before the view finishes, while this view model still has
                // its view.
                EventBusUtil.postString("COMPLAIN_SUCCESS");
                getView().dismissProgress();
                getView().finishView();
                break;
            case "https://api.billhub.example/api/user/sundry/listNormalReportReason":
                List<ComplainReasonModel> list = JsonUtil.fromJsonList(model, ComplainReasonModel.class);
                reasonList.setValue(list);
                break;
            case "https://api.billhub.example/api/user/sundry/pageReportMessage":
                // handleListData parses the paged reply. Its rows replace the list value, and its
                // totals drive the view's paging.
                BasePageBean<ComplainModel> pageBean = handleListData(model, ComplainModel.class);
                resultList.setValue(pageBean.getRowList());
                getView().onPageInfo(pageBean.getTotalPage(), pageBean.getTotalRecord());
                break;
        }
    }
}
