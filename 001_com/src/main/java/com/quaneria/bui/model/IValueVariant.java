package com.quaneria.bui.model;

/**
 * Marks a value wrapper such as ValueVariant.
 */
public interface IValueVariant {
}
