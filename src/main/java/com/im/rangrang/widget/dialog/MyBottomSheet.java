/*
 * Bottom sheet that shows a fixed layout and closes when its operation button is tapped.
 */
package com.im.rangrang.widget.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.im.rangrang.R;

import java.util.List;

public class MyBottomSheet extends BottomSheetDialog implements View.OnClickListener {
    private final Context mContext;

    public MyBottomSheet(@NonNull Context context, List<String> list) {
        super(context);
        mContext = context;
        setContentView(R.layout.dialog_my_sheet);

        // findViewById works here because setContentView has already installed the layout; called
        // earlier it would return null and this line would throw.
        findViewById(R.id.btnOperation).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnOperation) {
            dismiss();
        }
    }
}
