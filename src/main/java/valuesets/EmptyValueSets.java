/*
 * Supplies one shared ValueSet that answers null for every object slot, 0 for every float and
 * false for every boolean, whatever key or type is asked.
 */
package valuesets;

import com.bykv.vk.openvk.api.proto.ValueSet;

public class EmptyValueSets {
    /** The ValueSet whose every slot is empty. */
    public static final ValueSet EMPTY = new ValueSet() {
        @Override
        public <T> T objectValue(int key, Class<T> type) {
            return null;
        }

        @Override
        public float floatValue(int key) {
            return 0;
        }

        @Override
        public boolean booleanValue(int key) {
            return false;
        }
    };
}
