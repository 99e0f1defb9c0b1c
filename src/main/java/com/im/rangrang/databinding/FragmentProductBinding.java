/*
 * Holds typed references to the views of the fragment_product layout, so callers can reach them
 * without doing their own lookups. An instance comes from inflate, which inflates the layout and
 * passes the root to bind, or straight from bind on a root that is already inflated. bind looks up
 * 34 child views by id in a fixed order and builds the object only when every lookup finds a view.
 * Otherwise it throws, naming the first id it could not find. The root must be a FrameLayout, and
 * getRoot returns that same view; every field is final, so a binding always refers to the views it
 * was built with.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.im.rangrang.R;
import com.im.rangrang.widget.wheel.WheelNoticeView;
import com.youth.banner.Banner;

import sdt.library.common.widget.recycler.MyRefreshLayout;

public final class FragmentProductBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it with its FrameLayout type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final FrameLayout btnBankNo;

  @NonNull
  public final FrameLayout btnCalculator;

  @NonNull
  public final ImageView btnDJ;

  @NonNull
  public final TextView btnReportAll;

  @NonNull
  public final RecyclerView detectionReportRv;

  @NonNull
  public final RecyclerView detectionRv;

  @NonNull
  public final ConstraintLayout detectionView;

  @NonNull
  public final ImageView ivBanner;

  /**
   * Declared as AppCompatImageView rather than plain ImageView; the layout's view with this id
   * must be of that class, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final AppCompatImageView ivBatch;

  @NonNull
  public final RecyclerView productRv;

  @NonNull
  public final MyRefreshLayout refreshLayout;

  /**
   * report1, report2 and report3 each come with a Gift, a Name and a Price text view of the same
   * types, so the three sets can be filled the same way.
   */
  @NonNull
  public final ConstraintLayout report1;

  @NonNull
  public final TextView report1Gift;

  @NonNull
  public final TextView report1Name;

  @NonNull
  public final TextView report1Price;

  @NonNull
  public final ConstraintLayout report2;

  @NonNull
  public final TextView report2Gift;

  @NonNull
  public final TextView report2Name;

  @NonNull
  public final TextView report2Price;

  @NonNull
  public final ConstraintLayout report3;

  @NonNull
  public final TextView report3Gift;

  @NonNull
  public final TextView report3Name;

  @NonNull
  public final TextView report3Price;

  @NonNull
  public final ImageView reportMoreBg;

  @NonNull
  public final ImageView reportTitleIv;

  @NonNull
  public final ConstraintLayout reportView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImageView titleDetection;

  /**
   * Declared as AppCompatTextView rather than plain TextView, so it carries the same class-match
   * requirement as ivBatch.
   */
  @NonNull
  public final AppCompatTextView titleDetectionRight;

  @NonNull
  public final ImageView titleProduct;

  @NonNull
  public final ImageView titleTool;

  @NonNull
  public final TextView tvNum;

  /**
   * The declared type must match the class the layout uses for this id; the lookup in bind returns
   * whatever view carries the id, and the assignment fails with a ClassCastException if the
   * classes differ.
   */
  @NonNull
  public final WheelNoticeView wheelNoticeView;

  /**
   * Private, so bind is the only way to build an instance. The constructor does no null checks of
   * its own and relies on bind having already rejected any missing view.
   */
  private FragmentProductBinding(@NonNull FrameLayout rootView, @NonNull Banner banner,
      @NonNull FrameLayout btnBankNo, @NonNull FrameLayout btnCalculator,
      @NonNull ImageView btnDJ, @NonNull TextView btnReportAll,
      @NonNull RecyclerView detectionReportRv, @NonNull RecyclerView detectionRv,
      @NonNull ConstraintLayout detectionView, @NonNull ImageView ivBanner,
      @NonNull AppCompatImageView ivBatch, @NonNull RecyclerView productRv,
      @NonNull MyRefreshLayout refreshLayout, @NonNull ConstraintLayout report1,
      @NonNull TextView report1Gift, @NonNull TextView report1Name, @NonNull TextView report1Price,
      @NonNull ConstraintLayout report2, @NonNull TextView report2Gift,
      @NonNull TextView report2Name, @NonNull TextView report2Price,
      @NonNull ConstraintLayout report3, @NonNull TextView report3Gift,
      @NonNull TextView report3Name, @NonNull TextView report3Price, @NonNull ImageView reportMoreBg,
      @NonNull ImageView reportTitleIv, @NonNull ConstraintLayout reportView,
      @NonNull NestedScrollView scrollView, @NonNull ImageView titleDetection,
      @NonNull AppCompatTextView titleDetectionRight, @NonNull ImageView titleProduct,
      @NonNull ImageView titleTool, @NonNull TextView tvNum,
      @NonNull WheelNoticeView wheelNoticeView) {
    // Plain assignments in parameter order; the order of arguments in bind must match this
    // parameter list exactly, because many parameters share a type and a swap would still compile.
    this.rootView = rootView;
    this.banner = banner;
    this.btnBankNo = btnBankNo;
    this.btnCalculator = btnCalculator;
    this.btnDJ = btnDJ;
    this.btnReportAll = btnReportAll;
    this.detectionReportRv = detectionReportRv;
    this.detectionRv = detectionRv;
    this.detectionView = detectionView;
    this.ivBanner = ivBanner;
    this.ivBatch = ivBatch;
    this.productRv = productRv;
    this.refreshLayout = refreshLayout;
    this.report1 = report1;
    this.report1Gift = report1Gift;
    this.report1Name = report1Name;
    this.report1Price = report1Price;
    this.report2 = report2;
    this.report2Gift = report2Gift;
    this.report2Name = report2Name;
    this.report2Price = report2Price;
    this.report3 = report3;
    this.report3Gift = report3Gift;
    this.report3Name = report3Name;
    this.report3Price = report3Price;
    this.reportMoreBg = reportMoreBg;
    this.reportTitleIv = reportTitleIv;
    this.reportView = reportView;
    this.scrollView = scrollView;
    this.titleDetection = titleDetection;
    this.titleDetectionRight = titleDetectionRight;
    this.titleProduct = titleProduct;
    this.titleTool = titleTool;
    this.tvNum = tvNum;
    this.wheelNoticeView = wheelNoticeView;
  }

  /**
   * Narrows the ViewBinding return type to FrameLayout, so callers can use the root as a
   * FrameLayout without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attach. Without a container, the
   * inflater has none to build the root's layout parameters from, and the caller must add the root
   * somewhere itself.
   */
  @NonNull
  public static FragmentProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added to it
   * directly.
   */
  @NonNull
  public static FragmentProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, even when a parent is given. The parent is only used to
    // shape the root's layout parameters, and the inflater then returns the layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.fragment_product, parent, false);
    // Attaching here, after inflation, keeps root pointing at the layout's root view, which bind
    // needs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookup and validation happen in bind, so both inflate paths share the same checks.
    return bind(root);
  }

  /**
   * Accepts any view, but the cast at the end requires a FrameLayout. Each lookup searches
   * rootView's descendants for the id.
   */
  @NonNull
  public static FragmentProductBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Every step sets id before its lookup, so when a lookup returns null and breaks out, id still
    // holds the id that was not found. For example, if only btnBankNo is missing, the break
    // happens with id equal to R.id.btnBankNo, and the later views are never looked up.
    missingId: {
      // The order of these blocks sets which id is reported when several are missing, since only
      // the first failure is reported.
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btnBankNo;
      FrameLayout btnBankNo = ViewBindings.findChildViewById(rootView, id);
      if (btnBankNo == null) {
        break missingId;
      }

      id = R.id.btnCalculator;
      FrameLayout btnCalculator = ViewBindings.findChildViewById(rootView, id);
      if (btnCalculator == null) {
        break missingId;
      }

      id = R.id.btnDJ;
      ImageView btnDJ = ViewBindings.findChildViewById(rootView, id);
      if (btnDJ == null) {
        break missingId;
      }

      id = R.id.btnReportAll;
      TextView btnReportAll = ViewBindings.findChildViewById(rootView, id);
      if (btnReportAll == null) {
        break missingId;
      }

      id = R.id.detectionReportRv;
      RecyclerView detectionReportRv = ViewBindings.findChildViewById(rootView, id);
      if (detectionReportRv == null) {
        break missingId;
      }

      id = R.id.detectionRv;
      RecyclerView detectionRv = ViewBindings.findChildViewById(rootView, id);
      if (detectionRv == null) {
        break missingId;
      }

      id = R.id.detectionView;
      ConstraintLayout detectionView = ViewBindings.findChildViewById(rootView, id);
      if (detectionView == null) {
        break missingId;
      }

      id = R.id.ivBanner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.ivBatch;
      AppCompatImageView ivBatch = ViewBindings.findChildViewById(rootView, id);
      if (ivBatch == null) {
        break missingId;
      }

      id = R.id.productRv;
      RecyclerView productRv = ViewBindings.findChildViewById(rootView, id);
      if (productRv == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      MyRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Each of the three report containers and its three text views are checked one after
      // another, in the same order as the fields.
      id = R.id.report1;
      ConstraintLayout report1 = ViewBindings.findChildViewById(rootView, id);
      if (report1 == null) {
        break missingId;
      }

      id = R.id.report1Gift;
      TextView report1Gift = ViewBindings.findChildViewById(rootView, id);
      if (report1Gift == null) {
        break missingId;
      }

      id = R.id.report1Name;
      TextView report1Name = ViewBindings.findChildViewById(rootView, id);
      if (report1Name == null) {
        break missingId;
      }

      id = R.id.report1Price;
      TextView report1Price = ViewBindings.findChildViewById(rootView, id);
      if (report1Price == null) {
        break missingId;
      }

      id = R.id.report2;
      ConstraintLayout report2 = ViewBindings.findChildViewById(rootView, id);
      if (report2 == null) {
        break missingId;
      }

      id = R.id.report2Gift;
      TextView report2Gift = ViewBindings.findChildViewById(rootView, id);
      if (report2Gift == null) {
        break missingId;
      }

      id = R.id.report2Name;
      TextView report2Name = ViewBindings.findChildViewById(rootView, id);
      if (report2Name == null) {
        break missingId;
      }

      id = R.id.report2Price;
      TextView report2Price = ViewBindings.findChildViewById(rootView, id);
      if (report2Price == null) {
        break missingId;
      }

      id = R.id.report3;
      ConstraintLayout report3 = ViewBindings.findChildViewById(rootView, id);
      if (report3 == null) {
        break missingId;
      }

      id = R.id.report3Gift;
      TextView report3Gift = ViewBindings.findChildViewById(rootView, id);
      if (report3Gift == null) {
        break missingId;
      }

      id = R.id.report3Name;
      TextView report3Name = ViewBindings.findChildViewById(rootView, id);
      if (report3Name == null) {
        break missingId;
      }

      id = R.id.report3Price;
      TextView report3Price = ViewBindings.findChildViewById(rootView, id);
      if (report3Price == null) {
        break missingId;
      }

      id = R.id.reportMoreBg;
      ImageView reportMoreBg = ViewBindings.findChildViewById(rootView, id);
      if (reportMoreBg == null) {
        break missingId;
      }

      id = R.id.reportTitleIv;
      ImageView reportTitleIv = ViewBindings.findChildViewById(rootView, id);
      if (reportTitleIv == null) {
        break missingId;
      }

      id = R.id.reportView;
      ConstraintLayout reportView = ViewBindings.findChildViewById(rootView, id);
      if (reportView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.titleDetection;
      ImageView titleDetection = ViewBindings.findChildViewById(rootView, id);
      if (titleDetection == null) {
        break missingId;
      }

      id = R.id.titleDetectionRight;
      AppCompatTextView titleDetectionRight = ViewBindings.findChildViewById(rootView, id);
      if (titleDetectionRight == null) {
        break missingId;
      }

      id = R.id.titleProduct;
      ImageView titleProduct = ViewBindings.findChildViewById(rootView, id);
      if (titleProduct == null) {
        break missingId;
      }

      id = R.id.titleTool;
      ImageView titleTool = ViewBindings.findChildViewById(rootView, id);
      if (titleTool == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // This is the last check; reaching the line after it means every lookup returned a view.
      id = R.id.wheelNoticeView;
      WheelNoticeView wheelNoticeView = ViewBindings.findChildViewById(rootView, id);
      if (wheelNoticeView == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root passed to bind is not a FrameLayout, even
      // when all child views were found.
      return new FragmentProductBinding((FrameLayout) rootView, banner, btnBankNo, btnCalculator,
          btnDJ, btnReportAll, detectionReportRv, detectionRv, detectionView, ivBanner, ivBatch,
          productRv, refreshLayout, report1, report1Gift, report1Name, report1Price, report2,
          report2Gift, report2Name, report2Price, report3, report3Gift, report3Name, report3Price,
          reportMoreBg, reportTitleIv, reportView, scrollView, titleDetection, titleDetectionRight,
          titleProduct, titleTool, tvNum, wheelNoticeView);
    }
    // Reached only through a break, so id is the first missing view's id. getResourceName turns it
    // into the full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException naming the id, rather than a null field
    // showing up later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
