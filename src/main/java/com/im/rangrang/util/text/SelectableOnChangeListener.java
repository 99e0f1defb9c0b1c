/*
 * A callback that receives the selected text and whether any text is selected.
 */
package com.im.rangrang.util.text;

public interface SelectableOnChangeListener {
    public void onChange(CharSequence selectText, boolean hasSelectText);
}
