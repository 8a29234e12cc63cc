/*
 * Fills MainView's @BindView fields from a view tree and clears them again; ButterKnife creates it
 * when MainView's constructor calls ButterKnife.bind(this, activity), passing the activity's views
 * as source. Each lookup uses findRequiredViewAsType, which throws, naming the quoted field, when
 * the id is missing or the view has another type. A layout that drops one of these ids therefore
 * fails at bind time rather than at first use. textView_optimize has no annotation and is not set
 * here.
 */
package co.pellevo.fastbatterycharger.Home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.pellevo.fastbatterycharger.R;

public class MainView_ViewBinding implements Unbinder {
  /**
   * Kept until unbind; null afterwards marks the bindings as cleared.
   */
  private MainView target;

  @UiThread
  public MainView_ViewBinding(MainView target, View source) {
    this.target = target;

    target.content_main = Utils.findRequiredViewAsType(source, R.id.content_main, "field 'content_main'", FrameLayout.class);
    target.img_move = Utils.findRequiredViewAsType(source, R.id.img_move, "field 'img_move'", ImageView.class);
    target.txt_percent = Utils.findRequiredViewAsType(source, R.id.txt_percent, "field 'txt_percent'", TextView.class);
    target.txt_per = Utils.findRequiredViewAsType(source, R.id.percent, "field 'txt_per'", TextView.class);
    target.start_charge = Utils.findRequiredViewAsType(source, R.id.start_charge, "field 'start_charge'", Button.class);
    target.time_use = Utils.findRequiredViewAsType(source, R.id.time_use, "field 'time_use'", TextView.class);
    target.charging = Utils.findRequiredViewAsType(source, R.id.icon_charging, "field 'charging'", ImageView.class);
    target.lblBatteryLevel = Utils.findRequiredViewAsType(source, R.id.lblBatteryLevel, "field 'lblBatteryLevel'", TextView.class);
    target.lblBatteryType = Utils.findRequiredViewAsType(source, R.id.lblBatteryType, "field 'lblBatteryType'", TextView.class);
    target.lblBatteryTemp = Utils.findRequiredViewAsType(source, R.id.lblBatteryTemp, "field 'lblBatteryTemp'", TextView.class);
    target.lblBatterySource = Utils.findRequiredViewAsType(source, R.id.lblBatterySource, "field 'lblBatterySource'", TextView.class);
    target.lblBatteryStatus = Utils.findRequiredViewAsType(source, R.id.lblBatteryStatus, "field 'lblBatteryStatus'", TextView.class);
    target.lblBatteryVoltage = Utils.findRequiredViewAsType(source, R.id.lblBatteryVoltage, "field 'lblBatteryVoltage'", TextView.class);
    target.lblBatteryHealth = Utils.findRequiredViewAsType(source, R.id.lblBatteryHealth, "field 'lblBatteryHealth'", TextView.class);
    target.lblFastCharging = Utils.findRequiredViewAsType(source, R.id.lblFastCharging, "field 'lblFastCharging'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainView target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the references to the views; MainView code that touches these fields afterwards would
    // throw NullPointerException.
    target.content_main = null;
    target.img_move = null;
    target.txt_percent = null;
    target.txt_per = null;
    target.start_charge = null;
    target.time_use = null;
    target.charging = null;
    target.lblBatteryLevel = null;
    target.lblBatteryType = null;
    target.lblBatteryTemp = null;
    target.lblBatterySource = null;
    target.lblBatteryStatus = null;
    target.lblBatteryVoltage = null;
    target.lblBatteryHealth = null;
    target.lblFastCharging = null;
  }
}
