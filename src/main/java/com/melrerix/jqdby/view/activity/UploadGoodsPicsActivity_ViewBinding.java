/*
 * Butter Knife view binder for the upload activity: it looks up each required view under a root
 * view and assigns it to the activity's fields. It sends clicks on the return and confirm views to
 * onViewClicked through debouncing listeners. unbind reverses all of this and may be called only
 * once.
 */
package com.melrerix.jqdby.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.melrerix.jqdby.R;

public class UploadGoodsPicsActivity_ViewBinding implements Unbinder {
  private UploadGoodsPicsActivity target;

  private View returnButtonView;

  private View tvPreservationView;

  @UiThread
  public UploadGoodsPicsActivity_ViewBinding(UploadGoodsPicsActivity target) {
    // Uses the window's decor view as the root in which the views are looked up.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UploadGoodsPicsActivity_ViewBinding(final UploadGoodsPicsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, quoting the given description, when the id is missing or the
    // view has the wrong type.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.search_webview, "field 'mWebView'", BridgeWebView.class);
    view = Utils.findRequiredView(source, R.id.returnButton, "field 'returnButton' and method 'onViewClicked'");
    target.returnButton = Utils.castView(view, R.id.returnButton, "field 'returnButton'", ImageView.class);
    // Kept so unbind can detach the click listener later.
    returnButtonView = view;
    // The debouncing listener drops further clicks that arrive before the click being handled has
    // finished.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_preservation, "field 'tvPreservation' and method 'onViewClicked'");
    target.tvPreservation = Utils.castView(view, R.id.tv_preservation, "field 'tvPreservation'", TextView.class);
    tvPreservationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.myRecycler = Utils.findRequiredViewAsType(source, R.id.my_recycler, "field 'myRecycler'", RecyclerView.class);
    target.myRecycler2 = Utils.findRequiredViewAsType(source, R.id.my_recycler2, "field 'myRecycler2'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UploadGoodsPicsActivity target = this.target;
    // target is nulled on the first call, so a second unbind fails fast here instead of clearing
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.returnButton = null;
    target.titleName = null;
    target.tvPreservation = null;
    target.myRecycler = null;
    target.myRecycler2 = null;

    // Removing the listeners keeps the views from holding on to the activity after unbinding.
    returnButtonView.setOnClickListener(null);
    returnButtonView = null;
    tvPreservationView.setOnClickListener(null);
    tvPreservationView = null;
  }
}
