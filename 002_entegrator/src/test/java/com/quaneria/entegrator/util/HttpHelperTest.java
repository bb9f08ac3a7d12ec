/*
 * Sends one GET through an Apache HttpClient whose pool registers
 * HttpHelper.ProxySelectorPlainConnectionSocketFactory as the only "http" socket factory. A JDK
 * HttpServer on the loopback address answers "statement", and the client must read that body back.
 */
package com.quaneria.entegrator.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.apache.http.client.methods.HttpGet;
import org.apache.http.config.RegistryBuilder;
import org.apache.http.conn.socket.ConnectionSocketFactory;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.impl.conn.PoolingHttpClientConnectionManager;
import org.apache.http.util.EntityUtils;
import org.junit.jupiter.api.Test;

class HttpHelperTest
{
	@Test
	void plainSocketsGoThroughTheProxySelector() throws Exception
	{
		// Port 0 lets the system choose a free port; the request reads it back from getAddress.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			byte[] body = "statement".getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
		// Only the "http" scheme is registered, so every connection this client opens goes through
		// that factory.
		PoolingHttpClientConnectionManager manager = new PoolingHttpClientConnectionManager(RegistryBuilder
			.<ConnectionSocketFactory>create().register("http", HttpHelper.ProxySelectorPlainConnectionSocketFactory.INSTANCE)
			.build());
		try (CloseableHttpClient client = HttpClients.custom().setConnectionManager(manager).build())
		{
			HttpGet get = new HttpGet("http://127.0.0.1:" + server.getAddress().getPort() + "/");
			assertEquals("statement", EntityUtils.toString(client.execute(get).getEntity()));
		}
		finally
		{
			// The server is stopped whether the request passes or throws, and 0 means it does not
			// wait for exchanges to finish.
			server.stop(0);
		}
	}
}
