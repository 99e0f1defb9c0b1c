/*
 * Shows the message a user is quoting in a reply, as the sender name plus a one-line summary of
 * the content. setData fills and shows the bar, and the close icon or clearData hide it and drop
 * the model. getReferModel hands the quoted message back only while the bar is visible, so hiding
 * the bar is enough to cancel the quote.
 */
package com.im.rangrang.widget.chat;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.im.rangrang.R;
import com.im.rangrang.model.ai.ChatModel;

public class ReferView extends ConstraintLayout {
    /**
     * Held only while quoting, and reset to null whenever the bar is hidden.
     */
    private ChatModel chatModel;
    private final TextView tvName, tvContent;

    public ReferView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_refer, this);
        findViewById(R.id.ivClose).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same effect as clearData, so closing with the icon also makes getReferModel
                // return null.
                chatModel = null;
                setVisibility(GONE);
            }
        });
        tvName = findViewById(R.id.tvName);
        tvContent = findViewById(R.id.tvContent);

        setBackgroundColor(Color.WHITE);
    }

    public void setData(ChatModel chatModel) {
        // A null message is treated as a request to cancel the quote.
        if (chatModel == null) {
            clearData();
            return;
        }

        this.chatModel = chatModel;
        setVisibility(View.VISIBLE);
        tvName.setText(this.chatModel.getSender().getShowName());
        // Text and draft types show the raw content, media types show a fixed bracketed label, and
        // card types show the extra model's title. Types not listed leave tvContent with whatever
        // text it had before.
        switch (this.chatModel.getItemType()) {
            case ChatModel.TARGET_TEXT:
            case ChatModel.TARGET_DRAFT:
                tvContent.setText(this.chatModel.getContent());
                break;
            case ChatModel.TARGET_IMAGE:
                tvContent.setText("[图片]");
                break;
            case ChatModel.TARGET_VIDEO:
                tvContent.setText("[视频]");
                break;
            case ChatModel.TARGET_AUDIO:
                tvContent.setText("[语音]");
                break;
            case ChatModel.TARGET_ZX:
            case ChatModel.SELF_ZX:
                // With no extra model, the previous summary text stays in place.
                if (chatModel.getExtraModel() != null) {
                    tvContent.setText(chatModel.getExtraModel().getTitle());
                }
                break;
            case ChatModel.SELF_TEXT:
            case ChatModel.SELF_DRAFT:
                tvContent.setText(this.chatModel.getContent());
                break;
            case ChatModel.SELF_IMAGE:
                tvContent.setText("[图片]");
                break;
            case ChatModel.SELF_VIDEO:
                tvContent.setText("[视频]");
                break;
            case ChatModel.SELF_AUDIO:
                tvContent.setText("[语音]");
                break;
        }
    }

    public ChatModel getReferModel() {
        // Visibility decides the result: a model that is still stored but hidden by other code is
        // not returned.
        if (getVisibility() != VISIBLE) {
            return null;
        }
        return chatModel;
    }

    public void clearData() {
        this.chatModel = null;
        setVisibility(GONE);
    }
}
