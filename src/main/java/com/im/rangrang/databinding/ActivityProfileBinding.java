/*
 * Declares the typed fields and factory methods for the edit-profile layout, whose concrete
 * subclass binds a ProfileModel to the views. Every inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with R.layout.activity_profile, using
 * DataBindingUtil's default component unless one is passed. The subclass calls the constructor
 * with the views mapped from the tree and keeps mData current through setData, which getData then
 * returns.
 */
package com.im.rangrang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.im.rangrang.R;
import com.im.rangrang.model.db.ProfileModel;

import sdt.library.common.widget.MyTitleBar;

/**
 * Base type for the edit-profile screen's data binding. Only the views with ids are fields here;
 * the nickname and bio inputs are bound inside ActivityProfileBindingImpl.
 */
public abstract class ActivityProfileBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSave;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final MyTitleBar titleBar;

  /**
   * Current model, null until setData runs. The subclass reads it both when pushing values into
   * the inputs and when copying edits back.
   */
  @Bindable
  protected ProfileModel mData;

  /**
   * _localFieldCount sizes the table of observed objects in the subclass.
   */
  protected ActivityProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSave, ImageView ivAvatar, MyTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.ivAvatar = ivAvatar;
    this.titleBar = titleBar;
  }

  /**
   * The implementation shown registers the model for change events, stores it in mData and
   * schedules a rebind, so views update on the next binding pass rather than inside this call.
   */
  public abstract void setData(@Nullable ProfileModel data);

  @Nullable
  public ProfileModel getData() {
    return mData;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes attachToRoot through, so attaching to root happens during inflation rather than
    // afterwards as in the view-binding classes.
    return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the application-wide default DataBindingComponent when no component is given.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, null, false, component);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view was not inflated from activity_profile.
    return (ActivityProfileBinding)bind(component, view, R.layout.activity_profile);
  }
}
