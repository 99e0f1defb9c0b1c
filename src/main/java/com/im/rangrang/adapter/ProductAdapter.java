package com.im.rangrang.adapter;

import android.widget.TextView;

import com.im.rangrang.R;
import com.im.rangrang.model.ProductEnum;
import com.im.rangrang.model.db.ProductModel;

import sdt.library.common.util.CViewUtil;

public class ProductAdapter extends BaseQcAdapter<ProductModel> {

    public ProductAdapter() {
        super(R.layout.item_product);
    }

    @Override
    protected void convert(MyViewHolder holder, ProductModel item) {
        super.convert(holder, item);
        TextView tv = holder.getView(R.id.tvContent);
        tv.setText(item.categoryName);
        // The icon is drawn as the top compound drawable of the name view.
        CViewUtil.setDrawableTop(tv,ProductEnum.getIcon(item.businessType));
    }
}
