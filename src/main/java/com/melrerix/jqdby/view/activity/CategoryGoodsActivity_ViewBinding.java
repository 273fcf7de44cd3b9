/*
 * Connects CategoryGoodsActivity's annotated view fields to the views with matching ids, and
 * routes clicks on the back and confirm buttons to its onViewClicked. The constructor does all the
 * binding, and unbind reverses it by nulling the six fields and clearing both click listeners. A
 * second call to unbind throws.
 */
package com.melrerix.jqdby.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrerix.jqdby.R;

public class CategoryGoodsActivity_ViewBinding implements Unbinder {
  private CategoryGoodsActivity target;

  private View returnButtonView;

  private View tvPreservationView;

  @UiThread
  public CategoryGoodsActivity_ViewBinding(CategoryGoodsActivity target) {
    // Searches for the ids under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CategoryGoodsActivity_ViewBinding(final CategoryGoodsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and its message names the field and method that
    // needed it.
    view = Utils.findRequiredView(source, R.id.returnButton, "field 'returnButton' and method 'onViewClicked'");
    target.returnButton = Utils.castView(view, R.id.returnButton, "field 'returnButton'", ImageView.class);
    returnButtonView = view;
    // DebouncingOnClickListener ignores a click that comes right after another, so a quick double
    // tap does not call onViewClicked twice.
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
    target.myListView1 = Utils.findRequiredViewAsType(source, R.id.my_listView1, "field 'myListView1'", ListView.class);
    target.myListView2 = Utils.findRequiredViewAsType(source, R.id.my_listView2, "field 'myListView2'", ListView.class);
    target.myListView3 = Utils.findRequiredViewAsType(source, R.id.my_listView3, "field 'myListView3'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CategoryGoodsActivity target = this.target;
    // A null target marks the bindings as already cleared. It is nulled next, so a repeated call
    // fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnButton = null;
    target.titleName = null;
    target.tvPreservation = null;
    target.myListView1 = null;
    target.myListView2 = null;
    target.myListView3 = null;

    // These views are kept only so their listeners can be removed here.
    returnButtonView.setOnClickListener(null);
    returnButtonView = null;
    tvPreservationView.setOnClickListener(null);
    tvPreservationView = null;
  }
}
