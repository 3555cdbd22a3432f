package com.king.launcher;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/** The README's start command: runs the program under Robolectric and writes a picture of its screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartProgram {
    @Test
    public void run() throws Exception {
        Activity shown = ProgramHost.start();
        File picture = ProgramHost.screenshot(shown, new File("target/home-screen.png"));
        System.out.println("Showing: " + shown.getClass().getName());
        System.out.println("Picture: " + picture.getAbsolutePath());
    }
}
