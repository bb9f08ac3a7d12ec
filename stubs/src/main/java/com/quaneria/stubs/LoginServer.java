// Stand-in, not part of the product: see README (stubs).
package com.quaneria.stubs;

import java.net.InetSocketAddress;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.DefaultServlet;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.util.resource.Resource;

/**
 * Stand-in login server, not part of the product: embedded Jetty on 127.0.0.1 serving the
 * compiled login page (webapp/ of the client jar), the stand-in LoginService at /loginsvc and the
 * /applist page. The port comes from the system property stubs.port (default 8080; 0 takes a
 * free one).
 */
public class LoginServer
{
    public static Server start(int port) throws Exception
    {
        Server server = new Server(new InetSocketAddress("127.0.0.1", port));
        ServletContextHandler context = new ServletContextHandler(ServletContextHandler.SESSIONS);
        context.setContextPath("/");
        context.setBaseResource(Resource.newClassPathResource("/webapp"));
        context.setWelcomeFiles(new String[] {"index.html"});
        context.addServlet(LoginServiceStub.class, "/loginsvc");
        context.addServlet(AppListServlet.class, "/applist");
        context.addServlet(DefaultServlet.class, "/");
        server.setHandler(context);
        server.start();
        return server;
    }

    public static int getPort(Server server)
    {
        return ((ServerConnector) server.getConnectors()[0]).getLocalPort();
    }

    public static void main(String[] args) throws Exception
    {
        Server server = start(Integer.getInteger("stubs.port", 8080));
        System.out.println("Login page: http://127.0.0.1:" + getPort(server) + "/");
        server.join();
    }
}
