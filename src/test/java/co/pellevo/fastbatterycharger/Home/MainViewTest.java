/*
 * Drives MainActivity's MainView under Robolectric by sending battery and power broadcasts and
 * clicking its start button. It then reads the labels, the wave drawable's level, system settings,
 * toasts, dialogs and started activities. Helpers build a battery-changed intent and deliver
 * broadcasts by draining the main looper. Others set up or check one baseline device: Wi-Fi,
 * Bluetooth, brightness, auto-rotate and a second running app. This lets the optimize,
 * ask-on-connect and restore-on-disconnect paths all be compared against the same starting state.
 */
package co.pellevo.fastbatterycharger.Home;

import static android.os.BatteryManager.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;

import co.pellevo.fastbatterycharger.helper.WaveDrawable;

@RunWith(RobolectricTestRunner.class)
public class MainViewTest {
    private MainActivity activity;
    private MainView view;

    /**
     * Runs before each test, so every test gets a new activity and its MainView through the
     * package-visible mainView field.
     */
    @Before
    public void launch() {
        activity = Robolectric.setupActivity(MainActivity.class);
        view = activity.mainView;
    }

    /**
     * Uses a 0–100 scale with fixed technology, voltage 4123 and temperature 312, so only level,
     * status, plug source and health vary between calls.
     */
    private static Intent battery(int level, int status, int plugged, int health) {
        return new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(EXTRA_PRESENT, true)
                .putExtra(EXTRA_LEVEL, level)
                .putExtra(EXTRA_SCALE, 100)
                .putExtra(EXTRA_STATUS, status)
                .putExtra(EXTRA_PLUGGED, plugged)
                .putExtra(EXTRA_HEALTH, health)
                .putExtra(EXTRA_TECHNOLOGY, "Li-ion")
                .putExtra(EXTRA_VOLTAGE, 4123)
                .putExtra(EXTRA_TEMPERATURE, 312);
    }

