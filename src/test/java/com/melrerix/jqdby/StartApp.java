/*
 * A single test method serves as a launcher. It starts StubServer on the port given by -Dport (0
 * if unset) and points the "jqdby.api" system property at it. It then builds whatever activity the
 * manifest's launch intent names and lays out its decor view at 1080x1920. collect gathers the
 * visible TextViews, which are sorted and printed. The same view tree is then drawn into a PNG.
 */
package com.melrerix.jqdby;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melrerix.jqdby.server.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import android.app.Activity;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's start (README): the stand-in back end on loopback, the API setting pointed at it, the
 * launcher activity built, its visible texts printed top to bottom and a PNG written
 * (-Dscreen=path, default target/start.png).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        StubServer server = StubServer.start(Integer.getInteger("port", 0));
        // Set before the activity is built, so anything the app reads from this property during
        // creation already sees the stub's URL.
        System.setProperty("jqdby.api", server.baseUrl());
        System.out.println("back end: " + server.baseUrl());
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        Backend.settle();
        View root = activity.getWindow().getDecorView();
        // These fixed EXACTLY specs give the tree the same 1080x1920 frame as the bitmap below, so
        // the positions used for sorting match the picture.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        System.out.println("screen: " + launcher.getSimpleName());
        List<TextView> texts = new ArrayList<>();
        collect(root, texts);
        texts.sort((a, b) -> {
            int[] pa = new int[2];
            int[] pb = new int[2];
            a.getLocationInWindow(pa);
            b.getLocationInWindow(pb);
            // Rows come first, then columns: a view at (500,100) sorts before one at (0,300),
            // because 100 < 300.
            return pa[1] != pb[1] ? Integer.compare(pa[1], pb[1]) : Integer.compare(pa[0], pb[0]);
        });
        for (TextView t : texts) {
            // An empty field such as a blank EditText prints its hint instead.
            CharSequence s = t.getText().length() > 0 ? t.getText() : t.getHint();
            if (s != null && s.length() > 0) {
                System.out.println("  " + s);
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        // Drawing yields real pixels only because the class runs in NATIVE graphics mode.
        root.draw(new Canvas(bitmap));
        String path = System.getProperty("screen", "target/start.png");
        try (FileOutputStream out = new FileOutputStream(path)) {
            // PNG is lossless, so the quality value 100 has no effect on it.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("picture: " + path);
        server.stop();
    }

    private static void collect(View v, List<TextView> into) {
        // A hidden or gone view is skipped together with all of its children, even those marked
        // visible.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        // Subclasses such as EditText and Button count as TextViews here.
        if (v instanceof TextView) {
            into.add((TextView) v);
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), into);
            }
        }
    }
}
