package com.melrerix.jqdby.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.melrerix.jqdby.view.IMvpView;

/**
 * Screen base: sets getLayout() as content, binds the views, creates the presenter, attaches this
 * screen to it as its view, then calls initData.
 */
public abstract class BaseActivity<P extends BasePresenter, V> extends AppCompatActivity {

    protected P mPresenter;
    private Unbinder unbinder;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayout());
        unbinder = ButterKnife.bind(this);
        createPresenter();
        if (mPresenter != null && this instanceof IMvpView) {
            mPresenter.attachView((IMvpView) this);
        }
        initData(savedInstanceState);
    }

    protected abstract int getLayout();

    protected abstract void createPresenter();

    protected abstract void initData(Bundle savedInstanceState);

    /** Screen size adaptation: whether the design width, not the height, is the base. */
    public boolean isBaseOnWidth() {
        return false;
    }

    /** The design size in dp on that base; 0 keeps the default. */
    public float getSizeInDp() {
        return 0;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
