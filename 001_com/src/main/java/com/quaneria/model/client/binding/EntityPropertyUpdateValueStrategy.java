/*
 * Holds one direction's settings for a value binding: an update policy, an optional widget reader,
 * a validator for the value read, an optional converter, and validators run before and after
 * writing. The binding reads the value, passes it through convert, then calls doSet. Exceptions
 * raised while validating or writing become an error status carrying the exception message.
 */
package com.quaneria.model.client.binding;

public class EntityPropertyUpdateValueStrategy extends EntityPropertyUpdateStrategyBase {
	/**
	 * Values are distinct bits: the binding masks UPDATE and CONVERT to decide whether to listen
	 * for changes, but compares NEVER and ON_REQUEST by equality.
	 */
	public static final int POLICY_NEVER = 1;
	public static final int POLICY_ON_REQUEST = 2;
	public static final int POLICY_CONVERT = 4;
	public static final int POLICY_UPDATE = 8;
	
	private IEntityBeanPropertyValidator m_AfterGetValidator;
	private IEntityBeanPropertyValidator m_BeforeSetValidator;
	private IEntityBeanPropertyValidator m_AfterSetValidator;
	private IEntityPropertyConverter m_Converter;
	private IWidgetInputReader m_WidgetReader;
	/**
	 * Defaults to POLICY_UPDATE, so the binding listens for changes and copies each one.
	 */
	private int m_UpdatePolicy = POLICY_UPDATE;
	
	
	public IEntityBeanPropertyValidator getBeforeSetValidator() {
		return m_BeforeSetValidator;
	}

	public void setBeforeSetValidator(IEntityBeanPropertyValidator beforeSetValidator) {
		m_BeforeSetValidator = beforeSetValidator;
	}

	public IEntityBeanPropertyValidator getAfterSetValidator() {
		return m_AfterSetValidator;
	}

	public void setAfterSetValidator(IEntityBeanPropertyValidator afterSetValidator) {
		m_AfterSetValidator = afterSetValidator;
	}

	public IEntityBeanPropertyValidator getAfterGetValidator() {
		return m_AfterGetValidator;
	}
	
	public void setAfterGetValidator(IEntityBeanPropertyValidator afterGetValidator) {
		m_AfterGetValidator = afterGetValidator;
	}
	
	public IWidgetInputReader getWidgetReader() {
		return m_WidgetReader;
	}

	public void setWidgetReader(IWidgetInputReader widgetReader) {
		m_WidgetReader = widgetReader;
	}

	public IEntityPropertyConverter getConverter() {
		return m_Converter;
	}

	public void setConverter(IEntityPropertyConverter converter) {
		m_Converter = converter;
	}

	public int getUpdatePolicy() {
		return m_UpdatePolicy;
	}

	
	/**
	 * Only a before-set status of level ERROR stops before the write; null or lower levels
	 * continue. With validateOnly the target is untouched but both validators still run. The
	 * after-set status is returned as is, even when it is null.
	 */
	protected IEntityValidationStatus doSet(IEntityObservableValue observableValue, Object value, boolean validateOnly) {
		try {
			if (m_BeforeSetValidator != null) {
				IEntityValidationStatus status = m_BeforeSetValidator.validate(value);
				if (status != null && status.getLevel() == IEntityValidationStatus.ERROR) {
					return status;
				}
			}
		
			if (!validateOnly) {
				observableValue.setValue(value);
			}
			
			if (m_AfterSetValidator != null) {
				return m_AfterSetValidator.validate(value);
			}
		}
		catch (Exception e) {
			return EntityValidationStatus.error(e.getMessage());
		}
		return IEntityValidationStatus.OK_STATUS;
	}
	
	protected IEntityValidationStatus doGet(IEntityObservableValue observableValue, Object value) {
		try {
			if (m_BeforeSetValidator != null) {
				IEntityValidationStatus status = m_BeforeSetValidator.validate(value);
				if (status != null && status.getLevel() == IEntityValidationStatus.ERROR) {
					return status;
				}
			}
		
			observableValue.setValue(value);
			
			if (m_AfterSetValidator != null) {
				return m_AfterSetValidator.validate(value);
			}
		}
		catch (Exception e) {
			return EntityValidationStatus.error(e.getMessage());
		}
		return IEntityValidationStatus.OK_STATUS;
	}

	/**
	 * With no converter the value passes through unchanged.
	 */
	public Object convert(Object value) {
		return (m_Converter == null) ? value : m_Converter.convert(value);
	}

	
}
