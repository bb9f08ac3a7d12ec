/*
 * Writes and reads a TaggedString for GWT RPC as an int tag followed by a string text. The static
 * serialize and deserialize methods fix that field order. The instance overrides only delegate to
 * them, so both paths produce the same stream layout.
 */
package com.google.gwt.user.client.rpc.core.com.quaneria.model.client.beans;

import com.google.gwt.user.client.rpc.CustomFieldSerializer;
import com.google.gwt.user.client.rpc.SerializationException;
import com.google.gwt.user.client.rpc.SerializationStreamReader;
import com.google.gwt.user.client.rpc.SerializationStreamWriter;

public class TaggedString_CustomFieldSerializer extends CustomFieldSerializer<com.quaneria.model.client.beans.TaggedString> {

  public static void deserialize(SerializationStreamReader streamReader, com.quaneria.model.client.beans.TaggedString instance) throws SerializationException {
    
        // Reads must follow the exact order that serialize writes, Tag first and then Text;
        // swapping either side would misread the stream.
        instance.Tag = streamReader.readInt();
        instance.Text = streamReader.readString();
      
  }

  public static void serialize(SerializationStreamWriter streamWriter, com.quaneria.model.client.beans.TaggedString instance) throws SerializationException {
    
        streamWriter.writeInt(instance.Tag);
        streamWriter.writeString(instance.Text);
      
  }

  @Override
  public void deserializeInstance(SerializationStreamReader streamReader, com.quaneria.model.client.beans.TaggedString instance) throws SerializationException {
    deserialize(streamReader, instance);
  }

  @Override
  public void serializeInstance(SerializationStreamWriter streamWriter, com.quaneria.model.client.beans.TaggedString instance) throws SerializationException {
    serialize(streamWriter, instance);
  }
}
