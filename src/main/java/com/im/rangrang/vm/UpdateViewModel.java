/*
 * Checks the server for a newer app version and decides whether to show an update dialog.
 * checkUpdate sends the GET. onSuccess stores the server version, compares it with the installed
 * version code, and forces the dialog when the install is below the lowest supported version.
 * Otherwise it shows an optional dialog, which on MainActivity appears only if not already shown
 * today for that version. With no update, AboutActivity gets a toast and other views get a success
 * callback.
 */
package com.im.rangrang.vm;

import com.im.rangrang.activity.MainActivity;
import com.im.rangrang.activity.setting.AboutActivity;
import com.im.rangrang.base.BaseView;
import com.im.rangrang.base.BaseViewModel;
import com.im.rangrang.model.BaseModel;
import com.im.rangrang.model.UpdateModel;
import com.im.rangrang.util.JsonUtil;
import com.im.rangrang.util.MMKVUtil;
import com.im.rangrang.util.ToastUtil;
import com.im.rangrang.util.http.HttpUtil;
import com.im.rangrang.widget.dialog.UpdateDialog;

import sdt.library.common.model.DateStyle;
import sdt.library.common.util.CViewUtil;
import sdt.library.common.util.DateUtil;

public class UpdateViewModel extends BaseViewModel<BaseView> {

    public static String getUpdateUrl() {
        return "https://api.app.example/api/common/noauth/app/version/2";
    }

    public void checkUpdate() {
        HttpUtil.getRequest(getUpdateUrl(), null, this);
    }

    private UpdateDialog updateDialog;

    @Override
    public void onSuccess(String url, String msg, BaseModel data, String tag) {
        super.onSuccess(url, msg, data, tag);
        if (getUpdateUrl().equals(url)) {
            UpdateModel updateModel = JsonUtil.fromBaseData(data, UpdateModel.class);
            if (updateModel != null) {
                MMKVUtil.putData("CONFIG_VERSION", updateModel.getVersion());
            }

            int version = CViewUtil.getVersionCode(getView().getViewContext());
            if (updateModel != null && updateModel.getVersion() > version) {
                if (updateModel.getLowestVersion() > version) {
                    onUpdate(updateModel, true);
                } else {
                    // The date is keyed by server version, so a newer release resets the
                    // once-a-day limit.
                    String last_update_date = MMKVUtil.getString("UPDATE_DATE" + updateModel.getVersion());
                    String today = DateUtil.getToday();

                    // Compares the stored date with today at day precision; a result above -1
                    // means the prompt was already shown today, so MainActivity skips it. Other
                    // views pass through and always reach the dialog.
                    if (last_update_date != null && getView() instanceof MainActivity && DateUtil.compare(DateUtil.stringToDate(last_update_date, DateStyle.YYYY_MM_DD), DateUtil.stringToDate(today, DateStyle.YYYY_MM_DD)) > -1) {
                        return;
                    }

                    // Today is recorded before showing, so the next check on MainActivity that day
                    // returns early.
                    MMKVUtil.putData("UPDATE_DATE" + updateModel.getVersion(), today);
                    onUpdate(updateModel, false);
                }
            } else {
                if (getView() instanceof AboutActivity) {
                    ToastUtil.showToast("当前版本已是最新版本");
                } else {
                    getView().onSubmitSuccess(url, msg);
                }
            }
        }
    }

    private void onUpdate(UpdateModel updateModel, boolean isForce) {
        // Only one dialog is kept: any earlier one is dismissed before the field is replaced.
        if (updateDialog != null) {
            updateDialog.dismiss();
        }

        updateDialog = new UpdateDialog(getView().getViewContext(), updateModel);
        updateDialog.show();

        // Forced mode applies only when the installed version code is below the server's lowest
        // version.
        if (isForce) {
            updateDialog.force();
        }
    }
}
