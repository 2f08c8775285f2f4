/*
 * Callback that receives the list position of an item to delete.
 */
package com.zendetec.personal.filepicker.adapter;

public interface OnDeleteListener {

    void delete(int position);
}
