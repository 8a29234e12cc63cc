/*
 * Shows the battery's state on a screen and switches device settings to cut power use while
 * charging. The constructor registers a battery-change receiver and a power-connect receiver. The
 * battery receiver fills the percentage, the use-time estimate, the wave image and the detail
 * labels. The power receiver may ask about or start optimization on connect, and it restores
 * settings on disconnect. Optimization calls save_state before run, so load_state can later put
 * back Wi-Fi, Bluetooth, brightness and rotation from "state_" keys in the default
 * SharedPreferences. The "wifi", "bluetooth", "ram", "rotation" and "bright" keys, set from the
 * optimize dialog, choose which steps run. onDestroy must be called to unregister both receivers
 * and cancel the animation timer.
 */
package co.pellevo.fastbatterycharger.Home;

import android.app.Activity;
import android.app.ActivityManager;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.Build;
import android.os.CountDownTimer;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.pellevo.fastbatterycharger.Dialog.DialogOptimize;
import co.pellevo.fastbatterycharger.R;
import co.pellevo.fastbatterycharger.helper.DialogUtils;
import co.pellevo.fastbatterycharger.helper.WaveDrawable;
import co.pellevo.pacore.View.ViewPattern;

/**
 * The activity field used throughout comes from ViewPattern, which receives the Activity in the
 * constructor.
 */
public class MainView extends ViewPattern {

    public int batteryLevel;
    /**
     * Drives the charging animation; it is null until showAnimation first runs, so each cancel
     * checks for null first.
     */
    CountDownTimer countDown;
    /**
     * Battery percentage computed by mBatInfoReceiver; showAnimation starts each wave round from
     * this level.
     */
    private int mProgressStatus;
    /**
     * Wave drawable showing the current battery level.
     */
    private WaveDrawable mWaveDrawable;

    /**
     * Holds the activity only briefly; the constructor replaces it with the application context,
     * which the battery receiver is registered on and unregistered from.
     */
    Context context;
    public boolean flag;
    /**
     * True while the last battery broadcast reported charging; powerConnectionReceiver restarts
     * the animation when it is set.
     */
    public boolean connectCharger;
    /**
     * Lets charging broadcasts start the animation until any non-charging status is seen; after
     * that only powerConnectionReceiver starts it, because nothing here sets this back to true.
     */
    public boolean animationPending = true;

    @BindView(R.id.txt_percent)
    TextView txt_percent;
    @BindView(R.id.percent)
    TextView txt_per;
    @BindView(R.id.time_use)
    TextView time_use;

    /**
     * Has no binding annotation, so the constructor looks it up with findViewById and the binding
     * class leaves it alone.
     */
    TextView textView_optimize;

    @BindView(R.id.content_main)
    FrameLayout content_main;
    @BindView(R.id.img_move)
    ImageView img_move;
    @BindView(R.id.start_charge)
    Button start_charge;
    @BindView(R.id.icon_charging)
    ImageView charging;

    @BindView(R.id.lblBatteryLevel)
    TextView lblBatteryLevel;
    @BindView(R.id.lblBatteryType)
    TextView lblBatteryType;
    @BindView(R.id.lblBatteryTemp)
    TextView lblBatteryTemp;
    @BindView(R.id.lblBatterySource)
    TextView lblBatterySource;
    @BindView(R.id.lblBatteryStatus)
    TextView lblBatteryStatus;
    @BindView(R.id.lblBatteryVoltage)
    TextView lblBatteryVoltage;
    @BindView(R.id.lblBatteryHealth)
    TextView lblBatteryHealth;
    @BindView(R.id.lblFastCharging)
    TextView lblFastCharging;

    /**
     * Taken once in the constructor; it is null on a device without Bluetooth, which save_state
     * and run check for.
     */
    final BluetoothAdapter bAdapter;

    /**
     * Runs on every ACTION_BATTERY_CHANGED broadcast and refreshes the percentage, the wave, the
     * use-time estimate, the charging indicator, the animation state and the detail labels.
     */
    private BroadcastReceiver mBatInfoReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
            float level1 = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
            // Float division gives the fraction of scale; for example, level 50 of scale 100 gives
            // 0.5, so mProgressStatus becomes 50.
            float batteryPct = level1 / scale;
            mProgressStatus = (int) (batteryPct * 100);
            txt_percent.setText(mProgressStatus + "%");
            txt_per.setText(mProgressStatus + "%");

