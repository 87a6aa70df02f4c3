/*
 * Pins Permission's value equality and hash, and which ClassKind values count as singletons.
 */
package dalvik.auth.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class RulesTest {

    @Test
    public void permissionEqualityAndHashCoverAllThreeFields() {
        Permission p = new Permission("scan", true, false);
        assertEquals(p, new Permission("scan", true, false));
        assertEquals(p.hashCode(), new Permission("scan", true, false).hashCode());
        // With the usual 31-multiplier combination and booleans hashing as 1 and 0: ("scan" hash ×
        // 31 + 1) × 31 + 0 = 961 × hash + 31.
        assertEquals(961 * "scan".hashCode() + 31, p.hashCode());
        assertNotEquals(p, new Permission("scan", false, false));
        assertNotEquals(p, new Permission("scan", true, true));
        assertNotEquals(p, new Permission("connect", true, false));
        assertFalse(p.equals(null));
    }

    @Test
    public void onlyObjectAndEnumEntryAreSingletons() {
        for (ClassKind kind : ClassKind.values()) {
            // Only OBJECT and ENUM_ENTRY may report isSingleton true; every other kind must report
            // false.
            assertEquals(kind == ClassKind.OBJECT || kind == ClassKind.ENUM_ENTRY, kind.isSingleton());
        }
        assertTrue(ClassKind.ENUM_ENTRY.isSingleton());
    }
}
