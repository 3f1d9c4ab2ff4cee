/*
 * Checks that this package's R mirrors the app's R: the same nested classes, the same field count
 * in each, and equal values for every same-named field.
 */
package me.grantland.twitter;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;
import org.junit.Test;

public class RTest {
    @Test
    public void everyIdEqualsTheAppsIdOfTheSameName() throws Exception {
        Class<?>[] appTypes = com.garlevex.quotesconfucius.R.class.getDeclaredClasses();
        assertEquals(appTypes.length, R.class.getDeclaredClasses().length);
        for (Class<?> appType : appTypes) {
            // Each app class must have a namesake here, else forName throws and the test fails.
            Class<?> type = Class.forName(R.class.getName() + "$" + appType.getSimpleName());
            assertEquals(appType.getSimpleName(), appType.getFields().length, type.getFields().length);
            for (Field appField : appType.getFields()) {
                Object app = appField.get(null);
                Object own = type.getField(appField.getName()).get(null);
                String name = appType.getSimpleName() + "." + appField.getName();
                // Arrays are compared by contents, since equals on two arrays only compares
                // identity.
                if (app instanceof int[]) {
                    assertArrayEquals(name, (int[]) app, (int[]) own);
                } else {
                    assertEquals(name, app, own);
                }
            }
        }
    }
}