            // Show the battery level as a wave in img_move
            mWaveDrawable = new WaveDrawable(activity, R.drawable.img_charge_in);
            // A new drawable is built on every broadcast and stored in mWaveDrawable, which the
            // animation timer reads on each tick.
            mWaveDrawable.setWaveAmplitude(30);
            mWaveDrawable.setWaveLength(600);
            mWaveDrawable.setWaveSpeed(10);
            img_move.setImageDrawable(mWaveDrawable);
            // Drawable levels run from 0 to 10000, so the percentage times 100 maps a full battery
            // to the top; for example, 57% gives 5700.
            mWaveDrawable.setLevel(mProgressStatus * 100);

            // Estimates remaining use at 265 seconds per percent; for example, 57% gives 15105 s,
            // which is 4 h and 705 s left over, shown as 4h11'.
            int secondsOfUse = mProgressStatus * 265;
            // The hours form pads minutes to two digits; for example, 14 h 5 min prints as 14h05'.
            if (secondsOfUse >= 3600) {
                int h = secondsOfUse / 3600;
                int m = (secondsOfUse - (h * 3600)) / 60;
                if (m < 10) {
                    time_use.setText(h + "h0" + m + "'");
                } else {
                    time_use.setText(h + "h" + m + "'");
                }
            }
            // Applies at 13% or less (13 × 265 = 3445 s), where only minutes show; for example, 2%
            // gives 530 s, printed as 08'.
            if (secondsOfUse < 3600) {
                int m = secondsOfUse / 60;
                if (m < 10) {
                    time_use.setText("0" + m + "'");
                } else {
                    time_use.setText(m + "'");
                }
            }

            // Only STATUS_CHARGING counts as charging. Full, not charging and unknown all take the
            // else branch, which hides the charging icon and stops the animation.
            int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
            /*charging*/

            if (status == BatteryManager.BATTERY_STATUS_CHARGING) {
                connectCharger = true;
                txt_per.setVisibility(View.GONE);
                charging.setVisibility(View.VISIBLE);
                // showAnimation cancels and restarts the timer, so without this check every
                // charging broadcast would restart the wave from the bottom.
                if (animationPending) {
                    showAnimation();
                }
            } else {
                connectCharger = false;
                animationPending = false;
                txt_per.setVisibility(View.VISIBLE);
                charging.setVisibility(View.GONE);
                if (countDown != null) {
                    countDown.cancel();
                }
            }

            if (status == BatteryManager.BATTERY_STATUS_DISCHARGING) {
                animationPending = false;
                if (countDown != null) {
                    countDown.cancel();
                }
            }

