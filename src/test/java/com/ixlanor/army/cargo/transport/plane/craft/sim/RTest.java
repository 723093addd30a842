/*
 * Robolectric tests checking the generated resource class against the app's packaged resources:
 * each id field resolves to a resource of matching type and name, the application label, and the
 * index constants of one styleable.
 */
package com.ixlanor.army.cargo.transport.plane.craft.sim;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.res.TypedArray;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void everyIdNamesItsOwnResource() throws Exception {
        for (Class<?> type : R.class.getClasses()) {
            // Styleable fields hold int arrays and index positions rather than resource ids, so
            // getInt would fail or resolve nothing.
            if (type == R.styleable.class) continue;
            for (Field field : type.getFields()) {
                int id = field.getInt(null);
                assertEquals(type.getSimpleName(), context.getResources().getResourceTypeName(id));
                // Entry names may contain dots, which field names carry as underscores, so entry
                // "a.b" matches field a_b.
                assertEquals(field.getName(), context.getResources().getResourceEntryName(id).replace('.', '_'));
            }
        }
    }

    @Test
    public void applicationLabelIsAppName() {
        assertEquals("Program", context.getApplicationInfo().loadLabel(context.getPackageManager()));
    }

    @Test
    public void adsAttrsReadAtTheirIndexes() {
        // Each attribute gets a distinct value, so two swapped index constants show up as a
        // mismatch.
        TypedArray array = context.obtainStyledAttributes(Robolectric.buildAttributeSet().addAttribute(R.attr.adSize, "a")
                .addAttribute(R.attr.adSizes, "b").addAttribute(R.attr.adUnitId, "c").build(), R.styleable.AdsAttrs);
        assertEquals("a", array.getString(R.styleable.AdsAttrs_adSize));
        assertEquals("b", array.getString(R.styleable.AdsAttrs_adSizes));
        assertEquals("c", array.getString(R.styleable.AdsAttrs_adUnitId));
    }
}
