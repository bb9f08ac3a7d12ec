/*
 * Holds the user id and password fixed at construction, plus four optional extra strings set
 * afterwards through setters, and exposes all six read-only through IExtreAccountAuthorization.
 */
package com.quaneria.entegrator.extre;

public class ExtreAccountAuthorization
	implements IExtreAccountAuthorization
{
	private String m_UserId, m_Password;
	/**
	 * Extra credential values beyond user and password; each stays null until its setter is
	 * called.
	 */
	private String m_Param1, m_Param2, m_Param3, m_Param4;
	
	public ExtreAccountAuthorization(String user, String password)
	{
		m_UserId = user;
		m_Password = password;
	}
	
	@Override
	public String getUserId()
	{
		return m_UserId;
	}

	@Override
	public String getPassword()
	{
		return m_Password;
	}
	
	@Override
	public String getParam1()
	{
		return m_Param1;
	}
	
	public void setParam1(String param1)
	{
		m_Param1 = param1;
	}
	
	@Override
	public String getParam2()
	{
		return m_Param2;
	}
	
	public void setParam2(String param2)
	{
		m_Param2 = param2;
	}
	
	@Override
	public String getParam3()
	{
		return m_Param3;
	}
	
	public void setParam3(String param3)
	{
		m_Param3 = param3;
	}
	
	@Override
	public String getParam4()
	{
		return m_Param4;
	}
	
	public void setParam4(String param4)
	{
		m_Param4 = param4;
	}
}
