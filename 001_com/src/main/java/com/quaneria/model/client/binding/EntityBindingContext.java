/*
 * Owns a list of bindings between target and model observables and drives them as a group.
 * bindValue creates an EntityValueBinding, whose init registers it here. updateModelToTarget and
 * updateTargetToModel run the bindings in registration order, and the find methods look up
 * bindings by the property path of their model. dispose tears down every binding and drops the
 * list, so the context cannot be used afterwards.
 */
package com.quaneria.model.client.binding;

import java.util.ArrayList;

public class EntityBindingContext {
    /**
     * Kept in registration order; bindings add and remove themselves through addBinding and
     * removeBinding.
     */
    private ArrayList<EntityBinding> m_Bindings;
    public EntityBindingContext() {
        m_Bindings = new ArrayList<EntityBinding>();
    }

    public void dispose() {
        // Each binding removes itself from m_Bindings while disposing, so iterate over a copy
        ArrayList<EntityBinding> bindings = new ArrayList<EntityBinding>(m_Bindings);
        for (int i = 0; i < bindings.size(); i++) {
            bindings.get(i).dispose();
        }
        m_Bindings.clear();
        m_Bindings = null;
    }

    public EntityBinding bindValue(IEntityObservableValue target, IEntityObservableValue model,
        EntityPropertyUpdateValueStrategy t2m, EntityPropertyUpdateValueStrategy m2t) {
        EntityValueBinding binding = new EntityValueBinding(target, model, t2m, m2t);
        binding.init(this);
        return binding;
    }

    public EntityBinding bindValue(IEntityObservableValue target, IEntityObservableValue model) {
    	// The cast selects the varargs overload with a null array, which gives a strategy with no
    	// after-set validator.
    	return bindValue(target, model,(IEntityBeanPropertyValidator[])null);    	
    }
    
    public EntityBinding bindValue(IEntityObservableValue target, IEntityObservableValue model,IEntityBeanPropertyValidator ... afterSetValidator) {
    	EntityPropertyUpdateValueStrategy strategy = new EntityPropertyUpdateValueStrategy();
    	if (afterSetValidator!=null && afterSetValidator.length>0){
    		// Several validators are combined into a composite; a single one is used directly.
    		strategy.setAfterSetValidator(CompositeValidator.wrap(afterSetValidator));
    	}
    	// The same strategy instance is passed for both directions.
    	return bindValue(target, model, strategy,strategy);
    }


    /* Package access */
    void addBinding(EntityBinding entityBinding) {
        // Called from EntityBinding.init between preInit and postInit. Calling init twice on one
        // binding would add it twice.
        m_Bindings.add(entityBinding);
    }

    void removeBinding(EntityBinding entityBinding) {
        // Removes the first equal entry; this is called from EntityBinding.dispose.
        m_Bindings.remove(entityBinding);
    }

    /**
     * Performs a update of all bindings on the context
     * @param breakOnError specify if the update must be stopped on the first error.
     * @param statusLimit - The status level from which it is considered an error, 4 if not positive
     * @return an EntityBindingResult if the status is >= statusLimit or null.
     */
    public EntityBindingResult updateModelToTarget(boolean breakOnError, int statusLimit) {
        if (statusLimit <= 0) {
            statusLimit = IEntityValidationStatus.ERROR;
        }

        for (int i = 0; i < m_Bindings.size(); i++) {
            EntityBinding binding = m_Bindings.get(i);
            IEntityValidationStatus status = binding.updateModelToTarget();
            // Without breakOnError, every binding is updated and null is returned even if some
            // failed. With it, the first binding whose status reaches the limit stops the loop and
            // is reported, and later bindings are left untouched.
            if (breakOnError && status != null && status.getLevel() >= statusLimit) {
                EntityBindingResult result = new EntityBindingResult();
                result.Binding = binding;
                result.Status = status;
                return result;
            }
        }
        return null;
    }

    public EntityBindingResult updateTargetToModel(boolean breakOnError, int statusLimit) {
        if (statusLimit <= 0) {
            statusLimit = IEntityValidationStatus.ERROR;
        }

        for (int i = 0; i < m_Bindings.size(); i++) {
            EntityBinding binding = m_Bindings.get(i);
            IEntityValidationStatus status = binding.updateTargetToModel();
            // The same stopping rule as updateModelToTarget, applied from target to model.
            if (breakOnError && status != null && status.getLevel() >= statusLimit) {
                EntityBindingResult result = new EntityBindingResult();
                result.Binding = binding;
                result.Status = status;
                return result;
            }
        }
        return null;
    }

    public IEntityObservable findPropertyBinding(String property) {
        if (property != null) {
            for (int i = 0; i < m_Bindings.size(); i++) {
                EntityBinding binding = m_Bindings.get(i);
                IEntityObservable model = binding.getModel();
                if (model instanceof IPropertyBinding) {
                    IPropertyBinding pb = (IPropertyBinding) model;

                    // Returns the bound target of the first binding, in registration order, whose
                    // model path matches; models that are not IPropertyBinding are skipped.
                    if (property.equals(pb.getPropertyPath())) {
                        return binding.getTarget();
                    }
                }

            }
            return null;
        }
        return null;
    }

    public EntityPropertyUpdateValueStrategy findModelToTargetStrategy(String property) {
        if (property != null) {
            for (int i = 0; i < m_Bindings.size(); i++) {
                EntityBinding binding = m_Bindings.get(i);
                IEntityObservable model = binding.getModel();
                if (model instanceof IPropertyBinding) {
                    IPropertyBinding pb = (IPropertyBinding) model;

                    // Only EntityValueBinding exposes strategies, so a matching binding of another
                    // kind is passed over and the search goes on.
                    if (property.equals(pb.getPropertyPath()) && binding instanceof EntityValueBinding) {

                        EntityValueBinding vb = (EntityValueBinding) binding;
                        return vb.getModelToTarget();

                    }
                }

            }
            return null;
        }
        return null;

    }

    public IEntityBeanPropertyValidator findValidator(String property) {
        EntityPropertyUpdateValueStrategy strategy = findModelToTargetStrategy(property);
        if (strategy != null) {
            // Looks only at the model-to-target strategy; with the bindValue overloads that take
            // validators, this is the same object as the target-to-model strategy.
            return strategy.getAfterSetValidator();
        }
        return null;
    }

}
