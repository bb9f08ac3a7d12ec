/*
 * Combines several property validators into one. validate runs every member on the same value and
 * returns the status with the highest level, or OK_STATUS when no member reports a level above
 * zero. The wrap helpers skip building a composite when zero or one validator is given, while
 * create always builds one. Change handlers and dispose calls are passed on only to members that
 * are themselves validation status sources.
 */
package com.quaneria.model.client.binding;

import java.util.ArrayList;
import java.util.List;

public class CompositeValidator implements IEntityBeanPropertyValidator, IValidationStatusSource {
	private ArrayList<IEntityBeanPropertyValidator> m_Validators;

	public static IEntityBeanPropertyValidator wrap(IEntityBeanPropertyValidator... validators) {
		if (validators == null || validators.length == 0) {
			// Returns null rather than an empty composite, so the result must be checked for null.
			return null;
		}
		if (validators.length == 1) {
			// A single validator is returned as it is, without a wrapper.
			return validators[0];
		}
		CompositeValidator validator = new CompositeValidator();
		for (int i = 0; i < validators.length; i++) {
			// appendValidator skips null entries.
			validator.appendValidator(validators[i]);
		}
		return validator;
	}
	
	public static IEntityBeanPropertyValidator wrap(List<IEntityBeanPropertyValidator> validators) {
		if (validators == null || validators.size() == 0) {
			return null;
		}
		if (validators.size() == 1) {
			return validators.get(0);
		}
		CompositeValidator validator = new CompositeValidator();
		for (int i = 0; i < validators.size(); i++) {
			validator.appendValidator(validators.get(i));
		}
		return validator;
	}
	
	/**
	 * Unlike wrap, this always returns a composite, even when the input is null or empty.
	 */
	public static CompositeValidator create(IEntityBeanPropertyValidator... params){
		CompositeValidator validator = new CompositeValidator();
		if (params!=null){

			for (int i = 0; i < params.length; i++) {
				validator.appendValidator(params[i]);
			}		
			return validator;
		}
		return validator;
	}
	
	@Override
	public void addChangeHandler(IValidationStatusChangeHandler handler) {
		if (m_Validators!=null){
			for (int i = 0; i < m_Validators.size(); i++) {
				IEntityBeanPropertyValidator v = m_Validators.get(i);
				if (v instanceof IValidationStatusSource){
					((IValidationStatusSource)v).addChangeHandler(handler);
				}
			}
		}
	}

	@Override
	public void dispose() {
		if (m_Validators!=null){
			for (int i = 0; i < m_Validators.size(); i++) {
				IEntityBeanPropertyValidator v = m_Validators.get(i);
				if (v instanceof IValidationStatusSource){
					((IValidationStatusSource)v).dispose();
				}
			}
		}
	}

	public void appendValidator(IEntityBeanPropertyValidator validator) {
		if (validator != null) {
			getValidators().add(validator);
		}
	}

	public void insertValidator(IEntityBeanPropertyValidator validator) {
		if (validator != null) {
			// Inserts at the front. Order matters only for ties, because validate keeps the first
			// status that reaches the top level.
			getValidators().add(0, validator);
		}
	}

	private ArrayList<IEntityBeanPropertyValidator> getValidators() {
		if (m_Validators == null) {
			m_Validators = new ArrayList<IEntityBeanPropertyValidator>();
		}
		return m_Validators;
	}

	@Override
	public IEntityValidationStatus validate(Object value) {
		if (m_Validators != null) {
			// All validators run, even after one has returned a high-level status.
			IEntityValidationStatus[] result = new IEntityValidationStatus[m_Validators.size()];
			for (int i = 0; i < m_Validators.size(); i++) {
				IEntityValidationStatus status = m_Validators.get(i).validate(value);
				result[i] = status;
			}
			int maxStatus = 0;
			IEntityValidationStatus retVal = null;
			for (int i = 0; i < result.length; i++) {
				IEntityValidationStatus status = result[i];
				// The strict comparison keeps the earliest of several equal levels and never picks
				// a status at level 0 or below. For example, levels 2, 4, 4 return the second
				// status.
				if (status != null && maxStatus < status.getLevel()) {
					maxStatus = status.getLevel();
					retVal = status;
				}
			}
			if (retVal != null) {
				return retVal;
			}
		}
		return IEntityValidationStatus.OK_STATUS;
	}

}
