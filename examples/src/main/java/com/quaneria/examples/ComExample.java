package com.quaneria.examples;

import com.quaneria.model.client.beans.EntityMapBean;
import com.quaneria.model.client.beans.TaggedString;
import com.quaneria.model.client.beans.ValueVariant;
import com.quaneria.model.client.binding.EntityBeanObservables;
import com.quaneria.model.client.binding.EntityBindingContext;
import com.quaneria.model.client.form.WebFormEntry;
import com.quaneria.model.client.form.WebFormModel;
import com.quaneria.model.client.io.ByteArrayOutputStream;
import com.quaneria.model.client.io.DataOutputStream;

import java.math.BigDecimal;

/**
 * 001_com as a caller uses it: a bean bound to another, a form exported as JSON, text written
 * with DataOutputStream.
 */
public class ComExample {
    public static void main(String[] args) throws Exception {
        // An editor bean bound to the customer bean: a change on either side reaches the other
        EntityMapBean editor = new EntityMapBean();
        EntityMapBean customer = new EntityMapBean();
        customer.addPropertyChangeListener("title", e -> System.out.println("customer.title: " + e.getOldValue() + " -> " + e.getNewValue()));
        EntityBindingContext context = new EntityBindingContext();
        context.bindValue(EntityBeanObservables.property(editor, "name"), EntityBeanObservables.property(customer, "title"));
        editor.invokeSet("name", "Ada Lovelace");
        customer.invokeSet("title", "Ada King");
        System.out.println("editor.name: " + editor.invokeGet("name"));

        // A form with one entry, as JSON
        WebFormEntry entry = new WebFormEntry();
        entry.setDescription("Credit limit");
        entry.setVariable("limit");
        entry.setValue(new ValueVariant(new BigDecimal("2500.00")));
        entry.setEnumList(new TaggedString[] {new TaggedString(1, "Low"), new TaggedString(2, "High")});
        WebFormModel form = new WebFormModel();
        form.Entries = new WebFormEntry[] {entry};
        System.out.println("form: " + form.toJson());

        // Text with its length prefix
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        new DataOutputStream(bytes).writeUTF("\u015eubat");
        StringBuilder hex = new StringBuilder();
        for (byte b : bytes.toByteArray())
            hex.append(String.format("%02x ", b));
        System.out.println("writeUTF(\"\u015eubat\"): " + hex.toString().trim());
    }
}
