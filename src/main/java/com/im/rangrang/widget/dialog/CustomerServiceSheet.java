/*
 * Bottom sheet showing customer-service contact details from a config model: a QR image loaded by
 * URL and a line of hotline text. The only interaction is the close button, which dismisses the
 * sheet.
 */
package com.im.rangrang.widget.dialog;

import android.content.Context;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.im.rangrang.R;
import com.im.rangrang.databinding.SheetCustomerServiceBinding;
import com.im.rangrang.model.CustomerServiceConfigModel;
import com.im.rangrang.util.glide.ImageLoaderUtil;

public class CustomerServiceSheet extends BottomSheetDialog implements View.OnClickListener {
    private final SheetCustomerServiceBinding mBinding;

    public CustomerServiceSheet(Context context, CustomerServiceConfigModel model) {
        super(context, R.style.BottomSheetDialogStyle);
        // Inflated with no parent, then bound and set as the sheet's content, so the binding's
        // views are the ones shown.
        View rootView = View.inflate(context, R.layout.sheet_customer_service, null);
        mBinding = SheetCustomerServiceBinding.bind(rootView);
        setContentView(rootView);

        mBinding.btnClose.setOnClickListener(this);
        ImageLoaderUtil.loadUrl(context, model.getCustomerService(), mBinding.ivQr);
        // The model's mobile description is appended after a fixed label prefix.
        mBinding.tvMobile.setText("客服热线：" + model.getMobileDescribe());
    }

    @Override
    public void onClick(View v) {
        if (v == mBinding.btnClose) {
            dismiss();
        }
    }
}
