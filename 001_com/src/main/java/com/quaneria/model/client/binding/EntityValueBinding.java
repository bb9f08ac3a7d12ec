/*
 * Keeps a target and a model observable in step, each direction run by its own update strategy.
 * Listeners added in the constructor copy changes automatically, while the public update and
 * validate methods do it on request. Both paths go through doUpdate, which reads, validates and
 * converts the value, then writes it through the strategy's doSet. Per-direction flags break
 * change loops, and dispose unsubscribes and clears every reference.
 */
package com.quaneria.model.client.binding;

public class EntityValueBinding extends EntityBinding {
	private IEntityObservableValue m_TargetValue;
	private IEntityObservableValue m_ModelValue;

	private EntityPropertyUpdateValueStrategy m_TargetToModel;
	private EntityPropertyUpdateValueStrategy m_ModelToTarget;
	
	private boolean m_UpdatingTarget;
	private boolean m_UpdatingModel;
	
	private IObservableChangedListener m_TargetListener;
	private IObservableChangedListener m_ModelListener;
	

	public EntityValueBinding(
			IEntityObservableValue targetValue
			, IEntityObservableValue modelValue
			, EntityPropertyUpdateValueStrategy targetToModel
			, EntityPropertyUpdateValueStrategy modelToTarget
			) {
		super(targetValue, modelValue);
		m_TargetValue = targetValue;
		m_ModelValue = modelValue;
		m_TargetToModel = targetToModel;
		m_ModelToTarget = modelToTarget;
		
		
		// With the default POLICY_UPDATE (8), 8 & (8|4) is 8 and a listener is added;
		// POLICY_ON_REQUEST (2) or POLICY_NEVER (1) gives 0, so no listener is added.
		if ((targetToModel.getUpdatePolicy() & 
				(EntityPropertyUpdateValueStrategy.POLICY_UPDATE | EntityPropertyUpdateValueStrategy.POLICY_CONVERT)) != 0) {
			m_TargetListener = getTargetChangeListener();
			targetValue.addChangeListener(m_TargetListener);
		}

		
		if ((modelToTarget.getUpdatePolicy() & 
				(EntityPropertyUpdateValueStrategy.POLICY_UPDATE | EntityPropertyUpdateValueStrategy.POLICY_CONVERT)) != 0) {
			m_ModelListener = getModelChangeListener();
			modelValue.addChangeListener(m_ModelListener);
		}

	}
	
	@Override
	public void dispose() {
		// Listeners are null when the constructor did not subscribe, so only those actually added
		// are removed.
		if (m_TargetListener != null) {
			m_TargetValue.removeChangeListener(m_TargetListener);
		}
		if (m_ModelListener != null) {
			m_ModelValue.removeChangeListener(m_ModelListener);
		}
		
		// Later update or validate calls would dereference these nulls, so dispose must be the
		// last call.
		m_TargetValue = null;
		m_ModelValue = null;
		m_TargetToModel = null;
		m_ModelToTarget = null;
		
		m_TargetListener = null;
		m_ModelListener = null;
		
		super.dispose();
	}
	
	/**
	 * Explicit calls pass explicit=true so ON_REQUEST strategies still run; the validate variants
	 * below differ only by validateOnly=true, which skips the write.
	 */
	@Override
	public IEntityValidationStatus updateTargetToModel() {
		return doUpdate(m_TargetValue, m_ModelValue, m_TargetToModel, true, false);
	}

	@Override
	public IEntityValidationStatus updateModelToTarget() {
		return doUpdate(m_ModelValue, m_TargetValue, m_ModelToTarget, true, false);
	}

	@Override
	public IEntityValidationStatus validateTargetToModel() {
		return doUpdate(m_TargetValue, m_ModelValue, m_TargetToModel, true, true);
	}

	@Override
	public IEntityValidationStatus validateModelToTarget() {
		return doUpdate(m_ModelValue, m_TargetValue, m_ModelToTarget, true, true);
	}

