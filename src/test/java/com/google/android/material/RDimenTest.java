/*
 * Checks under Robolectric, at xhdpi density, that R$dimen's constants resolve through Resources
 * to packaged dimension and float values. It also checks that every public field maps both ways
 * between its name and its id, and that an unassigned int between two ids resolves to nothing.
 */
package com.google.android.material;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Reads R$dimen's fields through Android Resources, backed by the table that aapt packaged. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xhdpi")
public class RDimenTest {
    /**
     * Taken from the application Robolectric sets up for each test, so it carries the xhdpi
     * qualifier from the class's Config.
     */
    private final Resources resources = RuntimeEnvironment.getApplication().getResources();

    @Test
    public void fieldsReadTheSizesOfTheirResources() {
        // xhdpi: 1dp and 1sp are 2px.
        assertEquals(112f, resources.getDimension(R$dimen.abc_action_bar_default_height_material), 0f);
        // At 2px per sp, 28 means a 14sp resource; getDimensionPixelSize rounds to whole pixels.
        assertEquals(28, resources.getDimensionPixelSize(R$dimen.abc_text_size_body_1_material));
        // getDimensionPixelOffset truncates instead of rounding, so 2 here is a 1dp stroke.
        assertEquals(2, resources.getDimensionPixelOffset(R$dimen.mtrl_btn_stroke_size));
        // Names that differ only by prefix are separate resources.
        assertEquals(0.32f, resources.getFloat(R$dimen.abc_disabled_alpha_material_dark), 0f);
        assertEquals(0.3f, resources.getFloat(R$dimen.disabled_alpha_material_dark), 0f);
        assertEquals(0.36f, resources.getFloat(R$dimen.abc_disabled_alpha_material_light), 0f);
        assertEquals(0.26f, resources.getFloat(R$dimen.disabled_alpha_material_light), 0f);
        assertEquals(1f, resources.getFloat(R$dimen.design_snackbar_action_text_color_alpha), 0f);
        // The design_ and mtrl_ entries are separate resources, so they can hold different alphas.
        assertEquals(0.9f, resources.getFloat(R$dimen.mtrl_snackbar_action_text_color_alpha), 0f);
    }

    @Test
    public void everyFieldIsTheIdOfTheResourceOfItsName() throws IllegalAccessException {
        // getFields returns only public fields, and the count of 344 fails the test if a dimen is
        // added or removed.
        Field[] fields = R$dimen.class.getFields();
        assertEquals(344, fields.length);
        for (Field field : fields) {
            // Static fields read with a null receiver.
            int id = field.getInt(null);
            assertEquals(field.getName(), resources.getResourceEntryName(id));
            // The reverse lookup by name, type "dimen" and package must return the same id the
            // field holds.
            assertEquals(field.getName(), id,
                    resources.getIdentifier(field.getName(), "dimen", "com.google.android.material"));
        }
    }

    @Test
    public void numbersBetweenFieldsNameNoResource() {
        // Between action_bar_size (2131100386) and appcompat_dialog_background_inset (2131100389).
        assertThrows(Resources.NotFoundException.class, () -> resources.getDimension(2131100387));
    }
}
