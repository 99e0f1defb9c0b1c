/*
 * Maps product business type codes to an icon resource and an H5 base address, and builds the
 * query string that opens a product page. Lookups scan values() in declaration order and compare
 * businessType exactly. getUrl resolves the base address for a ProductModel, then getUrlByProduct
 * appends category, user and VIP parameters read from UserData and DataBaseUtil.
 */
package com.im.rangrang.model

import com.im.rangrang.R
import com.im.rangrang.constant.UrlConstant
import com.im.rangrang.constant.UserData
import com.im.rangrang.model.db.ProductModel
import com.im.rangrang.util.database.DataBaseUtil

enum class ProductEnum(@JvmField var businessType: String, var icon: Int, var url: String) {
    Financing(
        "FINANCING_SERVICES", R.mipmap.product_financing,
        UrlConstant.H5_FINANCING),
    Draft(
        "BILL_DRAFT_SERVICES", R.mipmap.product_draft,
        UrlConstant.H5_DRAFT_SERVICE
    ),
    Law(
        "LEGAL_SERVICE", R.mipmap.product_law,
        UrlConstant.H5_LAW
    ),

    /**
     * With an empty url, getUrl returns only the appended parameters, beginning at categoryId=.
     */
    AI("AI", R.mipmap.product_ai, ""),

    Tax("FINANCING_TAX_SERVICES", R.mipmap.product_bill, UrlConstant.H5_TAX),
    Hr("HUMAN_RESOURCES_SERVICES", R.mipmap.product_hr, UrlConstant.H5_HR),
    Tech("TECHNICAL_SERVICES", R.mipmap.product_tech, UrlConstant.H5_TECH),
    Enhance(
        "VALUE_ADDED_SERVICES", R.mipmap.product_enhans,
        UrlConstant.H5_ENHANCE
    ),

    AI_QA("AI_INTELLIGENCE_QUESTION_ANSWERING", R.mipmap.product_ai, ""),

    DraftAskBargain("BILL_DRAFT_BARGAINING", R.mipmap.product_draft, ""),
    DraftAskApply("BILL_DRAFT_FINANCING_APPLY", R.mipmap.product_draft, ""),
    DraftAskAssistant("FINANCING_ADVISER", R.mipmap.product_draft, ""),

    ;

    companion object {
        @JvmStatic
        fun getHideIds(): MutableList<String> {
            val hideIds = mutableListOf<String>();
            hideIds.add(Financing.businessType)
            hideIds.add(Law.businessType)
            hideIds.add(Tax.businessType)
            hideIds.add(Hr.businessType)
            hideIds.add(AI.businessType)
            return hideIds
        }

        @JvmStatic
        fun getIcon(type: String?): Int {
            for (productEnum in values()) {
                if (productEnum.businessType == type) {
                    return productEnum.icon
                }
            }
            // Unknown or null types fall back to the financing icon.
            return R.mipmap.product_financing
        }

        @JvmStatic
        fun getUrl(model: ProductModel): String {
            for (productEnum in values()) {
                if (productEnum.businessType == model.businessType) {
                    var url: String = productEnum.url
                    return getUrlByProduct(model, url)
                }
            }


            // Reached when no entry matches the model's businessType; no parameters are appended.
            return ""
        }

        @JvmStatic
        fun getUrlByProduct(model: ProductModel, url: String): String {
            var myVipInfo = DataBaseUtil.getMyVipInfo()
            // Stays 1 when no VIP record is stored locally.
            var vipStatus = 1;
            if (myVipInfo != null) {
                vipStatus = myVipInfo.status
            }
            // The base url must already end with ? or & because parameters are concatenated
            // directly; values are not encoded and the result ends with &. For example, id 7 and
            // type LEGAL_SERVICE give base +
            // categoryId=7&id=7&categoryName=LEGAL_SERVICE&userType=...
            var url = url +
                    "categoryId=${model.id}" +
                    "&id=${model.id}" +
                    "&categoryName=${model.businessType}" +
                    "&userType=${UserData.getInstance().profileModel.userType}" +
                    "&vipLevel=${UserData.getMyVipLevel()}" +
                    "&status=${vipStatus}" +
                    "&userId=${UserData.getUserId()}" +
                    "&corpName=${UserData.getInstance().profileModel?.corpName}&";
            return url;

        }
    }
}
