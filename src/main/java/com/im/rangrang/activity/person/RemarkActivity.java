/*
 * Lets the user edit one text value and save it: a remark for a person, a remark for a group, or
 * the user's own nickname in a group. go packs the target id, the type and the current text into
 * the bundle. getBundle fills the input, and onCreate adapts the title and hint to the type. The
 * save button sends the text through NormalViewModel.saveRemark, and on success an event-bus
 * message named after the type carries the text to listening screens before the page closes.
 */
package com.im.rangrang.activity.person;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.im.rangrang.base.BaseActivity;
import com.im.rangrang.base.BaseView;
import com.im.rangrang.databinding.ActivityRemarkBinding;
import com.im.rangrang.model.db.PersonModel;
import com.im.rangrang.vm.NormalViewModel;

import org.greenrobot.eventbus.EventBus;

import sdt.library.common.R;
import sdt.library.common.model.EventCenter;

public class RemarkActivity extends BaseActivity<NormalViewModel, ActivityRemarkBinding> implements View.OnClickListener {
    private long id;

    /**
     * Type values passed to go; any other value falls back to the person remark title, hint and
     * event.
     */
    public static final int TYPE_PERSON = 0;
    public static final int TYPE_GROUP = 1;
    public static final int TYPE_GROUP_NICKNAME = 2;
    private int mType;

    public static void go(long id, int type, String remark, BaseView baseView) {
        Bundle bundle = new Bundle();
        bundle.putLong("id", id);
        bundle.putInt("type", type);
        bundle.putString("data", remark);
        baseView.goActivity(RemarkActivity.class, bundle);
    }

    @Override
    protected ActivityRemarkBinding getLayoutView() {
        return ActivityRemarkBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void getBundle(Bundle bundle) {
        super.getBundle(bundle);
        // getBundle writes into mBinding, so the binding must already be inflated when the bundle
        // is delivered. mType, read below, drives the switch in onCreate.
        mBinding.etRemark.setText(bundle.getString("data"));
        id = bundle.getLong("id");
        mType = bundle.getInt("type");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        switch (mType) {
            case TYPE_GROUP:
                mBinding.titleBar.getMyTitleTv().setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

                // The first 3 characters form the bold title, and the remaining 8, the bracketed
                // note, are drawn at 16 dp in the tertiary text colour; 3 + 8 is the full length.
                SpannableString msp = new SpannableString("群备注 (仅自己可见)");
                msp.setSpan(new StyleSpan(Typeface.BOLD), 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                msp.setSpan(new AbsoluteSizeSpan(16, true), 3, 3 + 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                msp.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.cl_third_text_color)), 3, 3 + 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                mBinding.titleBar.getMyTitleTv().setText(msp);
                mBinding.etRemark.setHint("请输入群备注");
                break;
            case TYPE_GROUP_NICKNAME:
                mBinding.titleBar.setTitle("我的群昵称");
                mBinding.etRemark.setHint("请输入群昵称");
                break;
            default:
                mBinding.titleBar.setTitle("备注");
                mBinding.etRemark.setHint("请输入备注");
                break;
        }
    }

    @Override
    public void onClick(View v) {
        if (v == mBinding.btnSave) {
            // The result comes back through onSubmitSuccess.
            mViewModel.saveRemark(id, mBinding.etRemark.getText().toString(), mType);
        }
    }

    @Override
    public void onSubmitSuccess(String url, String response) {
        super.onSubmitSuccess(url, response);
        dismissProgress();
        showToast("保存成功");

        // The message name is set below according to the type.
        EventCenter eventCenter = new EventCenter<>("");
        PersonModel model = new PersonModel();
        // The target id goes into userId for every type, group ones included; PersonActivity reads
        // userRemark from this model for SAVE_PERSON_REMARK.
        model.userId = id;
        // Read from the input at success time, so the event carries the text as it is then.
        model.userRemark = mBinding.etRemark.getText().toString();

        switch (mType) {
            case TYPE_GROUP:
                eventCenter.setEventMsg("SAVE_GROUP_REMARK");
                break;
            case TYPE_GROUP_NICKNAME:
                eventCenter.setEventMsg("SAVE_GROUP_NICKNAME");
                break;
            default:
                eventCenter.setEventMsg("SAVE_PERSON_REMARK");
                break;
        }
        eventCenter.setData(model);
        EventBus.getDefault().post(eventCenter);
        finishView();
    }
}
