/*
 * Tests EntityBindingContext, which binds the target bean's "name" to the model bean's "title" and
 * keeps them in step. It also covers lookups by model property, dispose, validators that block
 * updateTargetToModel, and how CompositeValidator picks one status from several validators. JUnit
 * makes a new test instance for each test, so each test starts with fresh beans and a fresh
 * context.
 */
package com.quaneria.model.client.binding;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.quaneria.model.client.beans.EntityMapBean;

import org.junit.jupiter.api.Test;

class EntityBindingTest {
    private final EntityMapBean m_Target = new EntityMapBean();
    private final EntityMapBean m_Model = new EntityMapBean();
    private final EntityBindingContext m_Context = new EntityBindingContext();
    private final IEntityObservableValue m_TargetValue = EntityBeanObservables.property(m_Target, "name");

    @Test
    void boundPropertiesStayInStepBothWays() {
        m_Context.bindValue(m_TargetValue, EntityBeanObservables.property(m_Model, "title"));

        // Changes flow both ways: target to model, then model back to target.
        m_Target.invokeSet("name", "a");
        assertEquals("a", m_Model.invokeGet("title"));
        m_Model.invokeSet("title", "b");
        assertEquals("b", m_Target.invokeGet("name"));

        // Lookup is by the model property name and gives the target observable; the target's own
        // property name finds nothing.
        assertSame(m_TargetValue, m_Context.findPropertyBinding("title"));
        assertNull(m_Context.findPropertyBinding("name"));

        m_Context.dispose();
        m_Target.invokeSet("name", "c");
        // After dispose the binding is gone, so "c" does not reach the model.
        assertEquals("b", m_Model.invokeGet("title"));
    }

    @Test
    void validatorErrorStopsTheUpdateAndComesBack() {
        IEntityBeanPropertyValidator required = v -> v == null ? EntityValidationStatus.error("required") : null;
        EntityBinding binding = m_Context.bindValue(m_TargetValue, EntityBeanObservables.property(m_Model, "title"), required);
        assertSame(required, m_Context.findValidator("title"));

        // With true, the validator runs on the target value, which is still null, and the error
        // comes back with its binding. The same state with false gives null.
        EntityBindingResult result = m_Context.updateTargetToModel(true, 0);
        assertSame(binding, result.Binding);
        assertEquals("required", result.Status.getMessage());
        assertNull(m_Context.updateTargetToModel(false, 0));

        m_Target.invokeSet("name", "a");
        // Once the target has a value, the validator returns null and the update passes.
        assertNull(m_Context.updateTargetToModel(true, 0));
    }

    @Test
    void compositeValidatorReportsTheMostSevereStatus() {
        IEntityBeanPropertyValidator warn = v -> EntityValidationStatus.warn("warn");
        IEntityBeanPropertyValidator error = v -> EntityValidationStatus.error("error");
        IEntityBeanPropertyValidator silent = v -> null;

        // error outranks warn whatever the order, and a null status counts for nothing. create
        // over only silent validators gives OK_STATUS. wrap of one validator returns it unchanged,
        // and wrap of none gives null.
        assertEquals("error", CompositeValidator.wrap(warn, error, silent).validate(null).getMessage());
        assertEquals("warn", CompositeValidator.wrap(silent, warn).validate(null).getMessage());
        assertSame(IEntityValidationStatus.OK_STATUS, CompositeValidator.create(silent).validate(null));
        assertSame(warn, CompositeValidator.wrap(warn));
        assertNull(CompositeValidator.wrap());
    }
}
