package co.pellevo.fastbatterycharger;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

import co.pellevo.fastbatterycharger.Home.MainActivity;
import co.pellevo.fastbatterycharger.Service.Implement.DataService;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void launchShowsMainScreenBoundAndInjected() throws Exception {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);

        BaseLeftMenuActivity base = activity;
        assertSame(activity.findViewById(R.id.drawer_layout), base.drawer);
        assertSame(activity.findViewById(R.id.toolbar), base.toolbar);
        assertSame(activity.findViewById(R.id.nav_view), base.navigationView);
        assertSame(activity.findViewById(R.id.list_slidermenu), base.mDrawerList);
        Field dataService = MainActivity.class.getDeclaredField("dataService");
        dataService.setAccessible(true);
        assertTrue(dataService.get(activity) instanceof DataService);
        assertTrue(activity.findViewById(R.id.optimize).hasOnClickListeners());
        assertTrue(activity.findViewById(R.id.start_charge).hasOnClickListeners());
    }
}
