/*
 * Runs the same setup steps in a fixed order each time onCreateView is called, so mPresenter is
 * created again whenever the view is recreated. onDestroyView undoes the view binding.
 */
package com.melrerix.jqdby.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.melrerix.jqdby.view.IMvpView;

/**
 * Fragment base: inflates getLayout(), binds the views, creates the presenter, attaches this
 * fragment to it as its view, then calls initData.
 */
public abstract class BaseFragment<P extends BasePresenter, V> extends Fragment {

    protected P mPresenter;
    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passing false lets the container supply only layout parameters; the fragment manager
        // adds the returned view itself.
        View view = inflater.inflate(getLayout(), container, false);
        // Binding happens before createPresenter and initData, so both can use the bound views.
        // The Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        createPresenter();
        // A subclass that leaves mPresenter null, or is not an IMvpView, gets no attachView call.
        if (mPresenter != null && this instanceof IMvpView) {
            mPresenter.attachView((IMvpView) this);
        }
        // Unlike the activity base, initData gets no saved state here.
        initData();
        return view;
    }

    protected abstract int getLayout();

    protected abstract void createPresenter();

    protected abstract void initData();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The Unbinder is null only if onCreateView never reached the binding step.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
