package com.tordania.stream.tvrakyat.apps.ui.home;

import com.tordania.stream.tvrakyat.apps.ui.MainActivity;

/**
 * The main screen under the name the home fragments also test for.
 */
public class StreamActivity extends MainActivity {
}