	private IObservableChangedListener getTargetChangeListener() {
		return new IObservableChangedListener() {
			@Override
			public void handleChange(ObservableChangedEvent event) {
				// While a target change is being copied to the model, the model listener may copy
				// back to the target; the target event that this causes returns here, ending the
				// loop.
				if (m_UpdatingTarget) {
					return;
				}
				
				// Equal old and new values, both null included, trigger no update.
				if (!valueEquals(event.getOldValue(), event.getNewValue())) {
					m_UpdatingTarget = true;
					try {
						doUpdate(m_TargetValue, m_ModelValue, m_TargetToModel, false, false);
					}
					finally {
						m_UpdatingTarget = false;
					}
				}
			}
		};
	}

	private IObservableChangedListener getModelChangeListener() {
		return new IObservableChangedListener() {
			@Override
			public void handleChange(ObservableChangedEvent event) {
				if (m_UpdatingModel) {
					return;
				}
				
				if (!valueEquals(event.getOldValue(), event.getNewValue())) {
					m_UpdatingModel = true;
					try {
						doUpdate(m_ModelValue, m_TargetValue, m_ModelToTarget, false, false);
					}
					finally {
						m_UpdatingModel = false;
					}
				}
			}
		};
	}
	
	protected IEntityValidationStatus doUpdate(
			IEntityObservableValue sourceValue
			, IEntityObservableValue targetValue
			, EntityPropertyUpdateValueStrategy updateStrategy
			, boolean explicit
			, boolean validateOnly) {
		
		// check policy, Update only if are not Never
		int policy = updateStrategy.getUpdatePolicy();
		// Policies are compared by equality here, so only exactly NEVER, or ON_REQUEST from a
		// listener, returns OK without reading the source.
		if (policy == EntityPropertyUpdateValueStrategy.POLICY_NEVER) {
			return IEntityValidationStatus.OK_STATUS;
		}
		
		if (policy == EntityPropertyUpdateValueStrategy.POLICY_ON_REQUEST && explicit == false) {
			return IEntityValidationStatus.OK_STATUS;
		}
		
		// Get and validate Source value
		Object value;
		IWidgetInputReader reader = updateStrategy.getWidgetReader();
		// A widget reader replaces the source observable as the value source, and its own check
		// must pass first; testing >= ERROR means BUSY (5) also aborts.
		if (reader != null) {
			IEntityValidationStatus beforeValidation = reader.validate();
			if (beforeValidation != null && beforeValidation.getLevel() >= IEntityValidationStatus.ERROR) {
				return beforeValidation;
			}
			
			value = reader.getConvertedValue();
		}
		else {
			value = sourceValue.getValue();
		}
		
		IEntityBeanPropertyValidator validator = updateStrategy.getAfterGetValidator();
		if (validator != null) {
			IEntityValidationStatus afterValidation = validator.validate(value);
			if (afterValidation != null && afterValidation.getLevel() >= IEntityValidationStatus.ERROR) {
				return afterValidation;
			}
		}
		
		// Convert it if necessary
		Object convertedValue = updateStrategy.convert(value);
		
		// Update real value and run validation if present
		IEntityValidationStatus validation = updateStrategy.doSet(targetValue, convertedValue, validateOnly);
		
		if (validation != null && validation.getLevel() >= IEntityValidationStatus.ERROR) {
			return validation;
		}
		
		// A null status from doSet becomes OK_STATUS; warnings and info pass back to the caller.
		return (validation != null) ? validation : IEntityValidationStatus.OK_STATUS;
		
	}
	
	
	
	
	private static final boolean valueEquals(Object left, Object right) {
		return (left == null) ? right == null : right != null && left.equals(right);
	}


	public EntityPropertyUpdateValueStrategy getTargetToModel() {
		return m_TargetToModel;
	}
	
	public EntityPropertyUpdateValueStrategy getModelToTarget() {
		return m_ModelToTarget;
	}


}
