/*
 * Shows home banner images in a carousel and opens the banner's link when one is tapped. A link
 * that is empty, or whose advertisement type is null or 0, goes to WebViewActivity.loadUrl
 * unchanged. Any other link has a relative path joined onto the H5 base and type and id parameters
 * appended, then goes to loadRRH5.
 */
package com.im.rangrang.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.im.rangrang.R;
import com.im.rangrang.activity.web.WebViewActivity;
import com.im.rangrang.base.BaseView;
import com.im.rangrang.model.DetectionModel;
import com.im.rangrang.util.glide.ImageLoaderUtil;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class HomeBannerAdapter extends BannerAdapter<DetectionModel, HomeBannerAdapter.BannerHolder> {

    private final BaseView baseView;

    public HomeBannerAdapter(List<DetectionModel> data, BaseView base) {
        super(data);
        this.baseView = base;
    }

    @Override
    public BannerHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_banner, parent, false);
        return new BannerHolder(view);
    }

    @Override
    public void onBindView(BannerHolder holder, DetectionModel data, int position, int size) {
        // Loads the image with the BaseView's context rather than the holder's.
        ImageLoaderUtil.loadUrl(baseView.getViewContext(), data.getIcon(), holder.imageView);
        holder.imageView.setOnClickListener(v -> {
            String url = data.getExtra();
            if (TextUtils.isEmpty(url) || data.getAdvertisementType() == null || data.getAdvertisementType() == 0) {
                WebViewActivity.loadUrl(url, null, baseView);
            } else {
                // Drops one leading slash from a relative link before joining, so "/a/b" and "a/b"
                // give the same route.
                if (!url.startsWith("http")) {
                    if (url.startsWith("/")) {
                        url = url.substring(1);
                    }
                    url = "https://reception.example/h5/#/" + url;
                }
                // Ensures the link ends with "?" or "&" before parameters are added: "x" becomes
                // "x?", "x?a=1" becomes "x?a=1&", and "x?a=1&" stays as it is.
                if (!url.contains("?")) {
                    url = url + "?";
                } else if (!url.endsWith("&")) {
                    url = url + "&";
                }
                url = url + "type=" + data.getType() + "&id=" + data.getId() + "&";
                WebViewActivity.loadRRH5(url, null, baseView);
            }
        });
    }

    static class BannerHolder extends RecyclerView.ViewHolder {

        public ImageView imageView;

        public BannerHolder(@NonNull View view) {
            super(view);
            imageView = view.findViewById(R.id.imageView);
        }
    }
}
