/*
 * Accumulates appended text and objects in a StringBuilder and returns itself for chaining;
 * toString yields the accumulated text.
 */
package com.quaneria.model.client.beans;

public class DefaultToStringBuilder implements ToStringBuilder {
    private StringBuilder m_Builder = new StringBuilder();

     public ToStringBuilder append(String text) {
         m_Builder.append(text);
         return this;
     }

     public ToStringBuilder append(Object obj) {
         m_Builder.append(obj);
         return this;
     }

     public String toString() {
         return m_Builder.toString();
     }
}
