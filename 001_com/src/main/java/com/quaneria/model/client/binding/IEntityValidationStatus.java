/*
 * Levels rise with their numbers, so callers test failures with >= ERROR.
 */
package com.quaneria.model.client.binding;

public interface IEntityValidationStatus {
	static final int NONE = 0;
	static final int OK = 1;
	static final int INFO = 2;
	static final int WARN = 3;
	static final int ERROR = 4;
	static final int BUSY = 5;
	
	/**
	 * Reports level NONE (0), not OK, with a null message.
	 */
	IEntityValidationStatus OK_STATUS = new IEntityValidationStatus() {
		@Override
		public String getMessage() {
			return null;
		}
		
		@Override
		public int getLevel() {
			return IEntityValidationStatus.NONE;
		}
	};
	
	String getMessage();
	int getLevel();

}
