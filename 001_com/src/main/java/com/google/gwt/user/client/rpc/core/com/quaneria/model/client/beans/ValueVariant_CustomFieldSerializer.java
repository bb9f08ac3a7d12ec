/*
 * Encodes the single value held by a ValueVariant for GWT RPC as a one-byte type code followed by
 * a payload that depends on that code. serialize picks the code by testing the runtime type of the
 * value in a fixed order. deserialize switches on the code, reads the matching payload and stores
 * it with setValue. Lists travel as a count followed by that many objects, and readArrayList
 * handles them on the read side. The instance overrides delegate to the static methods.
 */
package com.google.gwt.user.client.rpc.core.com.quaneria.model.client.beans;

import com.google.gwt.user.client.rpc.CustomFieldSerializer;
import com.google.gwt.user.client.rpc.SerializationException;
import com.google.gwt.user.client.rpc.SerializationStreamReader;
import com.google.gwt.user.client.rpc.SerializationStreamWriter;
import com.quaneria.model.client.beans.EntityBean;
import com.quaneria.model.client.beans.IBeanReference;

import java.util.ArrayList;
import java.util.Date;

public class ValueVariant_CustomFieldSerializer extends CustomFieldSerializer<com.quaneria.model.client.beans.ValueVariant> {

  public static void deserialize(SerializationStreamReader streamReader, com.quaneria.model.client.beans.ValueVariant instance) throws SerializationException {
    
        byte type = streamReader.readByte();
        switch (type)
        {
            // Any code without a case, including the -1 that serialize writes for values of an
            // unhandled type, falls through to here and yields a null value without reading any
            // payload.
            default:
            case 0: //CERTAINLY_NULL
                instance.setValue(null);
                break;
            case 1: //UNKNOWN_OBJECT
                instance.setValue( streamReader.readObject());
                break;
            case 2: //STRING
                instance.setValue( streamReader.readString());
                break;
            case 3: //INT
                instance.setValue( streamReader.readInt());
                break;
            case 4: //LONG
                instance.setValue( streamReader.readLong());
                break;
            case 5: //DOUBLE
                instance.setValue( streamReader.readDouble());
                break;
            case 6: //DATE
                // Dates travel as their millisecond time, so the value comes back as a new Date
                // and not the sent object.
                instance.setValue( new Date(streamReader.readLong()));
                break;
            case 7: //BOOLEAN_TRUE
                instance.setValue(true);
                break;
            case 8: //BOOLEAN_FALSE
                instance.setValue(false);
                break;
            case 9: //ARRAY
                instance.setValue( readArrayList(streamReader));
                break;
            case 10: //REFERENCE
                // Code 10 carries only the reference string, and that string itself becomes the
                // value.
                instance.setValue( streamReader.readString());
                break;
        }
      
  }


 /**
  * Mirrors the ARRAY branch of serialize: it reads the element count, then that many objects, into
  * a new raw ArrayList; a count of zero gives an empty list.
  */
 private static Object readArrayList(SerializationStreamReader reader) throws SerializationException
 {
     ArrayList list = new ArrayList();
     int size = reader.readInt();
     for ( int i = 0 ; i < size ; i++ )
         list.add(reader.readObject());
     return list;
 }

  public static void serialize(SerializationStreamWriter streamWriter, com.quaneria.model.client.beans.ValueVariant instance) throws SerializationException {
    
        Object value = instance.getValue();
        if ( value == null )
        {
            streamWriter.writeByte((byte)0); //CERTAINLY_NULL
            return;
        }
        if ( value instanceof String )
        {
            streamWriter.writeByte((byte)2); //STRING
            streamWriter.writeString((String) value);
            return;
        }
        // Short is widened to int here, so a Short 5 is read back as Integer 5.
        if ( value instanceof Integer || value instanceof Short )
        {
            streamWriter.writeByte((byte)3); //INT
            streamWriter.writeInt(((Number) value).intValue());
            return;
        }
        // Long must be tested before the general Number check below, or it would be sent as a
        // double and large values beyond 2^53 would lose precision.
        if ( value instanceof Long )
        {
            streamWriter.writeByte((byte)4); //LONG
            streamWriter.writeLong(((Number) value).longValue());
            return;
        }
        // Every other Number, such as Float, Byte or BigDecimal, goes out as a double; a Float
        // 1.5f comes back as Double 1.5.
        if ( value instanceof Number )
        {
            streamWriter.writeByte((byte)5); //DOUBLE
            streamWriter.writeDouble(((Number) value).doubleValue());
            return;
        }
        if ( value instanceof Date )
        {
            streamWriter.writeByte((byte)6); //DATE
            streamWriter.writeLong(((Date) value).getTime());
            return;
        }
        if ( value instanceof Boolean )
        {
            boolean v = ((Boolean) value).booleanValue();
            streamWriter.writeByte((byte)(v ? 7 : 8)); //BOOLEAN_TRUE or BOOLEAN_FALSE
            return;
        }
        // Entity beans go through the stream's own object serialization under code 1, which the
        // reader undoes with readObject.
        if ( value instanceof EntityBean )
        {
            streamWriter.writeByte((byte)1); //UNKNOWN
            streamWriter.writeObject(value);
            return;
        }
        if ( value instanceof ArrayList )
        {
            ArrayList list = (ArrayList)value;
            streamWriter.writeByte((byte)9); //ARRAY
            streamWriter.writeInt(list.size());
            for ( int i = 0 ; i < list.size() ; i++ )
                streamWriter.writeObject(list.get(i));
            return;
        }
        if ( value instanceof IBeanReference )
        {
            streamWriter.writeByte((byte)10); //REFERENCE
            streamWriter.writeString(((IBeanReference)value).getReferenceString());
            return;
        }
        // Values of an unhandled type write only the code -1 and no payload, so they arrive as
        // null.
        streamWriter.writeByte((byte)-1); //UNKNOWN
      
  }

  @Override
  public void deserializeInstance(SerializationStreamReader streamReader, com.quaneria.model.client.beans.ValueVariant instance) throws SerializationException {
    deserialize(streamReader, instance);
  }

  @Override
  public void serializeInstance(SerializationStreamWriter streamWriter, com.quaneria.model.client.beans.ValueVariant instance) throws SerializationException {
    serialize(streamWriter, instance);
  }
}
