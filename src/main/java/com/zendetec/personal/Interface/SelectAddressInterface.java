/*
 * One-method callback through which an address picker reports the chosen area as a single string.
 */
package com.zendetec.personal.Interface;

public interface SelectAddressInterface {  
    void setAreaString(String areaString);  
}
