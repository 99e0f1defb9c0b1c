/*
 * Holds login and registration form input; four properties notify data binding on every
 * assignment, while the rest are plain fields that bound views do not observe.
 */
package com.im.rangrang.model

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

class LoginParamModel : BaseObservable() {
    // notifyPropertyChanged takes the generated data binding field id
    @Bindable
    var code: String? = null
        get() = field
        set(value) {
            // Notifies on every assignment, even of an equal value.
            field = value
            notifyPropertyChanged(2)
        }


    /**
     * These plain fields raise no notification, so a bound layout keeps showing old values after
     * code reassigns them.
     */
    var password: String? = null
    var rePassword: String? = null
    var thirdId: String? = null
    var currentMobile: String? = null
    var currentMobileCode: String? = null
    var checkedProtocol: Boolean = false

    @Bindable
    var mobile: String? = null
        get() = field
        set(value) {
            field = value
            notifyPropertyChanged(10)
        }

    @Bindable
    var name: String? = null
        get() = field
        set(value) {
            field = value
            notifyPropertyChanged(11)
        }

    @Bindable
    var cert: String? = null
        get() = field
        set(value) {
            field = value
            notifyPropertyChanged(1)
        }
}
