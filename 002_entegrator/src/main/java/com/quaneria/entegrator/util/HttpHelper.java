/*
 * Socket factories for Apache HttpClient that route each connection through the proxy chosen by
 * the JVM's default ProxySelector for the target host. The plain and the TLS factory both override
 * only createSocket. That method reads the target host from the HttpContext and opens an
 * unconnected Socket on the proxy. Connecting and the TLS handshake stay with the HttpClient
 * factories.
 */
package com.quaneria.entegrator.util;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.Socket;
import java.net.URI;

import javax.net.ssl.SSLContext;

import org.apache.http.HttpHost;
import org.apache.http.conn.socket.ConnectionSocketFactory;
import org.apache.http.conn.socket.PlainConnectionSocketFactory;
import org.apache.http.conn.ssl.SSLConnectionSocketFactory;
import org.apache.http.protocol.HttpContext;
import org.apache.http.protocol.HttpCoreContext;

public final class HttpHelper {
  public enum ProxySelectorPlainConnectionSocketFactory implements
      ConnectionSocketFactory {
    INSTANCE;

    @Override
    public Socket createSocket(HttpContext context) {
      return HttpHelper.createSocket(context);
    }

    @Override
    public Socket connectSocket(int connectTimeout, Socket sock,
        HttpHost host, InetSocketAddress remoteAddress,
        InetSocketAddress localAddress, HttpContext context)
        throws IOException {
      return PlainConnectionSocketFactory.INSTANCE.connectSocket(
          connectTimeout, sock, host, remoteAddress, localAddress, context);
    }
  }

  public static final class ProxySelectorSSLConnectionSocketFactory extends
      SSLConnectionSocketFactory {
    public ProxySelectorSSLConnectionSocketFactory(
        SSLContext sslContext) {
      super(sslContext);
    }

    @Override
    public Socket createSocket(HttpContext context) {
      return HttpHelper.createSocket(context);
    }
  }

  private static Socket createSocket(HttpContext context) {
    HttpHost httpTargetHost = (HttpHost) context
        .getAttribute(HttpCoreContext.HTTP_TARGET_HOST);
    // ProxySelector.select takes a URI, so the target host is converted first; only the first
    // Proxy returned is used, and a DIRECT entry yields an ordinary unproxied socket.
    URI uri = URI.create(httpTargetHost.toURI());
    Proxy proxy = ProxySelector.getDefault().select(uri)
        .iterator().next();
    return new Socket(proxy);
  }
}
