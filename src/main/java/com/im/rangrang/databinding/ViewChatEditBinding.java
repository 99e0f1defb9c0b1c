/*
 * Wraps the view_chat_edit layout and exposes its LinearLayout root plus nine children: emoji,
 * emoji-delete and image buttons, a send text view, an emoji list and its panel, the chat
 * EditText, and two containers. inflate builds the tree from the layout resource and passes it to
 * bind. bind resolves each child by id in declaration order and throws a NullPointerException
 * naming the first one absent. A binding object is produced only when all nine lookups succeed, so
 * every public field is non-null.
 */
package com.im.rangrang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.im.rangrang.R;

import sdt.library.common.widget.recycler.MyRecyclerView;

public final class ViewChatEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnEmoji;

  @NonNull
  public final ImageView btnEmojiDel;

  @NonNull
  public final ImageView btnImg;

  @NonNull
  public final TextView btnSend;

  /**
   * Declared as the library's MyRecyclerView, so the layout must use that class for emojiList or
   * the typed lookup fails at runtime.
   */
  @NonNull
  public final MyRecyclerView emojiList;

  @NonNull
  public final FrameLayout emojiPanel;

  @NonNull
  public final EditText etChat;

  /**
   * Typed as a ConstraintLayout, so the layout's inputContainer must be that class or a subclass
   * of it.
   */
  @NonNull
  public final ConstraintLayout inputContainer;

  @NonNull
  public final LinearLayout sendFrame;

  private ViewChatEditBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnEmoji,
      @NonNull ImageView btnEmojiDel, @NonNull ImageView btnImg, @NonNull TextView btnSend,
      @NonNull MyRecyclerView emojiList, @NonNull FrameLayout emojiPanel, @NonNull EditText etChat,
      @NonNull ConstraintLayout inputContainer, @NonNull LinearLayout sendFrame) {
    this.rootView = rootView;
    this.btnEmoji = btnEmoji;
    this.btnEmojiDel = btnEmojiDel;
    this.btnImg = btnImg;
    this.btnSend = btnSend;
    this.emojiList = emojiList;
    this.emojiPanel = emojiPanel;
    this.etChat = etChat;
    this.inputContainer = inputContainer;
    this.sendFrame = sendFrame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that parent only supplies layout params. When attachToParent is true,
    // addView needs a non-null parent, and the one-argument overload always passes null with
    // false.
    View root = inflater.inflate(R.layout.view_chat_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatEditBinding bind(@NonNull View rootView) {
    int id;
    // ViewBindings.findChildViewById searches the views beneath rootView. Each step sets id before
    // searching, so a break leaves id on the first missing view. For example, if etChat is absent,
    // the six earlier lookups have succeeded and the message names etChat.
    missingId: {
      id = R.id.btnEmoji;
      ImageView btnEmoji = ViewBindings.findChildViewById(rootView, id);
      if (btnEmoji == null) {
        break missingId;
      }

      id = R.id.btnEmojiDel;
      ImageView btnEmojiDel = ViewBindings.findChildViewById(rootView, id);
      if (btnEmojiDel == null) {
        break missingId;
      }

      id = R.id.btnImg;
      ImageView btnImg = ViewBindings.findChildViewById(rootView, id);
      if (btnImg == null) {
        break missingId;
      }

      id = R.id.btnSend;
      TextView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.emojiList;
      MyRecyclerView emojiList = ViewBindings.findChildViewById(rootView, id);
      if (emojiList == null) {
        break missingId;
      }

      id = R.id.emojiPanel;
      FrameLayout emojiPanel = ViewBindings.findChildViewById(rootView, id);
      if (emojiPanel == null) {
        break missingId;
      }

      id = R.id.etChat;
      EditText etChat = ViewBindings.findChildViewById(rootView, id);
      if (etChat == null) {
        break missingId;
      }

      id = R.id.inputContainer;
      ConstraintLayout inputContainer = ViewBindings.findChildViewById(rootView, id);
      if (inputContainer == null) {
        break missingId;
      }

      id = R.id.sendFrame;
      LinearLayout sendFrame = ViewBindings.findChildViewById(rootView, id);
      if (sendFrame == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a LinearLayout. A different root type throws
      // ClassCastException even after every child lookup has succeeded.
      return new ViewChatEditBinding((LinearLayout) rootView, btnEmoji, btnEmojiDel, btnImg, btnSend,
          emojiList, emojiPanel, etChat, inputContainer, sendFrame);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
