/*
 * Static helpers shared by the app's screens. They cover clipboard copying, photo preview, saving
 * images and cached videos to the album after a permission request, themed date and option
 * pickers, media size detection, and turning message text into styled, tappable spans. Message
 * text flows from recLinkAndMention, which swaps masked @id tokens for tappable @name spans, into
 * recLinks, which turns matched URLs into tappable spans and then sets the text and movement
 * method on the TextView. Image sizes come from imgW/imgH/imgE markers inside a URL or, failing
 * that, from an RCExtraModel. The class keeps no mutable state; LINK_REGEX is its only field.
 */
package com.im.rangrang.util;

import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.danikula.videocache.StorageUtils;
import com.danikula.videocache.file.Md5FileNameGenerator;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.im.rangrang.R;
import com.im.rangrang.activity.NewsDetailActivity;
import com.im.rangrang.activity.moments.MomentsDetailActivity;
import com.im.rangrang.activity.person.PersonActivity;
import com.im.rangrang.activity.setting.SettingAIActivity;
import com.im.rangrang.activity.web.WebViewActivity;
import com.im.rangrang.base.BaseView;
import com.im.rangrang.constant.UrlConstant;
import com.im.rangrang.constant.UserData;
import com.im.rangrang.model.ImageInfoModel;
import com.im.rangrang.model.MentionedModel;
import com.im.rangrang.model.rc.RCExtraModel;
import com.im.rangrang.model.rc.RCUserModel;
import com.im.rangrang.vm.UploadViewModel;
import com.im.rangrang.widget.LinkMovementClickMethod;
import com.im.rangrang.widget.RoundViewOutlineProvider;
import com.im.rangrang.widget.dialog.PreviewMediaDialog;
import com.im.rangrang.widget.video.MyVideoPlayer;
import com.luck.picture.lib.entity.LocalMedia;

import io.noties.markwon.AbstractMarkwonPlugin;
import io.noties.markwon.BlockHandlerDef;
import io.noties.markwon.Markwon;
import io.noties.markwon.MarkwonConfiguration;
import io.noties.markwon.MarkwonVisitor;
import io.noties.markwon.core.CoreProps;
import io.noties.markwon.core.MarkwonTheme;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.regex.Pattern;

import okhttp3.MediaType;

import org.commonmark.node.Heading;
import org.commonmark.node.Node;
import org.greenrobot.eventbus.EventBus;

import sdt.library.common.model.EventCenter;
import sdt.library.common.util.CViewUtil;
import sdt.library.common.util.DateUtil;
import sdt.library.common.util.FileUtil;

public class ViewUtil {
    private static final String LINK_REGEX = "(?:https?|http)://(?:[\\w_-]+(?:(?:\\.[\\w_-]+)+))(?:[\\w.,@?^=%&:/~+#-]*[\\w@?^=%&/~+#-])?";

    /**
     * Returns true when nobody is logged in. For a logged-in user it returns true when the profile
     * reports isPerson or the profile's mobile equals the fixed literal compared here; otherwise
     * false.
     */
    public static boolean isHideAI() {
        if (!MMKVUtil.isLogin()) {
            return true;
        }
        String mobile = UserData.getInstance().getProfileModel().mobile;
        return UserData.getInstance().getProfileModel().isPerson() || "10000000000".equals(mobile);
    }
    /**
     * Same as the three-argument overload, using the default success tip as the toast text.
     */
    public static void copyStr(Context context, String str) {
        copyStr(context, str, "复制成功");
    }

    /**
     * Replaces the primary clip with a plain-text clip labelled "Label", then always shows the
     * tip, even when the clipboard write changes nothing visible.
     */
    public static void copyStr(Context context, String str, String tip) {
        ClipboardManager mClipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData mClipData = ClipData.newPlainText("Label", str);
        mClipboardManager.setPrimaryClip(mClipData);
        ToastUtil.showToast(tip);
    }

