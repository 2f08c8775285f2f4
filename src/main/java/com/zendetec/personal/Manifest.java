/*
 * Holds the app's own JPush message permission name as a compile-time string constant.
 */
package com.zendetec.personal;

public final class Manifest {
    public static final class permission {
        public static final java.lang.String JPUSH_MESSAGE = "com.zendetec.personal.permission.JPUSH_MESSAGE";
    }
}
