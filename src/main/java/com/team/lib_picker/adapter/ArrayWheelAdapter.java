package com.team.lib_picker.adapter;

import java.util.List;

/**
 * The items of a WheelView, taken from a list; each row shows String.valueOf(item).
 * The list is read, not copied.
 */
public class ArrayWheelAdapter<T> {

    private final List<T> items;

    public ArrayWheelAdapter(List<T> items) {
        this.items = items;
    }

    public int getItemsCount() {
        // A null list counts as 0 items.
        return items == null ? 0 : items.size();
    }

    public T getItem(int index) {
        // index must be from 0 to count minus 1, or get throws.
        return items.get(index);
    }
}
