package com.tordania.stream.tvrakyat.apps.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.tordania.stream.tvrakyat.apps.R;
import com.tordania.stream.tvrakyat.apps.ui.file.FIleActivity;
import com.tordania.stream.tvrakyat.apps.ui.home.ChatFragment;
import com.tordania.stream.tvrakyat.apps.ui.home.RadioNewFragment;
import com.tordania.stream.tvrakyat.apps.ui.home.SteramFragmnet;
import com.tordania.stream.tvrakyat.apps.ui.kegiatan.KegiatanActivity;
import com.tordania.stream.tvrakyat.apps.ui.location.ListLocationActivity;
import com.tordania.stream.tvrakyat.apps.ui.news.NewsFragment;
import com.tordania.stream.tvrakyat.apps.ui.shop.ShopCategoryListActivity;
import com.tordania.stream.tvrakyat.apps.ui.video.VideoListFragment;
import com.tordania.stream.tvrakyat.apps.utils.UserTab;

import io.vov.vitamio.widget.VideoView;

import java.util.ArrayList;
import java.util.List;

/**
 * The hub. NewMainActivity sets up the drawer, the first channel and the poll; this adds the video
 * view, the header text, the tab bar and one-tap entries to the shop, events, locations and files.
 */
public class MainActivity extends NewMainActivity {
    public static final String TAB_NEWS = "NEWS";
    public static final String TAB_VIDEO = "VIDEO";

    // Positions match the tab order and what SettingsFragment passes: 0 for a channel, 2 for radio.
    public static final int TAB_SREAM_POSITION = 0;
    private static final int TAB_CHAT_POSITION = 1;
    public static final int TAB_RADIO_POSITION = 2;
    private static final int TAB_NEWS_POSITION = 3;
    private static final int TAB_VIDEO_POSITION = 4;

    View videoContainer;
    VideoView videoView;
    TextView videoTitle;
    TextView headerText;
    TabLayout tabLayout;
    List<UserTab> userTabList;
    /**
     * Channel shown by the Streaming tab; NewMainActivity starts with this one.
     */
    private String channel = "TV Komunitas";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        videoContainer = findViewById(R.id.video_container);
        videoView = (VideoView) findViewById(R.id.video_view);
        videoTitle = (TextView) findViewById(R.id.video_title);
        headerText = (TextView) findViewById(R.id.header_text);
        tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        createTab();
        setupTab();
    }

    private void createTab() {
        userTabList = new ArrayList<>();
        userTabList.add(new UserTab(TAB_SREAM_POSITION, TAB_STREAMING, android.R.drawable.ic_media_play));
        userTabList.add(new UserTab(TAB_CHAT_POSITION, TAB_CHAT, android.R.drawable.sym_action_chat));
        userTabList.add(new UserTab(TAB_RADIO_POSITION, TAB_RADIO, R.drawable.ic_radio));
        userTabList.add(new UserTab(TAB_NEWS_POSITION, TAB_NEWS, R.drawable.ic_update_icon));
        userTabList.add(new UserTab(TAB_VIDEO_POSITION, TAB_VIDEO, android.R.drawable.ic_menu_slideshow));
    }

    private void setupTab() {
        for (int i = 0; i < userTabList.size(); i++) {
            tabLayout.addTab(tabLayout.newTab().setIcon(userTabList.get(i).icon).setText(userTabList.get(i).name));
        }
        // Attached after the tabs are added, so the first tab's automatic selection loads nothing:
        // NewMainActivity has already loaded the first channel.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                loadTabContent(tab.getPosition(), channel);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Replaces fragment_container with the tab's fragment and closes the drawer. A call for a tab
     * that is not selected selects it, and the tab listener then loads it.
     */
    public void loadTabContent(int position, String channel) {
        drawerLayout.closeDrawer(Gravity.START);
        if (position == TAB_SREAM_POSITION) {
            this.channel = channel;
        }
        TabLayout.Tab tab = tabLayout.getTabAt(position);
        if (tab != null && !tab.isSelected()) {
            tab.select();
            return;
        }
        Fragment fragment;
        switch (position) {
            case TAB_CHAT_POSITION:
                fragment = new ChatFragment();
                break;
            case TAB_RADIO_POSITION:
                fragment = new RadioNewFragment();
                break;
            case TAB_NEWS_POSITION:
                fragment = new NewsFragment();
                break;
            case TAB_VIDEO_POSITION:
                fragment = new VideoListFragment();
                break;
            default:
                fragment = SteramFragmnet.newInstance(channel);
                break;
        }
        // Fragments that show video or set their own header do so once their view is created.
        setVideoViewVisible(false);
        setHeaderText(userTabList.get(position).name);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, fragment)
                .commit();
    }

    /**
     * Hiding the video also stops it, so it does not play on behind another tab.
     */
    public void setVideoViewVisible(boolean visible) {
        if (!visible) {
            videoView.stopPlayback();
        }
        videoContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void playVideo(String title, String url) {
        videoTitle.setText(title);
        videoView.setVideoPath(url);
        videoView.requestFocus();
        videoView.start();
    }

    public void setHeaderText(String text) {
        headerText.setText(text);
    }

    /**
     * android:onClick of the four entry buttons in activity_main_new.
     */
    public void onEntryClick(View v) {
        int id = v.getId();
        Class<?> screen = id == R.id.shop_button ? ShopCategoryListActivity.class
                : id == R.id.kegiatan_button ? KegiatanActivity.class
                : id == R.id.location_button ? ListLocationActivity.class
                : FIleActivity.class;
        startActivity(new Intent(this, screen));
    }
}
