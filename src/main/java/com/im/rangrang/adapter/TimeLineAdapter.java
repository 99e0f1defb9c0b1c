package com.im.rangrang.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.im.rangrang.R;
import com.im.rangrang.model.MomentsModel;
import com.im.rangrang.util.ViewUtil;
import com.im.rangrang.widget.CircleImgView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import sdt.library.common.model.DateStyle;
import sdt.library.common.util.CViewUtil;
import sdt.library.common.util.DateUtil;

public class TimeLineAdapter extends BaseQcAdapter<MomentsModel> {
    /**
     * Years that already have a header post; only the first post seen from each year is flagged.
     */
    private final List<Integer> yearList = new ArrayList<>();
    private int circleWidth;

    public TimeLineAdapter() {
        super(R.layout.item_time_line);
        addChildClickViewIds(R.id.btnLike, R.id.tvContent, R.id.btnRepost);
        addChildClickViewIds(R.id.btnComment);
        addChildLongClickViewIds(R.id.tvContent);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Screen width less 86dp and 16dp; a 1080px screen at density 3 gives 1080 - 258 - 48 =
        // 774px.
        circleWidth = CViewUtil.getScreenWidth(getContext()) - CViewUtil.dp2px(getContext(), 86) - CViewUtil.dp2px(getContext(), 16);
    }

    @Override
    protected void convert(MyViewHolder holder, MomentsModel item) {
        super.convert(holder, item);
        holder.setGone(R.id.tvContent, TextUtils.isEmpty(item.getWritingContent()))
                .setGone(R.id.divider, getItemPosition(item) == 0);
        CircleImgView imgView = holder.getView(R.id.circleImgView);
        imgView.setDetail(false, circleWidth);
        imgView.setMedia(item);
        // publishTime is used as epoch milliseconds for the year, the month-day and the time.
        int year = DateUtil.getYear(new Date(item.getPublishTime()));
        String monthDay = DateUtil.dateToString(new Date(item.getPublishTime()), DateStyle.MM_DD);
        String time = DateUtil.dateToString(new Date(item.getPublishTime()), DateStyle.HH_MM);
        // Splitting needs the MM_DD text to contain a dash; for example, "03-15" gives month "03"
        // and day "15".
        String month = monthDay.split("-")[0];
        String day = monthDay.split("-")[1];
        // The year heading shows only on posts flagged in addData, so posts from the current year
        // never get one.
        holder.setText(R.id.tvMonth, "/" + month + "月")
                .setText(R.id.tvDay, day)
                .setText(R.id.tvTime, time)
                .setGone(R.id.tvYear, !item.isYearHeader())
                .setText(R.id.tvYear, year + " 年");
        // The full bind reuses the payload path for the counts and the like icon.
        convert(holder, item, Collections.singletonList("PAYLOAD_COUNT"));

        TextView tvContent = holder.getView(R.id.tvContent);
        ViewUtil.recLinks(item.getWritingContent(), tvContent);
    }

    @Override
    protected void convert(MyViewHolder holder, MomentsModel item, List<?> payloads) {
        super.convert(holder, item, payloads);
        if (payloads.contains("PAYLOAD_COUNT")) {
            // Unlike the feed adapter, the counts here are bare numbers with no label.
            holder.setText(R.id.btnComment, String.valueOf(item.getCommentNum()))
                    .setText(R.id.btnLike, String.valueOf(item.getLikeNum()));
            TextView tvLike = holder.getView(R.id.btnLike);
            if (item.getLikeStatus()) {
                CViewUtil.setDrawableLeft(tvLike, R.mipmap.ic_like_s);
            } else {
                CViewUtil.setDrawableLeft(tvLike, R.mipmap.ic_time_line_like_u);
            }
        }
    }

    @Override
    public void addData(@NonNull Collection<? extends MomentsModel> newData) {
        // newData is annotated NonNull but is still checked for null before scanning.
        if (newData != null) {
            int thisYear = DateUtil.getThisYear();
            for (MomentsModel model : newData) {
                Integer year = DateUtil.getYear(new Date(model.getPublishTime()));
                // A year is flagged only if it is not yet seen and is earlier than this year. For
                // example, adding two posts from this year and then two from last year flags only
                // the first of last year's.
                if (!yearList.contains(year) && year < thisYear) {
                    yearList.add(year);
                    model.setYearHeader(true);
                }
            }
        }
        // Flags are set on the models before the base class receives them, so the first bind
        // already sees them.
        super.addData(newData);
    }

    @Override
    public void clearAllData() {
        super.clearAllData();
        // Clearing yearList lets the next loaded data receive year headers again.
        yearList.clear();
    }
}