            /*information device*/
            boolean present = intent.getBooleanExtra(BatteryManager.EXTRA_PRESENT, false);
            String technology = intent.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY);
            int plugged = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1);
            int scale_i = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
            int health = intent.getIntExtra(BatteryManager.EXTRA_HEALTH, 0);
            int status_i = intent.getIntExtra(BatteryManager.EXTRA_STATUS, 0);
            int rawlevel = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
            int voltage = intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0);
            // This key is not a BatteryManager constant; when the broadcast lacks it, the label
            // shows false.
            boolean fastCharge_boolean = intent.getBooleanExtra("fastcharge_status", false);
            int temperature = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0);

            // Labels are filled only when a battery is reported present; otherwise each one shows
            // a dash.
            if (present) {
                int level = 0;
                // Guards the division, so a missing level or a non-positive scale leaves 0%;
                // integer math truncates, so 2 of scale 3 gives 66.
                if (rawlevel >= 0 && scale_i > 0) {
                    level = (rawlevel * 100) / scale_i;
                }
                lblBatteryLevel.setText(level + "%");
                lblBatteryType.setText(technology);
                lblBatterySource.setText(getPlugTypeResultString(plugged));
                // EXTRA_VOLTAGE is in millivolts, so 4123 shows as 4.123 V.
                lblBatteryVoltage.setText(" " + (float) voltage / 1000 + " V");
                lblBatteryStatus.setText(getStatusResultString(status_i));
                lblBatteryHealth.setText(getHealthResultString(health));
                lblFastCharging.setText(" " + fastCharge_boolean);

                // EXTRA_TEMPERATURE is in tenths of a degree Celsius; for example, 250 gives 25.0
                // C and 77.0 F.
                float battTemp = temperature / 10.0f;
                float battTempF = battTemp * 1.8f + 32f;
                lblBatteryTemp.setText(" " + battTemp + " C / " + battTempF + " F");
            } else {
                lblBatteryLevel.setText("-");
                lblBatteryType.setText("-");
                lblBatterySource.setText("-");
                lblBatteryTemp.setText("-");
                lblBatteryVoltage.setText("-");
                lblBatteryStatus.setText("-");
                lblBatteryHealth.setText("-");
                lblFastCharging.setText("-");
            }
        }
    };

    /**
     * (Re)starts countDown: each tick raises the wave from the battery level towards full, and a
     * finished round starts over until countDown is cancelled.
     */
    public void showAnimation() {
        // Cancelling first keeps one timer running, since charging broadcasts, the power receiver
        // and the timer's own onFinish all lead here.
        if (countDown != null) {
            countDown.cancel();
        }
        // Each round lasts 2000 ms and ticks every 50 ms.
        countDown = new CountDownTimer(2000, 50) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Ticks do nothing until the battery receiver has created a drawable.
                if (mWaveDrawable != null) {
                    int from = mProgressStatus * 100;
                    // Moves the level linearly from the battery level to 10000; for example, from
                    // 5000 with 1000 ms left gives 5000 + 5000 × 1000 / 2000 = 7500.
                    mWaveDrawable.setLevel(from + (int) ((10000 - from) * (2000 - millisUntilFinished) / 2000));
                }
            }

            @Override
            public void onFinish() {
                start();
            }
        };
        countDown.start();
    }

    /**
     * Unregisters the two receivers and stops the animation; MainActivity calls it when it is
     * destroyed.
     */
    public void onDestroy() {
        // Each receiver must be unregistered from the context it was registered on: the
        // application context for the battery receiver and the activity for the power receiver.
        context.unregisterReceiver(mBatInfoReceiver);
        activity.unregisterReceiver(powerConnectionReceiver);
        if (countDown != null) {
            countDown.cancel();
        }
    }

    /**
     * Registers two receivers until onDestroy and wires the optimize and start-charge buttons.
     */
    public MainView(Activity activity) {
        super(activity);
        context = activity;
        textView_optimize = activity.findViewById(R.id.optimize);
        bAdapter = BluetoothAdapter.getDefaultAdapter();
        // The first call binds the activity's own annotated fields; the second fills this object's
        // @BindView fields from the activity's views through MainView_ViewBinding.
        ButterKnife.bind(activity);
        ButterKnife.bind(this, activity);
        context = activity.getApplicationContext();


        /*BATTERY*/
        IntentFilter filter_battery = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        // ACTION_BATTERY_CHANGED is sticky, so registering delivers the current state at once and
        // fills the screen without waiting for a change.
        context.registerReceiver(mBatInfoReceiver, filter_battery);

        /*CHARGE*/
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_POWER_CONNECTED);
        filter.addAction(Intent.ACTION_POWER_DISCONNECTED);
        activity.registerReceiver(powerConnectionReceiver, filter);

        /*
         * Onclick optimize
         * */
        textView_optimize.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // A new dialog is built on each click; each switch stores its choice under the key
                // that run later reads, and run treats a missing key as on.
                final DialogOptimize dialogOptimize = new DialogOptimize(activity);
                dialogOptimize.setOnClickOptimize(new DialogOptimize.OnClickOptimize() {

                    @Override
                    public void onClickWifi(boolean isOnWifi) {
                        if (isOnWifi) {
                            PreferenceManager.getDefaultSharedPreferences(context)
                                    .edit()
                                    .putBoolean("wifi", true)
                                    .apply();
                        } else {
                            PreferenceManager.getDefaultSharedPreferences(context)
                                    .edit()
                                    .putBoolean("wifi", false)
                                    .apply();
                        }
                    }

                    @Override
                    public void onClickBluetooth(boolean isOnBluetooth) {
                        if (isOnBluetooth) {
                            PreferenceManager.getDefaultSharedPreferences(context)
                                    .edit()
                                    .putBoolean("bluetooth", true)
                                    .apply();
                        } else {
                            PreferenceManager.getDefaultSharedPreferences(context)
                                    .edit()
                                    .putBoolean("bluetooth", false)
                                    .apply();
                        }
                    }

                    @Override
                    public void onClickClearRAM(boolean isOnRam) {
                        if (isOnRam) {
                            PreferenceManager.getDefaultSharedPreferences(context)
                                    .edit()
                                    .putBoolean("ram", true)
                                    .apply();
                        } else {
                            PreferenceManager.getDefaultSharedPreferences(context)
                                    .edit()
                                    .putBoolean("ram", false)
                                    .apply();
                        }
                    }

                    @Override
                    public void onClickRotation(boolean isOnRotation) {
                        if (isOnRotation) {
                            PreferenceManager.getDefaultSharedPreferences(context)
                                    .edit()
                                    .putBoolean("rotation", true)
                                    .apply();
                        } else {
                            PreferenceManager.getDefaultSharedPreferences(context)
                                    .edit()
                                    .putBoolean("rotation", false)
                                    .apply();
                        }
                    }

                    @Override
                    public void onClickReduceBrightness(boolean isOnBright) {
                        if (isOnBright) {
                            PreferenceManager.getDefaultSharedPreferences(context)
                                    .edit()
                                    .putBoolean("bright", true)
                                    .apply();
                        } else {
                            PreferenceManager.getDefaultSharedPreferences(context)
                                    .edit()
                                    .putBoolean("bright", false)
                                    .apply();
                        }
                    }

                    @Override
                    public void onClickBackground() {
                        // Only closes the dialog; choices already made stay stored.
                        DialogUtils.close_dialog(dialogOptimize);

                    }
                });

                DialogUtils.show_dialog(dialogOptimize);
            }
        });

        /*
         * Onclick start charge
         * */

        start_charge.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // Takes the same path as answering YES in the power-connected prompt.
                optimizeForFastCharging();
            }
        });


    }

    private BroadcastReceiver powerConnectionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();

            // connectCharger reflects the last battery broadcast, not this event, so on disconnect
            // the animation may restart here and then be cancelled just below.
            if (connectCharger) {
                showAnimation();
            }

            if (action.equals(Intent.ACTION_POWER_CONNECTED)) {
                Toast.makeText(context, "Power Connected !!", Toast.LENGTH_SHORT).show();
                // May show a prompt or optimize at once; the animation restarts after it either
                // way.
                startChargingPreferences();
                showAnimation();
            } else if (action.equals(Intent.ACTION_POWER_DISCONNECTED)) {
                Toast.makeText(context, "Power Disconnected !!", Toast.LENGTH_SHORT).show();
                // Puts back whatever save_state stored when optimization ran.
                load_state();
                if (countDown != null) {
                    countDown.cancel();
                }
            }
        }
    };

    /**
     * Reads the int "showAnimation" from the "value" preferences file, defaulting to 1. A value of
     * 1 asks before optimizing, 3 optimizes straight away, and any other value does nothing.
     */
    private void startChargingPreferences() {
        SharedPreferences pre = activity.getSharedPreferences("value", Context.MODE_PRIVATE);
        int value = pre.getInt("showAnimation", 1);

        switch (value) {
            case 1: {
                final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setMessage("Start optimize device for fast charging?");
                builder.setNegativeButton("YES", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        optimizeForFastCharging();
                    }
                });

                builder.setPositiveButton("NO", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

                builder.show();
                break;
            }

            case 3:
                optimizeForFastCharging();
                break;

            default:
                break;
        }
    }

    /**
     * From API 23 on, settings can be written only with the write-settings grant. Without it, the
     * user is sent to the grant screen and nothing changes until a later attempt. Older versions
     * go straight to saving and running.
     */
    private void optimizeForFastCharging() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSystemWritePermission()) {
                // save_state must come before run, or the optimized values would be stored as the
                // ones to restore.
                save_state();
                run();
            } else {
                openAndroidPermissionsMenu();
            }
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            save_state();
            run();
        }
    }

    /**
     * Restores Wi-Fi, Bluetooth, brightness and rotation from the keys save_state wrote, then
     * removes those keys.
     */
    private void load_state() {
        //load state wifi
        boolean wifi_old;
        // Nothing is restored unless save_state stored the settings. A Bluetooth state missing
        // because there was no adapter falls back to on.
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(activity);
        if (pref.contains("state_wifi")) {
            wifi_old = pref.getBoolean("state_wifi", true);
        } else {
            return;
        }

        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        try {
            // A failure here is only logged, so Bluetooth, brightness and rotation are still
            // restored.
            wifiManager.setWifiEnabled(wifi_old);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // load bluetooth
        boolean bluetooth_old;
        if (pref.contains("state_bluetooth")) {
            bluetooth_old = pref.getBoolean("state_bluetooth", true);
        } else {
            bluetooth_old = true;
        }

        BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // A device with no adapter skips Bluetooth.
        if (mBluetoothAdapter != null) {
            if (bluetooth_old) {
                mBluetoothAdapter.enable();
            } else {
                mBluetoothAdapter.disable();
            }
        }

        // load bright

        int bright_old = 1;
        if (pref.contains("state_bright")) {
            bright_old = pref.getInt("state_bright", 1);
        }

        // Writing Settings.System needs the write-settings grant on API 23+; without it brightness
        // and rotation are left as they are.
        boolean canWrite = Build.VERSION.SDK_INT < Build.VERSION_CODES.M || checkSystemWritePermission();
        if (canWrite) {
            Settings.System.putInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, bright_old);
        }

        // load rotation
        int rotation_old = 1;
        if (pref.contains("state_rotation")) {
            rotation_old = pref.getInt("state_rotation", 1);
        }

        if (canWrite) {
            Settings.System.putInt(activity.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, rotation_old);
        }

        // Restored once; the next save_state stores the settings afresh.
        pref.edit().remove("state_wifi").remove("state_bluetooth").remove("state_bright")
                .remove("state_rotation").apply();
    }

    private void save_state() {
        // Settings saved by an earlier run are kept until load_state restores them, so a second
        // run does not store the optimized values in their place.
        if (PreferenceManager.getDefaultSharedPreferences(context).contains("state_wifi")) {
            return;
        }
        // The Wi-Fi key is written first and also marks that a saved set exists; the check above
        // and load_state both look for it.
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        if (wifiManager.isWifiEnabled()) {
            PreferenceManager.getDefaultSharedPreferences(context)
                    .edit()
                    .putBoolean("state_wifi", true)
                    .apply();
        } else {
            PreferenceManager.getDefaultSharedPreferences(context)
                    .edit()
                    .putBoolean("state_wifi", false)
                    .apply();
        }

        //save bluetooth
        if (bAdapter != null) {
            if (!bAdapter.isEnabled()) {
                PreferenceManager.getDefaultSharedPreferences(context)
                        .edit()
                        .putBoolean("state_bluetooth", false)
                        .apply();
            } else if (bAdapter.isEnabled()) {
                PreferenceManager.getDefaultSharedPreferences(context)
                        .edit()
                        .putBoolean("state_bluetooth", true)
                        .apply();
            }
        }

        //save bright
        int bright = Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 0);
        // Brightness is stored as read, or 0 if the setting cannot be read.
        PreferenceManager.getDefaultSharedPreferences(context)
                .edit()
                .putInt("state_bright", bright)
                .apply();

        //save rotation
        int rotation = Settings.System.getInt(activity.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0);
        // Only a value of exactly 1 counts as auto-rotate on; anything else is stored as 0.
        if (rotation == 1) {
            PreferenceManager.getDefaultSharedPreferences(context)
                    .edit()
                    .putInt("state_rotation", 1)
                    .apply();
        } else {
            PreferenceManager.getDefaultSharedPreferences(context)
                    .edit()
                    .putInt("state_rotation", 0)
                    .apply();
        }
    }

    /**
     * Runs each step whose dialog switch is on, treating a missing key as on. The steps turn Wi-Fi
     * off, turn Bluetooth off, kill other apps' background processes, set brightness to 30 and
     * turn off auto-rotate. The toast then shows whichever steps ran.
     */
    private void run() {

        // Wi-fi
        boolean wifi = PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("wifi", true);
        if (wifi) {
            WifiManager wifiManager = (WifiManager) activity.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            wifiManager.setWifiEnabled(false);
        }

        //Bluetooth
        boolean bluetooth = PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("bluetooth", true);
        if (bluetooth) {
            if (bAdapter != null) {
                bAdapter.disable();
            }
        }

        //clear ram
        boolean ramlimit = PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("ram", true);
        if (ramlimit) {
            ActivityManager am = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> procInfo = am.getRunningAppProcesses();

            for (int i = 0; i < procInfo.size(); i++) {
                // Skips this app's own process so that it is not passed to
                // killBackgroundProcesses.
                if (!procInfo.get(i).processName.equals(context.getPackageName())) {
                    am.killBackgroundProcesses(procInfo.get(i).processName);
                }
            }
        }

        //Bright
        boolean bright = PreferenceManager.getDefaultSharedPreferences(context).getBoolean("bright", true);
        if (bright) {
            // SCREEN_BRIGHTNESS uses a 0 to 255 scale, so 30 is near the dim end.
            Settings.System.putInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 30);
        }


        // Rotation
        boolean rotation = PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("rotation", true);
        if (rotation) {
            // A value of 0 turns auto-rotate off.
            Settings.System.putInt(activity.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0);
        }

        Toast.makeText(context, "Successfully optimized for charging !!", Toast.LENGTH_LONG).show();
    }


    /**
     * Below API 23 this returns false, so optimizeForFastCharging handles old versions separately.
     */
    private boolean checkSystemWritePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (Settings.System.canWrite(activity)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Opens the system screen where the user grants write-settings access; optimization runs only
     * on a later attempt after the grant.
     */
    private void openAndroidPermissionsMenu() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
            // The package: URI opens the screen for this app rather than the list of all apps.
            intent.setData(Uri.parse("package:" + activity.getPackageName()));
            activity.startActivity(intent);
        }
    }

    /**
     * Maps EXTRA_HEALTH to a label; codes not listed, including the default 0 used when the extra
     * is missing, show Unknown.
     */
    private String getHealthResultString(int health) {
        String batteryHealth = "Unknown";
        switch (health) {
            case BatteryManager.BATTERY_HEALTH_DEAD:
                // Battery is dead.
                batteryHealth = "Dead";
                break;
            case BatteryManager.BATTERY_HEALTH_GOOD:
                // Battery is in good health.
                batteryHealth = "Good";
                break;
            case BatteryManager.BATTERY_HEALTH_OVERHEAT:
                // Battery is overheating.
                batteryHealth = "Over Heat";
                break;
            case BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE:
                batteryHealth = "Over Voltage";
                break;
            case BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE:
                batteryHealth = "Failure";
                break;
        }
        return batteryHealth;
    }

    /**
     * Only AC and USB are named; wireless, unplugged (0) and the default -1 all show Unknown.
     */
    private String getPlugTypeResultString(int plugged) {
        String plugType = "Unknown";
        switch (plugged) {
            case BatteryManager.BATTERY_PLUGGED_AC:
                plugType = "AC";
                break;
            case BatteryManager.BATTERY_PLUGGED_USB:
                plugType = "USB";
                break;
        }
        return plugType;
    }

    /**
     * STATUS_UNKNOWN and the default 0 used when the extra is missing fall through to Unknown.
     */
    private String getStatusResultString(int status) {
        String batteryStatus = "Unknown";
        switch (status) {
            case BatteryManager.BATTERY_STATUS_CHARGING:
                batteryStatus = "Charging";
                break;
            case BatteryManager.BATTERY_STATUS_DISCHARGING:
                batteryStatus = "Discharging";
                break;
            case BatteryManager.BATTERY_STATUS_FULL:
                batteryStatus = "Full";
                break;
            case BatteryManager.BATTERY_STATUS_NOT_CHARGING:
                batteryStatus = "Not Charging";
                break;
        }
        return batteryStatus;
    }

}
