/*
 * Declares an empty utility class with no fields or methods.
 */
package com.zendetec.personal.albumselectlibrary.utils;

public class StatusColorUtils {
}
