package com.im.rangrang.model

/**
 * A label and the value it stands for, as listed in a picker.
 */
class KeyValueModel(var key: String?, var value: Int)
