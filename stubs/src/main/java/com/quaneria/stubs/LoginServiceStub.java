// Stand-in, not part of the product: see README (stubs).
package com.quaneria.stubs;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Properties;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpSession;

import com.google.gwt.user.server.rpc.RemoteServiceServlet;
import com.quaneria.gwt.login.client.LoginException;
import com.quaneria.gwt.login.client.LoginService;

/**
 * Stand-in for the login server's LoginService, not part of the product. The users and their
 * passwords come from users.properties beside it (user=password).
 */
public class LoginServiceStub extends RemoteServiceServlet implements LoginService
{
    private static final long serialVersionUID = 1L;
    private static final SecureRandom RANDOM = new SecureRandom();
    private final Properties m_Users = new Properties();

    public LoginServiceStub() throws IOException
    {
        try (InputStream in = LoginServiceStub.class.getResourceAsStream("/users.properties"))
        {
            m_Users.load(in);
        }
    }

    /**
     * A random key, kept in the HTTP session for the next login.
     */
    @Override
    public String generateNonce()
    {
        String nonce = new BigInteger(128, RANDOM).toString(16);
        getThreadLocalRequest().getSession().setAttribute("nonce", nonce);
        return nonce;
    }

    /**
     * Checks passHash against MD5(nonce + password + nonce). On success the user is kept in the
     * session and, unless remember is "0", in the user cookie that the page reads back.
     */
    @Override
    public String login(String userName, String passHash, String lang, String remember) throws LoginException
    {
        HttpSession session = getThreadLocalRequest().getSession();
        String nonce = (String) session.getAttribute("nonce");
        String password = m_Users.getProperty(userName);
        if (nonce == null || password == null || !md5(nonce + password + nonce).equals(passHash))
            throw new LoginException("Invalid user name or password.");

        session.setAttribute("user", userName);
        if (!"0".equals(remember))
        {
            Cookie cookie = new Cookie("user", userName);
            cookie.setPath("/");
            cookie.setMaxAge(30 * 24 * 3600);
            getThreadLocalResponse().addCookie(cookie);
        }
        return userName;
    }

    static String md5(String text)
    {
        try
        {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        }
        catch (NoSuchAlgorithmException e)
        {
            throw new IllegalStateException(e);
        }
    }
}
