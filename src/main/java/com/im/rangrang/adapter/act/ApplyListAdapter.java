/*
 * Binds group-join requests to list rows: either a user's own application or one user inviting
 * another. Review buttons change their text, visibility, enabled state and icons according to
 * checkStatus and validStatus. convert sets the shared fields first, then rewrites the name line
 * and avatar by applyType, then sets or clears the button icons. Last, it overrides the buttons
 * for pending requests that are no longer valid. The BaseView passed to the constructor is used
 * only to open a profile screen when the invitee's name is tapped.
 */
package com.im.rangrang.adapter.act;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.im.rangrang.R;
import com.im.rangrang.activity.person.PersonActivity;
import com.im.rangrang.adapter.BaseQcAdapter;
import com.im.rangrang.adapter.MyViewHolder;
import com.im.rangrang.base.BaseView;
import com.im.rangrang.model.ApplyGroupModel;
import com.im.rangrang.widget.LinkMovementClickMethod;
import com.im.rangrang.widget.MyClickSpan;

import sdt.library.common.util.CViewUtil;
import sdt.library.common.util.DateUtil;

public class ApplyListAdapter extends BaseQcAdapter<ApplyGroupModel> {

    private final BaseView baseView;

    public ApplyListAdapter(BaseView baseView) {
        super(R.layout.item_apply);
        this.baseView = baseView;
        // Both review buttons and both avatars are registered for child clicks, so the list's
        // owner handles those taps rather than this adapter.
        addChildClickViewIds(R.id.btnReject);
        addChildClickViewIds(R.id.btnAgree);
        addChildClickViewIds(R.id.ivAvatar);
        addChildClickViewIds(R.id.ivGroupAvatar);
    }

    @Override
    protected void convert(@NonNull MyViewHolder holder, ApplyGroupModel item) {
        super.convert(holder, item);

        // Status 0 shows both buttons enabled as 拒绝 and 同意. Status 1 hides reject and shows a
        // disabled 已同意. Status 2 hides agree and shows a disabled 已拒绝. The avatar set here is
        // replaced below by the applyType branch.
        holder.setCircleStrokeImg(R.id.ivAvatar, item.avatar)
                .setCircleStrokeImg(R.id.ivGroupAvatar, item.groupAvatarImg)
                .setGone(R.id.divider, getItemPosition(item) == 0)
                .setText(R.id.tvReason, "申请理由：" + item.applyReason)
                .setGone(R.id.btnReject, item.checkStatus == 1)//类型 0待审核  1已同意  2已拒绝
                .setVisible(R.id.btnAgree, item.checkStatus != 2)
                .setEnabled(R.id.btnReject, item.checkStatus == 0)
                .setEnabled(R.id.btnAgree, item.checkStatus == 0)
                .setText(R.id.btnReject, item.checkStatus == 0 ? "拒绝" : "已拒绝")//类型 0待审核  1已同意  2已拒绝
                .setText(R.id.btnAgree, item.checkStatus == 0 ? "同意" : "已同意")//类型 0待审核  1已同意  2已拒绝
                .setText(R.id.tvTime, DateUtil.getConversationTime(item.createTime));

        TextView tvName = holder.getView(R.id.tvName);

        // Span bounds example: with inviteNickname "ab" and nickname "cd", "ab邀请" is 4 characters,
        // so the color and click spans cover 4 to 6, exactly "cd".
        if (item.applyType == 2) {
            String inviteText = item.inviteNickname + "邀请";
            int inviteNameStart = inviteText.length();
            int inviteNameEnd = inviteText.length() + item.nickname.length();
            SpannableStringBuilder builder = new SpannableStringBuilder(inviteText + item.nickname + "加入群聊 " + item.getShowName());
            builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.colorPrimary)), inviteNameStart,
                    inviteNameEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Tapping the colored name opens the profile of item.userId; updateDrawState reapplies
            // colorPrimary after the super call so the link keeps that color.
            builder.setSpan(new MyClickSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    PersonActivity.go(item.userId, baseView);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
                }
            }, inviteNameStart, inviteNameEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvName.setText(builder);
            // The movement method lets taps reach the click span.
            tvName.setMovementMethod(LinkMovementClickMethod.getInstance());
            holder.setCircleStrokeImg(R.id.ivAvatar, item.inviteAvatar);
        } else {
            tvName.setText(item.nickname + " 申请加入 " + item.getShowName());
            // Cleared because a recycled holder may still carry the movement method from an invite
            // row.
            tvName.setMovementMethod(null);
            holder.setCircleStrokeImg(R.id.ivAvatar, item.avatar);
        }

        TextView btnReject = holder.getView(R.id.btnReject);
        TextView btnAgree = holder.getView(R.id.btnAgree);

        if (item.checkStatus == 0) {
            CViewUtil.setDrawableLeft(btnReject, R.mipmap.ic_reject);
            CViewUtil.setDrawableLeft(btnAgree, R.mipmap.ic_agree);
        } else {
            // Icons are removed once a request is decided; this is needed because holders are
            // reused from pending rows.
            btnReject.setCompoundDrawables(null, null, null, null);
            btnAgree.setCompoundDrawables(null, null, null, null);
        }

        // Pending but invalid requests override everything above: reject becomes a disabled 已失效
        // label with no icon, and agree is hidden.
        if (item.checkStatus == 0 && !item.validStatus) {
            holder.setText(R.id.btnReject, "已失效")
                    .setVisible(R.id.btnReject, true)
                    .setEnabled(R.id.btnReject, false)
                    .setVisible(R.id.btnAgree, false);
            btnReject.setCompoundDrawables(null, null, null, null);
        }
    }
}
