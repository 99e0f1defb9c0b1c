/*
 * Activity base that creates its ViewModel by reflection from the first generic type argument of
 * the concrete subclass's superclass. It links the ViewModel back to the activity and registers it
 * as a lifecycle observer before the binding base class builds the view.
 */
package com.im.rangrang.base;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.ParameterizedType;

public abstract class BaseActivity<VM extends BaseViewModel<BaseView>, VB extends ViewBinding> extends BaseNoVmActivity<VB> {

    protected VM mViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //创建ViewModel
        Class<VM> viewModelClass = (Class<VM>) ((ParameterizedType) (getClass().getGenericSuperclass())).getActualTypeArguments()[0];
        // Because the class comes from the first type argument, VM must be the first argument
        // declared by the direct superclass.
        mViewModel = new ViewModelProvider(this).get(viewModelClass);
        mViewModel.setBaseView(this);
        getLifecycle().addObserver(mViewModel);
        // The ViewModel is ready before super.onCreate, so code run from the base onCreate, such
        // as getBundle, can use mViewModel.
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        if (mViewModel != null){
            getLifecycle().removeObserver(mViewModel);
            mViewModel = null;
        }
        super.onDestroy();
    }
}
