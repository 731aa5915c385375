package com.team.lib_picker.listeners;

/**
 * Told which item was picked: its index in the list and the item itself.
 */
public interface OnItemPickListener<T> {
    /**
     * index counts from 0, as in List.get.
     */
    void onItemPicked(int index, T item);
}
