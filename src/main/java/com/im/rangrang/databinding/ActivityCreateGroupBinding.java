/*
 * Declares the data-binding surface of the create-group screen: one public field for each view
 * with an ID in activity_create_group, plus the GroupModel variable held in mData. The class is
 * abstract and setData is left to a subclass. Every inflate and bind overload funnels into
 * ViewDataBinding's inflateInternal or bind with the activity_create_group layout, and that call
 * constructs the concrete subclass. Until setData runs, getData returns null.
 */
package com.im.rangrang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.im.rangrang.R;
import com.im.rangrang.model.db.GroupModel;
import com.im.rangrang.widget.ColorSelectView;
import com.im.rangrang.widget.CountEditText;
import com.im.rangrang.widget.CreateAvatarView;
import com.im.rangrang.widget.MyCheckBox;

import sdt.library.common.widget.MyTitleBar;

public abstract class ActivityCreateGroupBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout auditView;

  @NonNull
  public final ConstraintLayout avatarContainer;

  @NonNull
  public final MyCheckBox btnAuth;

  @NonNull
  public final TextView btnCreate;

  @NonNull
  public final MyCheckBox btnGroupType;

  @NonNull
  public final TextView btnViewAll;

  @NonNull
  public final ColorSelectView color1;

  @NonNull
  public final ColorSelectView color10;

  @NonNull
  public final ColorSelectView color2;

  @NonNull
  public final ColorSelectView color3;

  @NonNull
  public final ColorSelectView color4;

  @NonNull
  public final ColorSelectView color5;

  @NonNull
  public final ColorSelectView color6;

  @NonNull
  public final ColorSelectView color7;

  @NonNull
  public final ColorSelectView color8;

  @NonNull
  public final ColorSelectView color9;

  @NonNull
  public final EditText etAvatarName;

  @NonNull
  public final CountEditText etContent;

  @NonNull
  public final EditText etGroupName;

  @NonNull
  public final FrameLayout groupTypeView;

  @NonNull
  public final CreateAvatarView ivAvatar;

  @NonNull
  public final RecyclerView memberRv;

  @NonNull
  public final FrameLayout memberView;

  @NonNull
  public final TextView titleAvatarColor;

  @NonNull
  public final TextView titleAvatarName;

  @NonNull
  public final MyTitleBar titleBar;

  @Bindable
  protected GroupModel mData;

  /**
   * _localFieldCount tells the base class how many observable objects this binding tracks. Each
   * view argument is stored as given into the public field of the same name.
   */
  protected ActivityCreateGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout auditView, ConstraintLayout avatarContainer, MyCheckBox btnAuth,
      TextView btnCreate, MyCheckBox btnGroupType, TextView btnViewAll, ColorSelectView color1,
      ColorSelectView color10, ColorSelectView color2, ColorSelectView color3,
      ColorSelectView color4, ColorSelectView color5, ColorSelectView color6,
      ColorSelectView color7, ColorSelectView color8, ColorSelectView color9, EditText etAvatarName,
      CountEditText etContent, EditText etGroupName, FrameLayout groupTypeView,
      CreateAvatarView ivAvatar, RecyclerView memberRv, FrameLayout memberView,
      TextView titleAvatarColor, TextView titleAvatarName, MyTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.auditView = auditView;
    this.avatarContainer = avatarContainer;
    this.btnAuth = btnAuth;
    this.btnCreate = btnCreate;
    this.btnGroupType = btnGroupType;
    this.btnViewAll = btnViewAll;
    this.color1 = color1;
    this.color10 = color10;
    this.color2 = color2;
    this.color3 = color3;
    this.color4 = color4;
    this.color5 = color5;
    this.color6 = color6;
    this.color7 = color7;
    this.color8 = color8;
    this.color9 = color9;
    this.etAvatarName = etAvatarName;
    this.etContent = etContent;
    this.etGroupName = etGroupName;
    this.groupTypeView = groupTypeView;
    this.ivAvatar = ivAvatar;
    this.memberRv = memberRv;
    this.memberView = memberView;
    this.titleAvatarColor = titleAvatarColor;
    this.titleAvatarName = titleAvatarName;
    this.titleBar = titleBar;
  }

  /**
   * Implementations store the model and schedule a rebind rather than updating the views at once.
   */
  public abstract void setData(@Nullable GroupModel data);

  /**
   * Returns the last model passed to setData, or null if none was.
   */
  @Nullable
  public GroupModel getData() {
    return mData;
  }

  @NonNull
  public static ActivityCreateGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which may be null when none has been
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_create_group and picks the binding class registered for
    // that layout. The returned object is therefore the concrete implementation, not this abstract
    // type.
    return ViewDataBinding.<ActivityCreateGroupBinding>inflateInternal(inflater, R.layout.activity_create_group, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attachment, so the root gets no layout
    // params from a parent.
    return ViewDataBinding.<ActivityCreateGroupBinding>inflateInternal(inflater, R.layout.activity_create_group, null, false, component);
  }

  public static ActivityCreateGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the layout ID passed here is what selects the
    // implementation class the result is cast from.
    return (ActivityCreateGroupBinding)bind(component, view, R.layout.activity_create_group);
  }
}
