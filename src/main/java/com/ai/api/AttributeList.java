/*
 * Key-value attribute contract whose lookup takes a fallback value for absent keys.
 */
package com.ai.api;

public interface AttributeList {

   void setAttribute(String key, Object value);
   Object getAttribute(String key, Object defValue);
}
