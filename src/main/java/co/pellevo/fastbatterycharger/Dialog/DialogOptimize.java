/*
 * Shows a full-screen translucent dialog with five checkboxes for wifi, bluetooth, RAM clearing,
 * brightness and rotation. Each box starts from a default shared preference, and every toggle and
 * background tap goes to one listener. The dialog itself writes nothing to preferences, and events
 * are dropped while no listener is set.
 */
package co.pellevo.fastbatterycharger.Dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.NonNull;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import co.pellevo.fastbatterycharger.R;

public class DialogOptimize extends Dialog {
    @BindView(R.id.wifi)
    CheckBox wifi;
    @BindView(R.id.bluetooth)
    CheckBox bluetooth;
    @BindView(R.id.clearRAM)
    CheckBox clearRAM;
    @BindView(R.id.brightness)
    CheckBox brightness;
    @BindView(R.id.rotation)
    CheckBox rotation;

    /**
     * Single receiver of all callbacks; null until setOnClickOptimize is called, and each handler
     * checks it first.
     */
    private OnClickOptimize onClickOptimize;

    public DialogOptimize(@NonNull Context context) {
        super(context, R.style.DialogTranslucentTheme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_optimize);
        // Sizes the window to match its parent in both width and height.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Must follow setContentView, because the checkbox fields are looked up in the layout just
        // set.
        ButterKnife.bind(this);

        // A missing key reads as true, so on first use every box starts checked.
        boolean stateWifi = PreferenceManager.getDefaultSharedPreferences(getContext()).getBoolean("wifi", true);
        // Binding has already attached the change listeners, so if the stored value differs from
        // the layout's state, the handler fires here and reaches the listener if one is already
        // set.
        wifi.setChecked(stateWifi);

        boolean stateBluetooth = PreferenceManager.getDefaultSharedPreferences(getContext()).getBoolean("bluetooth", true);
        bluetooth.setChecked(stateBluetooth);

        boolean stateRAM = PreferenceManager.getDefaultSharedPreferences(getContext()).getBoolean("ram", true);
        clearRAM.setChecked(stateRAM);

        boolean stateBright = PreferenceManager.getDefaultSharedPreferences(getContext()).getBoolean("bright", true);
        brightness.setChecked(stateBright);

        boolean stateRotation = PreferenceManager.getDefaultSharedPreferences(getContext()).getBoolean("rotation", true);
        rotation.setChecked(stateRotation);
    }

    @OnCheckedChanged(R.id.wifi)
    public void onClickWifi(boolean status) {
        if (onClickOptimize != null) {
            onClickOptimize.onClickWifi(status);
        }
    }

    @OnCheckedChanged(R.id.bluetooth)
    public void onClickBluetooth(CompoundButton btn, boolean status) {
        if (onClickOptimize != null) {
            onClickOptimize.onClickBluetooth(status);
        }
    }

    @OnCheckedChanged(R.id.clearRAM)
    public void onClickClearRAM(CompoundButton btn, boolean status) {
        if (onClickOptimize != null) {
            onClickOptimize.onClickClearRAM(status);
        }
    }

    @OnCheckedChanged(R.id.rotation)
    public void onClickRotation(CompoundButton btn, boolean status) {
        if (onClickOptimize != null) {
            onClickOptimize.onClickRotation(status);
        }
    }

    @OnCheckedChanged(R.id.brightness)
    public void onClickReduceBrightness(CompoundButton btn, boolean status) {
        if (onClickOptimize != null) {
            onClickOptimize.onClickReduceBrightness(status);
        }
    }

    /**
     * Background taps are reported apart from the checkboxes, and the binding debounces them.
     */
    @OnClick(R.id.back_ground)
    public void onClickBackground() {
        if (onClickOptimize != null) {
            onClickOptimize.onClickBackground();
        }
    }

    /**
     * Callbacks for the dialog; each status is the box's new checked state.
     */
    public interface OnClickOptimize {
        void onClickWifi(boolean status);

        void onClickBluetooth(boolean status);

        void onClickClearRAM(boolean status);

        void onClickRotation(boolean status);

        void onClickReduceBrightness(boolean status);

        void onClickBackground();
    }

    public void setOnClickOptimize(OnClickOptimize onClickOptimize) {
        this.onClickOptimize = onClickOptimize;
    }

}
