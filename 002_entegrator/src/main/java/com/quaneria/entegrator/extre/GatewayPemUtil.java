/*
 * Loads an X.509 certificate, an RSA private key or an RSA public key from PEM text. PemReader
 * reads the text, and CertificateFactory or KeyFactory decodes it. Each read method looks only at
 * the first PEM block. It returns null when there is no block or the type label doesn't match, and
 * its finally block closes the given Reader. getReaderFrom opens a classpath resource as UTF-8
 * text to feed these methods.
 */
package com.quaneria.entegrator.extre;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import org.bouncycastle.util.io.pem.PemObject;
import org.bouncycastle.util.io.pem.PemReader;

public class GatewayPemUtil
{
	public static X509Certificate readX509Certificate(Reader inReader)
		throws Exception
	{
		try
		{
			PemReader reader = new PemReader(inReader);
			PemObject pemObj = reader.readPemObject();
			reader.close();
			
			// The type must be exactly CERTIFICATE; any other block gives null rather than an
			// exception.
			if (pemObj == null || !"CERTIFICATE".equals(pemObj.getType()))
				return null;

			return (X509Certificate)CertificateFactory.getInstance
				("X.509").generateCertificate(new ByteArrayInputStream(pemObj.getContent()));
		}
		finally
		{
			inReader.close();
		}
	}
	
	public static PrivateKey readPrivateKey(Reader inReader) throws Exception
	{
		try
		{
			PemReader reader = new PemReader(inReader);
			PemObject pemObj = reader.readPemObject();
			reader.close();
			
			// Matched by substring, so any label containing PRIVATE KEY passes; the body is then
			// always decoded as PKCS#8 RSA.
			if (pemObj == null || !pemObj.getType().contains("PRIVATE KEY"))
				return null;

			PKCS8EncodedKeySpec spec = new PKCS8EncodedKeySpec(pemObj.getContent());
			
			KeyFactory kf = KeyFactory.getInstance("RSA");
			return kf.generatePrivate(spec);
		}
		finally
		{
			inReader.close();
		}
	}
	
	public static PublicKey readPublicKey(Reader inReader) throws Exception
	{
		try
		{
			PemReader reader = new PemReader(inReader);
			PemObject pemObj = reader.readPemObject();
			reader.close();
			
			if (pemObj == null || !pemObj.getType().contains("PUBLIC KEY"))
				return null;

			// The body is decoded as an X.509-encoded RSA public key.
			X509EncodedKeySpec spec = new X509EncodedKeySpec(pemObj.getContent());
			
			KeyFactory kf = KeyFactory.getInstance("RSA");
			return kf.generatePublic(spec);
		}
		finally
		{
			inReader.close();
		}
	}
	
	public static Reader getReaderFrom(Class clazz, String resourceName) throws Exception
	{
		InputStream stream = clazz.getResourceAsStream(resourceName);
		// A missing resource gives null, not an exception.
		if (stream == null)
			return null;
		
		return new InputStreamReader(stream, "UTF-8");
	}
}