    /**
     * Returns a fixed base URL that ends in a slash, so callers append page paths directly.
     */
    public static String getH5Host() {
        return "https://reception.example/m/";
    }
    
    /**
     * Fixed base URL for the tiny-app pages; it ends in a hash route, so appended paths act as
     * client-side routes.
     */
    public static String getTinyAppHost() {
        return "https://reception.example/h5/#/";
    }

    /**
     * Preview without the save option and without a placeholder.
     */
    public static void previewPhotos(Context context, final int position, List<String> photos) {
        previewPhotos(context, position, photos, false);
    }

    /**
     * The context is passed on as the host object, so it has to be a Fragment or an
     * AppCompatActivity to pass the final overload's cast.
     */
    public static void previewPhotos(Context context, final int position, Drawable placeholder, List<String> photos) {
        previewPhotos(context, position, photos, placeholder, false);
    }

    /**
     * Delegates with a null placeholder.
     */
    public static void previewPhotos(Object obj, final int position, List<String> photos, boolean allowSave) {
        previewPhotos(obj, position, photos, null, allowSave);
    }

    /**
     * A null list returns without showing anything. A Fragment host uses its child fragment
     * manager, so the dialog follows the fragment's lifecycle; any other host is cast to
     * AppCompatActivity, and a different type throws ClassCastException. Each URL goes through
     * getInfoByUrl in order, so position still points at the same item and the dialog gets sizes
     * parsed from the URL markers.
     */
    public static void previewPhotos(Object obj, final int position, List<String> photos, Drawable placeholder, boolean allowSave) {
        if (photos == null) {
            return;
        }
        final ArrayList<ImageInfoModel> urls = new ArrayList<>();
        FragmentManager fragmentManager = obj instanceof Fragment ? ((Fragment) obj).getChildFragmentManager() : ((AppCompatActivity) obj).getSupportFragmentManager();
        for (String picUrl : photos) {
            urls.add(getInfoByUrl(picUrl));
        }
        new PreviewMediaDialog().preview(fragmentManager, position, urls, placeholder, allowSave);
    }

