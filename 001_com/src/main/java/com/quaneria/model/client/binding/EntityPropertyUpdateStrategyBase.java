/*
 * Empty public class with no fields or methods.
 */
package com.quaneria.model.client.binding;

public class EntityPropertyUpdateStrategyBase {

}
