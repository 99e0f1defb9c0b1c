/*
 * Shows a system notice whose picture must be loaded first. show(fragment) displays a progress
 * dialog and loads sysNotice.pic with Glide. Only when the drawable arrives does it store it in
 * img, close the progress dialog and show this dialog in the fragment's child manager.
 * onViewCreated then puts the stored drawable into the image view and caps the scroll area at 80%
 * of the current activity's screen height.
 */
package com.im.rangrang.widget.dialog

import android.app.Dialog
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View

import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.im.rangrang.GlideApp
import com.im.rangrang.R
import com.im.rangrang.databinding.DialogSysNoticeBinding
import com.im.rangrang.fragment.MineFragment
import com.im.rangrang.model.SysNoticeModel
import com.im.rangrang.util.ActivityLifeCallBack

import sdt.library.common.util.CViewUtil
import sdt.library.common.widget.progress.MyProgressDialog

class SysNoticeDialog(private val sysNotice: SysNoticeModel) : BaseDialog<DialogSysNoticeBinding>() {
    private var img: Drawable? = null
    private var mpd: MyProgressDialog? = null
    override fun getLayoutId(): Int {
        return R.layout.dialog_sys_notice
    }

    override fun getStyleRes(): Int {
        return R.style.SysNoticeDialogTheme
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Uses the same style resource for the window animations as for the theme.
        dialog.window?.setWindowAnimations(R.style.SysNoticeDialogTheme)
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 设置当前dialog的最大高度
        val height = CViewUtil.getScreenHeight(
            ActivityLifeCallBack.currentActivity()
        )
        mBinding.scrollView.maxHeight = (height * 0.8f).toInt()

        mBinding.ivSysNotice.setImageDrawable(img)
        mBinding.btnConfirm.setOnClickListener { dismiss() }
    }

    fun show(fragment: MineFragment) {
        // A fragment without a context gets nothing shown, not even the progress dialog.
        val context = fragment.context ?: return
        mpd = MyProgressDialog(context)
        mpd!!.showProgress()
        GlideApp.with(context)
            .load(sysNotice.pic)
            .into(object : SimpleTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    img = resource
                    if (mpd != null) mpd!!.dismiss()
                    show(fragment.childFragmentManager)
                }

                // On failure only the progress dialog closes, so the notice is never shown.
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    if (mpd != null) mpd!!.dismiss()
                }
            })
    }
}
