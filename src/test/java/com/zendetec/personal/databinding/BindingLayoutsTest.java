/*
 * Finds every binding class by listing the binding source folder. It calls each class's static
 * inflate method by reflection on a themed context and reports every class whose inflation throws,
 * all in one failure message.
 */
package com.zendetec.personal.databinding;

import static org.junit.Assert.assertEquals;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.zendetec.personal.R;

import java.lang.reflect.InvocationTargetException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Every binding class inflates and binds its layout on the app's theme, with no view missing or of another class. */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // The app theme is needed so that theme attributes in the layouts resolve during
        // inflation.
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        List<String> names = new ArrayList<>();
        // The path is relative to the working directory, normally the module folder under Gradle,
        // and the listing does not descend into subfolders; try-with-resources closes the
        // directory stream.
        try (Stream<Path> files = Files.list(Paths.get("src/main/java/com/zendetec/personal/databinding"))) {
            files.forEach(file -> names.add(file.getFileName().toString().replace(".java", "")));
        }
        // The fixed count keeps an empty or wrong listing from passing; adding or removing a
        // binding class means changing it.
        assertEquals(198, names.size());
        List<String> failures = new ArrayList<>();
        for (String name : names) {
            // Only errors thrown inside inflate are collected; a missing class or method throws
            // straight out and fails the test at once.
            try {
                Class.forName(BindingLayoutsTest.class.getPackage().getName() + "." + name)
                        .getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                        .invoke(null, inflater, new FrameLayout(context), false);
            } catch (InvocationTargetException e) {
                failures.add(name + ": " + e.getCause());
            }
        }
        // Lists every failing binding together in one message, not just the first.
        assertEquals(String.join("\n", failures), 0, failures.size());
    }
}
