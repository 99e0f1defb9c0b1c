/*
 * A horizontal banner that pages through DraftModel items with BannerDraftAdapter; only the XML
 * constructor turns off auto-looping and applies the gallery effect.
 */
package com.im.rangrang.widget.banner;

import android.content.Context;
import android.util.AttributeSet;

import com.im.rangrang.adapter.BannerDraftAdapter;
import com.im.rangrang.model.draft.DraftModel;
import com.youth.banner.Banner;

public class DraftBanner extends Banner<DraftModel,BannerDraftAdapter> {

    public DraftBanner(Context context) {
        super(context);
    }

    public DraftBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        isAutoLoop(false);
        setBannerGalleryEffect(0,0, 1);
    }
}
