/*
 * Binds each chat message type to its own layout: text with mentions and quotes, ZX cards, draft
 * cards, images, videos with upload state, shared moments, group events and group invites. The
 * constructor maps every type to a layout and registers the child views whose clicks and long
 * clicks are reported. The full bind first runs the base binding, then shows the sender name on
 * others' messages in group chats, then fills the layout for the item's type. The payload bind
 * refreshes either avatars and names or the video upload view. The video case of the full bind
 * calls it, so both paths set upload state the same way.
 */
package com.im.rangrang.adapter.chat;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.im.rangrang.R;
import com.im.rangrang.adapter.MyViewHolder;
import com.im.rangrang.model.ImageInfoModel;
import com.im.rangrang.model.MomentsModel;
import com.im.rangrang.model.ai.ChatModel;
import com.im.rangrang.model.draft.DraftModel;
import com.im.rangrang.model.rc.RCExtraModel;
import com.im.rangrang.model.rc.RCReferModel;
import com.im.rangrang.model.rc.RCUserModel;
import com.im.rangrang.util.ViewUtil;
import com.im.rangrang.util.glide.ImageLoaderUtil;
import com.im.rangrang.vm.ConversationView;
import com.im.rangrang.widget.ResizeImageView;
import com.im.rangrang.widget.chat.ShareMomentCard;
import com.im.rangrang.widget.chat.VideoUploadView;

import java.util.Collections;
import java.util.List;

import sdt.library.common.model.DateStyle;
import sdt.library.common.util.DateUtil;
import sdt.library.common.util.MoneyUtil;

/**
 * 会话 Adapter
 */
public class ConversationAdapter extends BaseConversationAdapter {

    /**
     * Set once in the constructor; in a group chat, others' messages also show the sender name.
     */
    private final boolean isGroup;

    public ConversationAdapter(boolean isGroup, ConversationView baseView) {
        super(baseView);
        this.isGroup = isGroup;

        addItemType(ChatModel.SELF_TEXT, R.layout.item_chat_text_self);
        addItemType(ChatModel.SELF_ZX, R.layout.item_chat_zx_self);
        addItemType(ChatModel.SELF_DRAFT, R.layout.item_chat_draft_self);
        addItemType(ChatModel.SELF_IMAGE, R.layout.item_chat_img_self);
        // Images and videos share one layout per side, so the image case hides the video-only
        // views and the video case shows them.
        addItemType(ChatModel.SELF_VIDEO, R.layout.item_chat_img_self);

        addItemType(ChatModel.TARGET_TEXT, R.layout.item_chat_text_target);
        addItemType(ChatModel.TARGET_ZX, R.layout.item_chat_zx_target);
        addItemType(ChatModel.TARGET_DRAFT, R.layout.item_chat_draft_target);
        addItemType(ChatModel.TARGET_IMAGE, R.layout.item_chat_img_target);
        addItemType(ChatModel.TARGET_VIDEO, R.layout.item_chat_img_target);

        // Group events and recalls share one operation layout; the cases below decide which text
        // goes into which view.
        addItemType(ChatModel.GROUP_CREATE, R.layout.item_chat_operation);
        addItemType(ChatModel.GROUP_ADD, R.layout.item_chat_operation);
        addItemType(ChatModel.GROUP_DISMISS, R.layout.item_chat_operation);
        addItemType(ChatModel.GROUP_Transfer, R.layout.item_chat_operation);
        addItemType(ChatModel.NOTIFICATION_RECALL, R.layout.item_chat_operation);

        addItemType(ChatModel.TARGET_INVITE_GROUP, R.layout.item_chat_invite_group);

        addItemType(ChatModel.TARGET_SHARE, R.layout.item_chat_moment_target);
        addItemType(ChatModel.SELF_SHARE, R.layout.item_chat_moment_self);

        addChildClickViewIds(R.id.tvName);
        addChildClickViewIds(R.id.inviteContainer);
        addChildClickViewIds(R.id.ivAvatar, R.id.ivImage, R.id.tvReferContent, R.id.ivReferContainer, R.id.momentCard);
        addChildLongClickViewIds(R.id.ivAvatar, R.id.tvContent, R.id.tvContainer, R.id.ivImage, R.id.draftContainer, R.id.zxContainer, R.id.momentCard);
    }

