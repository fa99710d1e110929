/*
 * Checks the generated data binding mapper against the app's layouts. Every layout the mapper
 * knows must inflate through DataBindingUtil into a binding whose root carries the binding under
 * the dataBinding tag. All of the binding's view fields and nested binding fields must be
 * non-null. A second test feeds the mapper a root whose layout tag is wrong or missing and checks
 * that it is refused.
 */
package com.zenvalia.conjuu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {
    /**
     * JUnit makes a new instance per test, so each test builds its own activity and uses that
     * activity's inflater.
     */
    private final AppCompatActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    private final LayoutInflater inflater = activity.getLayoutInflater();

    /** Each of the mapper's 46 layouts inflates and binds, with every view field of its binding set. */
    @Test
    public void everyLayoutBindsWithAllViews() throws Exception {
        // The count of 46 pins the set of binding layouts; adding or removing one must update it.
        assertEquals(46, DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.size());
        for (int i = 0; i < DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.size(); i++) {
            // keyAt gives the layout resource id, and its entry name labels every failure message.
            int layoutId = DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.keyAt(i);
            String name = activity.getResources().getResourceEntryName(layoutId);
            // A null parent with attach false leaves the binding's root standing alone.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, null, false);
            assertNotNull(name, binding);
            assertSame(name, binding, binding.getRoot().getTag(R.id.dataBinding));
            // Walks from the concrete binding class up to, but not including, ViewDataBinding, so
            // fields declared in a generated base class are checked too.
            for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
                for (Field f : c.getDeclaredFields()) {
                    // A field counts if it holds a View or a nested binding such as an included
                    // layout's; static fields belong to the class, not this binding, and are
                    // skipped.
                    boolean bound = View.class.isAssignableFrom(f.getType())
                            || ViewDataBinding.class.isAssignableFrom(f.getType());
                    if (bound && !Modifier.isStatic(f.getModifiers())) {
                        f.setAccessible(true);
                        assertNotNull(name + "." + f.getName(), f.get(binding));
                    }
                }
            }
        }
    }

    /** A root whose tag names another layout, or has no tag, is refused as the mapper says. */
    @Test
    public void wrongTagThrows() {
        // Inflated without DataBindingUtil, so the tag is set by hand to stand for a root from
        // another layout.
        View view = inflater.inflate(R.layout.home_list_header, null, false);
        view.setTag("layout/home_list_item_0");
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                () -> mapper.getDataBinder(view, R.layout.home_list_header));
        // The message names the expected layout and repeats the received tag verbatim.
        assertEquals("The tag for home_list_header is invalid. Received: layout/home_list_item_0", e.getMessage());
        view.setTag(null);
        // With no tag the mapper still refuses; only RuntimeException is asserted for this case.
        assertThrows(RuntimeException.class, () -> mapper.getDataBinder(view, R.layout.home_list_header));
    }
}
