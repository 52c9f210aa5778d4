package com.torvanix.cashloan;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import stubserver.StandInServer;

/**
 * The start example (README): starts the stand-in server, launches the app's launcher activity,
 * runs the main looper until the first screen after the splash shows, prints it and saves
 * target/start.png; -Drun=second starts as a later run (the guide already seen). Run it with the README's start command; it is not part of the test suite.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartExample {
    @Test
    public void start() throws Exception {
        StandInServer server = AppHost.server();
        try {
            if ("second".equals(System.getProperty("run"))) {
                // -Drun=second: the guide was seen on an earlier run
                android.content.Context app = org.robolectric.RuntimeEnvironment.getApplication();
                app.getSharedPreferences("basic_params", 0).edit().putBoolean("isFirstIn", false).commit();
            }
            Activity splash = AppHost.launch();
            Activity screen = AppHost.follow(1000);
            System.out.println("splash: " + splash.getClass().getName());
            System.out.println("screen: " + (screen == null ? "none" : screen.getClass().getName()));
            if (screen != null) {
                View root = screen.getWindow().getDecorView();
                printTexts(root);
                Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
                root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
                root.layout(0, 0, 480, 800);
                root.draw(new Canvas(bitmap));
                try (FileOutputStream out = new FileOutputStream("target/start.png")) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                System.out.println("saved target/start.png");
            }
        } finally {
            server.stop();
        }
    }

    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
