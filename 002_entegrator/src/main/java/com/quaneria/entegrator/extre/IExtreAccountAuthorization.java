/*
 * Read-only credentials for an account query: user id, password and four extra parameters.
 */
package com.quaneria.entegrator.extre;

public interface IExtreAccountAuthorization
{
	String getUserId();
	String getPassword();
	String getParam1();
	String getParam2();
	String getParam3();
	String getParam4();
}
