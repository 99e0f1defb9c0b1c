/*
 * Declares the typed holder for the person header layout as a data-binding class: it keeps
 * thirteen child views as public fields plus a bindable ProfileModel, and leaves setData for the
 * generated subclass to implement. The static inflate and bind methods pass either the default
 * binding component or a caller-supplied one to the ViewDataBinding helpers, which inflate or bind
 * the layout and return the matching subclass instance.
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
import com.im.rangrang.widget.FollowButton;
import com.lihang.ShadowLayout;

public abstract class ViewPersonHeaderBinding extends ViewDataBinding {
  @NonNull
  public final FollowButton btnFollow;

  @NonNull
  public final ShadowLayout cardBottom;

  @NonNull
  public final ImageView cardTop;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView titleVrr;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvMoments;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOriginName;

  /**
   * Current model shown by the header; setData in ViewPersonHeaderBindingImpl assigns it, and
   * getData returns null before that.
   */
  @Bindable
  protected ProfileModel mData;

  /**
   * _localFieldCount is passed to ViewDataBinding as the number of observable objects the subclass
   * tracks; ViewPersonHeaderBindingImpl passes 1, for the model.
   */
  protected ViewPersonHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FollowButton btnFollow, ShadowLayout cardBottom, ImageView cardTop, ImageView ivAvatar,
      TextView titleVrr, TextView tvCode, TextView tvContent, TextView tvFans, TextView tvFollow,
      TextView tvLike, TextView tvMoments, TextView tvName, TextView tvOriginName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFollow = btnFollow;
    this.cardBottom = cardBottom;
    this.cardTop = cardTop;
    this.ivAvatar = ivAvatar;
    this.titleVrr = titleVrr;
    this.tvCode = tvCode;
    this.tvContent = tvContent;
    this.tvFans = tvFans;
    this.tvFollow = tvFollow;
    this.tvLike = tvLike;
    this.tvMoments = tvMoments;
    this.tvName = tvName;
    this.tvOriginName = tvOriginName;
  }

  public abstract void setData(@Nullable ProfileModel data);

  @Nullable
  public ProfileModel getData() {
    return mData;
  }

  @NonNull
  public static ViewPersonHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPersonHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and, through the data-binding mapper, returns the
    // binding generated for view_person_header; attachToRoot is passed through unchanged.
    return ViewDataBinding.<ViewPersonHeaderBinding>inflateInternal(inflater, R.layout.view_person_header, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPersonHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPersonHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the returned root is a standalone view.
    return ViewDataBinding.<ViewPersonHeaderBinding>inflateInternal(inflater, R.layout.view_person_header, null, false, component);
  }

  @NonNull
  public static ViewPersonHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPersonHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from view_person_header, since the mapper
    // chooses the binding class by that layout id.
    return (ViewPersonHeaderBinding)bind(component, view, R.layout.view_person_header);
  }
}