    @Override
    protected void convert(MyViewHolder holder, ChatModel item) {
        // Runs the base alert and notification binding first.
        super.convert(holder, item);
        // Only others' messages in group chats set the name; in every other case tvName keeps the
        // layout's own visibility.
        if (isGroup && item.isTarget()) {
            holder.setVisible(R.id.tvName, true);
            holder.setText(R.id.tvName, item.getSender().getShowName());
        }
        switch (holder.getItemViewType()) {
            case ChatModel.SELF_TEXT:
            case ChatModel.TARGET_TEXT: {
                // 文本
                holder.setCircleImg(R.id.ivAvatar, item.getSender().avatar);
                RCExtraModel extraModel = item.getExtraModel();

                // 文本解析、搜索
                TextView tvContent = holder.getView(R.id.tvContent);
                ViewUtil.recLinks(item.getContent(), tvContent);

                // With a mention list, the content is rendered with both links and mentions;
                // without one, only links are rendered.
                if (extraModel != null && extraModel.getMentionedUserList() != null) {
                    List<RCUserModel> mentionedUserList = extraModel.getMentionedUserList();
                    ViewUtil.recLinkAndMention(baseView, item.getContent(), mentionedUserList, tvContent, extraModel.getMentionedContent());
                } else {
                    ViewUtil.recLinks(item.getContent(), tvContent);
                }

                // 引用
                if (item.getReferModel() != null) {
                    holder.setGone(R.id.referContainer, false);

                    RCReferModel referModel = item.getReferModel();
                    // A null name or null content becomes an empty string, so a quote still reads
                    // "name：" or "：content" instead of containing "null".
                    String name = referModel.getSenderUserName() == null ? "" : referModel.getSenderUserName();
                    String content = referModel.getContent() != null ? referModel.getContent() : "";
                    holder.setText(R.id.tvReferContent, name + "：" + content);

                    // The thumbnail box is hidden by default and shown only for refer item types 2
                    // and 3. Type 2 hides ivReferCover and loads a resized URL at size 40; type 3
                    // keeps the cover and loads the URI as given.
                    holder.setGone(R.id.ivReferContainer, true);
                    ImageView ivReferImg = holder.getView(R.id.ivReferImg);
                    ViewUtil.setImageCorner(ivReferImg, 4);
                    if (referModel.getReferItemType() != null &&
                            (referModel.getReferItemType() == 2 || referModel.getReferItemType() == 3)) {
                        holder.setGone(R.id.ivReferContainer, false)
                                .setGone(R.id.ivReferCover, referModel.getReferItemType() == 2);
                        if (referModel.getReferItemType() == 2) {
                            ImageLoaderUtil.loadResizeUrl(referModel.getImageUri(), 40, ivReferImg);
                        } else {
                            ImageLoaderUtil.loadUri(referModel.getImageUri(), ivReferImg);
                        }
                    }

                    if (holder.getItemViewType() == ChatModel.SELF_TEXT) {
                        // The cast requires the quote container to sit in a FrameLayout. Own
                        // messages align it to the end, while others keep the layout's gravity,
                        // since each side has its own layout.
                        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) holder.getView(R.id.referLinearContainer).getLayoutParams();
                        layoutParams.gravity = Gravity.END;
                    }
                } else {
                    holder.setGone(R.id.referContainer, true);
                }
                break;
            }
            case ChatModel.SELF_ZX:
            case ChatModel.TARGET_ZX: {
                // 资讯卡片：图文 + 草稿
                holder.setCircleImg(R.id.ivAvatar, item.getSender().avatar);

                RCExtraModel extraModel = item.getExtraModel();
                // Without extra data, only the plain content is shown and the draft block is
                // hidden.
                if (extraModel != null) {
                    holder.setText(R.id.tvTitle, extraModel.getTitle())
                            .setText(R.id.tvText, extraModel.getText());

                    Object data = extraModel.getData();
                    // Only DraftModel data fills the draft block; data of any other type hides it.
                    if (data instanceof DraftModel) {
                        DraftModel draftModel = (DraftModel) data;
                        holder.setVisible(R.id.draftView, true)
                                .setText(R.id.tvDraftAcceptor, draftModel.getAcceptor())
                                .setText(R.id.tvDraftExpireDate, draftModel.getDueDate())
                                .setText(R.id.tvDraftAmt, MoneyUtil.moneyFormatUnitWAN(draftModel.getAmt()));

                        // Others' cards get a separate draft background; own cards keep the one
                        // from the layout.
                        if (item.getItemType() == ChatModel.TARGET_ZX) {
                            holder.setBackgroundResource(R.id.draftView, R.drawable.bg_secondary_blue_8);
                        }

                        // An empty or null sub-draft number shows the draft number under the label
                        // "票号"; otherwise the sub-draft range is shown under "子票区间".
                        if (TextUtils.isEmpty(draftModel.getSubDraftNo())) {
                            holder.setText(R.id.titleDraftRange, "票号")
                                    .setText(R.id.tvDraftRange, draftModel.getDraftNo());
                        } else {
                            holder.setText(R.id.titleDraftRange, "子票区间")
                                    .setText(R.id.tvDraftRange, draftModel.getSubDraftNo());
                        }
                    } else {
                        holder.setGone(R.id.draftView, true);
                    }
                } else {
                    holder.setText(R.id.tvContent, item.getContent()).setGone(R.id.draftView, true);
                }
                break;
            }
            case ChatModel.SELF_DRAFT:
            case ChatModel.TARGET_DRAFT: {
                // 草稿卡片
                holder.setCircleImg(R.id.ivAvatar, item.getSender().avatar)
                        .setText(R.id.tvContent, item.getContent());

                RCExtraModel extraModel = item.getExtraModel();
                // Non-null data must be a DraftModel, as it is cast without a check; with no data,
                // only the content text is set.
                if (extraModel != null && extraModel.getData() != null) {
                    DraftModel draftModel = (DraftModel) extraModel.getData();

                    // Both amounts pass through MoneyUtil.moneyFormatLine. 万 is appended to the
                    // amount, the date line adds the interest days, as in "date(剩30天)", and the
                    // price line shows the getLakhFee value in 元 followed by the getAnnualInterest
                    // value with a percent sign.
                    holder.setText(R.id.tvAcceptor, draftModel.getAcceptor())
                            .setText(R.id.tvAmt, MoneyUtil.moneyFormatLine(draftModel.getAmt()) + "万")
                            .setText(R.id.tvDate, draftModel.getDueDate() + "(剩" + draftModel.getInterestDays() + "天)")
                            .setText(R.id.tvPrice, MoneyUtil.moneyFormatLine(draftModel.getLakhFee()) + "元(" + MoneyUtil.moneyFormatLine(draftModel.getAnnualInterest()) + "%)")
                            .setText(R.id.tvPublish, DateUtil.getDateStrLine(draftModel.getPublishTime(), DateStyle.YYYY_MM_DD_HH_MM))
                            .setText(R.id.tvDraftType, draftModel.getAcceptorTypeStr())
                            .setVisible(R.id.tvDraftType, !TextUtils.isEmpty(draftModel.getAcceptorTypeStr()));

                    TextView tvAcceptor = holder.getView(R.id.tvAcceptor);
                    // Lifts any line limit set by the layout so the full acceptor text shows.
                    tvAcceptor.setMaxLines(Integer.MAX_VALUE);
                }
                break;
            }
            case ChatModel.SELF_IMAGE:
            case ChatModel.TARGET_IMAGE: {
                // 图片
                holder.setCircleImg(R.id.ivAvatar, item.getSender().avatar)
                        .setGone(R.id.tvVideoDuration, true);
                // getViewOrNull allows a layout without the play view.
                View videoPlayView = holder.getViewOrNull(R.id.videoPlayView);
                if (videoPlayView != null) videoPlayView.setVisibility(View.GONE);

                ResizeImageView ivImage = holder.getView(R.id.ivImage);
                // The width and height looked up from the URL and extra data are passed along with
                // the URL, so the view gets the image's dimensions.
                ImageInfoModel imageInfo = ViewUtil.getInfoByUrl(item.getContent(), item.getExtraModel());
                ivImage.setUrl(item.getContent(), imageInfo.getWidth(), imageInfo.getHeight());
                break;
            }
            case ChatModel.TARGET_SHARE:
            case ChatModel.SELF_SHARE: {
                // 动态分享卡片
                holder.setCircleImg(R.id.ivAvatar, item.getSender().avatar);

                ShareMomentCard momentCard = holder.getView(R.id.momentCard);
                if (item.getExtraModel() != null) {
                    Object data = item.getExtraModel().getData();
                    if (data instanceof MomentsModel) {
                        MomentsModel moment = (MomentsModel) data;
                        momentCard.setData(moment);
                        // The moment id is kept as the card's tag; the break inside the if skips
                        // the reset below.
                        momentCard.setTag(moment.getMomentId());
                        break;
                    }
                }
                // Clearing the tag keeps a recycled card from carrying the moment id of an earlier
                // message.
                momentCard.setTag(null);

                break;
            }
            case ChatModel.SELF_VIDEO:
            case ChatModel.TARGET_VIDEO: {
                // 视频
                holder.setCircleImg(R.id.ivAvatar, item.getSender().avatar)
                        .setGone(R.id.tvVideoDuration, false)
                        .setText(R.id.tvVideoDuration, DateUtil.formatTimeHourEN(item.getDuration()));
                ResizeImageView ivImage = holder.getView(R.id.ivImage);
                // The picture shown comes from getOperation; content is used only to look up
                // dimensions. Without content, the image is set without a size.
                if (item.getContent() != null) {
                    ImageInfoModel imageInfo = ViewUtil.getInfoByUrl(item.getContent(), item.getExtraModel());
                    ivImage.setUrl(item.getOperation(), imageInfo.getWidth(), imageInfo.getHeight());
                } else {
                    ivImage.setUrl(item.getOperation());
                }
                // Applies the upload payload, so the play view's progress or finished state is set
                // exactly as in a partial refresh.
                convert(holder, item, Collections.singletonList(PAYLOAD_UPLOAD));
                break;
            }
            case ChatModel.GROUP_CREATE:
            case ChatModel.GROUP_ADD:
            case ChatModel.GROUP_DISMISS:
                // Create, add and dismiss put the content in tvName and the operation text in
                // tvOperation.
                holder.setText(R.id.tvName, item.getContent())
                        .setText(R.id.tvOperation, item.getOperation());
                break;
            case ChatModel.GROUP_Transfer:
                // Transfer puts the operation text in tvOperationLeft instead.
                holder.setText(R.id.tvName, item.getContent())
                        .setText(R.id.tvOperationLeft, item.getOperation());
                break;
            case ChatModel.NOTIFICATION_RECALL:
                // A recall swaps the two: the content goes to tvOperationLeft and the operation
                // text to tvName.
                holder.setText(R.id.tvOperationLeft, item.getContent())
                        .setText(R.id.tvName, item.getOperation());
                break;
            case ChatModel.TARGET_INVITE_GROUP:
                // 群聊邀请
                holder.setCircleImg(R.id.ivAvatar, item.getSender().avatar);
                RCExtraModel extraModel = item.getExtraModel();
                // Without extra data, the group avatar and name views are left untouched.
                if (extraModel != null) {
                    holder.setCircleStrokeImg(R.id.ivGroupAvatar, extraModel.getGroupAvatarImg())
                            .setText(R.id.tvGroupName, extraModel.getGroupName());
                }
                break;
        }
    }

    @Override
    protected void convert(MyViewHolder holder, ChatModel item, @NonNull List<?> payloads) {
        super.convert(holder, item, payloads);
        // The payloads are checked in order, so a list containing both refreshes only the avatar.
        if (payloads.contains(PAYLOAD_AVATAR)) {
            // Only the text and image types react to the avatar payload; every other type is left
            // unchanged.
            switch (holder.getItemViewType()) {
                case ChatModel.TARGET_TEXT:
                case ChatModel.TARGET_IMAGE: {
                    // Target types refresh the group sender name first, then fall through with no
                    // break into the avatar refresh shared with own messages.
                    if (isGroup && item.isTarget()) {
                        holder.setVisible(R.id.tvName, true);
                        holder.setText(R.id.tvName, item.getSender().getShowName());
                    }
                }
                // 继续刷新头像
                case ChatModel.SELF_TEXT:
                case ChatModel.SELF_IMAGE: {
                    holder.setCircleImg(R.id.ivAvatar, item.getSender().avatar);
                    break;
                }
            }
        } else if (payloads.contains(PAYLOAD_UPLOAD)) {
            // getView needs videoPlayView in the layout, so this payload only suits video items;
            // the full bind sends it from the video case.
            VideoUploadView videoPlayView = holder.getView(R.id.videoPlayView);
            videoPlayView.setVisibility(View.VISIBLE);
            // Status 1 shows the current upload progress; any other status shows the finished
            // state.
            if (item.getSentStatus() == 1) {
                videoPlayView.onProgress(item.getUploadProgress());
            } else {
                videoPlayView.onComplete();
            }
        }
    }
}
