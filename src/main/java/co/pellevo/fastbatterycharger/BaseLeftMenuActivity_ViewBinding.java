/*
 * Finds the drawer layout, toolbar, navigation view and slider list under a source view and stores
 * them in a BaseLeftMenuActivity's fields. unbind clears them again, and it may run only once per
 * binding.
 */
package co.pellevo.fastbatterycharger;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class BaseLeftMenuActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; null marks the bindings as cleared.
   */
  private BaseLeftMenuActivity target;

  @UiThread
  public BaseLeftMenuActivity_ViewBinding(BaseLeftMenuActivity target) {
    // The decor view is the search root, so any view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseLeftMenuActivity_ViewBinding(BaseLeftMenuActivity target, View source) {
    this.target = target;

    // Throws if the id is absent or the view has another type, and the quoted text names the field
    // in that error.
    target.drawer = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawer'", DrawerLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.navigationView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'navigationView'", NavigationView.class);
    target.mDrawerList = Utils.findRequiredViewAsType(source, R.id.list_slidermenu, "field 'mDrawerList'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseLeftMenuActivity target = this.target;
    // A second unbind call fails here instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.drawer = null;
    target.toolbar = null;
    target.navigationView = null;
    target.mDrawerList = null;
  }
}
