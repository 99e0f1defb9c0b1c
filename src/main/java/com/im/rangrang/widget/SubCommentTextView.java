/*
 * Builds one tappable line for a sub-comment as a single spannable text. The line holds the
 * commenter's name with an optional 本人 or 作者 badge, an optional 回复 target name, the content or a
 * placeholder, the time, and, for the viewer's own visible comments, a delete link. setContent
 * assembles it, calling appendName for each name. It must run after construction, because the
 * badges compare ids against the authorId it stores first. Taps reach the click spans through
 * LinkMovementMethod: names open PersonActivity, the content calls onReply, and the delete link
 * asks for confirmation in a dialog before calling onDelete.
 */
package com.im.rangrang.widget;

import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.im.rangrang.R;
import com.im.rangrang.activity.person.PersonActivity;
import com.im.rangrang.constant.UserData;
import com.im.rangrang.model.CommentModel;

import sdt.library.common.util.CViewUtil;
import sdt.library.common.util.DateUtil;
import sdt.library.common.util.DialogUtils;

public class SubCommentTextView extends AppCompatTextView {
    private final Context mContext;
    private final Paint paint;
    private final OnEventListener onEventListener;
    private final int accentColor;
    private final long myId;
    private long authorId;
    private final int myTextColor, myBgColor;
    private final int authorTextColor, authorBgColor;
    private final int dividerColor;
    private final int errorTextColor, errorBgColor;
    private final int contentColor;
    private final int textSize = 12;

    public SubCommentTextView(Context context, @Nullable OnEventListener onEventListener) {
        super(context);
        mContext = context;
        setLineSpacing(0f, 1.2f);
        this.onEventListener = onEventListener;
        // Read once here, so every badge and delete-link decision this instance makes uses the
        // user id that was current at construction.
        myId = UserData.getUserId();
        //颜色
        accentColor = ContextCompat.getColor(context, R.color.colorPrimary);
        myTextColor = ContextCompat.getColor(context, R.color.colorPrimary);
        myBgColor = ContextCompat.getColor(context, sdt.library.common.R.color.cl_secondary_button_color);
        authorTextColor = Color.WHITE;
        authorBgColor = ContextCompat.getColor(context, R.color.colorPrimary);
        dividerColor = ContextCompat.getColor(context, sdt.library.common.R.color.cl_light_text_color);
        errorTextColor = ContextCompat.getColor(context, sdt.library.common.R.color.cl_third_text_color);
        errorBgColor = ContextCompat.getColor(context, sdt.library.common.R.color.cl_divider_color);
        contentColor = ContextCompat.getColor(context, sdt.library.common.R.color.cl_secondary_text_color);
        setTextColor(ContextCompat.getColor(context, sdt.library.common.R.color.cl_secondary_text_color));
        setTextSize(textSize);
        paint = new Paint();
        paint.setAntiAlias(true);
        // Without LinkMovementMethod the click spans would render but never receive taps; the
        // transparent highlight keeps a tapped span from flashing a selection color.
        setMovementMethod(LinkMovementMethod.getInstance());
        setHighlightColor(Color.TRANSPARENT);

        setLineHeight(CViewUtil.dp2px(mContext, 17));
    }

