package co.pellevo.fastbatterycharger;

import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.ListView;

import butterknife.BindView;

/**
 * Base of the screens shown inside the left-menu layout. The fields are filled by
 * BaseLeftMenuActivity_ViewBinding once the content view is set.
 */
public class BaseLeftMenuActivity extends AppCompatActivity {
    @BindView(R.id.drawer_layout)
    DrawerLayout drawer;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.nav_view)
    NavigationView navigationView;
    @BindView(R.id.list_slidermenu)
    ListView mDrawerList;
}
