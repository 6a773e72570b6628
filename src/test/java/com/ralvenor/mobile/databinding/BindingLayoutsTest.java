/*
 * Inflates every layout of the app's own resources through DataBindingUtil and sorts the results
 * into plain layouts and bindings. For each binding, it checks the class is a generated Impl and
 * that every public instance field, up to ViewDataBinding, is set. The exact set of plain layouts
 * and the count of bindings are then asserted.
 */
package com.ralvenor.mobile.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.ralvenor.mobile.AppTestCase;
import com.ralvenor.mobile.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.TreeSet;

/**
 * Every binding layout inflates through DataBindingUtil into the binding class its mapper names,
 * with each view and included binding that class holds; the plain layouts have no binding.
 */
public class BindingLayoutsTest extends AppTestCase {

    @Test
    public void everyBindingLayoutInflatesIntoItsBindingWithItsViews() throws Exception {
        Set<String> plain = new TreeSet<>();
        int bindings = 0;
        for (Field layout : R.layout.class.getFields()) {
            // R.layout also holds layouts merged in from libraries, so only names with a source
            // file under the app's layout folder are checked.
            if (!new File("src/main/res/layout", layout.getName() + ".xml").exists()) {
                continue; // a library's layout
            }
            FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity),
                    layout.getInt(null), new FrameLayout(activity), false);
            // DataBindingUtil.inflate gives null for a layout without data binding, and that sorts
            // the layout as plain.
            if (binding == null) {
                plain.add(layout.getName());
                continue;
            }
            bindings++;
            assertTrue(layout.getName(), binding.getClass().getSimpleName().endsWith("BindingImpl"));
            // The walk climbs from the Impl class through the generated binding class to
            // ViewDataBinding, so the views and included bindings declared on the parent class are
            // checked too.
            for (Class<?> type = binding.getClass(); type != ViewDataBinding.class; type = type.getSuperclass()) {
                for (Field view : type.getDeclaredFields()) {
                    if (Modifier.isPublic(view.getModifiers()) && !Modifier.isStatic(view.getModifiers())) {
                        assertNotNull(layout.getName() + "." + view.getName(), view.get(binding));
                    }
                }
            }
        }
        // The counts are exact, so adding, removing or converting a layout changes one of these
        // two asserts.
        assertEquals(new HashSet<>(Arrays.asList("view_custom_marker", "view_divider", "view_no_network_overlay")), plain);
        assertEquals(59, bindings);
    }
}
