/*
 * Declares the typed view fields and the bound ProfileModel for the mine screen's data binding,
 * and leaves setData to a subclass. Callers create it through inflate or bind. Both paths go
 * through ViewDataBinding, which picks the concrete class for fragment_mine and supplies every
 * view to this constructor. mData is the shared state: getData reads it here, and it stays null
 * until something assigns it.
 */
package com.im.rangrang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.im.rangrang.R;
import com.im.rangrang.model.db.ProfileModel;
import com.im.rangrang.widget.ExpandTextView;
import com.im.rangrang.widget.VipCardView;
import com.im.rangrang.widget.wheel.VerticalNoticeView;

import sdt.library.common.widget.recycler.MyRefreshLayout;

/**
 * Base type for the mine fragment's data binding. refreshLayout is the layout's root; the profile
 * texts are filled from the ProfileModel by FragmentMineBindingImpl.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final View actBg;

  @NonNull
  public final ImageView btnContact;

  @NonNull
  public final ImageView btnEdit;

  @NonNull
  public final FrameLayout btnMyBenefit;

  @NonNull
  public final TextView btnMyChannel;

  @NonNull
  public final TextView btnMyCustomer;

  @NonNull
  public final FrameLayout btnMyFix;

  @NonNull
  public final FrameLayout btnMyHistory;

  @NonNull
  public final ImageView btnQr;

  @NonNull
  public final ImageView btnScan;

  @NonNull
  public final ImageView btnSetting;

  @NonNull
  public final View channelDivider;

  @NonNull
  public final ConstraintLayout channelView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView myBenefitIcon;

  @NonNull
  public final TextView myBenefitTip;

  @NonNull
  public final TextView myBenefitTitle;

  /**
   * A Guideline is a constraint anchor that does not draw; it is held here like the other views.
   */
  @NonNull
  public final Guideline nameGuideline;

  @NonNull
  public final TextView personLabel;

  /**
   * getRoot() returns the _root given to the constructor, typed as View, not as MyRefreshLayout.
   */
  @NonNull
  public final MyRefreshLayout refreshLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final View sysNoticeClickView;

  @NonNull
  public final TextView sysNoticeTv;

  @NonNull
  public final ConstraintLayout sysNoticeView;

  @NonNull
  public final TextView titleAct;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final TextView titleFans;

  @NonNull
  public final TextView titleFollow;

  @NonNull
  public final TextView titleLike;

  @NonNull
  public final TextView titleOrderManage;

  @NonNull
  public final TextView tvAct;

  @NonNull
  public final TextView tvCsMobile;

  @NonNull
  public final ExpandTextView tvExpand;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvMyCustomer;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final VerticalNoticeView tvSystemNotice;

  @NonNull
  public final VipCardView vipCardView;

  @Bindable
  protected ProfileModel mData;

  /**
   * _localFieldCount sizes the table of observed objects in the subclass.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View actBg, ImageView btnContact, ImageView btnEdit, FrameLayout btnMyBenefit,
      TextView btnMyChannel, TextView btnMyCustomer, FrameLayout btnMyFix, FrameLayout btnMyHistory,
      ImageView btnQr, ImageView btnScan, ImageView btnSetting, View channelDivider,
      ConstraintLayout channelView, ImageView ivAvatar, ImageView myBenefitIcon,
      TextView myBenefitTip, TextView myBenefitTitle, Guideline nameGuideline, TextView personLabel,
      MyRefreshLayout refreshLayout, NestedScrollView scrollView, View sysNoticeClickView,
      TextView sysNoticeTv, ConstraintLayout sysNoticeView, TextView titleAct,
      ConstraintLayout titleBar, TextView titleFans, TextView titleFollow, TextView titleLike,
      TextView titleOrderManage, TextView tvAct, TextView tvCsMobile, ExpandTextView tvExpand,
      TextView tvFans, TextView tvFollow, TextView tvId, TextView tvLike, TextView tvMyCustomer,
      TextView tvName, VerticalNoticeView tvSystemNotice, VipCardView vipCardView) {
    // super must run first. _root becomes what getRoot() returns, and the view fields below are
    // assigned only after it.
    super(_bindingComponent, _root, _localFieldCount);
    this.actBg = actBg;
    this.btnContact = btnContact;
    this.btnEdit = btnEdit;
    this.btnMyBenefit = btnMyBenefit;
    this.btnMyChannel = btnMyChannel;
    this.btnMyCustomer = btnMyCustomer;
    this.btnMyFix = btnMyFix;
    this.btnMyHistory = btnMyHistory;
    this.btnQr = btnQr;
    this.btnScan = btnScan;
    this.btnSetting = btnSetting;
    this.channelDivider = channelDivider;
    this.channelView = channelView;
    this.ivAvatar = ivAvatar;
    this.myBenefitIcon = myBenefitIcon;
    this.myBenefitTip = myBenefitTip;
    this.myBenefitTitle = myBenefitTitle;
    this.nameGuideline = nameGuideline;
    this.personLabel = personLabel;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.sysNoticeClickView = sysNoticeClickView;
    this.sysNoticeTv = sysNoticeTv;
    this.sysNoticeView = sysNoticeView;
    this.titleAct = titleAct;
    this.titleBar = titleBar;
    this.titleFans = titleFans;
    this.titleFollow = titleFollow;
    this.titleLike = titleLike;
    this.titleOrderManage = titleOrderManage;
    this.tvAct = tvAct;
    this.tvCsMobile = tvCsMobile;
    this.tvExpand = tvExpand;
    this.tvFans = tvFans;
    this.tvFollow = tvFollow;
    this.tvId = tvId;
    this.tvLike = tvLike;
    this.tvMyCustomer = tvMyCustomer;
    this.tvName = tvName;
    this.tvSystemNotice = tvSystemNotice;
    this.vipCardView = vipCardView;
  }

  /**
   * Accepts null, which matches getData: getData returns null before any model is set.
   */
  public abstract void setData(@Nullable ProfileModel data);

  @Nullable
  public ProfileModel getData() {
    return mData;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so callers need not pass one; the
    // four-argument overload does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload, which takes a component, is marked deprecated, yet the non-deprecated inflate
   * with a parent delegates to it.
   */
  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The mapper picks FragmentMineBindingImpl from the root's layout tag.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, attachment is always false and the layout root comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View view) {
    // view must be the root of an inflated fragment_mine, not a child of it; bind uses the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view was not inflated from fragment_mine.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
