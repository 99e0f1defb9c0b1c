/*
 * Fragment counterpart of BaseActivity. In onCreateView it reflects the ViewModel class from the
 * first generic type argument and obtains it from a fragment-scoped ViewModelProvider. It then
 * registers the ViewModel as a lifecycle observer, lets the binding base run and returns the
 * binding root.
 */
package com.im.rangrang.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.ParameterizedType;

public abstract class BaseFragment<VM extends BaseViewModel<BaseView>, VB extends ViewBinding> extends BaseNoVmFragment<VB> implements BaseView {

    protected VM mViewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //创建ViewModel
        Class<VM> viewModelClass = (Class<VM>) ((ParameterizedType) (getClass().getGenericSuperclass())).getActualTypeArguments()[0];
        mViewModel = new ViewModelProvider(this).get(viewModelClass);
        mViewModel.setBaseView(this);
        getLifecycle().addObserver(mViewModel);
        // The return value of super.onCreateView is ignored; mBinding must be set by it, since its
        // root is returned instead.
        super.onCreateView(inflater, container, savedInstanceState);
        return mBinding.getRoot();
    }

    @Override
    public void onDestroy() {
        // The null check covers a destroy that was not preceded by onCreateView. Removing the
        // observer and clearing the field drops the fragment's reference to the ViewModel.
        if (mViewModel != null){
            getLifecycle().removeObserver(mViewModel);
            mViewModel = null;
        }
        super.onDestroy();
    }
}
