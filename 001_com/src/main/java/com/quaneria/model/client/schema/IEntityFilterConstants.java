/*
 * Byte codes for filter comparison operators and filter functions; the two groups reuse values
 * such as 0, so each code needs its group.
 */
package com.quaneria.model.client.schema;

/**
 * Operatorii logici pentru filter
 */
public interface IEntityFilterConstants
{
    byte OP_EQUAL = 0;
    byte OP_NOT_EQUAL = 1;
    byte OP_GREATER = 2;
    byte OP_GREATER_EQUAL = 3;
    byte OP_SMALLER = 4;
    byte OP_SMALLER_EQUAL = 5;
    byte OP_STARTS = 6;
    byte OP_ENDS = 7;
    byte OP_CONTAINS = 8;
    byte OP_NOT_CONTAINS = 9;
    byte OP_BETWEEN = 10;
    byte OP_NOT_BETWEEN = 11;
    byte OP_IN = 12;
    byte OP_NOT_IN = 13;
    /**
     * Empty tests sit at the byte maximum, apart from operators 0 to 13.
     */
    byte OP_EMPTY = 127;
    byte OP_NOT_EMPTY = 126;

    /**
     * Filtre pentru functii
     */

    byte FUNC_NONE = 0;
    byte FUNC_LENGTH = 1;

    byte FUNC_DAY = 2;
    byte FUNC_MONTH = 3;
    byte FUNC_YEAR = 4;
}
