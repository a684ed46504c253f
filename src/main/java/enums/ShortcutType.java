/*
 * Maps each dock slot to a fixed index from zero to six and back; fromIndex scans all seven values
 * in order.
 */
package enums;

/**
 * The seven dock slots; the index is the slot's index_shortcut in table_SqlShortcut_V1Model.
 */
public enum ShortcutType {
    INDEX_F7_0(0),
    INDEX_F7_1(1),
    INDEX_F7_2(2),
    INDEX_F7_3(3),
    INDEX_F7_4(4),
    INDEX_F7_5(5),
    INDEX_F7_6(6);

    private final int index;

    ShortcutType(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

    /**
     * Returns null for an index that is no slot.
     */
    public static ShortcutType fromIndex(int index) {
        // A linear scan: fromIndex(3) gives INDEX_F7_3, while fromIndex(7) or fromIndex(-1)
        // matches nothing.
        for (ShortcutType type : values()) {
            if (type.index == index) return type;
        }
        return null;
    }
}
