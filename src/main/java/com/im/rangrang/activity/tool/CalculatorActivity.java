/*
 * Runs a calculator screen whose inputs are data-bound to a CalculatorModel held in the view
 * model's LiveData, and the view model does the calculation and day adjustment. Date fields are
 * filled from pickers created on first use. The 3- and 6-month buttons set the expiry date from
 * the model's start date. Any change to the expiry text asks the view model to adjust days. Once a
 * month button has set the date, a second watcher clears both month buttons whenever the expiry
 * text changes by other means.
 */
package com.im.rangrang.activity.tool;

import android.os.Bundle;
import android.text.Editable;
import android.view.View;

import androidx.annotation.NonNull;

import com.bigkoo.pickerview.view.TimePickerView;
import com.im.rangrang.R;
import com.im.rangrang.base.BaseActivity;
import com.im.rangrang.databinding.ActivityCalculatorBinding;
import com.im.rangrang.model.CalculatorModel;
import com.im.rangrang.util.ViewUtil;
import com.im.rangrang.vm.CalculatorViewModel;

import java.util.Calendar;

import sdt.library.common.model.DateStyle;
import sdt.library.common.util.CViewUtil;
import sdt.library.common.util.DateUtil;
import sdt.library.common.util.MyTextWatcher;

public class CalculatorActivity extends BaseActivity<CalculatorViewModel, ActivityCalculatorBinding> implements View.OnClickListener {
    /**
     * Each picker is created on its first tap and reused after that.
     */
    private TimePickerView expireDatePicker, interestDatePicker;

    /**
     * Attached only inside calculateDate. From then on, an expiry edit from the picker or keyboard
     * clears both month highlights.
     */
    private final MyTextWatcher textWatcher = new MyTextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            super.afterTextChanged(s);
            mBinding.btn3Month.setSelected(false);
            mBinding.btn6Month.setSelected(false);
        }
    };

    @Override
    protected ActivityCalculatorBinding getLayoutView() {
        ActivityCalculatorBinding binding = ActivityCalculatorBinding.inflate(getLayoutInflater());
        // The bound object is the current LiveData value, the same model calculateDate reads the
        // start date from.
        binding.setData(mViewModel.calculatorLiveData.getValue());
        return binding;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.operation_bg_color;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CViewUtil.setUnitFilter(mBinding.etDraftAmt, "万");
        CViewUtil.setUnitFilter(mBinding.etYearRate, "%");
        CViewUtil.setUnitFilter(mBinding.etCut, "元");

        mBinding.etExpireDate.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // Only non-empty expiry text triggers adjustDays, so clearing the field does not.
                if (s.length() > 0) {
                    mViewModel.adjustDays();
                }
            }
        });
    }

    @Override
    public void onClick(@NonNull View v) {
        if (v == mBinding.etInterestDate) {
            if (interestDatePicker == null) {
                interestDatePicker = ViewUtil.getDatePicker(mContext, (date, v1) ->
                        mBinding.etInterestDate.setText(DateUtil.getNormalDate(date.getTime()))
                );
            }
            interestDatePicker.show();
        } else if (v == mBinding.etExpireDate) {
            if (expireDatePicker == null) {
                expireDatePicker = ViewUtil.getDatePicker(mContext, (date, v1) ->
                        mBinding.etExpireDate.setText(DateUtil.getNormalDate(date.getTime()))
                );
            }
            expireDatePicker.show();
        } else if (v == mBinding.btnReset) {
            // Reset puts a new model into LiveData and rebinds it, since the binding still held
            // the old object.
            mViewModel.calculatorLiveData.setValue(new CalculatorModel());
            mBinding.setData(mViewModel.calculatorLiveData.getValue());
        } else if (v == mBinding.btn3Month) {
            // Tapping an already selected month button only deselects it and leaves the date.
            // Tapping the other button selects it, deselects its partner and recomputes the date.
            if (!mBinding.btn3Month.isSelected()) {
                mBinding.btn3Month.setSelected(true);
                mBinding.btn6Month.setSelected(false);
                calculateDate(0);
            } else {
                mBinding.btn3Month.setSelected(false);
            }
        } else if (v == mBinding.btn6Month) {
            if (!mBinding.btn6Month.isSelected()) {
                mBinding.btn6Month.setSelected(true);
                mBinding.btn3Month.setSelected(false);
                calculateDate(1);
            } else {
                mBinding.btn6Month.setSelected(false);
            }
        } else if (v == mBinding.btnCalculate) {
            mViewModel.calculate();
        }
    }

    /**
     * Parses the start date in YYYY_MM_DD form and adds 3 months for position 0, otherwise 6.
     * Calendar.add keeps the day within the target month, so a start on a month's last day can
     * land on an earlier day number.
     */
    private void calculateDate(int position) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(DateUtil.stringToDate(mViewModel.calculatorLiveData.getValue().getStartDate(), DateStyle.YYYY_MM_DD));
        if (position == 0) {
            calendar.add(Calendar.MONTH, 3);
        } else {
            calendar.add(Calendar.MONTH, 6);
        }
        // The clearing watcher is detached around setText so this programmatic change keeps the
        // just-selected button highlighted. The adjustDays watcher stays attached and still fires.
        mBinding.etExpireDate.removeTextChangedListener(textWatcher);
        mBinding.etExpireDate.setText(DateUtil.getNormalDate(calendar.getTimeInMillis()));
        mBinding.etExpireDate.addTextChangedListener(textWatcher);
    }
}
