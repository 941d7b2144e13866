/*
 * Launches an activity under Robolectric and follows the activity starts it makes. The screen that
 * ends on top is drawn to a bitmap and its view tree is dumped as text. main runs this class
 * through JUnitCore, start picks the first intent and follows the hops, launch builds each
 * activity from its intent, and dump writes one line per view.
 */
package com.smart.cloud.live;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import com.smart.server.ICloudServer;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.PrintWriter;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (see README): boots the app under Robolectric, launches the activity named by
 * -Drun.activity (default: the manifest's launcher) with the backend stand-in as its host, follows the activities it starts, and writes
 * target/screen.png and target/screen.txt of the activity then on top. Not a test: surefire's
 * name patterns skip it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    public static void main(String[] args) {
        // The backend stand-in; its URL goes into the app's host setting.
        System.out.println("Backend stand-in at " + ICloudServer.shared().url());
        // Running through JUnitCore gives start the Robolectric runner with the class's qualifiers
        // and graphics mode, which a plain call to start would lack.
        Result result = JUnitCore.runClasses(AppStart.class);
        result.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        String name = System.getProperty("run.activity", "");
        Intent intent;
        // With run.activity unset, the package's launcher intent is used; otherwise the property
        // is a class name resolved against this app's package.
        if (name.isEmpty()) {
            intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        } else {
            intent = new Intent().setComponent(new ComponentName(context, name));
        }
        Activity top = launch(intent);
        // At most five further activities are followed; the loop stops early once the top activity
        // has started nothing with an explicit component.
        for (int hop = 0; hop < 5; hop++) {
            // Idling first lets work posted during launch, such as a posted startActivity, run
            // before the started intent is read.
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(top).getNextStartedActivity();
            if (next == null || next.getComponent() == null) {
                break;
            }
            top = launch(next);
        }
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("On top: " + top.getClass().getName());
        View root = top.getWindow().getDecorView();
        // Bitmap.createBitmap rejects a zero width or height, so a decor view that was never laid
        // out still gets a 1 by 1 bitmap.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        try (PrintWriter out = new PrintWriter("target/screen.txt", "UTF-8")) {
            out.println("On top: " + top.getClass().getName());
            dump(root, 0, out);
        }
    }

    @SuppressWarnings("unchecked")
    private static Activity launch(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        System.out.println("Starting " + cls.getName());
        // setup takes the activity through create, start, resume and becoming visible, so its
        // window and views exist before drawing.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private static void dump(View view, int depth, PrintWriter out) {
        StringBuilder line = new StringBuilder("  ".repeat(depth)).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException e) {
                // An id with no resource entry makes the name lookup throw, so the raw number is
                // written instead.
                line.append(" #").append(view.getId());
            }
        }
        if (view instanceof TextView) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        // isShown also checks every ancestor's visibility, so a visible view inside a hidden
        // parent is written as hidden.
        line.append(view.isShown() ? " shown" : " hidden");
        out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dump(group.getChildAt(i), depth + 1, out);
            }
        }
    }
}
