/*
 * Binds the rows of a forwarding target list with an avatar, name, optional section header, a hint
 * line for search matches and a selection checkbox. The full bind fills the text and images, then
 * reuses the payload bind to set the checkbox. As a result, a CHECK_BOX_PAYLOAD update changes
 * only the check state and its visibility.
 */
package com.im.rangrang.adapter.chat;

import android.view.View;

import androidx.annotation.NonNull;

import com.im.rangrang.R;
import com.im.rangrang.adapter.MyViewHolder;
import com.im.rangrang.adapter.search.BaseSearchAdapter;
import com.im.rangrang.model.RepostModel;
import com.im.rangrang.widget.MyCheckBox;

import java.util.Collections;
import java.util.List;

/**
 * 转发 adapter
 */
public class RepostAdapter extends BaseSearchAdapter<RepostModel> {

    /**
     * TYPE_MULTI shows the checkbox on every row and TYPE_SINGLE hides it. setType does not
     * refresh the list, so only rows bound afterwards follow a change.
     */
    public static final int TYPE_MULTI = 0;
    public static final int TYPE_SINGLE = 1;
    public static final String CHECK_BOX_PAYLOAD = "CHECK_BOX_PAYLOAD";

    public RepostAdapter() {
        super(R.layout.item_repost);
    }

    private int type = TYPE_MULTI;

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    /**
     * While searching, section headers stay hidden even on header rows.
     */
    private boolean inSearching;

    public void setInSearching(boolean inSearching) {
        this.inSearching = inSearching;
    }

    @Override
    protected void convert(MyViewHolder holder, RepostModel repostModel) {
        super.convert(holder, repostModel);
        holder.setCircleStrokeImg(R.id.ivAvatar, repostModel.getAvatar())
                .setText(R.id.tvName, repostModel.getShowName())
                .setGone(R.id.tvSection, !repostModel.isHeader() || inSearching)
                .setText(R.id.tvSection, repostModel.getWord());

        // 搜索时显示匹配到的原昵称
        if (keyword != null && !repostModel.getShowName().contains(keyword)) {
            // keyword is inherited from BaseSearchAdapter. The extra line appears only when the
            // shown name does not contain the keyword. It names the group nickname if that
            // matches, and otherwise the plain name.
            String str;
            // 群昵称
            if (repostModel.getGroupNickname() != null && repostModel.getGroupNickname().contains(keyword)) {
                str = "群昵称：" + repostModel.getGroupNickname();
            } else {
                str = "昵称：" + repostModel.getName();
            }
            holder.setVisible(R.id.tvOriginName, true).setText(R.id.tvOriginName, str);
        } else {
            holder.setGone(R.id.tvOriginName, true);
        }

        // 选框：全量更新
        convert(holder, repostModel, Collections.singletonList(CHECK_BOX_PAYLOAD));
    }

    @Override
    protected void convert(MyViewHolder holder, RepostModel repostModel, @NonNull List<?> payloads) {
        super.convert(holder, repostModel, payloads);
        // The checked state is set from isSelected on every bind, so a recycled row never keeps
        // the state of an earlier item.
        if (payloads.contains(CHECK_BOX_PAYLOAD)) {
            MyCheckBox checkBox = holder.getView(R.id.checkBox);
            checkBox.setChecked(repostModel.isSelected());
            if (type == TYPE_MULTI) {
                checkBox.setVisibility(View.VISIBLE);
            } else {
                checkBox.setVisibility(View.GONE);
            }
        }
    }
}
