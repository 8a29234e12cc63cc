package co.pellevo.fastbatterycharger.helper;

import android.app.Dialog;

public class DialogUtils {
    /**
     * Shows the dialog unless it is already showing.
     */
    public static void show_dialog(Dialog dialog) {
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * Dismisses the dialog if it is showing.
     */
    public static void close_dialog(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
