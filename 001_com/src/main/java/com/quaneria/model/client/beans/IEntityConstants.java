/*
 * Byte codes that tag the kind of a property value, such as string, number, date or entity.
 */
package com.quaneria.model.client.beans;

public interface IEntityConstants {
	byte PTYPE_NULL = 0;
	byte PTYPE_STRING = 1;
	byte PTYPE_NUMBER = 2;
	byte PTYPE_BOOLEAN = 3;
	byte PTYPE_DATE = 4;
	byte PTYPE_BLOB = 5;
	byte PTYPE_ENTITY = 6;
	byte PTYPE_ENTITY_REFERENCE = 7;
	byte PTYPE_SERIALIZED_ENTITY = 16;
	byte PTYPE_SERIALIZED_ENTITY_REFERENCE = 17;

}
