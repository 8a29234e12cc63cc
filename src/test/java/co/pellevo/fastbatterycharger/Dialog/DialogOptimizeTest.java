/*
 * Opens the optimize options dialog from MainActivity and checks three things: its check boxes
 * start checked, toggling one writes its flag to the default shared preferences, and a dialog
 * opened after closing reads the stored flags back. open clicks the optimize view, drains the main
 * looper so the dialog appears, and returns it as a DialogOptimize. assertChecked compares Wi-Fi
 * and rotation to the given values and requires Bluetooth, RAM and brightness to stay checked.
 */
package co.pellevo.fastbatterycharger.Dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.CheckBox;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import co.pellevo.fastbatterycharger.Home.MainActivity;
import co.pellevo.fastbatterycharger.R;

@RunWith(RobolectricTestRunner.class)
public class DialogOptimizeTest {
    private static DialogOptimize open(MainActivity activity) {
        activity.findViewById(R.id.optimize).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogOptimize dialog = (DialogOptimize) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private static void assertChecked(DialogOptimize dialog, boolean wifi, boolean rotation) {
        assertEquals(wifi, dialog.wifi.isChecked());
        assertEquals(rotation, dialog.rotation.isChecked());
        for (CheckBox box : new CheckBox[]{dialog.bluetooth, dialog.clearRAM, dialog.brightness}) {
            assertTrue(box.isChecked());
        }
    }

    @Test
    public void optimizeOpensOptionsThatStoreEachFlag() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        DialogOptimize dialog = open(activity);
        assertChecked(dialog, true, true);

        dialog.wifi.performClick();
        dialog.rotation.performClick();
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(activity);
        // Reading with the opposite default proves a value was written: false for wifi and
        // rotation, and true for the untouched flags stored under bluetooth, ram and bright.
        assertFalse(preferences.getBoolean("wifi", true));
        assertFalse(preferences.getBoolean("rotation", true));
        for (String flag : new String[]{"bluetooth", "ram", "bright"}) {
            assertTrue(preferences.getBoolean(flag, false));
        }

        // A click on the dialog's back_ground view closes it.
        dialog.findViewById(R.id.back_ground).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());

        // Reopening creates a new dialog whose boxes follow the stored false values instead of the
        // defaults.
        DialogOptimize again = open(activity);
        assertNotSame(dialog, again);
        assertChecked(again, false, false);
    }
}
