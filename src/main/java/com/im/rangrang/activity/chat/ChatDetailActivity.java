/*
 * Shows a settings screen for one user, hiding the info header and the history, mute, pin and
 * clear-history rows, and offering report, follow, remark and block actions. Callers open it
 * through go, which packs the type, id and follow status into a Bundle that getBundle reads back
 * into the fields onCreate uses. onCreate fills the remark from the local relation record when the
 * user is followed. It then sets up the view model's profile LiveData, observes it and requests
 * the profile, which drives the block switch. Event bus messages update the follow button and
 * remark text while the screen is open.
 */
package com.im.rangrang.activity.chat;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.lifecycle.MutableLiveData;

import com.im.rangrang.R;
import com.im.rangrang.activity.complain.ComplainReasonActivity;
import com.im.rangrang.activity.person.PersonActivity;
import com.im.rangrang.activity.person.RemarkActivity;
import com.im.rangrang.base.BaseActivity;
import com.im.rangrang.base.BaseView;
import com.im.rangrang.databinding.ActivityChatDetailBinding;
import com.im.rangrang.model.db.PersonModel;
import com.im.rangrang.model.db.ProfileModel;
import com.im.rangrang.model.db.RelationModel;
import com.im.rangrang.util.database.DataBaseUtil;
import com.im.rangrang.vm.UserViewModel;

import sdt.library.common.model.EventCenter;
import sdt.library.common.util.DialogUtils;

public class ChatDetailActivity extends BaseActivity<UserViewModel, ActivityChatDetailBinding> implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    public static final int TYPE_PERSON = 0;

    private int mType = TYPE_PERSON;
    private long userId;
    private boolean followStatus;

    /**
     * The follow status travels under the key "position", and getBundle reads the same key; if
     * only one side is renamed, getBoolean falls back to false and the remark row is hidden.
     */
    public static void go(int type, long id, boolean followStatus, BaseView baseView) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putLong("id", id);
        bundle.putBoolean("position", followStatus);
        baseView.goActivity(ChatDetailActivity.class, bundle);
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.operation_bg_color;
    }

    @Override
    protected ActivityChatDetailBinding getLayoutView() {
        return ActivityChatDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void getBundle(Bundle bundle) {
        super.getBundle(bundle);
        mType = bundle.getInt("type");
        userId = bundle.getLong("id");
        followStatus = bundle.getBoolean("position");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding.titleBar.setTitle("用户设置");
        mBinding.infoContainer.setVisibility(View.GONE);
        //聊天记录不需要展示
        mBinding.btnHistory.setVisibility(View.GONE);
        //不需要免打扰
        mBinding.rowMute.setVisibility(View.GONE);
        mBinding.btnMute.setVisibility(View.GONE);
        mBinding.dividerMute.setVisibility(View.GONE);
        //不需要置顶
        mBinding.rowTop.setVisibility(View.GONE);
        mBinding.btnTop.setVisibility(View.GONE);
        //清空聊天不需要
        mBinding.btnClearHistory.setVisibility(View.GONE);

        // With no follow, both the remark button and its text are hidden, so the btnRemark branch
        // in onClick cannot be reached from this screen.
        if (!followStatus) {
            //如果未关注状态，备注不需要显示
            mBinding.btnRemark.setVisibility(View.GONE);
            mBinding.tvRemark.setVisibility(View.GONE);
        } else {
            //关注状态下，查看该用户的备注
            RelationModel model = DataBaseUtil.queryRelationByTarget(userId);
            // Without a local relation row for this user, tvRemark keeps whatever text the layout
            // gives it.
            if (model != null) {
                mBinding.tvRemark.setText(model.userRemark);
            }
        }

        // A new holder is created and observed before the profile request below, so the observer
        // is already in place when that request is made.
        mViewModel.profileParam = new MutableLiveData<>();
        mViewModel.profileParam.observe(this, profile -> {
            // A blackRosterEachStatus of 1 or 3 turns the switch on, and any other value, for
            // example 0 or 2, turns it off. On the first delivery the listener is attached only
            // after setChecked, and on later ones the isPressed check in onCheckedChanged skips
            // these programmatic changes.
            mBinding.btnBlack.setChecked(profile.blackRosterEachStatus == 1 || profile.blackRosterEachStatus == 3);
            mBinding.btnBlack.setOnCheckedChangeListener(this);
        });

        mViewModel.getProfileById(userId);
    }

    @Override
    protected void onEventComing(EventCenter eventCenter) {
        super.onEventComing(eventCenter);
        if ("UPDATE_PERSON_RELATION".equals(eventCenter.getEventMsg())) {
            if (eventCenter.getData() != null) {
                // The payload is read as a ProfileModel, and its followEachStatus sets how the
                // follow button looks.
                ProfileModel model = (ProfileModel) eventCenter.getData();
                mBinding.btnFollow.setStatus(model.followEachStatus);
            }
        } else if ("SAVE_PERSON_REMARK".equals(eventCenter.getEventMsg())) {
            Object data = eventCenter.getData();
            if (data instanceof PersonModel) {
                PersonModel model = (PersonModel) data;
                mBinding.tvRemark.setText(model.userRemark);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v == mBinding.btnComplain) {//举报
            ComplainReasonActivity.go(ComplainReasonActivity.TYPE_PERSON, String.valueOf(userId), this);
        } else if (v == mBinding.btnFollow) {//关注
            mViewModel.handleFollow();
        } else if (v == mBinding.infoContainer) {//用户信息
            PersonActivity.go(userId, this);
        } else if (v == mBinding.btnRemark) {//备注
            // The remark currently shown is handed over as the starting text, and the
            // SAVE_PERSON_REMARK branch of onEventComing is what refreshes tvRemark later.
            RemarkActivity.go(userId, RemarkActivity.TYPE_PERSON, mBinding.tvRemark.getText().toString(), this);
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (buttonView == mBinding.btnBlack) {
            // isPressed is true only while the user is touching the switch, so setChecked calls
            // from the profile observer or from the dialog callback return here and never reach
            // the view model.
            if (!buttonView.isPressed()) {
                //控件不是手动点击的，不做操作
                return;
            }

            if (isChecked) {
                //拉黑
                buttonView.setChecked(false);
                DialogUtils dialogUtils = new DialogUtils();
                dialogUtils.confirmDialog(mContext, "确认拉黑", "拉黑后无法互相查看动态与发送消息", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogUtils.closeDialog();
                        mViewModel.blackPerson(userId);
                        buttonView.setChecked(true);
                    }
                });
            } else {
                //取消拉黑
                mViewModel.unBlackPerson(userId);
            }
        }
    }

    /**
     * Returning true is what lets onEventComing receive the follow and remark events.
     */
    @Override
    protected boolean bindEventBus() {
        return true;
    }
}
