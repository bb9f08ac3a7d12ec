/*
 * A severity level paired with a message, with factories for ERROR and WARN statuses.
 */
package com.quaneria.model.client.binding;

public class EntityValidationStatus implements IEntityValidationStatus {
	private int m_Level;
	private String m_Message;

	public EntityValidationStatus(int level, String msg) {
		m_Level = level;
		m_Message = msg;
	}
	@Override
	public String getMessage() {
		return m_Message;
	}
	
	@Override
	public int getLevel() {
		return m_Level;
	}
	
	/**
	 * The update strategy wraps exception messages with this; Throwable.getMessage() can return
	 * null, giving a null message.
	 */
	public static IEntityValidationStatus error(String message) {
		return new EntityValidationStatus(IEntityValidationStatus.ERROR, message);
	}
	
	public static EntityValidationStatus warn(String message) {
		return new EntityValidationStatus(IEntityValidationStatus.WARN, message);
	}

}
