/*
 * Dialog that asks for a reason, then sends either a join request for the current user or an
 * invitation that brings another person into a group. Passing a person switches the constructor
 * into invite mode, which changes the title, labels and button text. onClick checks the reason and
 * calls the matching NetViewModel method, with this dialog as the callback view. The result comes
 * back through onSubmitSuccess or onNetError, and the two kinds of success are told apart by the
 * request URL.
 */
package com.im.rangrang.widget.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.im.rangrang.R;
import com.im.rangrang.base.BaseSuccessView;
import com.im.rangrang.databinding.DialogJoinGroupBinding;
import com.im.rangrang.model.db.GroupModel;
import com.im.rangrang.model.db.PersonModel;
import com.im.rangrang.util.ToastUtil;
import com.im.rangrang.vm.NetViewModel;

import sdt.library.common.util.CViewUtil;
import sdt.library.common.util.MyTextWatcher;

public class JoinGroupDialog extends AlertDialog implements View.OnClickListener, BaseSuccessView {
    private final DialogJoinGroupBinding mBinding;

    private final GroupModel groupModel;
    /**
     * Null in apply mode; a non-null value selects invite mode for every later branch.
     */
    private final PersonModel person;

    public JoinGroupDialog(@NonNull Context context, GroupModel model) {
        this(context, model, null);
    }

    public JoinGroupDialog(@NonNull Context context, GroupModel model, PersonModel person) {
        super(context);
        groupModel = model;
        this.person = person;
        View rootView = View.inflate(context, R.layout.dialog_join_group, null);
        mBinding = DialogJoinGroupBinding.bind(rootView);
        setView(rootView);

        setCancelable(true);
        // A back press closes the dialog but a touch outside does not, so a stray tap does not
        // lose a typed reason.
        setCanceledOnTouchOutside(false);

        mBinding.tvName.setText(groupModel.getShowName());
        mBinding.etReason.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // Shows the running length against 50, so 12 typed characters read "12/50".
                int len = s.length();
                mBinding.tvCount.setText(len + "/50");
            }
        });

        mBinding.btnContainer.findViewById(sdt.library.common.R.id.btn_cancel).setOnClickListener(this);
        mBinding.btnContainer.findViewById(sdt.library.common.R.id.btn_confirm).setOnClickListener(this);

        // Invite mode hides the group-name row and instead shows a sentence naming both the
        // invitee and the group.
        if (person != null) {
            mBinding.tvTitle.setText("群主已开启入群需审批");
            mBinding.tvNameTitle.setVisibility(View.GONE);
            mBinding.tvName.setVisibility(View.GONE);
            mBinding.tvInviteTitle.setVisibility(View.VISIBLE);

            SpannableStringBuilder s1 = new SpannableStringBuilder("邀请 " + person.getShowName() + " 加入群聊 " + groupModel.getShowName());
            // The prefix before the name is two characters plus a space, so the name starts at
            // index 3; a four-character name is coloured from index 3 to 7.
            s1.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorPrimary)),
                    3, 3 + person.getShowName().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mBinding.tvInviteTitle.setText(s1);

            mBinding.tvReasonTitle.setText("邀请理由：");
            mBinding.etReason.setHint("请输入邀请理由");
            // The confirm button is looked up again from the shared button container so it can be
            // relabelled.
            TextView btnConfirm = mBinding.btnContainer.findViewById(sdt.library.common.R.id.btn_confirm);
            btnConfirm.setText("立即邀请");
        }
    }

    @Override
    public void show() {
        super.show();

        // Width is set after super.show because the window has its final attributes only once
        // shown; 304dp fixes the dialog width whatever the screen size.
        WindowManager.LayoutParams attrs = getWindow().getAttributes();
        attrs.width = CViewUtil.dp2px(getContext(), 304);
        getWindow().setAttributes(attrs);
        // A transparent window background lets the layout's own background and shape show.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == sdt.library.common.R.id.btn_cancel) {
            dismiss();
        } else if (v.getId() == sdt.library.common.R.id.btn_confirm) {
            String reason = mBinding.etReason.getText().toString();
            // Only an empty string is refused, with a prompt worded for the current mode, and the
            // dialog stays open.
            if (reason.isEmpty()) {
                if (person != null) {
                    ToastUtil.showToast("请输入邀请理由");
                } else {
                    ToastUtil.showToast("请输入申请理由");
                }
                return;
            }

            // A new view model is made on each confirm tap, and setBaseView routes its results
            // back to this dialog.
            NetViewModel vm = new NetViewModel();
            vm.setBaseView(this);
            if (person != null) {
                vm.inviteToGroup(groupModel.getGroupId(), person.userId, reason);
            } else {
                vm.applyJoin(groupModel.getGroupId(), reason);
            }
        }
    }

    @Override
    public void onNetError(String url, int code, String errorCode, String errorMsg, String submitData) {
        // The user sees the error code, not the message.
        ToastUtil.showToast(errorCode);
    }

    @Override
    public void onSubmitSuccess(String url, String tag) {
        // The two endpoints match the two modes. Success on either closes the dialog with a
        // mode-specific toast, and any other URL is ignored.
        if ("https://api.im-app.example/api/message/chat/applyToGroup".equals(url)) {
            dismiss();
            ToastUtil.showToast("申请成功，请等待申请结果");
        } else if ("https://api.im-app.example/api/message/chat/inviteApplyToGroup".equals(url)) {
            dismiss();
            ToastUtil.showToast("邀请成功，请等待邀请结果");
        }
    }
}
