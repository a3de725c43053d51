/*
 * Hosts a two-tab screen whose toolbar titles it "Event List" and whose tabs swap a list fragment
 * and a calendar fragment into fragment_container. onCreate inflates the layout, binds the views,
 * sets up the toolbar and tabs, then loads the first tab's content. Every tab selection goes
 * through loadTabContent, which builds a new fragment for that position and replaces whatever the
 * container held.
 */
package com.tordania.stream.tvrakyat.apps.ui.kegiatan;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.tordania.stream.tvrakyat.apps.Injector;
import com.tordania.stream.tvrakyat.apps.R;
import com.tordania.stream.tvrakyat.apps.ui.BaseActivityWithToolbar;
import com.tordania.stream.tvrakyat.apps.widget.HasBasicToolbar;
import com.tordania.stream.tvrakyat.apps.widget.ToolbarBasicView;

public class KegiatanActivity extends BaseActivityWithToolbar implements HasBasicToolbar {

    /**
     * These strings are the visible tab labels; setupTab adds them in this order.
     */
    public static final String TAB_EVENT = "EVENT";
    public static final String TAB_CALENDAR = "CALENDAR";

    /**
     * The positions must match the order in which setupTab adds the tabs: EVENT first at 0,
     * CALENDAR second at 1.
     */
    private static final int TAB_EVENT_POSITION = 0;
    private static final int TAB_CALENDAR_POSITION = 1;

    private int lastPosition = 0;

    @Override
    public String getPageTitle() {
        return "Event List";
    }

    @Bind(R.id.toolbar)
    ToolbarBasicView toolbar;

    @Bind(R.id.tab_layout)
    TabLayout tabLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kegiatan_list);
        // Binding has to follow setContentView so the ids can be found, and precede setupToolbar,
        // which would otherwise receive a null toolbar.
        ButterKnife.bind(this);
        Injector.obtain(this).inject(this);
        setupToolbar(toolbar);
        toolbar.setHasToolbarCallback(this);
        toolbar.setTitleLabel(getPageTitle());
        setupTab();
        // TabLayout selects the first tab added while the listener is still unset, so no callback
        // fires for it and the first tab's content is loaded here directly.
        loadTabContent(TAB_EVENT_POSITION);
    }

    private void setupTab() {
        tabLayout.addTab(tabLayout.newTab().setText(TAB_EVENT));
        tabLayout.addTab(tabLayout.newTab().setText(TAB_CALENDAR));
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                loadTabContent(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            // A reselected tab is left as it is, so tapping the current tab does not rebuild its
            // fragment.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * A position other than 0 or 1 returns before lastPosition or the container changes. Each
     * valid call builds a new fragment, so switching back to a tab fetches its data again.
     */
    private void loadTabContent(int pos) {
        Fragment loadedFragment = null;
        switch (pos) {
            case TAB_EVENT_POSITION:
                loadedFragment = new KegiatanFragment();
                break;
            case TAB_CALENDAR_POSITION:
                loadedFragment = new KegiatanCalendarFragment();
                break;
            default:
                return;
        }
        lastPosition = pos;

        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fragment_container, loadedFragment)
                .commit();
    }


}
