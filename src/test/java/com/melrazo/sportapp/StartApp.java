package com.melrazo.sportapp;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.app.Fragment;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start (README): the API replacement on 127.0.0.1, the app booted from its manifest in Robolectric with the
 * API setting pointing at it; prints where it landed and writes a PNG of the screen to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        AppHost host = new AppHost();
        try {
            // start() returns the activity the app landed on.
            Activity activity = host.start();
            Fragment fragment = host.visibleFragment();
            System.out.println("API replacement: " + host.server.url());
            System.out.println("Activity: " + activity.getClass().getName());
            System.out.println("Fragment: " + (fragment == null ? "none" : fragment.getClass().getName()));
            System.out.println("On screen: " + host.texts());
            View root = activity.getWindow().getDecorView();
            // createBitmap refuses a zero width or height, so an unmeasured window still gives a
            // 1×1 image.
            Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
                    Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // The path is relative to the working directory, and the target directory must already
            // exist.
            File png = new File("target/screen.png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                // PNG is lossless, so the quality argument of 100 has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screen: " + png.getAbsolutePath());
        } finally {
            // The host is stopped even when drawing or writing fails.
            host.stop();
        }
    }
}