    public void setContent(final CommentModel model, long authorId) {
        // Stored before any appendName call, because appendName compares each name's id against
        // this field to choose the 作者 badge.
        this.authorId = authorId;

        String userName = model.getShowName();
        String replayName = model.getReplayName();
        String content = model.getWritingContent();
        String timeStr = " " + DateUtil.getConversationTime(model.getCommentTime());
        //收我自上而下拼接字符
        SpannableStringBuilder builder = new SpannableStringBuilder();
        //1.用户名
        appendName(builder, userName, model.getUserId());
        //2.回复的
        if (model.getParentCommentId() != model.getReplyToCommentId() && !TextUtils.isEmpty(replayName)) {
            builder.append(" 回复 ");
            appendName(builder, replayName, model.getReplyToUserId());
        }
        builder.append("：");
        //评论内容
        if (model.getUserDeletedFlag() || model.getBlockedFlag()) {
            // The deleted flag wins when both flags are set; the spaces around the text give the
            // rounded background some padding.
            String deleted = model.getUserDeletedFlag() ? " 该评论已删除 " : " 该评论不可展示 ";
            int cStart = builder.length();
            int cEnd = cStart + deleted.length();
            builder.append(deleted);
            builder.setSpan(new RoundedBackgroundSpan(mContext, errorBgColor, errorTextColor),
                    cStart, cEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            int cStart = builder.length();
            // content must be non-null here, since its length sets the span end.
            int cEnd = cStart + content.length();
            builder.append(content);
            builder.setSpan(new MyClickSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            if (onEventListener != null) {
                                onEventListener.onReply(model);
                            }
                        }

                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            // The color is set after the superclass styling, so the content keeps
                            // contentColor whatever the superclass applies.
                            super.updateDrawState(ds);
                            ds.setColor(contentColor);
                        }
                    },
                    cStart, cEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        //3.回复时间
        int tStart = builder.length();
        // timeStr starts with a space, so the span also covers that separator; the whole time is
        // drawn in dividerColor.
        int tEnd = tStart + timeStr.length();
        builder.append(timeStr);
        builder.setSpan(new ForegroundColorSpan(dividerColor), tStart, tEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //4.我的回复增加删除按钮
        if (model.getUserId() == myId && !model.getUserDeletedFlag() && !model.getBlockedFlag()) {
            //分割线
            int lineStart = builder.length();
            // 5 is the length of the separator "  |  " appended next.
            int lineEnd = lineStart + 5;
            builder.append("  |  ");
            builder.setSpan(new ForegroundColorSpan(dividerColor),
                    lineStart, lineEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            //删除
            int delStart = builder.length();
            // The span end of 2 covers just 删除, leaving the trailing space unstyled and not
            // tappable.
            int delEnd = delStart + 2;
            builder.append("删除 ");
            builder.setSpan(new ForegroundColorSpan(accentColor),
                    delStart, delEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new MyClickSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            DialogUtils utils = new DialogUtils();
                            // onDelete is reached only through this confirm callback, after the
                            // dialog has been closed.
                            utils.confirmDialog(mContext, "是否确认删除", view -> {
                                utils.closeDialog();
                                if (onEventListener != null) {
                                    onEventListener.onDelete(model);
                                }
                            });
                        }
                    },
                    delStart, delEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        setText(builder);
    }

    /**
     * Appends name as a tappable span that opens PersonActivity with id under the "id" extra.
     * Then, for a non-zero id matching the viewer or authorId, it appends a small rounded badge.
     * name must be non-null. The viewer check comes first, so an author reading their own thread
     * sees 本人, not 作者.
     */
    private void appendName(SpannableStringBuilder builder,
                            String name,
                            final long id) {
        //点击-用户名
        int uStart = builder.length();
        int uEnd = uStart + name.length();
        builder.append(name);
        BackgroundColorSpan nightMode = new BackgroundColorSpan(accentColor);
        builder.setSpan(new ForegroundColorSpan(accentColor),
                uStart, uEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new MyClickSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        Bundle bundle = new Bundle();
                        bundle.putLong("id", id);
                        Intent intent = new Intent(mContext, PersonActivity.class);
                        intent.putExtras(bundle);
                        mContext.startActivity(intent);
                    }
                },
                uStart, uEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // An id of 0 still gets the clickable name but never a badge.
        if (id == 0) {
            return;
        }
        int textColor = 0;
        int bgColor = 0;
        String tag = "";
        if (id == myId) {
            textColor = myTextColor;
            bgColor = myBgColor;
            tag = "  本人  ";
        } else if (authorId == id) {
            textColor = authorTextColor;
            bgColor = authorBgColor;
            tag = "  作者  ";
        }
        if (!tag.isEmpty()) {
            // For tag "  本人  " (length 6) appended at length 10, the span runs from 11 to 15 and
            // styles " 本人 ": the outer spaces act as margins and the inner ones as padding inside
            // the badge.
            int lStart = builder.length() + 1;//前面空开1个间隔
            int lEnd = builder.length() + tag.length() - 1;//后面空开1个间隔
            builder.append(tag);
            // The badge text is 10sp already converted to pixels, hence the false dip flag.
            builder.setSpan(new AbsoluteSizeSpan(CViewUtil.sp2px(mContext, 10), false),
                    lStart, lEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new RoundedBackgroundSpan(mContext, bgColor, textColor),
                    lStart, lEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }


    /**
     * Callbacks for the two actions: onReply on a content tap, onDelete after the delete is
     * confirmed. The listener may be null, in which case both taps do nothing.
     */
    public interface OnEventListener {
        void onReply(CommentModel model);

        void onDelete(CommentModel model);
    }
}
