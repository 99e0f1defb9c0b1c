/*
 * Holds observable state for a date-and-fee calculator. Each @Bindable property has a setter that
 * stores the value and then calls notifyPropertyChanged with a hard-coded integer data-binding id.
 * Bound views refresh only for those properties. startDate starts at today's date from
 * DateUtil.getToday(), and the res-prefixed fields carry results for display.
 */
package com.im.rangrang.model

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import sdt.library.common.util.DateUtil

class CalculatorModel: BaseObservable() {
    @Bindable
    var startDate: String? = DateUtil.getToday()
        set(value) {
            field = value
            // The integer is the data-binding property id that observers receive. Changing it
            // changes which bound property is reported as updated.
            notifyPropertyChanged(19)
        }
    /**
     * endDate, amount, rate and fee have no notifying setters, so assigning them from code does
     * not refresh bound views.
     */
    var endDate: String? = null
    var amount: String? = null

    @Bindable
    var dayNum: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(6)
        }

    var rate: String? = null

    var fee: String? = null

    @Bindable
    var resDayNum: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(15)
        }
    @Bindable
    var resRate: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(18)
        }
    @Bindable
    var resFeeAmount: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(17)
        }
    @Bindable
    var resFee: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(16)
        }
    @Bindable
    var resAmount: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(14)
        }

}
