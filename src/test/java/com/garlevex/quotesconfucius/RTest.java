/*
 * Checks the app's generated R ids by reflection. The first test walks each nested class except
 * styleable. It requires the top byte of every id to be 0x7f, each type byte to belong to one
 * class only, and no id to repeat. The second test checks that every styleable int field named
 * Group_attr holds an index into the array Group whose entry is the id of R.attr.attr.
 */
package com.garlevex.quotesconfucius;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;

public class RTest {
    @Test
    public void idsHaveThePackageByteOneTypeByteAClassAndNoRepeats() throws Exception {
        Map<Integer, String> typeOfByte = new HashMap<>();
        Map<Integer, String> nameOfId = new HashMap<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            if (type == R.styleable.class) {
                continue;
            }
            for (Field field : type.getFields()) {
                String name = type.getSimpleName() + "." + field.getName();
                int id = field.getInt(null);
                assertEquals(name, 0x7f, id >>> 24);
                // The type byte is bits 16 to 23, so 0x7f040002 gives 0x04; putIfAbsent returns
                // the class that claimed it first, or null.
                String owner = typeOfByte.putIfAbsent((id >> 16) & 0xff, type.getSimpleName());
                assertTrue(name + " shares its type byte with " + owner, owner == null || owner.equals(type.getSimpleName()));
                String twin = nameOfId.put(id, name);
                assertTrue(name + " repeats the id of " + twin, twin == null);
            }
        }
        // Passes only if each non-styleable class had at least one field and its own type byte.
        assertEquals(R.class.getDeclaredClasses().length - 1, typeOfByte.size());
    }

    @Test
    public void styleableIndexesPointAtTheirAttrs() throws Exception {
        int fields = 0;
        int indexes = 0;
        int entries = 0;
        for (Field group : R.styleable.class.getFields()) {
            if (group.getType() != int[].class) {
                fields++;
                continue;
            }
            int[] attrs = (int[]) group.get(null);
            entries += attrs.length;
            String prefix = group.getName() + "_";
            for (Field index : R.styleable.class.getFields()) {
                if (index.getType() == int.class && index.getName().startsWith(prefix)) {
                    // A field Foo_bar under prefix Foo_ names the attr bar.
                    int attr = R.attr.class.getField(index.getName().substring(prefix.length())).getInt(null);
                    assertEquals(index.getName(), attr, attrs[index.getInt(null)]);
                    indexes++;
                }
            }
        }
        // Every int field must have matched a group, and every array slot must have an index.
        assertEquals(fields, indexes);
        assertEquals(entries, indexes);
    }
}
