/*
 * Maps each label attribute word to a byte code given by its place in the list; EdgeLabel keeps
 * its model as one of the MODEL_NAMES codes.
 */
package app.support;

import java.util.HashMap;
import java.util.Map;

// The words of the EdgeLabel attributes modelName, modelPosition and preferredPlacement, with their codes.
public final class LabelConstants {
    /**
     * For example two_pos gets 0 and side_slider 6; a word found in two maps, such as anywhere,
     * has its own code in each.
     */
    public static final Map<String, Byte> MODEL_NAMES = codes("two_pos", "centered", "six_pos", "three_center",
        "free", "center_slider", "side_slider");
    public static final Map<String, Byte> MODEL_POSITIONS = codes("head", "tail", "center", "shead", "thead",
        "stail", "ttail", "scenter", "tcenter", "anywhere");
    public static final Map<String, Byte> PREFERRED_PLACEMENTS = codes("anywhere", "on_edge", "source", "target",
        "left", "right", "center");

    private LabelConstants() {
    }

    // Codes 0, 1, 2, ... in the order given.
    private static Map<String, Byte> codes(String... words) {
        Map<String, Byte> m = new HashMap<>();
        // If a word appeared twice, the later place would overwrite its code.
        for (byte i = 0; i < words.length; i++) {
            m.put(words[i], i);
        }
        return m;
    }
}
