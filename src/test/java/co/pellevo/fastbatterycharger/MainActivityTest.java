/*
 * Launches MainActivity under Robolectric. Checks that the left-menu views are bound, the data
 * service is injected and both buttons have click handlers. Also checks that destroying the
 * activity removes its battery and power receivers.
 */
package co.pellevo.fastbatterycharger;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import java.lang.reflect.Field;

import co.pellevo.fastbatterycharger.Home.MainActivity;
import co.pellevo.fastbatterycharger.Service.Implement.DataService;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void launchShowsMainScreenBoundAndInjected() throws Exception {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);

        // Read through the base type, where the bound fields are declared; each must be the very
        // view the layout holds.
        BaseLeftMenuActivity base = activity;
        assertSame(activity.findViewById(R.id.drawer_layout), base.drawer);
        assertSame(activity.findViewById(R.id.toolbar), base.toolbar);
        assertSame(activity.findViewById(R.id.nav_view), base.navigationView);
        assertSame(activity.findViewById(R.id.list_slidermenu), base.mDrawerList);
        // Reflection is needed because dataService is package-private in the Home package, which
        // this class is not in.
        Field dataService = MainActivity.class.getDeclaredField("dataService");
        dataService.setAccessible(true);
        assertTrue(dataService.get(activity) instanceof DataService);
        assertTrue(activity.findViewById(R.id.optimize).hasOnClickListeners());
        assertTrue(activity.findViewById(R.id.start_charge).hasOnClickListeners());
    }

    @Test
    public void destroyUnregistersReceivers() {
        // setup() runs the activity from create through resume, and destroy() then runs onDestroy.
        // After that, the application must hold no receiver for battery-changed or power-connected
        // intents.
        Robolectric.buildActivity(MainActivity.class).setup().destroy();

        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        assertFalse(app.hasReceiverForIntent(new Intent(Intent.ACTION_BATTERY_CHANGED)));
        assertFalse(app.hasReceiverForIntent(new Intent(Intent.ACTION_POWER_CONNECTED)));
    }
}
