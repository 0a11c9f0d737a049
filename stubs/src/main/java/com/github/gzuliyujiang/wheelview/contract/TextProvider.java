package com.github.gzuliyujiang.wheelview.contract;

/**
 * Stand-in for AndroidPicker's (com.github.gzuliyujiang) TextProvider: an item that an OptionPicker
 * shows by the text it provides.
 */
public interface TextProvider {
    String provideText();
}
