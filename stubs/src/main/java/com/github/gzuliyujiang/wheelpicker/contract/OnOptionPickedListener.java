package com.github.gzuliyujiang.wheelpicker.contract;

/**
 * Stand-in for AndroidPicker's (com.github.gzuliyujiang) option listener: the picked position and
 * the item itself from the list given to OptionPicker.setData.
 */
public interface OnOptionPickedListener {
    void onOptionPicked(int position, Object item);
}
