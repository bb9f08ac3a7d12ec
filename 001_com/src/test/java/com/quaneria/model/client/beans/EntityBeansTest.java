/*
 * Tests EntityMapBean and its base classes. It covers property change listeners, equality by id
 * against equality by content, copy styles, Java serialization, collection comparison, typed read
 * helpers and copyProperties. The last test also checks PhoneNumberInfo text and
 * MessageException.wrap. The bean helper builds a bean with an id and a "name" property, which
 * most tests then compare or copy.
 */
package com.quaneria.model.client.beans;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.quaneria.model.client.beans.EntityBeanBase.EntityBeanCopyStyle;
import com.quaneria.model.client.exceptions.MessageException;
import com.quaneria.model.client.exceptions.PropertyErrorException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

class EntityBeansTest {
    private static EntityMapBean bean(Long id, Object name) {
        EntityMapBean bean = new EntityMapBean();
        bean.setId(id);
        bean.invokeSet("name", name);
        return bean;
    }

    @Test
    void listenersHearTheirPropertyOrAllUntilRemovedOrSilenced() {
        EntityMapBean bean = new EntityMapBean();
        List<String> heard = new ArrayList<String>();
        // "all" hears every property, "name" is registered for one property only, and the third
        // listener checks that each event's source is the bean itself.
        PropertyChangeListener all = e -> heard.add("all " + e.getPropertyName() + "=" + e.getNewValue());
        PropertyChangeListener name = e -> heard.add("name " + e.getOldValue() + ">" + e.getNewValue());
        bean.addPropertyChangeListener(all);
        bean.addPropertyChangeListener("name", name);
        bean.addPropertyChangeListener(e -> assertSame(bean, e.getSource()));

        // Setting name to "a" reaches "all" first and then "name", in order of registration, with
        // old value null. Setting code to 1 reaches only "all", and setting the same value again
        // fires nothing, which gives exactly three entries.
        bean.invokeSet("name", "a");
        bean.invokeSet("code", 1);
        bean.invokeSet("code", 1);
        assertEquals(List.of("all name=a", "name null>a", "all code=1"), heard);

        heard.clear();
        // "name" was registered under "name", so removing it under "code" matches nothing and it
        // still hears "b".
        bean.removePropertyChangeListener("code", name);
        bean.invokeSet("name", "b");
        assertEquals(List.of("all name=b", "name a>b"), heard);

        heard.clear();
        bean.removePropertyChangeListener("name", name);
        // Only "c" is heard: "d" is silenced by setFireEvents(false), and after "all" is removed,
        // "e" reaches only the source check, which records nothing.
        bean.invokeSet("name", "c");
        bean.setFireEvents(false);
        bean.invokeSet("name", "d");
        bean.setFireEvents(true);
        bean.removePropertyChangeListener(all);
        bean.invokeSet("name", "e");
        assertEquals(List.of("all name=c"), heard);
    }

    @Test
    void beansAreEqualByIdAndCopiedByStyle() {
        // Equality and hashCode follow the id alone, so ids 5 and 5 are equal despite names "x"
        // and "y". Two beans without an id are not equal, and a new bean reports an empty id.
        EntityMapBean a = bean(5L, "x");
        assertEquals(a, bean(5L, "y"));
        assertEquals(a.hashCode(), bean(5L, "y").hashCode());
        assertNotEquals(a, bean(6L, "x"));
        assertNotEquals(new EntityMapBean(), new EntityMapBean());
        assertTrue(new EntityMapBean().checkIfEmptyId());
        assertFalse(a.checkIfEmptyId());

        // EXACT with true makes a new bean with the same content. REFERENCE, or EXACT with false,
        // returns the source instance itself.
        EntityMapBean copy = EntityBeanBase.copy(a, EntityBeanCopyStyle.EXACT, true);
        assertNotSame(a, copy);
        assertTrue(copy.contentEquals(a));
        assertEquals("x", copy.invokeGet("name"));
        assertSame(a, EntityBeanBase.copy(a, EntityBeanCopyStyle.REFERENCE, true));
        assertSame(a, EntityBeanBase.copy(a, EntityBeanCopyStyle.EXACT, false));
        assertTrue(a.copy().contentEquals(a));
        assertTrue(EntityBeanBase.copy(a, EntityBeanCopyStyle.FORUPDATE, true).contentEquals(a));
        // contentEquals ignores the id: ids 1 and 2 with the same name match, while the same id
        // with different names does not.
        assertTrue(bean(1L, "x").contentEquals(bean(2L, "x")));
        assertFalse(bean(1L, "x").contentEquals(bean(1L, "y")));
    }

    /** A key with no fields of its own; keys of the model classes add theirs. */
    static class Key extends EntityBeanPrimaryKey {
        /**
         * Any other Key is content-equal, since this key has no fields to compare.
         */
        @Override
        public boolean contentEquals(EntityBeanPrimaryKey rs) {
            return rs instanceof Key;
        }

