/*
 * Callbacks a conversation screen implements to quote, recall or delete a chat message.
 */
package com.im.rangrang.vm;

import com.im.rangrang.base.BaseView;
import com.im.rangrang.model.ai.ChatModel;

public interface ConversationView extends BaseView {

    void onRefer(ChatModel chatModel);

    void optRecallMsg(ChatModel chatModel);

    void optDeleteMsg(ChatModel chatModel);
}
