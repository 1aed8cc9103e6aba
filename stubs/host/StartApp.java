/*
 * The start host (stands in for a phone): starts the server stand-ins (stubserver.Stubs), launches
 * MainActivity under Robolectric as the launcher would, lets the network calls come back, then writes what the
 * screen shows: <build dir>/start/screenshot.png (the decor view drawn by Robolectric's native graphics) and
 * <build dir>/start/screen.txt (the text of every shown TextView, one per line).
 * Run: mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import garlelia.com.consultancymanageradmin.Activity.MainActivity;
import stubserver.Stubs;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w360dp-h1800dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Stubs.start();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The client profile, images and the store check arrive on other threads and post back to the main looper.
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));

        File dir = new File(System.getProperty("start.dir", "target/start"));
        dir.mkdirs();
        File screenshot = new File(dir, "screenshot.png");
        try (FileOutputStream out = new FileOutputStream(screenshot)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        List<String> texts = new ArrayList<>();
        collectTexts(decor, texts);
        File screen = new File(dir, "screen.txt");
        Files.write(screen.toPath(), texts, StandardCharsets.UTF_8);
        System.out.println("Started MainActivity: " + screenshot.getAbsolutePath() + ", " + screen.getAbsolutePath());
    }

    private static void collectTexts(View view, List<String> texts) {
        if (!view.isShown()) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) texts.add(text.toString().replace('\n', ' ').trim());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collectTexts(group.getChildAt(i), texts);
        }
    }
}
