/*
 * Pairs a model-to-target converter with a target-to-model converter, both fixed at construction.
 */
package com.quaneria.model.client.binding;

public class EntityBindingDefaultConverter implements IEntityBindingConverter {
    private IEntityPropertyConverter m_M2t;
    private IEntityPropertyConverter m_T2m;
    public EntityBindingDefaultConverter(IEntityPropertyConverter m2t,IEntityPropertyConverter t2m) {
        m_M2t=m2t;
        m_T2m=t2m;
    }
    @Override
    public IEntityPropertyConverter getModelToTargetConverter() {
        return m_M2t;
    }

    @Override
    public IEntityPropertyConverter getTargetToModelConverter() {
        return m_T2m;
    }

    @Override
    public int getModelType() {
        // Both types come from the model-to-target converter: its from type is the model type and
        // its to type is the target type, and the other converter is never consulted.
        return this.m_M2t.getFromType();
    }

    @Override
    public int getTargetType() {
        return this.m_M2t.getToType();
    }

}
