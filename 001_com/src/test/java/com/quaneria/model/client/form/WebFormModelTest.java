/*
 * Tests WebFormModel.toJson on entries whose values are of different kinds, and which keys each
 * entry object writes or leaves out. A model with no entries writes an empty object.
 */
package com.quaneria.model.client.form;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.quaneria.model.client.beans.TaggedString;
import com.quaneria.model.client.beans.ValueVariant;

import java.math.BigDecimal;
import java.util.GregorianCalendar;

import org.junit.jupiter.api.Test;

class WebFormModelTest {
    private static WebFormEntry entry(String variable, Object value) {
        WebFormEntry entry = new WebFormEntry();
        entry.setVariable(variable);
        entry.setValue(new ValueVariant(value));
        return entry;
    }

    @Test
    void formExportsEntriesWithTheirValuesEnumsAndOptions() {
        // The BigDecimal 12.50 is written as the number 12.5, and the blank expression and the
        // unset description of the other entries are left out. EDIT_REQUIRED appears as editType
        // 1, an empty TaggedString as just tag 0, and the Long option as 10.
        WebFormEntry amount = entry("amount", new BigDecimal("12.50"));
        amount.setType((byte) 2);
        amount.setDescription("Amount");
        amount.setExpression("  ");
        amount.setEditType(ValueVariant.EDIT_REQUIRED);
        amount.setEnumList(new TaggedString[] {new TaggedString(1, "One"), new TaggedString()});
        amount.setOption("max", 10L);

        WebFormModel model = new WebFormModel();
        // GregorianCalendar months count from 0, so month 2 is March and the date text is
        // "2024-03-01T09:05:00". The last entry has no variable, so that key is left out, and its
        // null value is written as the text "null".
        model.Entries = new WebFormEntry[] {amount, entry("count", 7L), entry("size", 3), entry("ok", true),
            entry("name", "Ada"), entry("day", new GregorianCalendar(2024, 2, 1, 9, 5).getTime()), entry(null, null)};

        assertEquals("{\"entries\":["
            + "{\"type\":2,\"description\":\"Amount\",\"variable\":\"amount\",\"value\":12.5,\"editType\":1,"
            + "\"enum\":[{\"tag\":1,\"text\":\"One\"},{\"tag\":0}],\"options\":{\"max\":10}},"
            + "{\"type\":0,\"variable\":\"count\",\"value\":7,\"editType\":0},"
            + "{\"type\":0,\"variable\":\"size\",\"value\":3,\"editType\":0},"
            + "{\"type\":0,\"variable\":\"ok\",\"value\":true,\"editType\":0},"
            + "{\"type\":0,\"variable\":\"name\",\"value\":\"Ada\",\"editType\":0},"
            + "{\"type\":0,\"variable\":\"day\",\"value\":\"2024-03-01T09:05:00\",\"editType\":0},"
            + "{\"type\":0,\"value\":\"null\",\"editType\":0}]}", model.toJson().toString());

        model.Entries = new WebFormEntry[0];
        // With no entries, the "entries" key is left out altogether.
        assertEquals("{}", model.toJson().toString());
    }
}
