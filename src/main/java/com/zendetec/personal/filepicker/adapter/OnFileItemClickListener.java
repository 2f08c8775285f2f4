/*
 * Callback that receives the list position of a clicked file item.
 */
package com.zendetec.personal.filepicker.adapter;

public interface OnFileItemClickListener {

    void click(int position);
}
