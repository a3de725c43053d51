package com.tordania.stream.tvrakyat.apps;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tordania.stream.tvrakyat.apps.ui.splash.SplashNewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import stubserver.StubServer;

/**
 * The app's start command (README), not a test: starts the stub server, points the app at it,
 * launches the launcher activity and follows each screen it opens by itself, printing the
 * activity name and visible texts and writing a PNG of it under target/. The pixels need
 * Robolectric's native graphics, which the README's command turns on.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    /** Real time to wait on a screen for the next one: the splash sleeps 3 s after its images. */
    private static final long WAIT_MS = 8000;

    @Test
    public void start() throws Exception {
        StubServer server = StubServer.start(0);
        System.setProperty("tvrakyat.api.url", server.url());
        System.setProperty("tvrakyat.ongkir.url", server.url());
        try {
            Intent next = new Intent(RuntimeEnvironment.getApplication(), SplashNewActivity.class);
            for (int screen = 1; next != null; screen++) {
                Activity activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                        .asSubclass(Activity.class), next).setup().get();
                // Network replies and image loads come from real threads; the looper clock is moved
                // along with real time, so delayed messages (e.g. Picasso's batching) are delivered.
                next = null;
                for (long end = System.currentTimeMillis() + WAIT_MS; next == null && System.currentTimeMillis() < end; ) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                    Thread.sleep(100);
                    next = shadowOf(activity).getNextStartedActivity();
                    if (next != null && next.getComponent() == null) next = null;
                }
                show(screen, activity);
            }
        } finally {
            server.stop();
        }
    }

    private static void show(int screen, Activity activity) throws Exception {
        String name = activity.getClass().getSimpleName();
        System.out.println("== Screen " + screen + ": " + activity.getClass().getName());
        View root = activity.getWindow().getDecorView();
        printTexts(root);
        if (ShadowToast.getTextOfLatestToast() != null) System.out.println("   toast: " + ShadowToast.getTextOfLatestToast());
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target", "screen-" + screen + "-" + name + ".png");
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   screenshot: " + png.getPath());
    }

    private static void printTexts(View view) {
        if (!view.isShown()) return;
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            CharSequence shown = text.getText().length() > 0 ? text.getText() : text.getHint();
            if (shown != null && shown.length() > 0) System.out.println("   " + shown);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i));
        }
    }
}
