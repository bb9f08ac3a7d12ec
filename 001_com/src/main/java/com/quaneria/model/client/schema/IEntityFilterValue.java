package com.quaneria.model.client.schema;

import java.io.Serializable;

/**
 * Interfata ce o implementeaza valorile filtrelor
 */
public interface IEntityFilterValue extends Serializable
{
}
