/*
 * Checks how Args turns a token array into a map of keys to values and how its getters read that
 * map. Each test builds an Args from one space-separated line and compares either the raw map from
 * getArgs or the values the getters return. The getters can return text, int, long or double, with
 * or without a default.
 */
package args;

import static org.junit.jupiter.api.Assertions.*;

import java.util.HashMap;
import org.junit.jupiter.api.Test;

class ArgsTest {
    /**
     * Splitting on single spaces makes each word one token, so the test lines must never hold
     * doubled spaces.
     */
    private static Args args(String line) {
        return new Args(line.split(" "));
    }

    /**
     * Arguments alternate key and value; passing null as a value records a key given without one.
     */
    private static HashMap<String, String> map(String... pairs) {
        HashMap<String, String> m = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            m.put(pairs[i], pairs[i + 1]);
        }
        return m;
    }

    @Test
    void parsesKeysAndPositionals() {
        // Here "v" is taken as the value of k, so only "a" and "b" count as positionals, numbered
        // 0 and 1.
        assertEquals(map("0", "a", "k", "v", "1", "b"), Args.getArgs("a -k v b".split(" ")));
    }

    @Test
    void readsText() {
        Args a = args("-name Ada");
        assertEquals("Ada", a.get("name"));
        assertNull(a.get("other"));
        assertEquals("Ada", a.get("name", "x"));
        assertEquals("x", a.get("other", "x"));
    }

    @Test
    void tellsWhetherGiven() {
        Args a = args("-v");
        assertTrue(a.has("v"));
        assertTrue(a.containsKey("v"));
        assertFalse(a.has("w"));
        assertFalse(a.containsKey("w"));
    }

    @Test
    void readsNumbers() {
        Args a = args("-i 7 -l 8000000000 -d 2.5");
        assertEquals(7, a.getInt("i"));
        assertEquals(7, a.getInt("i", 1));
        // 8000000000 is larger than the int maximum of 2147483647, so only getLong can read it.
        assertEquals(8000000000L, a.getLong("l"));
        assertEquals(8000000000L, a.getLong("l", 1L));
        assertEquals(2.5, a.getDouble("d"));
        assertEquals(2.5, a.getDouble("d", 1.0));
    }

    @Test
    void parsingRules() {
        // a key before another key, and one at the end, are kept with null
        assertEquals(map("a", null, "b", null), Args.getArgs("-a -b".split(" ")));
        // one dash stripped; any token starting with a dash is a key
        assertEquals(map("-name", "x", "n", null, "5", null),
                Args.getArgs("--name x -n -5".split(" ")));
        // a repeated key overwrites
        assertEquals(map("k", "2"), Args.getArgs("-k 1 -k 2".split(" ")));
    }

    @Test
    void defaultOnlyForAbsentKey() {
        // The key k is present with a null value, so the default is not used and null comes back.
        assertNull(args("-k").get("k", "x"));
    }

    @Test
    void numbersNullOrDefaultWhenMissingOrInvalid() {
        // Key n holds the non-numeric "x" and key e has no value, so each typed getter gives null,
        // or the default when one is passed.
        Args a = args("-n x -e");
        assertNull(a.getInt("n"));
        assertNull(a.getInt("e"));
        assertEquals(1, a.getInt("n", 1));
        assertNull(a.getLong("n"));
        assertNull(a.getLong("e"));
        assertEquals(1L, a.getLong("n", 1L));
        assertNull(a.getDouble("n"));
        assertNull(a.getDouble("e"));
        assertEquals(1.0, a.getDouble("n", 1.0));
    }
}
