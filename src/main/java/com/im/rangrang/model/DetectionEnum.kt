/*
 * Maps each detection type code, 1 to 6, to a background image resource.
 */
package com.im.rangrang.model

import com.im.rangrang.R
import kotlin.jvm.JvmStatic

enum class DetectionEnum(@JvmField var type: Int, @JvmField var bg:Int) {
    ZTB(1, R.mipmap.dt_ztb),
    QYGSFX(2, R.mipmap.dt_qygsfx),
    SSTJXX(3, R.mipmap.dt_sstjxx),
    QSHJ(4, R.mipmap.dt_qshj),
    ZTXYPJ(5, R.mipmap.dt_ztxypj),
    ZHFXSJ(6, R.mipmap.dt_zhfxsj);

    companion object {
        @JvmStatic
        fun getBg(type: Int): Int {
            for (detectionEnum in entries) {
                if (detectionEnum.type == type) {
                    return detectionEnum.bg
                }
            }
            return R.mipmap.dt_ztb
        }
    }
}
