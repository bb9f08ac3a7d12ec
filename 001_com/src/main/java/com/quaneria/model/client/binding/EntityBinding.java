package com.quaneria.model.client.binding;

/**
 * Links a target observable to a model observable; subclasses define the update directions.
 */
public abstract class EntityBinding {
   private IEntityObservable m_Target;
   private IEntityObservable m_Model;
   private EntityBindingContext m_Context;

    public EntityBinding(IEntityObservable target, IEntityObservable model) {
        m_Target = target;
        m_Model = model;

    }

    /**
     * preInit runs before the binding joins the context, and postInit after, so only postInit sees
     * it registered.
     */
    public final void init(EntityBindingContext context) {
        m_Context = context;
        preInit();
        context.addBinding(this);
        postInit();
    }

    /**
     * Removes itself from the context, which is why the context's dispose iterates over a copy.
     */
    public void dispose() {
        if (m_Context != null) {
            m_Context.removeBinding(this);
        }
        m_Model = null;
        m_Target = null;
        m_Context = null;
    }

    protected void preInit() {
    }

    protected void postInit() {

    }

    /**
     * @return the target
     */
    public IEntityObservable getTarget() {
        return m_Target;
    }

    /**
     * @return the model
     */
    public IEntityObservable getModel() {
        return m_Model;
    }


    /**
     * Updates the model with the value found in the target using target to model Converter
     *
     * @return validation status of this update.
     */
    public abstract IEntityValidationStatus updateTargetToModel();

    /**
     * Updates the binding target with the specified model using model to target converter
     *
     * @return validation status of this update.
     */
    public abstract IEntityValidationStatus updateModelToTarget();

    /**
     * Validates any change on the target using target to model converter
     *
     * @return validation status of this update.
     */
    public abstract IEntityValidationStatus validateTargetToModel();

    /**
     * Validates any change on the model using model to target converter
     *
     * @return validation status of this update.
     */
    public abstract IEntityValidationStatus validateModelToTarget();


}
