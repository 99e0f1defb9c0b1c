/*
 * Gives typed access to the one TextView in the item_chat_notification layout under a FrameLayout
 * root. The inflate overloads create the tree and pass its root to bind, which checks the single
 * required child and constructs the instance.
 */
package com.im.rangrang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.im.rangrang.R;

public final class ItemChatNotificationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvNotificationContent;

  private ItemChatNotificationBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvNotificationContent) {
    this.rootView = rootView;
    this.tvNotificationContent = tvNotificationContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set would return the parent instead of the layout root, so attachment
    // happens separately below.
    View root = inflater.inflate(R.layout.item_chat_notification, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatNotificationBinding bind(@NonNull View rootView) {
    // With only one required child, a plain check replaces the labelled block used when several
    // ids are looked up in turn.
    int id = R.id.tvNotificationContent;
    TextView tvNotificationContent = ViewBindings.findChildViewById(rootView, id);
    if (tvNotificationContent == null) {
      // The message carries the id's full resource name, of the form package:id/entry.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // The cast requires the layout root to be a FrameLayout; otherwise it throws
    // ClassCastException.
    return new ItemChatNotificationBinding((FrameLayout) rootView, tvNotificationContent);
  }
}