    public static void downloadImageToAlbum(Context context, String url) {
        // The save runs only when every requested permission is granted ("all"); a partial grant
        // or a denial only shows the retry toast. The bitmap is loaded on the "saveImg" file
        // thread and written by FileUtil.saveBitmapToAlbum once Glide delivers it. No failure
        // callback is overridden, so a failed load gives no message.
        XXPermissions.with(context).permission("android.permission.READ_MEDIA_IMAGES").request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                if (!all) {
                    ToastUtil.showToast("请授予存储权限后重试");
                    return;
                }
                ThreadManager.getFile().setName("saveImg").execute(() -> {
                    Glide.with(context).asBitmap().load(url).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            FileUtil.saveBitmapToAlbum(context, resource);
                        }
                    });
                });
            }

            @Override
            public void onDenied(List<String> permissions, boolean never) {
                // Keeps the library's default denial handling before showing the retry toast.
                OnPermissionCallback.super.onDenied(permissions, never);
                ToastUtil.showToast("请授予存储权限后重试");
            }
        });
    }

    /**
     * 缓存网络视频到相册
     */
    public static void saveCachedVideoToAlbum(Context context, final String url, MyVideoPlayer player) {
        // Uses the same permission gate as downloadImageToAlbum: nothing is saved unless every
        // requested permission is granted.
        XXPermissions.with(context).permission("android.permission.READ_MEDIA_IMAGES").request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                if (!all) {
                    ToastUtil.showToast("请授予存储权限后重试");
                    return;
                }
                // Builds the cache file name from the URL with the video cache's MD5 name
                // generator, so the path built below points at the player's cached copy of this
                // URL.
                String name = new Md5FileNameGenerator().generate(url);
                // When the player reports the video is served from a cache file, the cached copy
                // is copied to the album on the "saveVideo" file thread. Otherwise a waiting toast
                // is shown and UploadViewModel.saveNetVideo downloads the URL under the same name.
                if (player.getGSYVideoManager().isCacheFile()) {
                    ThreadManager.getFile().setName("saveVideo").execute(() -> {
                        File file = StorageUtils.getIndividualCacheDirectory(context.getApplicationContext());
                        FileUtil.saveVideoToAlbum(context, file.getAbsolutePath() + File.separator + name);
                    });
                } else {
                    ToastUtil.showToast("视频下载中,请稍候...");
                    UploadViewModel.saveNetVideo(context, url, name);
                }
            }

            @Override
            public void onDenied(List<String> permissions, boolean never) {
                OnPermissionCallback.super.onDenied(permissions, never);
                ToastUtil.showToast("请授予存储权限后重试");
            }
        });

    }

    /**
     * Preselects the current date and time.
     */
    public static TimePickerView getDatePicker(Context context, OnTimeSelectListener listener) {
        return getDatePicker(context, Calendar.getInstance(), listener);
    }

    /**
     * Calendar months are zero-based, so month 0 is January and the range runs from 1 January 1900
     * to 1 January 2100. Only year, month and day are set, so both bounds keep the current time of
     * day.
     */
    public static TimePickerView getDatePicker(Context context, Calendar selectedDate, OnTimeSelectListener listener) {
        Calendar startDate = Calendar.getInstance();
        startDate.set(1900, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2100, 0, 1);
        return getDatePicker(context, startDate, endDate, selectedDate, listener);
    }

    public static TimePickerView getDatePicker(Context context, Calendar start, Calendar end, Calendar selected, OnTimeSelectListener listener) {
        // The flags follow the picker's year, month, day, hour, minute, second order, so only the
        // three date columns are shown.
        return getTimePickerView(context, new boolean[]{true, true, true, false, false, false}, start, end, selected, listener);
    }

    /**
     * Applies the column flags, range and preselected value on top of the shared styled builder.
     * It returns the built picker without showing it, so the caller still has to call show().
     */
    public static TimePickerView getTimePickerView(Context context, boolean[] type, Calendar start, Calendar end, Calendar selected, OnTimeSelectListener listener) {
        TimePickerBuilder builder = getNormalTimePickerBuilder(context, listener);
        builder.setType(type);
        builder.setRangDate(start, end);
        builder.setDate(selected);
        return builder.build();
    }

    /**
     * Shared styling for time pickers: cancel text, theme colors for buttons, the centre row and
     * the title, title size 16, and fading rows. The builder is returned unbuilt so callers can
     * add their own settings first.
     */
    public static TimePickerBuilder getNormalTimePickerBuilder(Context context, OnTimeSelectListener listener) {
        TimePickerBuilder builder = new TimePickerBuilder(context, listener);
        builder.setCancelText("取消")
                .setCancelColor(ContextCompat.getColor(context, sdt.library.common.R.color.cl_primary_text_color))
                .setSubmitColor(ContextCompat.getColor(context, R.color.colorPrimary))
                .setTextColorCenter(ContextCompat.getColor(context, R.color.colorPrimary))
                .setTitleColor(ContextCompat.getColor(context, R.color.colorPrimary))
                .setTitleSize(16)
                .isAlphaGradient(true);
        return builder;
    }

    /**
     * T is not checked here; the caller supplies items of the matching type before showing the
     * picker.
     */
    public static <T> OptionsPickerView<T> getNormalPicker(Context context, OnOptionsSelectListener listener) {
        return getNormalPickerBuilder(context, listener).build();
    }

    /**
     * Uses the same styling as the time picker, and setSelectOptions(0) starts the wheel on the
     * first item.
     */
    public static OptionsPickerBuilder getNormalPickerBuilder(Context context, OnOptionsSelectListener listener) {
        return new OptionsPickerBuilder(context, listener)
                .setCancelColor(ContextCompat.getColor(context, sdt.library.common.R.color.cl_primary_text_color))
                .setCancelText("取消")
                .setTextColorCenter(ContextCompat.getColor(context, R.color.colorPrimary))
                .setSubmitColor(ContextCompat.getColor(context, R.color.colorPrimary))
                .setTitleColor(ContextCompat.getColor(context, R.color.colorPrimary))
                .setTitleSize(16)
                .isAlphaGradient(true)
                .setSelectOptions(0);
    }

    /**
     * Takes the text after the last '.', so "dir/clip.mp4" passes "mp4" to
     * guessContentTypeFromName. With no dot, lastIndexOf returns -1 and the whole path is passed.
     * A null or empty guess falls back to application/octet-stream, so a MediaType is always
     * parsed from a non-empty string.
     */
    public static MediaType getMediaType(String filePath) {
        String extend = filePath.substring(filePath.lastIndexOf(".") + 1);
        String contentType = URLConnection.guessContentTypeFromName(extend);
        if (contentType == null || contentType.isEmpty()) {
            contentType = "application/octet-stream";
        }
        return MediaType.parse(contentType);
    }

    //判断服务是否开启
    public static boolean isRunService(Context mContext, String serviceName) {
        boolean isRun = false;
        ActivityManager mActivityManager = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> mServiceList = mActivityManager.getRunningServices(Integer.MAX_VALUE);
        for (ActivityManager.RunningServiceInfo service : mServiceList) {
            if (serviceName.equals(service.service.getClassName())) {
                isRun = true;
                break;
            }
        }
        return isRun;
    }

    /**
     * 图片大小识别
     */
    public static void recognizeImgSize(LocalMedia localMedia) {
        // Runs only when width or height is 0, so dimensions already known are never overwritten.
        if (localMedia.getWidth() == 0 || localMedia.getHeight() == 0) {
            Bitmap bitmap = null;
            if (mediaIsVideo(localMedia)) {
                // Videos take their size from a frame thumbnail; if no thumbnail can be made, both
                // dimensions stay unchanged.
                bitmap = FileUtil.getVideoThumb(localMedia.getAvailablePath());
                if (bitmap != null) {
                    localMedia.setWidth(bitmap.getWidth());
                    localMedia.setHeight(bitmap.getHeight());
                }
            } else {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;//只解析图片边沿，获取宽高
                // With inJustDecodeBounds only the header is read, decodeFile returns null, and
                // the size comes from outWidth and outHeight.
                bitmap = BitmapFactory.decodeFile(localMedia.getAvailablePath(), options);
                localMedia.setWidth(options.outWidth);
                localMedia.setHeight(options.outHeight);
            }
            // Only a video thumbnail reaches this recycle, since the bounds-only decode returns
            // null.
            if (bitmap != null) {
                bitmap.recycle();
            }
        }
    }

    /**
     * Parses size markers without any fallback.
     */
    public static ImageInfoModel getInfoByUrl(String url) {
        return getInfoByUrl(url, null);
    }

    /**
     * Reads the size from markers embedded in the URL. For ".../a_imgW640imgH480imgEx.jpg", the
     * text between "imgW" and "imgH" gives width 640 and the text between "imgH" and "imgE" gives
     * height 480. The last occurrence of each marker is used, each must be past index 0, and they
     * must appear in W, H, E order; otherwise the size stays 0.
     */
    public static ImageInfoModel getInfoByUrl(String url, RCExtraModel extra) {
        ImageInfoModel infoModel = new ImageInfoModel();
        infoModel.setUrl(url);
        if (!TextUtils.isEmpty(url)) {
            int start = url.lastIndexOf("imgW");
            int middle = url.lastIndexOf("imgH");
            int end = url.lastIndexOf("imgE");
            if (start > 0 && middle > 0 && end > 0 && middle > start && end > middle) {
                String widthStr = url.substring(start + 4, middle);
                String heightStr = url.substring(middle + 4, end);
                if (isNumber(widthStr) && isNumber(heightStr)) {
                    infoModel.setWidth(Integer.parseInt(widthStr));
                    infoModel.setHeight(Integer.parseInt(heightStr));
                }
            }
        }
        // The extra model is used only when the URL gave no width, and its null fields become 0.
        if (extra != null && infoModel.getWidth() == 0) {
            infoModel.setWidth(extra.getImgWidth() == null ? 0 : extra.getImgWidth().intValue());
            infoModel.setHeight(extra.getImgHeight() == null ? 0 : extra.getImgHeight().intValue());
        }
        return infoModel;
    }

    /**
     * Returns false for null and true for the empty string, because allMatch over an empty stream
     * is true. Character.isDigit also accepts non-ASCII digits.
     */
    public static boolean isNumber(String number) {
        return number != null && number.chars().allMatch(Character::isDigit);
    }

    /**
     * Posts an EventCenter with code "UPDATE_UNREAD", carrying the content as data, on the default
     * EventBus for subscribers to pick up.
     */
    public static void updateUnread(String content) {
        EventCenter eventCenter = new EventCenter("UPDATE_UNREAD");
        eventCenter.setData(content);
        EventBus.getDefault().post(eventCenter);
    }

    /**
     * Builds a Markwon renderer tied to the view's context. The theme removes the break line under
     * headings and sets code colors, a 14sp code size, the link color and no underline. A custom
     * Heading visitor controls heading spacing, and a link resolver replaces the default link
     * handling.
     */
    public static Markwon getMarkdown(BaseView baseView) {
        return Markwon.builder(baseView.getViewContext())
                .usePlugin(new AbstractMarkwonPlugin() {
                    @Override
                    public void configureTheme(@NonNull MarkwonTheme.Builder builder) {
                        super.configureTheme(builder);
                        builder.headingBreakHeight(0);
                        builder.codeTextColor(ContextCompat.getColor(baseView.getViewContext(), sdt.library.common.R.color.cl_primary_text_color));
                        builder.codeBackgroundColor(ContextCompat.getColor(baseView.getViewContext(), R.color.operation_bg_color));
                        builder.codeBlockMargin(0);
                        builder.codeTextSize(CViewUtil.sp2px(baseView.getViewContext(), 14));
                        builder.linkColor(ContextCompat.getColor(baseView.getViewContext(), R.color.colorPrimary));
                        builder.isLinkUnderlined(false);
                    }

                    @Override
                    public void configureVisitor(@NonNull MarkwonVisitor.Builder builder) {
                        super.configureVisitor(builder);
                        // Records where the heading text starts before visiting its children, and
                        // sets the heading level prop before applying spans so the heading span
                        // can read the level. A line break is added after the heading only when
                        // another node follows, so a heading at the end leaves no trailing blank
                        // line.
                        builder.on(Heading.class, (visitor, heading) -> {
                            visitor.ensureNewLine();
                            final int length = visitor.length();
                            visitor.visitChildren(heading);
                            CoreProps.HEADING_LEVEL.set(visitor.renderProps(), heading.getLevel());
                            visitor.setSpansForNodeOptional(heading, length);
                            if (visitor.hasNext(heading)) {
                                visitor.ensureNewLine();
                            }
                        });
                        builder.blockHandler(new BlockHandlerDef() {
                            @Override
                            public void blockEnd(MarkwonVisitor visitor, Node block) {
                                // Heading blocks skip the default blockEnd handling, so no break
                                // is added after a heading beyond what the Heading visitor above
                                // writes.
                                if (block instanceof Heading) {
                                    visitor.hasNext(block);
                                } else {
                                    super.blockEnd(visitor, block);
                                }
                            }
                        });
                    }

                    @Override
                    public void configureConfiguration(@NonNull MarkwonConfiguration.Builder builder) {
                        builder.linkResolver((view, link) -> {
                            if ("app://aiServiceSetting".equals(link)) {
                                baseView.goActivity(SettingAIActivity.class, null);
                            }
                        });
                    }
                })
                .build();
    }

    /**
     * The corner is given in dp and converted to pixels. setClipToOutline makes the image draw
     * only inside the rounded outline.
     */
    public static void setImageCorner(ImageView view, int corner) {
        view.setOutlineProvider(new RoundViewOutlineProvider(CViewUtil.dp2px(view.getContext(), corner)));
        view.setClipToOutline(true);
    }

    public static void recLinkAndMention(BaseView baseView, String content, List<RCUserModel> mentionedUsers, TextView tv_content, String maskedContent) {
        SpannableStringBuilder spannableBuilder = new SpannableStringBuilder(content);
        if (!TextUtils.isEmpty(maskedContent)) {
            spannableBuilder = new SpannableStringBuilder(maskedContent);
            for (RCUserModel rcPerson : mentionedUsers) {
                String mask = "@" + rcPerson.getId();
                while (spannableBuilder.toString().contains(mask)) {
                    String name = "@" + rcPerson.getName();
                    int startIndex = spannableBuilder.toString().indexOf(mask);
                    spannableBuilder.replace(startIndex, mask.length() + startIndex, name);
                    ClickableSpan cs = new ClickableSpan() {
                        @Override
                        public void onClick(View view) {
                            // Tapping a mention opens that user's profile through PersonActivity.
                            PersonActivity.go(rcPerson.getId(), baseView);
                        }

                        @Override
                        public void updateDrawState(TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setColor(ContextCompat.getColor(baseView.getViewContext(), R.color.colorPrimary));
                            ds.setUnderlineText(false);
                        }
                    };
                    spannableBuilder.setSpan(cs, startIndex, name.length() + startIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        } else {
            List<MentionedModel> list = new ArrayList<>();
            // For each user, collects the names of other users whose names contain this user's
            // name. With "Li" and "Li Ming", "Li" gets parentNames ["Li Ming"]; users with no such
            // match keep their existing parentNames.
            for (RCUserModel rcPerson : mentionedUsers) {
                List<String> parentNames = new ArrayList<>();
                for (RCUserModel p : mentionedUsers) {
                    if (rcPerson.getId() != p.getId() && p.getName().contains(rcPerson.getName())) {
                        parentNames.add(p.getName());
                    }
                }
                if (!parentNames.isEmpty()) {
                    rcPerson.setParentNames(parentNames);
                }
            }

            for (MentionedModel m : list) {
                ClickableSpan cs = new ClickableSpan() {
                    @Override
                    public void onClick(View view) {
                        PersonActivity.go(m.getPerson().getId(), baseView);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(ContextCompat.getColor(baseView.getViewContext(), R.color.colorPrimary));
                        ds.setUnderlineText(false);
                    }
                };
                spannableBuilder.setSpan(cs, m.getStart(), m.getEnd(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        // validated is true only when nobody is mentioned. With mentions present, the movement
        // method is set even when no URL is found, so the mention spans respond to taps.
        recLinks(spannableBuilder, tv_content, mentionedUsers.isEmpty());
    }

    /**
     * True only for a MIME type starting with "video/"; a null MIME type counts as not video.
     */
    public static boolean mediaIsVideo(LocalMedia localMedia) {
        return localMedia.getMimeType() != null && localMedia.getMimeType().startsWith("video/");
    }

    /**
     * Null or empty content returns early, leaving the TextView's current text unchanged.
     */
    public static void recLinks(String content, TextView tv_content) {
        if (TextUtils.isEmpty(content)) {
            return;
        }
        SpannableStringBuilder spannableBuilder = new SpannableStringBuilder(content);
        recLinks(spannableBuilder, tv_content, true);
    }

    /**
     * Plain URLSpans are swapped for ClickableSpans, so links to the share pages open inside the
     * app and all other links open in WebViewActivity. linkFound records whether at least one
     * link was found.
     */
    public static void recLinks(SpannableStringBuilder spannableBuilder, TextView tv_content, boolean validated) {
        boolean linkFound = false;
        // An empty scheme means no scheme is prepended, so each span's URL is the matched text as
        // written.
        Linkify.addLinks(spannableBuilder, Pattern.compile(LINK_REGEX), "");
        // The span array is fetched before the loop, so removing and adding spans inside it is
        // fine. URLSpans already in the text are converted too.
        for (URLSpan urlSpan : spannableBuilder.getSpans(0, spannableBuilder.length(), URLSpan.class)) {
            int start = spannableBuilder.getSpanStart(urlSpan);
            int end = spannableBuilder.getSpanEnd(urlSpan);
            // The URLSpan is removed so each range has only the custom handler below.
            spannableBuilder.removeSpan(urlSpan);
            spannableBuilder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    // The prefixes are checked in this order, so if one prefix starts the other,
                    // the first branch wins.
                    String url = urlSpan.getURL();
                    // A share URL with a missing or non-numeric momentId does nothing when
                    // tapped.
                    if (url.startsWith(UrlConstant.H5_SHARE)) {
                        // Long.parseLong throws NumberFormatException for a missing parameter too,
                        // so parseId returns null for both the absent and the non-numeric case.
                        String momentId = Uri.parse(url).getQueryParameter("momentId");
                        Long parsedMomentId = parseId(momentId);
                        if (parsedMomentId == null) {
                            return;
                        }
                        Bundle bundle = new Bundle();
                        bundle.putLong("id", parsedMomentId);
                        Intent intent = new Intent(tv_content.getContext(), MomentsDetailActivity.class);
                        intent.putExtras(bundle);
                        tv_content.getContext().startActivity(intent);
                    } else if (url.startsWith(UrlConstant.H5_SHARE_NEWS)) {
                        String newsId = Uri.parse(url).getQueryParameter("id");
                        Long parsedNewsId = parseId(newsId);
                        if (parsedNewsId == null) {
                            return;
                        }
                        Bundle bundle = new Bundle();
                        bundle.putLong("id", parsedNewsId);
                        Intent intent = new Intent(tv_content.getContext(), NewsDetailActivity.class);
                        intent.putExtras(bundle);
                        tv_content.getContext().startActivity(intent);
                    } else {
                        // Any other link opens WebViewActivity with the full URL under "url" and
                        // type 0.
                        Bundle bundle = new Bundle();
                        bundle.putString("url", urlSpan.getURL());
                        bundle.putInt("type", 0);
                        Intent intent = new Intent(tv_content.getContext(), WebViewActivity.class);
                        intent.putExtras(bundle);
                        tv_content.getContext().startActivity(intent);
                    }
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(ContextCompat.getColor(tv_content.getContext(), R.color.colorPrimary));
                    //去除链接下划线
                    ds.setUnderlineText(false);
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Set inside the loop body, so it is true when at least one span was converted.
            linkFound = true;
        }
        tv_content.setText(spannableBuilder);
        // The link movement method is attached when links exist or mentions are present. Otherwise
        // it is cleared, so a reused TextView drops earlier link handling.
        if (linkFound || !validated) {
            tv_content.setMovementMethod(LinkMovementClickMethod.getInstance());
        } else {
            tv_content.setMovementMethod(null);
        }
    }

    /**
     * The "v" query holds the current date from DateUtil, so the requested URL changes with the
     * date. The URL is then sized to 375 by 100 through CViewUtil.getResizeUrl.
     */
    public static String getProductBanner(Context context) {
        return CViewUtil.getResizeUrl(context, "https://static.example/frontend-file/app/banner/product.jpg?v=" + DateUtil.getNormalDate(System.currentTimeMillis()), 375, 100);
    }

    /**
     * Always returns true.
     */
    public static boolean isProd() {
        return true;
    }

    /**
     * Returns null instead of throwing for null, non-numeric or out-of-range text. "123" gives
     * 123L and "12a" gives null.
     */
    private static Long parseId(String value) {
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException e) {
            return null;
        }
    }
    
}
