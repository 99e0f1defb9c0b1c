/*
 * Base for ViewBinding dialogs. It inflates the layout once, builds the binding by reflection from
 * the subclass's type argument, and sizes the window in onStart. Showing and dismissing go through
 * fragment transactions committed allowing state loss. show(manager, tag) is routed to
 * showAllowingStateLoss, which records the manager so that dismiss can remove the dialog through
 * it later.
 */
package com.im.rangrang.widget.dialog

import android.graphics.Point
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding

import com.im.rangrang.R

import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

import sdt.library.common.util.CViewUtil

/**
 * funtion: dialog基础类
 */
abstract class BaseDialog<VB : ViewBinding> : DialogFragment(), View.OnClickListener {

    /**
     * Assigned in the first onCreateView. Because it is lateinit, reading it earlier throws.
     */
    protected lateinit var mBinding: VB
    /**
     * Cached so that a later onCreateView reuses the same view and binding instead of inflating
     * again.
     */
    private var rootView: View? = null // 缓存的rootView
    private var manager: FragmentManager? = null

    /**
     * 初始化ViewBinding
     */
    private fun initViewBinding(view: View): VB {
        // Requires the subclass to extend BaseDialog directly with a concrete binding class, such
        // as BaseDialog<DialogSysNoticeBinding>. Otherwise the ParameterizedType or Class cast
        // fails. The binding's static bind(View) is then invoked with a null receiver.
        val type: Type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]
        val vbClass: Class<*> = type as Class<*>
        val method: Method = vbClass.getMethod("bind", View::class.java)
        return method.invoke(null, view) as VB
    }
    /**
     * 定义dialog主题
     */
    protected open fun getStyleRes(): Int {
        return R.style.CustomDialogTheme
    }

    protected open fun autoTranslate(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, getStyleRes())
    }
    abstract fun getLayoutId() :Int


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (null == rootView) {
            rootView = View.inflate(context, getLayoutId(), null)
            mBinding = initViewBinding(rootView!!)
        }
        return mBinding.root
    }

    /**
     * 获取my dialog 的 大小
     * Point.x -1是屏幕宽度的80%
     * Point.y -2是包含内容
     * 其余都是dp值
     */
    protected open val mySize: Point
        get() = Point(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    override fun onStart() {
        super.onStart()
        val context = context
        context?.let {
            val size = mySize
            // Positive sizes are treated as dp and converted to px, while MATCH_PARENT (-1) and
            // WRAP_CONTENT (-2) pass through. Example: the default (-1, -2) becomes 80% of the
            // screen width by wrap content, and (300, -2) becomes 300 dp wide.
            val width = if (size.x > 0) CViewUtil.dp2px(context, size.x) else size.x
            val height = if (size.y > 0) CViewUtil.dp2px(context, size.y) else size.y
            val dialog = dialog
            dialog?.window?.setLayout(
                if (width == ViewGroup.LayoutParams.MATCH_PARENT) (resources.displayMetrics.widthPixels * 0.8).toInt() else width, height)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the cached root from its old parent so the next onCreateView can return the
        // same view for a new container.
        if (mBinding.root.parent != null) {
            (mBinding.root.parent as? ViewGroup)?.removeView(mBinding.root)
        }
    }

    protected fun setCancelButton(view: View) {
        view.setOnClickListener {
            dismiss()
        }
    }

    override fun onClick(v: View) {

    }

    /**
     * Accepts an activity or a fragment. Any other object is ignored and nothing is shown.
     */
    fun showWithContext(context: Any) {
        if (context is AppCompatActivity)
            show(context.supportFragmentManager as FragmentManager)
        else if (context is Fragment)
            show(context.childFragmentManager)

    }

    fun show(manager: FragmentManager) {
        show(manager, javaClass.name)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        showAllowingStateLoss(manager, tag)
    }

    /**
     * Sets the private mDismissed and mShownByMe fields of DialogFragment through reflection. If
     * either field is missing or inaccessible, the error is only printed and the dialog is still
     * added.
     */
    fun showAllowingStateLoss(manager: FragmentManager, tag: String?) {
        this.manager = manager
        try {
            val dismissed = DialogFragment::class.java.getDeclaredField("mDismissed")
            dismissed.isAccessible = true
            dismissed[this] = false
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
        try {
            val showByMe = DialogFragment::class.java.getDeclaredField("mShownByMe")
            showByMe.isAccessible = true
            showByMe[this] = true
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
        // commitAllowingStateLoss lets this run after the host has saved its state, where commit
        // would throw.
        val ft = manager.beginTransaction()
        ft.add(this, tag)
        ft.commitAllowingStateLoss()
    }

    override fun dismiss() {
        // Removes through the manager recorded when shown. A dialog the system recreated has none
        // recorded and is removed through the manager it was restored into. If it was never shown,
        // nothing happens.
        val mBackTransaction = (manager ?: if (isAdded) parentFragmentManager else null)?.beginTransaction()
        mBackTransaction?.remove(this)
        mBackTransaction?.commitAllowingStateLoss()
    }
}
