/*
 * Launches MetronomeBeatsActivity under native graphics, draws its decor view into a bitmap the
 * size of the window, and writes it as PNG under target.
 */
package com.melvario.metronome;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app as its host would: launches MetronomeBeatsActivity under Robolectric and saves a
 * picture of its window to target/metronome.png. -Dqualifiers=xlarge-land shows the tablet layout.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchExample {

    @Test
    public void launch() throws Exception {
        // The qualifiers system property selects the layout, and an empty value keeps
        // Robolectric's default device.
        RuntimeEnvironment.setQualifiers(System.getProperty("qualifiers", ""));
        MetronomeBeatsActivity activity =
                Robolectric.setupActivity(MetronomeBeatsActivity.class);
        View window = activity.getWindow().getDecorView();
        // ARGB_8888 keeps transparency, and the window's laid-out size sets the picture size.
        Bitmap picture = Bitmap.createBitmap(window.getWidth(), window.getHeight(),
                Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(picture));
        // The picture property can rename the output file; the target directory must already exist
        // for the stream to open.
        File file = new File("target", System.getProperty("picture", "metronome.png"));
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved " + file.getAbsolutePath());
    }
}
