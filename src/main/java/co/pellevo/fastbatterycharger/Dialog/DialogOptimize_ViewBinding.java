/*
 * Connects a DialogOptimize to its layout. It finds the five checkboxes and the background view,
 * stores the checkboxes in the dialog's fields, and attaches listeners that call the dialog's
 * handler methods. Each view that gets a listener is also kept in a field here so unbind can
 * detach it. Construction and unbind pair up once: unbind clears the fields and listeners, and a
 * second call throws.
 */
package co.pellevo.fastbatterycharger.Dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.pellevo.fastbatterycharger.R;

public class DialogOptimize_ViewBinding implements Unbinder {
  /**
   * The dialog being bound; unbind sets it to null to mark the bindings cleared.
   */
  private DialogOptimize target;

  /**
   * Kept only so unbind can remove this checkbox's change listener; the same holds for the other
   * view fields below.
   */
  private View view2131296627;

  private View view2131296311;

  private View view2131296331;

  private View view2131296316;

  private View view2131296522;

  private View view2131296303;

  @UiThread
  public DialogOptimize_ViewBinding(DialogOptimize target) {
    // Searches from the dialog window's decor view, so setContentView must already have run or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialogOptimize_ViewBinding(final DialogOptimize target, View source) {
    this.target = target;

    View view;
    // The error text names both the field and the method because this one view serves both.
    view = Utils.findRequiredView(source, R.id.wifi, "field 'wifi' and method 'onClickWifi'");
    // castView throws if the found view is not a CheckBox.
    target.wifi = Utils.castView(view, R.id.wifi, "field 'wifi'", CheckBox.class);
    view2131296627 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only the new state is passed, to match onClickWifi's single parameter; the other boxes
        // also pass the button.
        target.onClickWifi(isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bluetooth, "field 'bluetooth' and method 'onClickBluetooth'");
    target.bluetooth = Utils.castView(view, R.id.bluetooth, "field 'bluetooth'", CheckBox.class);
    view2131296311 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onClickBluetooth(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.clearRAM, "field 'clearRAM' and method 'onClickClearRAM'");
    target.clearRAM = Utils.castView(view, R.id.clearRAM, "field 'clearRAM'", CheckBox.class);
    view2131296331 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onClickClearRAM(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.brightness, "field 'brightness' and method 'onClickReduceBrightness'");
    target.brightness = Utils.castView(view, R.id.brightness, "field 'brightness'", CheckBox.class);
    view2131296316 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onClickReduceBrightness(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rotation, "field 'rotation' and method 'onClickRotation'");
    target.rotation = Utils.castView(view, R.id.rotation, "field 'rotation'", CheckBox.class);
    view2131296522 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onClickRotation(buttonView, isChecked);
      }
    });
    // The background view is bound only for its click method, so it gets no dialog field and no
    // cast.
    view = Utils.findRequiredView(source, R.id.back_ground, "method 'onClickBackground'");
    view2131296303 = view;
    // The debouncing listener filters rapid repeat taps, so a quick double tap reports once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickBackground();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogOptimize target = this.target;
    // Stops a second unbind, which would otherwise work on views whose references were already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the dialog's checkbox fields stay null until it is bound again.
    target.wifi = null;
    target.bluetooth = null;
    target.clearRAM = null;
    target.brightness = null;
    target.rotation = null;

    ((CompoundButton) view2131296627).setOnCheckedChangeListener(null);
    // Each listener is removed before its view reference is dropped, so later toggles no longer
    // reach the dialog's handlers.
    view2131296627 = null;
    ((CompoundButton) view2131296311).setOnCheckedChangeListener(null);
    view2131296311 = null;
    ((CompoundButton) view2131296331).setOnCheckedChangeListener(null);
    view2131296331 = null;
    ((CompoundButton) view2131296316).setOnCheckedChangeListener(null);
    view2131296316 = null;
    ((CompoundButton) view2131296522).setOnCheckedChangeListener(null);
    view2131296522 = null;
    // The background view loses its click listener in the same way.
    view2131296303.setOnClickListener(null);
    view2131296303 = null;
  }
}
