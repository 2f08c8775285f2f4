/*
 * Mutable width and height pair. Both fields are zero until assigned.
 */
package com.zendetec.personal.bean;

public class Dimension {
    public int mWidth;
    public int mHeight;
}