        /**
         * Assignment always reports success, as there is nothing to copy.
         */
        @Override
        public boolean contentAssign(EntityBeanPrimaryKey rs, EntityBeanCopyStyle style) {
            return true;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T> T roundTrip(T value) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(value);
        }
        return (T) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
    }

    @Test
    void listenersWorkAfterJavaDeserialization() throws Exception {
        List<String> heard = new ArrayList<String>();
        EntityMapBean bean = new EntityMapBean();
        bean.setId(7L);
        // Listeners are added only after deserialization, and firing must still reach them. The
        // same holds for the key below, which fires its event directly.
        bean = roundTrip(bean);
        bean.addPropertyChangeListener(e -> heard.add("bean " + e.getNewValue()));
        bean.invokeSet("name", "a");
        Key key = roundTrip(new Key());
        key.addPropertyChangeListener(e -> heard.add("key " + e.getNewValue()));
        key.firePropertyChange("id", null, 7L);
        assertEquals(List.of("bean a", "key 7"), heard);
    }

    @Test
    void listsCompareByPositionAndSetsById() {
        EntityMapBean a = bean(1L, "a");
        EntityMapBean b = bean(2L, "b");
        // With false, lists match element by element through equals, which is id-based: names "a"
        // and "z" differ, yet ids 1 and 2 in order match. Reversed order or a different length
        // does not match.
        assertTrue(EntityBeanBase.collectionEquals(List.of(a, b), List.of(bean(1L, "z"), bean(2L, "z")), false));
        assertFalse(EntityBeanBase.collectionEquals(List.of(a, b), List.of(b, a), false));
        assertFalse(EntityBeanBase.collectionEquals(List.of(a, b), List.of(a), false));
        // Sets match by membership regardless of order; ids {1,2} against {2,3} fail.
        assertTrue(EntityBeanBase.collectionEquals(Set.of(a, b), Set.of(bean(2L, "z"), bean(1L, "z")), false));
        assertFalse(EntityBeanBase.collectionEquals(Set.of(a, b), Set.of(bean(2L, "b"), bean(3L, "a")), false));

        EntityMapBean a2 = a.copy();
        a2.setId(1L);
        EntityMapBean b2 = b.copy();
        b2.setId(2L);
        // With true, content is compared as well. The copies carry ids 1 and 2 and equal names, so
        // they match, until b2's name changes.
        assertTrue(EntityBeanBase.collectionEquals(Set.of(a, b), Set.of(b2, a2), true));
        b2.invokeSet("name", "changed");
        assertFalse(EntityBeanBase.collectionEquals(Set.of(a, b), Set.of(b2, a2), true));
    }

    @Test
    void readHelpersConvertAndCopyPropertiesTakesNulls() {
        EntityMapBean bean = new EntityMapBean();
        bean.invokeSet("ratio", 2.9);
        bean.invokeSet("half", 0.5);
        bean.invokeSet("flag", Boolean.TRUE);
        EntityMapBean nested = new EntityMapBean();
        nested.invokeSet("$ds", "Nested");
        bean.invokeSet("child", nested);

        // readInteger turns 2.9 into 2 and gives null for a Boolean. readBoolean reads 0.5 as
        // false and 2.9 as true, like their integer values 0 and 2, and gives null for a missing
        // property.
        assertEquals(2, bean.readInteger("ratio"));
        assertNull(bean.readInteger("flag"));
        assertFalse(bean.readBoolean("half"));
        assertTrue(bean.readBoolean("ratio"));
        assertTrue(bean.readBoolean("flag"));
        assertNull(bean.readBoolean("missing"));
        // A nested bean reads as the text of its "$ds" property, and a number reads as its plain
        // text.
        assertEquals("Nested", bean.readString("child"));
        assertEquals("2.9", bean.readString("ratio"));

        EntityMapBean target = bean(1L, "old");
        // Each named property is copied even when the source lacks it, so "name" is overwritten
        // with null.
        target.copyProperties(bean, "ratio", "name");
        assertEquals(2.9, target.invokeGet("ratio"));
        assertNull(target.invokeGet("name"));
    }

    @Test
    void phoneNumbersAndMessageExceptions() {
        PhoneNumberInfo phone = new PhoneNumberInfo();
        phone.Country = 90;
        phone.Area = "212";
        phone.Local = "5551234";
        phone.Extension = "12";
        // With a country code, the text is "+", the code, the area in parentheses, the local
        // number and "/" with the extension. Country 0 and no extension give "0(212) 5551234".
        assertEquals("+90 (212) 5551234/12", phone.toString());
        phone.Country = 0;
        phone.Extension = null;
        assertEquals("0(212) 5551234", phone.toString());

        PropertyErrorException error = new PropertyErrorException("name", "bad");
        // wrap returns an existing PropertyErrorException unchanged. It wraps another exception in
        // a MessageException whose text is the cause's message.
        assertSame(error, MessageException.wrap(error));
        MessageException wrapped = MessageException.wrap(new IllegalStateException("broken"));
        assertEquals("broken", wrapped.toString());
    }
}
