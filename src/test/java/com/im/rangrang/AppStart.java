/*
 * Runs one cold start of the app the way a launcher would. It starts the server through
 * TestSupport.server(), resolves and starts the activity the manifest marks MAIN/LAUNCHER, answers
 * the privacy dialog if one is showing, and then renders whichever window ends up in front. That
 * window becomes a 1080x1920 PNG and a list of its texts. Control passes through the TestSupport
 * helpers in a fixed order: start, latestDialog, settle, next, then texts.
 */
package com.im.rangrang;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

/**
 * The start: does the host's part and no more. Starts the server stand-in, points the app's setting
 * at it, launches the manifest's MAIN/LAUNCHER activity, answers the privacy dialog
 * (-Dstart.consent=agree|disagree, default agree), follows the app to the screen it opens and
 * writes target/start/screen.png and target/start/texts.txt.
 * Run: mvn -B test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(TestSupport.Runner.class)
public class AppStart {

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void start() throws Exception {
        // Runs before any activity starts so the app's startup code can already reach the server;
        // the return value is not needed here.
        TestSupport.server();
        // setPackage limits resolution to this app's own manifest entries; the get(0) below takes
        // the first match and throws if none is declared.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launcher, 0).get(0);
        // Setting the resolved component makes the intent explicit, so TestSupport.start builds
        // exactly that activity.
        launcher.setClassName(info.activityInfo.packageName, info.activityInfo.name);
        Activity activity = TestSupport.start(launcher);
        Dialog dialog = TestSupport.latestDialog();
        View screen = activity.getWindow().getDecorView();
        // With no dialog, or one already dismissed, the launched activity's own window is what
        // gets captured.
        if (dialog != null && dialog.isShowing()) {
            // Any value other than the exact string "disagree", including a misspelling, counts as
            // agreement.
            boolean agree = !"disagree".equals(System.getProperty("start.consent", "agree"));
            // When the store cannot load, agree is never clicked and the dialog's own window is
            // drawn instead of the next screen.
            if (agree && !TestSupport.storeLoads()) {
                System.out.println("start: ObjectBox 2.9.1 has no native library for this machine, so the"
                        + " consent (which opens the store) stops here; the screen is the privacy dialog");
                screen = dialog.getWindow().getDecorView();
            } else {
                // After disagree, the launched activity stays the screen; only agree follows the
                // app to its next activity, with a longer settle for that screen to load.
                dialog.findViewById(agree ? R.id.btnAgree : R.id.btnDisagree).performClick();
                TestSupport.settle(500);
                if (agree) {
                    activity = TestSupport.next(activity);
                    TestSupport.settle(1500);
                }
                screen = activity.getWindow().getDecorView();
            }
        }
        File out = new File("target/start");
        out.mkdirs();
        // Measuring and laying out by hand at a fixed phone size gives the detached view tree real
        // bounds; without this, draw would paint into a zero-sized area.
        screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // PNG is lossless, so the quality argument of 100 has no effect. The try block closes the
        // stream even if compress throws.
        try (FileOutputStream png = new FileOutputStream(new File(out, "screen.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        List<String> texts = TestSupport.texts(screen);
        // Writes one text per line, in UTF-8 so that non-ASCII labels survive.
        Files.write(new File(out, "texts.txt").toPath(), texts, StandardCharsets.UTF_8);
        System.out.println("start: " + activity.getClass().getSimpleName() + " finishing=" + activity.isFinishing()
                + " texts=" + texts);
    }
}
