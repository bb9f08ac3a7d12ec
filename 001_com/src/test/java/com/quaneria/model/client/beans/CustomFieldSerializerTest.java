/*
 * Tests the GWT custom field serializers of ValueVariant and TaggedString by writing a value and
 * reading it back. Both stream ends are dynamic proxies over the one shared queue m_Stream: writer
 * calls append, reader calls take from the front. Reads must therefore come in the order the
 * writes were made, and a finished round trip leaves the queue empty. Each round trip serializes a
 * fresh ValueVariant and deserializes into a separate placeholder, so only what travelled through
 * the queue can reach the result.
 */
package com.quaneria.model.client.beans;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gwt.user.client.rpc.SerializationStreamReader;
import com.google.gwt.user.client.rpc.SerializationStreamWriter;
import com.google.gwt.user.client.rpc.core.com.quaneria.model.client.beans.TaggedString_CustomFieldSerializer;
import com.google.gwt.user.client.rpc.core.com.quaneria.model.client.beans.ValueVariant_CustomFieldSerializer;

import java.lang.reflect.Proxy;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import org.junit.jupiter.api.Test;

class CustomFieldSerializerTest {
    /** What the writer writes, in order; the reader takes it back in the same order. */
    private final LinkedList<Object> m_Stream = new LinkedList<Object>();

    /**
     * A method whose name starts with "write" enqueues its first argument and returns null. Any
     * other method, whatever its name or return type, dequeues the head, so reading past what was
     * written throws NoSuchElementException.
     */
    private <T> T stream(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            if (method.getName().startsWith("write")) {
                m_Stream.add(args[0]);
                return null;
            }
            return m_Stream.removeFirst();
        }));
    }

    private Object roundTrip(Object value) throws Exception {
        ValueVariant_CustomFieldSerializer.serialize(stream(SerializationStreamWriter.class), new ValueVariant(value));
        // The "unset" placeholder shows that deserialize replaces the value, even with null.
        ValueVariant result = new ValueVariant("unset");
        ValueVariant_CustomFieldSerializer.deserialize(stream(SerializationStreamReader.class), result);
        // An empty queue proves the reader took exactly as many items as the writer wrote.
        assertTrue(m_Stream.isEmpty());
        return result.getValue();
    }

    @Test
    void valueVariantTravelsByKind() throws Exception {
        assertNull(roundTrip(null));
        assertEquals("text", roundTrip("text"));
        assertEquals(7, roundTrip(7));
        // The short 3 comes back equal to the Integer 3, and below the float 1.5 and the
        // BigDecimal 12.25 come back equal to Doubles, so these kinds are widened in transit.
        assertEquals(3, roundTrip((short) 3));
        assertEquals(9L, roundTrip(9L));
        assertEquals(1.5, roundTrip(1.5f));
        assertEquals(12.25, roundTrip(new BigDecimal("12.25")));
        assertEquals(new Date(86400000L), roundTrip(new Date(86400000L)));
        assertEquals(true, roundTrip(true));
        assertEquals(false, roundTrip(false));
        assertEquals(List.of(1, "a"), roundTrip(new ArrayList<Object>(List.of(1, "a"))));
        // A bean reference travels as the text its single method returns, here "Order#4".
        IBeanReference reference = () -> "Order#4";
        assertEquals("Order#4", roundTrip(reference));
        EntityMapBean bean = new EntityMapBean();
        // The queue holds references, so assertSame shows the bean itself is handed to the stream
        // rather than converted.
        assertSame(bean, roundTrip(bean));
        // A plain Object is not one of the kinds handled, and it comes back as null.
        assertNull(roundTrip(new Object()));
    }

    @Test
    void taggedStringTravelsWithTagAndText() throws Exception {
        TaggedString sent = new TaggedString(4, "four");
        // Value is set only to show it is not sent; received.Value stays null while Tag and Text
        // arrive.
        sent.Value = "not sent";
        TaggedString_CustomFieldSerializer.serialize(stream(SerializationStreamWriter.class), sent);
        TaggedString received = new TaggedString();
        TaggedString_CustomFieldSerializer.deserialize(stream(SerializationStreamReader.class), received);
        assertEquals(4, received.Tag);
        assertEquals("four", received.Text);
        assertNull(received.Value);
    }
}
