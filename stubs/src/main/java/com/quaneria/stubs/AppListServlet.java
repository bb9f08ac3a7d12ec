// Stand-in, not part of the product: see README (stubs).
package com.quaneria.stubs;

import java.io.IOException;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 * Stand-in for the application list that a successful login leads to, not part of the product:
 * it names the session's signed-in user.
 */
public class AppListServlet extends HttpServlet
{
    private static final long serialVersionUID = 1L;

    @Override
    protected void doGet(HttpServletRequest req, HttpServletResponse resp) throws IOException
    {
        HttpSession session = req.getSession(false);
        Object user = session != null ? session.getAttribute("user") : null;
        resp.setContentType("text/html;charset=UTF-8");
        resp.getWriter().print("<!doctype html><html><head><title>Applications</title></head><body><p id=\"user\">"
            + (user != null ? "Signed in as " + user : "Nobody is signed in.") + "</p></body></html>");
    }
}
