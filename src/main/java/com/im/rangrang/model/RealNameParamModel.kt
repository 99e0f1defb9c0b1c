/*
 * Form state for company real-name verification; the seven string fields notify data binding with
 * their generated ids on every assignment, while recommendCodeLocked, flowId and identityType are
 * plain fields that bound views do not observe.
 */
package com.im.rangrang.model

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

class RealNameParamModel : BaseObservable() {
    // notifyPropertyChanged takes the generated data binding field id
    @Bindable
    var corpName: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(4)
        }

    @Bindable
    var corpCreditCode: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(3)
        }

    @Bindable
    var legalName: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(9)
        }

    @Bindable
    var legalIdCardNo: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(7)
        }

    @Bindable
    var legalMobile: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(8)
        }

    @Bindable
    var verifyCode: String? = null
        set(value) {
            field = value
            // Each setter notifies even when the new value equals the old one.
            notifyPropertyChanged(20)
        }

    @Bindable
    var recommendCode: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(13)
        }

    /**
     * Plain flag with no notification, so a layout bound to it will not refresh when it changes.
     */
    var recommendCodeLocked: Boolean = false

    var flowId: String? = null

    var identityType: Int = 0
}