    private void send(Intent intent) {
        // Sent sticky, so the system keeps it as the last battery state; idling the main looper
        // delivers it before the assertions run.
        activity.sendStickyBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(TextView textView) {
        return textView.getText().toString();
    }

    /**
     * Expected as percent times 100; for example, 57% gives 5700.
     */
    private int waveLevel() {
        return ((WaveDrawable) view.img_move.getDrawable()).getLevel();
    }

    /**
     * Voltage 4123 shows as 4.123 V, and 312 shows as 31.2 C with 31.2 × 9/5 + 32 = 88.16 F. While
     * charging, the charging view shows and the small percent label is hidden; discharging swaps
     * them, and the estimate drops its hour part at 5%.
     */
    @Test
    public void batteryBroadcastFillsTheScreen() {
        send(battery(57, BATTERY_STATUS_CHARGING, BATTERY_PLUGGED_AC, BATTERY_HEALTH_GOOD));

        assertEquals("57%", text(view.txt_percent));
        assertEquals("4h11'", text(view.time_use));
        assertEquals(View.GONE, view.txt_per.getVisibility());
        assertEquals(View.VISIBLE, view.charging.getVisibility());
        assertEquals(5700, waveLevel());
        assertEquals("57%", text(view.lblBatteryLevel));
        assertEquals("Li-ion", text(view.lblBatteryType));
        assertEquals("AC", text(view.lblBatterySource));
        assertEquals(" 4.123 V", text(view.lblBatteryVoltage));
        assertEquals("Charging", text(view.lblBatteryStatus));
        assertEquals("Good", text(view.lblBatteryHealth));
        assertEquals(" false", text(view.lblFastCharging));
        assertEquals(" 31.2 C / 88.16 F", text(view.lblBatteryTemp));

        send(battery(5, BATTERY_STATUS_DISCHARGING, BATTERY_PLUGGED_USB, BATTERY_HEALTH_OVERHEAT));

        assertEquals("22'", text(view.time_use));
        assertEquals(View.VISIBLE, view.txt_per.getVisibility());
        assertEquals(View.GONE, view.charging.getVisibility());
        assertEquals("USB", text(view.lblBatterySource));
        assertEquals("Over Heat", text(view.lblBatteryHealth));
    }

    @Test
    public void timeEstimateKeepsMinutesToTwoDigits() {
        send(battery(14, BATTERY_STATUS_DISCHARGING, 0, BATTERY_HEALTH_GOOD));
        assertEquals("1h01'", text(view.time_use));

        send(battery(1, BATTERY_STATUS_DISCHARGING, 0, BATTERY_HEALTH_GOOD));
        assertEquals("04'", text(view.time_use));
    }

    @Test
    public void missingLevelShowsZeroAndAbsentBatteryShowsDashes() {
        Intent noLevel = battery(57, BATTERY_STATUS_FULL, BATTERY_PLUGGED_AC, BATTERY_HEALTH_GOOD);
        noLevel.removeExtra(EXTRA_LEVEL);
        send(noLevel);
        assertEquals("0%", text(view.lblBatteryLevel));

        send(battery(57, BATTERY_STATUS_FULL, BATTERY_PLUGGED_AC, BATTERY_HEALTH_GOOD)
                .putExtra(EXTRA_PRESENT, false));
        for (TextView label : new TextView[]{view.lblBatteryLevel, view.lblBatteryType,
                view.lblBatterySource, view.lblBatteryTemp, view.lblBatteryVoltage,
                view.lblBatteryStatus, view.lblBatteryHealth, view.lblFastCharging}) {
            assertEquals("-", text(label));
        }
    }

    @Test
    public void healthStatusAndPlugNames() {
        // Each row holds health, status and plug, then the three expected labels. Cold health,
        // wireless charging and plug 0 all show Unknown.
        Object[][] cases = {
                {BATTERY_HEALTH_DEAD, BATTERY_STATUS_FULL, BATTERY_PLUGGED_WIRELESS, "Dead", "Full", "Unknown"},
                {BATTERY_HEALTH_OVER_VOLTAGE, BATTERY_STATUS_NOT_CHARGING, BATTERY_PLUGGED_USB, "Over Voltage", "Not Charging", "USB"},
                {BATTERY_HEALTH_UNSPECIFIED_FAILURE, BATTERY_STATUS_UNKNOWN, BATTERY_PLUGGED_AC, "Failure", "Unknown", "AC"},
                {BATTERY_HEALTH_COLD, BATTERY_STATUS_DISCHARGING, 0, "Unknown", "Discharging", "Unknown"},
        };
        for (Object[] c : cases) {
            send(battery(50, (Integer) c[1], (Integer) c[2], (Integer) c[0]));
            assertEquals(c[3], text(view.lblBatteryHealth));
            assertEquals(c[4], text(view.lblBatteryStatus));
            assertEquals(c[5], text(view.lblBatterySource));
        }
    }

    @Test
    public void chargingAnimatesTheWaveUntilChargingStops() {
        send(battery(57, BATTERY_STATUS_CHARGING, BATTERY_PLUGGED_AC, BATTERY_HEALTH_GOOD));
        int start = waveLevel();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        int later = waveLevel();
        assertNotEquals(start, later);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertNotEquals(later, waveLevel());

        send(battery(57, BATTERY_STATUS_DISCHARGING, 0, BATTERY_HEALTH_GOOD));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertEquals(5700, waveLevel());
    }

    private WifiManager wifi() {
        return (WifiManager) activity.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    private int setting(String name) throws Settings.SettingNotFoundException {
        return Settings.System.getInt(activity.getContentResolver(), name);
    }

    /**
     * Wi-Fi on but not connected, Bluetooth on, brightness 200, auto-rotate on, another app running.
     */
    private void deviceBeforeOptimizing() {
        wifi().setWifiEnabled(true);
        BluetoothAdapter.getDefaultAdapter().enable();
        ContentResolver resolver = activity.getContentResolver();
        Settings.System.putInt(resolver, Settings.System.SCREEN_BRIGHTNESS, 200);
        Settings.System.putInt(resolver, Settings.System.ACCELEROMETER_ROTATION, 1);
        // The app's own process sits beside another app's, so assertOptimized can check that the
        // other app, not this one, was the last killed in the background.
        RunningAppProcessInfo other = new RunningAppProcessInfo("com.example.other", 2, null);
        RunningAppProcessInfo own = new RunningAppProcessInfo(activity.getPackageName(), 1, null);
        shadowOf((ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE))
                .setProcesses(Arrays.asList(other, own));
    }

    /**
     * The optimized state: radios off, the other app's package last passed to
     * killBackgroundProcesses, brightness 30, auto-rotate off, and the success toast as the latest
     * one.
     */
    private void assertOptimized() throws Exception {
        assertEquals(false, wifi().isWifiEnabled());
        assertEquals(false, BluetoothAdapter.getDefaultAdapter().isEnabled());
        assertEquals("com.example.other", shadowOf((ActivityManager) activity
                .getSystemService(Context.ACTIVITY_SERVICE)).getBackgroundPackage());
        assertEquals(30, setting(Settings.System.SCREEN_BRIGHTNESS));
        assertEquals(0, setting(Settings.System.ACCELEROMETER_ROTATION));
        assertEquals("Successfully optimized for charging !!", ShadowToast.getTextOfLatestToast());
    }

    /**
     * The baseline from deviceBeforeOptimizing, unchanged; killed processes and toasts are not
     * checked here.
     */
    private void assertUntouched() throws Exception {
        assertTrue(wifi().isWifiEnabled());
        assertTrue(BluetoothAdapter.getDefaultAdapter().isEnabled());
        assertEquals(200, setting(Settings.System.SCREEN_BRIGHTNESS));
        assertEquals(1, setting(Settings.System.ACCELEROMETER_ROTATION));
    }

    @Test
    public void startChargeWithoutGrantOpensWriteSettings() throws Exception {
        deviceBeforeOptimizing();
        shadowOf((AppOpsManager) activity.getSystemService(Context.APP_OPS_SERVICE)).setMode(
                AppOpsManager.OPSTR_WRITE_SETTINGS, android.os.Process.myUid(),
                activity.getPackageName(), AppOpsManager.MODE_ERRORED);

        view.start_charge.performClick();

        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, opened.getAction());
        assertEquals(Uri.parse("package:co.pellevo.fastbatterycharger"), opened.getData());
        // A second started activity would mean more than the one settings screen was launched.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertUntouched();
    }

    @Test
    public void startChargeOptimizes() throws Exception {
        deviceBeforeOptimizing();
        view.start_charge.performClick();
        assertOptimized();
    }

    @Test
    public void optimizeSkipsStepsWhoseFlagIsOff() throws Exception {
        deviceBeforeOptimizing();
        android.preference.PreferenceManager.getDefaultSharedPreferences(activity).edit()
                .putBoolean("wifi", false).putBoolean("bluetooth", false)
                .putBoolean("bright", false).putBoolean("rotation", false).apply();
        view.start_charge.performClick();
        assertUntouched();
    }

    private void power(String action) {
        activity.sendBroadcast(new Intent(action));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Stored in the private preferences file named value, apart from the default preferences that
     * hold the optimize flags.
     */
    private void showAnimationValue(int value) {
        activity.getSharedPreferences("value", Context.MODE_PRIVATE).edit()
                .putInt("showAnimation", value).apply();
    }

    @Test
    public void powerConnectedAsksAndYesOptimizes() throws Exception {
        deviceBeforeOptimizing();
        power(Intent.ACTION_POWER_CONNECTED);
        assertTrue(ShadowToast.showedToast("Power Connected !!"));

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Start optimize device for fast charging?",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertOptimized();
    }

    @Test
    public void powerConnectedFollowsShowAnimationValue() throws Exception {
        deviceBeforeOptimizing();
        power(Intent.ACTION_POWER_CONNECTED);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!dialog.isShowing());
        assertUntouched();

        showAnimationValue(2);
        power(Intent.ACTION_POWER_CONNECTED);
        assertEquals(dialog, ShadowDialog.getLatestDialog());
        assertUntouched();

        showAnimationValue(3);
        power(Intent.ACTION_POWER_CONNECTED);
        assertEquals(dialog, ShadowDialog.getLatestDialog());
        assertOptimized();
    }

    @Test
    public void powerDisconnectedRestoresSavedState() throws Exception {
        deviceBeforeOptimizing();
        view.start_charge.performClick();
        view.start_charge.performClick();

        power(Intent.ACTION_POWER_DISCONNECTED);

        assertEquals("Power Disconnected !!", ShadowToast.getTextOfLatestToast());
        assertUntouched();

        Settings.System.putInt(activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 150);
        view.start_charge.performClick();
        power(Intent.ACTION_POWER_DISCONNECTED);
        assertEquals(150, setting(Settings.System.SCREEN_BRIGHTNESS));
    }

    @Test
    public void disconnectWithNothingSavedChangesNothing() throws Exception {
        wifi().setWifiEnabled(false);
        BluetoothAdapter.getDefaultAdapter().disable();
        Settings.System.putInt(activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 200);
        Settings.System.putInt(activity.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0);

        power(Intent.ACTION_POWER_DISCONNECTED);

        assertFalse(wifi().isWifiEnabled());
        assertFalse(BluetoothAdapter.getDefaultAdapter().isEnabled());
        assertEquals(200, setting(Settings.System.SCREEN_BRIGHTNESS));
        assertEquals(0, setting(Settings.System.ACCELEROMETER_ROTATION));
    }
}
