/*
 * Starts the main screen: sets the layout, fills the injected data service through the Dagger
 * component, and hands the screen to MainView. On destroy, MainView is shut down before the
 * activity itself.
 */
package co.pellevo.fastbatterycharger.Home;

import android.os.Bundle;

import javax.inject.Inject;

import co.pellevo.fastbatterycharger.BaseLeftMenuActivity;
import co.pellevo.fastbatterycharger.DI.DaggerGeneralComponent;
import co.pellevo.fastbatterycharger.R;
import co.pellevo.fastbatterycharger.Service.Interface.IDataService;

public class MainActivity extends BaseLeftMenuActivity {
    @Inject
    IDataService dataService;

    MainView mainView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        DaggerGeneralComponent.create().Inject(this);
        // MainView binds the layout's views, so it is built after setContentView.
        mainView = new MainView(this);
    }

    @Override
    protected void onDestroy() {
        // MainView is shut down first; afterwards MainActivityTest expects no receiver left for
        // battery or power-connected intents.
        mainView.onDestroy();
        super.onDestroy();
    }
}
